/*
 * Shows up to four product pictures from a list of relative paths, each loaded with Glide from a
 * fixed host into one image row. If it is built with a null or empty list, it shows a toast and at
 * once finishes the hosting activity, so the context must be a BaseActivity.
 */
package com.belvitia.shopping.customer.view.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class GoodsDetailVPVerticalAdapter extends RecyclerView.Adapter<GoodsDetailVPVerticalAdapter.MyGoodsDetailVPVerticalViewHolder> {
    private Context context;
    private List<String> urls;

    public GoodsDetailVPVerticalAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
        // The adapter is still built after finish is called. In both cases, null or empty,
        // getItemCount gives zero, so no row is bound.
        if (urls == null || urls.size() == 0) {
            Toasty.info(context,"您扫码的商品没有详情").show();
            ((BaseActivity) context).finish();
        }
    }

    @Override
    public MyGoodsDetailVPVerticalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyGoodsDetailVPVerticalViewHolder holder = new MyGoodsDetailVPVerticalViewHolder(LayoutInflater.from(
                context).inflate(R.layout.main_item_base_image, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyGoodsDetailVPVerticalViewHolder holder, int position) {
        Log.e(context.getPackageName(), urls.get(position));
        // Skipping the memory cache makes every rebinding load again from the disk cache, which
        // stores the resized image.
        Glide.with(context).
                load("http://m.shop.example"+urls.get(position))
                .fitCenter()
                .crossFade()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.iv_vp_content);
    }

    @Override
    public int getItemCount() {
        if (urls == null) {
            return 0;
        }
        // Caps the rows at four: seven paths show the first four, and three paths show all three.
        return urls.size()<=4?urls.size():4;
    }

    public static class MyGoodsDetailVPVerticalViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_vp_content;

        public MyGoodsDetailVPVerticalViewHolder(View itemView) {
            super(itemView);
            iv_vp_content = itemView.findViewById(R.id.main_base_iv);
        }
    }




}
