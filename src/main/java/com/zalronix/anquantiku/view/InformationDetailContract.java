/*
 * Declares one fetch keyed by both a tableId and a sourceId, answering with ZYInformationDetails
 * through a ResultCallback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYInformationDetails;

/** Details of one news item (implemented by api/InformationDetailApi). */
public interface InformationDetailContract {
    interface InformationDetailService {
        void getInformationDetails(String tableId, String sourceId, ResultCallback<ZYInformationDetails> callback);
    }
}
