/*
 * Hosts the measure-level and measure-detail fragments in ll_content. Steward types containing any
 * of three role strings start on the level tab with the two-tab bar shown. All other users get
 * only the detail fragment under the common title bar. currentTab tracks the visible tab, and tab
 * clicks swap fragments with hide and show, creating the detail fragment on its first visit. Back
 * on the detail tab goes to the fragment's onBackPress; onBack returns to the level tab, or closes
 * the screen when there is no level tab.
 */
package com.gallera.housekeeperhire.busopp.measuredata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.fragment.measuredata.MeasureDataFragment;
import com.gallera.housekeeperhire.fragment.measurelevel.MeasureLevelFragment;

/**
 * 管家量房结果详情
 */
public class MeasureRateActivity extends GodActivity {

    @BindView(R2.id.common_title)
    CommonTitleView mCommonTitle;
    @BindView(R2.id.tv_measurelevel)
    TextView mTvMeasurelevel;
    @BindView(R2.id.tv_measureinfo)
    TextView mTvMeasureinfo;
    @BindView(R2.id.view_measurelevel)
    View mViewMeasurelevel;
    @BindView(R2.id.view_measureinfo)
    View mViewMeasureinfo;
    @BindView(R2.id.ll_titles)
    LinearLayout mLlTitles;

    private MeasureLevelFragment levelFragment;
    private MeasureDataFragment dataFragment;
    private FragmentManager fragmentManager;
    /**
     * 0 means the level tab is showing, 1 means the detail tab.
     */
    private int currentTab = 0;//当前标签
    /**
     * True only when the level fragment was created; onBack uses it to choose between returning to
     * the level tab and finishing.
     */
    private boolean levelFirst;

    @Override
    public void initViews() {
        fragmentManager = getSupportFragmentManager();
        // Each of the three substrings is checked separately against the stored steward type; a
        // match on any one shows the level tab.
        if (UserPreferences.getStewardType().contains("综合管家")||UserPreferences.getStewardType().contains("直收管家")||UserPreferences.getStewardType().contains("收房管家")) {
            TrackManager.trackEvent("ZO_Measure_Level");
            levelFragment = MeasureLevelFragment.newInstance();
            // The level fragment is added, while the detail-only path below uses replace. Either
            // way, a single fragment is in the container at start.
            fragmentManager.beginTransaction().add(R.id.ll_content, levelFragment).commitAllowingStateLoss();
            levelFirst = true;
            currentTab = 0;
            mCommonTitle.setVisibility(View.GONE);
            mLlTitles.setVisibility(View.VISIBLE);
            // Records the current page title through the base activity's helper; each tab switch
            // below updates it again.
            mEchoManageUtils.putCurPageTitle("量房等级");
        } else {
            dataFragment = MeasureDataFragment.newInstance();
            fragmentManager.beginTransaction().replace(R.id.ll_content, dataFragment).commitAllowingStateLoss();
            currentTab = 1;
            mCommonTitle.setVisibility(View.VISIBLE);
            mLlTitles.setVisibility(View.GONE);
            mEchoManageUtils.putCurPageTitle("量房明细");
        }
    }

    @OnClick({R2.id.common_title_back, R2.id.tv_measurelevel, R2.id.tv_measureinfo})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.common_title_back) {
            onBackPressed();
        } else if (viewId == R.id.tv_measurelevel) {
            // A click on the tab already showing does nothing. The tab bar is visible only in the
            // level-first path, so levelFragment exists whenever these branches run.
            if (currentTab != 0) {
                currentTab = 0;
                mTvMeasurelevel.setSelected(true);
                mTvMeasureinfo.setSelected(false);
                mViewMeasurelevel.setVisibility(View.VISIBLE);
                mViewMeasureinfo.setVisibility(View.INVISIBLE);
                fragmentManager.beginTransaction().hide(dataFragment).show(levelFragment).commitAllowingStateLoss();
                mEchoManageUtils.putCurPageTitle("量房等级");
            }
        } else if (viewId == R.id.tv_measureinfo) {
            if (currentTab != 1) {
                currentTab = 1;
                mTvMeasurelevel.setSelected(false);
                mTvMeasureinfo.setSelected(true);
                mViewMeasurelevel.setVisibility(View.INVISIBLE);
                mViewMeasureinfo.setVisibility(View.VISIBLE);
                // The first visit adds the detail fragment; later visits show the existing
                // instance, so its state is kept across tab switches.
                if (dataFragment == null) {
                    dataFragment = MeasureDataFragment.newInstance();
                    fragmentManager.beginTransaction().hide(levelFragment).add(R.id.ll_content, dataFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().hide(levelFragment).show(dataFragment).commitAllowingStateLoss();
                }
                mEchoManageUtils.putCurPageTitle("量房明细");
            }
        }
    }

    /**
     * 量房明细的返回
     */
    @Override
    public void onBackPressed() {
        // On the level tab, back finishes the activity. On the detail tab it is handed to the
        // fragment, and nothing happens when no detail fragment exists yet.
        if (currentTab == 0) finish(); else if (dataFragment != null) dataFragment.onBackPress();
    }

    /**
     * In the level-first path this switches back to the level tab and its selected-tab styling. In
     * the detail-only path there is no level tab, so it finishes.
     */
    public void onBack() {
        if(levelFirst) {
            currentTab = 0;
            fragmentManager.beginTransaction().hide(dataFragment).show(levelFragment).commitAllowingStateLoss();
            mTvMeasurelevel.setSelected(true);
            mTvMeasureinfo.setSelected(false);
            mViewMeasurelevel.setVisibility(View.VISIBLE);
            mViewMeasureinfo.setVisibility(View.INVISIBLE);
        } else {
            finish();
        }



    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_measurerate;
    }
}
