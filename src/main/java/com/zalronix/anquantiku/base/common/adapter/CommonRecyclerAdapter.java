/*
 * onCreateViewHolder inflates the one layout, onBindViewHolder hands each item and its position to
 * convert, and getItemCount reads the list, so all row logic lives in subclasses.
 */
package com.zalronix.anquantiku.base.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.anquantiku.base.common.CommonViewHolder;

import java.util.ArrayList;

/** Rows of one layout over a list; subclasses fill each row in {@link #convert}. */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    /**
     * Held by reference: callers change this list in place and then notify the adapter.
     */
    protected ArrayList<T> mList;
    private final int mLayoutId;

    public CommonRecyclerAdapter(Context mContext, ArrayList<T> mList, int mLayoutId) {
        this.mContext = mContext;
        this.mList = mList;
        this.mLayoutId = mLayoutId;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params without attaching, because
        // RecyclerView attaches rows itself.
        return new CommonViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        convert(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public abstract void convert(CommonViewHolder holder, T bean, int position);
}
