/*
 * Shows a two-pane linked list: the left list holds split entries and the right list holds key
 * results, and the two are kept in step by position. Scrolling the right list selects the left
 * entry at the same index and scrolls to it, and tapping a left entry scrolls the right list to
 * that index. Tapping the follow control on a right item asks the presenter to toggle following,
 * and refreshFollow later applies the result to that item.
 */
package com.gallera.okr.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodFragment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.okr.R;
import com.gallera.okr.adapter.LinkageLeftAdapter;
import com.gallera.okr.adapter.LinkageRightAdapter;
import com.gallera.okr.bean.GetSetKrBean;
import com.gallera.okr.bean.LinkageLeftBean;
import com.gallera.okr.bean.LinkageRightBean;
import com.gallera.okr.widget.FullWidthDialog;

import java.util.List;

/**
 * 首页联动recycleview的页面
 */
public class IndexLinkageRecyclerFragment extends GodFragment<FollowContract.FollowPresenter> implements FollowContract.FollowView {


    private RecyclerView leftRecycler;
    private RecyclerView rightRecycler;
    private LinkageLeftAdapter leftAdapter;
    private LinkageRightAdapter rightAdapter;
    private LinearLayoutManager rightLayoutManager;
    /**
     * Set in bindData and sent with every follow request; the value "TOTAL" hides the left list.
     */
    private String splitDimensionType;


    public static IndexLinkageRecyclerFragment newInstance(GetSetKrBean krBean){
        IndexLinkageRecyclerFragment fragment = new IndexLinkageRecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("krBean",krBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FollowContract.FollowPresenter getPresenter() {
        // Returns a new FollowPresenterImpl on each call, bound to this fragment as its view.
        return new FollowPresenterImpl(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        leftRecycler = view.findViewById(R.id.rv_left);
        rightRecycler = view.findViewById(R.id.rv_linkage);

        leftAdapter = new LinkageLeftAdapter();
        leftRecycler.setAdapter(leftAdapter);

        rightAdapter = new LinkageRightAdapter();
        rightLayoutManager = new LinearLayoutManager(getContext());
        rightRecycler.setLayoutManager(rightLayoutManager);
        rightRecycler.setAdapter(rightAdapter);
        rightAdapter.addChildClickViewIds(R.id.click_care);

        rightAdapter.setOnItemChildClickListener((adapter,view1,position)->onRightChildClick(adapter,view1,position));
        leftAdapter.setOnItemClickListener((adapter, view1, position) -> onLeftItemClick(adapter, view1, position));

        rightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The right index is used directly as a left index, so the left data must have at
                // least as many items as the right list reaches, or the get below throws.
                int firstVisibleItemPosition = rightLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION){
                    leftRecycler.smoothScrollToPosition(firstVisibleItemPosition);
                    // Clearing every flag before setting one keeps exactly one left entry
                    // selected.
                    for (int i = 0; i < leftAdapter.getData().size(); i++) {
                        leftAdapter.getData().get(i).setSelected(false);
                    }
                    leftAdapter.getData().get(firstVisibleItemPosition).setSelected(true);
                    leftAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void onRightChildClick(BaseQuickAdapter adapter, View view, int position) {
        LinkageRightBean linkageRightBean = rightAdapter.getData().get(position);
        String splitCode = linkageRightBean.getSplitCode();
        boolean care = linkageRightBean.isCare();
        // Sends the opposite of the current flag; the item itself changes only when refreshFollow
        // runs with the result.
        mPresenter.follow(!care,splitDimensionType,splitCode,position);
        // The attentionDialog flag defaults to true, so the dialog shows on the first tap only;
        // writing false right after showing it stops it from showing again.
        if (getContext() != null && getContext().getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getBoolean("attentionDialog", true)) {
            new FullWidthDialog(getContext()).show();
            getContext().getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putBoolean("attentionDialog", false).apply();
        }
    }

    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<LinkageLeftBean> data = leftAdapter.getData();
        if(data != null){
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            // Runs only when data is non-null, but the notify and the scroll below run in any
            // case.
            data.get(position).setSelected(true);
        }
        leftAdapter.notifyDataSetChanged();
        // An offset of 0 aligns the chosen right item with the top of the list.
        rightLayoutManager.scrollToPositionWithOffset(position,0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fragment_linkage;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Bundle arguments = getArguments();
        if(arguments != null){
            GetSetKrBean krBean = (GetSetKrBean) arguments.getSerializable("krBean");
            if(krBean != null){
                // bindData uses both adapters, so initViews must have created them before this
                // runs.
                bindData(krBean);
            }
        }
    }



    private void bindData(GetSetKrBean krBean) {
        List<LinkageRightBean> krList = krBean.getKrList();
        List<LinkageLeftBean> splitList = krBean.getSplitList();
        splitDimensionType = krBean.getSplitDimensionType();
        if("TOTAL".equals(splitDimensionType)){
            leftRecycler.setVisibility(View.GONE);
        }
        // Both lists go to the adapters as given, so their positions must line up for the linkage
        // to match.
        leftAdapter.setNewInstance(splitList);
        rightAdapter.setNewInstance(krList);
    }

    @Override
    public void refreshFollow(boolean care, int pos) {
        if(care){
            ToastUtils2.showToast("关注成功");
        }else {
            ToastUtils2.showToast("取消关注成功");
        }
        // pos is the position captured when the tap was made; the item there is updated before the
        // whole list is redrawn.
        rightAdapter.getData().get(pos).setCare(care);
        rightAdapter.notifyDataSetChanged();

    }
}
