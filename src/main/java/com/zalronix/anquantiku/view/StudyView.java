/*
 * Callback interface for the screen that shows this data: three methods hand over loaded chapter
 * items, the countdown and a ZYShouYeListBean, and finishRefreshing signals that a refresh is
 * over.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.httpbean.BackTimeBean;
import com.zalronix.anquantiku.httpbean.StudyItemBean;
import com.zalronix.anquantiku.httpbean.ZYBaseHttpBean;
import com.zalronix.anquantiku.httpbean.ZYShouYeListBean;

/** Chapter list and exam countdown of the question-bank home (shown by fragment/QuestionsItemFragment). */
public interface StudyView {
    interface StudyCallback {
        void showStudyItems(StudyItemBean studyItemBeans);
        void showBackTime(BackTimeBean backTimeBean);
        void onShouYeListResult(ZYShouYeListBean shouYeListBean);
        void finishRefreshing();
        /**
         * The four onHttp methods split request outcomes: success carries the tag object and the
         * parsed ZYBaseHttpBean, error only the bean, failure the tag and an untyped message,
         * empty only the tag.
         */
        void onHttpSuccess(Object o, ZYBaseHttpBean baseHttpBean);
        void onHttpError(ZYBaseHttpBean baseHttpBean);
        void onHttpFailure(Object o, Object msg);
        void onHttpEmpty(Object o);
    }
}
