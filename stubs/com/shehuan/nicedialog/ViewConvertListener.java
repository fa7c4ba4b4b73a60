/** Stand-in for NiceDialog's ViewConvertListener (not on Maven Central): sets up a NiceDialog's inflated view. */
package com.shehuan.nicedialog;

public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
