/** Stand-in for BRVAH 3's BaseNodeProvider (not on Maven Central): binds and handles taps for one node view type. */
package com.chad.library.adapter.base.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseNodeProvider {

    private BaseNodeAdapter adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, BaseNode item);

    /** A tap on a row of this type; does nothing by default. */
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }

    public BaseNodeAdapter getAdapter() {
        return adapter;
    }

    /** Called by BaseNodeAdapter when the provider is added to it. */
    public void setAdapter(BaseNodeAdapter adapter) {
        this.adapter = adapter;
    }
}
