/*
 * Shows a searchable, sortable list of buildings inside an embedded list fragment, with the work
 * split between this view and a presenter. initViews builds the views, adds the fragment and loads
 * the "params" intent extra into the shared params object, which is handed to the presenter before
 * any request is made. initDatas then asks for the first load. The presenter reports back through
 * RefreshTeamData, setFragmentData, setTitle and setIsCanLoadMore, which pass their results on to
 * the fragment. Search and sort call getData(false); the first load and paging call getData(true).
 */
package com.gallera.management.activity.newreceiveinventory;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.gallera.management.R;
import com.gallera.management.fragment.CommonCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;

public class NewReceivedBuildingDetailListVerticalActivity extends GodActivity<TeamListContract.TeamListPresenter> implements TeamListContract.TeamListView{

    private TextView titleView;
    private ImageView backView;

    private FrameLayout fragmentContainer;
    private CommonCityListFragment cityListFragment;

    private ConstraintLayout headerLayout;
    private EditText etSearch;
    private ImageView ivAction;

    private boolean isFirstLoad = true;

    /**
     * Request filters sent to the presenter. initViews replaces this object when the intent
     * carries params, and each search writes into it and sends the whole object again.
     */
    private JSONObject params = new JSONObject();

    @Override
    public TeamListPresenterImpl getPresenter() {
        return new TeamListPresenterImpl(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        titleView = findViewById(R.id.stvTitle);
        headerLayout = findViewById(R.id.cyHeader);
        fragmentContainer = findViewById(R.id.flContainer);
        ivAction = findViewById(R.id.ivAction);
        etSearch = findViewById(R.id.edSearch);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, by returning true; any other
                // action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The query is sent only while the input method reports itself active.
                    if(inputMethodManager.isActive()){
                        //获取焦点，点击回车键进行隐藏键盘，
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                        // For example, searching "Tower" sets buildingName to "Tower" in params,
                        // and the full params object, with any keys from the intent, goes to the
                        // presenter.
                        params.put("buildingName", etSearch.getText().toString());
                        mPresenter.setJsonParams(params);
                        mPresenter.getData(false);
                    }
                    return true;
                }
                return false;
            }
        });
        backView = findViewById(R.id.ivBack);
        backView.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //先加fragment并显示底部图标
        cityListFragment = new CommonCityListFragment();
        ImageView ivFooter = cityListFragment.getIvFooter();
        if (ivFooter != null) {
            ivFooter.setVisibility(View.VISIBLE);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.flContainer, cityListFragment).commit();

        // Params are parsed only when the extra is non-empty; otherwise the empty object from the
        // field stays in use.
        if (!TextUtils.isEmpty(getIntentData().getStringExtra("params"))) {
            params = JSONObject.parseObject(getIntentData().getStringExtra("params"));
            // The view event is tracked when isHome is missing or is Boolean true. A stored false,
            // or the string "true", skips tracking.
            if (params.get("isHome") == null || params.get("isHome").equals(true)){
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    jsonObject.put("title",getIntentData().getStringExtra("title"));
                    jsonObject.put("parentpage","homepage");
                    TrackManager.trackEvent("Saulou_leaderpage_view", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        mPresenter.setJsonParams(params);
        // getBoolean returns a Boolean that may be null, so it is checked before unboxing. The
        // first null check covers parseObject returning null.
        if (params != null && params.getBoolean("isCanLoadMore") != null && params.getBoolean("isCanLoadMore")) {
            cityListFragment.setLoadMoreListener(() -> reloadData());
        }

    }

    private void reloadData() {
        mPresenter.getData(true);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getData(true);
    }

    /**
     * 列表数据回调
     */
    @Override
    public void RefreshTeamData(ManagementCityModel buildingData) {
        int buildingCount = 0;
        // A null model or null table gives a count of zero. The model is still passed to the
        // fragment unchanged, even when it is null.
        if (buildingData != null && buildingData.getTableData() != null) {
            buildingCount = buildingData.getTableData().size();
        }
        isFirstLoad = false;
        cityListFragment.setBuildingData(buildingData);
    }

    @Override
    public Intent getIntentData() {
        return getIntent();
    }

    @Override
    public void setFragmentData(JSONObject jsonObject,boolean isReload) {
        cityListFragment.setFragmentData(jsonObject,isReload);
    }

    @Override
    public void setTitle(String title) {
        // A null or empty title falls back to the fixed default title.
        if (TextUtils.isEmpty(title)) {
            titleView.setText("团队详情");
        } else {
            titleView.setText(title);
        }
    }

    @Override
    public void setIsCanLoadMore(boolean isCanLoadMore) {
        if(cityListFragment != null) {
            cityListFragment.setCanLoadMore(isCanLoadMore);
            // When loading more is allowed, this listener replaces any one set in initViews; both
            // of them call getData(true).
            if (isCanLoadMore) {
                cityListFragment.setLoadMoreListener(() -> loadNextPage());
            }
            // 注册排序回调
            cityListFragment.setmSortListListener((columnName, isAsc) -> sortBuildings(columnName, isAsc));
        }
  }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        mPresenter.getData(true);
    }

    /**
     * 排序楼盘列表
     * @param columnName 指标名称
     * @param isAsc 是否正序
     */
    private void sortBuildings(String columnName, boolean isAsc) {
        // The sort column and direction are stored in the presenter first, so the getData(false)
        // call that follows uses them.
        mPresenter.setSortParam(columnName, isAsc);
        mPresenter.getData(false);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id looked up in initViews.
        return R.layout.activity_rent_employee_vertical_management;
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
