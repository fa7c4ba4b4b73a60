/*
 * Declares two calls. loadShopRecommendation passes subject id, name and examFrom as strings for a
 * ZYCurriculumBean, and reserveLiveClass passes a class id and an int userClassId, answered with
 * an EmptyBean.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYCurriculumBean;

/** Recommended courses and live-class booking (implemented by api/CourseApiImpl). */
public interface CurriculumContract {
    interface Model {
        void loadShopRecommendation(String subjectId, String subjectName, String examFrom, ResultCallback<ZYCurriculumBean> callback);
        void reserveLiveClass(String liveClassId, int userClassId, ResultCallback<EmptyBean> callback);
    }
}
