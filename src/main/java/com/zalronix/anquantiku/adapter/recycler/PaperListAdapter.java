/*
 * Builds one row per paper and starts the paper screen with the paper id and the subject id given
 * at construction.
 */
package com.zalronix.anquantiku.adapter.recycler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.activity.ZYPaperDetailActivity;
import com.zalronix.anquantiku.base.common.CommonViewHolder;
import com.zalronix.anquantiku.base.common.adapter.CommonRecyclerAdapter;
import com.zalronix.anquantiku.httpbean.PaperListInfo;

import java.util.ArrayList;
import java.util.List;

/** Past-year paper rows: name and question count; a tap opens the paper of this subject. */
public class PaperListAdapter extends CommonRecyclerAdapter<PaperListInfo> {
    private final int subjectId;

    public PaperListAdapter(Context context, List<PaperListInfo> papers, int subjectId) {
        // Copies papers into a new ArrayList, which the superclass requires; later changes to the
        // caller's list therefore do not show here.
        super(context, new ArrayList<>(papers), R.layout.item_paper_list);
        this.subjectId = subjectId;
    }

    @Override
    public void convert(CommonViewHolder holder, PaperListInfo bean, int position) {
        holder.setText(R.id.tv_paper_name, bean.getPaperName());
        // Question count text; for example, getTiShu 20 gives 共20题.
        holder.setText(R.id.tv_paper_info, "共" + bean.getTiShu() + "题");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
                // The extras use the same key_subject_id key that HomeChapterActivity.start sets,
                // and the paper type from this adapter is always 3.
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_paper_id", bean.getPaperId());
                intent.putExtra("key_subject_id", subjectId);
                mContext.startActivity(intent);
            }
        });
    }
}
