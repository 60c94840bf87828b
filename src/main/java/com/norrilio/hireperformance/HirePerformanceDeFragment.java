/*
 * Shows a performance header (value, comparison arrow, tips, update time) above two switchable
 * child tabs, organ and product. onAttach keeps the context that onCreateView's view setup needs.
 * onActivityCreated then creates or restores the child fragments, selects the organ tab and
 * creates the presenter. Header data arrives through notifyView. Pull-to-refresh is allowed only
 * while the app bar is fully expanded and refreshes the visible tab. A FilterSelectedEvent on the
 * EventBus refreshes both tabs.
 */
package com.norrilio.hireperformance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.fragment.BaseManageFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.norrilio.event.FilterSelectedEvent;
import com.norrilio.hireperformance.organ.OrganFragment;
import com.norrilio.hireperformance.product.ProductFragment;
import com.norrilio.model.ManagerOperateHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 委托业绩
 */
public class HirePerformanceDeFragment extends BaseManageFragment implements HirePerformanceContract.View2 {
    /**
     * type, deptCode, naviName and inDetail come from the arguments bundle and are passed on to
     * the child fragments.
     */
    private String type;
    private String deptCode;
    private String naviName;
    private boolean inDetail;

    private View contentView;
    private Context context;
    private Activity hostActivity;
    private CommonAdapter<ManagerOperateHeader.Item> adapter;
    private TextView performanceText;
    private TextView performanceValue;
    private TextView toastText;
    private TextView toastValue;
    private RecyclerView recyclerView;
    private Typeface dinTypeface;
    private ImageView tipsIcon;
    private TextView updateTimeText;
    private ImageView compareIcon;
    private TipsDialog tipsDialog;
    private List<TipsModel> tipsList;
    private SwipeRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    /**
     * Holds the same strings used as child fragment tags, so refreshCurrentTab can pick the tab.
     * Because tabOrgan and tabProduct are final with constant initializers, they can serve as
     * switch case labels.
     */
    private String currentTab = "organ";
    private final String tabOrgan = "organ";
    private final String tabProduct = "product";
    private RadioGroup tabGroup;
    private RadioButton organRadio;
    private RadioButton productRadio;
    private OrganFragment organFragment;
    private ProductFragment productFragment;
    /**
     * The child currently shown; setCurrentFragment hides it before showing another.
     */
    private Fragment currentFragment;

    public HirePerformanceDeFragment() {
        // Only a default; initFragments overwrites it from the arguments.
        inDetail = false;
    }

