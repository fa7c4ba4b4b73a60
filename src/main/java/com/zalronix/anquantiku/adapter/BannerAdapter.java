/*
 * Extends the shared adapter: convert fills each row and wires its tap to whatever
 * BannerItemClickListener was set last.
 */
package com.zalronix.anquantiku.adapter;

import android.content.Context;
import android.view.View;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.base.adapter.listener.BannerItemClickListener;
import com.zalronix.anquantiku.base.common.CommonViewHolder;
import com.zalronix.anquantiku.base.common.adapter.CommonRecyclerAdapter;
import com.zalronix.anquantiku.httpbean.ZYInformationCarousel;
import com.zalronix.anquantiku.utils.ListUtils;

import java.util.ArrayList;

/** Banner items: each item's picture and title; a tap reports the item. */
public class BannerAdapter extends CommonRecyclerAdapter<ZYInformationCarousel.DataBean> {
    /**
     * May stay null, in which case taps are ignored.
     */
    private BannerItemClickListener listener;

    public BannerAdapter(Context mContext, ArrayList<ZYInformationCarousel.DataBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    public void setOnItemClickListener(BannerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, ZYInformationCarousel.DataBean bean, int position) {
        holder.setText(R.id.tv_banner_title, bean.getNewTitle());
        ListUtils.loadImage(mContext, holder.getView(R.id.iv_banner), bean.getImgUrl());
        // Each bind sets a fresh listener that captures this bean and its bind-time position, so a
        // report matches the row's current data even when holders are reused.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps.
                if (listener != null) {
                    listener.onItemClick(bean, position);
                }
            }
        });
    }
}
