/*
 * Lists exams for the examiner, with pull-to-refresh and pull-up paging driven by
 * ExamForExaminerPresenter. The adapter is built directly on the list from getExamList, and the
 * view only redraws in its success and error callbacks. Row taps branch on isEditable: the
 * evaluate button opens the VrEvaluateActivity route with the order number and an editable flag,
 * and the result button starts ExamEvaActivity with the order number. onResume refreshes, so
 * returning from either screen reloads the list.
 */
package com.gallera.im.vr.studyandexam.examforexaminer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 考官考试
 */
public class ExamForExaminerFragment extends GodFragment<ExamForExaminerPresenter> implements ExamForExaminerContract.IView{

    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView    mRvVrExaminerList;
    private ExamForExaminerAdapter mExaminerAdapter;


    /**
     * The arguments bundle is empty because the fragment needs no input.
     */
    public static ExamForExaminerFragment newInstance() {
        Bundle args = new Bundle();

        ExamForExaminerFragment fragment = new ExamForExaminerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ExamForExaminerPresenter getPresenter() {
        return new ExamForExaminerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vr_self_examiner_layout;
    }

    @Override
    public void initViews(View view) {
        mSmartRefresh = view.findViewById(R.id.smart_refresh);
        mRvVrExaminerList = view.findViewById(R.id.rv_vr_examiner_list);

        ZoRefreshHeaderView refreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        mSmartRefresh.setRefreshHeader(refreshHeaderView);
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        initAdapter();

        // Pull-down calls refresh and pull-up calls loadMore; the presenter decides what each one
        // fetches.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
               mPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.refresh();
    }

    /**
     * Lets the presenter switch pull-up paging on or off.
     */
    @Override
    public void canLoadMore(boolean b) {
        mSmartRefresh.setEnableLoadMore(b);
    }

    private void initAdapter() {
        // The lambda receives the order number and which button was tapped from
        // ExamForExaminerAdapter.
        mExaminerAdapter = new ExamForExaminerAdapter(mPresenter.getExamList(), (orderNum,isEditable) -> {

            if(isEditable){
                Bundle bundle = new Bundle();
                bundle.putString("orderNum", orderNum);
                bundle.putBoolean("isEditable",isEditable);
                // Opened through the router by a path string, with the order number and editable
                // flag in the bundle.
                ActivityRouter.open(mContext, "zaldevexCustomer://zrhousekeeper/VrEvaluateActivity", bundle);
            }else{
                // Uses the same "orderNum" extra key that ExamEvaActivity reads.
                Intent intent =  new Intent(mContext,ExamEvaActivity.class);
                intent.putExtra("orderNum",orderNum);
                startActivity(intent);
            }

        });
        mRvVrExaminerList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVrExaminerList.setAdapter(mExaminerAdapter);
        // The empty view is inflated without a parent and handed to the adapter, which shows it
        // when the list has no items.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_vr_rent_pay_empty, null);
        TextView mTvEmpty = view.findViewById(R.id.tv_empty);
        mTvEmpty.setText("暂时没有考试记录~");
        mExaminerAdapter.setEmptyView(view);
    }

    /**
     * Ends both refresh animations and redraws from the presenter's list, which the adapter holds
     * directly.
     */
    @Override
    public void getExamListOk() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mExaminerAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as the success callback: end both animations and redraw whatever the list now
     * holds.
     */
    @Override
    public void getExamListError() {

        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mExaminerAdapter.notifyDataSetChanged();
    }
}
