/*
 * Loads the banners of one position and records ad clicks through one InformationApi. The position
 * string is fixed at construction, so every getBanner call asks for the same carousel. Only
 * successful answers reach the view; errors and failures are dropped, so the screen keeps whatever
 * it showed before.
 */
package com.zalronix.anquantiku.presenter;

import com.zalronix.anquantiku.api.InformationApi;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYInformationCarousel;
import com.zalronix.anquantiku.view.BannerView;

/** The carousel of one position and its click count. */
public class AdPresenter {
    private final BannerView.BannerCallback view;
    private final String weiZhi;
    private final InformationApi api = new InformationApi();

    public AdPresenter(BannerView.BannerCallback view, String weiZhi) {
        this.view = view;
        this.weiZhi = weiZhi;
    }

    /**
     * A null Data list is passed straight to showBanner, so the view must accept null.
     */
    public void getBanner() {
        api.getInformationCarousel(weiZhi, new ResultCallback<ZYInformationCarousel>() {
            @Override
            public void onSuccess(ZYInformationCarousel data) {
                view.showBanner(data.getData());
            }

            // Left empty: a failed load makes no call to the view, so no error state appears.
            @Override
            public void onError(ZYInformationCarousel data) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Sends one click for the given id; only success calls the view's onEmptyResult, so a lost
     * click is not reported.
     */
    public void addClickCount(String tableId) {
        api.clickAd(tableId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                view.onEmptyResult(data);
            }

            @Override
            public void onError(EmptyBean data) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
