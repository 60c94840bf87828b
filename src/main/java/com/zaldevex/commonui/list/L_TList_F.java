/*
 * Shows TwoLineBean items through a TwoLineListAdapter on the inherited mRecyclerVeiw. The first
 * setDatas or updateDatas call builds and attaches the adapter, and later calls keep that adapter
 * and pass it the new list.
 */
package com.zaldevex.commonui.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldevex.commonui.list.adapter.TwoLineListAdapter;
import com.zaldevex.commonui.list.bean.TwoLineBean;

import java.util.List;

// 两行TextView
public class L_TList_F extends L_TList_Base {

    /**
     * Null until the first data call; click wiring needs it.
     */
    private TwoLineListAdapter mAdapter;
    private Context mContext;

    public L_TList_F(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public L_TList_F(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * @param datas 集合
     */
    public void setDatas(List<TwoLineBean> datas) {
        if (mAdapter == null) {
            mAdapter = new TwoLineListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
    }

    /**
     * Takes the same steps as setDatas, so either can be the first call.
     */
    public void updateDatas(List<TwoLineBean> datas) {
        if (mAdapter == null) {
            mAdapter = new TwoLineListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
    }

    /**
     * A listener passed before any data call is dropped, so call this after setDatas or
     * updateDatas.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemSelectedListener(listener);
        }
    }
}
