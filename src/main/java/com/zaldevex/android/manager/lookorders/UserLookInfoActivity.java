/*
 * Shows one user's viewing-appointment details: five status counters taken from the launching
 * Intent, above a five-page ViewPager filled by UserLookInfoAdapter for the user id from that
 * Intent. A RadioGroup of five tabs and the pager are kept in step both ways. A tab tap moves the
 * pager. A swipe checks the matching tab, and that tab's listener then calls selectTab, so exactly
 * one counter is drawn selected. The title bar's right button opens the news screen and its left
 * button closes the activity.
 */
package com.zaldevex.android.manager.lookorders;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.UserLookInfoAdapter;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;

/**
 * 订单查看的详情页面
 */
public class UserLookInfoActivity extends BaseActivity implements  android.view.View.OnClickListener {
    
    private UserLookInfoAdapter pagerAdapter;
    private String userId;
    private CommonTitle titleBar;
    private TextView treatNumView;//待处理
    private TextView lookNumView;
    private TextView doneNumView;
    private TextView signNumView;
    private TextView paidNumView;
    /**
     * One flag per counter view, indexed by tab position 0–4. selectTab keeps exactly one flag
     * true, so only the counter for the visible page is shown as selected.
     */
    private boolean[] tabSelected = new boolean[5];
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order);
        // Passed to the pager adapter so its pages are built for this user. Like the five counts
        // below, it is read from the launching Intent's extras.
        userId = getIntent().getStringExtra("userId");
        
        initTitleBar();

        final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.order_radiogroup);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.order_viewPager);
        treatNumView = (TextView) findViewById(R.id.tv_treat_num);
        // Each count arrives as a ready-made string and is displayed as given, with no parsing.
        treatNumView.setText(getIntent().getStringExtra("prepareCount"));
        lookNumView = (TextView) findViewById(R.id.tv_look_num);
        lookNumView.setText(getIntent().getStringExtra("waitAppointCount"));
        doneNumView = (TextView) findViewById(R.id.tv_done_num);
        doneNumView.setText(getIntent().getStringExtra("finishAppointCount"));
        signNumView = (TextView) findViewById(R.id.tv_sign_num);
        signNumView.setText(getIntent().getStringExtra("signCount"));
        paidNumView = (TextView) findViewById(R.id.tv_paid_num);
        paidNumView.setText(getIntent().getStringExtra("payCount"));
        pagerAdapter = new UserLookInfoAdapter(UserLookInfoActivity.this, userId);
        viewPager.setAdapter(pagerAdapter);

        // These calls run before the checked-change listener below is attached, so no callback
        // fires. That is why selectTab(0) is called by hand to highlight the first counter.
        radioGroup.check(R.id.tab1);
        viewPager.setCurrentItem(0);

        selectTab(0);

        // Every tab change, whether from a tap or from a swipe through onPageSelected, ends here,
        // so selectTab runs once per change. The round trip stops because checking an
        // already-checked RadioButton, or moving the pager to its current page, does not notify
        // again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId) {
                    case R.id.tab1:
                        viewPager.setCurrentItem(0);

                        selectTab(0);
                        break;
                    case R.id.tab2:
                        viewPager.setCurrentItem(1);

                        selectTab(1);
                        break;
                    case R.id.tab3:
                        viewPager.setCurrentItem(2);
                        selectTab(2);
                        break;
                    case R.id.tab4:
                        viewPager.setCurrentItem(3);
                        selectTab(3);
                        break;
                    case R.id.tab5:
                        viewPager.setCurrentItem(4);
                        selectTab(4);
                        break;
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // This only mirrors the page into the RadioGroup. The counters are highlighted by
                // the checked-change listener that check() triggers.
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.tab1);
                        break;
                    case 1:
                        radioGroup.check(R.id.tab2);
                        break;
                    case 2:
                        radioGroup.check(R.id.tab3);
                        break;
                    case 3:
                        radioGroup.check(R.id.tab4);
                        break;
                    case 4:
                        radioGroup.check(R.id.tab5);
                        break;

                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    };

    private void initTitleBar() {
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.showRightButton(true);
        titleBar.setMiddleText("约看信息");
        // The right button opens the news screen through IntentUtils, and this activity stays on
        // the back stack.
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(UserLookInfoActivity.this);
            }
        });
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // Besides the VdsAgent analytics call, the search button has no action on this screen.
        titleBar.setOnSearchButtonClickListener(new View.OnClickListener() {
            
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }
    
    /**
     * Example: index 2 gives flags [false,false,true,false,false], so only doneNumView is
     * selected. An index outside 0–4 clears all five counters.
     */
    private void selectTab(int index) {
        for (int i = 0; i < tabSelected.length; i++) {
            tabSelected[i] = i == index;
        }
        treatNumView.setSelected(tabSelected[0]);
        lookNumView.setSelected(tabSelected[1]);
        doneNumView.setSelected(tabSelected[2]);
        signNumView.setSelected(tabSelected[3]);
        paidNumView.setSelected(tabSelected[4]);
    }
}
