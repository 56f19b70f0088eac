// Stand-in for NavigationTabStrip (library not served): a View that draws its titles in equal cells
// with an indicator line under the selected one (title size follows the view's height). The titles
// come from the layout's android:entries (a string-array; the library's own attr is app:nts_titles).
// Selecting another tab (a tap or setTabIndex) calls the listener's onStartTabSelected, then
// onEndTabSelected (the library animates in between).
package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NavigationTabStrip extends View {

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private String[] mTitles = new String[0];
    private int mIndex;
    private static final int ACTIVE = Color.BLACK;
    private static final int INACTIVE = Color.GRAY;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTabStripSelectedIndexListener mListener;

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStripPaint.setColor(Color.RED);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        TypedArray entries = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        setTitles(entries.getTextArray(0));
        entries.recycle();
    }

    private void setTitles(CharSequence[] titles) {
        if (titles != null) {
            mTitles = new String[titles.length];
            for (int t = 0; t < titles.length; t++) {
                mTitles[t] = titles[t].toString();
            }
        }
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        mListener = listener;
    }

    /** Selects tab index; nothing happens without titles, out of range or when it is already selected. */
    public void setTabIndex(int index) {
        if (index < 0 || index >= mTitles.length || index == mIndex) {
            return;
        }
        mIndex = index;
        invalidate();
        if (mListener != null) {
            mListener.onStartTabSelected(mTitles[index], index);
            mListener.onEndTabSelected(mTitles[index], index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTitles.length == 0 || getWidth() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            setTabIndex((int) (event.getX() / ((float) getWidth() / mTitles.length)));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles.length == 0) {
            return;
        }
        float cell = (float) getWidth() / mTitles.length;
        float line = Math.max(2, getHeight() / 16f);
        mTextPaint.setTextSize(getHeight() * 0.35f);
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        for (int i = 0; i < mTitles.length; i++) {
            mTextPaint.setColor(i == mIndex ? ACTIVE : INACTIVE);
            canvas.drawText(mTitles[i], cell * i + cell / 2f, baseline, mTextPaint);
        }
        canvas.drawRect(cell * mIndex, getHeight() - line, cell * (mIndex + 1), getHeight(), mStripPaint);
    }
}
