/*
 * Shows the examiner's task list under a two-option filter; data comes through a presenter that
 * calls back refreshExaminerExamList. fetchIntents builds the filter row, initViews attaches the
 * task adapter, and initDatas requests code 1, which matches the filter item that starts selected.
 * Tapping a filter clears every selection, marks the tapped item, stores its code and requests
 * again. selectedCode also lets onActivityResult reload the same filter later.
 */
package com.gallera.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.exam.R;
import com.gallera.exam.R2;
import com.gallera.exam.adapter.ExamFilterAdapter;
import com.gallera.exam.adapter.ExaminerExamAdapter;
import com.gallera.exam.bean.ExaminerExamBean;
import com.gallera.exam.bean.HomeExamFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 
* @ClassName: ExaminerFragment 
* @Description: 监考任务主页列表
*
 */
public class ExaminerFragment extends GodFragment<ExaminerExamContract.ExaminerExamPresenter> implements ExaminerExamContract.ExaminerExamView{
    /**
     * 筛选列表
     */
    @BindView(R2.id.common_filter_list)
    RecyclerView mRvFilterList;

    /**
     * 我的监考任务
     */
    @BindView(R2.id.exam_task_list)
    RecyclerView       mRvList;
    /**
     * 列表adapter
     */
    private ExaminerExamAdapter adapter;

    /**
     * 选中的条件
     */
    private int selectedCode;

    public static ExaminerFragment newInstance() {
        Bundle args = new Bundle();

        ExaminerFragment fragment = new ExaminerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.examiner_fragment;
    }

    @Override
    public ExaminerExamContract.ExaminerExamPresenter getPresenter() {
        // Creates a presenter that reports back through this fragment as its view.
        return new ExaminerExamPresenterImpl(this);
    }

    @Override
    public void initViews(View views) {
        super.initViews(views);

        //设置列表
        setupList();
    }

    /**
     * 设置列表
     */
    private void setupList() {
        adapter = new ExaminerExamAdapter();
        mRvList.setAdapter(adapter);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Set to 1 to agree with the first filter item, which setupFilter marks as selected.
        selectedCode = 1;
        mPresenter.getExaminerExamList(selectedCode);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        getArguments();

        //设置筛选
        setupFilter();
    }

    /**
     * 设置筛选
     */
    private void setupFilter() {
        List<HomeExamFilterBean> lists = new ArrayList<>();
        ExamFilterAdapter filterAdapter = new ExamFilterAdapter();

        // The code paired with each label, 1 for the first item and 0 for the second, goes
        // straight to the presenter when that item is tapped.
        HomeExamFilterBean stay = new HomeExamFilterBean("待评分", 1);
        HomeExamFilterBean done = new HomeExamFilterBean("已完成", 0);
        stay.setSelected(true);

        lists.add(stay);
        lists.add(done);

        //填充数据
        mRvFilterList.setAdapter(filterAdapter);
        filterAdapter.setNewInstance(lists);
        // The lambda captures lists and filterAdapter, so the selection state lives in these bean
        // objects rather than in a field.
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
            // Clearing every item first leaves exactly one item selected, even after repeated
            // taps.
            lists.get(i).setSelected(false);
        }

        //点击选中
        lists.get(position).setSelected(true);
        // The whole list is refreshed, because both the old and the new selected rows change.
        filterAdapter.notifyDataSetChanged();

        //请求数据
        selectedCode = lists.get(position).getCode();
        mPresenter.getExaminerExamList(selectedCode);
    }

    /**
     * 刷新数据
     *
     * @param lists
     */
    @Override
    public void refreshExaminerExamList(List<ExaminerExamBean> lists) {
        //填充数据
        if (ListUtil.isEmpty(lists)) {
            //展示空页面
            adapter.getData().clear();
            // The previous filter's rows are removed before the empty layout is set, so a filter
            // with no results does not keep showing old rows.
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.layout_exam_empty_view);
        } else {
            adapter.setNewInstance(lists);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the stored selectedCode, so the list stays on the filter the user last
        // chose.
        if (requestCode == 113 && resultCode == 112) {
            //重新查询当前筛选条件下的列表
            mPresenter.getExaminerExamList(selectedCode);
        }
    }
}
