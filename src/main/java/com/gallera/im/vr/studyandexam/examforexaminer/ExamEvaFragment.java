/*
 * Displays the evaluation of one exam order as a single record in a pull-to-refresh list. The
 * order number is stored in the arguments by newInstance and read back in initDatas. onResume and
 * each pull-down ask ExamEvaPresenter to load it. The success and error callbacks both run
 * notifyView, which hands the presenter's list to ExamRecordAdapter1, toggles the empty text and
 * ends the refresh animation. Adapter audio is stopped when the fragment pauses.
 */
package com.gallera.im.vr.studyandexam.examforexaminer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.im.R;
import com.gallera.im.vr.studyandexam.examrecord.ExamRecordAdapter1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * 考试 评价页面
 */
public class ExamEvaFragment extends GodFragment<ExamEvaPresenter> implements ExamEvaContract.IView{


    private SmartRefreshLayout    mSmartRefresh;
    private RecyclerView          mRvVrExaminerRecordList;
    private ExamRecordAdapter1 mExamRecordAdapter;
    private TextView mTvEmpty;
    private String mOrderNum;


    /**
     * Stores the order number under "orderNum", the key that initDatas reads back.
     */
    public static ExamEvaFragment newInstance(String orderNum) {
        Bundle args = new Bundle();
        args.putString("orderNum", orderNum);
        ExamEvaFragment fragment = new ExamEvaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ExamEvaPresenter getPresenter() {
        return new ExamEvaPresenter(this);
    }

    @Override
    public void initViews(View view) {
        mSmartRefresh = view.findViewById(R.id.smart_refresh);
        mTvEmpty = view.findViewById(R.id.tv_empty);
        mRvVrExaminerRecordList = view.findViewById(R.id.rv_vr_examiner_record_list);

        ZoRefreshHeaderView refreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        mSmartRefresh.setRefreshHeader(refreshHeaderView);
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        initAdapter();

        // Only pull-down is offered, because the presenter's list holds at most one record and so
        // there is nothing to page.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                mPresenter.getEvaData(mOrderNum);
            }

        });
    }

    @Override
    public void initDatas() {
        // The value that getEvaData sends on every load.
        mOrderNum = getArguments().getString("orderNum");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vr_self_examiner_record_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example after the user returns from another
        // screen.
        mPresenter.getEvaData(mOrderNum);
    }

    private void initAdapter() {
        mExamRecordAdapter = new ExamRecordAdapter1(mContext);
        mExamRecordAdapter.setViewFlag(1);
        mRvVrExaminerRecordList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVrExaminerRecordList.setAdapter(mExamRecordAdapter);
    }

    @Override
    public void getExamListOk() {
        notifyView();
    }

    @Override
    public void getExamListError() {
        notifyView();
    }

    /**
     * Shared by success and error; on error the presenter's list is not cleared, so a failed
     * reload after a success still shows the earlier record.
     */
    private void notifyView() {
        mExamRecordAdapter.setData(mPresenter.getRecordData());

        // An empty list, for example when the first load fails, shows tv_empty instead.
        if (mPresenter.getRecordData().size() > 0) {
            mTvEmpty.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.VISIBLE);
        }
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mExamRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter is created in initViews, so this check covers a pause before the views
        // exist.
        if (mExamRecordAdapter != null) {
            mExamRecordAdapter.stopAudio();
        }
    }
}
