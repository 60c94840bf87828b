/*
 * Shows the user's own exams filtered by status; lists come from the presenter, which calls back
 * refreshMyExamList. fetchIntents builds four filter items and the list adapter, then initDatas
 * requests with selectedCode. Its default of 0 matches the first filter item, which starts
 * selected. Tapping a filter stores its code and fetches again. Tapping an exam opens its detail
 * screen for a result, and onActivityResult fetches the current filter again.
 */
package com.gallera.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.exam.R;
import com.gallera.exam.R2;
import com.gallera.exam.adapter.ExamFilterAdapter;
import com.gallera.exam.adapter.MyExamAdapter;
import com.gallera.exam.bean.HomeExamFilterBean;
import com.gallera.exam.bean.MyExamBean;
import com.gallera.exam.util.ListUtil;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
* @ClassName: MyExamFragment 
* @Description: 我的考试
*
 */
public class MyExamFragment extends GodFragment<MyExamContract.MyExamPresenter> implements OnItemClickListener, MyExamContract.MyExamView {
    /**
     * 筛选列表
     */
    @BindView(R2.id.common_filter_list)
    RecyclerView mRvFilterList;
    /**
     * 考试列表
     */
    @BindView(R2.id.exam_task_list)
    RecyclerView mRvList;
    /**
     * 列表adapter
     */
    private MyExamAdapter adapter;
    /**
     * 选中的条件
     */
    private int           selectedCode;

    public static MyExamFragment newInstance() {
        Bundle args = new Bundle();

        MyExamFragment fragment = new MyExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_pager_fragment;
    }


    @Override
    public void initDatas() {
        super.initDatas();
        // No code is assigned before this call, so the first request sends 0.
        mPresenter.getMyExamList(selectedCode);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        getArguments();
        //设置筛选
        setupFilter();

        //设置列表
        setupList();
    }

    @Override
    public MyExamContract.MyExamPresenter getPresenter() {
        return new MyExamPresenterImpl(this);
    }

    /**
     * 设置列表
     */
    private void setupList() {
        // A RecyclerView lays out no rows without a layout manager, so a vertical
        // LinearLayoutManager is set here in code.
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyExamAdapter();
        mRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    /**
     * 设置筛选
     */
    private void setupFilter() {
        List<HomeExamFilterBean> lists = new ArrayList<>();

        // The codes are not consecutive (0, 2, 4, 5). Each one is sent unchanged to the presenter
        // when its item is tapped.
        HomeExamFilterBean stay = new HomeExamFilterBean("待考试", 0);
        HomeExamFilterBean reviewed = new HomeExamFilterBean("评分中", 2);
        HomeExamFilterBean complete = new HomeExamFilterBean("已完成", 4);
        HomeExamFilterBean expired = new HomeExamFilterBean("过期未考试", 5);
        lists.add(stay);
        lists.add(reviewed);
        lists.add(complete);
        lists.add(expired);

        // Only the first item starts selected, matching the default selectedCode of 0.
        stay.setSelected(true);
        //data
        ExamFilterAdapter filterAdapter = new ExamFilterAdapter();
        mRvFilterList.setAdapter(filterAdapter);
        filterAdapter.setNewInstance(lists);

        //listener
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            onFilterSelected(lists, filterAdapter, adapter, view, position);
        });
    }

    /**
     * 设置筛选点击
     *
     * @param lists
     * @param filterAdapter
     * @param adapter
     * @param view
     * @param position
     */
    private void onFilterSelected(List<HomeExamFilterBean> lists, ExamFilterAdapter filterAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //重置选中态
        for (int i = 0; i < lists.size(); ++i) {
            // Clearing all items before marking the tapped one keeps exactly one item selected.
            lists.get(i).setSelected(false);
        }

        //点击选中
        lists.get(position).setSelected(true);
        filterAdapter.notifyDataSetChanged();

       //请求数据
        selectedCode = lists.get(position).getCode();
       mPresenter.getMyExamList(selectedCode);
    }

    /**
     * 刷新数据
     *
     * @param lists
     */
    @Override
    public void refreshMyExamList(List<MyExamBean> lists) {
        //填充数据
        if(ListUtil.isEmpty(lists)){
           //展示空页面
            adapter.getData().clear();
            // Old rows are removed before the empty layout is set, so a filter with no results
            // does not keep the previous filter's rows.
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.layout_exam_empty_view);
        }else{
            adapter.setNewInstance(lists);
        }
    }

    /**
     * 进入考试详情
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(this.adapter != null){
            List<MyExamBean> lists = this.adapter.getData();
            if(ListUtil.isEmpty(lists)) return;

            //跳转详情
            MyExamBean bean = lists.get(position);
            // getPersonId is sent to the detail screen under the key "id".
            int examId = bean.getPersonId();

            // Calling equals on the literal keeps a null result from throwing. For example, status
            // 4 with result "通过" gives false, status 4 with any other or a null result gives true,
            // and status 0 gives true whatever the result.
            int status = bean.getStatus();
            //显示底部去考试按钮,只有待考试和未通过才需要显示去考试按钮
            boolean  showBottomBtn = (status == 0 || (status == 4 && ! "通过".equals(bean.getResult())));

            //跳转详情
            Bundle params = new Bundle();
            params.putBoolean("showBottomBtn", showBottomBtn);
            params.putInt("id", examId);
            // Opened with request code 112 so that the result comes back to onActivityResult.
            ActivityRouter.openForResult(getContext(), "zaldevexCustomer://housekeeperexam/ExamDetailActivity", params, 112);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fetches again with the stored selectedCode, so the reloaded list matches the filter on
        // screen.
        if(requestCode == 112 || resultCode == 111){
            if(mPresenter != null ) mPresenter.getMyExamList(selectedCode);
        }
    }
}
