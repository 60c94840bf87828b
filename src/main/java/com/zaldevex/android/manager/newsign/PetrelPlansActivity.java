/*
 * Hosts a three-page ViewPager driven by PetrelPagerAdapter, with a RadioGroup of three tabs kept
 * in step with the pages, a title bar, and a switch whose state is forwarded to the adapter. Tab
 * taps move the pager and page swipes check the matching tab, and both paths show skipHeaderLayout
 * only for the second page. onCreate must look up the title and views before binding listeners,
 * because the listeners read those fields.
 */
package com.zaldevex.android.manager.newsign;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.PetrelPagerAdapter;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.SwitchButton;

/** 海燕计划 */
public class PetrelPlansActivity extends BaseActivity {

    private CommonTitle commonTitle;
    private SwitchButton switchButton;     //开关
    private RadioGroup radioGroup;         //选项卡
    private ViewPager viewPager;
    private PetrelPagerAdapter pagerAdapter;
    private RelativeLayout skipHeaderLayout;   // 仅第二个选项卡显示的头部布局

    /**
     * With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 are both
     * within two steps, so swiping alone never rebuilds a page.
     */
    private final int pageLimit = 2;           //limit个容器作为缓存

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petrelplans);
        initTitle();
        initViews();
        bindListeners();
    }

    private void bindListeners() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab moves the pager, and the resulting onPageSelected checks the same tab
                // again; RadioGroup.check returns early for the already-checked id, so the two
                // listeners do not loop.
                switch (checkedId) {
                    case R.id.tab1:
                        viewPager.setCurrentItem(0);
                        skipHeaderLayout.setVisibility(View.GONE);
                        break;
                    case R.id.tab2:
                        viewPager.setCurrentItem(1);
                        skipHeaderLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.tab3:
                        viewPager.setCurrentItem(2);
                        skipHeaderLayout.setVisibility(View.GONE);
                        break;
                    default:
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirror of the tab listener for swipes; the header is shown only at position 1,
                // matching the tab2 branch.
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.tab1);
                        skipHeaderLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        radioGroup.check(R.id.tab2);
                        skipHeaderLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        radioGroup.check(R.id.tab3);
                        skipHeaderLayout.setVisibility(View.GONE);
                        break;
                    default:
                }
            }
        });

        // findViewById returns null when the layout has no such view, and in that case no switch
        // status is ever sent to the adapter.
        if (switchButton != null) {
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String switchStatus;
                    // Checked sends "1" and unchecked sends "2", so the adapter receives only
                    // these two values from here.
                    if (isChecked) {
                        switchStatus = "1";
                    } else {
                        switchStatus = "2";
                    }
                    pagerAdapter.onSwitchStatus(switchStatus);

                }
            });
        }
    }

    private void initViews() {
        switchButton = (SwitchButton) findViewById(R.id.switch_button);
        radioGroup = (RadioGroup) findViewById(R.id.custom_radiogroup);
        viewPager = (ViewPager) findViewById(R.id.customer_viewPager);
        skipHeaderLayout = (RelativeLayout) findViewById(R.id.skip_header_layout);

        pagerAdapter = new PetrelPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(pageLimit);
        // Runs before bindListeners, so this initial check fires no listener and the header keeps
        // the visibility set in the layout until the first tab or page change.
        radioGroup.check(R.id.tab1);
        viewPager.setCurrentItem(0);
    }

    private void initTitle() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.showRightButton(true);
        commonTitle.setMiddleText("海燕计划");
        commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startNewsActivity(PetrelPlansActivity.this);
            }
        });
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate on first display, so the adapter is notified
        // once before any return to this page.
        super.onResume();

        //返回此页面时刷新各页数据
        pagerAdapter.notifyDataSetChanged();
    }
}
