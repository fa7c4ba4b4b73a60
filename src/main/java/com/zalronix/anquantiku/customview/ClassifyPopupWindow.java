/*
 * A PopupWindow that can only be made through its builder. It fills the screen width, wraps its
 * height, takes focus and is dismissed by outside touches.
 */
package com.zalronix.anquantiku.customview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Full-width drop-down popup holding the classify chooser; built with {@link PopupBuilder}.
 */
public class ClassifyPopupWindow extends PopupWindow {

    private ClassifyPopupWindow(Context context, View view) {
        super(context);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus and outside-touchable together let a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Shows the popup below the anchor, shifted by the offsets in pixels. */
    public ClassifyPopupWindow showBelow(View anchor, int xOff, int yOff) {
        // Returns this so that a call can chain straight after create().
        showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void close() {
        dismiss();
    }

    /** Builds a {@link ClassifyPopupWindow} around a content view. */
    public static class PopupBuilder {

        private final Context context;
        private View view;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * If setView was never called, the popup is built with a null content view.
         */
        public ClassifyPopupWindow create() {
            return new ClassifyPopupWindow(context, view);
        }
    }
}
