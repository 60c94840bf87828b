/*
 * Shows one list fragment for team data, in a screen with back and share buttons. Launch
 * parameters come from a JSON string in the intent and go to the presenter, which loads the data
 * and calls RefreshTeamData, setFragmentData and setIsCanLoadMore. The isFromNewReceviedBuidling
 * flag selects building mode, where rows are bound with setBuildingData and sorting is enabled on
 * every refresh. Load-more and sort requests go back through the presenter.
 */
package com.gallera.management.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.fragment.CommonCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.ShareCustomerToOtherDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;

public class CommonListHorizontalActivity extends GodActivity<TeamContract.TeamPresenterContract> implements TeamContract.TeamViewContract {

    private TextView titleView;
    private ImageView backButton, actionIcon, shareButton;
    private CommonCityListFragment listFragment;
    private ConstraintLayout rootLayout;
    private FrameLayout container;
    private ShareCustomerToOtherDialog shareDialog;
    private boolean firstLoad = true;
    private JSONObject params = new JSONObject();
    /**
     * Set from isFromNewReceviedBuidling and read in RefreshTeamData to choose building mode.
     */
    private boolean fromNewReceived = false;

    @Override
    public TeamListPresenter getPresenter() {
        return new TeamListPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        titleView = (TextView) findViewById(R.id.tv_title_name);
        rootLayout = findViewById(R.id.cl_root_layout);
        container = findViewById(R.id.fl_container);
        actionIcon = findViewById(R.id.iv_icon_question);
        shareButton = findViewById(R.id.iv_icon_share);

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this::onBackClick);

        listFragment = new CommonCityListFragment();
        ImageView ivFooter = listFragment.getIvFooter();
        if (ivFooter != null) {
            ivFooter.setVisibility(View.VISIBLE);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, listFragment)
                .commit();
        if (!TextUtils.isEmpty(getIntentData().getStringExtra("params"))) {
            params = JSONObject.parseObject(getIntentData().getStringExtra("params"));
            // 判断是否由首页点击进入该页面
            if (params.get("isHome") == null || params.get("isHome").equals(true)) {
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    jsonObject.put("title", getIntentData().getStringExtra("title"));
                    jsonObject.put("parentpage", "homepage");
                    TrackManager.trackEvent("Saulou_leaderpage_view",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (params.getBoolean("isFromNewReceviedBuidling") != null) {
                fromNewReceived = params.getBoolean("isFromNewReceviedBuidling");
            }

        }
        mPresenter.setJsonParams(params);

        /*
            操作区域
         */
        shareButton.setOnClickListener(this::onShareClick);

        // With isCanLoadMore true in the params, load-more is wired before the first response.
        // setIsCanLoadMore may later replace it with loadMoreData, which makes the same call.
        if (null != params && null != params.getBoolean("isCanLoadMore") && params.getBoolean("isCanLoadMore")) {
            listFragment.setLoadMoreListener(this::reloadData);
        }

    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onShareClick(View v) {
        // The dialog calls back savePicture, which asks the list fragment to save its picture to
        // the album.
        shareDialog = new ShareCustomerToOtherDialog(this::savePicture);
        shareDialog.show(getSupportFragmentManager(), null);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void savePicture() {
        listFragment.savePic2Album();
    }

    private void reloadData() {
        mPresenter.getData(true);
    }


    @Override
    public void initDatas() {
        super.initDatas();
        // 获取团队详情
        mPresenter.getData(true);

    }

    @Override
    public void RefreshTeamData(ManagementCityModel datas) {
        if (null != datas && null != datas.getTableData()) {
            datas.getTableData().size();
        }
        firstLoad = false;
        // In building mode the sort listener is set on each refresh; in normal mode sorting is
        // attached only by setIsCanLoadMore(true).
        if (fromNewReceived) {
            listFragment.setBuildingData(datas);
            listFragment.setmSortListListener(this::applyBuildingSort);
        } else {
            listFragment.setData(datas);
        }

    }

    private void applyBuildingSort(String sort, boolean asc) {

        mPresenter.setSortParam(sort, asc);
        // Sorting requests data with false, while load-more uses true.
        mPresenter.getData(false);
    }


    @Override
    public Intent getIntentData() {
        return getIntent();
    }

    @Override
    public void setFragmentData(JSONObject data, boolean isTitle) {
        listFragment.setFragmentData(data, isTitle);
    }

    @Override
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setText("团队详情");
        } else {
            titleView.setText(title);
        }
    }

    @Override
    public void setIsCanLoadMore(boolean isCanLoadMore) {
        if (null != listFragment) {
            listFragment.setCanLoadMore(isCanLoadMore);
            if (isCanLoadMore) {
                listFragment.setLoadMoreListener(this::loadMoreData);
                listFragment.setmSortListListener(this::applySortParam);

            }
        }


    }

    private void loadMoreData() {
        mPresenter.getData(true);

    }

    private void applySortParam(String sort, boolean isAsc) {
        mPresenter.setSortParam(sort, isAsc);
        mPresenter.getData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_list_horizontal;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }


    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
