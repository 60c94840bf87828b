/*
 * Builds the screen where KR values are set for one dimension, split across several tabs. Intent
 * extras are read first; a presenter call then fetches the tab list, and refreshKrTab builds a tab
 * grid and a ViewPager before requesting one KR data item per tab. refreshKrData pairs each data
 * item with the tab at the same index and creates one IndexLinkageRecyclerFragment for it. The
 * confirm button commits the whole list. Leaving goes through the presenter, whose callbacks
 * either show an exit dialog, exit directly, or cache the data and then finish.
 */
package com.gallera.okr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.okr.R;
import com.gallera.okr.R2;
import com.gallera.okr.adapter.KrTabAdapter;
import com.gallera.okr.bean.GetSetKrBean;
import com.gallera.okr.bean.KrReqBean;
import com.gallera.okr.bean.KrTabBean;
import com.gallera.okr.bean.ShowbackDialogBean;
import com.gallera.okr.fragment.IndexLinkageRecyclerFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置KR
 */
public class SetKrActivity extends GodActivity<KrContract.KrPresenter> implements View.OnClickListener,ViewPager.OnPageChangeListener,KrContract.KrView{
    /**
     * These four views are assigned by SetKrActivity_ViewBinding from the ids given in the
     * annotations.
     */
    @BindView(R2.id.title_view)
    CommonTitleView mTitleView;
    @BindView(R2.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Used only for the page title and may be null or empty.
     */
    private String dimensionName;//维度名称
    private String dimensionCode;
    private String roleType;
    private String roleCode;
    private String okrCode;
    private String month;
    private GridLayoutManager tabLayoutManager;
    private KrTabAdapter tabAdapter;
    /**
     * Holds one fragment per KR data item, in the same order as tabBeans; the pager adapter reads
     * this list directly, so it must be rebuilt before notifyDataSetChanged is called.
     */
    private List<IndexLinkageRecyclerFragment> fragments = new ArrayList<>();
    private SetKrPageAdapter pageAdapter;
    /**
     * Stays null until refreshKrTab receives the tab list from the presenter.
     */
    private List<KrTabBean.TabBean> tabBeans;
    private CommonEditDialog.Builder dialogBuilder;
    private CommonEditDialog confirmDialog;
    /**
     * Stays null until refreshKrData runs; while it is null, back presses do nothing and
     * confirming the exit dialog finishes the page without caching.
     */
    private List<GetSetKrBean> krDataList;//Kr数据List

    @Override
    public KrContract.KrPresenter getPresenter() {
        // The presenter reports its results through the refresh* callbacks in this class.
        return new KrPresenterImpl(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        mTvConfirm.setOnClickListener(this);
        // With dimensionName "X" the title becomes "设置XKR"; with no name it falls back to the
        // plain "设置KR".
        if (HousekeeperUtils.isEmpty(dimensionName)) {
            mTitleView.setMiddleTitle("设置KR");
        } else {
            mTitleView.setMiddleTitle("设置"+dimensionName+"KR");
        }
        // The title's back arrow goes through the same presenter check as the system back key.
        mTitleView.setOnLeftClickListener(() -> showBackDialog());

    }

    private void showBackDialog(){
        mPresenter.showKrBackDialog(krDataList);
    }
    /**
     * dimensionName feeds the title in initViews, the other extras feed the tab request in
     * initDatas, and dimensionCode is also stamped on every KR request and KR bean.
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        okrCode = intent.getStringExtra("okrCode");
        dimensionCode = intent.getStringExtra("dimensionCode");
        dimensionName = intent.getStringExtra("dimensionName");
        roleType = intent.getStringExtra("roleType");
        roleCode = intent.getStringExtra("roleCode");
        month = intent.getStringExtra("month");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The tab list comes back in refreshKrTab.
        mPresenter.getKrTab(roleType,roleCode,okrCode,dimensionCode,month);
    }

    private void showConfirmDialog(String content){
        // The builder is created once and reused; each call builds and shows a new dialog with the
        // current text.
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(mContext);
        }
        // "退出" confirms leaving and "继续编辑" keeps editing; because the dialog cannot be cancelled,
        // the user must pick one of the two buttons.
        confirmDialog = dialogBuilder
                .hiddenCancelButton(false)
                .hiddenTitle(true)
                .setContent(content)
                .setCancelTextColor(ContextCompat.getColor(mContext, R.color.skyblue))
                .setConfirmText("退出")
                .setCancelText("继续编辑")
                .setIsCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener((view, confirm) -> onConfirmClick(view, confirm))
                .build();
        confirmDialog.show();
    }

    private void onConfirmClick(View view,boolean confirm){
        // A cancel (false) does nothing here. With data, exit happens later in refreshCacheKrData
        // after caching; without data, the page returns RESULT_OK at once.
        if (confirm) {
            //缓存数据
            if (krDataList != null) {
                mPresenter.cacheKrData(krDataList);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The press is handled only when KR data exists, and super is not called, so the presenter
        // decides whether and how the page closes.
        if (krDataList != null) {
            mPresenter.showKrBackDialog(krDataList);
        }
    }

    private void initViewPager(){
        // The limit equals the tab count, so every page's fragment is kept alive instead of being
        // destroyed when off screen.
        mViewPager.setOffscreenPageLimit(tabBeans.size());
        mViewPager.addOnPageChangeListener(this);
        // With this behavior only the visible page's fragment is moved to the resumed state.
        pageAdapter = new SetKrPageAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager.setAdapter(pageAdapter);

        // The span count equals the tab count, so all tabs sit in one row; for example, 3 tabs
        // give 3 columns.
        tabLayoutManager = new GridLayoutManager(this,tabBeans.size());
        mRvTab.setLayoutManager(tabLayoutManager);

        // The tab adapter and its click listener are set up only on the first call, and the first
        // tab is preselected to match the pager's starting page 0.
        if (tabAdapter == null) {
            tabAdapter = new KrTabAdapter(R.layout.item_kr_tab);
            mRvTab.setAdapter(tabAdapter);
            if (tabBeans != null && tabBeans.size() > 0) {
                tabBeans.get(0).setSelected(true);
            }
            tabAdapter.setNewInstance(tabBeans);
            tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabClick(adapter,view,position));
        }
    }

    private void onTabClick(BaseQuickAdapter adapter, View view, int position){
        // Every tab is unselected before the clicked one is selected; moving the pager then fires
        // onPageSelected, which marks the same tab again.
        List<KrTabBean.TabBean> data = tabAdapter.getData();
        for (KrTabBean.TabBean bean : data) {
            bean.setSelected(false);
        }
        data.get(position).setSelected(true);
        tabAdapter.notifyDataSetChanged();

        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
            pageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void refreshKrTab(KrTabBean tabBean) {
        // A null response hides the tab row. requestKrData sends only for a non-empty list, the
        // same condition as initViewPager, so pageAdapter already exists when refreshKrData later
        // uses it.
        if (tabBean != null) {
            List<KrTabBean.TabBean> dimensionList = tabBean.getSplitDimensionList();
            String cacheToast = tabBean.getCacheToast();
            tabBeans = dimensionList;
            if (dimensionList != null && dimensionList.size() > 0) {
                initViewPager();
            }
            //请求Kr数据
            requestKrData(dimensionList);
            // An optional message from the server is shown after the data request has been sent.
            if (!HousekeeperUtils.isEmpty(cacheToast)) {
                ToastUtils2.showToast(cacheToast);
            }
        } else {
            mRvTab.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshCommitKr() {
        // When the commit succeeds, the page shows a toast and returns RESULT_OK to the caller.
        ToastUtils2.showToast("KR保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void refreshKrData(List<GetSetKrBean> krData) {
        krDataList = krData;
        // Pages are built only when the tab and data counts match and are nonzero. For example, 3
        // tabs with 2 data items still store krDataList but create no fragments.
        if (tabBeans != null && krDataList != null
                && tabBeans.size() > 0 && tabBeans.size() == krDataList.size()) {
            // Item i is paired with tab i and takes its split dimension type, plus the city,
            // month, role and OKR code from UserPreferences, so a later commit or cache carries
            // this context.
            for (int i = 0; i < tabBeans.size(); i++) {
                KrTabBean.TabBean tabBean = tabBeans.get(i);
                if (tabBean != null) {
                    GetSetKrBean setKrBean = krDataList.get(i);
                    setKrBean.setSplitDimensionType(tabBean.getSplitDimensionType());
                    setKrBean.setDimensionCode(dimensionCode);
                    setKrBean.setCityCode(UserPreferences.getCityCode());
                    setKrBean.setMonth(UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
                    setKrBean.setRoleCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
                    setKrBean.setRoleType(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
                    setKrBean.setOkrCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode());
                }
            }

            // The list is cleared before rebuilding, so a repeated response replaces the pages
            // instead of adding more.
            fragments.clear();
            for (int i = 0; i < krDataList.size(); i++) {
                IndexLinkageRecyclerFragment recyclerFragment = IndexLinkageRecyclerFragment.newInstance(krDataList.get(i));
                fragments.add(recyclerFragment);
            }
            pageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求Kr数据
     */
    private void requestKrData(List<KrTabBean.TabBean> dimensionList) {
        // A null or empty list sends no request, so refreshKrData is never called.
        if (dimensionList != null && dimensionList.size() > 0) {
            List<KrReqBean> krReqBeans = new ArrayList<>();
            for (int i = 0; i < dimensionList.size(); i++) {
                KrTabBean.TabBean tabBean = dimensionList.get(i);
                // A request is added even for a null tab, keeping the request list aligned by
                // index with the tabs that refreshKrData pairs against.
                KrReqBean reqBean = new KrReqBean();
                if (tabBean != null) {
                    reqBean.setSplitDimensionType(tabBean.getSplitDimensionType());
                    reqBean.setCityCode(UserPreferences.cityCode);
                    reqBean.setMonth(UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
                    reqBean.setOkrCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode());
                    reqBean.setOrgCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
                    reqBean.setRoleCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
                    reqBean.setRoleType(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
                    reqBean.setDimensionCode(dimensionCode);
                }

                krReqBeans.add(reqBean);
            }
            // The result is delivered to refreshKrData.
            mPresenter.getKrData(krReqBeans);
        }
    }

    @Override
    public void refreshCacheKrData() {
        // Called after the data is cached; the page finishes without setting a result.
        finish();//退出页面
    }

    @Override
    public void refreshKrBackDialog(ShowbackDialogBean backDialogBean) {
        // There are three outcomes: show the exit dialog with the server's text, exit at once with
        // RESULT_OK, or, for a null bean, cache the data, which later finishes the page.
        if (backDialogBean != null) {
            String text = backDialogBean.getText();
            if (backDialogBean.isShow()) {
                showConfirmDialog(text);//显示退出弹窗
            } else {
                //直接退出
                setResult(RESULT_OK);
                finish();
            }
        } else {
            //缓存数据
            if (krDataList != null) {
                mPresenter.cacheKrData(krDataList);//缓存数据
            }
        }
    }

    @Override
    public void refreshBackFail(boolean isCache) {
        // Called when the back-dialog check fails. If isCache is true, the data is cached and the
        // page exits through refreshCacheKrData; otherwise it exits at once with RESULT_OK.
        if (isCache) {
            //缓存数据
            if (krDataList != null) {
                mPresenter.cacheKrData(krDataList);//缓存数据
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_kr;
    }

    @Override
    public void onClick(View v) {
        // Analytics hooks wrap the click handling at both ends.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_confirm) {
            // The whole list is submitted, even if it is null; success arrives in refreshCommitKr.
            mPresenter.commitKr(krDataList);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight in step with swipes; position indexes the tab data, which is in
        // the same order as the pages.
        List<KrTabBean.TabBean> data = tabAdapter.getData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
            data.get(position).setSelected(true);
        }
        tabAdapter.notifyDataSetChanged();
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * This is an inner class so that it can read the activity's fragments and tabBeans lists
     * directly.
     */
    public class SetKrPageAdapter extends FragmentPagerAdapter{
        public SetKrPageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The title is the name of the tab at the same position, or null if no tab list has
            // arrived.
            CharSequence title = null;
            if (tabBeans != null) {
                KrTabBean.TabBean tabBean = tabBeans.get(position);
                title = tabBean.getSplitDimensionName();
            }

            return title;
        }
    }
}
