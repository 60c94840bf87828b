/*
 * Hosts a drill-down stack of HirePerformanceDeFragment pages with a breadcrumb bar above them.
 * The stack starts with one page built from the Intent extras. Each OrganSelectEvent pushes a new
 * page and a new breadcrumb. Back pops one level, and tapping a breadcrumb pops back to that
 * level. fragmentStack and navigatorItems are kept the same length, so breadcrumb position i
 * matches stack index i. The title depends on the saved trusteeship code.
 */
package com.norrilio.hireperformance.organ;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.godbase.GodActivity;
import com.norrilio.event.OrganSelectEvent;
import com.norrilio.hireperformance.HirePerformanceDeFragment;
import com.norrilio.manger.organization.OrganNavigatorAdapter;
import com.norrilio.model.OrganNaviModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 组织收房业绩系列
 *
 * @see OrganBusinessDetailFragment
 * @see HirePerformanceDeFragment
 */

public class OrganSeriesActivity extends GodActivity {

    /**
     * 导航条列表
     */
    private RecyclerView navigatorRecycler;
    /**
     * 标题
     */
    private TextView titleText;
    /**
     * 导航条适配器
     */
    private OrganNavigatorAdapter navigatorAdapter;
    /**
     * 导航条列表数据
     */
    private List<OrganNaviModel> navigatorItems;
    /**
     * Fragment管理器
     */
    private FragmentManager fragmentManager;
    /**
     * Fragment栈,用于返回键事件
     */
    private List<Fragment> fragmentStack = new ArrayList<>();
    /**
     * Hold the current level's values: they start from the Intent extras and are overwritten by
     * each OrganSelectEvent.
     */
    private String type;
    private String deptCode;
    private String naviName;

    // ============================== 界面初始化 ===============================

    @Override
    public void initViews() {
        super.initViews();
        initTitle();
        // The extras must be read before initFragments and initNavigator, which both use them to
        // build the first level.
        deptCode = getIntent().getStringExtra("deptCode");
        type = getIntent().getStringExtra("type");
        naviName = getIntent().getStringExtra("naviName");

        initFragments();
        initNavigator();
    }

    // =============================== 标题栏 ===================================

