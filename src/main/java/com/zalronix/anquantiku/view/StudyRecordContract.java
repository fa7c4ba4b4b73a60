/*
 * Two reporting calls: one saves a study-time record string, needs an Android Context and answers
 * with ZYAddressDelete, the other reports a course's playback by table id, duration and position
 * and answers only with an EmptyBean.
 */
package com.zalronix.anquantiku.view;

import android.content.Context;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;

/** Study-time records and playback reports (implemented by api/StudyRecordApi). */
public interface StudyRecordContract {
    interface StudyRecordService {
        void saveStudyRecord(Context context, String studyTimeRecord, ResultCallback<ZYAddressDelete> callback);
        void reportOnlinePlayback(String tableId, int currentDuration, int currentPosition, int courseId, ResultCallback<EmptyBean> callback);
    }
}
