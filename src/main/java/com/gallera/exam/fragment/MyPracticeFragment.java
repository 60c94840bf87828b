/*
 * Shows the user's practice list, reusing the examiner layout with its filter row hidden.
 * initViews hides the filter and sets up the adapter, initDatas asks the presenter for the list,
 * and refreshMyPracticeList fills it or shows the empty layout. Tapping a practice opens its
 * detail screen for a result with request code 114, and a matching result reloads the list.
 */
package com.gallera.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.exam.R;
import com.gallera.exam.R2;
import com.gallera.exam.adapter.MyPracticeAdapter;
import com.gallera.exam.bean.MyPracticeBean;
import com.gallera.exam.util.ListUtil;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 
* @ClassName: MyPracticeFragment 
* @Description: 我的练习
*
 */
public class MyPracticeFragment extends GodFragment<MyPracticeContract.MyPracticePresenter>  implements OnItemClickListener, MyPracticeContract.MyPracticeView {
    /**
     * 筛选列表
     */
    @BindView(R2.id.common_filter_list)
    RecyclerView mRvFilter;
    /**
     * 练习列表
     */
    @BindView(R2.id.exam_task_list)
    RecyclerView mRvList;
    /**
     * 列表adapter
     */
    private MyPracticeAdapter adapter;

    public static MyPracticeFragment newInstance() {
        Bundle args = new Bundle();

        MyPracticeFragment fragment = new MyPracticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Shares the examiner layout, which is why a filter RecyclerView is bound here and then
        // has to be hidden.
        return R.layout.examiner_fragment;
    }

    @Override
    public void initViews(View views) {
        // After the base setup, the filter is set to GONE rather than INVISIBLE, so it takes up no
        // space above the list.
        super.initViews(views);
        //隐藏筛选条件
        mRvFilter.setVisibility(View.GONE);
        //设置列表
        setupList();
    }

    private void setupList() {
        adapter = new MyPracticeAdapter();
        mRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getMyPracticeList();
    }

    @Override
    public MyPracticeContract.MyPracticePresenter getPresenter() {
        return new MyPracticePresenterImpl(this);
    }

    @Override
    public void refreshMyPracticeList(List<MyPracticeBean> lists) {
        //填充数据
        if (ListUtil.isEmpty(lists)) {
            //展示空页面
            adapter.getData().clear();
            // Old rows are cleared before the empty layout is set, so a reload with no data shows
            // no old rows.
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.layout_exam_empty_view);
        } else {
            adapter.setNewInstance(lists);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (this.adapter != null) {
            List<MyPracticeBean> lists = this.adapter.getData();
            if (ListUtil.isEmpty(lists)) return;

            MyPracticeBean item = lists.get(position);

            //进入练习
            int practiceId = item.getPracticeTypeBaseResult().getId();
            Bundle params = new Bundle();
            // Sends the practice type's id under the key "id", with request code 114, which
            // onActivityResult checks.
            params.putInt("id", practiceId);

            ActivityRouter.openForResult(getContext(), "zaldevexCustomer://housekeeperexam/PracticeDetailActivity", params, 114);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ExamHomeActivity passes on only result 113 to this fragment.
        if(requestCode == 114 && resultCode == 113){
            mPresenter.getMyPracticeList();
        }
    }
}
