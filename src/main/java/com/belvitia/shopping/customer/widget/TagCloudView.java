/*
 * Shows a list of strings as tags that flow left to right and wrap onto new rows. setTags replaces
 * the children with one TextView per string. onMeasure and onLayout walk the children with the
 * same wrapping rule: one to size the view, the other to place each tag. A tap reports the tag's
 * index only while that tag is clickable.
 */
package com.belvitia.shopping.customer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows tags as TextViews laid out left to right in rows that wrap at the view's width. Child i is
 * the TextView of tag i. A tap on a clickable tag reports its index to the OnTagClickListener;
 * callers turn a tag off with setClickable(false).
 */
public class TagCloudView extends ViewGroup {

    /**
     * Gap in pixels between tags in a row and between rows, fixed at 8dp when the view is
     * constructed.
     */
    private final int spacing;
    private OnTagClickListener onTagClickListener;

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    /**
     * Replaces every existing tag; index is copied to a final per tag, so each listener reports
     * its own position. A null list throws.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(tags.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(12), dp(6), dp(12), dp(6));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // performClick calls this listener even on a view set unclickable, so this
                    // check is what keeps turned-off tags silent.
                    if (v.isClickable() && onTagClickListener != null) {
                        onTagClickListener.onTagClick(index);
                    }
                }
            });
            addView(tv);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = width - getPaddingRight();
        // A tag may be at most the width inside the padding; Math.max keeps the spec from going
        // negative when the padding exceeds the width.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, maxRight - getPaddingLeft()), MeasureSpec.AT_MOST);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // With width 300px, no padding and spacing 16, widths 120, 120, 100 go at x 0 and 136;
            // then 272 + 100 exceeds 300, so the third tag starts row two. The x > left test stops
            // the first tag of a row from wrapping onto an empty row.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Height is the bottom of the last row plus the bottom padding, or just the padding when
        // there are no tags; resolveSize then limits it by the height spec.
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This must repeat onMeasure's wrapping exactly, or tags would be placed outside the rows
        // that set the height.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(int value) {
        // The cast truncates, so 8dp at density 1.5 gives 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTagClickListener {
        void onTagClick(int position);
    }
}
