/*
 * Lists the goods of one order, one row per item with a picture, name, colour code, colour, size,
 * unit price and count. The list comes in through the constructor or setData. setData replaces the
 * reference and asks the RecyclerView to rebind every row. onCreateViewHolder inflates
 * item_order_detail, and the holder binds its views via ButterKnife. onBindViewHolder loads the
 * picture with Glide and fills each text view with a label string resource followed by the item's
 * value.
 */
package com.belvitia.shopping.customer.view.personcenter.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackOrderDetailBean;
import com.belvitia.shopping.customer.only.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BackOrderDetailBean.OrderDetailBean.OrderGoodsBean> goodList;

    /**
     * Keeps the caller's list reference; null is allowed and shows no rows.
     */
    public OrderDetailAdapter(Context context, List<BackOrderDetailBean.OrderDetailBean.OrderGoodsBean> goodList) {
        this.context = context;
        this.goodList = goodList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in a new list and calls notifyDataSetChanged, so every visible row is rebound from the
     * new data; a null list empties the view.
     */
    public void setData(List<BackOrderDetailBean.OrderDetailBean.OrderGoodsBean> goodList) {
        this.goodList = goodList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_detail, parent, false);
        OrderDetailViewHolder orderDetailViewHolder = new OrderDetailViewHolder(view);
        return orderDetailViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailViewHolder orderViewHolder = (OrderDetailViewHolder) holder;
        // The item's picture path is appended to a fixed host prefix. fitCenter scales the image
        // into the view, the placeholder shows until loading ends, dontAnimate sets the image
        // without a transition, and DiskCacheStrategy.ALL caches both the source and the resized
        // result on disk.
        Glide.with(context).load("http://m.shop.example" + goodList.get(position).getGscolPicPath())
                .fitCenter()
                .placeholder(R.mipmap.pic_default_goods_list01)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(orderViewHolder.orderDetailIv);
        orderViewHolder.goodName.setText(goodList.get(position).getGoodsName());
        // Label and value are joined with String.concat, which adds no separator and throws
        // NullPointerException for a null value. Each getter used in these lines must therefore
        // return a non-null String.
        orderViewHolder.goodCode.setText(context.getResources().getString(R.string.order_detail_code).concat(goodList.get(position).getGoodsColorCode()));
        orderViewHolder.goodColor.setText(context.getResources().getString(R.string.order_detail_color).concat(goodList.get(position).getColorName()));
        orderViewHolder.goodSize.setText(context.getResources().getString(R.string.order_detail_size).concat(goodList.get(position).getSizeName()));
        // Price and count are appended exactly as the item holds them; no number formatting
        // happens here.
        orderViewHolder.goodPrice.setText(context.getResources().getString(R.string.order_detail_price).concat(goodList.get(position).getPrice()));
        orderViewHolder.goodCount.setText(context.getResources().getString(R.string.order_detail_count).concat(goodList.get(position).getGoodsCount()));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the position lookups in onBindViewHolder never run
        // against null.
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
            // ButterKnife.bind resolves the generated
            // OrderDetailAdapter$OrderDetailViewHolder_ViewBinding, which assigns all seven
            // annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
