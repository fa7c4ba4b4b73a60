/*
 * Posts a repeating runnable on the view's own handler: it is started on attach and on touch
 * release, and removed on detach and on touch down.
 */
package com.zalronix.anquantiku.customview.rvbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner list that scrolls to the next item every 3 seconds (after the last, back to the first)
 * while it is attached, has more than one item and is not being touched.
 */
public class AutoPlayRecyclerView extends RecyclerView {

    private static final long INTERVAL_MS = 3000;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1 && getLayoutManager() instanceof LinearLayoutManager) {
                // NO_POSITION (-1) before the first layout gives 0.
                int current = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                // The modulo wraps to the first item; with 5 items and position 4 visible, it
                // scrolls to 0.
                smoothScrollToPosition((current + 1) % adapter.getItemCount());
            }
            // The runnable always reschedules itself, even when it did not scroll, so auto-play
            // resumes once items arrive.
            postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the callback before detaching so that no posted run outlives the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void start() {
        // Clearing first keeps repeated starts, such as several touch-ups, from queueing two
        // runnables.
        stop();
        // Touch events or a detach could call start while detached, and nothing would be posted
        // then.
        if (isAttachedToWindow()) {
            postDelayed(autoPlay, INTERVAL_MS);
        }
    }

    private void stop() {
        removeCallbacks(autoPlay);
    }
}