    /**
     * The bundle keys written here are the ones read back in onCreateView and initFragments.
     * Creating the fragment through this method ensures getArguments is non-null there.
     */
    public static HirePerformanceDeFragment newInstance(boolean inDetail, String type, String deptCode, String naviName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInDetail", inDetail);
        bundle.putString("type", type);
        bundle.putString("deptCode", deptCode);
        bundle.putString("naviName", naviName);
        HirePerformanceDeFragment fragment = new HirePerformanceDeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.homecomm_achievement_frag_performance_page, null);
        type = getArguments().getString("type");
        deptCode = getArguments().getString("deptCode");
        naviName = getArguments().getString("naviName");
        // The check prevents double registration if the view is recreated. Unregistering happens
        // in onDestroy, so one registration covers the fragment's whole life.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews(contentView);
        return contentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so initViews can use this context for assets, the
        // dialog and drawables.
        this.context = context;
        this.hostActivity = this.getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Child fragments must exist before initTabs passes organFragment to setCurrentFragment.
        initFragments();
        initTabs();
        new HirePerformancePresenter(this);
    }

    private void initViews(View rootView) {
        rootView.findViewById(R.id.performance_title_bar).setVisibility(View.GONE);
        dinTypeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");

        tipsDialog = new TipsDialog(context);
        tipsIcon = contentView.findViewById(R.id.tips_icon);
        updateTimeText = contentView.findViewById(R.id.achievement_item_time_text);
        performanceText = rootView.findViewById(R.id.achievement_header_other_text1);
        // 字体改为DINAlternateBold
        performanceValue = rootView.findViewById(R.id.achievement_header_other_value_text);
        performanceValue.setTypeface(dinTypeface);
        toastText = rootView.findViewById(R.id.achievement_header_toast_text);
        toastValue = rootView.findViewById(R.id.achievement_header_toast_value);

        recyclerView = rootView.findViewById(R.id.achievement_three_recyclerView);

        // 切换
        compareIcon = rootView.findViewById(R.id.compare_icon);
        organRadio = rootView.findViewById(R.id.instructional_skills_radio_one);
        productRadio = rootView.findViewById(R.id.instructional_skills_radio_two);
        // Only the first two radio buttons are used; the third and fourth are hidden.
        rootView.findViewById(R.id.instructional_skills_radio_three).setVisibility(View.GONE);
        rootView.findViewById(R.id.instructional_skills_radio_four).setVisibility(View.GONE);
        tabGroup = rootView.findViewById(R.id.instructional_skills_radio_group);
        appBarLayout = rootView.findViewById(R.id.achievement_appLayout);
        refreshLayout = contentView.findViewById(R.id.fragment_manage_refresh);

        tipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (tipsDialog != null) {
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tipsList);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> onAppBarOffsetChanged(appBarLayout1, verticalOffset));
        refreshLayout.setOnRefreshListener(() -> refreshCurrentTab());
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded; any collapse gives a negative value,
        // e.g. -40, which disables swipe-to-refresh so a pull gesture scrolls the bar instead.
        if (verticalOffset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * 刷新当前切换的相应页面
     */
    private void refreshCurrentTab() {
        // The spinner is stopped at once; the refresh itself is left to the active child fragment.
        refreshLayout.setRefreshing(false);
        switch (currentTab) {
            case tabOrgan:
                if (organFragment != null) {
                    organFragment.onRefresh();
                }
                break;
            case tabProduct:
                if (productFragment != null) {
                    productFragment.onRefresh();
                }
                break;
        }
    }

    private void initFragments() {
        inDetail = getArguments().getBoolean("isInDetail", false);
        // After recreation the child fragment manager still holds the children under their tags,
        // so they are reused here instead of duplicated. New instances are made only for tags it
        // does not find.
        organFragment = (OrganFragment) getChildFragmentManager().findFragmentByTag(tabOrgan);
        productFragment = (ProductFragment) getChildFragmentManager().findFragmentByTag(tabProduct);
        if (currentFragment == null) {
            // Prefers a restored, visible product tab; otherwise it takes organFragment, which is
            // still null on a first creation.
            currentFragment = productFragment != null && !productFragment.isHidden() ? productFragment : organFragment;
        }
        if (organFragment == null) {
            organFragment = OrganFragment.newInstance(inDetail, type, deptCode, naviName);
        }
        if (productFragment == null) {
            productFragment = ProductFragment.newInstance(type, deptCode, naviName);
        }
    }

    private void initTabs() {
        // Every initialisation opens on the organ tab, whatever was shown before.
        setCurrentFragment(organFragment, tabOrgan);
        // Checked before the listener is attached, so this initial selection does not trigger
        // onTabCheckedChanged.
        organRadio.setChecked(true);
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabCheckedChanged(group, checkedId));
        setTabIndicator(organRadio);
    }

    private void onTabCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.instructional_skills_radio_one) {
            setCurrentFragment(organFragment, tabOrgan);
            setTabIndicator(organRadio);
        } else if (checkedId == R.id.instructional_skills_radio_two) {
            setCurrentFragment(productFragment, tabProduct);
            setTabIndicator(productRadio);
        }

        // Any other checked id changes nothing; only the analytics tracking runs.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresenter(HirePerformanceContract.Presenter presenter) {
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void notifyView(ManagerOperateHeader header) {
        // A null header leaves all header views unchanged.
        if (header == null) {
            return;
        }

        if (header.getTips() == null) {
            tipsIcon.setVisibility(View.GONE);
        } else {
            tipsIcon.setVisibility(View.VISIBLE);
            if (tipsDialog != null) {
                // The list is only stored here; the dialog receives it when the tips icon is
                // tapped.
                tipsList = header.getTips();
            }
        }

        updateTimeText.setText(header.getUpdateTime());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Missing text or value shows as an empty string rather than leaving old content.
        performanceText.setText(header.getPerformanceText() == null ? "" : header.getPerformanceText());
        performanceValue.setText(header.getPerformanceValue() == null ? "" : header.getPerformanceValue());
        // Without toast data, the previous toast texts, arrow and colours stay as they were.
        if (header.getToast() == null) {
            return;
        }
        toastText.setText(header.getToast().getText());
        toastValue.setText(header.getToast().getNewValue());
        // "up" and "down" select the matching arrow; any other direction, including null, shows
        // the no-change icon.
        if ("up".equals(header.getToast().getCompareDirection())) {
            compareIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gzt_arrow_up));
        } else if ("down".equals(header.getToast().getCompareDirection())) {
            compareIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gzt_arrow_down));
        } else {
            compareIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gzt_no_change));
        }
        // Color.parseColor throws IllegalArgumentException for an unparseable colour string, so
        // only non-empty values reach it.
        if (!TextUtils.isEmpty(header.getToast().getColor())) {
            compareIcon.setColorFilter(Color.parseColor(header.getToast().getColor()));
            toastValue.setTextColor(Color.parseColor(header.getToast().getColor()));
        }
    }

    private void setTabIndicator(RadioButton radioButton) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.selector_radio_underline);
        // setCompoundDrawables draws nothing without bounds, so they are fixed here at 90 by 8
        // pixels, with the drawable placed under the text.
        drawable.setBounds(0, 0, 90, 8);
        radioButton.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * 添加当前页面 fragment
     * @param fragment 新fragment
     */
    public void setCurrentFragment(Fragment fragment, String type) {
        // The tab key doubles as the fragment tag, which initFragments later uses with
        // findFragmentByTag to restore the child. A first visit adds the fragment and hides the
        // old one; later visits swap visibility only. commitAllowingStateLoss lets the switch go
        // through even after the state has been saved.
        currentTab = type;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if(!fragment.isAdded()){
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.add(R.id.fl_jjcgdh_2, fragment, type).commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTransform(FilterSelectedEvent event) {
        if (organFragment != null) {
            organFragment.onRefresh();
        }
        if (productFragment != null) {
            productFragment.onRefresh();
        }
    }
}
