/*
 * Defers each subclass's loadData until its view exists and the fragment is visible to the user.
 * onCreateView builds the view through initCurrentFragmentView and loads at once if the fragment
 * is already visible. Otherwise pendingLoad stays set and the next setUserVisibleHint(true) loads.
 * Clearing the flag after loading, and in onDestroyView, limits loadData to at most once per
 * created view.
 */
package com.gallera.housekeepermeeting.activity.hothouse.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallera.housekeepermeeting.base.BaseFragment;

/**
 * 基础Fragment，在这里实现Fragment数据的懒加载
 */
public abstract class HotHouseBaseFragment extends BaseFragment {
    /**
     * Filled with the host activity in onCreate, so it is null before that.
     */
    protected Context context;
    /**
     * 是否为懒加载
     */
    private boolean pendingLoad = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initCurrentFragmentView();//视图创建完成
        pendingLoad = true;
        if (getUserVisibleHint()) {
            //防止跳过setUserVisibleHint()执行懒加载
            loadData();
            pendingLoad = false;
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (pendingLoad && isVisibleToUser) {
            loadData();
            pendingLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pendingLoad = false;
    }

    //加载数据
    protected abstract void loadData();

    public abstract View initCurrentFragmentView();
}
