/*
 * Shows a tabbed pager of deal pages whose content comes from DealPagerAdapter, with a radio group
 * kept in step with the pager in both directions. The hosting activity calls setType before the
 * fragment is attached; onActivityCreated reads it to choose the opening page and then wires the
 * two listeners. Search text from the base fragment is forwarded to the adapter.
 */
package com.zaldevex.android.manager.newsign;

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
import com.zaldevex.android.manager.utils.StringUtils;

/**
 * 签约管理
 */

public class DealFragment extends BaseFragment {
    private DealPagerAdapter adapter;
    private View rootView;
    /**
     * Set through setType before onActivityCreated; a later change has no effect on the opening
     * page.
     */
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_deal, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final RadioGroup radioGroup =(RadioGroup) rootView.findViewById(R.id.custom_radiogroup);
        final ViewPager viewPager =(ViewPager)rootView.findViewById(R.id.customer_viewPager);
        adapter  = new DealPagerAdapter(getActivity());
        viewPager.setAdapter(adapter);
        // A limit of 4 keeps up to four pages on each side of the current page alive instead of
        // destroying their views.
        viewPager.setOffscreenPageLimit(4);

        // Empty type opens page 0, handover opens 1 and check opens 2; any other value selects
        // nothing here, leaving the pager on its first page with no tab checked by this code. The
        // initial check runs before the listener below is attached, so it does not call
        // setCurrentItem.
        if(StringUtils.isEmpty(type)) {
            viewPager.setCurrentItem(0);
            radioGroup.check(R.id.tab1);
        } else if("handover".equals(type)) {
            viewPager.setCurrentItem(1);
            radioGroup.check(R.id.tab2);
        } else if("check".equals(type)) {
            viewPager.setCurrentItem(2);
            radioGroup.check(R.id.tab3);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup radioGroup, int  i) {
                VdsAgent.onCheckedChanged(this, radioGroup, i);
                // Tab ids map to pages 0 to 4 in order. When onPageSelected checks a tab, this
                // listener fires and asks for the page already shown, so the two listeners do not
                // keep triggering each other.
                switch (i){
                    case R.id.tab1:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.tab2:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.tab3:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.tab4:
                        viewPager.setCurrentItem(3);
                        break;
                    case R.id.tab5:
                        viewPager.setCurrentItem(4);
                        break;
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
            public void onPageSelected(int arg0) {
                // Mirrors swipes onto the radio group with the same page-to-tab order as the
                // listener above; both switches must be changed together.
                switch (arg0) {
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
        });
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSearch(String s) {
        // adapter is created in onActivityCreated, so this relies on search text arriving after
        // that.
        super.onSearch(s);
        adapter.search(s);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setType(String type) {
        this.type = type;
    }

}
