/** Stand-in for NewbieGuide's OnPageChangedListener (not on Maven Central): told when the guide moves to another page. */
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {

    void onPageChanged(int index);
}
