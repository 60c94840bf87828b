/*
 * Hosts a three-tab order list in which a RadioGroup and a ViewPager backed by PredealPagerAdapter
 * stay in step. onCreateView only inflates the layout. onActivityCreated, which runs after it,
 * finds both views in rootView, sets the adapter and the first tab, and then installs one listener
 * each way: a checked tab moves the pager, and a selected page checks its tab. Tabs tab1, tab2 and
 * tab3 map to pages 0, 1 and 2, and any unknown id or index falls back to the first.
 */
package com.zaldevex.android.manager.preorders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;

/**
 * 订单列表
 */
@SuppressWarnings("ResourceType")
public class PreDealFragment extends BaseFragment {
    private View rootView;
    private PredealPagerAdapter pagerAdapter;
    /**
     * Passed to setOffscreenPageLimit, so pages within three of the current one stay created while
     * the user switches tabs.
     */
    private int offscreenLimit = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_predeal, null);
        return rootView;
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final RadioGroup group = (RadioGroup) rootView.findViewById(R.id.custom_radiogroup);
        final ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.customer_viewPager);
        pagerAdapter = new PredealPagerAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(offscreenLimit);
        // The first tab and page are set before either listener is attached, so this initial sync
        // triggers neither handler.
        group.check(R.id.tab1);
        viewPager.setCurrentItem(0);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId) {
                    case R.id.tab1:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.tab2:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.tab3:
                        viewPager.setCurrentItem(2);
                        break;

                    default:
                        viewPager.setCurrentItem(0);
                        break;
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                switch (arg0) {
                    case 0:
                        // Checking a tab from here fires onCheckedChanged, which then calls
                        // setCurrentItem with the page already shown.
                        group.check(R.id.tab1);
                        break;
                    case 1:
                        group.check(R.id.tab2);
                        break;
                    case 2:
                        group.check(R.id.tab3);
                        break;
                    default:
                        group.check(R.id.tab1);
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

    }

    /**
     * Both BaseFragment hooks are left empty; all setup happens in onActivityCreated.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void setupViews() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }



}
