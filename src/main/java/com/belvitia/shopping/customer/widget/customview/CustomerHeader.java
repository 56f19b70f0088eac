/*
 * A RelativeLayout that fills itself with the custom_header layout and exposes its back and title
 * images as public fields. The shorter constructors chain to the three-argument one. That
 * constructor skips inflation in the layout editor, so both fields stay null there.
 */
package com.belvitia.shopping.customer.widget.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvitia.shopping.customer.only.R;

public class CustomerHeader extends RelativeLayout {
    private View view;
    public ImageView icon_back,icon_title;

    public CustomerHeader(Context context) {
        this(context,null);
    }

    public CustomerHeader(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CustomerHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!isInEditMode()){
            LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Attaching to this makes the header's views children of this layout, which lets
            // initView find them. initView must therefore run after this call.
            inflate.inflate(R.layout.custom_header, this);

            initView();
        }
    }

    private void initView() {
        icon_back = findViewById(R.id.icon_back);
        icon_title = findViewById(R.id.icon_title);
    }
}
