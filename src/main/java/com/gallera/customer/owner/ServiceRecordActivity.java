/*
 * Hosts a two-page service record screen, a CleanFragment and a RepairFragment, inside a
 * LazyViewPager with matching radio tabs. The hire contract code from the intent is passed to both
 * fragments through their arguments. Tab and page stay in step in both directions: checking a tab
 * moves the pager, and selecting a page checks the tab at the same index.
 */
package com.gallera.customer.owner;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.customer.R;
import com.gallera.customer.adapter.ServiceRecommendFragmentAdapter;
import com.zaldevex.android.manager.view.LazyViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

import java.util.ArrayList;

public class ServiceRecordActivity extends BaseActivity {
    ReformCommonTitles titleBar;
    RadioButton cleanTab;
    RadioButton repairTab;
    RadioGroup tabGroup;
    LazyViewPager viewPager;
    private CleanFragment cleanFragment;
    private RepairFragment repairFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ServiceRecommendFragmentAdapter pagerAdapter;
    private String hireContractCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an intent the code stays null, and RepairFragment then sends no request and
        // shows its empty-contract toast.
        if (getIntent() != null) {
            hireContractCode = getIntent().getStringExtra("hireContractCode");
        }
        setContentView(R.layout.activity_service_record);
        titleBar = findViewById(R.id.titles_service_record);
        cleanTab = findViewById(R.id.id_rb_tab_one);
        repairTab = findViewById(R.id.id_rb_tab_two);
        tabGroup = findViewById(R.id.rg_service_record);
        viewPager = findViewById(R.id.viewpager_service);
        // The first tab is checked before the change listener is attached, so this call does not
        // trigger a page switch.
        tabGroup.check(R.id.id_rb_tab_one);

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleBar.setMiddleTitle("服务记录");
        titleBar.hideRight();

        // Each fragment gets its own Bundle holding only the hire contract code, so RepairFragment
        // does not use its rent-contract fallback here.
        cleanFragment = new CleanFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("hireContractCode", hireContractCode);
        cleanFragment.setArguments(bundle);

        repairFragment = new RepairFragment();
        final Bundle repairBundle = new Bundle();
        repairBundle.putString("hireContractCode", hireContractCode);
        repairFragment.setArguments(repairBundle);

        // List order fixes the page indexes: index 0 is the clean fragment and index 1 the repair
        // fragment, matching tab one and tab two.
        fragments.clear();
        fragments.add(cleanFragment);
        fragments.add(repairFragment);
        viewPager.setCurrentItem(0);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId == R.id.id_rb_tab_one) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.id_rb_tab_two) {
                    viewPager.setCurrentItem(1);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 leave the tabs unchanged.
                switch (position) {
                    case 0:
                        tabGroup.check(R.id.id_rb_tab_one);
                        break;
                    case 1:
                        tabGroup.check(R.id.id_rb_tab_two);
                        break;
                    default:
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The adapter is set last, after the fragments list is filled and both listeners are
        // attached.
        pagerAdapter = new ServiceRecommendFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }
}
