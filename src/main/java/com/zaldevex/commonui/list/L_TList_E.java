/*
 * Lists OneLineWithIconBean items through a TwoIconListAdapter on the inherited mRecyclerVeiw,
 * created on the first setDatas or updateDatas call and reused afterwards. Each data call then
 * turns two-line mode on and left-icon display off, so both settings hold whichever branch ran.
 */
package com.zaldevex.commonui.list;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldevex.commonui.list.adapter.TwoIconListAdapter;
import com.zaldevex.commonui.list.bean.OneLineWithIconBean;

import java.util.List;

// 两行+非左icon
public class L_TList_E extends L_TList_Base {

    private TwoIconListAdapter mAdapter;
    private Context mContext;

    public L_TList_E(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public L_TList_E(Context context, AttributeSet attrs) {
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
        // Runs after the branch, so a new adapter and a reused one end with the same two settings.
        mAdapter.setTwoLine(true);
        mAdapter.setShowLeftIcon(false);
    }

    /**
     * Identical to setDatas, including the two flag calls at the end.
     */
    public void updateDatas(List<OneLineWithIconBean> datas) {
        if (mAdapter == null) {
            mAdapter = new TwoIconListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        } else {
            mAdapter.updateDatas(datas);
        }
        mAdapter.setTwoLine(true);
        mAdapter.setShowLeftIcon(false);
    }

    /**
     * Does nothing until a data call has created the adapter.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemSelectedListener(listener);
        }
    }
}
