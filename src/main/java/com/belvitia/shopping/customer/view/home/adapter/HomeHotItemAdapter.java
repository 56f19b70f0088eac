/*
 * Feeds home-page picture tiles to an AdapterView. getView inflates main_item_base_image, gives
 * its image full width with wrapped height, loads the entry's picture with Glide and reports taps
 * to an optional ItemClickListener. The tapped DetailInfo is stored as the ImageView's tag during
 * getView and read back in the click handler. This way the listener receives the entry the tile
 * was built for.
 */
package com.belvitia.shopping.customer.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvitia.shopping.customer.bean.backbean.BackMainInfoBean;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.ViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class HomeHotItemAdapter extends BaseAdapter {

    private Context context;
    private List<BackMainInfoBean.MainInfoBean.DetailInfo> detailInfos;
    private LayoutInflater inflater;

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public HomeHotItemAdapter(Context context, List<BackMainInfoBean.MainInfoBean.DetailInfo> detailInfos) {
        this.context = context;
        this.detailInfos = detailInfos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        // detailInfos must not be null, because its size is read without a check.
        return detailInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return detailInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new tile is inflated on every call with no parent, and convertView is not used.
        View view = inflater.inflate(R.layout.main_item_base_image, null);
        final ImageView main_base_iv = ViewHolder.get(view, R.id.main_base_iv);
        // Width is set to match the parent and height to wrap content, so the picture's height
        // follows the loaded image.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        main_base_iv.setLayoutParams(params);
        Glide.with(context).load(detailInfos.get(position).getPicUrl()).fitCenter()
                .placeholder(R.mipmap.pic_default_goods_list).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(main_base_iv);

        // Keeping the entry as the tag lets the click handler get it back without relying on
        // position.
        main_base_iv.setTag(detailInfos.get(position));
        main_base_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener has been set through setItemClickListener.
                if (itemClickListener != null)
                    itemClickListener.itemClick((BackMainInfoBean.MainInfoBean.DetailInfo) main_base_iv.getTag());
            }
        });
        return view;
    }

    /**
     * Callback for tile taps; it receives the DetailInfo whose picture was tapped.
     */
    public interface ItemClickListener{
        void itemClick(BackMainInfoBean.MainInfoBean.DetailInfo detailInfo);
    }
}
