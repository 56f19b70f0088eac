/*
 * Shows fashion news in a vertical RecyclerView. onCreateView binds the view and attaches an
 * adapter that starts with no data. initData then shows the host's loading dialog and requests the
 * news; success closes the dialog and hands the data to the adapter, and failure only closes it.
 * The host activity must be a BaseActivity, since both callbacks cast getActivity() to it. The
 * request is tracked in requests and cleared in onDestroyView before the view is unbound.
 */
package com.belvitia.shopping.customer.view.home.fragmen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvitia.shopping.customer.bean.backbean.BackFashionInfo;
import com.belvitia.shopping.customer.network.BaseSubscriber;
import com.belvitia.shopping.customer.network.retrofitmanager.RetrofitManager;
import com.belvitia.shopping.customer.only.R;
import com.belvitia.shopping.customer.utils.net.RxUtils;
import com.belvitia.shopping.customer.view.base.BaseActivity;
import com.belvitia.shopping.customer.view.home.adapter.FashionNewsAdapter;

import io.reactivex.disposables.CompositeDisposable;

public class FashionNewsFragment extends Fragment {
    @BindView(R.id.fashion_recycle)
    RecyclerView fashionRecycle;
    Unbinder unbinder;
    /** The news request; cleared with the view, as its answer fills the list. */
    private final CompositeDisposable requests = new CompositeDisposable();
    private String pathBrand = "SELECTED";
    private FashionNewsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fashionnews, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter is attached before any data exists; setFashionData supplies the list once
        // the request succeeds.
        adapter = new FashionNewsAdapter(getActivity(), null);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fashionRecycle.setLayoutManager(lm);
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // laying out the view itself again.
        fashionRecycle.setHasFixedSize(true);
        fashionRecycle.setAdapter(adapter);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing first keeps a late answer from reaching the adapter after the view is gone; the
        // container stays usable if the view is created again.
        requests.clear();
        unbinder.unbind();
    }


    private void initData() {
        ((BaseActivity) getActivity()).showLoadingDialog();
        RetrofitManager.getIServer().getFashionNews(pathBrand)
                .compose(RxUtils.defaultSchedulers_single())
                .doOnSubscribe(requests::add)
                .subscribe(new BaseSubscriber<BackFashionInfo>() {
                    @Override
                    public void _onSuccess(BackFashionInfo backFashionInfo) {
                        ((BaseActivity) getActivity()).closeloadingDialog();
                        adapter.setFashionData(backFashionInfo.getData());
                    }

                    @Override
                    public void _onError(Throwable e) {
                        ((BaseActivity) getActivity()).closeloadingDialog();
                    }
                });
    }
}
