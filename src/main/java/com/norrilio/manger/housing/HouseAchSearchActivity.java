/*
 * Searches houses by keyword and pages through the results. The search key and pull-to-refresh
 * reset pageNo to 1, load-more advances it, and each then calls loadData with the trimmed input.
 * loadData posts that page with a fixed size of 15, the city code, the keyword and a stored
 * trusteeship code. On success it replaces summaryList, replaces or appends to dataList depending
 * on the page, and notifies both adapters; these hold the same list objects, so the lists are only
 * changed in place. A failed request steps pageNo back, so the next load-more asks for the same
 * page.
 */
package com.norrilio.manger.housing;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.norrilio.R;
import com.norrilio.base.BaseActivity;
import com.norrilio.model.ManagerHouseAchDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 管房业绩模块，房源检索
 */
public class HouseAchSearchActivity extends BaseActivity {

    private EditText searchInput;
    private TextView searchCancelView;
    private RelativeLayout searchBar;
    private RecyclerView summaryRecycler;
    private RecyclerView detailRecycler;
    private HouseAchSummaryAdapter summaryAdapter;
    private HouseAchDetailAdapter detailAdapter;
    private PictureView bannerView;
    /**
     * Handed to both adapters at creation and changed only in place; reassigning it would leave
     * the adapters showing the old list.
     */
    private List<ManagerHouseAchDetail.Summary> summaryList = new ArrayList<>();
    private List<ManagerHouseAchDetail.Data> dataList = new ArrayList<>();
    private SwipeControlDataLayout refreshLayout;
    /**
     * 1-based page number sent as "page"; each trigger sets it before calling loadData.
     */
    private int pageNo = 1;
    private String watermarkUrl = "http://doc-proc.example/img/text-water-marking/v1?content="+
            UserPreferences.getUser_account()+
            URLEncoder.encode(UserPreferences.getAgentName())+
            "&fontSize=21&gradient=-0.05&marginX=45&marginY=120&trans=0.05&model=stagger";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ach_house_search);
        // Must run before the two list setups, since both use the RecyclerViews it looks up.
        initViews();
        initSummaryList();
        initDetailList();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        searchInput = (EditText) findViewById(R.id.searchInput);
        searchCancelView = (TextView) findViewById(R.id.searchCancelView);
        searchBar = (RelativeLayout) findViewById(R.id.searchBar);
        bannerView = (PictureView) findViewById(R.id.pictureView);
        summaryRecycler = (RecyclerView) findViewById(R.id.summaryRecycler);
        detailRecycler = (RecyclerView) findViewById(R.id.detailRecycler);
        refreshLayout = (SwipeControlDataLayout) findViewById(R.id.container);
        // The banner loads from the watermark URL, whose content is the user account followed by
        // the URL-encoded agent name.
        bannerView.setImageUri(watermarkUrl).display();//水印
        searchCancelView.setOnClickListener(this::onCancelClick);
        searchInput.setOnEditorActionListener(this::onSearchAction);
        refreshLayout.setOnLoadMoreListener(new SwipeControlDataLayout.LoadMoreListener() {
            @Override
            public void loadMore() {
                // Advanced before the request; onFailure steps it back if the load fails.
                ++pageNo;
                refreshLayout.finishLoading();
                loadData(searchInput.getText().toString().trim());
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1, so a successful response clears dataList before adding.
                pageNo = 1;
                refreshLayout.finishLoading();
                loadData(searchInput.getText().toString().trim());
            }
        });
    }

    private void onCancelClick(View v) {
        VdsAgent.lambdaOnClick(v);
        //关闭当前页面
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handles the keyboard's search action or an Enter key event; the event can be null for editor
     * actions, hence the null check. Returning true consumes the action, and false leaves it to
     * default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            ViewHelper.closeSoftInput(this, searchInput);
            // A new search always starts from page 1, so its results replace the list.
            pageNo = 1;
            loadData(searchInput.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    private void initDetailList() {
        detailAdapter = new HouseAchDetailAdapter(this, summaryList,dataList);
        detailRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        detailRecycler.setAdapter(detailAdapter);
    }

    private void initSummaryList() {
        summaryAdapter = new HouseAchSummaryAdapter(this,summaryList);
        summaryRecycler.setLayoutManager(new GridLayoutManager(context,2));
        summaryRecycler.setAdapter(summaryAdapter);
    }

    /**
     * 根据关键字搜索房源
     * @param parameter 关键字搜索
     */
    private void loadData(String parameter) {
        // A blank keyword shows a toast and sends no request, leaving both lists and pageNo as
        // they are.
        if (HousekeeperUtils.isEmpty(parameter)) {
            ToastHelper.showToast("搜索内容不能为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", pageNo);
        // Page size is sent as the string "15", while page is sent as an int.
        jsonObject.put("size", "15");
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("conditionText", parameter);
        jsonObject.put("organizeType", null);
        jsonObject.put("organizeCode", null);
        // Trusteeship code comes from the yj_trusteeshipCode preference, or is empty if unset.
        jsonObject.put("trusteeshipCode", PreferenceHelper.getString(this, "yj_trusteeshipCode",""));
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "achievement/tianyi/houseProduct/getHouseDetails", jsonObject,
                new ContextCallback<ManagerHouseAchDetail>(this, new ResponseParser2<ManagerHouseAchDetail>(ManagerHouseAchDetail.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ManagerHouseAchDetail response) {
                        super.onSuccess(statusCode, response);
                        if (response == null){
                            return;
                        }
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNo == 1){
                            dataList.clear();
                        }
                        // Compares the count held before this page is appended with the total.
                        // With a total of 30, page 2 finds 15 and keeps load-more on; page 3 finds
                        // 30 and turns it off.
                        if (dataList.size() == response.getTotal()){
                            refreshLayout.setCanLoadMore(false);
                        } else {
                            refreshLayout.setCanLoadMore(true);
                        }
                        // Summaries are replaced on every page, not accumulated.
                        summaryList.clear();
                        summaryList.addAll(response.getSummary());
                        dataList.addAll(response.getData());
                        // The detail adapter also redraws its header, building a fresh nested
                        // summary adapter from the refilled summaryList.
                        if (detailAdapter != null){
                            detailAdapter.notifyDataSetChanged();
                        }
                        if (summaryAdapter != null){
                            summaryAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        // Undoes the load-more increment; page 1 never drops below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }
        );
    }


}
