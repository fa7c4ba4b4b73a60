/*
 * Callback type through which a loaded ZYKaoDianPaperBean is handed to the code that shows the
 * paper.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.httpbean.ZYKaoDianPaperBean;

/** The paper found for a tapped chapter (shown by fragment/QuestionsItemFragment). */
public interface PaperView {
    interface PaperCallback {
        void onKaoDianPaperLoaded(ZYKaoDianPaperBean kaoDianBean);
    }
}
