/**
 * Stand-in for BRVAH 3's BaseNodeAdapter (not on Maven Central): shows a node tree as a flat list
 * (each node followed by the children of expanded nodes), one BaseNodeProvider per view type, with
 * expand and collapse.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNodeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();
    private final List<BaseNode> data = new ArrayList<>();

    /** Registers the provider under its view type. */
    public void addNodeProvider(BaseNodeProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    protected abstract int getItemType(List<? extends BaseNode> data, int position);

    public void setNewData(List<? extends BaseNode> nodes) {
        data.clear();
        if (nodes != null) {
            for (BaseNode node : nodes) {
                data.add(node);
                data.addAll(visibleDescendants(node));
            }
        }
        notifyDataSetChanged();
    }

    /** Removes the node's shown descendants from the list. */
    public void collapse(int position) {
        // This stub has only this one-argument form, which always notifies with no payload; the
        // library's collapse also takes animate, notify and parentPayload arguments.
        BaseNode node = data.get(position);
        if (!(node instanceof BaseExpandNode) || !((BaseExpandNode) node).isExpanded()) {
            return;
        }
        int count = visibleDescendants(node).size();
        ((BaseExpandNode) node).setExpanded(false);
        data.subList(position + 1, position + 1 + count).clear();
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    /** Inserts the node's descendants after it. */
    public void expand(int position, boolean animate, boolean notify, Object parentPayload) {
        BaseNode node = data.get(position);
        if (!(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded()) {
            return;
        }
        ((BaseExpandNode) node).setExpanded(true);
        List<BaseNode> children = visibleDescendants(node);
        data.addAll(position + 1, children);
        if (!notify) {
            return;
        }
        if (animate) {
            notifyItemChanged(position, parentPayload);
            notifyItemRangeInserted(position + 1, children.size());
        } else {
            notifyDataSetChanged();
        }
    }

    /** The children of the node, each followed by its own, skipping collapsed nodes' children. */
    private static List<BaseNode> visibleDescendants(BaseNode node) {
        List<BaseNode> result = new ArrayList<>();
        List<BaseNode> children = node.getChildNode();
        if (children == null || (node instanceof BaseExpandNode && !((BaseExpandNode) node).isExpanded())) {
            return result;
        }
        for (BaseNode child : children) {
            result.add(child);
            result.addAll(visibleDescendants(child));
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(data, position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BaseNodeProvider provider = providers.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    provider.onClick(holder, v, data.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        providers.get(holder.getItemViewType()).convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
