/*
 * Shows a team detail page built from fragments: a team list fragment that is always added, plus
 * product and dish list fragments that are added only when the presenter's IsHide returns false.
 * Launch parameters arrive as a JSON string in the intent; they are adjusted here and handed to
 * the presenter. The presenter then fetches data and calls back into the Refresh and set...Data
 * methods, which fill the matching fragment. Sort and load-more events from the fragments go back
 * to the presenter, which holds the sort parameter between requests.
 */
package com.gallera.management.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.adapter.OrganizationNavigatorAdapter;
import com.gallera.management.fragment.CommonCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;

public class CommonDetailActivity extends GodActivity<ManagementTabPresenterImpl> implements ManagementTabContract.ManagementTabViewContract {

    private TextView titleView, headerTextView;
    private String dateRange = "today";
    /**
     * Launch parameters. They are replaced by the parsed intent extra when present; otherwise an
     * empty object is passed to the presenter.
     */
    private JSONObject params = new JSONObject();
    private ImageView backButton;
    private RecyclerView navigatorView;
    private OrganizationNavigatorAdapter navigatorAdapter;
    /**
     * Organization path shown in the navigator, built from OrgArrayList plus subTitle.
     */
    private ArrayList<String> orgNames = new ArrayList<>();
    private FrameLayout productContainer;
    private FrameLayout dishContainer;

    private FragmentManager fragmentManager;
    private CommonCityListFragment teamFragment, productFragment, dishFragment;
    private ConstraintLayout rootLayout;
    private NestedScrollView scrollView;
    private TextView groupNameView;
    private RelativeLayout titleBar;
    private View hiddenView, trusteeshipView;

