/*
 * Switches between a customer portrait and an owner portrait of one building. Both fragments are
 * built once for the building id from the Intent and kept in a map keyed by CUSTOM and OWNER. When
 * the user picks a tab, the radio group's listener swaps the chosen fragment into the container,
 * logs a view event and records the choice in current.
 */
package com.norrilio.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.norrilio.R;
import com.norrilio.fragment.UserPortraitDetailFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 用户画像页
 */
public class UserPortraitActivity extends GodActivity {
    private ImageView backIv; // 返回
    private RadioButton customBtn; // 客户用户画像
    private RadioButton ownerBtn; // 房东用户画像
    private RadioGroup radioGroup;
    private FrameLayout userPortrait;
    private HashMap<String, Fragment> mFragmentCache;
    /**
     * Starts as CUSTOM, so the customer tab is selected when the screen opens.
     */
    private String current = "CUSTOM";

    // 楼盘id
    private String loupanId;

    @Override
    public int getLayoutId() {
        return R.layout.employee_activity_user_portrait;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The order matters: initView installs the radio listener, initFragment builds the cache
        // that listener uses, and then checking a button goes through the listener to show the
        // first fragment.
        initView();
        loupanId = getIntent().getStringExtra("loupanId");
        initFragment();

        // 默认选中客户用户画像
        if ("CUSTOM".equals(current)) {
            ((RadioButton) radioGroup.findViewById(R.id.customBtn))
                    .setChecked(true);
        } else {
            ((RadioButton) radioGroup.findViewById(R.id.ownerBtn)).setChecked(true);
        }
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    public void initView() {
        backIv = findViewById(R.id.back);
        customBtn = findViewById(R.id.customBtn);
        ownerBtn = findViewById(R.id.ownerBtn);
        radioGroup = findViewById(R.id.radioGroup);
        userPortrait = findViewById(R.id.fl_user_portrait_detail_container);
        // Logs the customer portrait view event, the same one that the customer tab fires.
        TrackManager.trackEvent("deep_blockdetail_userportrait_view");

        backIv.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.customBtn) {
                TrackManager.trackEvent("deep_blockdetail_userportrait_view");
                setCurrentFragment("CUSTOM");
                // current is set after the switch and is read only in initViews.
                current = "CUSTOM";
            } else if (checkedId == R.id.ownerBtn) {
                TrackManager.trackEvent("deep_blockdetail_ownerportrait_view");
                setCurrentFragment("OWNER");
                current = "OWNER";
            }
            SensorsDataAutoTrackHelper. trackRadioGroup(group,checkedId);
        });
    }

    /**
     * 初始化children
     */
    public void initFragment() {
        // Both fragments exist from the start, so switching tabs reuses them instead of building
        // new ones.
        UserPortraitDetailFragment custom = UserPortraitDetailFragment
                .newInstance(loupanId, "CUSTOM");
        UserPortraitDetailFragment owner = UserPortraitDetailFragment
                .newInstance(loupanId, "OWNER");

        mFragmentCache = new HashMap<>();
        mFragmentCache.put("CUSTOM", custom);
        mFragmentCache.put("OWNER", owner);
    }

    /**
     * 点击item的时候自动切换fragment
     */
    public void setCurrentFragment(String tag) {
        // replace removes whatever fragment is in the container, and commitAllowingStateLoss lets
        // the switch go through even after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_user_portrait_detail_container, mFragmentCache.get(tag)).commitAllowingStateLoss();
    }
}
