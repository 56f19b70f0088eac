/*
 * Lists fashion news items in a RecyclerView. Each row shows a cover image, title and creation
 * time. Tapping the row opens FashionNewsDetailActivity with that item under the "fashion_info"
 * extra. Rows are inflated from fragment_fashion_item, and their views are found by
 * FashionViewHolder. setFashionData replaces the list and redraws every row.
 */
package com.belvitia.shopping.customer.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackFashionInfo;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.TimeUtils;
import com.belvitia.shopping.customer.view.common.activity.FashionNewsDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class FashionNewsAdapter extends RecyclerView.Adapter<FashionNewsAdapter.FashionViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<BackFashionInfo.FashionNewsDetails> newList;

    public FashionNewsAdapter(Context context, List<BackFashionInfo.FashionNewsDetails> newList) {
        this.context = context;
        this.newList = newList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FashionNewsAdapter.FashionViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        return new FashionNewsAdapter.FashionViewHolder(inflater.inflate(R.layout.fragment_fashion_item, parent, false));
    }

    public void setFashionData(List<BackFashionInfo.FashionNewsDetails> newList) {
        this.newList = newList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final FashionNewsAdapter.FashionViewHolder holder, final int position) {
        // The default banner picture shows until the cover loads. dontAnimate skips the fade-in,
        // and the ALL strategy caches both the source and the resized image on disk.
        Glide.with(context).load(newList.get(position).getCoverPic()).fitCenter().placeholder(R.mipmap.pic_default_banner).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.fashionIv);
        holder.fashionTitleTv.setText(newList.get(position).getTitle());
        // The creation time is passed to TimeUtils.MillisecondToDate, so it is treated as a
        // millisecond timestamp.
        holder.fashionCreatetime.setText(TimeUtils.MillisecondToDate(newList.get(position).getCreateTime()));
        // The whole detail layout is the tap target. The item is fetched from newList by the bound
        // position when the click happens.
        holder.fashionDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FashionNewsDetailActivity.class);
                // The item is put in the intent as Serializable, which FashionNewsDetails
                // implements.
                intent.putExtra("fashion_info", newList.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows.
        return newList == null || newList.size() == 0 ? 0 : newList.size();
    }

    public static class FashionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fashion_iv)
        ImageView fashionIv;
        @BindView(R.id.fashion_title_tv)
        TextView fashionTitleTv;
        @BindView(R.id.fashion_createtime)
        TextView fashionCreatetime;
        @BindView(R.id.fashion_detail)
        LinearLayout fashionDetail;

        public FashionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
