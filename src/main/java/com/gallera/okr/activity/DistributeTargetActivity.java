/*
 * Shows a per-member target distribution and submits it through the presenter. The screen has
 * three parts: a two-column header grid of targets, a left list of member names, and a right list
 * of each member's target details. initDatas triggers getDistributeData, and refreshDistributeData
 * stores the response in targetBean and feeds all three adapters. The left and right lists are
 * kept in step: tapping a left row scrolls the right list to the same position, and scrolling the
 * right list selects and scrolls to the matching left row. Confirm sends the stored targetBean to
 * distributeO, and refreshDistributeO then shows a toast and opens OkrConfirmActivity.
 */
package com.gallera.okr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.commonlib.godbase.GodActivity;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.okr.R;
import com.gallera.okr.R2;
import com.gallera.okr.adapter.DistributeHeadAdapter;
import com.gallera.okr.adapter.DistributeTargetLeftAdapter;
import com.gallera.okr.adapter.DistributeTargetRightAdapter;
import com.gallera.okr.bean.DistributeTargetBean;
import com.gallera.okr.bean.DistributeTargetLeftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标分配--个人
 *
 */
public class DistributeTargetActivity extends GodActivity<DistributeTargetContract.Presenter> implements DistributeTargetContract.View2 {

    /**
     * These four view fields are filled and cleared by DistributeTargetActivity_ViewBinding.
     */
    @BindView(R2.id.okr_targetO_rv_head)
    RecyclerView mRvHead;
    @BindView(R2.id.okr_targetO_tv_confirm)
    TextView mTvConfirm;
    @BindView(R2.id.okr_targetO_rv_l)
    RecyclerView mRvL;
    @BindView(R2.id.okr_targetO_rv_r)
    RecyclerView mRvR;

    private DistributeTargetRightAdapter rightAdapter;
    private DistributeTargetLeftAdapter leftAdapter;
    private DistributeHeadAdapter headAdapter;

    //接口返回的数据
    private DistributeTargetBean targetBean;

    @Override
    public void initDatas() {
        super.initDatas();

        mPresenter.getDistributeData();
    }

    @Override
    public DistributeTargetContract.Presenter getPresenter() {
        return new DistributeOPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        leftAdapter = new DistributeTargetLeftAdapter();
        rightAdapter = new DistributeTargetRightAdapter();
        headAdapter = new DistributeHeadAdapter();

        final LinearLayoutManager leftLayoutManager = new LinearLayoutManager(this);
        final LinearLayoutManager rightLayoutManager = new LinearLayoutManager(this);
        final GridLayoutManager headLayoutManager = new GridLayoutManager(this, 2);

        mRvL.setLayoutManager(leftLayoutManager);
        mRvL.setAdapter(leftAdapter);

        mRvR.setLayoutManager(rightLayoutManager);
        mRvR.setAdapter(rightAdapter);

        mRvHead.setLayoutManager(headLayoutManager);
        mRvHead.setAdapter(headAdapter);

        //左边列表的点击事件
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every row's flag and then marks only the tapped one, so at most one left
                // row is selected.
                List<DistributeTargetLeftBean> data = leftAdapter.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }
                    DistributeTargetLeftBean leftBean = data.get(position);
                    leftBean.setSelected(true);
                }
                leftAdapter.notifyDataSetChanged();
                // The tapped position is used directly in the right list, because both lists are
                // built in the same order from memberTargetList.
                rightLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        //右边列表的滚动事件
        mRvR.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // findFirstVisibleItemPosition returns -1 when no item is visible, for example
                // when the list is empty.
                int firstVisibleItemPosition = rightLayoutManager.findFirstVisibleItemPosition();
                //有第一个可见的item
                if (firstVisibleItemPosition != -1) {
                    // The right list's first visible index is used directly as a left index, which
                    // holds because both lists have the same length and order. For example, if the
                    // right list is scrolled so that member 3 is at the top, left row 3 is
                    // scrolled into view and becomes the only selected row.
                    mRvL.smoothScrollToPosition(firstVisibleItemPosition);
                    for (int i = 0; i < leftAdapter.getData().size(); i++) {
                        leftAdapter.getData().get(i).setSelected(false);
                    }
                    leftAdapter.getData().get(firstVisibleItemPosition).setSelected(true);
                    leftAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.okr_activity_target_o;
    }

    @Override
    public void refreshDistributeData(DistributeTargetBean targetBean) {
        if (targetBean != null) {
            // A null response is ignored and keeps the previously stored bean and adapter data.
            this.targetBean = targetBean;
            List<DistributeTargetBean.TargetBean> targetList = targetBean.getTargetList();
            List<DistributeTargetBean.MemberTargetBean> memberTargetList = targetBean.getMemberTargetList();

            List<DistributeTargetLeftBean> leftBean = new ArrayList<>();
            // Each member becomes one left row that carries only its user code and name. A null or
            // empty member list gives an empty left list.
            if (memberTargetList != null && memberTargetList.size() > 0) {
                for (int i = 0; i < memberTargetList.size(); i++) {
                    DistributeTargetBean.MemberTargetBean memberTargetBean = memberTargetList.get(i);
                    DistributeTargetLeftBean distributeTargetLeftBean = new DistributeTargetLeftBean();
                    distributeTargetLeftBean.setUserCode(memberTargetBean.getUserCode());
                    distributeTargetLeftBean.setUserName(memberTargetBean.getUserName());
                    leftBean.add(distributeTargetLeftBean);
                }
            }

            //左边的人员数据
            if (leftAdapter != null) {
                leftAdapter.setNewInstance(leftBean);
            }
            //右边的具体数据
            if (rightAdapter != null) {
                // The right adapter gets the same member list, so its indexes match the left rows
                // built above.
                rightAdapter.setNewInstance(memberTargetList);
            }
            //头部数据
            if (headAdapter != null) {
                headAdapter.setNewInstance(targetList);
            }
        }
    }

    @Override
    public void refreshDistributeO() {
        ToastUtils2.showToast("提交成功");
        Intent intent = new Intent(this, OkrConfirmActivity.class);
        //okr标题
        intent.putExtra("title", "目标分配成功");
        startActivity(intent);
    }

    @OnClick(R2.id.okr_targetO_tv_confirm)
    public void onViewClick(View v) {
        if (v.getId() == R.id.okr_targetO_tv_confirm) {
            //分配目标
            mPresenter.distributeO(targetBean);
        }
    }

}
