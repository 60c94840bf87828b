/*
 * Lists CheckBean items through a CheckBoxListAdapter that is attached to the inherited
 * mRecyclerVeiw on the first setDatas or updateDatas call and reused afterwards. Click listeners
 * and the checked-position query both go through that adapter. Before any data call, the listener
 * is dropped and the query returns a default.
 */
package com.zaldevex.commonui.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldevex.commonui.list.adapter.CheckBoxListAdapter;
import com.zaldevex.commonui.list.bean.CheckBean;

import java.util.List;

/**
 * 单选列表
 */
public class L_TList_G extends L_TList_Base {

    /**
     * Null until the first data call; getCheckedPosition and setOnItemClickListener both check it.
     */
    private CheckBoxListAdapter mAdapter;
    private Context mContext;

    public L_TList_G(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public L_TList_G(Context context, AttributeSet attrs) {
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
    public void setDatas(List<CheckBean> datas) {
        if (mAdapter == null) {
            mAdapter = new CheckBoxListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
    }

    public void updateDatas(List<CheckBean> datas) {
        if (mAdapter == null) {
            mAdapter = new CheckBoxListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
    }

    /**
     * The listener is not stored when no adapter exists yet, so register it after the first data
     * call.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemSelectedListener(listener);
        }
    }

    /**
     * 获取最新选中的position
     * @return position
     */
    public int getCheckedPosition() {
        if (mAdapter != null) {
            return mAdapter.getCheckedPosition();
        }
        // A result of -1 means no data call has happened yet, so there is no adapter to ask.
        return -1;
    }
}
