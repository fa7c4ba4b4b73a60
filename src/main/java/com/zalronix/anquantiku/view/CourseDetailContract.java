/*
 * Declares two detail fetches that answer with the same ZYPlayLuBoBean; only the LuBo one also
 * takes a packageId.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYPlayLuBoBean;

/** Recorded and live course details (implemented by api/CourseDetailApi). */
public interface CourseDetailContract {
    interface CourseDetailService {
        void fetchLuBoCourseDetail(String packageId, String subjectId, String classType, String examId, ResultCallback<ZYPlayLuBoBean> callback);
        void fetchLiveCourseDetail(String subjectId, String classType, String examId, ResultCallback<ZYPlayLuBoBean> callback);
    }
}
