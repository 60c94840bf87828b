/*
 * Screen with three tabs, each a MangerConfigExceptionFragment filtered by a suspensionStatus of
 * "5", "2" or "3". The radio group and the LazyViewPager are kept in step by two listeners that
 * map tab, page index and status the same way. currentStatus always holds the status of the tab on
 * screen, and the title bar's right button passes it to the search screen. initViews sets up the
 * title bar, then the listeners, then the fragments.
 */
package com.garbevia.exception.manger;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.garbevia.util.ConfigPageRouter;
import com.zaldevex.android.manager.view.LazyViewPager;
import com.garbevia.view.MyPageAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 总监配置异常页面
 */

public class DirectorConfigExceptionActivity extends GodActivity {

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


    /**
     * Starts as "5" to match the first tab, which setupFragments selects.
     */
    private String currentStatus = "5";


    @Override
    public int getLayoutId() {
        return R.layout.director_config_exception_activity;
    }

    @Override
    public void initViews() {
        setupTitleBar();
        // Listeners are registered before setupFragments, so its check calls, when they change the
        // selection, also run the radio listener and update currentStatus.
        setupListeners();
        setupFragments();
    }

    /**
     * 设置Fragment
     */
    private void setupFragments() {

        rgConfigException.check(R.id.tab1);
        vpConfigException.setCurrentItem(0);
        ArrayList<Fragment> fragmentLists = new ArrayList<>();
        Bundle leaderAuditBundle = new Bundle();
        // Page order here must match the index-to-status mapping in both listeners: page 0 is "5",
        // page 1 is "2", page 2 is "3".
        leaderAuditBundle.putString("suspensionStatus", "5");
        MangerConfigExceptionFragment leaderAuditFragment = MangerConfigExceptionFragment.newInstance(leaderAuditBundle);

        Bundle auditedBundle = new Bundle();
        auditedBundle.putString("suspensionStatus", "2");
        MangerConfigExceptionFragment auditedFragment = MangerConfigExceptionFragment.newInstance(auditedBundle);

        Bundle returnBundle = new Bundle();
        returnBundle.putString("suspensionStatus", "3");
        MangerConfigExceptionFragment returnFragment = MangerConfigExceptionFragment.newInstance(returnBundle);

        fragmentLists.add(leaderAuditFragment);
        fragmentLists.add(auditedFragment);
        fragmentLists.add(returnFragment);

        MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentLists);
        vpConfigException.setAdapter(myPageAdapter);

        // A status of "2" maps to the second tab and page 1 on this screen.
        if ("2".equals(currentStatus)) {
            rgConfigException.check(R.id.tab2);
            vpConfigException.setCurrentItem(1);
        }

    }

    /**
     * 设置监听
     */
    private void setupListeners() {

        // Tab to page and status: tab1 goes to page 0 and "5", tab2 to page 1 and "2", tab3 to
        // page 2 and "3". Any other id leaves both unchanged.
        rgConfigException.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (R.id.tab1 == checkedId) {
                    vpConfigException.setCurrentItem(0);
                    currentStatus = "5";
                } else if (R.id.tab2 == checkedId) {
                    vpConfigException.setCurrentItem(1);
                    currentStatus = "2";
                } else if (R.id.tab3 == checkedId) {
                    vpConfigException.setCurrentItem(2);
                    currentStatus = "3";
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Keeps the radio group and currentStatus in step when the user swipes, using the same
        // mapping as the radio listener. Positions outside 0 to 2 change nothing.
        vpConfigException.setOnPageChangeListener(new LazyViewPager.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rgConfigException.check(R.id.tab1);
                        currentStatus = "5";
                        break;
                    case 1:
                        rgConfigException.check(R.id.tab2);
                        currentStatus = "2";
                        break;
                    case 2:
                        rgConfigException.check(R.id.tab3);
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
                // The search screen receives the status of the tab on screen when the button is
                // pressed.
                ConfigPageRouter.startMangerConfigExceptionSearchActivity(DirectorConfigExceptionActivity.this, currentStatus);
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
