/*
 * Click listener that passes a click on to onDebounceClick only if 800 ms have passed since the
 * last accepted click.
 */
package com.belvitia.shopping.customer.listener;

import android.view.View;

public abstract class onDebounceclickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 800;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The test is strictly greater, so a click exactly 800 ms later is still dropped; dropped
        // clicks do not reset the timer.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onDebounceClick(v);
        }
    }

    public void onDebounceClick(View view) {

    }
}
