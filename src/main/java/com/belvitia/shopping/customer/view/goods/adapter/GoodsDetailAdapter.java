/*
 * Shows one colour of a product as a vertical list: up to four picture rows from that colour's
 * picture paths, then a single info row with name, model and prices. data and indexPosition
 * together pick the colour, and setImages replaces both and rebinds everything. getItemCount
 * decides how many rows exist, and getItemViewType uses that count to mark the last row as the
 * info row. onCreateViewHolder and onBindViewHolder then branch on that type.
 */
package com.belvitia.shopping.customer.view.goods.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackGoodsDetailBean;
import com.belvitia.shopping.customer.only.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GoodsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private BackGoodsDetailBean.DataBean data;
    /**
     * Index into data.getColor(). It must be valid whenever data is non-null, because counting and
     * binding both read that colour.
     */
    private int indexPosition;

    public void setImages(BackGoodsDetailBean.DataBean data, int indexPosition) {
        this.data = data;
        this.indexPosition = indexPosition;
        notifyDataSetChanged();
    }

    public GoodsDetailAdapter(Context context, BackGoodsDetailBean.DataBean data, int indexPosition) {
        this.context = context;
        this.data = data;
        this.indexPosition = indexPosition;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Created once in the constructor from the context; every row is inflated through it.
     */
    private LayoutInflater inflater;
    private final static int GOODIMAGE = 0;
    private final static int GOODINFO = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 rows get the shared image layout; any other type gets the info layout.
        if (viewType == GOODIMAGE) {
            View view = inflater.inflate(R.layout.main_item_base_image, parent, false);
            holder = new ImageViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.goods_item_info, parent, false);
            holder = new GoodsInfoViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class, not the view type, picks the branch here. They match because
        // onCreateViewHolder pairs each type with one holder class.
        if (holder instanceof ImageViewHolder) {
            // Skipping the memory cache makes each rebinding decode again from the disk cache,
            // which keeps the resized result.
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // The adapter position indexes the picture list directly; getItemCount shows at most
            // four of them.
            Glide.with(context).load("http://m.shop.example" + data.getColor().get(indexPosition).getPicurls().get(position))
                    .fitCenter()
                    .placeholder(R.mipmap.pic_default_goods_list)
                    .crossFade()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(viewHolder.mainBaseIv);
        } else if (holder instanceof GoodsInfoViewHolder) {
            GoodsInfoViewHolder goodsInfoViewHolder = (GoodsInfoViewHolder) holder;
            goodsInfoViewHolder.goodName.setText(data.getGoodsName());
            // The model label is the localized goods_model string followed directly by the colour
            // code, with no separator added here.
            goodsInfoViewHolder.goodModel.setText(context.getResources().getString(R.string.goods_model).concat(data.getColor().get(indexPosition).getColorCode()));
            goodsInfoViewHolder.goodCurrentPrice.setText(data.getColor().get(indexPosition).getPrice());
            goodsInfoViewHolder.goodOrignPrice.setText(data.getColor().get(indexPosition).getOriginalPrice());
            // setPaintFlags replaces the text paint's flags with strike-through alone, so other
            // flags on that paint are cleared.
            goodsInfoViewHolder.goodOrignPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public int getItemCount() {
        // Once the selected colour has any picture: up to four image rows, then the info row. A
        // null data object shows nothing.
        if (data == null) return 0;
        // With six pictures this returns min(6, 4) + 1 = 5 rows: positions 0 to 3 are pictures and
        // 4 is the info row. A colour with no pictures gets no info row either.
        int pictures = data.getColor().get(indexPosition).getPicurls().size();
        return pictures != 0 ? Math.min(pictures, 4) + 1 : 0;
    }

    /**
     * Depends on getItemCount, so in the five-row case only position 4 is GOODINFO.
     */
    @Override
    public int getItemViewType(int position) {
        // The last row is the info row.
        return position == getItemCount() - 1 ? GOODINFO : GOODIMAGE;
    }

    /**
     * The annotated field is filled by the generated ImageViewHolder binder when ButterKnife.bind
     * runs in the constructor.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_base_iv)
        ImageView mainBaseIv;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The four annotated fields are filled by the generated GoodsInfoViewHolder binder during
     * ButterKnife.bind and must all exist in goods_item_info.
     */
    public static class GoodsInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.good_model)
        TextView goodModel;
        @BindView(R.id.good_current_price)
        TextView goodCurrentPrice;
        @BindView(R.id.good_orign_price)
        TextView goodOrignPrice;

        public GoodsInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
