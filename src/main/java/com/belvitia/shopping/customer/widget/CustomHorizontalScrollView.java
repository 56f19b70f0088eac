/*
 * A HorizontalScrollView that takes over a touch stream only when its base class wants to and the
 * gesture is moving more sideways than up or down. It also offers a static helper that stops
 * horizontal scroll ancestors from taking touches away from a given child view. The helper's
 * listener blocks interception on every HorizontalScrollView ancestor at ACTION_DOWN and lets only
 * the nearest one intercept again. At ACTION_UP it lifts the block, and it hands every event to
 * the view's own onTouchEvent.
 */
package com.belvitia.shopping.customer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 动态设置ScrollView的复写滑动事件（点击时禁止父scrollView滑动）
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context) {
        super(context);
        // A fading edge length of 0 removes the shadow at the scroll ends, and all three
        // constructors do this.
        setFadingEdgeLength(0);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFadingEdgeLength(0);
    }

    OnTouchListener mGestureListener;

    /**
     * The detector keeps state across the events of one gesture and is fed only from
     * onInterceptTouchEvent.
     */
    private GestureDetector mGestureDetector = new GestureDetector(
            new XScrollDetector());

    /**
     * Counts a scroll step as horizontal when the horizontal distance beats the vertical.
     */
    class XScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // For a step with distanceX -12 and distanceY 5, 12 > 5 gives true. A down event gets
            // the result of the default onDown, which is false, so a gesture is never intercepted
            // at its first event.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
            return true;
            }
            return false;
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only when the base class would and the step is mainly horizontal. Because &&
        // short-circuits, the detector sees only events the base class already wants.
        return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
    }

    public static void disableScrollOnParentHorizontalScrollView(View _view) {
        _view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only down and up change the interception flags; move and cancel events pass
                // straight through.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Walks the whole chain of ancestors and blocks interception on each
                        // HorizontalScrollView found.
                        CustomHorizontalScrollView.requestDisallowInterceptTouchEventByDirection(v,
                                true, HorizontalScrollView.class);
                        //如果child的父view是ScrollView
                        if (isDirectlyHorizontalScrollViewAbove(v)) {
                            //继续往上找
                            findFirstScrollViewAbove(v)
                                    .requestDisallowInterceptTouchEvent(false);
                            // ViewGroup passes these requests up to its own parents. Clearing the
                            // flag on the nearest scroll view also clears it above, and setting it
                            // again on that view's parent blocks only the ancestors above the
                            // nearest one.
                            findFirstScrollViewAbove(v).getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        CustomHorizontalScrollView.requestDisallowInterceptTouchEventByDirection(v,
                                false, HorizontalScrollView.class);
                        break;
                }
                //继续传递下去
                v.onTouchEvent(event);
                // Returning true consumes every event at the listener, so the view responds only
                // through the explicit onTouchEvent call above.
                return true;
            }
        });
    }

    /**
     * 向上查找父View，看是否有HorizontalScrollView
     */
    private static boolean isDirectlyHorizontalScrollViewAbove(View v) {
        // Becomes true as soon as any ancestor is a HorizontalScrollView, not just the direct
        // parent.
        boolean result = false;

        // The walk ends at the root, whose parent is not a View.
        while ((v.getParent() != null) && (v.getParent() instanceof View)) {
            if (v.getParent() instanceof HorizontalScrollView) {
                result = true;
                break;
            }
            if (v.getParent() instanceof HorizontalScrollView) {
                result = false;
                break;
            }
            v = (View) v.getParent();
        }

        return result;
    }

    /**
     * 向上查找离v最近的父ScrollView
     */
    private static HorizontalScrollView findFirstScrollViewAbove(View v) {
        // Null when no ancestor matches; the helper calls this only after
        // isDirectlyHorizontalScrollViewAbove has returned true.
        HorizontalScrollView result = null;

        while ((v.getParent() != null) && (v.getParent() instanceof View)) {
            if (v.getParent() instanceof HorizontalScrollView) {
                result = (HorizontalScrollView) v.getParent();
                break;
            }
            v = (View) v.getParent();
        }
        return result;
    }

    /**
     * 根据方向查找父view的方法
     *
     * @param v
     * @param disallowIntercept 是否禁用事件拦截
     * @param clazz             父view的类型
     */
    private static void requestDisallowInterceptTouchEventByDirection(View v,
                                                                      boolean disallowIntercept, Class<?> clazz) {
        // Applies the flag to every ancestor that matches clazz, not just the nearest one.
        while ((v.getParent() != null) && (v.getParent() instanceof View)) {
            if (clazz.isInstance(v.getParent())) {
                v.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
            }
            v = (View) v.getParent();
        }
    }
}
