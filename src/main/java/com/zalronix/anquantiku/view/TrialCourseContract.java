/*
 * Two trial-lesson calls: getTrialCourse lists lessons for an exam id and a numeric subject id,
 * and addTrialCount takes a single lesson id and answers with ZYFreeClassBean.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYFreeAuditionsBean;
import com.zalronix.anquantiku.httpbean.ZYFreeClassBean;

/** Trial lessons (implemented by api/TrialCourseApi). */
public interface TrialCourseContract {
    interface TrialCourseService {
        void getTrialCourse(String examId, int subjectID, ResultCallback<ZYFreeAuditionsBean> callback);
        void addTrialCount(int lessonID, ResultCallback<ZYFreeClassBean> callback);
    }
}
