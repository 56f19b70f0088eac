/*
 * Supplies rows inflated from item_coupon to a RecyclerView. The item count is fixed at five and
 * onBindViewHolder sets nothing, so every row shows the layout as inflated.
 */
package com.belvitia.shopping.customer.view.personcenter.coupons.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvitia.shopping.customer.only.R;

public class CouponAdapter  extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    private Context context;
    public CouponAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params, while
        // leaving RecyclerView to add the view itself.
        CouponViewHolder couponViewHolder = new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
        return couponViewHolder;
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Reports five rows regardless of any data.
        return 5;
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {

        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }
}
