/*
 * Lays out one news article as a list. Position 0 is a header row with the title and formatted
 * creation time. Each later position shows the sub-item one below it, with an image loaded by
 * Glide, a description, and a tap target. getItemViewType decides the row kind, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills it from the current news object.
 * Replacing the news object with setFashionDetailData refreshes every row.
 */
package com.belvitia.shopping.customer.view.common.adapter;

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
import com.belvitia.shopping.customer.view.goods.activity.GoodsDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FashionNewsDetailAdapter extends RecyclerView.Adapter {
    /**
     * Only these two view types are returned, so onCreateViewHolder never returns its null
     * default.
     */
    private static final int FASHION_TITLE = 0;
    private static final int FASHION_CONTENT = 1;
    private Context context;
    /**
     * May be null, in which case getItemCount reports an empty list and nothing is bound.
     */
    private BackFashionInfo.FashionNewsDetails news;
    private LayoutInflater inflater;

    public FashionNewsDetailAdapter(Context context, BackFashionInfo.FashionNewsDetails news) {
        this.context = context;
        this.news = news;
        inflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged rebinds all rows, because header and sub-items may all have changed.
     */
    public void setFashionDetailData(BackFashionInfo.FashionNewsDetails news) {
        this.news = news;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        if (viewType == FASHION_TITLE) {
            view = inflater.inflate(R.layout.act_fashion_detail_title, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == FASHION_CONTENT) {
            view = inflater.inflate(R.layout.act_fashion_detail_content, parent, false);
            holder = new ContentViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.fashionDetailTitleTv.setText(news.getTitle());
            // The creation time is a millisecond value, formatted for display by TimeUtils.
            titleHolder.fashionDetatilCreatetime.setText(TimeUtils.MillisecondToDate(news.getCreateTime()));
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contenHolder = (ContentViewHolder) holder;
            // Row positions are shifted by one for the header: position 1 shows sub-item 0 and
            // position 3 shows sub-item 2. The sub-item's getDetailVideo value is what Glide loads
            // as the image, with a placeholder, no fade and disk caching of all data.
            Glide.with(context)
                    .load(news.getNewsSubList().get(position - 1).getDetailVideo())
                    .fitCenter()
                    .placeholder(R.mipmap.pic_default_banner)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(contenHolder.fashionDetailIv);
            contenHolder.fashionDetatilContent.setText(news.getNewsSubList().get(position - 1).getDescription());

            // A new listener is set on every bind, replacing the one left by the row's previous
            // item.
            contenHolder.fashionGoodsLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty code means the sub-item links to no goods, so the tap does nothing.
                    // Otherwise the code goes to GoodsDetailActivity as the "str" extra.
                    if (!news.getNewsSubList().get(position - 1).getCode().equals("")) {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("str", news.getNewsSubList().get(position - 1).getCode());
                        context.startActivity(intent);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row is added for the header, so 3 sub-items give 4 rows. An empty sub-list shows
        // nothing, not even the header.
        if (news == null || news.getNewsSubList().size() == 0)
            return 0;
        else
            return news.getNewsSubList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return FASHION_TITLE;
        } else {
            return FASHION_CONTENT;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind from the inflated title layout.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fashion_detail_title_tv)
        TextView fashionDetailTitleTv;
        @BindView(R.id.fashion_detatil_createtime)
        TextView fashionDetatilCreatetime;

        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its image, text and tap layout are filled by ButterKnife.bind from the inflated content
     * layout.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fashion_detail_iv)
        ImageView fashionDetailIv;
        @BindView(R.id.fashion_detatil_content)
        TextView fashionDetatilContent;
        @BindView(R.id.fashion_goods_ll)
        LinearLayout fashionGoodsLl;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
