/*
 * Declares a fetch of favourite news items that takes no input, delivered as ZYConsultation to the
 * result listener.
 */
package com.zalronix.anquantiku.view.consultation;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYConsultation;

/** Favourite news items (implemented by api/ConsultationFavoriteApi). */
public interface ConsultationListener {
    void getConsultationFavorites(ResultCallback<ZYConsultation> resultListener);
}
