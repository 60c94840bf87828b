/*
 * Shows the high-sea customer list, with a horizontal row of sub-circle filter chips above it, a
 * swipe layout for refresh and paging, and an entry to the dismissed-customer screen.
 * HighSeaPresenterImpl holds the data. The fragment hands the presenter's lists to its two
 * adapters, and when the presenter calls back through notifyView, notifySubCircleView,
 * finishLoading or setCanLoadMore it only toggles visibility and redraws. User actions go the
 * other way: chip taps, pull-to-refresh, load-more and row buttons call presenter methods, and the
 * recommend and keeper dialogs check selections kept in presenter lists before confirming.
 * initDatas uses the views found during initViews, so initViews must run first.
 */
package com.gallera.housekeeperrent.highsea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerEntryBean;
import com.gallera.housekeeperrent.bean.HighSeaListMo;
import com.gallera.housekeeperrent.bean.KeeperBean;
import com.gallera.housekeeperrent.bean.RecommendCircle;
import com.gallera.housekeeperrent.bean.SubscriptCircleMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class HighSeaListFragment extends GodFragment<HighSeaPresenterImpl> implements View.OnClickListener, HighSeaContract2.HighSeaView {

    private HighSeasItemAdapter itemAdapter;
    private SwipeControlDataLayout swipeLayout;
    private RecyclerView recyclerView;
    private RecyclerView subCircleRecycler;

    private CommonAdapter<SubscriptCircleMo> subCircleAdapter;

    private TextView emptyView;

    /**
     * Guards the empty-view tap. A tap clears it and starts a refresh, and notifyView or
     * finishLoading sets it again, so extra taps before a result send no further requests.
     */
    private boolean canRefresh = true;
    /**
     * One-shot flag, so recommendCircle is requested only the first time the fragment becomes
     * visible.
     */
    private boolean recommendRequested = true;

    /**
     * Subscription type sent with keeperSubscriptRecommend when the recommend dialog is confirmed.
     */
    private static String bizCircleType = "BIZ_CIRCLE";
    //推荐商圈弹框
    BizCircleDialog recommendDialog;
    //分配管家弹框
    KeeperDistributeDialog distributeDialog;

    private ConstraintLayout dismissCustomerLayout;
    private TextView dismissCustomerButton;
    private TextView titleView;
    private TextView dismissCustomerPrompt;

    public static HighSeaListFragment newInstance() {
        Bundle args = new Bundle();
        HighSeaListFragment fragment = new HighSeaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static HighSeaListFragment newInstance(int index) {
        Bundle args = new Bundle();
        HighSeaListFragment fragment = new HighSeaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new HighSeaPresenterImpl bound to this fragment on every call.
     */
    @Override
    public HighSeaPresenterImpl getPresenter() {
        return new HighSeaPresenterImpl(this);
    }

    @Override
    public void initViews(View rootView) {
        bindViews(rootView);
    }

    /**
     * Lays out the recyclers before creating the adapters. If mPresenter is still null,
     * initAdapter returns and both adapters stay null.
     */
    @Override
    public void initDatas() {
        initRecyclerViews();
        initAdapter();
    }

    /**
     * Reloads all data each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.refreshAllData();
    }

    /**
     * Entry point for outside callers. It does nothing until the presenter exists.
     */
    public void refreshAllData(){
        if (mPresenter == null){
            return;
        }
        mPresenter.refreshAllData();
    }

    /**
     * This hint can arrive before the presenter is set. If recommendCircle throws, the catch
     * absorbs it and the flag is not cleared, so the next visible hint tries again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (recommendRequested && isVisibleToUser){
                mPresenter.recommendCircle();
                recommendRequested = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load-more starts enabled, and the presenter later switches it through setCanLoadMore. The
     * sub-circle chips scroll horizontally.
     */
    private void initRecyclerViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeLayout.setCanLoadMore(true);
        swipeLayout.setOnRefreshListener(this::onRefresh);
        swipeLayout.setOnLoadMoreListener(this::onLoadMore);
        subCircleRecycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
    }


    /**
     * Stops the swipe indicator at once instead of waiting for the response, then reloads all
     * data.
     */
    private void onRefresh() {
        swipeLayout.finishLoading();
        mPresenter.refreshAllData();
    }

    /**
     * Stops the indicator the same way, then asks the presenter for the next page.
     */
    private void onLoadMore() {
        swipeLayout.finishLoading();
        mPresenter.loadMoreData();
    }

    /**
     * Both adapters are given lists taken from the presenter. Later updates only call
     * notifyDataSetChanged and never pass in new lists.
     */
    public void initAdapter(){
        if (mPresenter == null){
            return;
        }
        itemAdapter = new HighSeasItemAdapter(getActivity(), mPresenter.getDataList());
        itemAdapter.setOnClick(this::onItemClick);
        recyclerView.setAdapter(itemAdapter);
        //子商圈
        subCircleAdapter = new CommonAdapter<SubscriptCircleMo>(getActivity(), R.layout.item_ddzh_sub_circle, mPresenter.getSubscriptCircleMos()) {

            @Override
            protected void convert(ViewHolder holder, SubscriptCircleMo SubscriptCircleMo, final int position) {
                bindCircle(holder, SubscriptCircleMo, position);
            }

            // Colours the chip by its local selection flag: blue text on a blue outline when
            // selected, otherwise dark text on grey. The click listener is set again on every bind
            // so it captures the current position.
            protected void bindCircle(ViewHolder holder, SubscriptCircleMo SubscriptCircleMo, final int position) {
                holder.setText(R.id.tv_sub_circle_name, SubscriptCircleMo.getName());
                if (SubscriptCircleMo.getLocalSelected()) {
                    holder.setTextColor(R.id.tv_sub_circle_name,ContextCompat.getColor(mContext,R.color.public_blue_color_388fff));
                    holder.setBackgroundRes(R.id.tv_sub_circle_name,R.drawable.shape_bg_388fff_corner5);
                } else {
                    holder.setTextColor(R.id.tv_sub_circle_name,ContextCompat.getColor(mContext,R.color.public_color_333333));
                    holder.setBackgroundRes(R.id.tv_sub_circle_name,R.drawable.shape_bg_f5f5f5_corner5);
                }

                holder.setOnClickListener(R.id.tv_sub_circle_name, view -> onCircleClick(position,view));
            }

            // Keeps the selection single. For example, tapping index 2 of 4 chips leaves [false,
            // false, true, false]. The chips are then redrawn, and the presenter resets its
            // subscription values with 1 and reloads the list. Analytics hooks wrap the handler,
            // the first at entry and the second at exit.
            private void onCircleClick(int position,View view) {
                VdsAgent.lambdaOnClick(view);
                for (int i = 0; i < mPresenter.getSubscriptCircleMos().size(); i++) {

                    if (position == i) {
                        mPresenter.getSubscriptCircleMos().get(i).setLocalSelected(true);
                    }else {
                        mPresenter.getSubscriptCircleMos().get(i).setLocalSelected(false);
                    }
                }
                subCircleAdapter.notifyDataSetChanged();
                mPresenter.setSubscriptionValueList(1);
                mPresenter.refreshData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        };
        subCircleRecycler.setAdapter(subCircleAdapter);
    }

    /**
     * Rows for the group role go to keeper distribution, and other rows go to grabbing. Each path
     * is gated by its own model flag, and a blocked row only shows a toast. The adapter greys the
     * button but still forwards clicks, so this check is what blocks them.
     */
    private void onItemClick(HighSeaListMo model) {
        if(model.isGroupRoleState()){//分配管家
            if(model.isCanDistribution()){
                mPresenter.allocatableKeepers(model);
            }else{
                ToastHelper.showToast("这条数据不可分配");
            }
        }else {//自己抢单
            if(model.isCanReserve()){
                mPresenter.grabSheet(model);
            }else {
                ToastHelper.showToast("不要贪心，公海每日最多抢10个客户");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public Activity getViewActivity() {
        return getActivity();
    }

    /**
     * True only while the fragment is attached to an activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * The fragment is the click listener for both the empty view and the dismissed-customer entry,
     * and onClick tells them apart by id.
     */
    private void bindViews(View view) {
        emptyView = view.findViewById(R.id.tv_empty_view);
        recyclerView = view.findViewById(R.id.rv_content);
        swipeLayout = view.findViewById(R.id.refresh_layout);
        subCircleRecycler = view.findViewById(R.id.rcyl_ddzh_sub_circle);
        dismissCustomerLayout = view.findViewById(R.id.clt_dismiss_customer);
        dismissCustomerButton = view.findViewById(R.id.btn_dismiss_customer);
        titleView = view.findViewById(R.id.tv_title);
        dismissCustomerPrompt = view.findViewById(R.id.tv_prompt);

        emptyView.setOnClickListener(this);
        dismissCustomerLayout.setOnClickListener(this);
    }

    /**
     * Sets canRefresh again before redrawing. With zero rows it shows the empty view and hides the
     * swipe layout. itemAdapter must already exist, which happens only after initAdapter ran with
     * a presenter.
     */
    @Override
    public void notifyView() {
        canRefresh = true;
        if (mPresenter.getDataList().size() > 0) {
            emptyView.setVisibility(View.GONE);
            swipeLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
        }
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Also sets canRefresh again, so an empty-view tap works after a failed or finished load.
     */
    @Override
    public void finishLoading() {
        canRefresh = true;
        swipeLayout.finishLoading();
    }

    @Override
    public void setCanLoadMore(boolean canLoad) {
        swipeLayout.setCanLoadMore(canLoad);
    }

    /**
     * Returns early until the views, the adapter and the presenter all exist. With at least one
     * circle, the first chip is selected (3 circles give [true, false, false]) and the list is
     * reloaded for it. With none, the chips are only redrawn.
     */
    @Override
    public void notifySubCircleView() {
        if (subCircleRecycler == null || subCircleAdapter == null || mPresenter == null){
            return;
        }

        if (mPresenter.getSubscriptCircleMos() != null && mPresenter.getSubscriptCircleMos().size() > 0){
            for (int i = 0; i < mPresenter.getSubscriptCircleMos().size(); i++) {
                if (i == 0) {
                    mPresenter.getSubscriptCircleMos().get(i).setLocalSelected(true);
                }else {
                    mPresenter.getSubscriptCircleMos().get(i).setLocalSelected(false);
                }
            }
            mPresenter.setSubscriptionValueList(1);
            mPresenter.refreshData();
        }
        subCircleAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_high_sea_list;
    }

    /**
     * Taps on btn_dialog_ok are ignored. An empty-view tap while canRefresh is false is only
     * tracked and sends no request.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.btn_dialog_ok) {
            if (id == R.id.tv_empty_view) {
                if (!canRefresh) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                swipeLayout.finishLoading();
                canRefresh = false;
                mPresenter.refreshData();
            } else if (id == R.id.clt_dismiss_customer) {
                startActivity(new Intent(mContext, DismissCustomerActivity.class));
            }
        }
    }

    //弹框经纪区域列表
    @Override
    public void showRecommendView(List<RecommendCircle.BizCircle> bizCircleList) {
        if(bizCircleList==null||bizCircleList.size()==0){
            return;
        }

        recommendDialog = new BizCircleDialog(getActivity(), bizCircleList, this::onRecommendConfirm);
        recommendDialog.show();
    }

    /**
     * Reads the selection from the presenter's recommend list and counts circles that are selected
     * and have a non-empty value. For example, one selected circle with an empty value gives zero
     * ids, so a toast shows and the dialog stays open. Otherwise it subscribes with bizCircleType
     * and dismisses. The ids are only counted, not sent.
     */
    private void onRecommendConfirm(View view){
        if (view.getId() == R.id.tv_continue_buy) {//确定
            List<String> ids = new ArrayList<>();
            for (RecommendCircle.BizCircle circle : mPresenter.getRecommendBizCircleList()) {
                if (circle.isSelected() && !HousekeeperUtils.isEmpty(circle.getValue())) {
                    ids.add(circle.getValue());
                }
            }
            if(ids.size()<1){
                ToastHelper.showToast("请先勾选商圈");
            }else{
                mPresenter.keeperSubscriptRecommend(bizCircleType);
                recommendDialog.dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The lambda captures the tapped model, so confirming distributes that row.
     */
    @Override
    public void showDistributeDialog(List<KeeperBean> list,HighSeaListMo model) {
        distributeDialog = new KeeperDistributeDialog(getActivity(), list, v -> onDistributeConfirm(model,v));
        distributeDialog.show();
    }

    /**
     * Requires at least one keeper in the presenter's keeper list to be selected, and stops at the
     * first one found. With no selection a toast shows and the dialog stays open.
     */
    private void onDistributeConfirm(HighSeaListMo model,View view){
        if (view.getId() == R.id.tv_continue_buy) {//确定
            boolean isSelected = false;
            for (KeeperBean o : mPresenter.getKeeperList()) {
                if(o.isSelect()){
                    isSelected = true;
                    break;
                }
            }
            if(isSelected){
                mPresenter.reserveDistribution(model);
                distributeDialog.dismiss();
            }else{
                ToastHelper.showToast("请选择要分配的管家");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A null entry hides the dismissed-customer block. A non-null entry shows it and fills in the
     * prompt and button text.
     */
    @Override
    public void getDismissCustomerEntrySuccess(HighSeaDismissCustomerEntryBean entryBean) {
        dismissCustomerLayout.setVisibility(entryBean == null? View.GONE:View.VISIBLE);
        if (entryBean!=null){
            dismissCustomerPrompt.setText(entryBean.getPrompt());
            dismissCustomerButton.setText(entryBean.getButtonName());
        }
    }

    /**
     * Callback through which HighSeasItemAdapter hands a tapped row's model back to the fragment.
     */
    public interface ItemClickListener {
        void onClick(HighSeaListMo model);
    }
}
