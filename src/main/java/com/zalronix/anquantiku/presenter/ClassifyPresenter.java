/*
 * Loads subject lists for either a fragment or an activity. Each constructor sets only one of the
 * two fields, and show() sends every parsed answer, success or error, to that owner's showData.
 * Failures are dropped.
 */
package com.zalronix.anquantiku.presenter;

import com.zalronix.anquantiku.activity.BaseActivity;
import com.zalronix.anquantiku.api.ExamCategoryApi;
import com.zalronix.anquantiku.fragment.BaseFragment;
import com.zalronix.anquantiku.http.ResultCallback2;

/** Subject lists: the classify list for the home tabs and the AI paper subjects. */
public class ClassifyPresenter {
    /**
     * Null when the activity constructor was used; show() checks it first to pick the target.
     */
    private BaseFragment fragment;
    private BaseActivity activity;
    private final ExamCategoryApi api = new ExamCategoryApi();

    public ClassifyPresenter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public ClassifyPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The int is forwarded unchanged; the screen tells the answers apart by bean type in showData.
     */
    public void getClassifyList(int classOrExam) {
        api.getExamCategoryList(classOrExam, new ViewCallback<>());
    }

    public void loadData() {
        api.getIntelligentPaperCategories(new ViewCallback<>());
    }

    /** Hands every parsed answer to the screen, which tells the beans apart. */
    private class ViewCallback<T> implements ResultCallback2<T> {
        @Override
        public void onSuccess(T data) {
            show(data);
        }

        @Override
        public void onError(T data) {
            show(data);
        }

        @Override
        public void onFailure(String msg) {
        }

        /**
         * Prefers the fragment; with the activity constructor the fragment is null, so the
         * activity receives the data.
         */
        private void show(Object data) {
            if (fragment != null) {
                fragment.showData(data);
            } else {
                activity.showData(data);
            }
        }
    }
}
