/*
 * Shows the exams of the person taking them in a pull-to-refresh list. The adapter is built over
 * the presenter's own row list, so after each load the presenter fills that list and calls back
 * getExamListOk or getExamListError; these end the refresh and load-more indicators and redraw.
 * Pulls, load-more and every onResume go to the presenter, and a tapped row opens either the exam
 * record or the start exam screen with its exam code.
 */
package com.gallera.im.vr.studyandexam.examlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.im.vr.VrIntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 考试列表  答题者查看
 *
 */
public class ExamListFragment extends GodFragment<ExamListPresenter> implements ExamListContract.IView{

    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView mRvVrExaminerList;  //列表
    private ExamForExamineeAdapter mExamineeAdapter;

    public static ExamListFragment newInstance() {

        Bundle args = new Bundle();

        ExamListFragment fragment = new ExamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ExamListPresenter getPresenter() {
        return new ExamListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_list;
    }

    @Override
    public void initViews(View view) {
        mSmartRefresh = view.findViewById(R.id.vr_smart_refresh);
        mRvVrExaminerList = view.findViewById(R.id.vr_rv_exam_list);

        ZoRefreshHeaderView refreshHeader = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        mSmartRefresh.setRefreshHeader(refreshHeader);
        mSmartRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        // Must run after mRvVrExaminerList is found above, because it sets the layout manager and
        // the adapter on it.
        initAdapter();

        mSmartRefresh.setOnRefreshLoadMoreListener(new e() {
            @Override
            public void onLoadMore(j refreshLayout) {
                mPresenter.loadMore();
            }

            @Override
            public void onRefresh(j refreshLayout) {
                mPresenter.refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on each resume also means the list is fresh after returning from
        // an exam or record screen.
        mPresenter.refresh();
    }

    private void initAdapter() {
        // Type 2 comes from the record button, and type 1 comes from the start and retake buttons.
        mExamineeAdapter = new ExamForExamineeAdapter(mPresenter.getExamList(), (s, i) -> {
            if (i == 2){
                VrIntentUtils.startExamRecord(mContext, s);  //查看考试记录
            }else if (i == 1){
                //开始考试
                Bundle bundle = new Bundle();
                bundle.putString("examCode", s);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrhousekeeper/StartExamActivity", bundle);
            }
        });

        mRvVrExaminerList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVrExaminerList.setAdapter(mExamineeAdapter);

        // The adapter shows this whenever its list is empty, including after a failed first page.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.vr_tv_empty_desc);
        tvEmpty.setText("暂时没有考试记录~");
        mExamineeAdapter.setEmptyView(emptyView);
    }

    @Override
    public void canLoadMore(boolean canLoad) {
        mSmartRefresh.setEnableLoadMore(canLoad);
    }

    @Override
    public void getExamListOk() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mExamineeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getExamListError() {
        // The redraw matters on error too, because the presenter may already have cleared page 1
        // before a null reply.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mExamineeAdapter.notifyDataSetChanged();
    }
}
