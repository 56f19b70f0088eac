package com.belvitia.shopping.customer.utils.common;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child view by id and caches it in a SparseArray kept as the parent view's tag, so later
 * lookups on the same view skip findViewById.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
