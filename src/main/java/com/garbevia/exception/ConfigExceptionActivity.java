/*
 * Shows four lists of configuration exceptions, one ConfigExceptionFragment per suspension status
 * "1" to "4", in a pager driven by a radio group. The radio listener and the page listener each
 * move the other control and update suspensionStatus, so the tab row, the page and the field stay
 * in step. The starting tab comes from the "suspensionStatus" intent extra. The title's right
 * button opens a search screen scoped to whichever status is selected at the time.
 */
package com.garbevia.exception;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.util.ConfigPageRouter;
import com.zaldevex.android.manager.view.LazyViewPager;
import com.garbevia.view.MyPageAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ConfigExceptionActivity extends GodActivity {
    @BindView(R2.id.mCommonTitle)
    ReformCommonTitles mCommonTitle;
    @BindView(R2.id.rg_config_exception)
    RadioGroup rgConfigException;
    @BindView(R2.id.vp_config_exception)
    LazyViewPager vpConfigException;

    /**
     * Overwritten in initViews by the intent extra when the extra is present.
     */
    private String suspensionStatus = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_exception;
    }

    @Override
    public void initViews() {
        // When this is empty, initViewPager selects no tab and leaves the pager and radio
        // group at their initial state.
        String statusExtra = getIntent().getStringExtra("suspensionStatus");
        if (statusExtra != null) {
            // Only a present extra replaces the default "1", so a missing extra opens the first
            // tab.
            suspensionStatus = statusExtra;
        }
        initTitleBar();
        // Listeners are attached before initViewPager, so the radio check() calls made during
        // initial selection also reach the radio listener.
        bindListeners();
        initViewPager();
    }

    /**
     * 初始化View Pager
     */
    private void initViewPager() {
        // List order fixes the page index: status "1" is page 0 through status "4" at page 3, and
        // both listeners and the switches below assume this mapping.
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        Bundle bundle_1 = new Bundle();
        bundle_1.putString("suspensionStatus", "1");
        ConfigExceptionFragment fragment_1 = ConfigExceptionFragment.newInstance(bundle_1);


        Bundle bundle_2 = new Bundle();
        bundle_2.putString("suspensionStatus", "2");
        ConfigExceptionFragment fragment_2 = ConfigExceptionFragment.newInstance(bundle_2);

        Bundle bundle_3 = new Bundle();
        bundle_3.putString("suspensionStatus", "3");
        ConfigExceptionFragment fragment_3 = ConfigExceptionFragment.newInstance(bundle_3);

        Bundle bundle_4 = new Bundle();
        bundle_4.putString("suspensionStatus", "4");
        ConfigExceptionFragment fragment_4 = ConfigExceptionFragment.newInstance(bundle_4);

        fragmentList.add(fragment_1);
        fragmentList.add(fragment_2);
        fragmentList.add(fragment_3);
        fragmentList.add(fragment_4);

        MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList);
        vpConfigException.setAdapter(adapter);
        if (!HousekeeperUtils.isEmpty(suspensionStatus)) {
            int position = -1;

            // Maps the status string to a page index; an unrecognised value such as "7" leaves
            // position at -1.
            switch (suspensionStatus) {
                case "1":
                    position = 0;
                    break;
                case "2":
                    position = 1;
                    break;
                case "3":
                    position = 2;
                    break;
                case "4":
                    position = 3;
                    break;
            }
            // Position -1 falls to the default branch, so an unknown status opens the first tab
            // just as "1" does.
            switch (position) {
                case 0:
                    rgConfigException.check(R.id.rb_no_suspension);
                    vpConfigException.setCurrentItem(0);
                    break;
                case 1:
                    rgConfigException.check(R.id.rb_service_suspension);
                    vpConfigException.setCurrentItem(1);
                    break;
                case 2:
                    rgConfigException.check(R.id.rb_customer_suspension);
                    vpConfigException.setCurrentItem(2);
                    break;
                case 3:
                    rgConfigException.check(R.id.rb_service_cancel_suspension);
                    vpConfigException.setCurrentItem(3);
                    break;
                default:
                    rgConfigException.check(R.id.rb_no_suspension);
                    vpConfigException.setCurrentItem(0);
                    break;
            }
        }
    }

    /**
     * 关于view的注册事件
     */
    private void bindListeners() {
        rgConfigException.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Radio ids that match no branch change neither the page nor suspensionStatus.
                if (checkedId == R.id.rb_no_suspension) {
                    vpConfigException.setCurrentItem(0);
                    suspensionStatus = "1";
                } else if (checkedId == R.id.rb_service_suspension) {
                    vpConfigException.setCurrentItem(1);
                    suspensionStatus = "2";
                } else if (checkedId == R.id.rb_customer_suspension) {
                    vpConfigException.setCurrentItem(2);
                    suspensionStatus = "3";
                } else if (checkedId == R.id.rb_service_cancel_suspension) {
                    vpConfigException.setCurrentItem(3);
                    suspensionStatus = "4";
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        vpConfigException.setOnPageChangeListener(new LazyViewPager.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 3 match no case and leave the radio group and status
                // unchanged.
                switch (position) {
                    case 0:
                        rgConfigException.check(R.id.rb_no_suspension);
                        suspensionStatus = "1";
                        break;
                    case 1:
                        rgConfigException.check(R.id.rb_service_suspension);
                        suspensionStatus = "2";
                        break;
                    case 2:
                        rgConfigException.check(R.id.rb_customer_suspension);
                        suspensionStatus = "3";
                        break;
                    case 3:
                        rgConfigException.check(R.id.rb_service_cancel_suspension);
                        suspensionStatus = "4";
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化TitleBar
     */
    private void initTitleBar() {
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(true, 2);
        mCommonTitle.setMiddleTitle("配置异常");
        mCommonTitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Passes the current suspensionStatus so the search covers the tab the user is
                // viewing.
                ConfigPageRouter.startConfigExceptionSearchActivity(ConfigExceptionActivity.this, suspensionStatus);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Closes this screen without setting a result.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
