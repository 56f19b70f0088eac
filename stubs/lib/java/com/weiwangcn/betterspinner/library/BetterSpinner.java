// Stand-in for BetterSpinner (library not served): an AutoCompleteTextView that cannot be typed into
// and drops down its whole adapter list when clicked; picking an item puts it in the text.
package com.weiwangcn.betterspinner.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class BetterSpinner extends AutoCompleteTextView {

    public BetterSpinner(Context context) {
        this(context, null);
    }

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(null);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a pick the text would filter the list down to that item; show all again.
                performFiltering("", 0);
                showDropDown();
            }
        });
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
