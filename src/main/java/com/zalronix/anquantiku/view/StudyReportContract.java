/*
 * Two fetches that take no input: the study time as ZYStudyTime and the study-report page address
 * as StudyReportUrlBean, each delivered through its own callback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.StudyReportUrlBean;
import com.zalronix.anquantiku.httpbean.ZYStudyTime;

/** Study time and the study-report page (implemented by api/StudyReportApi). */
public interface StudyReportContract {
    interface StudyReportService {
        void fetchStudyTime(ResultCallback<ZYStudyTime> callback);
        void fetchStudyReportUrl(ResultCallback<StudyReportUrlBean> callback);
    }
}
