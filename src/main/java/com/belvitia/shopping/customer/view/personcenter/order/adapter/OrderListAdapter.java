/*
 * Lists a user's orders, each row showing creation time, a status label, a preview picture, order
 * code, goods count and amount paid. Tapping a row opens the order detail screen. Data arrives
 * through the constructor or setData. onCreateViewHolder inflates item_orderlist and binds its
 * views via ButterKnife. onBindViewHolder fills the views and stores the row's order object as the
 * item view's tag. The click listener reads that tag and starts OrderDetailActivity with the
 * order's id and token as the extras "bigOrderId" and "orderToken".
 */
package com.belvitia.shopping.customer.view.personcenter.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackOrderListBean;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.personcenter.order.activity.OrderDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BackOrderListBean.OrderListBean> orderList;

    public OrderListAdapter(Context context, List<BackOrderListBean.OrderListBean> orderList) {
        this.context = context;
        this.orderList = orderList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the order list and rebinds every visible row through notifyDataSetChanged; a null
     * list shows no rows.
     */
    public void setData(List<BackOrderListBean.OrderListBean> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_orderlist, parent, false);
        OrderListViewHolder orderListViewHolder = new OrderListViewHolder(view);
        return orderListViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderListViewHolder viewHolder = (OrderListViewHolder) holder;

        Log.e(context.getPackageName(), orderList.get(position).toString());
        // The preview picture path is prefixed with a fixed host. Glide shows the placeholder
        // until it loads and caches both the source and the resized image on disk.
        Glide.with(context).load("http://m.shop.example" + orderList.get(position).getPicUrl())
                .fitCenter()
                .placeholder(R.mipmap.pic_default_goods_list01)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.orderIv);
        viewHolder.orderTime.setText(orderList.get(position).getCreateTime());
        // Starts as null, so a status matched by no case leaves the label empty, because TextView
        // shows null text as empty.
        String stateStr = null;
        // A String switch throws NullPointerException if getStatus returns null. The match is
        // exact and case-sensitive, so the status codes must equal the case literals character for
        // character.
        switch (orderList.get(position).getStatus()) {
            case "WattingPay":
                stateStr = "待付款";
                break;
            case "WattingShipment":
                stateStr = "待发货";
                break;
            case "WattingReceive":
                stateStr = "待收货";
                break;
            case "TransactionSuccess":
                stateStr = "交易成功";
                break;
            case "TransactionClose":
                stateStr = "交易关闭";
                break;
            case "TransactionCancel":
                stateStr = "交易取消";
                break;
        }
        viewHolder.orderState.setText(stateStr);
        viewHolder.orderNum.setText(orderList.get(position).getBigorderCode());
        // Putting the "0" constant first means a null flag does not throw. Null, like any value
        // other than "0", counts as having a refund. Example: "0" with 3 goods gives "共3件商品",
        // while "1" or null gives "共3件商品(有退)".
        if (!"0".equals(orderList.get(position).getIsHaveRefund())) {
            viewHolder.orderCount.setText("共" + orderList.get(position).getGoodsTotalCount() + "件商品(有退)");
        } else {
            viewHolder.orderCount.setText("共" + orderList.get(position).getGoodsTotalCount() + "件商品");
        }
        // The paid amount is appended to the currency prefix as it is, without formatting.
        viewHolder.orderPrice.setText("实付￥" + orderList.get(position).getPayPrice());
        // The tag is reset on every bind, so a recycled holder always carries the order it
        // currently displays.
        viewHolder.itemView.setTag(orderList.get(position));
        // A new listener replaces the old one on each bind; it captures the holder, not the
        // position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the tag at click time rather than using the bind position makes the
                // click open the order now shown, even after the holder has been recycled.
                BackOrderListBean.OrderListBean tag = (BackOrderListBean.OrderListBean) viewHolder.itemView.getTag();
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("bigOrderId", tag.getId());
                intent.putExtra("orderToken", tag.getOrderToken());
                // Starts the screen from the adapter's context. The detail screen identifies the
                // order only by these two extras.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return orderList == null ? 0 : orderList.size();
    }

    public class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_time)
        TextView orderTime;   //订单时间
        @BindView(R.id.order_state)
        TextView orderState;   //订单状态
        @BindView(R.id.order_iv)
        ImageView orderIv;
        @BindView(R.id.order_num)
        TextView orderNum;   //订单编号
        @BindView(R.id.order_count)
        TextView orderCount;
        @BindView(R.id.order_price)
        TextView orderPrice;   //实付款

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
