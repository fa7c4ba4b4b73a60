/*
 * Declares three asynchronous fetches, each answering through its own ResultCallback: the ZhangJie
 * list as ZYShouYeListBean, the same list for one subject as StudyItemBean, and BackTimeBean.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.BackTimeBean;
import com.zalronix.anquantiku.httpbean.StudyItemBean;
import com.zalronix.anquantiku.httpbean.ZYShouYeListBean;

/** Chapter-practice lists and the exam countdown (implemented by api/ChapterPracticeApi). */
public interface ChapterPracticeContract {
    interface ChapterPracticeService {
        void getZhangJieList(ResultCallback<ZYShouYeListBean> callback);
        /**
         * Unlike the other calls, the callback comes before subjectId here.
         */
        void getZhangJieListBySubject(ResultCallback<StudyItemBean> callback, int subjectId);
        void getBackTime(ResultCallback<BackTimeBean> callback);
    }
}
