/*
 * Declares two calls that need a Context. loadConsultation pages by page and pageSize, both passed
 * as strings, and answers ZYFragmentConsultation; loadRecommendation answers ZYRecommendation for
 * a type.
 */
package com.zalronix.anquantiku.view;

import android.content.Context;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYFragmentConsultation;
import com.zalronix.anquantiku.httpbean.ZYRecommendation;

/** News list and recommendations of the home screen (implemented by api/HomeApiImpl). */
public interface ConsultationContract {
    interface Model {
        void loadConsultation(Context context, String type, String page, String pageSize, ResultCallback<ZYFragmentConsultation> callback);
        void loadRecommendation(Context context, String type, ResultCallback<ZYRecommendation> callback);
    }
}
