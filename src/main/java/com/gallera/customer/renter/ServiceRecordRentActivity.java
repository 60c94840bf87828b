/*
 * Shows a renter's service records on two swipeable pages, cleaning first and repair second. Each
 * page is a fragment given the contract code from the intent. The radio tabs and the pager are
 * kept in step both ways: checking a tab moves the pager, and selecting a page checks its tab.
 * Index 0 pairs with tab_clean and index 1 with tab_repair, matching the order in which the
 * fragments are added.
 */
package com.gallera.customer.renter;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.customer.R;
import com.gallera.customer.adapter.ServiceRecommendFragmentAdapter;
import com.gallera.customer.owner.RepairFragment;
import com.zaldevex.android.manager.view.LazyViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

import java.util.ArrayList;

/**
 *
 * 维修和保洁记录[租客]
 */
public class ServiceRecordRentActivity extends BaseActivity {
    ReformCommonTitles       titleBar;
    RadioButton              cleanTab, repairTab;
    RadioGroup               tabGroup;
    LazyViewPager            viewPager;
    private CleanRentFragment    cleanFragment;
    private RepairFragment       repairFragment;
    private ServiceRecommendFragmentAdapter pagerAdapter;
    private String           hireContractCode;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no intent, hireContractCode stays null and both fragments receive a null
        // argument.
        if (getIntent() != null) {
            hireContractCode = getIntent().getStringExtra("hireContractCode");
        }
        setContentView(R.layout.activity_clean_record);
        titleBar = (ReformCommonTitles) findViewById(R.id.title_bar);
        cleanTab = (RadioButton) findViewById(R.id.tab_clean);
        repairTab = (RadioButton) findViewById(R.id.tab_repair);
        tabGroup = (RadioGroup) findViewById(R.id.tab_group);
        viewPager = (LazyViewPager) findViewById(R.id.viewPager);
        // This first check happens before the tab listener is set, so it does not move the pager.
        tabGroup.check(R.id.tab_clean);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleBar.setMiddleTitle("服务记录");
        titleBar.hideRight();
        cleanFragment = new CleanRentFragment();
        Bundle bundle_clean = new Bundle();
        // Both fragments get the same contract code, but under different keys: hireContractCode
        // here and rentContractNum for the repair fragment.
        bundle_clean.putString("hireContractCode",hireContractCode);
        cleanFragment.setArguments(bundle_clean);
        repairFragment = new RepairFragment();
        Bundle bundle_repair = new Bundle();
        bundle_repair.putString("rentContractNum",hireContractCode);
        repairFragment.setArguments(bundle_repair);
        // The add order sets page indexes, so cleanFragment is page 0 and repairFragment is page
        // 1, as both listeners expect.
        fragments.clear();
        fragments.add(cleanFragment);
        fragments.add(repairFragment);
        viewPager.setCurrentItem(0);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this,group, checkedId);
                if (checkedId == R.id.tab_clean) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.tab_repair) {
                    viewPager.setCurrentItem(1);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // check fires the tab listener when the checked id changes, and that
                        // listener then calls setCurrentItem with the index just selected.
                        tabGroup.check(R.id.tab_clean);
                        break;
                    case 1:
                        tabGroup.check(R.id.tab_repair);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter is built from the fragments list filled above, so fragments must be added
        // before this line.
        pagerAdapter = new ServiceRecommendFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

    }
}
