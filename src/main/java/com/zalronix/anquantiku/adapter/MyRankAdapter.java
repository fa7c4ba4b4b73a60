/*
 * Lists the user's paper rankings in alternating left and right layouts. Even positions fill the
 * left block and odd ones the right, each showing the paper name and its site-wide place.
 */
package com.zalronix.anquantiku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.base.common.CommonViewHolder;
import com.zalronix.anquantiku.base.common.adapter.CommonRecyclerAdapter;
import com.zalronix.anquantiku.httpbean.MyModeRankBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class MyRankAdapter extends CommonRecyclerAdapter<MyModeRankBean.DataBean.OrderBean> {


    public MyRankAdapter(@NotNull Context mContext, @NotNull ArrayList<MyModeRankBean.DataBean.OrderBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    @Override
    public void convert(@NotNull CommonViewHolder holder, MyModeRankBean.DataBean.OrderBean bean, int position) {
        View viewTop = holder.getView(R.id.viewTop);
        LinearLayout llLeft = holder.getView(R.id.llLeft);
        LinearLayout llRight = holder.getView(R.id.llRight);

        // The top spacer is hidden only on the first row.
        if (position == 0) {
            viewTop.setVisibility(View.GONE);
        } else {
            viewTop.setVisibility(View.VISIBLE);
        }
        // Positions 0, 2, 4 use the left block and 1, 3, 5 the right. The unused block is hidden
        // so a recycled row never shows both.
        if (position % 2 == 0) {
            // The casts select the CharSequence overload of setText.
            holder.setText(R.id.tvMyRankTitle, (CharSequence) bean.getPaperName()); //标题
            holder.setText(R.id.tvMyRank, (CharSequence) ("全站第" + bean.getMinCi() + "名")); //全站排名

            llRight.setVisibility(View.GONE);
            llLeft.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.tvMyRankTitleRight, (CharSequence) bean.getPaperName()); //标题
            holder.setText(R.id.tvMyRankRight, (CharSequence) ("全站第" + bean.getMinCi() + "名")); //全站排名

            llRight.setVisibility(View.VISIBLE);
            llLeft.setVisibility(View.GONE);
        }
    }
}
