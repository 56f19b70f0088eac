/*
 * Shows express tracking entries in a RecyclerView, one row per entry with its description text
 * and its time. onCreateViewHolder inflates item_express, and ExpressViewHolder binds that row's
 * views through ButterKnife. onBindViewHolder then copies the entry at the row's position into
 * those views. The constructor keeps the caller's list reference and there is no setter, so new
 * data needs a new adapter or changes made by the list's owner.
 */
package com.belvitia.shopping.customer.view.personcenter.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackOrderDetailBean;
import com.belvitia.shopping.customer.only.R;

import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BackOrderDetailBean.OrderDetailBean.ExpressPoListBean.EChildListBean> expressList;

    public ExpressAdapter(Context context, List<BackOrderDetailBean.OrderDetailBean.ExpressPoListBean.EChildListBean> expressList) {
        this.context = context;
        this.expressList = expressList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = inflater.inflate(R.layout.item_express, parent, false);
        ExpressViewHolder expressViewHolder = new ExpressViewHolder(view);
        return expressViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ExpressViewHolder instances.
        ExpressViewHolder eHolder = (ExpressViewHolder) holder;
        eHolder.expressDetail.setText(expressList.get(position).getContext());
        eHolder.expressTime.setText(expressList.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return expressList == null ? 0 : expressList.size();
    }

    public class ExpressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.express_detail)
        TextView expressDetail;
        @BindView(R.id.express_time)
        TextView expressTime;

        public ExpressViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind resolves the matching ExpressAdapter$ExpressViewHolder_ViewBinding,
            // which fills expressDetail and expressTime from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
