// Stand-in for cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager (Trinea's
// auto-scrolling ViewPager): moves to the next page every interval on the main looper, wrapping
// to the first page when cycling, and optionally pausing while touched.
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::scrollOnce;
    private long interval = 1500;
    private boolean cycle = true, stopScrollWhenTouch = true, running, pausedByTouch;

    public AutoScrollViewPager(Context context) { super(context); }

    public AutoScrollViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void startAutoScroll() {
        running = true;
        schedule(interval);
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void setInterval(long interval) { this.interval = interval; }

    public void setCycle(boolean cycle) { this.cycle = cycle; }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) { this.stopScrollWhenTouch = stopScrollWhenTouch; }

    private void schedule(long delay) {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, delay);
    }

    private void scrollOnce() {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count > 1) {
            int next = getCurrentItem() + 1;
            if (next < count) setCurrentItem(next, true);
            else if (cycle) setCurrentItem(0, false);
        }
        if (running) schedule(interval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && running) {
                pausedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pausedByTouch) {
                pausedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) schedule(interval);
    }
}
