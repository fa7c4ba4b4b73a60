/*
 * Supplies rows for a bottom dialog list, with one TextView per row showing the item's
 * String.valueOf text. The item list is kept by reference, and getCount treats a null list as
 * empty.
 */
package com.zalronix.anquantiku.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalronix.anquantiku.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogAdapter extends BaseAdapter {

    private List items;
    private LayoutInflater inflater;

    public BottomDialogAdapter(ArrayList items, Activity mActivity) {
        this.items = items;
        inflater = LayoutInflater.from(mActivity);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so the passed convertView is not reused. The null
        // parent means the layout's root params are not applied.
        convertView = inflater.inflate(R.layout.item_dialog_bottom, null);

        TextView tv = convertView.findViewById(R.id.item_dialog_bottom_tv);
        // String.valueOf turns a null item into the text "null" instead of throwing.
        tv.setText(String.valueOf(items.get(position)));

        return convertView;
    }
}
