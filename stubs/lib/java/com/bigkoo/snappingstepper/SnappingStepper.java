// Stand-in for SnappingStepper (library not served): a horizontal LinearLayout built in code with a
// minus button, the value and a plus button. Taps step the value by 1 within [min, max] and tell the
// listener the (possibly unchanged, capped) value; setValue does not call it. Needs no resources (the
// committed com.bigkoo.snappingstepper.R is not used).
package com.bigkoo.snappingstepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.snappingstepper.listener.SnappingStepperValueChangeListener;

public class SnappingStepper extends LinearLayout {

    private int mMin = 0;
    private int mMax = 100;
    private int mValue = 0;
    private final TextView mText;
    private SnappingStepperValueChangeListener mListener;

    public SnappingStepper(Context context) {
        this(context, null);
    }

    public SnappingStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button("-", -1));
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setMinEms(2);
        addView(mText);
        addView(button("+", 1));
        mText.setText(String.valueOf(mValue));
    }

    private TextView button(String label, final int step) {
        TextView b = new TextView(getContext());
        b.setText(label);
        b.setGravity(Gravity.CENTER);
        b.setTextSize(18);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        b.setPadding(pad, 0, pad, 0);
        b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(mValue + step);
                if (mListener != null) {
                    mListener.onValueChange(SnappingStepper.this, mValue);
                }
            }
        });
        return b;
    }

    public void setMinValue(int min) {
        mMin = min;
    }

    public int getMaxValue() {
        return mMax;
    }

    /** A value above the new cap is lowered to it. */
    public void setMaxValue(int max) {
        mMax = max;
        if (mValue > max) {
            setValue(max);
        }
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = Math.max(mMin, Math.min(mMax, value));
        mText.setText(String.valueOf(mValue));
    }

    public void setOnValueChangeListener(SnappingStepperValueChangeListener listener) {
        mListener = listener;
    }
}
