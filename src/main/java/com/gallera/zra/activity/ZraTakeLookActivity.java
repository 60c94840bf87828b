/*
 * Shows the take-look result screen: a three-column grid of tabs whose titles come from a string
 * array, above a fragment container. Tapping a new tab creates the matching fragment on first use,
 * passes it businessFid and projectFid from the intent, shows it in container l6m, hides the
 * previous fragment and changes the bottom button text. The bottom button, debounced by
 * ClickUtils, calls onSaveBtnClick on whichever fragment is currently shown. There is no presenter
 * and loadData is empty, and currentFragment stays null until a tab is selected.
 */
package com.gallera.zra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraFollowTabAdapter;
import com.gallera.zra.fragment.ZraSigningFragment;
import com.gallera.zra.fragment.ZraTakeLookReviewFragment;
import com.gallera.zra.fragment.ZraThrowSignFragment;
import com.gallera.zra.model.TabBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 带看页面
 */
public class ZraTakeLookActivity extends BaseActivity implements View.OnClickListener, ZraFollowTabAdapter.TabItemClickListener {
    private ImageView backIcon;
    private TextView titleText;
    private RecyclerView tabRecyclerView;
    private ZraFollowTabAdapter tabAdapter;
    private TextView submitText;

    private List<TabBean> tabBeans = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private Fragment currentFragment;
    private ZraSigningFragment signingFragment;
    private ZraTakeLookReviewFragment reviewFragment;
    private ZraThrowSignFragment throwSignFragment;

    /**
     * Starting at -1 means the first tap on any tab, including position 0, counts as a change.
     */
    private int currentTabIndex = -1;
    private String businessFid;
    private String defaultResultTitle = "带看结果";

    @Override
    protected BasePresenter2 createBasePresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_zra_take_look;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("businessFid")){
            businessFid = intent.getStringExtra("businessFid");
        }
        if (intent.hasExtra("projectFid")){
            projectFid = intent.getStringExtra("projectFid");
        }
        bindViews();
        initTabData();
        // Three columns, matching the three positions switchTab handles.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        tabAdapter = new ZraFollowTabAdapter(tabBeans);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
    }


    /**
     * 初始化tabs
     */
    private void initTabData(){
        // Only positions 0 to 2 map to fragments in switchTab, so any further title in the array
        // would show as a tab but do nothing.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.lq));
        for (int i = 0;i<tabTitles.size();i++){
            TabBean tabBean = new TabBean();
            tabBean.setContent(tabTitles.get(i));
            tabBeans.add(tabBean);
        }
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        backIcon = findViewById(R.id.q3i);
        titleText = findViewById(R.id.lyg);
        tabRecyclerView = findViewById(R.id.sp_);
        submitText = findViewById(R.id.mup);
        titleText.setText(defaultResultTitle);
        backIcon.setOnClickListener(this);
        submitText.setOnClickListener(this);
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void onItemClick(int position) {
        // A repeat tap on the current tab is ignored, which keeps selectFragment from hiding and
        // re-showing the same fragment.
        if (currentTabIndex == position) return;
        switchTab(position);
        currentTabIndex = position;
    }


    /**
     * Read in initData and passed to each fragment's newInstance along with businessFid.
     */
    private String projectFid;

    /**
     * 切换tab，跳转Fragment
     * @param position
     */
    private void switchTab(int position){
        // Each fragment is created once and cached, so switching back restores its earlier state.
        // Positions 0 and 1 pass 1 as the first newInstance argument and position 2 passes 2.
        if (position == 0){
            if (signingFragment == null){
                signingFragment = ZraSigningFragment.newInstance(1,businessFid,projectFid);
            }
            submitText.setText("下一步");
            selectFragment(signingFragment);
        }else if (position == 1){
            if (reviewFragment == null){
                reviewFragment = ZraTakeLookReviewFragment.newInstance(1,businessFid,projectFid);
            }
            submitText.setText("提交带看结果");
            selectFragment(reviewFragment);
        }else if (position == 2){
            if (throwSignFragment == null){
                throwSignFragment = ZraThrowSignFragment.newInstance(2,businessFid,projectFid);
            }
            submitText.setText("提交带看结果");
           selectFragment(throwSignFragment);
        }
    }


    /**
     * A fragment not yet added is attached to container l6m, and the current one is hidden if
     * there is one. An already added fragment can only exist after an earlier call set
     * currentFragment, so the hide in the else branch has a target. commitAllowingStateLoss lets
     * the switch go ahead even after state has been saved.
     */
    public void selectFragment(Fragment fragment){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if(!fragment.isAdded()) {
            if (null != currentFragment){
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.l6m,fragment).commitAllowingStateLoss();
        } else {
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mup:
                // Rapid repeat taps on the submit button are filtered by id, so one save runs per
                // burst.
                if (!ClickUtils.isFastDoubleClick(R.id.mup)){
                    submitCurrentFragment();
                }
                break;
            case R.id.q3i:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 执行当前fragment提交方法
     */
    private void submitCurrentFragment(){
        // The shown fragment is matched by type to its cached field, and only that fragment's
        // onSaveBtnClick runs; with no tab chosen yet, nothing happens.
        if (null == currentFragment){
            return;
        }
        if (currentFragment instanceof ZraSigningFragment){
            signingFragment.onSaveBtnClick();
        }else if (currentFragment instanceof ZraTakeLookReviewFragment){
            reviewFragment.onSaveBtnClick();
        }else if (currentFragment instanceof ZraThrowSignFragment){
            throwSignFragment.onSaveBtnClick();
        }
    }
}
