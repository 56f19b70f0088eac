/*
 * Shows each ordered good of a pay-for-order screen as one list row. The caller passes the goods
 * list at construction or through setNotifyData, and getView builds a row for each position. It
 * loads the good's picture with Glide and fills in name, color, size, count and price.
 */
package com.belvitia.shopping.customer.view.payorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvitia.shopping.customer.bean.postbean.PostPayOrderBean;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.ViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class PayForOrderAdapter extends BaseAdapter {

    private Context context;
    private List<PostPayOrderBean.OrderGoodBean> orderGoodBeans;
    private LayoutInflater inflater;

    public PayForOrderAdapter(Context context, List<PostPayOrderBean.OrderGoodBean> orderGoodBeans) {
        this.context = context;
        this.orderGoodBeans = orderGoodBeans;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in a new list and triggers a redraw; passing null leaves the list showing no rows,
     * because getCount then reports 0.
     */
    public void setNotifyData(List<PostPayOrderBean.OrderGoodBean> orderGoodBeans) {
        this.orderGoodBeans = orderGoodBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderGoodBeans == null ? 0 : orderGoodBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return orderGoodBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.item_payfororder, null);
        ImageView iv_good_img = ViewHolder.get(convertView, R.id.iv_good_img);
        TextView tv_good_name = ViewHolder.get(convertView, R.id.tv_good_name);
        TextView tv_good_color = ViewHolder.get(convertView, R.id.tv_good_color);
        TextView tv_good_size = ViewHolder.get(convertView, R.id.tv_good_size);
        TextView tv_good_count = ViewHolder.get(convertView, R.id.tv_good_count);
        TextView tv_good_price = ViewHolder.get(convertView, R.id.tv_good_price);
        PostPayOrderBean.OrderGoodBean orderGoodBean = orderGoodBeans.get(position);
        // The stored picture path is appended to a fixed host; memory caching stays on, and the
        // disk cache keeps the resized result rather than the source image.
        Glide.with(context).load("http://m.shop.example" + orderGoodBean.getGscolPicPathf()).fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT).into(iv_good_img);
        tv_good_name.setText(orderGoodBean.getGoodsName());
        // Color and size get fixed text prefixes; count gets an x prefix, so a count of 3 shows as
        // x3, and price gets a yuan sign.
        tv_good_color.setText("颜色：".concat(orderGoodBean.getColorName()));
        tv_good_size.setText("尺码：".concat(orderGoodBean.getSizeName()));
        tv_good_count.setText("x".concat(String.valueOf(orderGoodBean.getGoodsCount())));
        tv_good_price.setText("￥".concat(String.valueOf(orderGoodBean.getPrice())));
        return convertView;
    }

}
