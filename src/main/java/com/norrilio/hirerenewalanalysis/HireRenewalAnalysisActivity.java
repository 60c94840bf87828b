/*
 * Hosts an owner-renewal analysis screen that shows one of three fragments (organization, product,
 * building) in a single container, switched by a tab group. initDatas first builds the three
 * fragments from intent extras and stores them in a key-to-fragment map, then asks the presenter
 * for the user's role level. The presenter's setRoleLevel callback picks the starting fragment,
 * hides the tabs for the KEEPER role, and can then move to a tab named by the "currentKey" extra.
 * Each fragment switch and the initial page load also send an exposure tracking event.
 */
package com.norrilio.hirerenewalanalysis;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业主续约达成分析activity
 */
public class HireRenewalAnalysisActivity extends GodActivity<RoleLevelPresenter> implements RoleLevelContract.RoleLevelView {

    private ImageView closeButton;
    private TextView titleText;
    private TextView infoText;
    private RadioGroup tabGroup;
    private RadioButton orgRadio;
    private RadioButton productRadio;
    private RadioButton buildRadio;
    private FrameLayout fragmentContainer;

    private HireOrgFragment orgFragment;
    private HireProductFragment productFragment;
    private HireBuildFragment buildFragment;
    /**
     * Filled by initFragment; setCurrentFragment looks fragments up here, so the map must be built
     * before any tab switch or role callback.
     */
    private Map<String, Fragment> fragmentMap;
    private String currentFragmentKey;
    /**
     * These keys index fragmentMap, label the tracking switch, and are the values compared against
     * the "currentKey" extra.
     */
    private final String orgFragmentKey = "orgFragment";
    private final String productFragmentKey = "productFragment";
    private final String buildFragmentKey = "buildFragment";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lj_hire_renewal_analysis_activity_layout;
    }

    @Override
    public void initViews() {
        closeButton = (ImageView) this.findViewById(R.id.home_close_img_id);
        titleText = (TextView) this.findViewById(R.id.top_title_tv_id);
        infoText = (TextView) this.findViewById(R.id.help_image_id);
        tabGroup = (RadioGroup) this.findViewById(R.id.tab_group_id);
        orgRadio = (RadioButton) this.findViewById(R.id.now_tab_rb_id);
        productRadio = (RadioButton) this.findViewById(R.id.sku_tab_rb_id);
        buildRadio = (RadioButton) this.findViewById(R.id.build_tab_rb_id);
        fragmentContainer = (FrameLayout) this.findViewById(R.id.container_id);

        titleText.setText("业主续约达成分析");
        closeButton.setOnClickListener(v -> {
            this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only the three known radio ids switch fragments; the click is tracked for any id.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.now_tab_rb_id){
                setCurrentFragment(orgFragmentKey);
            }else if (checkedId == R.id.sku_tab_rb_id){
                setCurrentFragment(productFragmentKey);
            }else if (checkedId == R.id.build_tab_rb_id){
                setCurrentFragment(buildFragmentKey);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        try{
            JSONObject object = new JSONObject();
            object.put("frompage","home");
            object.put("module","wholePage");
            TrackManager.trackEvent("ownerRenewAnalysisExposure",object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initDatas() {
        // The map has to exist before the role request, because the callback calls
        // setCurrentFragment, which reads from it.
        initFragment();
        mPresenter.getRoleLevel();
    }

    /**
     * Extras that HousekeeperUtils.isEmpty reports as empty become "", so each fragment factory
     * gets a non-null string. All three fragments share viewGroupCode, and only the product
     * fragment also receives the month and product filters.
     */
    public void initFragment(){
        String viewGroupCode;
        String pfMonth;
        String pfProduct;
        if (HousekeeperUtils.isEmpty(getIntent().getStringExtra("viewGroupCode"))){
            viewGroupCode = "";
        }else {
            viewGroupCode = getIntent().getStringExtra("viewGroupCode");
        }
        if (HousekeeperUtils.isEmpty(getIntent().getStringExtra("pfMonth"))){
            pfMonth = "";
        }else {
            pfMonth = getIntent().getStringExtra("pfMonth");
        }
        if (HousekeeperUtils.isEmpty(getIntent().getStringExtra("pfProduct"))){
            pfProduct = "";
        }else {
            pfProduct = getIntent().getStringExtra("pfProduct");
        }
        orgFragment = HireOrgFragment.newInstance(viewGroupCode);
        productFragment = HireProductFragment.newInstance(viewGroupCode, pfMonth, pfProduct);
        buildFragment = HireBuildFragment.newInstance(viewGroupCode);
        fragmentMap = new HashMap<>();
        fragmentMap.put(orgFragmentKey, orgFragment);
        fragmentMap.put(productFragmentKey, productFragment);
        fragmentMap.put(buildFragmentKey, buildFragment);
    }

    public void setCurrentFragment(String key){
        currentFragmentKey = key;
        // The container shows one fragment at a time. commitAllowingStateLoss lets the switch go
        // through even after the activity state has been saved, which can happen if a callback
        // arrives late.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_id, fragmentMap.get(key)).commitAllowingStateLoss();
        try {
            JSONObject object = new JSONObject();
            object.put("frompage","home");
            // The switch can use the key fields as case labels because they are final Strings set
            // from literals, which makes them compile-time constants. A key matching no case sends
            // the event with only frompage.
            switch(key){
                case orgFragmentKey:
                    object.put("module","organization");
                    break;
                case productFragmentKey:
                    object.put("module","product");
                    break;
                case buildFragmentKey:
                    object.put("module","resblock");
                    break;
            }
            TrackManager.trackEvent("ownerRenewAnalysisExposure",object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RoleLevelPresenter getPresenter() {
        // A new presenter bound to this activity as its view; the base class holds it as
        // mPresenter.
        return new RoleLevelPresenter(this);
    }

    @Override
    public void setRoleLevel(String roleLevel) {
        // An empty role leaves the container empty and keeps the tabs as the layout set them.
        if (HousekeeperUtils.isEmpty(roleLevel)){
            return;
        }
        if (buildFragment != null){
            buildFragment.setRoleLevel(roleLevel);
        }
        // KEEPER sees only the building view with the tabs hidden, while every other role starts
        // on the organization tab.
        if ("KEEPER".equals(roleLevel)){
            tabGroup.setVisibility(View.GONE);
            setCurrentFragment(buildFragmentKey);
        }else {
            tabGroup.setVisibility(View.VISIBLE);
            setCurrentFragment(orgFragmentKey);
        }
        // This runs for every role, after the default above. Checking a radio fires the tab
        // listener when the checked state changes, and the listener switches fragments. Any
        // non-empty key other than the organization or product key selects the building tab, so an
        // unknown value "xyz" ends on buildRadio.
        if (!HousekeeperUtils.isEmpty(getIntent().getStringExtra("currentKey"))){
            if (orgFragmentKey.equals(getIntent().getStringExtra("currentKey"))){
                orgRadio.setChecked(true);
            }else if (productFragmentKey.equals(getIntent().getStringExtra("currentKey"))){
                productRadio.setChecked(true);
            }else{
                buildRadio.setChecked(true);
            }
        }
    }
}
