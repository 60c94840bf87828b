/*
 * Shows the same four tabbed pages as MangerAchDeFragment, scoped by arguments, with no summary
 * header, presenter, event subscription or exposure tracking. newInstance stores isInDetail, type,
 * deptCode and naviName. onCreateView reads the last three and binds views, then onActivityCreated
 * builds the children from them and shows the organization tab. Pull-to-refresh reloads only the
 * visible tab, chosen by currentType.
 */
package com.norrilio.manger;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.commonlib.ui.fragment.BaseManageFragment;
import com.norrilio.R;
import com.norrilio.manger.building.BuildFragment;
import com.norrilio.manger.housing.HouseFragment;
import com.norrilio.manger.organization.OrganFragment;
import com.norrilio.manger.product.ProductFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

//管家业绩-业绩管理业绩分析
public class MangerAchDetailFragment extends BaseManageFragment {

    /**
     * Set in onAttach, before bindViews reads assets through it.
     */
    private Context context;
    private Activity activity;

    private View contentView;

    /**
     * Visible tab key, starting at organization to match setupTabs; the final keys below serve as
     * case labels in refreshData.
     */
    private String currentType = "organ";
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
    private Fragment currentFragment;
    private SwipeRefreshLayout refreshLayout;
    private Typeface typeface;

    /**
     * Filled in createFragments from the isInDetail argument and passed only to the organization
     * child.
     */
    private boolean inDetail = false;
    private String type, deptCode, naviName;

    /**
     * The keys written here must match those read in onCreateView and createFragments.
     */
    public static MangerAchDetailFragment newInstance(boolean isInDetail, String type, String deptCode, String naviName) {
        Bundle args = new Bundle();
        args.putBoolean("isInDetail", isInDetail);
        args.putString("type", type);
        args.putString("deptCode", deptCode);
        args.putString("naviName", naviName);
        MangerAchDetailFragment fragment = new MangerAchDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.aa_manger_ach_de_detail_fragment, null);
        // Read here, before onActivityCreated runs, so createFragments can pass them to the
        // children.
        type = getArguments().getString("type");
        deptCode = getArguments().getString("deptCode");
        naviName = getArguments().getString("naviName");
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
        // Removes the children restored by the child manager, so they don't sit in fl_content
        // beside the new instances that createFragments assigns to the fields.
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
    }

    private void bindViews(View rootView) {
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
        organRadio = rootView.findViewById(R.id.btn_corrrection_type1);
        productRadio = rootView.findViewById(R.id.btn_corrrection_type2);
        buildRadio = rootView.findViewById(R.id.btn_corrrection_type3);
        houseRadio = rootView.findViewById(R.id.btn_corrrection_type4);
        tabGroup = rootView.findViewById(R.id.rg_tab);
        contentFrame = rootView.findViewById(R.id.fl_content);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        // No app bar listener toggles refresh here; nothing in this class disables it.
        refreshLayout.setOnRefreshListener(this::refreshData);
    }


    /**
     * Hides the spinner at once and reloads only the visible child; no header is reloaded here.
     */
    private void refreshData() {
        refreshLayout.setRefreshing(false);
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
     * The organization child gets all four values, building and house get type and deptCode, and
     * product gets type, deptCode and naviName.
     */
    private void createFragments() {
        inDetail = getArguments().getBoolean("isInDetail", false);
        organFragment = OrganFragment.newInstance(inDetail, type, deptCode, naviName);
        buildFragment = BuildFragment.newInstance(type, deptCode);
        houseFragment = HouseFragment.newInstance(type, deptCode);
        productFragment = ProductFragment.newInstance(type, deptCode, naviName);
    }

    /**
     * The listener is set first, then organization is shown and its radio checked. The resulting
     * listener call returns early in setCurrentFragment, and every tab stays visible.
     */
    private void setupTabs() {

        tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));

        setCurrentFragment(organFragment, organType);
        organRadio.setChecked(true);
        setTabIndicator(organRadio);
    }

    /**
     * Same id-to-page mapping as MangerAchDeFragment, without the extra building page event.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.btn_corrrection_type1) {
            setCurrentFragment(organFragment, organType);
            setTabIndicator(organRadio);
        } else if (checkedId == R.id.btn_corrrection_type2) {  //商品需求分析
            setCurrentFragment(productFragment, productType);
            setTabIndicator(productRadio);
        } else if (checkedId == R.id.btn_corrrection_type3) {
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
     * setCompoundDrawables uses the drawable's own bounds, so they are set to 90 by 8 pixels
     * before it is placed below the button's text.
     */
    private void setTabIndicator(RadioButton radioButton) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.selector_radio_button);
        drawable.setBounds(0, 0, 90, 8);
        radioButton.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * Reselecting the current child returns early. Otherwise the target is added into fl_content
     * the first time, or shown again, while the previous child is hidden so its state survives.
     */
    public void setCurrentFragment(Fragment fragment, String type) {
        if (fragment == currentFragment) {
            return;
        }
        this.currentType = type;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment targetFragment = fragment;
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.fl_content, targetFragment).commitAllowingStateLoss();
        } else {
            ft.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
        }
        currentFragment = targetFragment;
    }


}
