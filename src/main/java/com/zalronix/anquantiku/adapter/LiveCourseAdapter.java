/*
 * Binds live class rows: class name, booking count, teacher name and image, time range, and a
 * status button. ListUtils turns the start and end times into a display string and into a status
 * code. That code picks the button's text, background and the audio icon's visibility.
 */
package com.zalronix.anquantiku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.base.common.CommonViewHolder;
import com.zalronix.anquantiku.base.common.adapter.CommonRecyclerAdapter;
import com.zalronix.anquantiku.httpbean.APIKeChengAllListBean;
import com.zalronix.anquantiku.utils.ListUtils;

import java.util.ArrayList;

public class LiveCourseAdapter extends CommonRecyclerAdapter<APIKeChengAllListBean> {

    public LiveCourseAdapter(Context mContext, ArrayList<APIKeChengAllListBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    @Override
    public void convert(final CommonViewHolder holder, final APIKeChengAllListBean bean, int position) {
        ImageView iv1 = holder.getView(R.id.iv1);

        TextView tvTitle = holder.getView(R.id.tvTitle);

        TextView tv1 = holder.getView(R.id.tv1);
        TextView tvTime = holder.getView(R.id.tvTime);

        TextView tvPeople = holder.getView(R.id.tvPeople);
        TextView tvButton = holder.getView(R.id.tvButton);
        LinearLayout llButton = holder.getView(R.id.llButton);
        ImageView ivAudio = holder.getView(R.id.ivAudio);
        //直播课程名称
        tvTitle.setText(bean.getLiveClaaName());
        //预约人数
        tvPeople.setText(bean.getYuYuanCount() + "");
        //直播老师
        tv1.setText("直播老师：" + bean.getZhiBoLaoShi());
        //直播老师图片
        ListUtils.loadImage(mContext, iv1, bean.getLaoShiImgURL());
        //直播时间
        tvTime.setText("直播时间：" + ListUtils.formatLiveTime(bean.getStartTime(), bean.getEndTime()));

        // The status code comes from ListUtils.getLiveStatus; -1 and any unlisted value set
        // nothing in the switch.
        int liveStatus = ListUtils.getLiveStatus(bean.getStartTime(), bean.getEndTime());
        switch (liveStatus) {
            case -1:
                break;
            // Case 0 is the booking state: it hides the audio icon and uses the booking
            // background.
            case 0:
                ivAudio.setVisibility(View.GONE);
                llButton.setBackgroundResource(R.drawable.bg_ljyy);
                //判断是否预约-0未预约
                if (bean.getIsYuYue() > 0) {
                    tvButton.setText("已预约");
                    tvButton.setAlpha(0.6f);
                } else {
                    tvButton.setText("立即预约");
                    tvButton.setAlpha(1);
                }
                break;
            // Case 1 shows the audio icon with the live background.
            case 1:
                ivAudio.setVisibility(View.VISIBLE);
                tvButton.setText("正在直播");
                llButton.setBackgroundResource(R.drawable.bg_zzzb);
                tvButton.setAlpha(1);
                break;
            // Case 2 restores full opacity, sets the replay label and hides the audio icon.
            case 2:
                tvButton.setAlpha(1);
                tvButton.setText("直播回放");
                ivAudio.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
