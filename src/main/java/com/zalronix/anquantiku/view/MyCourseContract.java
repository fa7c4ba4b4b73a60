/*
 * Declares three fetches scoped by examId: LuBo courses as ZYRecordingBean, the same narrowed by
 * packageId, and free courses as ZYFreeClassBean filtered by onClass and type strings.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYFreeClassBean;
import com.zalronix.anquantiku.httpbean.ZYRecordingBean;

/** The user's own courses (implemented by api/MyCourseApi). */
public interface MyCourseContract {
    interface MyCourseService {
        void fetchMyLuBoCourses(String examId, ResultCallback<ZYRecordingBean> callback);
        void fetchMyFreeCourses(String examId, String onClass, String type, ResultCallback<ZYFreeClassBean> callback);
        void fetchMyLuBoCoursesByPackage(String examId, String packageId, ResultCallback<ZYRecordingBean> callback);
    }
}
