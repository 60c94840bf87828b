/*
 * Lists group-to-whole-rent reforms split into four tabs, one for each reform status from 0 to 3.
 * A ViewPager holds four ChangeTypeListFragment pages and a RadioGroup mirrors it. Swiping checks
 * the matching radio button, and checking a button moves the pager and highlights the matching
 * count label. The status presenter supplies per-status totals through setStatusCount. These
 * totals are reloaded on every onResume and whenever a page is pulled to refresh, since the
 * fragments call refreshData. The right title button opens house search.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.ReformStatusCountMo;
import com.zaldevex.housekeeperstock.model.ShelfChangeAction;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;
import com.zaldevex.housekeeperstock.view.MyPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组改整租列表
 */
public class ChangeTypeListActivity extends GodActivity implements ChangeTypeStatusContract.View2{

    ReformCommonTitles titles;
    private ViewPager viewPager;
    private  RadioGroup radioGroup;
    private RadioButton radioStatus0;
    private RadioButton radioStatus1;
    private RadioButton radioStatus2;
    private RadioButton radioStatus3;
    private TextView statusCount0;
    private TextView statusCount1;
    private TextView statusCount2;
    private TextView statusCount3;

    private MyPageAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Filled by setPresenter from the presenter's constructor; refreshData tolerates it being
     * null.
     */
    private ChangeTypeStatusContract.Presenter presenter;
    private ArrayList<ShelfChangeAction> shelfActions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_type_reform;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void initViews() {
        // The presenter stores itself into this activity through setPresenter; the instance is not
        // kept here.
        new ChangeTypeStatusPresenter(this);
        // Views are bound before the init steps below, because all of them use the views. The
        // listeners are attached last, so the initial page selection and radio check in
        // initFragments fire neither listener.
        bindViews();
        initTitles();
        initFragments();
        initPageListener();
        initRadioListener();
    }

    private void initFragments(){
        fragments = new ArrayList<>();
        // Page index equals the reform status the page lists, so tab 2 shows status 2.
        ChangeTypeListFragment fragment0 = ChangeTypeListFragment.newInstance(0);
        ChangeTypeListFragment fragment1 = ChangeTypeListFragment.newInstance(1);
        ChangeTypeListFragment fragment2 = ChangeTypeListFragment.newInstance(2);
        ChangeTypeListFragment fragment3 = ChangeTypeListFragment.newInstance(3);

        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        pagerAdapter = new MyPageAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // Set directly because the radio listener that normally does this is not attached yet.
        updateTabSelection(0);
        radioGroup.check(R.id.rb_status_0);
    }

    private void initTitles() {
        titles.showLeftButton(true,0);
        titles.showRightButton(true,2);
        titles.setMiddleTitle("分组改整租");
        titles.setOnLeftClickListener(v -> onLeftClick(v));
        titles.setOnRightClickListener(v -> onRightClick(v));
    }


    private void onLeftClick(View v){
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void onRightClick(View v){
        VdsAgent.lambdaOnClick(v);
        // The right button opens the house search screen on top of this list.
        RouterNavigator.startSearchHouseActivity(ChangeTypeListActivity.this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initPageListener(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only checks the matching button. The radio listener then sets the pager to this
                // same page and updates the count highlight, so swipes and taps share one path.
                // Positions above 3 do nothing.
                switch (position){
                    case 0:
                        radioGroup.check(R.id.rb_status_0);
                        break;
                    case 1:
                        radioGroup.check(R.id.rb_status_1);
                        break;
                    case 2:
                        radioGroup.check(R.id.rb_status_2);
                        break;
                    case 3:
                        radioGroup.check(R.id.rb_status_3);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initRadioListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Tapping a status button moves the pager to that page, which in turn fires
                // onPageSelected. Checking an already checked button does not call this listener
                // again, so the two listeners do not loop.
                if (checkedId == R.id.rb_status_0){
                    viewPager.setCurrentItem(0);
                    updateTabSelection(0);

                }else if (checkedId == R.id.rb_status_1){
                    viewPager.setCurrentItem(1);
                    updateTabSelection(1);

                }else if (checkedId == R.id.rb_status_2){
                    viewPager.setCurrentItem(2);
                    updateTabSelection(2);

                }else if (checkedId == R.id.rb_status_3){
                    viewPager.setCurrentItem(3);
                    updateTabSelection(3);
                }
                // Reported after the pager has been moved and the highlight updated.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }


    private void updateTabSelection(int tabIndex){
        // Marks only the chosen tab: tabIndex 2 gives false, false, true, false. An index outside
        // 0 to 3 clears all four.
        boolean[] tableSelectedArray = new boolean[4];
        for (int i = 0; i < tableSelectedArray.length; i++) {
            tableSelectedArray[i] = (i == tabIndex);
        }

        statusCount0.setSelected(tableSelectedArray[0]);
        statusCount1.setSelected(tableSelectedArray[1]);
        statusCount2.setSelected(tableSelectedArray[2]);
        statusCount3.setSelected(tableSelectedArray[3]);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Totals are reloaded each time the screen comes back, for example after returning from a
        // detail page.
        refreshData();
    }

    /**
     * Public so a fragment's pull-to-refresh can reload the totals too.
     */
    public void refreshData(){
        if (presenter != null){
            presenter.refreshData();
        }
    }


    @Override
    public void setPresenter(ChangeTypeStatusContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setStatusCount(List<ReformStatusCountMo> countMoList) {

        // A null or empty result leaves the counts as they were.
        if (countMoList == null || countMoList.size() < 1){
            return;
        }

        // Each item's status picks its label, so status 1 with num 5 sets the second label to "5".
        // Statuses outside 0 to 3 are skipped, and a status missing from the list keeps its old
        // text. If a status appears twice, the later item wins.
        for (ReformStatusCountMo item: countMoList) {
            switch (item.getReformStatus()){
                case 0:
                    statusCount0.setText(String.valueOf(item.getNum()));
                    break;
                case 1:
                    statusCount1.setText(String.valueOf(item.getNum()));
                    break;
                case 2:
                    statusCount2.setText(String.valueOf(item.getNum()));
                    break;
                case 3:
                    statusCount3.setText(String.valueOf(item.getNum()));
                    break;
            }
        }
    }


    private void bindViews(){
        radioStatus0 = findViewById(R.id.rb_status_0);
        radioStatus1 = findViewById(R.id.rb_status_1);
        radioStatus2 = findViewById(R.id.rb_status_2);
        radioStatus3 = findViewById(R.id.rb_status_3);

        radioGroup = findViewById(R.id.radioGroup);
        statusCount0=findViewById(R.id.tv_reform_status_count_0);
        statusCount1=findViewById(R.id.tv_reform_status_count_1);
        statusCount2=findViewById(R.id.tv_reform_status_count_2);
        statusCount3=findViewById(R.id.tv_reform_status_count_3);

        viewPager = findViewById(R.id.view_pager);
        titles = findViewById(R.id.common_title);
    }


    @Override
    public boolean isActive() {
        // False once finish() has been called.
        return !isFinishing();
    }

}
