/*
 * Declares one fetch filtered by a directory string, an int subjectId and an int paperType,
 * answering with ZYErrorSubject through a ResultCallback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYErrorSubject;

/** Questions answered wrongly (implemented by api/ErrorSubjectApi). */
public interface ErrorSubjectContract {
    interface ErrorSubjectService {
        void getErrorSubjects(String directory, int subjectId, int paperType, ResultCallback<ZYErrorSubject> callback);
    }
}
