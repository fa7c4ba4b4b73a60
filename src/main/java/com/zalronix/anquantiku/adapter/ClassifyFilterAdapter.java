/*
 * Renders classify filter chips through BaseQuickAdapter. One flag given at construction styles
 * every chip as selected or unselected. In selected mode, each chip shows a delete icon except the
 * one whose item reports isLast.
 */
package com.zalronix.anquantiku.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.httpbean.ClassifyFilterInfo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ClassifyFilterAdapter extends BaseQuickAdapter<ClassifyFilterInfo, BaseViewHolder> {
    /**
     * Applies to all rows alike, not per item.
     */
    boolean selected;

    public ClassifyFilterAdapter(@Nullable List<ClassifyFilterInfo> data, boolean selected) {
        super(R.layout.item_classify, data);
        this.selected = selected;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ClassifyFilterInfo item) {
        TextView tv_classify_name = helper.getView(R.id.tv_classify_name);
        ImageView iv_classify_delete = helper.getView(R.id.iv_classify_delete);
        tv_classify_name.setText(item.getName());
        // Both branches set text color, background and icon visibility, so a recycled holder shows
        // nothing left from its previous item.
        if (selected) {
            tv_classify_name.setTextColor(Color.parseColor("#FFFFFF"));
            tv_classify_name.setBackgroundResource(R.drawable.bg_class_select);
            // The last item never shows the delete icon, even in selected mode.
            if (item.isLast()) {
                iv_classify_delete.setVisibility(View.GONE);
            } else {
                iv_classify_delete.setVisibility(View.VISIBLE);
            }
        } else {
            tv_classify_name.setTextColor(Color.parseColor("#9C9CA8"));
            tv_classify_name.setBackgroundResource(R.drawable.bg_class_unselect);
            iv_classify_delete.setVisibility(View.GONE);
        }
    }
}
