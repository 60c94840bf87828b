/*
 * Shows the user's coin balance and a paged list of coin changes. onCreate binds the views, builds
 * the title, wraps coinList in an adapter, attaches it to the list with refresh and load-more
 * hooks, and requests page 1. getListData posts the account code and paging values to the gateway.
 * Its callback updates the balance, replaces or extends coinList, and tells the list whether
 * another page may follow.
 */
package com.zaldevex.housekeeperazeroth.mall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.MallCoinBean;

import java.util.ArrayList;

/**
 * 我的币明细Activity
 *
 */
public class MyZaldeVexCoinActivity extends AzeBaseActivity {
    /**
     * Assigned in onCreate before initAdapter, which passes it to the adapter and the layout
     * manager.
     */
    Context context;
    @BindView(R2.id.mCommonTitle)
    ReformCommonTitles mCommonTitle;
    CommonAdapter adapter;
    @BindView(R2.id.tv_my_total_coin)
    TextView tvMyTotalCoin;// 总币数
    @BindView(R2.id.tv_my_coin_unit)
    TextView tvMyCoinUnit;
    @BindView(R2.id.contentLayout)
    XRecyclerContentLayout contentLayout;
    /**
     * Handed to the adapter when it is built; getListData clears and appends to it, then notifies
     * the adapter.
     */
    public ArrayList<MallCoinBean.MallCoinModel> coinList=new ArrayList<>();
    private XRecyclerView recyclerView;
    private String coinNum;
    /**
     * A page holding fewer than this many records is treated as the last one.
     */
    private int pageSize=20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zaldevex_coin);
        // Binding must come before initTitle and initRecyclerView, which use the bound fields.
        ButterKnife.bind(this);
        coinNum=getIntent().getStringExtra("coinNum");
        context=this;
        initTitle();
        // The adapter is built before initRecyclerView attaches it to the list.
        initAdapter();
        initRecyclerView();
        getListData(1);
    }

    @Override
    protected void initTitle() {
        mCommonTitle.showLeftButton(true, 3);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("我的云朵币");
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initAdapter() {
        adapter = new CommonAdapter<MallCoinBean.MallCoinModel>(context, R.layout.adapter_zaldevex_coin_item, coinList) {
            @Override
            protected void convert(ViewHolder holder, MallCoinBean.MallCoinModel model,int position) {
                bindCoinItem(holder, model, position);
            }

            protected void bindCoinItem(ViewHolder holder, MallCoinBean.MallCoinModel model, int position) {
                holder.setText(R.id.tv_title, model.name);
                holder.setText(R.id.tv_time, model.timeStr);
                // Only the string 1 marks a credit, drawn green with a plus sign; any other value,
                // null included, is drawn yellow with changeNumStr as given.
                if("1".equals(model.isAdd)){
                    holder.setTextColor(R.id.tv_coin_num, ContextCompat.getColor(mContext, R.color.green_3acc79));
                    holder.setText(R.id.tv_coin_num, "+" + model.changeNumStr);
                }else {
                    holder.setTextColor(R.id.tv_coin_num, ContextCompat.getColor(mContext, R.color.yellow_fba73c));
                    holder.setText(R.id.tv_coin_num, "" + model.changeNumStr);
                }
            }
        };
    }

    public void initRecyclerView() {
        recyclerView = contentLayout.getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.useDefLoadMoreView();
        recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1, whose response clears the list before adding.
                getListData(1);
            }

            @Override
            public void onLoadMore(int page) {
                getListData(page);
            }
        });
        // Runs before any data arrives, so the list starts from whatever coinList holds.
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取币明细
     * @param  pageNum 页码
     */
    public void getListData(final int pageNum) {
        JSONObject param = new JSONObject();
        // Request body: the account code from UserPreferences plus the page number and size.
        param.put("userCode", UserPreferences.getUser_account());
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.flowingListPath, param, new ContextCallback<MallCoinBean>(this, new ResponseParser2<>(MallCoinBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int code, MallCoinBean mallCoinBean) {
                super.onSuccess(code, mallCoinBean);
                // A null result leaves the list, balance and paging untouched.
                if(mallCoinBean!=null){
                    // An empty balance keeps the total shown before.
                    if(!HousekeeperUtils.isEmpty(mallCoinBean.balance)){
                        tvMyTotalCoin.setText(mallCoinBean.balance);
                    }
                    // Page 1 replaces the list, so a refresh does not duplicate rows; later pages
                    // append.
                    if (pageNum == 1) {
                        coinList.clear();
                    }
                    coinList.addAll(mallCoinBean.list);
                    adapter.notifyDataSetChanged();
                    // The second argument is the page to offer next: with pageSize 20, a 12-item
                    // page 2 gives setPage(2, 2), ending load-more, while a 20-item page 2 gives
                    // setPage(2, 3).
                    recyclerView.setPage(pageNum, mallCoinBean.list.size() < pageSize ? pageNum : pageNum + 1);
                    // The empty view appears only when no rows remain after this page.
                    if(adapter.getItemCount()<1){
                        contentLayout.showEmpty();
                    }
                }

            }
        });
    }

}
