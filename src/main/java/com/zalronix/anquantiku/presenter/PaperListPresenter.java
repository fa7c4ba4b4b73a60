/*
 * Asks for the past-years papers of one year tab and passes the bean to the activity's showData on
 * success and on error. Failures make no call, so the screen keeps its previous list.
 */
package com.zalronix.anquantiku.presenter;

import com.zalronix.anquantiku.activity.BaseActivity;
import com.zalronix.anquantiku.api.HistoricalExamApi;
import com.zalronix.anquantiku.http.ResultCallback2;
import com.zalronix.anquantiku.httpbean.PaperListBean;

/** The past-year papers of one year tab. */
public class PaperListPresenter {
    private final BaseActivity view;

    public PaperListPresenter(BaseActivity view) {
        this.view = view;
    }

    public void requestPapers(String yearType, int subjectId, int type) {
        // A new HistoricalExamApi is built per request; the three values are forwarded unchanged.
        new HistoricalExamApi().getHistoricalExams(yearType, subjectId, type, new ResultCallback2<PaperListBean>() {
            @Override
            public void onSuccess(PaperListBean data) {
                view.showData(data);
            }

            @Override
            public void onError(PaperListBean data) {
                view.showData(data);
            }

            // Left empty, so a failed request shows nothing and the screen does not leave any
            // loading state by itself.
            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
