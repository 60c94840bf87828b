/*
 * Shows the editable detail targets of one product in a list. The host passes the product, the
 * index map and the change listener through setData, setIndexHashmap and setmChangeByAlgorithm,
 * and these must be set before initDatas, which hands them to a TargetEditAdapter it creates on
 * the first run and only refills afterwards.
 */
package com.gallera.okr.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.okr.R;
import com.gallera.okr.adapter.TargetEditAdapter;
import com.gallera.okr.bean.SetODetailBean;
import com.gallera.okr.util.KeyboardUtils;

import java.util.HashMap;

/**
 * 设置O细化
 */
public class SetOFragment extends GodFragment<OkrFragmentPresenter> implements OkrFragmentMvpView {
    private SetODetailBean.ProductListBean mProductBean;
    private ReMeasureRecyclerView mRecyclerView;
    /**
     * Map handed to the adapter unchanged; this fragment never reads it.
     */
    private HashMap<String, View> mIndexHashmap;
    private TargetEditAdapter.ChangeListener mChangeByAlgorithm;
    private TargetEditAdapter mAdapter;


    public static SetOFragment newInstance() {
        SetOFragment mineFragment = new SetOFragment();
        Bundle bundle = new Bundle();
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mRecyclerView = (ReMeasureRecyclerView) view.findViewById(R.id.fwn);
        KeyboardUtils.hideInputWhenTouchOtherView(getActivity());
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Without a product or target list nothing is built, so getAdapter keeps returning null.
        if (mProductBean == null) {
            return;
        }
        if (mProductBean.getDetailTargetList() == null) {
            return;
        }

        // The first run wires up the adapter and the list; later runs only replace the list, so a
        // new index map or listener set after the first run never reaches the adapter.
        if (mAdapter == null) {
            mAdapter = new TargetEditAdapter(R.layout.i5);
            mAdapter.setIndexHashmap(mIndexHashmap);
            mAdapter.setHasStableIds(true);//不使用默认的索引值
            mAdapter.setmChangeByAlgorithm(mChangeByAlgorithm);
            mAdapter.setShowSubView(true);
            mAdapter.setNewInstance(mProductBean.getDetailTargetList());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setItemViewCacheSize(-1);
            // No item animator, so row changes redraw without animation.
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setNestedScrollingEnabled(false);
        } else {
            mAdapter.setList(mProductBean.getDetailTargetList());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hs;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil2.e(SetOFragment.class.getSimpleName(), SetOFragment.class.getName());
    }

    public void setData(SetODetailBean.ProductListBean productListBean) {
        // A null product is ignored and the previous one is kept.
        if (productListBean == null) {
            return;
        }
        mProductBean = productListBean;
    }

    public void setIndexHashmap(HashMap<String, View> hashMap) {
        mIndexHashmap = hashMap;
    }

    /**
     * Null until initDatas has built the adapter.
     */
    public TargetEditAdapter getAdapter() {
        return mAdapter;
    }

    public void setmChangeByAlgorithm(TargetEditAdapter.ChangeListener changeByAlgorithm) {
        mChangeByAlgorithm = changeByAlgorithm;
    }

}
