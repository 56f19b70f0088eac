/*
 * Shows a two-list category browser with a search box. onCreateView binds the views, requests the
 * categories and sets the listeners. When the answer arrives it is kept in bean and both list
 * adapters are created; each adapter reads bean and indexPosition directly rather than holding its
 * own copy. Tapping a left row changes indexPosition and redraws both lists, so the right list
 * shows that category's children. Tapping a right row or the search icon opens CategoryActivity
 * with a "str" or "search" extra. The request is tracked in requests and cleared in onDestroyView
 * before the views are unbound.
 */
package com.belvitia.shopping.customer.view.home.fragmen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvitia.shopping.customer.bean.backbean.BackCategoryBean;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.common.ViewHolder;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.goods.activity.CategoryActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;

public class CategoryFragment extends Fragment {

    @BindView(R.id.categorylist_recycle)
    RecyclerView categorylistRecycle;
    @BindView(R.id.list_item_01)
    ListView listItem01;
    @BindView(R.id.list_item_02)
    ListView listItem02;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    Unbinder unbinder;
    /** The category request; cleared with the view, as its answer fills the lists. */
    private final CompositeDisposable requests = new CompositeDisposable();
    private TextItem02Adapter adapter02;
    private TextItem01Adapter adapter01;
    /**
     * Sent as the argument of getCategory.
     */
    private String pathBrand = "SELECTED";
    /**
     * Null until the request succeeds; both adapters treat null as an empty list in getCount.
     */
    private BackCategoryBean bean;
    /**
     * Index into bean.getData() of the selected top-level category; starting at 0 selects the
     * first one on load.
     */
    private int indexPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_categorylist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The lists get adapters only inside the success callback, so no row can be tapped before
        // then and the row listeners never see a null adapter01 or adapter02.
        initData();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the pending request first stops its success callback from touching listItem01
        // after unbind has set it to null; clear, unlike dispose, leaves the container usable if
        // the view is created again.
        requests.clear();
        unbinder.unbind();
    }


    private void initData() {
        RetrofitManager.getIServer().getCategory(pathBrand)
                .compose(RxUtils.defaultSchedulers_single())
                .doOnSubscribe(requests::add)
                .subscribe(new BaseSubscriber<BackCategoryBean>() {
                    @Override
                    public void _onSuccess(BackCategoryBean backCategoryBean) {
                        bean = backCategoryBean;
                        adapter01 = new TextItem01Adapter(getActivity());
                        adapter02 = new TextItem02Adapter();
                        listItem01.setAdapter(adapter01);
                        listItem02.setAdapter(adapter02);
                    }

                    @Override
                    public void _onError(Throwable e) {
                    }
                });
    }

    private void initListener() {
        listItem01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                indexPosition = position;
                // The left list is redrawn to move the highlight, and the right one to show the
                // new category's children.
                adapter01.notifyDataSetChanged();
                adapter02.notifyDataSetChanged();
            }
        });
        listItem02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                // Looks up the tapped child within the currently selected category.
                intent.putExtra("str", bean.getData().get(indexPosition).getList().get(position).getClassifyId());
                getActivity().startActivity(intent);
            }
        });
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = searchEdit.getText().toString();
                // TextUtils.isEmpty is false for a keyword made only of spaces, so such input is
                // sent as it is.
                if (TextUtils.isEmpty(keyword)) {
                    Toasty.info(getActivity(), "请输入想要查询的商品",Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), CategoryActivity.class);
                    intent.putExtra("search", keyword);
                    getActivity().startActivity(intent);
                }
            }
        });
    }


    class TextItem01Adapter extends BaseAdapter {
        private LayoutInflater inflater;

        public TextItem01Adapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // The size()==0 branch gives the same 0 that size() would, so the result is 0 only
            // when bean or its data is null or empty.
            return bean == null ? 0 : bean.getData() == null ? 0 : bean.getData().size() == 0 ? 0 : bean.getData().size();
        }

        @Override
        public Object getItem(int position) {
            return bean.getData().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated each time, so rows other than the selected one keep the
            // layout's own background and need no reset.
            View view = inflater.inflate(R.layout.item_category_textview, parent, false);
            TextView category_text = ViewHolder.get(view, R.id.category_child_tv);
            category_text.setText(bean.getData().get(position).getClassifyName());
            if (indexPosition == position) {
                category_text.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
            }
            return view;
        }
    }

    /**
     * Lists the children of the category at indexPosition, so its content changes whenever
     * indexPosition does.
     */
    class TextItem02Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Returns zero before loading, and also when there are no categories or the selected
            // category or its child list is null.
            return bean == null ? 0 : bean.getData() == null ? 0 : bean.getData().size() == 0 ? 0 : bean.getData().get(indexPosition) == null ? 0 : bean.getData().get(indexPosition).getList() == null ? 0 : bean.getData().get(indexPosition).getList().size() == 0 ? 0 : bean.getData().get(indexPosition).getList().size();
        }

        @Override
        public Object getItem(int position) {
            // Indexes the same child list that getCount measured.
            return bean.getData().get(indexPosition).getList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_category_textview, null);
            TextView category_text = ViewHolder.get(view, R.id.category_child_tv);
            // Every child row gets the same white background and centred text; no row is
            // highlighted here.
            category_text.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
            category_text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            category_text.setText(bean.getData().get(indexPosition).getList().get(position).getClassifyName());
            return view;
        }
    }
}
