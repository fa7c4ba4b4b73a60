/*
 * Loads a subject's chapter tree and the back-time text into a StudyCallback view. Every chapter
 * answer, whether success, error or failure, ends with finishRefreshing, so the pull-to-refresh
 * spinner always stops. A back-time error makes no call to the view.
 */
package com.zalronix.anquantiku.presenter;

import com.zalronix.anquantiku.api.ChapterPracticeApi;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.BackTimeBean;
import com.zalronix.anquantiku.httpbean.StudyItemBean;
import com.zalronix.anquantiku.utils.ListUtils;
import com.zalronix.anquantiku.view.StudyView;

/** A subject's chapter tree and the back-time text. Every chapter answer ends the refresh. */
public class HomePresenter {
    private final StudyView.StudyCallback view;
    private final ChapterPracticeApi api = new ChapterPracticeApi();

    public HomePresenter(StudyView.StudyCallback view) {
        this.view = view;
    }

    /**
     * Note that the callback comes before subjectId in the API call's arguments.
     */
    public void getStudyItems(int subjectId) {
        api.getZhangJieListBySubject(new ResultCallback<StudyItemBean>() {
            @Override
            public void onSuccess(StudyItemBean data) {
                // Called before the empty check, so the view gets the bean even when Data is null
                // or empty.
                view.showStudyItems(data);
                // For example, Data of two chapters calls onHttpSuccess; Data null or of zero
                // items calls onHttpEmpty.
                if (ListUtils.isNotEmpty(data.getData())) {
                    view.onHttpSuccess(data, data);
                } else {
                    view.onHttpEmpty(data);
                }
                // Kept last in each branch so the spinner stops only after the view has shown the
                // result or the empty state.
                view.finishRefreshing();
            }

            @Override
            public void onError(StudyItemBean data) {
                view.onHttpError(data);
                view.finishRefreshing();
            }

            @Override
            public void onFailure(String msg) {
                // No bean exists on failure, so null fills the first argument and only the message
                // is passed.
                view.onHttpFailure(null, msg);
                view.finishRefreshing();
            }
        }, subjectId);
    }

    public void getBackTime() {
        api.getBackTime(new ResultCallback<BackTimeBean>() {
            @Override
            public void onSuccess(BackTimeBean data) {
                view.showBackTime(data);
            }

            // Empty, so on error the back-time text keeps its previous value.
            @Override
            public void onError(BackTimeBean data) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
