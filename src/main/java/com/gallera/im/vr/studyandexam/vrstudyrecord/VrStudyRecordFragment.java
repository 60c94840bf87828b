/*
 * Hosts the study record list in a pull-to-refresh layout and forwards refresh and load-more
 * gestures to the presenter. Every result, success or failure, goes through notifyView. notifyView
 * copies the presenter's accumulated list into the adapter, toggles the empty tip and closes both
 * loading indicators. Each resume reloads the first page, and each pause stops any recording that
 * is playing.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class VrStudyRecordFragment extends GodFragment<VrStudyRecordPresenter> implements VrStudyRecordContract.IView {


    private SmartRefreshLayout mSmartRefresh;//刷新控件
    private RecyclerView mRvVrStudyList;  // 学习记录列表
    private TextView mTvEmpty; //空状态提示
    private StudyRecordAdapter1 mStudyRecordAdapter;


    /**
     * 创建碎片
     */
    public static VrStudyRecordFragment newInstance() {
        Bundle args = new Bundle();
        VrStudyRecordFragment fragment = new VrStudyRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_vr_study_record_fragment;
    }

    @Override
    public void initViews(View view) {
        mSmartRefresh = view.findViewById(R.id.smart_refresh);
        mRvVrStudyList = view.findViewById(R.id.rv_vr_study_list);
        mTvEmpty = view.findViewById(R.id.tv_empty);
        ZoRefreshHeaderView header = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        mSmartRefresh.setRefreshHeader(header);
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        initAdapter();

        // 设置刷新和加载更多监听器  refreshLayout刷新控件
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });

    }

    @Override
    public void initDatas() {

    }

    @Override
    public VrStudyRecordPresenter getPresenter() {
        // Presenter bound to this view, through which refresh, loadMore and getRecordList are
        // called.
        return new VrStudyRecordPresenter(this);
    }

    /*每次页面显示时，触发刷新*/
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads page 1, so paging starts over whenever the page is
        // shown again.
        mPresenter.refresh();
    }


    //是否有更多数据
    @Override
    public void canLoadMore(boolean canLoadMore) {
        // Turns the load-more footer off once a page comes back short.
        mSmartRefresh.setEnableLoadMore(canLoadMore);
    }

    private void initAdapter() {
        mStudyRecordAdapter = new StudyRecordAdapter1(mContext, (advertNum, orderTrack) -> {

        });

        // 利用RecyclerView的线性管理器  线性线性管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvVrStudyList.setLayoutManager(linearLayoutManager);
        mRvVrStudyList.setAdapter(mStudyRecordAdapter);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mStudyRecordAdapter != null) {
            // Only the audio stops here. The adapter's play state is cleared on the next setData.
            mStudyRecordAdapter.stopAudio();
        }
    }

    /*接口返回数据成功，更新数据*/
    @Override
    public void getListOk() {
        notifyView();
    }


    /*接口返回数据失败，更新数据*/
    @Override
    public void getListError() {
        // Errors rebind as well, so the list keeps showing what the presenter already holds and
        // the indicators close.
        notifyView();
    }


    /*接口返回数据,更新数据*/
    private void notifyView() {
        mStudyRecordAdapter.setData(mPresenter.getRecordList());


        // The empty tip depends on the whole accumulated list, not on the last page alone.
        if (mPresenter.getRecordList().size() > 0) {
            mTvEmpty.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
        }

        // Both indicators are finished because notifyView does not know which gesture started the
        // request.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStudyRecordAdapter.notifyDataSetChanged();

    }


}
