/*
 * Hosts three tabbed detail panes for one hire code: an organization pane and two delegate-pattern
 * panes. Each pane is built once and swapped into a single container when its radio button is
 * checked. initViews reads the code and the starting tab from the intent, wires the listeners and
 * builds the fragments. It then checks the starting tab, which fires the listener and shows the
 * first pane. Every tab change sends an exposure tracking event naming the module, alongside one
 * whole-page event per launch.
 */
package com.norrilio.gain.activity;

import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.norrilio.R;
import com.norrilio.gain.fragment.DelegatePatternFragment;
import com.norrilio.gain.fragment.OrganizationFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc：详情页  组织架构、产品、楼盘
 */

public class GainHireDetailActivity extends GodActivity {
    private ImageView iv_finish;
    private RadioButton rb_organizational_structure, rb_main_contract_terms, rb_product_line;
    private RadioGroup rg_group_attendance;
    private FrameLayout fl_content_rank;
    /**
     * Keyed by the int that setCurrentFragment receives; filled once in initFragment and reused on
     * every switch.
     */
    private SparseArray<Fragment> fragments;
    private String hireCode;
    /**
     * Updated by the tab listener after each switch; a missing intent extra leaves it at 1.
     */
    private int currentKey = 1; //当前显示的Fragment

    @Override
    public boolean isRestricted() {
        return false;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gain_hire_detail;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        //页面参数
        Intent intent = getIntent();
        hireCode = intent.getStringExtra("code");
        Log.i("621212121","======="+hireCode);
        // A value of 1 checks the organization tab and 2 the product-line tab; any other value
        // checks the main-contract-terms tab.
        currentKey = getIntent().getIntExtra("currentKey", 1);
        // Both calls must come before a tab is checked, because the check fires the listener set
        // in initView, and that listener reads from the fragment map built in initFragment.
        initView();
        initFragment();
        //设置初始选中的Tab
        if (currentKey == 1) {
            ((RadioButton) rg_group_attendance.findViewById(R.id.gain_rb_organizational_structure)).setChecked(true);
        } else if (currentKey == 2) {
            ((RadioButton) rg_group_attendance.findViewById(R.id.gain_rb_product_line)).setChecked(true);
        } else {
            ((RadioButton) rg_group_attendance.findViewById(R.id.gain_rb_main_contract_terms)).setChecked(true);
        }
        // 曝光埋点
        try {
            JSONObject properties = new JSONObject();
            properties.put("frompage", "home");
            properties.put("module", "wholePage");// 页面曝光了
            TrackManager.trackEvent("gainSignAnalysisExposure", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void initView() {
        iv_finish = (ImageView) findViewById(R.id.gain_iv_finish);
        rb_organizational_structure = (RadioButton) findViewById(R.id.gain_rb_organizational_structure);
        rb_product_line = (RadioButton) findViewById(R.id.gain_rb_product_line);
        rb_main_contract_terms = (RadioButton) findViewById(R.id.gain_rb_main_contract_terms);
        rg_group_attendance = (RadioGroup) findViewById(R.id.gain_rg_group_attendance);
        //根据不同ID展示不同的单位和排名模块
        fl_content_rank = (FrameLayout) findViewById(R.id.gain_fl_content_rank);
        //返回
        iv_finish.setOnClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

        );
        //切换
        rg_group_attendance.setOnCheckedChangeListener((group, checkedId) -> {
            // Each radio button maps to a fixed key; checking a button that is already checked
            // does not fire this listener again.
            if (checkedId == R.id.gain_rb_organizational_structure) {
                setCurrentFragment(1);
                currentKey = 1;

            } else if (checkedId == R.id.gain_rb_product_line) {
                setCurrentFragment(3);
                currentKey = 3;
            } else if (checkedId == R.id.gain_rb_main_contract_terms) {
                setCurrentFragment(2);
                currentKey = 2;
            }
            try {
                // 埋点
                JSONObject properties = new JSONObject();
                properties.put("frompage", "home");
                // The module name follows the same button ids, so an unmatched id would send the
                // event with no module field.
                if (checkedId == R.id.gain_rb_organizational_structure) {
                    properties.put("module", "organization");
                } else if (checkedId == R.id.gain_rb_product_line) {
                    properties.put("module", "product");
                } else if (checkedId == R.id.gain_rb_main_contract_terms) {
                    properties.put("module", "resblock");
                }
                TrackManager.trackEvent("gainSignAnalysisExposure", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }


    public void initFragment() {

        // The second argument is passed, along with the hire code, to each fragment's factory.
        OrganizationFragment OrganizationFragment = com.norrilio.gain.fragment.OrganizationFragment.newInstance(hireCode, 1);
        DelegatePatternFragment resblockFragment = com.norrilio.gain.fragment.DelegatePatternFragment.newInstance(hireCode, 2);
        DelegatePatternFragment productFragment = com.norrilio.gain.fragment.DelegatePatternFragment.newInstance(hireCode, 3);
        fragments = new SparseArray<Fragment>();
        fragments.put(1, OrganizationFragment);
        fragments.put(3, resblockFragment);
        fragments.put(2, productFragment);
    }

    /**
     * replace drops whatever pane is in the container before adding the chosen one;
     * commitAllowingStateLoss lets the switch go through even after the activity state is saved,
     * at the cost of the switch not being restored.
     */
    public void setCurrentFragment(int key) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.gain_fl_content_rank, fragments.get(key))
                .commitAllowingStateLoss();
    }
}
