// Stand-in for SwipeBack's SwipeBackActivity (library not served): built on RxLifecycle's
// RxAppCompatActivity (served; gives bindToLifecycle()). A swipe from the left edge to the right
// closes the activity when there is one below it and supportSlideBack() and canBeSlideBack() allow it
// (no drawing of the activity below).
package com.aitangba.swipeback;

import android.view.MotionEvent;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class SwipeBackActivity extends RxAppCompatActivity {

    private float mDownX = -1;

    public boolean supportSlideBack() {
        return true;
    }

    public boolean canBeSlideBack() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (supportSlideBack() && canBeSlideBack() && ActivityLifecycleHelper.getPreviousActivity() != null) {
            float edge = 24 * getResources().getDisplayMetrics().density;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getX() <= edge ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mDownX >= 0) {
                boolean far = ev.getX() - mDownX > getWindow().getDecorView().getWidth() / 3f;
                mDownX = -1;
                if (far) {
                    finish();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
