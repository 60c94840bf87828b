/*
 * The same one-line list as L_TList_A, except that every setDatas and updateDatas call also tells
 * the adapter to hide item icons. Both data methods follow one flow: create and attach the adapter
 * on first use, otherwise hand the list to the existing adapter, then turn icons off.
 */
package com.zaldevex.commonui.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldevex.commonui.list.adapter.OneLineListAdapter;
import com.zaldevex.commonui.list.bean.OneLineBean;

import java.util.List;

/**
 * 单行列表，不显示图标
 */
public class L_TList_B extends L_TList_Base {

    private Context mContext;
    private OneLineListAdapter mAdapter;

    public L_TList_B(Context context) {
        super(context);
        mContext = context;
        // The base constructor only stores the context, so each constructor here calls initView to
        // create the list.
        initView();
    }

    public L_TList_B(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    public void setDatas(List<OneLineBean> datas) {
        if (mAdapter == null) {
            mAdapter = new OneLineListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
        // Icons are turned off again after every data change, not only when the adapter is
        // created.
        mAdapter.needShowIcon(false);
    }

    public void updateDatas(List<OneLineBean> datas) {
        if (mAdapter == null) {
            mAdapter = new OneLineListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
        mAdapter.needShowIcon(false);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Call this after setDatas or updateDatas; until then there is no adapter and the listener
        // is ignored.
        if (mAdapter != null) {
            mAdapter.setOnItemSelectedListener(listener);
        }
    }
}
