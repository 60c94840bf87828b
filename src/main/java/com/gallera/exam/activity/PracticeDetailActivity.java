/*
 * Shows the detail screen for one practice item. It reads the int extra "id" and asks the
 * presenter for the detail unless the id is -1. When the presenter hands a non-null bean to
 * refreshPracticeDetail, the header texts are filled, an explanation fragment and a record
 * fragment are built, and they are placed in a ViewPager linked to a TabLayout with custom tab
 * views. The tab listeners restyle those views in place and store selectedTabIndex, which
 * createTabView reads for the first styling. The choose-partner button opens a screen for result;
 * when it returns result 113, this activity returns 114 and closes.
 */
package com.gallera.exam.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.exam.R;
import com.gallera.exam.bean.PracticeDetailBean;
import com.gallera.exam.fragment.PracticeExplainFragment;
import com.gallera.exam.fragment.PracticeRecordFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 管家端实操详情
 */
public class PracticeDetailActivity extends GodActivity<PracticeDetailContract.PracticeDetailPresenterApi> implements View.OnClickListener, TabLayout.OnTabSelectedListener, PracticeDetailContract.PracticeDetailViewApi {

    private CommonTitleView titleView;
    private ConstraintLayout contentLayout;
    private ZOTextView practiceNameText;
    private ZOTextView totalCountText;
    private ZOTextView monthCountText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ZOTextView choosePartnerButton;
    
    /**
     * Holds -1 when the intent has no "id". In that case no detail is requested, and the same
     * value is still sent as "practiceId" to the partner screen.
     */
    private int practiceId;

    /**
     * Indexed by tab position in createTabView, so it must hold one title per fragment, in the
     * same order as the fragments list.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Backs PracticeDetailPagerAdapter; entries are added only by initFragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, so the first tab gets the selected styling when the custom tab views are first
     * built.
     */
    private int selectedTabIndex;

    @Override
    public PracticeDetailContract.PracticeDetailPresenterApi getPresenter() {
        // Builds a new presenter bound to this activity as its view each time it is called.
        return new PracticeDetailPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // -1 is the sentinel that initDatas checks before requesting data.
        practiceId = getIntent().getIntExtra("id", -1);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // With no id the request is skipped and the header and pager stay empty.
        if (practiceId != -1) {
            mPresenter.getPracticeDetail(practiceId);
        }
        // Position 0 is the explanation tab and position 1 the record tab, matching the order in
        // initFragments.
        tabTitles.add("说明");
        tabTitles.add("记录");
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }
    
    /**
     * 刷新实操详情数据
     */
    @Override
    public void refreshPracticeDetail(PracticeDetailBean practiceDetailBean) {
        // A null bean leaves the screen unchanged. The steps below run in order: the pager needs
        // the fragments, and the tab setup needs the pager adapter.
        if (practiceDetailBean != null) {
            // 绑定实操详情数据
            bindPracticeInfo(practiceDetailBean);
            // 初始化Fragment
            initFragments(practiceDetailBean);
            // 设置ViewPager适配器
            setupViewPager();
            // 设置TabLayout
            setupTabLayout();
        }
    }
    
    /**
     * 初始化Fragment
     */
    private void initFragments(PracticeDetailBean practiceDetailBean) {
        // 说明Fragment
        PracticeExplainFragment explainFragment = PracticeExplainFragment.newInstance(practiceDetailBean);
        // 记录Fragment
        PracticeRecordFragment recordFragment = PracticeRecordFragment.newInstance(practiceDetailBean);
        
        // The order added here sets the pager positions: 0 is explanation and 1 is record.
        fragments.add(explainFragment);
        fragments.add(recordFragment);
    }
    
    /**
     * 绑定实操详情数据
     */
    private void bindPracticeInfo(PracticeDetailBean practiceDetailBean) {
        PracticeDetailBean.PracticeTypeBaseResultDTO practiceTypeBaseResult = practiceDetailBean.getPracticeTypeBaseResult();
        // Without the base result the header texts stay unset, but the fragments and tabs are
        // still built by refreshPracticeDetail.
        if (practiceTypeBaseResult != null) {
            String name = practiceTypeBaseResult.getName();
            int count = practiceDetailBean.getCount();
            int monthCount = practiceDetailBean.getMonthCount();
            
            practiceNameText.setText(name);
            // For example, a count of 12 displays "累计练习: 12", and a month count of 3 displays
            // "本月练习: 3" on the next line.
            totalCountText.setText("累计练习: " + count);
            monthCountText.setText("本月练习: " + monthCount);
        }
    }


    private void bindViews() {
        titleView = findViewById(R.id.title_view);
        contentLayout = findViewById(R.id.content_layout);
        practiceNameText = findViewById(R.id.practice_name_text);
        totalCountText = findViewById(R.id.total_count_text);
        monthCountText = findViewById(R.id.month_count_text);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        choosePartnerButton = findViewById(R.id.choose_partner_button);
        choosePartnerButton.setOnClickListener(this);
    }
    