    @Override
    public ManagementTabPresenterImpl getPresenter() {
        return new ManagementTabPresenterImpl(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        titleView = (TextView) findViewById(R.id.tv_title_name);
        headerTextView = findViewById(R.id.detail_title_tv);
        hiddenView = findViewById(R.id.hidden_part_view);
        hiddenView.setVisibility(View.GONE);
        trusteeshipView = findViewById(R.id.fl_trusteeship);
        titleBar = findViewById(R.id.ll_title_layout);
        productContainer = findViewById(R.id.fl_product);
        dishContainer = findViewById(R.id.fl_dish);
        scrollView = findViewById(R.id.nsv_content_scroll);
        navigatorView = findViewById(R.id.rv_horizontal_list);
        rootLayout = findViewById(R.id.cl_root_layout);
        groupNameView = findViewById(R.id.tv_group_name);

        // The group name row is shown only when a group name is stored and the home flag is false.
        if (!TextUtils.isEmpty(UserPreferences.getOrganizationGroupName())
                && !UserPreferences.getOrganizationbFlagManagementisHome()) {
            groupNameView.setVisibility(View.VISIBLE);
            groupNameView.setText(UserPreferences.getOrganizationGroupName());
        } else {
            groupNameView.setVisibility(View.GONE);
        }

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this::onBackClick);

        // The team fragment is added at once. Its footer is made visible only if getIvFooter
        // already returns a view at this point.
        teamFragment = new CommonCityListFragment();
        ImageView ivFooter = teamFragment.getIvFooter();
        if (ivFooter != null) {
            ivFooter.setVisibility(View.VISIBLE);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, teamFragment)
                .commit();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("params"))) {
            // Example: OrgArrayList "A,B" with subTitle "C" gives orgNames [A, B, C], and
            // OrgArrayList is written back as "A,B,C", so the presenter sees the extended path.
            params = JSONObject.parseObject(getIntent().getStringExtra("params"));
            if (!TextUtils.isEmpty(params.getString("OrgArrayList"))) {
                orgNames.addAll(Arrays.asList(params.getString("OrgArrayList").split(",")));
            }
            if (params.getString("subTitle") != null) {
                orgNames.add(params.getString("subTitle"));
            }
            params.put("OrgArrayList", ArrayList2String(orgNames));
            // 判断是否由首页点击进入该页面
            if (params.getBoolean("isHome") == null || params.get("isHome").equals(true)) {
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    jsonObject.put("title", getIntent().getStringExtra("title"));
                    jsonObject.put("parentpage", "homepage");
                    TrackManager.trackEvent("Saulou_leaderpage_view",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 判断前级页面是否为点击进入
            if (params.getBoolean("isComeFromClick") == null || !params.getBoolean("isComeFromClick")) {
                navigatorView.setVisibility(View.GONE);
            } else {
                navigatorView.setVisibility(View.VISIBLE);
            }

            // The navigator is built only when the rewritten path is non-empty.
            if (!TextUtils.isEmpty(params.getString("OrgArrayList"))) {
                initNavigator();
            }
        }
        // The presenter receives the params before any request. initDatas relies on initFragments
        // having created productFragment and dishFragment here.
        mPresenter.setJsonParams(params);
        initFragments();

    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Joins the items with commas and trims the single trailing comma; a null or empty list gives
     * an empty string. Example: [A, B] builds "A,B," and returns "A,B".
     */
    public String ArrayList2String(ArrayList<String> list) {
        String params = "";
        if (null != list && list.size() > 0) {
            for (String arr : list) {
                params += arr + ",";
            }
            params = params.substring(0, params.length() - 1);
        }
        return params;
    }

    private void initNavigator() {
        navigatorView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        navigatorAdapter = new OrganizationNavigatorAdapter(this);
        navigatorAdapter.setNewInstance(orgNames);
        navigatorView.setAdapter(navigatorAdapter);
        navigatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });


    }


    /**
     * Creates the product and dish fragments without adding them; initDatas adds them only when
     * those sections are shown.
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        productFragment = new CommonCityListFragment();
        dishFragment = new CommonCityListFragment();

    }


    @Override
    public void RefreshProductData(ManagementCityModel datas) {
        if (productFragment != null) {
            productFragment.setData(datas);
            productFragment.setTipsData(datas.getTips());

        }
    }

    @Override
    public void RefreshDishData(ManagementCityModel datas, Boolean isCanLoadMore) {
        // A null flag is treated as no more pages.
        if (isCanLoadMore == null) {
            isCanLoadMore = false;
        }

        if (dishFragment != null) {
            dishFragment.setCanLoadMore(isCanLoadMore);
            dishFragment.setData(datas);
            dishFragment.setTipsData(datas.getTips());

            // Listeners are set again on each refresh, replacing the earlier ones.
            dishFragment.setLoadMoreListener(this::loadMoreDish);

            dishFragment.setmSortListListener(this::applySortParam);
        }


    }

    private void loadMoreDish() {
        mPresenter.getDishDetail(true);

    }

    /**
     * Stores the sort key and direction in the presenter, then requests dish detail with false,
     * unlike the true used by load-more.
     */
    private void applySortParam(String sort, boolean isAsc) {
        mPresenter.setSortParam(sort, isAsc);
        mPresenter.getDishDetail(false);
    }


    @Override
    public void setDishFragmentData(JSONObject json, String type, String source, boolean isTitle) {
        // Copies the top-level entries into a new object and sets url from dishUrl. The fragment
        // then reads the dish url under the key url, and the caller's object is left unchanged.
        JSONObject result = new JSONObject();
        result.putAll(json);
        result.put("url", json.getString("dishUrl"));
        dishFragment.setFragmentData(result, isTitle);
    }


    @Override
    public void setFragmentData(JSONObject data, String type, String source, boolean isTitle) {
        // Team data goes to the team fragment together with the module type name; source is not
        // used.
        teamFragment.setFragmentData(data, isTitle);
        teamFragment.setModuleName(type);
    }

    @Override
    public void setProductFragmentData(JSONObject json, String type, String source, boolean isTitle) {
        JSONObject result = new JSONObject();
        result.putAll(json);
        result.put("url", json.getString("productUrl"));
        productFragment.setFragmentData(result, isTitle);
    }

    @Override
    public void hideProduct() {
        productContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideDish() {
        dishContainer.setVisibility(View.GONE);
    }


    @Override
    public void initDatas() {
        super.initDatas();
        // Intent data is read into the presenter first, and then team detail is requested. IsHide
        // decides whether the product, dish and trusteeship requests are made at all.
        mPresenter.getIntentData();
        // 获取团队详情
        mPresenter.getData(true);
        if (mPresenter.IsHide()) {
            productContainer.setVisibility(View.GONE);
            dishContainer.setVisibility(View.GONE);
        } else {
            productContainer.setVisibility(View.VISIBLE);
            dishContainer.setVisibility(View.VISIBLE);
            mPresenter.getProductDetail();
            mPresenter.getDishDetail(true);
            mPresenter.getTrusteeshipDetail();
            // The isAdded checks keep each fragment from being added to its container twice.
            if (!productFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_product, productFragment).commit();
            }
            if (!dishFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_dish, dishFragment).commit();
            }
        }

    }

    @Override
    public void RefreshTeamData(ManagementCityModel datas) {
        teamFragment.setData(datas);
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
        // Load-more and sort listeners are attached only when more pages exist. With false, any
        // listeners set earlier are left in place.
        teamFragment.setCanLoadMore(isCanLoadMore);

        if (isCanLoadMore) {
            //加载更多
            teamFragment.setLoadMoreListener(this::loadMoreTeam);
            teamFragment.setmSortListListener(new CommonCityListFragment.SortListListener() {
                @Override
                public void sortList(String sort, boolean isAsc) {
                    mPresenter.setSortParam(sort, isAsc);
                    // A sort change requests team data with false, while load-more uses true.
                    mPresenter.getData(false);
                }
            });
        }

    }

    private void loadMoreTeam() {
        mPresenter.getData(true);
    }

    @Override
    public void RefreshTrusteeshipData(ManagementCityModel datas) {

    }

    @Override
    public void setTrusteeshipFragmentData(JSONObject json, String type, String source, boolean isTitle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_detail;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void hideTrusteeship() {

    }


    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
