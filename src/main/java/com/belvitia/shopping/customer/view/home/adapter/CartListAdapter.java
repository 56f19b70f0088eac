/*
 * Shows shopping-cart goods in a RecyclerView, one row per GoodsDetailBean. Rows are inflated from
 * item_cart_list_content, and CartListViewHolder finds their views through ButterKnife.
 * onBindViewHolder fills a row from the list entry at its position and wires the delete and buy
 * buttons to the ShopCartButtonListener given to setButtonListener. setNotifyData swaps in a new
 * list and redraws every row. The list is held by reference, so outside changes to it appear only
 * after a notify call.
 */
package com.belvitia.shopping.customer.view.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackShopCartListBean;
import com.belvitia.shopping.customer.listener.ShopCartButtonListener;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.logger.Logger;

import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.CartListViewHolder> {

    private Context context;
    private List<BackShopCartListBean.GoodsDetailBean> orderItemBeanList;
    /**
     * Optional receiver of delete and buy clicks; while it is null, both buttons do nothing.
     */
    private ShopCartButtonListener listener;

    public CartListAdapter(Context context, List<BackShopCartListBean.GoodsDetailBean> orderItemBeanList) {
        this.context = context;
        this.orderItemBeanList = orderItemBeanList;
    }

    @Override
    public CartListViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        CartListViewHolder holder = new CartListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_list_content, parent, false));
        return holder;
    }

/**
 * Replaces the whole list and rebinds every visible row. A null list is accepted and gives zero
 * rows through getItemCount.
 */
public void setNotifyData(List<BackShopCartListBean.GoodsDetailBean> orderItemBeanList) {
    this.orderItemBeanList = orderItemBeanList;
    notifyDataSetChanged();
}

    public void setButtonListener(ShopCartButtonListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(final CartListViewHolder holder, final int position) {
        Logger.d("position=" + position);
        // The thumbnail address is a fixed host prefix joined with the item's main picture path,
        // so getGscPicmainPath is expected to hold a path. The RESULT strategy keeps the resized
        // image in the disk cache.
        Glide.with(context).load("http://m.shop.example" + orderItemBeanList.get(position).getGscPicmainPath()).fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.cartThumbnail);

        double actualPrice = orderItemBeanList.get(position).getDiscountPrice();
        double originalPrice = orderItemBeanList.get(position).getOriginalPrice();
        holder.cartGoodName.setText(orderItemBeanList.get(position).getGoodsName());
        holder.cartActualPrice.setText("¥" + orderItemBeanList.get(position).getDiscountPrice());
        // The prices are compared exactly as doubles. For example, 99.0 against 99.0 hides both
        // the struck-through original price and the discount label, while 79.0 against 99.0 shows
        // them.
        if (actualPrice == originalPrice) {
            holder.cartOriginalPrice.setVisibility(View.GONE);
            holder.cartDiscount.setVisibility(View.GONE);
        } else {
            // Both branches set visibility explicitly because a recycled holder keeps whatever
            // state the previous row left.
            holder.cartOriginalPrice.setVisibility(View.VISIBLE);
            holder.cartDiscount.setVisibility(View.VISIBLE);
            holder.cartOriginalPrice.setText("¥" + orderItemBeanList.get(position).getOriginalPrice());
            holder.cartOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // getDiscount holds a ratio string that is turned into tenths, with 0.0 passed as the
            // fallback to convertToDouble. For example, "0.85" becomes 8.5 and is shown as "8.5折".
            double discount = StringUtils.convertToDouble(orderItemBeanList.get(position).getDiscount(), 0.0) * 10;
            holder.cartDiscount.setText(String.format("%.1f", discount) + "折");
        }
        // A checked item shows the check mark in place of the buy button, and an unchecked one
        // shows the reverse.
        if (orderItemBeanList.get(position).isCheck()) {
            holder.checkGood.setVisibility(View.VISIBLE);
            holder.cartBuy.setVisibility(View.GONE);
        } else {
            holder.checkGood.setVisibility(View.GONE);
            holder.cartBuy.setVisibility(View.VISIBLE);
        }
        //删除
        holder.cartDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The entry is read from the current list by the bound position when the click
                    // happens. Its numeric id is passed as a string, together with its colour
                    // code.
                    listener.deleteGood(String.valueOf(orderItemBeanList.get(position).getId()),orderItemBeanList.get(position).getGsColorCode());
                }
            }
        });

        holder.cartBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    Log.e("Logjshow....", "orderItemBeanList.get(position).getGoodsCode() +++=++ " + orderItemBeanList.get(position).getGoodsCode());
                    // Buy identifies the goods by their goods code rather than the row id, plus
                    // the colour code.
                    listener.buyGood(orderItemBeanList.get(position).getGoodsCode(),
                            orderItemBeanList.get(position).getGsColorCode());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return orderItemBeanList == null ? 0 : orderItemBeanList.size();
    }

    class CartListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cart_thumbnail)
        ImageView cartThumbnail;
        @BindView(R.id.cart_good_name)
        TextView cartGoodName;
        @BindView(R.id.cart_actual_price)
        TextView cartActualPrice;
        @BindView(R.id.cart_original_price)
        TextView cartOriginalPrice;
        @BindView(R.id.cart_discount)
        TextView cartDiscount;
        @BindView(R.id.cart_delete)
        TextView cartDelete;
        @BindView(R.id.cart_buy)
        TextView cartBuy;
        @BindView(R.id.check_good)
        ImageView checkGood;

        public CartListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
