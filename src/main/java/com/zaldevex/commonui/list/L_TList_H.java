/*
 * Wraps the base list's RecyclerView with a CheckBoxListAdapter in multi-select mode. The adapter
 * is created on the first data call and reused afterwards. Click listeners and data reads both go
 * through it, so they depend on data having been set first.
 */
package com.zaldevex.commonui.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldevex.commonui.list.adapter.CheckBoxListAdapter;
import com.zaldevex.commonui.list.bean.CheckBean;

import java.util.ArrayList;
import java.util.List;

public class L_TList_H extends L_TList_Base {

    private Context mContext;
    private CheckBoxListAdapter mAdapter;

    public L_TList_H(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public L_TList_H(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    public void setDatas(List<CheckBean> datas){
        // Creates and attaches the adapter once; later calls swap the list in the existing
        // adapter, which refreshes the rows.
        if(mAdapter == null){
            mAdapter = new CheckBoxListAdapter(mContext,datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        }else{
            mAdapter.updateDatas(datas);
        }
        // Re-applied on every call so the rows always toggle independently as check boxes instead
        // of acting as radio buttons.
        mAdapter.setSupportCheckMore(true);
    }

    public void updateDatas(List<CheckBean> datas){
        if(mAdapter == null){
            mAdapter = new CheckBoxListAdapter(mContext,datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        }else{
            mAdapter.updateDatas(datas);
        }
        mAdapter.setSupportCheckMore(true);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemSelectedListener) {
        // Before any data is set there is no adapter, so a listener passed then is dropped and
        // must be set again afterwards.
        if(mAdapter != null){
            mAdapter.setOnItemSelectedListener(onItemSelectedListener);
        }
    }

    public List<CheckBean> getDatas(){
        if(mAdapter != null){
            return mAdapter.getDatas();
        }
        // Returns a fresh empty list when nothing was set yet; otherwise returns the adapter's own
        // list, whose beans carry the current check states.
        return new ArrayList<>();
    }
}
