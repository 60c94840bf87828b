package com.norrilio.gain.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodActivity;
import com.norrilio.R;
import com.norrilio.gain.fragment.BusinessOpportunityForecastFragment;
import com.norrilio.gain.fragment.BusinessOpportunityRatingFragment;
import com.norrilio.gain.fragment.TargetAchievementFragment;

/**
 * The new-sign target page of one organization (route achievement/TargetManagementOfNewHouseSigningActivity,
 * extras viewGroupCode, viewGroupName and the int currentKey): three tabs over one container,
 * target achievement (0), business opportunity forecast (1) and rating (2), the indexes its
 * fragments pass to setDrillDown. Written from those fragments and the route: a drill-down opens
 * this page again for the tapped organization, on the tab it came from; the title bar turns
 * transparent while the page is scrolled to its top.
 */
public class GainHireDetailsNewActivity extends GodActivity {
    private View mTitleBar;
    private TextView mTvTitle;
    private RadioGroup mRgTabs;
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private String viewGroupCode;
    private String viewGroupName;
    private int currentKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gain_hire_details_new;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        viewGroupCode = intent.getStringExtra("viewGroupCode");
        viewGroupName = intent.getStringExtra("viewGroupName");
        currentKey = intent.getIntExtra("currentKey", 0);
        String code = viewGroupCode == null ? "" : viewGroupCode;
        fragments.put(0, TargetAchievementFragment.Companion.newInstance(code));
        fragments.put(1, BusinessOpportunityForecastFragment.Companion.newInstance(code));
        fragments.put(2, BusinessOpportunityRatingFragment.Companion.newInstance(code));

        mTitleBar = findViewById(R.id.gain_new_title_bar);
        mTvTitle = findViewById(R.id.gain_new_tv_title);
        mTvTitle.setText(viewGroupName);
        findViewById(R.id.gain_new_iv_finish).setOnClickListener(v -> finish());
        mRgTabs = findViewById(R.id.gain_new_rg_tabs);
        mRgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.gain_new_rb_forecast) {
                setCurrentFragment(1);
            } else if (checkedId == R.id.gain_new_rb_rating) {
                setCurrentFragment(2);
            } else {
                setCurrentFragment(0);
            }
        });
        int[] tabs = {R.id.gain_new_rb_target, R.id.gain_new_rb_forecast, R.id.gain_new_rb_rating};
        ((RadioButton) findViewById(tabs[currentKey >= 0 && currentKey < tabs.length ? currentKey : 0])).setChecked(true);
    }

    private void setCurrentFragment(int key) {
        currentKey = key;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.gain_new_fl_content, fragments.get(key))
                .commitAllowingStateLoss();
    }

    /** Opens this page for the organization tapped in a tab's table, on that tab. */
    public void setDrillDown(int index, String name, String code) {
        Intent intent = new Intent(this, GainHireDetailsNewActivity.class);
        intent.putExtra("viewGroupCode", code);
        intent.putExtra("viewGroupName", name);
        intent.putExtra("currentKey", index);
        startActivity(intent);
    }

    /** The title bar is transparent while the tab's page is at its top, white once it scrolls. */
    public void setBackgroundTheme(boolean isTop) {
        mTitleBar.setBackgroundColor(isTop ? Color.TRANSPARENT : Color.WHITE);
    }
}
