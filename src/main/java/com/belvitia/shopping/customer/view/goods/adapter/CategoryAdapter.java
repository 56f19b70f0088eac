/*
 * Binds a list of goods records to grid cells. Each cell loads the record's main picture over HTTP
 * with Glide, shows the name and prices, and opens either the detail screen or the add-to-cart
 * screen when tapped. The list is held in beanList and can be swapped through setAdapterNotify,
 * after which RecyclerView rebinds every cell through onBindViewHolder. The context must be a
 * BaseActivity, because the cart button casts it to read the login state.
 */
package com.belvitia.shopping.customer.view.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvitia.shopping.customer.bean.backbean.BackGoodsListBackBean;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.StringUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.goods.activity.AddToCartActiviy;
import com.belvitia.shopping.customer.view.goods.activity.GoodsDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.logger.Logger;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyGoodsListViewHolder> {

    /**
     * Stored as the caller's reference, not a copy; a null list gives zero rows in getItemCount.
     */
    private List<BackGoodsListBackBean.TData> beanList;
    private Context context;

    public CategoryAdapter(Context context, List<BackGoodsListBackBean.TData> beanList) {
        this.beanList = beanList;
        this.context = context;
    }

    /**
     * Swaps in a new list and makes RecyclerView rebind every visible row with no per-item diff;
     * passing null empties the grid.
     */
    public void setAdapterNotify(List<BackGoodsListBackBean.TData> beans) {
        this.beanList = beans;
        notifyDataSetChanged();
    }

    @Override
    public MyGoodsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyGoodsListViewHolder holder = new MyGoodsListViewHolder(LayoutInflater.from(
                context).inflate(R.layout.item_grid_goods_list, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(final MyGoodsListViewHolder holder, final int position) {


        Log.e("1111111111111", beanList.get(position).toString());

        // The record's picture path is appended to a fixed host. The placeholder shows until
        // loading ends, and the resized result is kept in the disk cache and memory cache, so
        // scrolling back can reuse it.
        Glide.with(context).load("http://m.shop.example" +
                beanList.get(position).getGscMaincolPath())
                .fitCenter()
                .placeholder(R.mipmap.pic_default_goods_list)

                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)

                .into(holder.iv_goods_content);
        holder.goods_name.setText(beanList.get(position).getGoodsName());


        //原价=打折价时
        if (beanList.get(position).getOriginalPrice().equals(beanList.get(position).getDiscountPrice())) {
            // When both prices match, only one price is shown. The else branch must set the
            // original price VISIBLE again, because a recycled holder may still be GONE from an
            // earlier row.
            holder.tv_price_real.setText("¥" + beanList.get(position).getOriginalPrice());
            holder.tv_price_original.setVisibility(View.GONE);
        } else {
//            原价跟打折价都显示
//            打折价显示在tv_price_real
            holder.tv_price_real.setText("¥" + beanList.get(position).getDiscountPrice());
            holder.tv_price_original.setText("¥" + beanList.get(position).getOriginalPrice());
            holder.tv_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_price_original.getPaint().setAntiAlias(true);//抗锯齿
            holder.tv_price_original.setVisibility(View.VISIBLE);

        }


        // The discount field is a fraction of the full price, and only the exact string "1" hides
        // the label. Times ten it gives the 折 figure: "0.8" gives 8.0, which equals its int part,
        // so the label reads 8折, while "0.85" gives 8.5 and is printed with one decimal as 8.5折.
        if (!"1".equals(beanList.get(position).getDiscount())) {
            holder.tv_price_discount.setVisibility(View.VISIBLE);
            float discount = StringUtils.convertToFloat(beanList.get(position).getDiscount(), 1.0f) * 10;
            int wholeDiscount = (int) discount;
            if (discount == wholeDiscount) {
                holder.tv_price_discount.setText(wholeDiscount + "折");
            } else {
                holder.tv_price_discount.setText(String.format("%.1f", discount) + "折");
            }
        } else {
            holder.tv_price_discount.setVisibility(View.GONE);
        }

        holder.iv_goods_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("str", beanList.get(position).getGsColorCode());
                context.startActivity(intent);
            }
        });
        holder.addShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When isLogin returns false, this listener starts no screen.
                if (((BaseActivity) context).isLogin()) {
                    Intent intent = new Intent(context, AddToCartActiviy.class);
                    intent.putExtra("buyType", 2);//传入加入购物车标志
                    intent.putExtra("goodsColorCode", beanList.get(position).getGsColorCode());
                    // goodsCode is the first nine characters of the colour code, so a colour code
                    // shorter than nine characters makes substring throw
                    // StringIndexOutOfBoundsException.
                    intent.putExtra("goodsCode", beanList.get(position).getGsColorCode().substring(0,9));
                    context.startActivity(intent);
                }

            }
        });
        // Logs the picture's measured size 100 ms later, when layout has normally run; read at
        // once during binding, the size would usually still be zero.
        holder.iv_goods_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.d(holder.iv_goods_content.getWidth());
                Logger.d(holder.iv_goods_content.getHeight());
            }
        },100);

    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return null == beanList ? 0 : beanList.size();
    }

    /**
     * Looks up the six cell views once per inflated cell, so each bind only sets values on them.
     */
    public static class MyGoodsListViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_goods_content;
        TextView goods_name;
        TextView tv_price_real;
        TextView tv_price_original;
        TextView tv_price_discount;
        TextView addShopCar;


        public MyGoodsListViewHolder(View itemView) {
            super(itemView);
            iv_goods_content = itemView.findViewById(R.id.iv_goods_content);
            goods_name = itemView.findViewById(R.id.goods_name);
            tv_price_real = itemView.findViewById(R.id.tv_price_real);
            tv_price_original = itemView.findViewById(R.id.tv_price_original);
            tv_price_discount = itemView.findViewById(R.id.tv_price_discount);
            addShopCar = itemView.findViewById(R.id.addShopCar);

        }
    }


}
