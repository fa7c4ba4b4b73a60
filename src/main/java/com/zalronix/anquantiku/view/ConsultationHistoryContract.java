/*
 * Declares a parameterless fetch answered as ZYConsultationHistroy through a ResultCallback; no
 * user or paging is passed in.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYConsultationHistroy;

/** News reading history (implemented by api/ConsultationHistoryApi). */
public interface ConsultationHistoryContract {
    interface ConsultationHistoryService {
        void getConsultationHistory(ResultCallback<ZYConsultationHistroy> callback);
    }
}
