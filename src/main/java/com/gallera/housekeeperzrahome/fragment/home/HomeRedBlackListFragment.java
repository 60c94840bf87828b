/*
 * Shows a ranking card with two tabs, 项目 (type 1) and 个人 (type 2), over one list. initViews binds
 * the views and both list adapters, initDatas picks type 1 and asks the presenter for its list,
 * and a tab click asks for the other type. The presenter answers through
 * onReceiveRedBlackRankList, which attaches the matching adapter and fills the title, update time
 * and optional tips dialog. selectedType, set when a type is requested, is what the more link
 * passes on as "type".
 */
package com.gallera.housekeeperzrahome.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeeperzrahome.R;
import com.gallera.housekeeperzrahome.adapter.HomeRedBlackListTabAdapter;
import com.gallera.housekeeperzrahome.adapter.ZraHomeBackListDataAdapter;
import com.gallera.housekeeperzrahome.model.RankChartData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class HomeRedBlackListFragment  extends GodFragment<RedBlackContract.Presenter> implements RedBlackContract.View2 {

    public static HomeRedBlackListFragment newInstance(){
        // The arguments bundle is empty, so the fragment takes no parameters.
        HomeRedBlackListFragment fragment = new HomeRedBlackListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RedBlackContract.Presenter getPresenter() {
        // Each call builds a fresh presenter bound to this fragment as its view.
        return new RedBlackRankPresenter(this);
    }

    private RecyclerView tabRecyclerView;
    private HomeRedBlackListTabAdapter tabAdapter;
    private List<List<RankChartData.BusinessCard>> dataList = new ArrayList<>();
    private RecyclerView listRecyclerView;
    private ZraHomeBackListDataAdapter projectAdapter;
    /**
     * Each type keeps its own adapter, so onReceiveRedBlackRankList swaps between them rather than
     * refilling one.
     */
    private ZraHomeBackListDataAdapter personalAdapter;
    private ImageView infoIcon;
    private ZOTextView titleText,updateTimeText;
    private TipsDialog tipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.zra_home_fragment_redblacklist;
    }

    @Override
    public void initViews(View view) {
        tabRecyclerView = view.findViewById(R.id.rv_zra_home_redblack_tabs);
        tabRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        tabRecyclerView.setAdapter(tabAdapter);

        listRecyclerView = view.findViewById(R.id.rv_list);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The project list is attached first, matching the default type 1; personalAdapter is
        // attached only once type 2 data arrives.
        projectAdapter = new ZraHomeBackListDataAdapter(1);
        listRecyclerView.setAdapter(projectAdapter);
        personalAdapter = new ZraHomeBackListDataAdapter(2);
        infoIcon = view.findViewById(R.id.iv_zra_home_red_black_list_info);

        view.findViewById(R.id.tv_zra_home_red_black_list_more).setOnClickListener(v -> openRedBlackListPage(v));

        titleText=view.findViewById(R.id.tv_zra_home_redblack_title);
        updateTimeText=view.findViewById(R.id.tv_zra_home_redblack_time);
        initTabs();
    }

    /**
     * Holds the last type requested (1 or 2). It is set when the request is made, not when data
     * returns.
     */
    private int selectedType;

    private void openRedBlackListPage(View v){
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        bundle.putInt("type",selectedType);
        ActivityRouter.open(getContext(),"zaldevexCustomer://ZraHomeModule/RedBlackListActivity",bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        // Each data load goes back to the project tab, and initTabs rebuilds the tabs with 项目
        // selected.
        selectedType = 1;
        initTabs();
        if (mPresenter != null){
            mPresenter.getZraHomeRedBalckList(1);
        }

    }

    private void initTabs(){
        List<RankChartData.TabItem> list = new ArrayList<>();
        RankChartData.TabItem item1 = new RankChartData.TabItem();
        item1.setName("项目");
        item1.setSelected(true);
        item1.setType(1);
        list.add(item1);

        RankChartData.TabItem item2 = new RankChartData.TabItem();
        item2.setName("个人");
        item2.setSelected(false);
        item2.setType(2);
        list.add(item2);

        // The adapter is built once and reused, so later calls only replace its items.
        if (tabAdapter == null){
            // tabClickListener is assigned by a field initializer during construction, so it is
            // already set here although it is declared below.
            tabAdapter = new HomeRedBlackListTabAdapter(tabClickListener);
        }
        tabAdapter.setNewInstance(list);
    }

    /**
     * tab点击回调
     */
    private HomeRedBlackListTabAdapter.OnTabItemClickListener tabClickListener = new HomeRedBlackListTabAdapter.OnTabItemClickListener() {
        @Override
        public void onTabItemClick(RankChartData.TabItem item) {
            // Only types 1 and 2 send a request; any other type is ignored and selectedType keeps
            // its value.
            if (1 == item.getType()){
                selectedType = 1;
                mPresenter.getZraHomeRedBalckList(1);
            }else if (2 == item.getType()){
                selectedType = 2;
                mPresenter.getZraHomeRedBalckList(2);
            }

        }
    };


    @Override
    public void onReceiveRedBlackRankList(RankChartData data, int type) {
        if (ListUtil.isEmpty(data.getTips())){
            infoIcon.setVisibility(View.GONE);
        }else {
            infoIcon.setVisibility(View.VISIBLE);
            // The dialog is created on the first response that carries tips and is reused
            // afterwards.
            if (tipsDialog == null){
                tipsDialog = new TipsDialog(getContext());
            }
            tipsDialog.setTitle("数据说明");

            // The listener is replaced on every response, so the dialog shows the tips of the
            // latest data.
            infoIcon.setOnClickListener(v -> showTips(data,v));
        }


        if (1 == type){
            // Passing true removes and recycles the old adapter's views before the new list is
            // set.
            listRecyclerView.swapAdapter(projectAdapter,true);
            projectAdapter.setNewInstance(data.getBusinessCardList());
        }
        else if (2 == type){
            listRecyclerView.swapAdapter(personalAdapter,true);
            personalAdapter.setNewInstance(data.getBusinessCardList());
        }
        // The title and time are updated for any type, even one that matched neither branch above.
        titleText.setText(data.getTitle());
        updateTimeText.setText(data.getUpdateTime());

    }

    private void showTips(RankChartData data,View v){
        VdsAgent.lambdaOnClick(v);
        tipsDialog.show();
        tipsDialog.setData(data.getTips());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
