/*
 * Shows OneLineWithIconBean items through a TwoIconListAdapter set on the inherited mRecyclerVeiw.
 * The first setDatas or updateDatas call creates and attaches the adapter, and later calls reuse
 * it and pass it the new list.
 */
package com.zaldevex.commonui.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldevex.commonui.list.adapter.TwoIconListAdapter;
import com.zaldevex.commonui.list.bean.OneLineWithIconBean;

import java.util.List;

// 左icon
public class L_TList_C extends L_TList_Base {

    /**
     * Null until the first setDatas or updateDatas call, and setOnItemClickListener depends on it.
     */
    private TwoIconListAdapter mAdapter;

    private Context mContext;

    public L_TList_C(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public L_TList_C(Context context, AttributeSet attrs) {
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
    public void setDatas(List<OneLineWithIconBean> datas) {
        if (mAdapter == null) {
            mAdapter = new TwoIconListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
    }

    /**
     * Takes the same steps as setDatas, so either method may be called first.
     */
    public void updateDatas(List<OneLineWithIconBean> datas) {
        if (mAdapter == null) {
            mAdapter = new TwoIconListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
    }

    /**
     * Only takes effect after a data call; with no adapter yet, the listener is dropped.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemSelectedListener(listener);
        }
    }

}
