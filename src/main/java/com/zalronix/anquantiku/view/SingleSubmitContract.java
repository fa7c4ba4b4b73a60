/*
 * Declares submission of one answer together with its type, its id and both subject ids, with the
 * outcome returned as ZYSingleSubmit through the callback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYSingleSubmit;

/** Submitting one answer (implemented by api/SingleSubmitApi). */
public interface SingleSubmitContract {
    interface SingleSubmitService {
        void submitSingleAnswer(String answer, String type, String id, String sbjId, String smallSbjId, ResultCallback<ZYSingleSubmit> callback);
    }
}
