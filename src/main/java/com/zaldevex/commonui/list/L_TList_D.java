/*
 * Works like the one-line variant, showing OneLineWithIconBean items in a TwoIconListAdapter that
 * is created on the first setDatas or updateDatas call and reused afterwards. Every data call also
 * sets the adapter's two-line flag to true. Item-click wiring works only once the adapter exists.
 */
package com.zaldevex.commonui.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldevex.commonui.list.adapter.TwoIconListAdapter;
import com.zaldevex.commonui.list.bean.OneLineWithIconBean;

import java.util.List;

// 两行+左icon
public class L_TList_D extends L_TList_Base {

    private TwoIconListAdapter mAdapter;
    private Context mContext;

    public L_TList_D(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public L_TList_D(Context context, AttributeSet attrs) {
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
        // Runs after both branches, so the flag is true after every data call, on a newly created
        // adapter as well as a reused one.
        mAdapter.setTwoLine(true);
    }

    public void updateDatas(List<OneLineWithIconBean> datas) {
        if (mAdapter == null) {
            mAdapter = new TwoIconListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
        mAdapter.setTwoLine(true);
    }

    /**
     * A listener set before any data call is not kept.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemSelectedListener(listener);
        }
    }
}
