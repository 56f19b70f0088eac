/*
 * Shows a list of detail entries as images of a fixed size, each loaded from the entry's picture
 * URL and clickable. The constructor takes the entries and the pixel size. getView inflates a new
 * item for each position, sizes its image, starts the Glide load and tags the image with its
 * entry. The click handler reads that tag back and passes the entry to the listener. The listener
 * can be set at any time, since it is looked up only when a click happens.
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

public class HomeItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must not be null: getCount, getItem and getView all read it directly.
     */
    private List<BackMainInfoBean.MainInfoBean.DetailInfo> detailInfos;
    private ItemClickListener itemClickListener;
    private LayoutInflater inflater;
    /**
     * Used as the pixel width and height of every image; the cast in getView drops the fraction,
     * so 120.9 becomes 120.
     */
    private float ivWidth;
    private float ivHeight;

    public HomeItemAdapter(Context context, List<BackMainInfoBean.MainInfoBean.DetailInfo> detailInfos, float ivWidth, float ivHeight) {
        this.context = context;
        this.detailInfos = detailInfos;
        this.ivWidth = ivWidth;
        this.ivHeight = ivHeight;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
        View view = inflater.inflate(R.layout.main_item_base_image, null);
        final ImageView main_base_iv = ViewHolder.get(view, R.id.main_base_iv);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) ivWidth, (int) ivHeight);
        main_base_iv.setLayoutParams(params);
        Glide.with(context).load(detailInfos.get(position).getPicUrl()).fitCenter()
                .placeholder(R.mipmap.pic_default_goods_list)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(main_base_iv);
        // Lets the click handler recover this position's entry without capturing it separately.
        main_base_iv.setTag(detailInfos.get(position));
        main_base_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, clicks are ignored.
                if (itemClickListener != null) {
                    itemClickListener.itemClick((BackMainInfoBean.MainInfoBean.DetailInfo) main_base_iv.getTag());
                }
            }
        });
        return view;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {
        public void itemClick(BackMainInfoBean.MainInfoBean.DetailInfo detailInfo);
    }
}
