/*
 * Shows a two-per-row grid of tabs built from the R.array.tab strings, and swaps fragments in the
 * R.id.fl frame as tabs are tapped. initViews reads the statusCode, businessFid and projectFid
 * extras before calling bindView, because bindView picks the title from statusCode and the
 * fragments are built from the two ids. Tab 0 shows a ZraFollowInformationFragment and tab 1 a
 * ZraThrowSignFragment; each is created once and then hidden or shown. The save button and
 * onActivityResult are both routed to whichever fragment is current.
 */
package com.gallera.zra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraFollowTabAdapter;
import com.gallera.zra.fragment.ZraFollowInformationFragment;
import com.gallera.zra.fragment.ZraThrowSignFragment;
import com.gallera.zra.model.TabBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZraFollowInformationActivity extends BaseActivity implements View.OnClickListener, ZraFollowTabAdapter.TabItemClickListener {

    private List<TabBean> tabBeans = new ArrayList<>();
    private List<String> tabStr = new ArrayList<>();
    private FrameLayout fl;
    private TextView save, title;
    private RecyclerView rv_tab;
    private ZraFollowTabAdapter tabAdapter;
    private ZraFollowInformationFragment tabFragment;
    private ZraThrowSignFragment throwSignFragment;
    private Fragment mCurrentFragment;
    /**
     * Starts at -1 so the first tap on any tab, including 0, is never treated as a repeat.
     */
    private int selectPosition = -1;//选中的tab的index
    private ImageView img_back;
    private String projectFid, businessFid;//项目fid
    /**
     * Stays 0 when the extra is absent, which gives the first-follow-up title in bindView.
     */
    private long statusCode;//状态的标志

    @Override
    protected int getLayoutId() {
        return R.layout.zra_follow_information_activity;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent.hasExtra("statusCode")) {
            statusCode = intent.getLongExtra("statusCode", 0);
        }
        if (intent.hasExtra("businessFid")) {
            businessFid = intent.getStringExtra("businessFid");
        }
        if (intent.hasExtra("projectFid")) {
            projectFid = intent.getStringExtra("projectFid");
        }
        LogUtil2.e(ZraFollowInformationActivity.class.getSimpleName(), "mStatusCode--- " + statusCode );
        bindView();
        setupData();
        rv_tab.setLayoutManager(new GridLayoutManager(this, 2));
        tabAdapter = new ZraFollowTabAdapter(tabBeans);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
    }

    private void setupData() {
        // Arrays.asList gives a fixed-size view of the resource array. The adapter gets tabBeans,
        // which holds one TabBean per string, in order.
        tabStr = Arrays.asList(getResources().getStringArray(R.array.tab));
        for (int i = 0; i < tabStr.size(); i++) {
            TabBean tabBean = new TabBean();
            tabBean.setContent(tabStr.get(i));
            tabBeans.add(tabBean);
        }

    }

    @Override
    protected BasePresenter2 initPresenter() {
        return null;
    }

    private void bindView() {
        img_back = findViewById(R.id.img_back);
        title = findViewById(R.id.title);
        rv_tab = findViewById(R.id.rv_tab);
        fl = findViewById(R.id.fl);
        save = findViewById(R.id.save);
        // Only 0 and 1 set a title; any other statusCode leaves the layout's own title text in
        // place.
        if (0 == statusCode){
            title.setText("录入首次跟进信息");
        }else if (1 == statusCode){
            title.setText("录入跟进信息");
        }
        img_back.setOnClickListener(this);
        save.setOnClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        // A tap on the tab already shown runs no transaction. Nothing in this class selects a tab
        // at start, so the frame stays empty until the first tap.
        if (selectPosition == position) {
            return;
        }
        switchTab(position);
        // Recorded even for positions other than 0 and 1, which switchTab leaves without any
        // fragment change.
        selectPosition = position;
    }

    /**
     * Tab切换
     *
     * @param position 选中的tab的index
     */
    private void switchTab(int position) {
        if (position == 0) {
            if (tabFragment == null) {
                // Created on first selection and kept, so later switches reuse the same instance
                // and its state.
                tabFragment = ZraFollowInformationFragment.newInstance(businessFid, projectFid);
            }
            selectFragment(tabFragment);
        } else if (position == 1) {
            if (throwSignFragment == null) {
                throwSignFragment = ZraThrowSignFragment.newInstance(0, businessFid, projectFid);
            }
            selectFragment(throwSignFragment);
        }
    }

    public void selectFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) { // 先判断是否被add过
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment); // 隐藏当前的fragment，add下一个到Activity中
            }
            // commitAllowingStateLoss lets the switch go through even after the activity state has
            // been saved, though the change may then be lost on restore.
            transaction.add(R.id.fl, fragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
        } else {
            // An added fragment means an earlier switch set mCurrentFragment. Hiding it and
            // showing the target keeps both fragments alive instead of replacing one with the
            // other.
            transaction.hide(mCurrentFragment).show(fragment).commitAllowingStateLoss();
        }
        mCurrentFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.save) {
            //防重复点击
            if (!ClickUtils.isFastDoubleClick(R.id.save)) {
                saveCurrentFragment();
            }
        } else if (id == R.id.img_back) {
            finish();
        }
        // Analytics tracking runs for every click, including those dropped by the double-click
        // guard.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 调用保存
     */
    private void saveCurrentFragment() {
        // Save taps made before any tab is chosen do nothing.
        if (mCurrentFragment == null) {
            return;
        }
        // The instanceof test decides which typed field's save handler runs for the fragment now
        // shown.
        if (mCurrentFragment instanceof ZraFollowInformationFragment) {
            tabFragment.onSaveBtnClick();
        } else if (mCurrentFragment instanceof ZraThrowSignFragment) {
            throwSignFragment.onSaveBtnClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the fragment currently shown.
        if (mCurrentFragment != null) {
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
