/*
 * Draws and handles taps for top-level chapter nodes in the home paper tree, using view type 1 and
 * its own layout. A chapter with no children passes the tap to its listener as a direct pick. A
 * chapter with children toggles expand or collapse in the owning node adapter and turns the arrow
 * with a 200 ms animation. Before expanding, it reports its chapter id to the listener.
 */
package com.zalronix.anquantiku.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.httpbean.HomePaperFirstInfo;

import org.jetbrains.annotations.NotNull;

public class FirstChapterProvider extends BaseNodeProvider {

    private OnFirstChapterListener listener;

    @Override
    public int getItemViewType() {
        // Must match the value HomePaperAdapter.getItemType returns for HomePaperFirstInfo, so
        // these nodes are routed to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_paper_first;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        HomePaperFirstInfo information = (HomePaperFirstInfo) item;
        helper.setText(R.id.tv_paper_first_title, information.getBigZhangJieName());
        helper.setImageResource(R.id.iv_paper_first_more, R.drawable.ic_right_back);
        // Sets the arrow angle from the stored state on bind: 90 degrees when expanded, 0 when
        // collapsed.
        helper.getView(R.id.iv_paper_first_more).setRotation(information.isExpanded() ? 90f : 0f);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        HomePaperFirstInfo info = (HomePaperFirstInfo) data;
        // An empty child list makes the chapter a leaf that is picked directly instead of toggled.
        boolean isOnlyOne = (info.getChildNode().size() == 0);
        if (isOnlyOne) {
            if (listener != null) {
                listener.onFirstChapterClick(info);
            }
        } else {
            // The arrow turns toward the state after the toggle: an expanded chapter animates to 0
            // degrees as it collapses, and a collapsed one to 90 as it expands.
            updateExpandArrow(helper, data, true);
            if (info.isExpanded()) {
                getAdapter().collapse(position);
            } else {
                if (listener != null) {
                    // The id is reported before expanding so HomePaperAdapter already holds it
                    // when a child node under this chapter is tapped.
                    listener.onChapterIdChanged(info.getBigZhangJieId());
                }
                // Expands with animation and notification, passing EXPAND_PAYLOAD as the change
                // payload for the parent row.
                getAdapter().expand(position, true, true, HomePaperAdapter.EXPAND_PAYLOAD);
            }
        }
    }

    /**
     * Targets the angle opposite the node's current state; without animation it sets that angle at
     * once.
     */
    private void updateExpandArrow(BaseViewHolder helper, BaseNode data, boolean animated) {
        HomePaperFirstInfo info = (HomePaperFirstInfo) data;
        ImageView mImageView = helper.getView(R.id.iv_paper_first_more);
        if (info.isExpanded()) {
            if (animated) {
                ViewCompat.animate(mImageView).setDuration(200L).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                mImageView.setRotation(0f);
            }
        } else {
            if (animated) {
                ViewCompat.animate(mImageView).setDuration(200L).setInterpolator(new DecelerateInterpolator()).rotation(90f).start();
            } else {
                mImageView.setRotation(90F);
            }
        }
    }

    public void setListener(OnFirstChapterListener listener) {
        this.listener = listener;
    }

    public interface OnFirstChapterListener {
        void onFirstChapterClick(HomePaperFirstInfo info);
        void onChapterIdChanged(String chapterId);
    }
}
