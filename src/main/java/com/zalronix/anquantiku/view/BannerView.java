/*
 * Declares two screen callbacks: showBanner takes a list of carousel DataBean entries, and
 * onEmptyResult takes an EmptyBean; neither returns anything.
 */
package com.zalronix.anquantiku.view;

import com.zalronix.anquantiku.httpbean.EmptyBean;
import com.zalronix.anquantiku.httpbean.ZYInformationCarousel;

import java.util.List;

/** Banner carousel of the question-bank home (shown by fragment/QuestionsItemFragment). */
public interface BannerView {
    interface BannerCallback {
        void showBanner(List<ZYInformationCarousel.DataBean> dataBeans);
        void onEmptyResult(EmptyBean emptyBean);
    }
}
