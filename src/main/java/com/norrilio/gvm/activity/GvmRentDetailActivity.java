/*
 * Shows a rent analysis screen with pull-to-refresh, a progress overview fragment, an overview
 * fragment, a two-column grid of analysis items and two tabs that swap rent fragments keyed 1 and
 * 2. initViews reads the group code and starting tab from the intent, wires the views, creates the
 * fragments and builds the organisation filter popup. The presenter fetches the overview and
 * answers through refreshHomeOverview and finishRefresh. Choosing a filter passes the new code to
 * the presenter, which refetches, then rebuilds both rent fragments with that code and shows the
 * one for currentKey again.
 */
package com.norrilio.gvm.activity;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.HorizontalTouchNestedScrollView;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.norrilio.R;
import com.norrilio.gvm.adapter.GvmAnalyseItemAdapter;
import com.norrilio.gvm.fragment.GvmOverviewFragment;
import com.norrilio.gvm.fragment.GvmProgressOverviewFragment;
import com.norrilio.gvm.fragment.GvmRentDetailFragment;
import com.norrilio.model.AchievementGvmOverviewModel;
import com.norrilio.model.GainHomeChartModel;
import com.norrilio.view.pop.OrgFilterView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GvmRentDetailActivity extends GodActivity<GvmRentDetailPresenter> implements GvmRentDetailContract.View2 {

    private FrameLayout contentContainer;
    private TextView titleText;
    private ImageView backButton;

    private FrameLayout progressContainer, overviewContainer;
    private RadioGroup tabGroup;
    private RadioButton firstTab, secondTab;
    private RecyclerView analyseRecyclerView;

    /**
     * Maps tab key 1 or 2 to its rent fragment; refreshFragments overwrites both entries after a
     * filter change, so setCurrentFragment picks up the new instances.
     */
    private SparseArray<Fragment> fragmentsByKey;
    /**
     * Selected tab key, 1 for the first tab and 2 for the second; the intent can override the
     * default, and the tab listener, the filter callback and initFragments all read it.
     */
    private int currentKey = 1;
    private GvmOverviewFragment overviewFragment;
    private GvmProgressOverviewFragment progressOverviewFragment;
    private GvmRentDetailFragment rentFragmentType1;
    private GvmRentDetailFragment rentFragmentType2;

    private TextView filterText;
    private ImageView filterArrow;
    private RelativeLayout filterLayout;
    private SmartPopupWindow filterPopupWindow;
    private OrgFilterView2 filterPopupHelper;
    private SmartRefreshLayout refreshLayout;
    private GvmAnalyseItemAdapter analyseAdapter;

    private HorizontalTouchNestedScrollView scrollView;
    /**
     * Group code handed to each new rent fragment; it starts from the intent extra and is
     * overwritten by the code of the chosen filter.
     */
    private String viewGroupCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gvm_rent_detail;
    }

    @Override
    public GvmRentDetailPresenter getPresenter() {
        return new GvmRentDetailPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        // setViewGroupCode both stores the code and calls getData, so a request already starts
        // here.
        if (getIntent() != null) {
            viewGroupCode = getIntent().getStringExtra("viewGroupCode");
            // A missing extra keeps key 1; any value other than 1 later checks the second tab.
            currentKey = getIntent().getIntExtra("currentKey", 1);
            if (mPresenter != null) {
                mPresenter.setViewGroupCode(viewGroupCode);
            }
        }

        filterLayout = findViewById(R.id.rl_title_right);
        titleText = findViewById(R.id.tv_titlebar_title);
        backButton = findViewById(R.id.iv_back);
        titleText.setText("经营分析");
        backButton.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        filterText = findViewById(R.id.tv_title_right);
        filterArrow = findViewById(R.id.iv_title_right_arrow);
        refreshLayout = findViewById(R.id.refresh_layout);
        scrollView = findViewById(R.id.scroll_view);
        progressContainer = findViewById(R.id.fl_fragment_progress_overview);
        overviewContainer = findViewById(R.id.fl_fragment_overview);
        tabGroup = findViewById(R.id.rg_rent_tab);
        firstTab = findViewById(R.id.rb_tab_first);
        secondTab = findViewById(R.id.rb_tab_second);
        analyseRecyclerView = findViewById(R.id.recyclerView_analyse);
        analyseAdapter = new GvmAnalyseItemAdapter();
        analyseRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        analyseRecyclerView.setAdapter(analyseAdapter);
        contentContainer = findViewById(R.id.fl_fragment_container);
        // Only pull-down refresh is used; each refresh calls getData, and the presenter stops the
        // spinner through finishRefresh on a result, a null result and a failure alike.
        refreshLayout.setEnableLoadMore(false);
        ZoRefreshHeaderView header = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        header.setRefreshTextVisible(true);
        header.setRefreshTextSize(DensityUtils.dip2px(mContext, 13.0f));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getData();
            }
        });

        // Fragments must exist before the tab state is set, since initFragments adds the fragment
        // for currentKey to the container.
        initFragments();

        // The initial check runs before the listener below is attached, so it does not trigger a
        // second replace of the fragment initFragments already added.
        if (currentKey == 1) {
            ((RadioButton) tabGroup.findViewById(R.id.rb_tab_first)).setChecked(true);
        } else {
            ((RadioButton) tabGroup.findViewById(R.id.rb_tab_second)).setChecked(true);
        }
        // Replaces the container's fragment with the stored instance for the key, then records the
        // key; for example, checking the second tab calls setCurrentFragment(2) and sets
        // currentKey to 2.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_tab_first) {
                setCurrentFragment(1);
                currentKey = 1;
            } else {
                setCurrentFragment(2);
                currentKey = 2;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        filterLayout.setOnClickListener(v -> {
            // The popup is only built further down in initViews, so the null check covers a click
            // before it exists; while open, the label turns blue and the arrow points up until the
            // dismiss listener resets them.
            if (filterPopupWindow != null) {
                filterText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color
                        .color_156DDE));
                filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(),
                        R.drawable.arrow_up_blue));
                // Anchored to the top of the window and pushed 50dp down from the top edge.
                filterPopupWindow.showAtLocation(v, Gravity.TOP, 0, DensityUtils2.dp2px(50.0f));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        filterPopupHelper = new OrgFilterView2(this, viewGroupCode,
                (filterDto, code) -> {
                    // A null selection only closes the popup, leaving the label, code and
                    // fragments unchanged.
                    if (filterDto == null) {
                        this.filterPopupWindow.dismiss();
                        return;
                    }
                    filterText.setText(filterDto.getText());
                    viewGroupCode = filterDto.getCode();
                    // setFilterCode makes the presenter refetch the overview with the new code.
                    mPresenter.setFilterCode(filterDto.getCode());
                    // Both rent fragments are rebuilt with the new viewGroupCode before the
                    // replace, so the tab shows a fragment created with the chosen code.
                    refreshFragments();
                    setCurrentFragment(currentKey);
                    filterPopupWindow.dismiss();
                });
        // The popup fills the window; OrgFilterView2 builds its content from the rent group
        // condition path given here.
        filterPopupWindow = SmartPopupWindow.Builder.build(this,
                        filterPopupHelper.initFilterView("arya/api/zo/condition/orgCondition/operating" +
                                "/rent/group"))
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .createPopupWindow();
        filterPopupWindow.setOnDismissListener(() -> {
            filterText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color
                    .color_333333));
            filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(),
                    R.drawable.arrow_down_dark));
        });

        // org.json's put declares JSONException, so the exposure event with frompage set to home
        // is sent inside a try.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("frompage", "home");
            TrackManager.trackEvent("rentGMVAnalysisExposure", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates new instances instead of updating the old ones and does not touch the container; the
     * caller has to call setCurrentFragment to show the new one.
     */
    private void refreshFragments() {
        rentFragmentType1 = GvmRentDetailFragment.newInstance(viewGroupCode, 1);
        rentFragmentType2 = GvmRentDetailFragment.newInstance(viewGroupCode, 2);
        fragmentsByKey.put(1, rentFragmentType1);
        fragmentsByKey.put(2, rentFragmentType2);
    }


    @Override
    public void initDatas() {
        mPresenter.getData();
        super.initDatas();
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    /**
     * Adds without removing what the container already holds; commitAllowingStateLoss lets the
     * commit run even after the activity's state has been saved, at the cost of that transaction
     * not being restored.
     */
    public void setFragment(Fragment fragment, int fragmentId) {
        getSupportFragmentManager().beginTransaction().add(fragmentId, fragment).commitAllowingStateLoss();
    }

    /**
     * Only the fragment for currentKey is attached at start; the other rent fragment waits in the
     * map until a tab switch replaces the container.
     */
    private void initFragments() {
        rentFragmentType1 = GvmRentDetailFragment.newInstance(viewGroupCode, 1);
        rentFragmentType2 = GvmRentDetailFragment.newInstance(viewGroupCode, 2);
        progressOverviewFragment = GvmProgressOverviewFragment.newInstance();
        overviewFragment = GvmOverviewFragment.newInstance();
        setFragment(progressOverviewFragment, R.id.fl_fragment_progress_overview);
        setFragment(overviewFragment, R.id.fl_fragment_overview);

        fragmentsByKey = new SparseArray<>();
        fragmentsByKey.put(1, rentFragmentType1);
        fragmentsByKey.put(2, rentFragmentType2);
        setFragment(fragmentsByKey.get(currentKey), R.id.fl_fragment_container);
    }

    /**
     * Replaces whatever the container holds with the mapped fragment; the map holds only keys 1
     * and 2.
     */
    public void setCurrentFragment(int key) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_container, fragmentsByKey.get(key))
                .commitAllowingStateLoss();
    }

    @Override
    public void refreshHomeProgress(GainHomeChartModel response) {

    }

    @Override
    public void refreshHomeOverview(AchievementGvmOverviewModel response) {
        // A null response hides only the overview container; the grid keeps its previous items.
        if (response == null) {
            overviewContainer.setVisibility(View.GONE);
            return;
        }
        overviewContainer.setVisibility(View.VISIBLE);
        overviewFragment.setModuleData(response.getBaseDataList());
        overviewFragment.setTipsData(response.getTips());
        overviewFragment.setModuleName(response.getTitle());
        overviewFragment.setModuleUpdateTime(response.getUpdateTime());

        // The same response also supplies the grid's item list.
        setModuleList(response.getList());
    }

    /**
     * Called by the presenter after each overview request ends, stopping the pull-to-refresh
     * animation.
     */
    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * A null or empty list clears the previous items.
     */
    public void setModuleList(List<AchievementGvmOverviewModel.ListDTO> list) {
        if (list == null || list.size() == 0) {
            analyseAdapter.setList(new ArrayList<>());
            return;
        }

        analyseAdapter.setList(list);
    }

}
