/*
 * A one-line list that feeds OneLineBean items to a OneLineListAdapter placed in the RecyclerView
 * built by L_TList_Base. The first setDatas or updateDatas call creates and attaches the adapter;
 * later calls hand the new list to that same adapter.
 */
package com.zaldevex.commonui.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldevex.commonui.list.adapter.OneLineListAdapter;
import com.zaldevex.commonui.list.bean.OneLineBean;

import java.util.List;

public class L_TList_A extends L_TList_Base {

    private Context mContext;
    private OneLineListAdapter mAdapter;

    public L_TList_A(Context context) {
        super(context);
        mContext = context;
        // initView runs after the base constructor, because the base does not build the
        // RecyclerView itself.
        initView();
    }

    public L_TList_A(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Behaves the same as updateDatas: create the adapter on first use, otherwise pass the list
     * on.
     */
    public void setDatas(List<OneLineBean> datas) {
        if (mAdapter == null) {
            mAdapter = new OneLineListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
            return;
        }
        mAdapter.updateDatas(datas);
    }

    public void updateDatas(List<OneLineBean> datas) {
        if (mAdapter == null) {
            mAdapter = new OneLineListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Before any data call there is no adapter, so a listener set here is dropped and not
        // stored for later.
        if (mAdapter != null) {
            mAdapter.setOnItemSelectedListener(listener);
        }
    }
}
