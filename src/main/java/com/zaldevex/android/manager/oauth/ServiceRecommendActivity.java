/*
 * Hosts three pages in a lazy view pager and keeps them in step with a radio group of tabs. Page 0
 * is the recommend-code fragment, 1 the performance fragment and 2 the work-order search fragment.
 * Tapping a tab moves the pager and toggles the title bar's right button, and a page change checks
 * the matching tab. A result coming back to onActivityResult jumps to the search page and hands
 * its text to the search fragment. onCreate must call initTitleBar before initPager, because the
 * tab listener uses rightButton.
 */
package com.zaldevex.android.manager.oauth;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.LazyViewPager;

import java.util.ArrayList;

public class ServiceRecommendActivity extends BaseActivity {
    /**
     * Backing list for the pager adapter; its insertion order fixes the page indices that both
     * listeners below hard-code.
     */
    private ArrayList<Fragment> fragments;

    private RadioButton workOrderSearchTab,performanceTab,recommendCodeTab;
    private ServiceRecommendFragmentAdapter fragmentAdapter;
    /**
     * Public and kept as a field because this activity writes its fields on tab changes and feeds
     * it search results.
     */
    public MyWorkOderSearchFragment workOrderSearchFragment;
    public MyPerformanceFragment performanceFragment;
    public MyRecommendCodeFragment recommendCodeFragment;






    private ImageView leftButton;
    public ImageView rightButton;
    public RadioGroup radioGroup;
    public LazyViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_recommend);
        initTitleBar();
        initPager();
        if(!AndroidSystemUtils.isNetWorkAvailable(this)){
            ToastUtils2.showToast("网络不可用!");
        }

    }

    private void initPager() {
        viewPager=(LazyViewPager)findViewById(R.id.service_recommend_pager);
        radioGroup=(RadioGroup)findViewById(R.id.service_recommend_rgroup);
        recommendCodeTab=(RadioButton)findViewById(R.id.tab_recommend_code2);
        performanceTab=(RadioButton)findViewById(R.id.tab_my_performance);
        workOrderSearchTab=(RadioButton)findViewById(R.id.tab_work_order_search);
        // The tab is checked before the checked-change listener is attached, so this first
        // selection triggers none of the field or button changes below.
        radioGroup.check(R.id.tab_recommend_code2);
        viewPager.setCurrentItem(0);
        fragments=new ArrayList<>();
        recommendCodeFragment=new MyRecommendCodeFragment();
        performanceFragment=new MyPerformanceFragment();
        workOrderSearchFragment=new MyWorkOderSearchFragment();
        fragments.clear();
        fragments.add(recommendCodeFragment);
        fragments.add(performanceFragment);
        fragments.add(workOrderSearchFragment);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId){
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId){
                    // Either of the first two tabs sets the same four fields on the search
                    // fragment and hides the right button; only the search tab shows it.
                    case R.id.tab_recommend_code2: {
                        viewPager.setCurrentItem(0);
                        rightButton.setVisibility(View.GONE);
                        workOrderSearchFragment.resetOnResume=true;
                        workOrderSearchFragment.keywordSearched=true;
                        workOrderSearchFragment.needsRefresh=true;
                        workOrderSearchFragment.useCustomDate=false;
                    }
                        break;
                    case R.id.tab_my_performance: {
                        viewPager.setCurrentItem(1);
                        rightButton.setVisibility(View.GONE);

                        workOrderSearchFragment.resetOnResume=true;
                        workOrderSearchFragment.keywordSearched=true;
                        workOrderSearchFragment.needsRefresh=true;
                        workOrderSearchFragment.useCustomDate=false;
                    }
                        break;
                    // This branch leaves the search fragment's fields as they are.
                    case R.id.tab_work_order_search: {
                        viewPager.setCurrentItem(2);
                        rightButton.setVisibility(View.VISIBLE);
                    }
                        break;
                    default:
                        break;
                }
            }
        });

        viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a different tab fires the checked-change listener above, which calls
                // setCurrentItem with the same index and applies that tab's button and field
                // changes. RadioGroup.check does nothing for a tab that is already checked, so the
                // two listeners do not keep calling each other.
                switch (position){
                    case 0:{
                        radioGroup.check(R.id.tab_recommend_code2);
                    }
                    break;
                    case 1:{
                        radioGroup.check(R.id.tab_my_performance);
                    }
                    break;
                    case 2:{
                        radioGroup.check(R.id.tab_work_order_search);
                    }
                    break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter gets this same list instance, so pages follow the order it was built in
        // above.
        fragmentAdapter=new ServiceRecommendFragmentAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(fragmentAdapter);
    }

    private void initTitleBar() {
        leftButton=(ImageView)findViewById(R.id.left_button);
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // Only looked up here; its visibility is set by the tab listener in initPager.
        rightButton=(ImageView)findViewById(R.id.right_button);

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the request and result codes match and an Intent came back; any
        // other result is ignored.
        if (requestCode == 0x1111 && resultCode == 0x2222){
            if(null!=data){
                viewPager.setCurrentItem(2);
                String searchResult = data.getStringExtra("SEARCH_RESULT");
                // keywordSearched is set to false here, the opposite of what the first two tabs
                // set. The SEARCH_RESULT text is then passed to queryMyItemData, and it is null if
                // the extra is absent.
                workOrderSearchFragment.keywordSearched=false;
                workOrderSearchFragment.queryMyItemData(searchResult);
            }
        }
    }






}