    private void initTitle() {
        navigatorRecycler = findViewById(R.id.rv_navigator);
        titleText = findViewById(R.id.tv_header_title);
        titleText.setText("组织收房业绩");
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked(v));
        String sfyjTrusteeshipCode = PreferenceHelper.getString(this, "sfyj_trusteeshipCode", "");
        // Codes "0" to "3" each select a different title; any other value, including the default
        // "", keeps "组织收房业绩".
        switch (sfyjTrusteeshipCode) {
            case "0":
                titleText.setText("收房业绩");
                break;
            case "1":
                titleText.setText("省心租收房业绩");
                break;
            case "2":
                titleText.setText("增益租收房业绩");
                break;
            case "3":
                titleText.setText("直租收房业绩");
                break;
            default:
                break;
        }
    }

    private void onBackClicked(View view) {
        finish();
        // Reports the click to the Sensors Data SDK after finishing the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // =============================== 数据导航条 ===================================
    private void initNavigator() {
        navigatorItems = new ArrayList<>();

        // The first breadcrumb mirrors the first fragment, so both lists start with exactly one
        // entry.
        OrganNaviModel naviModel = new OrganNaviModel();
        naviModel.setName(naviName);
        naviModel.setType(type);
        navigatorItems.add(naviModel);

        navigatorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        navigatorAdapter = new OrganNavigatorAdapter(this);

        navigatorRecycler.setAdapter(navigatorAdapter);
        navigatorAdapter.setNewInstance(navigatorItems);

        // Tapping breadcrumb position n pops the stack back to index n.
        navigatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                popToLevel(position);
            }
        });
    }


    // =============================== Fragment栈 ===================================

    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        HirePerformanceDeFragment deFragment = HirePerformanceDeFragment.newInstance(true, type, deptCode,naviName);

        // The fragment is added to the list here, and pushFragment then finds it, removes it and
        // re-adds it. The stack therefore ends with one entry, not two.
        fragmentStack.add(deFragment);
        fragmentManager.beginTransaction().add(R.id.fragment_houses, deFragment).commit();
        pushFragment(deFragment);
    }

    @Override
    public void onBackPressed() {
        // With more than one level, Back removes the top page, shows the one beneath it and drops
        // the last breadcrumb. With one level, it finishes the activity.
        if (fragmentStack.size() > 1) {
            int top = fragmentStack.size();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // top - 1 is the current page and top - 2 the one it returns to. For example, with 3
            // pages, index 2 is removed and index 1 is shown.
            transaction.remove(fragmentStack.get(top - 1)).show(fragmentStack.get(top - 2));
            transaction.commit();
            fragmentStack.remove(top - 1);

            navigatorItems.remove(navigatorItems.size() - 1);
            navigatorAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    /**
     * fragment入栈
     */
    private void pushFragment(Fragment fragment) {
        if (fragmentStack.contains(fragment)) {
            fragmentStack.remove(fragment);
            fragmentStack.add(fragment);
        } else {
            fragmentStack.add(fragment);
        }
    }

    /**
     * 退回到指定等级
     */
    private void popToLevel(int level) {
        // Tapping the last breadcrumb, which is the current level, does nothing.
        if (level == navigatorItems.size() - 1) {
            // 底层数据点击过滤
            return;
        }
        int top = fragmentStack.size();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        List<Fragment> tempList = new ArrayList<>();

        // Collects every page above the target level. For example, with 4 pages and level 1,
        // indices 3 and 2 are collected.
        for (int i = top - 1; i > level; i--) {
            tempList.add(fragmentStack.get(i));
        }

        int removeFrom = top - 1;
        // Evaluates to top - tempList.size() - 1, which equals level. For example, 4 - 2 - 1 = 1,
        // so the loop removes indices 3 and 2, the same pages that were collected.
        int removeTo = fragmentStack.size() - tempList.size() - 1;
        for (int i = removeFrom; i > removeTo; i--) {
            transaction.remove(fragmentStack.get(i));
        }
        fragmentStack.removeAll(tempList);

        // Shows the new top page, which may have been hidden when deeper levels were pushed.
        transaction.show(fragmentStack.get(fragmentStack.size() - 1));
        transaction.commit();

        if (navigatorItems.size() > 1) {
            List<OrganNaviModel> newNavigatorItems = new ArrayList<>();
            // Keeps the first size - removed breadcrumbs. For example, 4 - 2 leaves positions 0
            // and 1, so the bar again matches the stack.
            for (int i = 0; i < navigatorItems.size() - tempList.size(); i++) {
                newNavigatorItems.add(navigatorItems.get(i));
            }
            navigatorAdapter.setNewInstance(newNavigatorItems);
            navigatorItems = newNavigatorItems;
        }

    }



    /**
     * @see OrganBusinessDetailFragment
     */
    @Subscribe
    public void refreshOrganSeriesFragment(OrganSelectEvent organSelectEvent) {
        // Subscribed event handler: each selection drills one level deeper under the chosen
        // department.
        if (organSelectEvent == null) return;
        // The local deptCode shadows the field, so the field keeps its Intent value while type and
        // naviName are overwritten.
        String deptCode = organSelectEvent.getDeptCode();
        type = organSelectEvent.getType();
        naviName = organSelectEvent.getNaviName();

        OrganNaviModel naviModel = new OrganNaviModel();
        naviModel.setName(naviName);
        naviModel.setType(type);
        navigatorItems.add(naviModel);
        navigatorAdapter.notifyDataSetChanged();

        // Each event creates a new page rather than reusing an earlier one.
        HirePerformanceDeFragment fragment = HirePerformanceDeFragment.newInstance(true, type, deptCode,naviName);
        fragmentStack.add(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_houses,fragment);
        // Hides every page, including the one just added, and then shows only the new one, leaving
        // a single visible page.
        for(int i=0;i<fragmentStack.size();i++){
            transaction.hide(fragmentStack.get(i));
        }
        transaction.show(fragment);
        // The fragment is already at the end of the stack, so pushFragment removes and re-adds it
        // and the stack stays the same.
        pushFragment(fragment);
        transaction.commit();
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_organ_fragment;
    }

}