    /**
     * 设置ViewPager适配器
     */
    private void setupViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // the other pages are held at most in the started state.
        PracticeDetailPagerAdapter pagerAdapter = new PracticeDetailPagerAdapter(
            getSupportFragmentManager(),
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        );
        viewPager.setAdapter(pagerAdapter);
    }
    
    /**
     * 设置TabLayout
     */
    private void setupTabLayout() {
        // 设置tab点击无背景色
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, android.R.color.transparent)));

        // 设置选中状态指示线条属性
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.c_3));
        // 设置tab被选中和取消选中事件监听
        tabLayout.addOnTabSelectedListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter's page count, so the custom views
        // must be attached after this call. The adapter gives no page titles, so the text comes
        // from tabTitles.
        tabLayout.setupWithViewPager(viewPager);
        // 自定义tab样式
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // getTabAt returns null for an out-of-range index; the check skips such a tab.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = createTabView(i);
                tab.setCustomView(tabView);
            }
        }
    }
    
    /**
     * 创建自定义tab视图
     */
    private View createTabView(int position) {
        // Inflated without a parent; the TabLayout becomes the parent once the view is set as the
        // tab's custom view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.exam_item_practice_detail_tab, null);
        TextView titleText = view.findViewById(R.id.title_text);
        titleText.setText(tabTitles.get(position));

        View indicatorView = view.findViewById(R.id.indicator_view);

        // 设置选中状态
        if (position == selectedTabIndex) {
            // Selected styling; this must stay identical to what onTabSelected applies, or a tab
            // will look different before and after its first selection.
            titleText.setTextColor(ContextCompat.getColor(mContext, R.color.c_3));
            titleText.setTextSize(15);
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            indicatorView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.exam_practice_detail_tab_selected_indicator));
        } else {
            // Unselected styling, mirrored by onTabUnselected.
            titleText.setTextColor(ContextCompat.getColor(mContext, R.color.c_8));
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleText.setTextSize(15);
            indicatorView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.exam_practice_detail_tab_selected_default));
        }

        return view;
    }
    
    /**
     * ViewPager适配器
     */
    private class PracticeDetailPagerAdapter extends FragmentStatePagerAdapter {
        
        public PracticeDetailPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instances already held in the list rather than creating new
            // ones.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        
        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
         * all pages are rebuilt instead of reused.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // 返回POSITION_NONE以确保数据更新时正确刷新
            return POSITION_NONE;
        }
    }

    /**
     * Tab选中事件
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // 更新选中位置
        selectedTabIndex = tab.getPosition();
        // Moves the pager to the tapped tab so the visible page matches selectedTabIndex.
        viewPager.setCurrentItem(tab.getPosition());

        // 更新tab外观
        View customView = tab.getCustomView();
        // The layout here assumes the custom view root is a LinearLayout with the title TextView
        // at child 0 and the indicator at child 1. A view of any other shape is left unstyled.
        if (customView != null && customView instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) customView;
            if (layout.getChildAt(0) != null && layout.getChildAt(0) instanceof TextView) {
                ((TextView) layout.getChildAt(0)).setTextColor(getResources().getColor(R.color.c_3));
                ((TextView) layout.getChildAt(0)).setTextSize(15.0F);
                ((TextView) layout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Any non-null child passes the instanceof View test, so only the null check has
            // effect.
            if (layout.getChildAt(1) != null && layout.getChildAt(1) instanceof View) {
                layout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.exam_practice_detail_tab_selected_indicator));
            }
        }
        // Reports the tab selection to Sensors Data analytics.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    /**
     * Tab未选中事件
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // 更新未选中的tab外观
        View customView = tab.getCustomView();
        // Same child-index layout as in onTabSelected, with the unselected color, normal weight
        // and default indicator.
        if (customView != null && customView instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) customView;
            if (layout.getChildAt(0) != null && layout.getChildAt(0) instanceof TextView) {
                ((TextView) layout.getChildAt(0)).setTextColor(getResources().getColor(R.color.c_8));
                ((TextView) layout.getChildAt(0)).setTextSize(15.0F);
                ((TextView) layout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (layout.getChildAt(1) != null && layout.getChildAt(1) instanceof View) {
                layout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.exam_practice_detail_tab_selected_default));
            }
        }
    }

    /**
     * Tab再次选中事件
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // 不需要特殊处理再次选中事件
    }

    @Override
    public void onClick(View view) {
        // Sends the click to GrowingIO tracking before handling it.
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.choose_partner_button) {
            Bundle bundle = new Bundle();
            bundle.putInt("practiceId", practiceId);
            // Request code 114 is the one matched in onActivityResult.
            ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperexam/ChoosePartnerActivity", bundle, 114);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request of 114 answered with 113 is handled: this screen then returns 114 to its
        // own caller and finishes. Any other result is ignored.
        if (requestCode == 114 && resultCode == 113) {
            setResult(114);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_activity_practice_detail;
    }
}
