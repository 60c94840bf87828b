/*
 * Shows a performance-analysis screen: a summary header and a grid of header items above four
 * tabbed child pages (organization, product, building, house) in fl_content. onAttach stores the
 * context. onCreateView inflates the layout, registers with EventBus and binds views.
 * onActivityCreated then builds the children, shows the organization tab, creates the presenter,
 * sets up the grid and requests data. notifyView and isHideTab are the contract callbacks that
 * fill the header and trim the tabs. Pull-to-refresh reloads the header and the visible tab, and a
 * FilterSelectedEvent reloads the header and every tab.
 */
package com.norrilio.manger;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.fragment.BaseManageFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.norrilio.R;
import com.norrilio.event.FilterSelectedEvent;
import com.norrilio.manger.building.BuildFragment;
import com.norrilio.manger.housing.HouseFragment;
import com.norrilio.manger.organization.OrganFragment;
import com.norrilio.manger.product.ProductFragment;
import com.norrilio.model.ManagerOperateHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//管家业绩-业绩管理业绩分析
public class MangerAchDeFragment extends BaseManageFragment implements MangerAchContract.MangerAchView {

    /**
     * Set in onAttach, which runs before onCreateView, so bindViews can load the font and build
     * the dialog from it.
     */
    private Context context;
    private Activity activity;

    private View contentView;
    private RecyclerView recyclerView;
    private TextView updateTimeView;
    /**
     * Summary header views: the main performance figure, plus a comparison line with its value and
     * trend arrow, all filled by notifyView.
     */
    private TextView performanceView, performanceValueView, toastView, toastValueView;
    private ImageView tipsIcon, trendIcon;
    private TipsDialog tipsDialog;
    /**
     * Tips for the data-explanation dialog; this stays null until notifyView receives a bean that
     * has tips.
     */
    private List<TipsModel> tips;
    /**
     * Three-column grid adapter over the list returned by presenter.getHeaderItemList; notifyView
     * only calls notifyDataSetChanged, so new items show only if they land in that same list.
     */
    private CommonAdapter<ManagerOperateHeader.Item> adapter;
    /**
     * Numeric typeface loaded once in bindViews and shared by the main value and every header
     * cell.
     */
    private Typeface typeface;
    /**
     * Assigned only in setPresenter; setupAdapter, getNetData and the refresh paths all read it.
     */
    private MangerAchContract.MangerAchPresenter presenter;

    /**
     * Key of the visible tab, which refreshData switches on; it starts at organization because
     * setupTabs shows that page first.
     */
    private String currentType = "organ";
    /**
     * Each key is final with a literal value, which makes it a constant expression that can serve
     * as a case label in refreshData.
     */
    private final String organType = "organ";
    private final String buildType = "build";
    private final String houseType = "house";
    private final String productType = "product";
    private RadioButton organRadio, productRadio, buildRadio, houseRadio;
    private RadioGroup tabGroup;
    private FrameLayout contentFrame;
    private OrganFragment organFragment;
    private BuildFragment buildFragment;
    private HouseFragment houseFragment;
    private ProductFragment productFragment;
    /**
     * Child currently shown in fl_content; it is null until the first setCurrentFragment call.
     */
    private Fragment currentFragment;
    private SwipeRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private NestedScrollView scrollView;
    private CoordinatorLayout coordinatorLayout;

