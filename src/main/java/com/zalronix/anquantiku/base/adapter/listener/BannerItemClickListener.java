/*
 * BannerAdapter calls it with the tapped bean and its position.
 */
package com.zalronix.anquantiku.base.adapter.listener;

/** A tap on a banner item. */
public interface BannerItemClickListener {
    void onItemClick(Object t, int pos);
}
