/*
 * Declares a parameterless fetch whose ZYGetCity answer is delivered through a ResultCallback.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYGetCity;

/** The city list for addresses (implemented by api/CityApi). */
public interface CityContract {
    interface CityService {
        void getCity(ResultCallback<ZYGetCity> callback);
    }
}
