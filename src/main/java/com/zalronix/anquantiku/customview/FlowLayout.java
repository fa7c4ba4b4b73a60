/*
 * Subclasses the library flow layout with only the XML constructor added.
 */
package com.zalronix.anquantiku.customview;

import android.content.Context;
import android.util.AttributeSet;

/** The app's flow layout: children left to right, wrapping; the same layout as the tag flow's. */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
