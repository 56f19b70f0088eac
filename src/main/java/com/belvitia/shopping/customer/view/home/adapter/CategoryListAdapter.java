/*
 * Lists top-level categories in a RecyclerView. Each row shows the parent name, a "show all" link
 * and a grid of that parent's child categories. onBindViewHolder gives the row's CustomGridView a
 * fresh ChildCategoryAdapter over the parent's child list. Tapping "show all" or any child cell
 * starts CategoryActivity with the tapped category's classify id under the extra key "str", so the
 * activity receives both levels the same way. setCategoryData replaces the list and redraws all
 * rows.
 */
package com.belvitia.shopping.customer.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvitia.shopping.customer.bean.backbean.BackCategoryBean;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.ViewHolder;
import com.belvitia.shopping.customer.view.goods.activity.CategoryActivity;
import com.belvitia.shopping.customer.widget.customview.CustomGridView;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryListViewHolder> {

    private Context context;
    private List<BackCategoryBean.FCategory> categoryList;
    /**
     * Created once from context in the constructor and reused to inflate every row.
     */
    private LayoutInflater inflater;

    public CategoryListAdapter(Context context, List<BackCategoryBean.FCategory> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
        inflater = LayoutInflater.from(context);
    }

    public void setCategoryData(List<BackCategoryBean.FCategory> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public CategoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryListViewHolder(inflater.inflate(R.layout.item_categorylist, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryListViewHolder holder, final int position) {

        holder.fatherCategory.setText(categoryList.get(position).getClassifyName());

        // A new child adapter is built on each bind, so a recycled row's grid shows the current
        // parent's children and not those of the row it held before.
        ChildCategoryAdapter adapter = new ChildCategoryAdapter(context, categoryList.get(position).getList());
        holder.categorylistGrid.setAdapter(adapter);
        holder.showAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CategoryActivity.class);
                // categoryList is read when the click happens, so after setCategoryData the new
                // list is the one indexed by the bound position.
                intent.putExtra("str",categoryList.get(position).getClassifyId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows; otherwise the count is the list size.
        return categoryList == null || categoryList.size() == 0 ? 0 : categoryList.size();
    }

    /**
     * BaseAdapter for a row's child grid. It is static, so it keeps its own context and list
     * instead of reading the outer adapter's fields.
     */
    public static class ChildCategoryAdapter extends BaseAdapter{

        private Context context;
        private List<BackCategoryBean.FCategory.CCategory> childCategoryList;

        public ChildCategoryAdapter(Context context, List<BackCategoryBean.FCategory.CCategory> childCategoryList) {
            this.context = context;
            this.childCategoryList = childCategoryList;
        }

        @Override
        public int getCount() {
            // A parent whose child list is null shows an empty grid instead of failing.
            return childCategoryList == null || childCategoryList.size() == 0 ? 0 : childCategoryList.size();
        }

        @Override
        public Object getItem(int position) {
            return childCategoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new cell with no parent and does not use convertView;
            // ViewHolder.get then finds the label inside that cell.
            View view = LayoutInflater.from(context).inflate(R.layout.item_category_textview, null);

            TextView category_child_tv = ViewHolder.get(view, R.id.category_child_tv);
            category_child_tv.setText(childCategoryList.get(position).getClassifyName());

            category_child_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CategoryActivity.class);
                    intent.putExtra("str",childCategoryList.get(position).getClassifyId());
                    context.startActivity(intent);
                }
            });

            return view;
        }
    }
    public static class CategoryListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.father_category)
        TextView fatherCategory;
        @BindView(R.id.show_all)
        TextView showAll;
        @BindView(R.id.categorylist_grid)
        CustomGridView categorylistGrid;

        public CategoryListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


}
