/*
 * Four-tab screen like the director screen, with pages filtered by suspensionStatus "1", "5", "2"
 * and "3" in that order. The steward type read from UserPreferences decides which tabs stay
 * visible and which starts selected. As on the director screen, two listeners keep the radio
 * group, the pager and currentStatus in step, and currentStatus is passed to the search screen
 * from the title bar.
 */
package com.garbevia.exception.manger;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.garbevia.util.ConfigPageRouter;
import com.zaldevex.android.manager.view.LazyViewPager;
import com.garbevia.view.MyPageAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class MangerConfigExceptionActivity extends GodActivity {

    @BindView(11873)
    ReformCommonTitles mCommonTitle;

    /********************************** 下面是切换页面的部分 *****************************************************/

    @BindView(13048)
    RadioGroup rgConfigException;

    @BindView(14688)
    LazyViewPager vpConfigException;

    @BindView(13530)
    RadioButton tab1;

    @BindView(13531)
    RadioButton tab2;

    @BindView(13532)
    RadioButton tab3;

    @BindView(13533)
    RadioButton tab4;


    /**
     * Starts as "1", the status of the first tab.
     */
    private String currentStatus = "1";


    @Override
    public int getLayoutId() {
        return R.layout.manger_config_exception_activity;
    }

    @Override
    public void initViews() {
        setupTitleBar();
        // Listeners come before setupFragments so its check calls, when they change the selection,
        // also update the pager and currentStatus.
        setupListeners();
        setupFragments();
    }

    /**
     * 设置Fragment
     */
    private void setupFragments() {

        ArrayList<Fragment> fragmentLists = new ArrayList<>();

        Bundle leaderAuditBundle = new Bundle();

        // Pages are added in order 0 to 3 with statuses "1", "5", "2", "3"; both listeners rely on
        // that order.
        leaderAuditBundle.putString("suspensionStatus", "1");
        MangerConfigExceptionFragment leaderAuditFragment = MangerConfigExceptionFragment.newInstance(leaderAuditBundle);

        Bundle auditedBundle = new Bundle();
        auditedBundle.putString("suspensionStatus", "5");
        MangerConfigExceptionFragment auditedFragment = MangerConfigExceptionFragment.newInstance(auditedBundle);

        Bundle goldAuditBundle = new Bundle();
        goldAuditBundle.putString("suspensionStatus", "2");
        MangerConfigExceptionFragment goldAuditFragment = MangerConfigExceptionFragment.newInstance(goldAuditBundle);

        Bundle returnBundle = new Bundle();
        returnBundle.putString("suspensionStatus", "3");
        MangerConfigExceptionFragment returnFragment = MangerConfigExceptionFragment.newInstance(returnBundle);

        fragmentLists.add(leaderAuditFragment);
        fragmentLists.add(auditedFragment);
        fragmentLists.add(goldAuditFragment);
        fragmentLists.add(returnFragment);

        MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentLists);
        vpConfigException.setAdapter(myPageAdapter);

        //总经理或总裁只保留第二个标签
        if (UserPreferences.getStewardType().contains("总经理") || UserPreferences.getStewardType().contains("总裁")) {
            tab1.setVisibility(View.GONE);
            tab3.setVisibility(View.GONE);
            tab4.setVisibility(View.GONE);
            rgConfigException.check(R.id.tab2);
            vpConfigException.setCurrentItem(1);
        } else if (UserPreferences.getStewardType().contains("业务经理")) {
            rgConfigException.check(R.id.tab1);
            vpConfigException.setCurrentItem(0);
        }

        // On this screen "2" belongs to the third tab and page 2, not the second as on the
        // director screen.
        if ("2".equals(currentStatus)) {
            rgConfigException.check(R.id.tab3);
            vpConfigException.setCurrentItem(2);
        }

    }

    /**
     * 设置监听
     */
    private void setupListeners() {

        // Tab to page and status: tab1 goes to page 0 and "1", tab2 to 1 and "5", tab3 to 2 and
        // "2", tab4 to 3 and "3". Unknown ids change nothing.
        rgConfigException.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (R.id.tab1 == checkedId) {
                    vpConfigException.setCurrentItem(0);
                    currentStatus = "1";
                } else if (R.id.tab2 == checkedId) {
                    vpConfigException.setCurrentItem(1);
                    currentStatus = "5";
                } else if (R.id.tab3 == checkedId) {
                    vpConfigException.setCurrentItem(2);
                    currentStatus = "2";
                } else if (R.id.tab4 == checkedId) {
                    vpConfigException.setCurrentItem(3);
                    currentStatus = "3";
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
                // Same mapping in reverse for swipes. A position outside 0 to 3 leaves the tabs
                // and currentStatus unchanged.
                switch (position) {
                    case 0:
                        rgConfigException.check(R.id.tab1);
                        currentStatus = "1";
                        break;
                    case 1:
                        rgConfigException.check(R.id.tab2);
                        currentStatus = "5";
                        break;
                    case 2:
                        rgConfigException.check(R.id.tab3);
                        currentStatus = "2";
                        break;
                    case 3:
                        rgConfigException.check(R.id.tab4);
                        currentStatus = "3";
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * 设置TitleBar
     */
    private void setupTitleBar() {
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(true, 2);
        mCommonTitle.setMiddleTitle("配置异常");
        mCommonTitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Search starts with the status of the tab on screen.
                ConfigPageRouter.startMangerConfigExceptionSearchActivity(MangerConfigExceptionActivity.this, currentStatus);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
