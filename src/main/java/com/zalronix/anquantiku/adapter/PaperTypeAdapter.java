/*
 * Shows question-set categories, one row per integer in the list. The row's position picks the
 * category title and the value is the total shown. Tapping the row's view button reports the
 * position to a listener with type 0, and mode 1 relabels that button.
 */
package com.zalronix.anquantiku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.base.common.CommonViewHolder;
import com.zalronix.anquantiku.base.common.adapter.CommonRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class PaperTypeAdapter extends CommonRecyclerAdapter<Integer> {

    /**
     * 为 1 时按钮显示“查看收藏”
     */
    private int mode;

    public PaperTypeAdapter(@NotNull Context mContext, @NotNull ArrayList<Integer> mList, int mLayoutId, int mode) {
        super(mContext, mList, mLayoutId);
        this.mode = mode;
    }

    @Override
    public void convert(@NotNull CommonViewHolder holder, Integer total, final int position) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        ((TextView) holder.getView(R.id.tvTotal)).setText("共计" + total + "道");
        // Titles are tied to list order: positions 0 to 3 get fixed titles, and later positions
        // get no title set here.
        switch (position) {
            case 0:
                tvTitle.setText("历年真题");
                break;
            case 1:
                tvTitle.setText("章节练习");
                break;
            case 2:
                tvTitle.setText("智能组卷");
                break;
            case 3:
                tvTitle.setText("考点练习");
                break;
            default:
                break;
        }
        // The handler captures this bind's position and reads the listener at click time, so
        // setListener can be called after binding.
        holder.getView(R.id.tvSee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is always 0 from this adapter.
                listener.onTypeSelected(position, 0);
            }
        });
        // Only mode 1 changes the label; other modes leave the layout's own text.
        if (mode == 1) {
            holder.setText(R.id.tvSee, (CharSequence) "查看收藏");
        }
    }

    private OnPaperTypeSelectListener listener;


    public void setListener(OnPaperTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPaperTypeSelectListener {
        void onTypeSelected(int paper, int type);
    }
}
