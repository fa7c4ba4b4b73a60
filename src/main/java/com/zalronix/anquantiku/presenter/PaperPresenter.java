/*
 * Asks for the paper of a chapter or section and passes the answer to onKaoDianPaperLoaded on
 * success and on error. Failures make no call at all, so a view waiting on this callback is never
 * told.
 */
package com.zalronix.anquantiku.presenter;

import com.zalronix.anquantiku.api.ChapterPaperApi;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYKaoDianPaperBean;
import com.zalronix.anquantiku.view.PaperView;

/** The paper of a chapter or section. */
public class PaperPresenter {
    private final PaperView.PaperCallback view;

    public PaperPresenter(PaperView.PaperCallback view) {
        this.view = view;
    }

    /**
     * Calls getChapterPaper with all five values in the same order.
     */
    public void getKaoDianPaper(String eDirId, String subjectId, String chapterOne, String chapterTwo, int peiZhiTableId) {
        new ChapterPaperApi().getChapterPaper(eDirId, subjectId, chapterOne, chapterTwo, peiZhiTableId, new ResultCallback<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccess(ZYKaoDianPaperBean data) {
                view.onKaoDianPaperLoaded(data);
            }

            @Override
            public void onError(ZYKaoDianPaperBean data) {
                // Error answers reuse the success callback, so the view reads Result before taking
                // Data's PaperId.
                view.onKaoDianPaperLoaded(data);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
