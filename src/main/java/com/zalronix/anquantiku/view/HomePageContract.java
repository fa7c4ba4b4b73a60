/*
 * Declares a fetch that needs only a Context and answers with ZYHomePage through a ResultCallback.
 */
package com.zalronix.anquantiku.view;

import android.content.Context;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYHomePage;

/** The default home-page advert (implemented by api/HomePageApi). */
public interface HomePageContract {
    interface HomePageService {
        void getHomePage(Context context, ResultCallback<ZYHomePage> callback);
    }
}