    /**
     * The bundle is empty; this fragment takes no parameters.
     */
    public static MangerAchDeFragment newInstance() {
        Bundle args = new Bundle();
        MangerAchDeFragment fragment = new MangerAchDeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.aa_manger_ach_de_fragment, null);
        // Paired with unregister in onDestroy; while registered, refreshTransform receives
        // FilterSelectedEvent.
        EventBus.getDefault().register(this);
        bindViews(contentView);
        return contentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a restore the child manager brings back the old children. Removing them
        // synchronously keeps them from sitting in fl_content beside the new instances that
        // createFragments assigns to the fields.
        if (savedInstanceState != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment restored : fm.getFragments()) {
                ft.remove(restored);
            }
            ft.commitNowAllowingStateLoss();
        }
        createFragments();
        setupTabs();

        // The next two lines read presenter, which only setPresenter assigns, so it must have been
        // handed over by this point.
        new ManagerOperatePresenter(this);
        // Built before getNetData, so the adapter exists by the time notifyView calls
        // notifyDataSetChanged.
        setupAdapter();
        presenter.getNetData();
    }

    private void bindViews(View rootView) {
        // Reads the font from the app assets through the context stored in onAttach.
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
        tipsDialog = new TipsDialog(context);

        tipsIcon = contentView.findViewById(R.id.iv_icon);
        recyclerView = rootView.findViewById(R.id.recycler);
        updateTimeView = contentView.findViewById(R.id.tv_up_time);

        performanceView = rootView.findViewById(R.id.tv_perform_name);
        performanceValueView = rootView.findViewById(R.id.tv_perform_value);
        performanceValueView.setTypeface(typeface);
        toastView = rootView.findViewById(R.id.tv_up_name);
        toastValueView = rootView.findViewById(R.id.tv_up_num);
        trendIcon = rootView.findViewById(R.id.iv_arrow_icon);

        organRadio = rootView.findViewById(R.id.btn_corrrection_type1);
        productRadio = rootView.findViewById(R.id.btn_corrrection_type2);
        buildRadio = rootView.findViewById(R.id.btn_corrrection_type3);
        houseRadio = rootView.findViewById(R.id.btn_corrrection_type4);
        tabGroup = rootView.findViewById(R.id.rg_tab);
        contentFrame = rootView.findViewById(R.id.fl_content);

        appBarLayout = rootView.findViewById(R.id.appbar);
        scrollView = rootView.findViewById(R.id.nsv);
        coordinatorLayout = rootView.findViewById(R.id.cl);

        refreshLayout = contentView.findViewById(R.id.refresh_layout);

        // Opens the data-explanation dialog with the latest tips. The VdsAgent and
        // SensorsDataAutoTrackHelper calls report the click to analytics.
        tipsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (tipsDialog != null) {
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Enables or disables swipe refresh as the app bar moves; see onAppBarOffsetChanged.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> onAppBarOffsetChanged(appBarLayout1,
                verticalOffset));

        refreshLayout.setOnRefreshListener(this::refreshData);
    }

    /**
     * An offset of 0 means the app bar is fully expanded, and it goes negative as the bar
     * collapses. Refresh is enabled only at 0; an offset of -120, for example, disables it, so
     * pulling down while collapsed does not start a refresh.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Hides the spinner at once instead of waiting for the load. It then reloads the header and
     * only the visible child, chosen by currentType.
     */
    private void refreshData() {
        refreshLayout.setRefreshing(false);
        presenter.getNetData();
        switch (currentType) {
            case organType:
                if (organFragment != null) {
                    organFragment.onRefresh();
                }
                break;

            case buildType:
                if (buildFragment != null) {
                    buildFragment.onRefresh();
                }
                break;

            case houseType:
                if (houseFragment != null) {
                    houseFragment.onRefresh();
                }
                break;

            case productType:
                if (productFragment != null) {
                    productFragment.onRefresh();
                }
                break;
        }
    }

    /**
     * All four children are created up front, but each is added to fl_content only when
     * setCurrentFragment first shows it.
     */
    private void createFragments() {
        organFragment = OrganFragment.newInstance();
        buildFragment = BuildFragment.newInstance();
        houseFragment = HouseFragment.newInstance();
        productFragment = ProductFragment.newInstance();
    }

    private void setupTabs() {
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));

        // Shows the organization page before the radio is checked, so the listener call that
        // setChecked triggers hits the same-fragment early return in setCurrentFragment.
        setCurrentFragment(organFragment, organType);
        organRadio.setChecked(true);
        setTabIndicator(organRadio);

        // Users whose steward type contains any of these four role names get no tab bar, so they
        // stay on the organization page.
        if (UserPreferences.getStewardType().contains("渠道业务经理") || UserPreferences.getStewardType().contains("直收业务经理") || UserPreferences.getStewardType().contains("渠道管家") || UserPreferences.getStewardType().contains("直收管家")) {
            tabGroup.setVisibility(View.GONE);
        } else {
            tabGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps radio ids to pages: type1 is organization, type2 product, type3 building (which also
     * logs a building page view) and type4 house. Any other id changes nothing but is still
     * reported to analytics.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.btn_corrrection_type1) {
            setCurrentFragment(organFragment, organType);
            setTabIndicator(organRadio);
        } else if (checkedId == R.id.btn_corrrection_type2) {  //商品需求分析
            setCurrentFragment(productFragment, productType);
            setTabIndicator(productRadio);
        } else if (checkedId == R.id.btn_corrrection_type3) {
            TrackManager.trackEvent("deep_block_page_view");//深入组织：楼栋
            setCurrentFragment(buildFragment, buildType);
            setTabIndicator(buildRadio);
        } else if (checkedId == R.id.btn_corrrection_type4) {
            setCurrentFragment(houseFragment, houseType);
            setTabIndicator(houseRadio);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Undoes the EventBus registration made in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are first set to 90 by 8
     * pixels. The drawable goes below the given button's text, and other buttons keep whatever
     * drawable they already had.
     */
    private void setTabIndicator(RadioButton radioButton) {

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.selector_radio_button);
        drawable.setBounds(0, 0, 90, 8);
        radioButton.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * Reselecting the current child returns early, so no duplicate transaction or exposure event
     * is produced.
     */
    public void setCurrentFragment(Fragment fragment, String type) {
        if (fragment == currentFragment) {
            return;
        }
        this.currentType = type;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment targetFragment = fragment;
        // A child not yet added is placed into fl_content over the hidden previous one; an added
        // child is shown again. Hiding instead of replacing keeps each child's views and state
        // across tab switches.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            // commitAllowingStateLoss lets the switch go through even after the host's state has
            // been saved.
            ft.add(R.id.fl_content, targetFragment).commitAllowingStateLoss();
        } else {
            ft.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
        }
        currentFragment = targetFragment;
        // Logs an exposure event with the module name for the type and the source page; an
        // unmatched type still logs, with only frompage set.
        try {
            JSONObject obj = new JSONObject();
            if (organType.equals(type)) {
                obj.put("module", "organization");
            } else if (productType.equals(type)) {
                obj.put("module", "product");
            } else if (buildType.equals(type)) {
                obj.put("module", "resblock");
            } else if (houseType.equals(type)) {
                obj.put("module", "house");
            }
            obj.put("frompage", "operate");
            TrackManager.trackEvent("operatePerformanceAnalysisExposure", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void setupAdapter() {
        // Each cell shows an item's name and its value, the value in the numeric typeface; a null
        // item leaves the recycled cell as it was last bound.
        adapter = new CommonAdapter<ManagerOperateHeader.Item>(context, R.layout.item_not_down_header, presenter.getHeaderItemList()) {
            @Override
            protected void convert(ViewHolder holder, ManagerOperateHeader.Item item, int position) {
                bindHeaderItem(holder, item, position);
            }

            protected void bindHeaderItem(ViewHolder holder, ManagerOperateHeader.Item item, int position) {
                if (item == null) return;
                holder.setText(R.id.tv_header_name, item.getName());
                holder.setText(R.id.tv_header_value, item.getValue());
                ((TextView) holder.getView(R.id.tv_header_value)).setTypeface(typeface);
            }
        };
        // Three header items per row, so six items fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Context getViewContext() {
        return this.context;
    }

    /**
     * Reports whether the fragment is still attached to its host.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * A null bean is ignored and every view keeps its previous content.
     */
    @Override
    public void notifyView(ManagerOperateHeader bean) {
        if (bean == null) return;
        // Without tips the info icon is hidden and the earlier tips stay in the field.
        if (bean.getTips() == null) {
            tipsIcon.setVisibility(View.GONE);
        } else {
            tipsIcon.setVisibility(View.VISIBLE);
            if (tipsDialog != null) {
                tips = bean.getTips();
            }
        }
        updateTimeView.setText(bean.getUpdateTime());
        // Redraws the grid from the adapter's list.
        adapter.notifyDataSetChanged();

        performanceView.setText(bean.getPerformanceText() == null ? "" : bean.getPerformanceText());
        performanceValueView.setText(bean.getPerformanceValue() == null ? "" : bean.getPerformanceValue());
        // Without a toast the method stops here, leaving the previous comparison text, arrow and
        // tint in place.
        if (bean.getToast() == null) return;
        toastView.setText(bean.getToast().getText());
        toastValueView.setText(bean.getToast().getNewValue());
        // "up" and "down" pick their arrows; any other direction, null included, shows the equal
        // arrow.
        if ("up".equals(bean.getToast().getCompareDirection())) {
            trendIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_un_manager_arrow_up));
        } else if ("down".equals(bean.getToast().getCompareDirection())) {
            trendIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_un_manager_arrow_down));
        } else {
            trendIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_un_manager_arrow_equal));
        }
        // A non-empty color such as "#E64A19" tints both the arrow and the value text; an empty
        // one keeps the earlier tint.
        if (!TextUtils.isEmpty(bean.getToast().getColor())) {
            trendIcon.setColorFilter(Color.parseColor(bean.getToast().getColor()));
            toastValueView.setTextColor(Color.parseColor(bean.getToast().getColor()));
        }
    }

    /**
     * True hides the building and house radios, false shows them again, and null leaves them as
     * they are.
     */
    @Override
    public void isHideTab(Boolean hide) {
        if (hide == null) {
            return;
        }
        buildRadio.setVisibility(hide ? View.GONE : View.VISIBLE);
        houseRadio.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPresenter(MangerAchContract.MangerAchPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Delivered on the main thread; reloads the header and all four children, hidden ones
     * included, so each matches the new filter when it is next shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTransform(FilterSelectedEvent event) {
        presenter.getNetData();
        if (organFragment != null) {
            organFragment.onRefresh();
        }
        if (buildFragment != null) {
            buildFragment.onRefresh();
        }
        if (houseFragment != null) {
            houseFragment.onRefresh();
        }
        if (productFragment != null) {
            productFragment.onRefresh();
        }

    }
}
