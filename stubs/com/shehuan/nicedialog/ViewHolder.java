/** Stand-in for NiceDialog's ViewHolder (not on Maven Central): wraps a dialog's root view. */
package com.shehuan.nicedialog;

import android.view.View;

public class ViewHolder {

    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public <T extends View> T getView(int viewId) {
        return convertView.findViewById(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
