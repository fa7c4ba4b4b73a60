/*
 * Draws and handles taps for second-level chapter nodes in the home paper tree, using view type 2.
 * Each row shows the chapter name, a done-over-total count and a progress bar, plus top and foot
 * images switched by the node's flags. Taps go to the listener, which HomePaperAdapter pairs with
 * the last expanded top chapter id.
 */
package com.zalronix.anquantiku.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.httpbean.HomePaperSecondInfo;

import org.jetbrains.annotations.NotNull;

public class SecondChapterProvider extends BaseNodeProvider {

    private OnSecondChapterListener listener;

    @Override
    public int getItemViewType() {
        // Must match the value HomePaperAdapter.getItemType returns for HomePaperSecondInfo.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_paper_second;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        HomePaperSecondInfo information = (HomePaperSecondInfo) item;
        helper.setText(R.id.tv_paper_second_name, information.getSmallZhangJieName());
        // Shown as done/total, for example 3/10.
        helper.setText(R.id.tv_paper_second_have, information.getSmallYiZuoCount() + "/" + information.getSmallZongCount());
        ProgressBar pb_paper_second_have = helper.getView(R.id.pb_paper_second_have);
        // The bar runs 0 to 100: 3 done of 10 fills 30; a total of 0 leaves it empty.
        int progress = information.getSmallZongCount() == 0 ? 0
                : information.getSmallYiZuoCount() * 100 / information.getSmallZongCount();
        pb_paper_second_have.setProgress(progress);
        ImageView iv_paper_second_top = helper.getView(R.id.iv_paper_second_top);
        ImageView iv_paper_second_foot = helper.getView(R.id.iv_paper_second_foot);
        // Each flag switches its image between visible and gone, so both are reset on every bind.
        iv_paper_second_top.setVisibility(information.isTop() ? View.VISIBLE : View.GONE);
        iv_paper_second_foot.setVisibility(information.isFoot() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        HomePaperSecondInfo information = (HomePaperSecondInfo) data;
        // With no listener set, taps are ignored.
        if (listener != null) {
            listener.onSecondChapterClick(information);
        }
    }

    public void setListener(OnSecondChapterListener listener) {
        this.listener = listener;
    }

    public interface OnSecondChapterListener {
        void onSecondChapterClick(HomePaperSecondInfo info);
    }
}
