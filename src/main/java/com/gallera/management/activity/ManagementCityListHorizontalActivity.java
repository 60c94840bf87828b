/*
 * Hosts a ManagementCityListFragment inside a container and feeds it through IntentListPresenter.
 * initViews adds the fragment and wires up the back, share and optional load-more actions, and
 * initDatas asks the presenter for data. The View2 callbacks (RefreshTeamData, setFragmentData,
 * setTitle and setIsCanLoadMore) then fill the fragment and the title. getIntentData exposes the
 * launching Intent. Load-more and column sorting both go back through mPresenter.getData; sorting
 * first stores the sort parameters.
 */
package com.gallera.management.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.ShareCustomerToOtherDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagementCityListHorizontalActivity extends GodActivity<IntentListPresenter> implements IntentListContract.View2 {
    private TextView titleText;
    private ImageView headerIcon;
    private ImageView shareIcon;
    private ImageView backIcon;
    private ConstraintLayout topLayout;
    private FrameLayout fragmentContainer;
    private ManagementCityListFragment listFragment;
    private ShareCustomerToOtherDialog shareDialog;
    /**
     * 是否首次加载
     */
    private boolean firstLoad = true;

    @Override
    public IntentListPresenter getPresenter() {
        return new IntentListPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        titleText = findViewById(R.id.tv_title);
        topLayout = findViewById(R.id.cl_top);
        fragmentContainer = findViewById(R.id.fragment_container);
        headerIcon = findViewById(R.id.iv_header);
        shareIcon = findViewById(R.id.iv_share);
        backIcon = findViewById(R.id.iv_back);
        backIcon.setOnClickListener(v -> onBackClick(v));
        //重新实例化fragment
        listFragment = new ManagementCityListFragment();
        //控制足标的显示
        ImageView ivFooter = listFragment.getIvFooter();
        // The footer visibility is only changed when the new fragment returns a footer view.
        if (ivFooter != null) {
            ivFooter.setVisibility(View.VISIBLE);
        }
        // The fragment is created fresh and added to the container. The transaction commits
        // asynchronously, so the fragment attaches later.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, listFragment).commit();
        // The home-page view event is sent unless isHome is explicitly false. A JSON failure is
        // printed, and the event is skipped.
        if (getIntentData().getBooleanExtra("isHome", true)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("title", getIntentData().getStringExtra("title"));
                jsonObject.put("parentpage", "homepage");
                TrackManager.trackEvent("Saulou_leaderpage_view", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        listFragment.ShowUpdateTime(View.GONE);
        shareIcon.setOnClickListener(v -> onShareClick(v));
        // This early listener may be replaced by the one set in setIsCanLoadMore; both ask the
        // presenter for data the same way.
        if (getIntentData().getBooleanExtra("isCanLoadMore", false)) {
            listFragment.setLoadMoreListener(() -> loadMore());
        }
    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onShareClick(View view) {
        // The dialog's callback saves the fragment's content to the album through savePicture.
        shareDialog = new ShareCustomerToOtherDialog(() -> savePicture());
        shareDialog.show(getSupportFragmentManager(), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void savePicture() {
        listFragment.savePic2Album();
    }

    private void loadMore() {
        mPresenter.getData(true);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getData(true);
    }

    @Override
    public void RefreshTeamData(ManagementCityModel data) {
        int listSize;
        if (data != null && data.getTableData() != null) {
            listSize = data.getTableData().size();
        }
        // The model is passed to the fragment as received, even when it is null.
        firstLoad = false;
        listFragment.setData(data);
    }

    @Override
    public Intent getIntentData() {
        return getIntent();
    }

    @Override
    public void setFragmentData(String tabUrl, String tabTime, String crumbs, String mainTab, String rankType, String kEY_TITLE, String updateTime, boolean isHide, String mainName, String pullDownName, String verticalTargetUrl, String mainTabCode, String version, String decorType) {
        // The last two values are not part of the fragment's setFragmentData call and are set
        // separately right after it.
        listFragment.setFragmentData(tabUrl, tabTime, crumbs, mainTab, rankType, kEY_TITLE, updateTime, isHide,
                mainName, pullDownName, verticalTargetUrl, mainTabCode);
        listFragment.setVersion(version);
        listFragment.setDecorType(decorType);
    }

    @Override
    public void setTitle(String title) {
        // A null or empty title falls back to the default team-detail title.
        if (TextUtils.isEmpty(title))
            titleText.setText("团队详情");
        else
            titleText.setText(title);
    }

    /**
     * 控制是否能分页加载
     *
     * @param canLoadMore true为可以
     */
    @Override
    public void setIsCanLoadMore(boolean canLoadMore) {
        // The sort listener is only registered when paging is enabled, so sorting is unavailable
        // otherwise.
        if (listFragment != null) {
            listFragment.setCanLoadMore(canLoadMore);
            if (canLoadMore) {
                listFragment.setLoadMoreListener(() -> reloadData());
                listFragment.setmSortListListener((columnCode, sortTypeDesc) -> sortData(columnCode, sortTypeDesc));
            }
        }
    }

    /**
     * 分页加载数据
     */
    private void reloadData() {
        mPresenter.getData(true);
    }

    /**
     * 按列排序
     */
    private void sortData(String columnCode, boolean sortTypeDesc) {
        // The sort parameters are stored before the request, so the fetch already uses the new
        // column and direction.
        mPresenter.setSortParam(columnCode, sortTypeDesc);
        mPresenter.getData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_list_pager;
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
