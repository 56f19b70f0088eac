// Stand-in for PickerView's OptionsPickerView, 3.x Builder API (library not served): a bottom Dialog
// with a title bar (取消 / title / 确定), a divider line and three linked android.widget.NumberPicker
// columns (changing column 1 refreshes columns 2 and 3, changing column 2 refreshes column 3).
// 确定 reports the three positions to the OnOptionsSelectListener and closes the dialog.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int textSizeSp = 18;
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            this.textSizeSp = sp;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Dialog dialog;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2 = Collections.emptyList();
    private List<List<List<T>>> options3 = Collections.emptyList();

    private OptionsPickerView(final Builder b) {
        Context c = b.context;
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(c, "取消", pad);
        TextView title = text(c, b.title, pad);
        title.setGravity(Gravity.CENTER);
        final TextView confirm = text(c, "确定", pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        View divider = new View(c);
        divider.setBackgroundColor(b.dividerColor);

        LinearLayout wheels = new LinearLayout(c);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            NumberPicker p = new NumberPicker(c);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            p.setWrapSelectorWheel(false);
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.textSizeSp, c.getResources().getDisplayMetrics()));
            p.setTextColor(b.textColorCenter);
            p.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (column < 2) {
                        refresh(column + 1);
                    }
                }
            });
            columns[i] = p;
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(wheels);
        dialog.setContentView(root);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                b.listener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(), columns[2].getValue(), confirm);
            }
        });
    }

    private static TextView text(Context c, String s, int pad) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /** Provinces, their cities, and each city's areas; the three lists are indexed alike. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        // Unlike this stub, the library accepts null second and third lists and then hides those
        // wheels. Here, a null list throws once refresh reads its size.
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        refresh(0);
    }

    /** Reloads column `from` (position 0) and the columns after it from the positions before it. */
    private void refresh(int from) {
        for (int i = from; i < 3; i++) {
            List<?> items = items(i);
            String[] labels = new String[Math.max(1, items.size())];
            labels[0] = "";
            for (int k = 0; k < items.size(); k++) {
                Object o = items.get(k);
                String s = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
                labels[k] = s == null ? "" : s;
            }
            NumberPicker p = columns[i];
            p.setDisplayedValues(null);
            p.setMinValue(0);
            p.setMaxValue(labels.length - 1);
            p.setDisplayedValues(labels);
            p.setValue(0);
            p.setVisibility(items.isEmpty() && i > 0 ? View.GONE : View.VISIBLE);
        }
    }

    private List<?> items(int column) {
        int p1 = columns[0].getValue();
        int p2 = columns[1].getValue();
        if (column == 0) {
            return options1;
        }
        if (column == 1) {
            return p1 >= options2.size() ? Collections.emptyList() : options2.get(p1);
        }
        return p1 >= options3.size() || p2 >= options3.get(p1).size()
                ? Collections.emptyList() : options3.get(p1).get(p2);
    }

    public void show() {
        dialog.show();
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
