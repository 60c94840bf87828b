/*
 * Hosts two work-order tabs, rental and technical, driven by a radio group that swaps fragments
 * inside R.id.frame. onCreate reads filter extras and fills defaults, then builds the title bar,
 * the fragment map and the tab views in that order. The rental fragment receives the extras as its
 * arguments, while the technical one is created bare. The selected tab is kept as a string key
 * into the fragment map. A search string returned with result code 1028 is pushed into the
 * technical fragment's pager adapter.
 */
package com.zaldevex.android.manager.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.workorder.rental.WorkOrderSubFragment;

import java.util.HashMap;

public class WorkOrderActivity extends BaseActivity {
    private ReformCommonTitles titleBar;

    private RadioGroup tabGroup;
    /**
     * Public static, so each instance's initView overwrites these with its own buttons.
     */
    public static RadioButton rentalRadio;
    public static RadioButton technicalRadio;

    /**
     * Keyed by "rental" and "technical". Both fragments are built once in initFragment and reused
     * on every tab switch.
     */
    private HashMap<String, Fragment> fragments;
    /**
     * Must always be a key of fragments, because setCurrentFragment looks the fragment up by it.
     */
    private String currentTab = "rental";
    private String status;
    private String flag;
    private String userCode;
    private String tag;
    private String managerFlag;
    private String departmentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // On API 23 and above the content is pushed down by 30dp, and the status bar is set to
        // light mode with a white colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            findViewById(android.R.id.content).setPadding(0, DensityUtils.dip2px(this, 30.0F), 0, 0);
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.white),0);
        }
        // Without extras every filter field stays null, and only tag and userCode get defaults
        // below.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            status = bundle.getString("status");
            flag = bundle.getString("flag");
            userCode = bundle.getString("userCode");
            tag = bundle.getString("tag");
            managerFlag = bundle.getString("managerFlag");
            departmentCode = bundle.getString("departmentCode");
        }

        if (StringUtils.isEmpty(tag)) {
            tag = "1";
        }

        // When StringUtils.isEmpty reports userCode empty, it falls back to the stored user
        // account.
        if (StringUtils.isEmpty(userCode)) {
            userCode = UserPreferences.getUser_account();
        }

        // The extras must be settled before initFragment copies them, and the layout must be set
        // before initTitle and initView look up views.
        setContentView(R.layout.activity_work_order);
        initTitle();
        initFragment();
        initView();
    }

    private void initTitle(){
        titleBar = (ReformCommonTitles) findViewById(R.id.titlebar);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(true, 3);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The right button opens the add-work-order screen with this activity as the context.
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityNavigator.startAddWorkOrderActivity(WorkOrderActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initFragment() {
        fragments = new HashMap<String, Fragment>();
        // Only this fragment receives the filter values. Any field still null is stored as a null
        // string in its arguments.
        WorkOrderSubFragment rentalFragment = new WorkOrderSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", this.status);
        bundle.putString("userCode", this.userCode);
        bundle.putString("tag", this.tag);
        bundle.putString("managerFlag", this.managerFlag);
        bundle.putString("departmentCode", this.departmentCode);
        Log.d("WorkOrderActivity", "initFragment: " + this.status);
        rentalFragment.setArguments(bundle);
        fragments.put("rental", rentalFragment);
        fragments.put("technical", new TechnicalOrderFragment());
    }

    private void initView() {
        tabGroup = (RadioGroup) findViewById(R.id.tab);
        rentalRadio = (RadioButton) findViewById(R.id.home_tab_rental);
        technicalRadio = (RadioButton) findViewById(R.id.home_tab_technical);
        // A flag of "2" opens on the technical tab, and any other value, including null, opens on
        // rental. The selected button gets white text and the other gets the header background
        // colour.
        if ("2".equals(flag)) {
            // check() runs before the listener is attached, so no callback fires here. The first
            // fragment is shown by the explicit setCurrentFragment call at the end of this method.
            tabGroup.check(R.id.home_tab_technical);
            rentalRadio.setTextColor(getResources().getColor(R.color.recycler_view_top_bg));
            technicalRadio.setTextColor(getResources().getColor(R.color.white));
            currentTab = "technical";
        } else {
            tabGroup.check(R.id.home_tab_rental);
            currentTab = "rental";
            rentalRadio.setTextColor(getResources().getColor(R.color.white));
            technicalRadio.setTextColor(getResources().getColor(R.color.recycler_view_top_bg));
        }

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
                // An unrecognised id leaves currentTab unchanged, so the current fragment is
                // simply re-applied.
                switch (checkedId) {
                    case R.id.home_tab_rental:
                        currentTab = "rental";
                        rentalRadio.setTextColor(getResources().getColor(R.color.white));
                        technicalRadio.setTextColor(getResources().getColor(R.color.recycler_view_top_bg));
                        break;
                    case R.id.home_tab_technical:
                        rentalRadio.setTextColor(getResources().getColor(R.color.recycler_view_top_bg));
                        technicalRadio.setTextColor(getResources().getColor(R.color.white));
                        currentTab = "technical";
                        break;
                }

                setCurrentFragment();
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });

        setCurrentFragment();
    }

    /**
     * Replaces whatever R.id.frame holds. commitAllowingStateLoss lets the switch go through even
     * after the activity state has been saved, but the change can then be lost if that state is
     * restored.
     */
    private void setCurrentFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame, fragments.get(currentTab))
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1028 is handled. Its SEARCH extra goes to the technical fragment even
        // while the rental tab is showing, and the cast holds because initFragment stores a
        // TechnicalOrderFragment under "technical".
        if (resultCode == 1028) {
            Bundle bundle = data.getExtras();
            TechnicalOrderFragment technicalOrderFragment = (TechnicalOrderFragment) fragments.get("technical");
            technicalOrderFragment.pagerAdapter.onSearchKey(bundle.getString("SEARCH"));
        }
    }

    @Override
    protected void onDestroy() {
        // Drop the static view references only when they belong to this instance.
        if (rentalRadio == findViewById(R.id.home_tab_rental)) {
            rentalRadio = null;
        }
        if (technicalRadio == findViewById(R.id.home_tab_technical)) {
            technicalRadio = null;
        }
        super.onDestroy();
    }
}
