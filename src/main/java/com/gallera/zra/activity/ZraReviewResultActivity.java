/*
 * Hosts three follow-up entry forms as fragments behind a three-column tab grid, with one shared
 * button that saves whichever form is visible. initView reads the business and project fids,
 * builds the tabs from a string array and wires the tab adapter back to onItemClick. A tap goes
 * through showTabFragment, which creates each fragment on first use, and selectFragment, which
 * adds or shows it and hides the previous one. The button's label changes per tab, and
 * saveCurrentFragment dispatches by the visible fragment's type. No fragment exists until a tab is
 * tapped, so the button does nothing before then.
 */
package com.gallera.zra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

public class ZraReviewResultActivity extends BaseActivity implements View.OnClickListener, ZraFollowTabAdapter.TabItemClickListener {
    private TextView titleText;
    private ImageView backButton;
    private RecyclerView tabRecyclerView;
    private ZraFollowTabAdapter tabAdapter;
    private List<TabBean> tabBeans = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private ZraSigningFragment signingFragment;
    private ZraTakeLookReviewFragment takeLookFragment;
    private ZraThrowSignFragment throwSignFragment;
    private Fragment currentFragment;
    /**
     * Starts at -1 so the first tap on any tab, including position 0, is not treated as a repeat.
     */
    private int selectedIndex = -1;
    private String businessFid;
    private String projectFid;
    private TextView saveButton;
    private String pendingText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.housekeeper_zra_activity_review_result;
    }

    @Override
    protected BasePresenter2 getPresenter() {
        // No presenter; the fragments do their own saving.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Each fid is taken only when present, otherwise it stays null and is passed as null to
        // the fragments.
        if (intent.hasExtra("businessFid")) {
            businessFid = intent.getStringExtra("businessFid");
        }

        if (intent.hasExtra("projectFid")) {
            projectFid = intent.getStringExtra("projectFid");
        }
        bindViews();
        loadTabs();
        // Three columns, matching the three positions that showTabFragment handles.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        tabAdapter=new ZraFollowTabAdapter(tabBeans);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
    }

    /**
     * 加载跟进方式Tab
     */
    private void loadTabs() {
       // Tab titles come from a resource array; a position past 2 creates no fragment.
       tabTitles= Arrays.asList(getResources().getStringArray(R.array.stock_take_look_review_result));
       for (int i = 0; i < tabTitles.size(); i++) {
           TabBean tabBean = new TabBean();
           tabBean.setContent(tabTitles.get(i));
           tabBeans.add(tabBean);
       }
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.btn_back);
        titleText=findViewById(R.id.title_centre);
        tabRecyclerView = (RecyclerView) findViewById(R.id.rlv_tab);
        saveButton = (TextView) findViewById(R.id.add_time_selection);
        titleText.setText("录入跟进信息");
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**跟进Tab点击*/
    @Override
    public void onItemClick(int position) {
        // A tap on the already selected tab is ignored, so selectFragment never gets the fragment
        // that is already current.
        if (this.selectedIndex == position) {
            return;
        }
        showTabFragment(position);
        this.selectedIndex=position;
    }

    private void showTabFragment(int position) {
       if(position==0){
           if(signingFragment==null){    //签约
               // The first argument is 0 here and for the take-look form, but 1 for the throw-sign
               // form.
               signingFragment=ZraSigningFragment.newInstance(0, businessFid, projectFid);
           }
           // The signing form is labelled "下一步" while the other two say "保存".
           saveButton.setText("下一步");
           selectFragment(signingFragment);
       }else if(position==1){
           if(takeLookFragment==null){    //带看
               takeLookFragment=ZraTakeLookReviewFragment.newInstance(0, businessFid, projectFid);
           }
           saveButton.setText("保存");
           selectFragment(takeLookFragment);
       }else if(position==2){
           if(throwSignFragment==null){    //扔单
               throwSignFragment=ZraThrowSignFragment.newInstance(1, businessFid, projectFid);
           }
           saveButton.setText("保存");
           selectFragment(throwSignFragment);
       }
    }

    /**
     * 显示新的Fragment
     * @param newFragment 要显示的新Fragment
     */
    public void selectFragment(Fragment newFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //判断此Fragment是否已经添加过事务
        if (!newFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_tab_container, newFragment).commitAllowingStateLoss();
        } else {
            // Already added, so it was shown earlier and currentFragment is set; tapping 0, 1,
            // then 0 hides the take-look form and shows the signing form again.
            transaction.hide(currentFragment).show(newFragment).commitAllowingStateLoss();
        }
        // Remembered so the next switch knows what to hide and the save button knows which form to
        // save.
        currentFragment = newFragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_time_selection) {
            // Fast repeated taps on the save button are dropped so one tap triggers one save.
            if (!ClickUtils.isFastDoubleClick(R.id.add_time_selection)) {
                saveCurrentFragment();
            }
        } else if(v.getId() == R.id.btn_back){
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 保存当前fragment
     */
    private void saveCurrentFragment() {
        // Nothing selected yet, so there is no form to save.
        if(currentFragment==null){
            return;
        }
        // The type check picks the matching field, which holds the same fragment that is currently
        // shown.
        if(currentFragment instanceof ZraSigningFragment){
            signingFragment.onSaveBtnClick();
        }else if(currentFragment instanceof ZraTakeLookReviewFragment){
            takeLookFragment.onSaveBtnClick();
        }else if(currentFragment instanceof ZraThrowSignFragment){
            throwSignFragment.onSaveBtnClick();
        }
    }
}
