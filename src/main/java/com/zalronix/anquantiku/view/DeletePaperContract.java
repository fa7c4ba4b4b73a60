/*
 * Declares a delete call taking an int paperId, whose ZYDeleteAppPaperBean answer comes back
 * through a ResultCallback rather than a return value.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYDeleteAppPaperBean;

/** Deleting one of the user's papers (implemented by api/PaperDeleteApiImpl). */
public interface DeletePaperContract {
    interface Model {
        void deleteAppPaper(int paperId, ResultCallback<ZYDeleteAppPaperBean> callback);
    }
}
