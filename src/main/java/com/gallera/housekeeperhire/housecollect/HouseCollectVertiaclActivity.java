/*
 * Hosts the team detail screen, made of a title bar, a search box and a list fragment fed by the
 * presenter. On start it parses the JSON string in the intent extra params, hands the parsed
 * object to the presenter, requests the first page and sends a page-view tracking event. Later
 * requests come from the search key, the sort callback and the load-more callback. The sort and
 * load-more callbacks are attached only when the presenter calls setIsCanLoadMore after a
 * response.
 */
package com.gallera.housekeeperhire.housecollect;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.KeeperForecast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;

/**
 * 团队详情列表页：由标题栏、搜索框和列表组成
 */
public class HouseCollectVertiaclActivity extends GodActivity<HouseCollectContract.HouseCollectPresenter> implements HouseCollectContract.HouseCollectView {
    //头部
    private TextView tvTitle;
    // 整体内容区
    private ConstraintLayout layoutRoot;
    private FrameLayout fragmentContainer;
    private CollectHouseCommenListFragment listFragment;
    private EditText searchEdit;
    private ImageView ivBack;
    /**
     * Starts empty and is replaced by the intent params when they are present. The same object is
     * shared with the presenter, which writes sort and source fields into it.
     */
    private JSONObject jsonParams = new JSONObject();

    @Override
    public HouseCollectPresenterImpl getPresenter() {
        return new HouseCollectPresenterImpl(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        //头部
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        // 初始化根布局和Fragment容器
        layoutRoot = findViewById(R.id.layout_root);
        fragmentContainer = findViewById(R.id.fragment_container);
        searchEdit = findViewById(R.id.search_edit);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; other actions return false so
                // the default behaviour runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The reload runs only while the input method is active, and it resends the
                    // params held here as a first-page request.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        mPresenter.setJsonParams(jsonParams);
                        mPresenter.getData(false);
                    }
                    return true;
                }
                return false;
            }
        });
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> onBackClicked(v));
        //内容列表数据
        listFragment = new CollectHouseCommenListFragment();
        ImageView ivFooter = listFragment.getIvFooter();
        if (null != ivFooter) {
            ivFooter.setVisibility(View.VISIBLE);
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, listFragment)
                .commit();
        // Without a non-empty params extra, no request or tracking happens at start.
        if (!HousekeeperUtils.isEmpty(getIntentData().getStringExtra("params"))) {
            jsonParams = JSONObject.parseObject(getIntentData().getStringExtra("params"));
            // parseObject can yield null, so loading and tracking are skipped in that case.
            if (jsonParams != null) {
                mPresenter.setJsonParams(jsonParams);
                mPresenter.getData(false);
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject();
                    jsonObject.put("staType", jsonParams.get("staType"));
                    String teamLevel = "";
                    String orgType = jsonParams.getString("orgType");
                    // Maps orgType codes to team level labels. Codes 03, 04 and 05 each get a
                    // label; any other code, or an empty one, leaves teamLevel empty. For example,
                    // orgType 04 gives the region label.
                    if (!HousekeeperUtils.isEmpty(orgType)) {
                        // 根据orgType判断 teamLevel
                        if ("03".equals(orgType)) {
                            teamLevel = "业务组";
                        } else if ("04".equals(orgType)) {
                            teamLevel = "大区";
                        } else if ("05".equals(orgType)) {
                            teamLevel = "中心";
                        }
                    }
                    jsonObject.put("teamLevel", teamLevel);
                    jsonObject.put("teamName", jsonParams.get("subTitle"));
                    // A JSONException while building the event is only logged, because the list
                    // request has already been sent.
                    TrackManager.trackEvent("ZOKeeperGradeDealStaTeamPageView", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onBackClicked(View view) {
        // Click tracking is reported for the tapped view after finish is called.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        super.initDatas();
    }

    /**
     * 设置团队列表回调
     *
     * @param mResponse
     */
    @Override
    public void RefreshTeamData(KeeperForecast mResponse) {
        listFragment.setNewData(mResponse);
    }

    @Override
    public Intent getIntentData() {
        return getIntent();
    }

    @Override
    public void setFragmentData(JSONObject mParams, boolean isLoadMore) {
        // Forwards the request params to the fragment along with the load-more flag.
        listFragment.setFragmentData(mParams, isLoadMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_mhire_house_collect_act;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public void setTitle(String title) {
        // An empty title falls back to the fixed team detail heading.
        if (HousekeeperUtils.isEmpty(title)) {
            tvTitle.setText("团队详情");
        } else {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setIsCanLoadMore(boolean isCanLoadMore) {
        if (null != listFragment) {
            listFragment.setCanLoadMore(isCanLoadMore);
            // The load-more listener is attached only when true is passed. A false call does not
            // remove a listener set earlier.
            if (isCanLoadMore) {//控制是否可以上拉加载
                listFragment.setLoadMoreListener(() -> loadMoreData());
            }
            // The sort listener is set on every call, so sorting becomes possible only after the
            // first response arrives.
            listFragment.setmSortListListener((sortField, sortType) -> applySort(sortField, sortType));
        }
    }

    /**
     * Requests the next page, for which the presenter bumps its page index.
     */
    private void loadMoreData() {
        //这里获取下一页数据接口
        mPresenter.getData(true);
    }

    private void applySort(String sortField, boolean sortType) {
        mPresenter.setSortParam(sortField, sortType);
        // Sorting restarts from the first page, so the new order applies from the top.
        mPresenter.getData(false);
    }
}
