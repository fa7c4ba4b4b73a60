/*
 * Declares two calls: getInformationCarousel takes a weiZhi string and answers
 * ZYInformationCarousel, and clickAd sends a tableId and answers an EmptyBean.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYInformationCarousel;

/** Banner carousel and ad click counting (implemented by api/InformationApi). */
public interface InformationContract {
    interface InformationService {
        void getInformationCarousel(String weiZhi, ResultCallback<ZYInformationCarousel> callback);
        void clickAd(String tableId, ResultCallback<EmptyBean> callback);
    }
}
