/*
 * Asks for the unread-message counts and passes any outcome to the fragment's showData. Failure
 * sends a plain String, so the page must handle both String and MsgCountBean.
 */
package com.zalronix.anquantiku.presenter;

import com.zalronix.anquantiku.api.MessageCountApi;
import com.zalronix.anquantiku.fragment.BaseFragment;
import com.zalronix.anquantiku.http.ResultCallback2;
import com.zalronix.anquantiku.httpbean.MsgCountBean;

/** The unread message counts; any answer, or the failure text, goes to the page's showData. */
public class HomePresenter2 {
    private final BaseFragment view;

    public HomePresenter2(BaseFragment view) {
        this.view = view;
    }

    public void getMsgCount() {
        // A new MessageCountApi is built on every call; nothing is kept between calls.
        new MessageCountApi().requestMessageCount(new ResultCallback2<MsgCountBean>() {
            @Override
            public void onSuccess(MsgCountBean data) {
                view.showData(data);
            }

            @Override
            public void onError(MsgCountBean data) {
                // An error answer arrives as the same bean type as success, so the page checks
                // Result itself.
                view.showData(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showData(msg);
            }
        });
    }
}
