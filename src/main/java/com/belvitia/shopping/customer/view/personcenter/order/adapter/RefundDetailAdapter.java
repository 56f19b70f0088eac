/*
 * Lists the goods of one refund, reusing the order detail row layout and a holder with the same
 * view ids. The list comes from the constructor or from setData, which swaps the reference and
 * rebinds all rows. onBindViewHolder loads each item's main picture with Glide and fills the text
 * views with a label string resource followed by the item's value. Size is the only value checked
 * for null. When it is missing, the row shows the size label alone instead of failing.
 */
package com.belvitia.shopping.customer.view.personcenter.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackRefundDetailBean;
import com.belvitia.shopping.customer.only.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class RefundDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BackRefundDetailBean.RefundDetailBean.RefundGoodBean> goodList;

    public RefundDetailAdapter(Context context, List<BackRefundDetailBean.RefundDetailBean.RefundGoodBean> goodList) {
        this.context = context;
        this.goodList = goodList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so every visible row is rebound;
     * null shows no rows.
     */
    public void setData(List<BackRefundDetailBean.RefundDetailBean.RefundGoodBean> goodList) {
        this.goodList = goodList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout as the order detail list, so this holder's @BindView ids
        // must stay in line with that shared layout.
        View view = inflater.inflate(R.layout.item_order_detail, parent, false);
        OrderDetailViewHolder orderDetailViewHolder = new OrderDetailViewHolder(view);
        return orderDetailViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailViewHolder orderViewHolder = (OrderDetailViewHolder) holder;
        // The item's main picture path is appended to a fixed host prefix. The placeholder shows
        // until the image loads, and both source and resized result are cached on disk.
        Glide.with(context).load("http://m.shop.example" + goodList.get(position).getGsMainPicPath())
                .fitCenter()
                .placeholder(R.mipmap.pic_default_goods_list01)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(orderViewHolder.orderDetailIv);
        orderViewHolder.goodName.setText(goodList.get(position).getGoodsName());
        orderViewHolder.goodCode.setText(context.getResources().getString(R.string.order_detail_code).concat(goodList.get(position).getColorName()));
        orderViewHolder.goodColor.setText(context.getResources().getString(R.string.order_detail_color).concat(goodList.get(position).getColorName()));
        Log.e(context.getPackageName(), goodList.get(position).toString());
        // String.concat throws NullPointerException on null, so a missing size is replaced by an
        // empty string and the label stands alone.
        if (goodList.get(position).getSizeName() == null)
            orderViewHolder.goodSize.setText(context.getResources().getString(R.string.order_detail_size).concat(""));
        else
            orderViewHolder.goodSize.setText(context.getResources().getString(R.string.order_detail_size).concat(goodList.get(position).getSizeName()));
        // Price and count are concatenated without a null check, so these getters must return
        // non-null Strings.
        orderViewHolder.goodPrice.setText(context.getResources().getString(R.string.order_detail_price).concat(goodList.get(position).getPrice()));
        orderViewHolder.goodCount.setText(context.getResources().getString(R.string.order_detail_count).concat(goodList.get(position).getCounts()));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return goodList == null ? 0 : goodList.size();
    }

    public class OrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_detail_iv)
        ImageView orderDetailIv;
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.good_code)
        TextView goodCode;
        @BindView(R.id.good_color)
        TextView goodColor;
        @BindView(R.id.good_size)
        TextView goodSize;
        @BindView(R.id.good_price)
        TextView goodPrice;
        @BindView(R.id.good_count)
        TextView goodCount;

        public OrderDetailViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind resolves RefundDetailAdapter$OrderDetailViewHolder_ViewBinding,
            // which assigns the seven annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
