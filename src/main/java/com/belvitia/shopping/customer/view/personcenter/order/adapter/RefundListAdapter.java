/*
 * Shows refund records as rows in a RecyclerView and opens a detail screen when a row is tapped.
 * The adapter keeps the list passed to its constructor or to setData, and inflates one
 * item_orderlist row per holder. On bind it fills the picture, time, status text, order code, item
 * count and price from the record at that position. It also stores the record as the row's tag,
 * and the click handler reads that tag back to hand the refund code to RefundDetailActivity.
 */
package com.belvitia.shopping.customer.view.personcenter.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackRefundListBean;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.TimeUtils;
import com.belvitia.shopping.customer.view.personcenter.order.activity.RefundDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class RefundListAdapter extends RecyclerView.Adapter {
    /**
     * The list may be null, and getItemCount then reports no rows. The list is held by reference,
     * so changes made to it elsewhere appear only after a notify call.
     */
    private List<BackRefundListBean.RefundBean> reundList;
    private Context context;
    private LayoutInflater inflater;

    public RefundListAdapter(Context context, List<BackRefundListBean.RefundBean> reundList) {
        this.context = context;
        this.reundList = reundList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list and redraws every row, because no finer change information is given; passing
     * null empties the view.
     */
    public void setData(List<BackRefundListBean.RefundBean> reundList) {
        this.reundList = reundList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent without attaching lets the row take its layout params from the
        // RecyclerView, which attaches the row itself later.
        View view = inflater.inflate(R.layout.item_orderlist, parent, false);
        OrderListViewHolder orderListViewHolder = new OrderListViewHolder(view);
        return orderListViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
        // The record's picture path is appended to a fixed host to form the URL. The placeholder
        // shows until the image loads, and dontAnimate suppresses Glide's fade so recycled rows do
        // not flicker.
        Glide.with(context).load("http://m.store.example" + reundList.get(position).getMainPicPath())
                .fitCenter().placeholder(R.mipmap.pic_default_goods_list01)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.orderIv);
        viewHolder.orderTime.setText(TimeUtils.getDateStrYMDhhmmss(reundList.get(position).getCreateTime()));
        // Stays null for any status not listed below, and setText(null) then shows an empty
        // status.
        String stateStr = null;
        // A switch on a String throws NullPointerException if getRefundStatus returns null.
        switch (reundList.get(position).getRefundStatus()) {
            case "ApplyRefunding":
                stateStr = context.getResources().getString(R.string.refund_ApplyRefunding);
                break;
            case "ResuseRefund":
                stateStr = context.getResources().getString(R.string.refund_ResuseRefund);
                break;
            case "RefundClose":
                stateStr = context.getResources().getString(R.string.refund_RefundClose);
                break;
            case "WattingRefund":
                stateStr = context.getResources().getString(R.string.refund_WattingRefund);
                break;
            case "REFUNDING":
                stateStr = context.getResources().getString(R.string.refund_REFUNDING);
                break;
            case "RefundFail":
                stateStr = context.getResources().getString(R.string.refund_RefundFail);
                break;
            case "RefundSuccess":
                stateStr = context.getResources().getString(R.string.refund_RefundSuccess);
                break;
            case "RefundGoodsReceive":
                stateStr = context.getResources().getString(R.string.refund_RefundGoodsReceive);
                break;
            case "RefundGoodsClose":
                stateStr = context.getResources().getString(R.string.refund_RefundGoodsClose);
                break;
            case "WattingRefundGoods":
                stateStr = context.getResources().getString(R.string.refund_WattingRefundGoods);
                break;
        }
        viewHolder.orderState.setText(stateStr);
        viewHolder.orderNum.setText(reundList.get(position).getOriorderCode());
        // The count sits inside a fixed label, so a count of 3 shows as "共3件商品".
        viewHolder.orderCount.setText("共" + reundList.get(position).getRefundTotalCount() + "件商品");
        // The price string is appended as returned, so 12.5 shows as "实付￥12.5", with no formatting
        // of decimals.
        viewHolder.orderPrice.setText("实付￥" + reundList.get(position).getRealPayPrice());
        // The tag is replaced on every bind, so a recycled holder always carries the record it
        // currently shows. The click handler therefore never depends on a captured position.
        viewHolder.itemView.setTag(reundList.get(position));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackRefundListBean.RefundBean refundBean = (BackRefundListBean.RefundBean) viewHolder.itemView.getTag();
                Intent intent = new Intent(context, RefundDetailActivity.class);
                // The extra carries the refund code, not the order code shown in the row.
                intent.putExtra("refundOrderCode", refundBean.getRefundCode());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView draws nothing and onBindViewHolder
        // is never called.
        return reundList == null ? 0 : reundList.size();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * These fields are package-private so the binding class can assign them from outside the
     * holder.
     */
    public class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_time)
        TextView orderTime;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.order_iv)
        ImageView orderIv;
        @BindView(R.id.order_num)
        TextView orderNum;
        @BindView(R.id.order_count)
        TextView orderCount;
        @BindView(R.id.order_price)
        TextView orderPrice;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Fills the six fields through the binding class; it must run before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }

    }
}
