/*
 * Shows a paged, pull-to-refresh list of exam records for one exam code, with an empty-state label
 * when no records exist. The exam code arrives through the fragment arguments set by newInstance
 * and is handed to ExamRecordPresenter, which owns the loaded list and the page counter. Swipe
 * gestures and every onResume call the presenter. Its success and error callbacks both land in
 * notifyView, which rebinds the adapter to the presenter's list and closes the refresh and
 * load-more indicators. onPause stops any audio the adapter is playing.
 */
package com.gallera.im.vr.studyandexam.examrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ExamRecordFragment extends GodFragment<ExamRecordPresenter> implements ExamRecordContract.IView {

    private RecyclerView mRvVrExaminerRecordList;
    private TextView mTvEmpty;
    private SmartRefreshLayout mSmartRefresh;
    private ExamRecordAdapter1 mExamRecordAdapter;
    private String mExamCode;

    /**
     * Build the fragment through this method: getPresenter reads the "examCode" argument, and
     * getArguments() returns null on an instance created without arguments.
     */
    public static ExamRecordFragment newInstance(String examCode) {
        Bundle args = new Bundle();
        args.putString("examCode", examCode);
        ExamRecordFragment fragment = new ExamRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public ExamRecordPresenter getPresenter() {
        // The code is also cached in mExamCode; the presenter keeps its own copy and sends it with
        // each list request.
        mExamCode = getArguments().getString("examCode");
        return new ExamRecordPresenter(this, mExamCode);
    }

    @Override
    public void initViews(View rootView) {

        mSmartRefresh = rootView.findViewById(R.id.smart_refresh);
        mTvEmpty = rootView.findViewById(R.id.tv_empty);
        mRvVrExaminerRecordList = rootView.findViewById(R.id.rv_vr_examiner_record_list);

        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        mSmartRefresh.setRefreshHeader(zoRefreshHeaderView);
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        initAdapter();

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment returns to the foreground, which also drops
        // any further pages that were loaded before.
        mPresenter.refresh();
    }

    @Override
    public void canLoadMore(boolean loadMore) {
        // The presenter passes true only when the last page came back full (10 or more items), so
        // a short page turns the load-more footer off.
        mSmartRefresh.setEnableLoadMore(loadMore);
    }

    private void initAdapter() {
        mExamRecordAdapter = new ExamRecordAdapter1(mContext);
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
     * Runs on both success and failure, so the refresh and load-more animations always stop. A
     * failed load leaves the presenter's list unchanged, so earlier records stay on screen and the
     * empty label shows only when the list really is empty.
     */
    private void notifyView() {
        mExamRecordAdapter.setData(mPresenter.getRecordData());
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
    public int getLayoutId() {
        return R.layout.f_exam_record;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter is created in initViews; the null check covers a pause that comes before the
        // views were set up.
        if (mExamRecordAdapter != null) {
            mExamRecordAdapter.stopAudio();
        }
    }
}
