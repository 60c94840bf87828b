/*
 * Shows one month of OKR data as swipeable pages, with one fragment per tab, under a row of tabs,
 * and lets the user save it, confirm it, cache it on exit, or switch month, job and organization.
 * HouseKeeperOkrPreferences is the state shared with the presenter: it holds the month, the tab
 * code, the organization, the role and the OKR code. Startup stores the month and clears the
 * selection. The job list then writes the first job's role and triggers getOkrInitData. Its
 * success collects the tab codes and asks for the OKR data. refreshOkrData stamps each bean with
 * the stored values and rebuilds the fragments. Save, confirm and back all go through the
 * presenter, whose callbacks decide whether to reload, confirm, show a dialog or finish.
 */
package com.gallera.okr.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.UserPreferences.HouseKeeperOkrPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.okr.R;
import com.gallera.okr.adapter.MyOkrTabAdapter;
import com.gallera.okr.bean.ConfirmOkrBean;
import com.gallera.okr.bean.IdChangeBean;
import com.gallera.okr.bean.IndexChangedBean;
import com.gallera.okr.bean.MyOkrBean;
import com.gallera.okr.bean.MyOkrFBean;
import com.gallera.okr.bean.OkrBottomBtnBean;
import com.gallera.okr.bean.OrganBean;
import com.gallera.okr.bean.ShowbackDialogBean;
import com.gallera.okr.bean.TabsBean;
import com.gallera.okr.fragment.MyOKrFragment;
import com.gallera.okr.widget.IndexChangedDialog;
import com.gallera.okr.widget.OrganPopupWindow;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class MyOkrActivity extends GodActivity<OkrPresenter> implements OkrHomeContract.View2,
        ViewPager.OnPageChangeListener, View.OnClickListener,
        OnItemClickListener {
    private ImageView backButton;
    private RelativeLayout idChangeLayout;
    private TextView titleText;
    private TextView monthText;
    private LinearLayout countDownLayout;
    private TextView countDownText;
    private MyOkrTabAdapter tabAdapter;
    private OkrTabPagerAdapter pagerAdapter;
    private ViewPager pageViewPager;
    private RecyclerView tabRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private Fragment currentFragment;
    /**
     * Backing list for OkrTabPagerAdapter. refreshOkrData clears and rebuilds it with one fragment
     * per bean, so page i normally matches tab i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at -1 and stays there until a tab or page is chosen. refreshKrOnly and
     * onActivityResult check that it is at least 0 before indexing with it.
     */
    private int selectedIndex = -1;
    /**
     * Kept equal to the tab code saved in preferences each time a tab is selected.
     */
    private String currentTabCode;
    /**
     * The month value currently shown. fetchIntents, setSelectMonth and initSelectMonth write it,
     * and every reload passes it to getOkrInitData.
     */
    private String currentDate;
    /**
     * The lastMonth value from setSelectMonth. The bottom action button loads this month when it
     * is set, and otherwise loads currentDate.
     */
    private String pendingDate;
    private LinearLayout loadErrorLayout;
    /**
     * Shown one at a time: refreshBottomBtn and showBottomBtn always make one visible and hide the
     * other.
     */
    private ConstraintLayout bottomBarPrimary, bottomBarSecondary;
    private ZOTextView bottomActionText;
    private ZOTextView bottomTipText;

    private RelativeLayout titleLayout;
    private RelativeLayout headerLayout;
    /**
     * Built by refreshOrgan after the first tap on the title. It is reset to null on a job switch,
     * so the next tap fetches the organization list again.
     */
    private OrganPopupWindow organPopup;
    private CommonEditDialog.Builder dialogBuilder;
    private CommonEditDialog dialog;
    private TextView saveButton;
    private TextView confirmButton;
    private TextView tipText;
    /**
     * Set only by initTabs, not by initTabsWithoutRefresh. onActivityResult reads it to find the
     * code of the selected tab.
     */
    private List<TabsBean> tabList;

    /**
     * Filled from outside through setThreeDoubleInput. It is cleared when a month is picked and
     * when an organization filter is applied.
     */
    private List<MyOkrFBean.ThreeDouble.Bean> threeDoubleInputs;
    private String roleType;
    private String roleCode;

    /**
     * Null until the first refreshOkrData. While it is null, save and confirm do nothing and back
     * finishes without asking the presenter.
     */
    private List<MyOkrFBean> okrDataList;

    /**
     * True after an organization is confirmed in the popup without showAll. While it is true the
     * cache toast is skipped, back finishes at once, and the flag is passed to getOkrData. A plain
     * save resets it to false.
     */
    private boolean organFiltered;
    /**
     * Set true when a result returns with RESULT_OK and set false after a plain save. It is passed
     * to every getOkrData call in between.
     */
    private boolean needRefresh;

    @Override
    public OkrPresenter getPresenter() {
        // Binds a new presenter to this activity as its view.
        return new OkrPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // The month comes from the launching intent and is null when the extra is absent. It is
        // stored so the presenter and initDatas read the same value.
        currentDate = getIntent().getStringExtra("month");
        HouseKeeperOkrPreferences.putCurrentOkrDate(currentDate);
    }

    @Override
    public void initViews() {
        super.initViews();
        backButton = findViewById(R.id.iv_back);
        idChangeLayout = findViewById(R.id.rl_id_change);
        titleText = findViewById(R.id.tv_title);
        titleLayout = findViewById(R.id.rl_title);
        countDownLayout = findViewById(R.id.ll_count_down);
        countDownText = findViewById(R.id.tv_count_down);
        monthText = findViewById(R.id.tv_month);
        tabRecyclerView = findViewById(R.id.rv_tabs);
        pageViewPager = findViewById(R.id.vp_okr);
        loadErrorLayout = findViewById(R.id.ll_load_error);
        // Hidden until getOkrInitDataFailed shows it. Tapping it retries the load for currentDate.
        loadErrorLayout.setVisibility(View.GONE);

        bottomTipText = findViewById(R.id.tv_bottom_tip);
        bottomActionText = findViewById(R.id.tv_bottom_action);
        headerLayout = findViewById(R.id.rl_header);
        bottomBarPrimary = findViewById(R.id.cl_bottom_primary);
        bottomBarSecondary = findViewById(R.id.cl_bottom_secondary);
        saveButton = findViewById(R.id.tv_save);
        confirmButton = findViewById(R.id.tv_confirm);
        tipText = findViewById(R.id.tv_tip);
        // The tab, organization and role values are cleared before any request, so values left in
        // preferences are not reused. getIdChangeDataSuccess then writes the first job's values.
        resetCurrentSelection();
        bindClickListeners();
        initPager();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // currentDate is not read again from the new intent. The reload below uses the month that
        // was already held.
        setIntent(intent);
        LogUtil2.error(MyOkrActivity.class.getSimpleName(), MyOkrActivity.class.getName() + "----------- onNewIntent mCurrentDate  ======> " + currentDate);
        LogUtil2.error(MyOkrActivity.class.getSimpleName(), MyOkrActivity.class.getName() + "----------- onNewIntent mCurrentDate  ======> " + HouseKeeperOkrPreferences.getCurrentKLine());
        // Reloads the current month with the role and organization already in preferences.
        mPresenter.getOkrInitData(currentDate);
    }

    private void resetCurrentSelection() {
        // An empty tab code makes initTabs and initTabsWithoutRefresh take the tab the server
        // marked as selected.
        HouseKeeperOkrPreferences.putCurrentKLine("");
        HouseKeeperOkrPreferences.putCurrentOrgCode("");
        HouseKeeperOkrPreferences.putCurrentRoleType("");
        HouseKeeperOkrPreferences.putCurrentRoleCode("");
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        idChangeLayout.setOnClickListener(this);
        monthText.setOnClickListener(this);
        loadErrorLayout.setOnClickListener(this);
        bottomActionText.setOnClickListener(this);
        titleText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void initPager() {
        pageViewPager.addOnPageChangeListener(this);
        // With this behavior only the visible page reaches the resumed state. The pages kept
        // offscreen stop at started.
        pagerAdapter = new OkrTabPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pageViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The job list reply, getIdChangeDataSuccess, is what starts the first getOkrInitData,
        // once the role values are stored.
        mPresenter.getIdChangeData();
        // Requests the bottom bar state with the flag set to true, for the month fetchIntents
        // stored.
        mPresenter.getBottomBtn(true, HouseKeeperOkrPreferences.getCurrentOkrDate());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_okr;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // System back and the toolbar back icon share one path.
        handleBackPress();
    }

    /**
     * The builder is created once and reused, and a new dialog is built on each call. The dialog
     * cannot be dismissed by the back key or by an outside tap.
     */
    private void showExitConfirmDialog(String message) {
        if (this.dialogBuilder == null) {
            this.dialogBuilder = CommonEditDialog.newBuilder(this.mContext);
        }

        this.dialog = this.dialogBuilder.hiddenCancelButton(false).hiddenTitle(true).setContent(message).setCancelTextColor(ContextCompat.getColor(this.mContext, R.color.dialog_cancel_text)).setConfirmText("\u9000\u51fa").setCancelText("\u7ee7\u7eed\u7f16\u8f91").setIsCancelable(false).setCanceledOnTouchOutside(false).setOnConfirmClickListener((view, isConfirm) -> {
            // Only when isConfirm is true is the edited data cached. refreshCacheOkrData is the
            // callback that shows a toast and finishes.
            if (isConfirm) {
                mPresenter.cacheOkrData(okrDataList);
            }
        }).build();
        this.dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void handleBackPress() {
        // Any open month picker is hidden before the exit decision.
        mPresenter.hideMonthDialog();
        // When filtered or before any data has loaded, the screen finishes at once. Otherwise the
        // presenter decides, and its answer arrives in refreshHomepageBackDialog.
        if (!organFiltered) {
            if (okrDataList != null) {
                mPresenter.showHomepageBackDialog(okrDataList);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            handleBackPress();
        } else if (id == R.id.rl_id_change) {
            mPresenter.showIdChangeDialog();
        } else if (id == R.id.tv_month) {
            mPresenter.showSelectMonthDialog(monthText);
        } else if (id == R.id.ll_load_error) {
            // Retry from the error layout reloads the month that is currently shown.
            mPresenter.getOkrInitData(currentDate);
        } else if (id == R.id.tv_bottom_action) {
            // The month goes into preferences before loading because refreshOkrData stamps each
            // bean with the month read back from there. currentDate is left unchanged. Before a
            // month is picked there is no pending month, and the month shown is loaded.
            String date = TextUtils.isEmpty(pendingDate) ? currentDate : pendingDate;
            HouseKeeperOkrPreferences.putCurrentOkrDate(date);
            mPresenter.getOkrInitData(date);
            mPresenter.getBottomBtn(true, date);
        } else if (id == R.id.tv_title) {
            // The title toggles the organization popup. The first tap has no popup yet, so it
            // fetches the list, and refreshOrgan builds and shows the popup.
            if (organPopup != null) {
                if (organPopup.isShowing()) {
                    organPopup.dismiss();
                } else {
                    organPopup.showAsDropDown(titleLayout);
                }
            } else {
                // The role code and type come from UserPreferences, not from the job that is
                // current. The organization tree stored from the job list is passed as well.
                mPresenter.getOrgan(UserPreferences.getRoleCode(), String.valueOf(UserPreferences.getRoleType()), HouseKeeperOkrPreferences.getCurrentOrgTree());
            }
        } else if (id == R.id.tv_save) {
            if (okrDataList != null) {
                // false means a plain save. Its callback, refreshSaveOkrData(false), resets the
                // flags and reloads.
                mPresenter.saveOkrData(false, okrDataList);
            }
        } else if (id == R.id.tv_confirm) {
            if (okrDataList != null) {
                // true asks for a save that leads on to confirmation through
                // refreshSaveOkrData(true).
                mPresenter.saveOkrData(true, okrDataList);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Tapping a tab sets every flag to false, then sets the flag of tab i, saves its code and
        // moves the pager. A changed page also fires onPageSelected, which calls selectTab.
        selectedIndex = i;
        List<TabsBean> beans = tabAdapter.getData();
        for (TabsBean tabsBean : beans) {
            tabsBean.setSelected(false);
        }
        beans.get(i).setSelected(true);
        currentTabCode = beans.get(i).getCode();
        HouseKeeperOkrPreferences.putCurrentKLine(currentTabCode);
        if (pageViewPager != null) {
            pageViewPager.setCurrentItem(i);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps selectedIndex in step when the user swipes instead of tapping a tab.
        selectedIndex = position;
        selectTab(position);
    }

    /**
     * Precondition: fragments must hold more than position entries, because the get below does not
     * check the bounds. Nothing happens until tabAdapter exists.
     */
    private void selectTab(int position) {
        if (tabAdapter != null) {
            tabAdapter.setSelectItem(position);
            currentTabCode = tabAdapter.getData().get(position).getCode();
            HouseKeeperOkrPreferences.putCurrentKLine(currentTabCode);
            currentFragment = fragments.get(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void getOkrInitDataSuccess(MyOkrBean bean) {
        // A non-manager loses the title drawables, and the title is disabled, so it cannot open
        // the organization popup.
        if (bean != null) {
            boolean isManager = bean.isManager();
            String toast = bean.getCacheToast();
            if (!isManager) {
                titleText.setCompoundDrawables(null, null, null, null);
                titleText.setEnabled(false);
            } else {
                titleText.setEnabled(true);
            }

            // The cache toast is skipped while an organization filter is applied.
            if (!TextUtils.isEmpty(toast) && !organFiltered) {
                ToastUtils2.showToast(toast);
            }


            // Stored so that refreshOkrData can stamp each bean with this OKR code.
            HouseKeeperOkrPreferences.putCurrentOkrCode(bean.getOkrCode());

            List<TabsBean> tabs = bean.getTabs();
            if (tabs != null && tabs.size() > 0) {


                // Tab codes are collected in tab order, for example tabs A, B and C give [A, B,
                // C]. refreshOkrData relies on the beans coming back in the same order.
                List<String> tabCodeList = new ArrayList<>();
                for (int i = 0; i < tabs.size(); i++) {
                    TabsBean tab = tabs.get(i);
                    String code = tab.getCode();
                    tabCodeList.add(code);
                }

                mPresenter.getOkrData(organFiltered, needRefresh, tabCodeList);
            }
        }
        // The error layout is hidden even when the bean is null. The index change check runs in
        // both cases, and its reply goes to refreshIndexChange.
        loadErrorLayout.setVisibility(View.GONE);
        mPresenter.checkIndexChange();

    }

    @Override
    public void getOkrInitDataFailed() {
        loadErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getIdChangeDataSuccess(IdChangeBean idChangeBean) {
        // A null reply hides the switcher and loads nothing. A null job list also returns before
        // any load.
        if (idChangeBean == null) {
            idChangeLayout.setVisibility(View.GONE);
            return;
        }


        List<IdChangeBean.JobsBean> jobs = idChangeBean.getJobs();
        if (jobs == null) {
            return;
        }
        // The switcher only shows with more than one job. The first job becomes the current role
        // whenever the list has one.
        if (jobs.size() <= 1) {
            idChangeLayout.setVisibility(View.GONE);
        } else {
            idChangeLayout.setVisibility(View.VISIBLE);
        }
        if (jobs.isEmpty()) {
            return;
        }
        // The first job supplies the role, organization, role code and organization tree for every
        // later request.
        IdChangeBean.JobsBean jobsBean = jobs.get(0);

        HouseKeeperOkrPreferences.putCurrentRoleType(jobsBean.getRoleType());
        HouseKeeperOkrPreferences.putCurrentOrgCode(jobsBean.getOrgCode());
        HouseKeeperOkrPreferences.putCurrentRoleCode(jobsBean.getCode());
        HouseKeeperOkrPreferences.putCurrentOrgTree(jobsBean.getOrgTree());

        // The first OKR load after startup is started here.
        mPresenter.getOkrInitData(currentDate);
    }

    @Override
    public void getIdChangeDataFailed() {
        // On failure the switcher is hidden and no OKR load starts from this path.
        idChangeLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void initTabsWithoutRefresh(List<TabsBean> tabs) {
        if (tabs == null) {
            return;
        }
        if (tabs.size() == 0) {
            return;
        }

        // Selection rule: with no saved tab code, the tab the server marked selected wins and its
        // code is saved. Otherwise the tab whose code equals the saved one is marked selected and
        // all others are cleared. The pager and selectedIndex then move to tab 0 below.
        String s = HouseKeeperOkrPreferences.getCurrentKLine();
        for (int i = 0; i < tabs.size(); i++) {
            String code = tabs.get(i).getCode();
            if (TextUtils.isEmpty(s)) {
                if (tabs.get(i).isSelected()) {
                    currentTabCode = code;
                    selectedIndex = i;
                    HouseKeeperOkrPreferences.putCurrentKLine(code);
                }
            } else {
                if (s.equals(code)) {
                    tabs.get(i).setSelected(true);
                    selectedIndex = i;
                } else {
                    tabs.get(i).setSelected(false);
                }
            }
        }
        // One grid column per tab, so all tabs share a single row. For example, 3 tabs give a span
        // count of 3.
        gridLayoutManager = new GridLayoutManager(this, tabs.size());
        tabRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter and its click listener are created once. Later calls only replace the data.
        if (tabAdapter == null) {
            tabAdapter = new MyOkrTabAdapter(R.layout.item_my_okr_tab);
            tabAdapter.setOnItemClickListener(this);
            tabRecyclerView.setAdapter(tabAdapter);
        }
        tabAdapter.setNewInstance(tabs);
        selectedIndex = 0;
        pageViewPager.setCurrentItem(selectedIndex);
        // The offscreen limit equals the tab count, so every page stays alive while the user
        // swipes.
        pageViewPager.setOffscreenPageLimit(tabs.size());

        if (tabs.size() > 0) {
            TabsBean tab = tabs.get(0);
            if (tab != null) {
                // The save label is built from the text of the first tab.
                saveButton.setText("保存" + tab.getText() + "OKR");
                // selectTab(0) writes tab 0's code to preferences, replacing the code kept by the
                // selection loop. It needs at least one fragment to exist already.
                selectTab(0);
            }
        }
    }

    @Override
    public void initTabs(List<TabsBean> tabs) {
        if (tabs == null) {
            return;
        }
        if (tabs.size() == 0) {
            return;
        }

        String s = HouseKeeperOkrPreferences.getCurrentKLine();
        for (int i = 0; i < tabs.size(); i++) {
            String code = tabs.get(i).getCode();
            if (TextUtils.isEmpty(s)) {
                if (tabs.get(i).isSelected()) {
                    currentTabCode = code;
                    selectedIndex = i;
                    HouseKeeperOkrPreferences.putCurrentKLine(code);
                }
            } else {
                if (s.equals(code)) {
                    tabs.get(i).setSelected(true);
                    selectedIndex = i;
                } else {
                    tabs.get(i).setSelected(false);
                }
            }
        }
        gridLayoutManager = new GridLayoutManager(this, tabs.size());
        tabRecyclerView.setLayoutManager(gridLayoutManager);
        if (tabAdapter == null) {
            tabAdapter = new MyOkrTabAdapter(R.layout.item_my_okr_tab);
            tabAdapter.setOnItemClickListener(this);
            tabRecyclerView.setAdapter(tabAdapter);
        }

        tabAdapter.setNewInstance(tabs);

        // Kept so that onActivityResult can reload just the selected tab.
        tabList = tabs;

    }

    @Override
    public void setCountDownVisible(boolean isVisible) {
        if (isVisible) {
            showCountDown();
        } else {
            hideCountDown();
        }
    }

    private void showCountDown() {
        countDownLayout.setVisibility(View.VISIBLE);
        // Slides the countdown bar down from 32dp above its place to rest, over 500ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(countDownLayout, "translationY", -DensityUtils.dip2px(this, 32), 0f);
        animator.setDuration(500);
        animator.start();
    }

    private void hideCountDown() {
        // Slides the countdown bar up by 32dp. The listener is attached in the same call, before
        // any frame runs, so the bar becomes GONE when the slide ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(countDownLayout, "translationY", 0f, -DensityUtils.dip2px(this, 32));
        animator.setDuration(500);
        animator.start();

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                countDownLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setCurrentCountDownTime(String time) {
        // Shows the countdown text exactly as the presenter formatted it.
        countDownText.setText(time);
    }

    @Override
    public void setSelectMonth(String entry, String value, String lastMonth) {
        if (threeDoubleInputs != null) {
            threeDoubleInputs.clear();
        }
        monthText.setText(entry);
        currentDate = value;
        pendingDate = lastMonth;
        HouseKeeperOkrPreferences.putCurrentOkrDate(currentDate);
        LogUtil2.error(MyOKrFragment.class.getSimpleName(), MyOKrFragment.class.getName() + "----------- setSelectMonth mCurrentDate  ======>1 " + currentDate);
        mPresenter.getOkrInitData(currentDate);
        mPresenter.getBottomBtn(false, HouseKeeperOkrPreferences.getCurrentOkrDate());
    }

    @Override
    public void setIdChangeSuccess(IdChangeBean.JobsBean jobsBean) {
        roleType = jobsBean.getRoleType();
        roleCode = jobsBean.getCode();

        HouseKeeperOkrPreferences.putCurrentRoleType(jobsBean.getRoleType());
        HouseKeeperOkrPreferences.putCurrentOrgCode(jobsBean.getOrgCode());
        HouseKeeperOkrPreferences.putCurrentRoleCode(jobsBean.getCode());
        HouseKeeperOkrPreferences.putCurrentKLine("");

        mPresenter.getOkrInitData(currentDate);
        // Dropping the popup makes the next tap on the title fetch organizations for the new role.
        organPopup = null;
    }

    @Override
    public void initSelectMonth(String entry, String value) {
        monthText.setVisibility(View.VISIBLE);
        monthText.setText(entry);
        currentDate = value;
        HouseKeeperOkrPreferences.putCurrentOkrDate(currentDate);
        LogUtil2.error(MyOKrFragment.class.getSimpleName(), MyOKrFragment.class.getName() + "----------- initSelectMonth mCurrentDate  ======>2 " + currentDate);
    }

    @Override
    public void refreshOrgan(OrganBean bean) {
        if (bean != null) {
            // A new popup is built for each reply. It is shown only when the list has entries, but
            // the confirm listener is attached either way.
            organPopup = new OrganPopupWindow(this);
            List<OrganBean.ListDTO> list = bean.getList();
            if (list != null && list.size() > 0) {
                organPopup.showAsDropDown(titleLayout);
                organPopup.setOrganList(list);
            }
            organPopup.setOnConfirmClickListener((code, roleCode, roleType, text, showAll) -> {
                // Choosing show all clears the filter, and any other choice turns it on.
                organFiltered = !showAll;

                // With no explicit selection the first organization in the list is used
                if (TextUtils.isEmpty(code) && TextUtils.isEmpty(roleCode) && TextUtils.isEmpty(roleType)) {
                    if (list != null && list.size() > 0) {
                        OrganBean.ListDTO organBean = list.get(0);
                        if (organBean != null) {
                            String organizationCode = organBean.getOrgCode();
                            String currentRoleCode = organBean.getRoleCode();
                            String currentRoleType = organBean.getRoleType();
                            HouseKeeperOkrPreferences.putCurrentRoleCode(currentRoleCode);
                            HouseKeeperOkrPreferences.putCurrentRoleType(currentRoleType);
                            HouseKeeperOkrPreferences.putCurrentOrgCode(organizationCode);
                        }
                    }
                } else {
                    HouseKeeperOkrPreferences.putCurrentRoleCode(roleCode);
                    HouseKeeperOkrPreferences.putCurrentRoleType(roleType);
                    HouseKeeperOkrPreferences.putCurrentOrgCode(code);
                }

                // The title shows the chosen text, and the current month is reloaded for the
                // stored organization and role.
                titleText.setText(text);
                mPresenter.getOkrInitData(currentDate);

                if (organFiltered) {
                    // While filtered, the job switcher is hidden and the three-double inputs are
                    // cleared.
                    idChangeLayout.setVisibility(View.GONE);
                    if (threeDoubleInputs != null) {
                        threeDoubleInputs.clear();
                    }
                }
            });
        }
    }

    @Override
    public void refreshBottomBtn(OkrBottomBtnBean bottomBtnBean) {
        if (bottomBtnBean != null) {
            boolean isShow = bottomBtnBean.isShow();
            if (isShow) {
                bottomBarPrimary.setVisibility(View.VISIBLE);
                bottomBarSecondary.setVisibility(View.GONE);
                List<OkrBottomBtnBean.ButtonVOListDTO> buttonVOList = bottomBtnBean.getButtonVOList();
                String text = bottomBtnBean.getText();
                bottomTipText.setText(text);

                String popType = bottomBtnBean.getPopType();
                if ("ENTER".equals(popType)) {
                    if (buttonVOList != null && buttonVOList.size() > 0) {
                        String name = buttonVOList.get(0).getName();
                        bottomActionText.setText(name);
                    }
                } else {
                    bottomBarPrimary.setVisibility(View.GONE);
                    bottomBarSecondary.setVisibility(View.VISIBLE);
                }
            } else {
                bottomBarPrimary.setVisibility(View.GONE);
                bottomBarSecondary.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showBottomBtn(boolean canShow) {
        if (canShow) {
            bottomBarSecondary.setVisibility(View.GONE);
            bottomBarPrimary.setVisibility(View.VISIBLE);
        } else {
            bottomBarPrimary.setVisibility(View.GONE);
            bottomBarSecondary.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshConfirmOkr(ConfirmOkrBean confirmOkrBean) {
        String desc;
        Intent intent = new Intent(this, OkrConfirmActivity.class);

        String title = confirmOkrBean.getTitle();
        desc = confirmOkrBean.getDesc();
        String name = confirmOkrBean.getName();
        String routing = confirmOkrBean.getRouting();
        confirmOkrBean.getRoutingType();

        intent.putExtra("title", title);
        intent.putExtra("name", name);
        intent.putExtra("routingType", "0");
        intent.putExtra("routing", routing);

        intent.putExtra("desc", desc);

        startActivity(intent);
    }

    @Override
    public void refreshIndexChange(IndexChangedBean indexChangedBean) {
        boolean show = indexChangedBean.isShow();
        if (show) {
            IndexChangedDialog dialog = new IndexChangedDialog(this, indexChangedBean);
            dialog.show();
        }
    }

    @Override
    public void refreshOkrData(List<MyOkrFBean> list) {
        okrDataList = list;

        if (tabAdapter != null) {
            List<TabsBean> data = tabAdapter.getData();
            if (data != null && okrDataList != null && data.size() == okrDataList.size()) {
                for (int i = 0; i < data.size(); i++) {
                    String dimensionCode = data.get(i).getCode();
                    MyOkrFBean okrFBean = okrDataList.get(i);
                    if (okrFBean != null) {
                        okrFBean.setDimensionCode(dimensionCode);
                        okrFBean.setRoleCode(HouseKeeperOkrPreferences.getCurrentRoleCode());
                        okrFBean.setRoleType(HouseKeeperOkrPreferences.getCurrentRoleType());
                        okrFBean.setMonth(HouseKeeperOkrPreferences.getCurrentOkrDate());
                        okrFBean.setOkrCode(HouseKeeperOkrPreferences.getCurrentOkrCode());
                        okrFBean.setOrgCode(HouseKeeperOkrPreferences.getCurrentOrgCode());

                        if (okrFBean.getKi() != null) {
                            // Copies the ki text into ki2 when a ki is present.
                            okrFBean.setKi2(okrFBean.getKi().getText());
                        }
                    }
                }
            }
        }


        // Pages are rebuilt from scratch. Because getItemPosition returns POSITION_NONE,
        // notifyDataSetChanged replaces every existing page, and a null or empty list leaves the
        // pager empty.
        fragments.clear();
        if (okrDataList != null && okrDataList.size() > 0) {
            for (int i = 0; i < okrDataList.size(); i++) {
                MyOkrFBean okrBean = okrDataList.get(i);
                fragments.add(MyOKrFragment.newInstance(okrBean));
            }
        }
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshCacheOkrData() {
        // Callback after the exit dialog's cache. It shows a toast and closes the screen.
        ToastUtils2.showToast("缓存成功");
        finish();
    }

    @Override
    public void refreshSaveOkrData(boolean canConfirm) {
        if (canConfirm) {
            mPresenter.confirmOkr();
        } else {
            ToastUtils2.showToast("OKR保存成功");
            organFiltered = false;
            needRefresh = false;
            mPresenter.getOkrInitData(currentDate);
        }
    }

    @Override
    public void refreshHomepageBackDialog(ShowbackDialogBean showbackDialogBean) {
        // show true opens the exit dialog with the server's text, and show false finishes. A null
        // reply asks the presenter again with the same data.
        if (showbackDialogBean != null) {
            boolean show = showbackDialogBean.isShow();
            String text = showbackDialogBean.getText();
            if (show) {
                showExitConfirmDialog(text);
            } else {
                finish();
            }
        } else {
            mPresenter.showHomepageBackDialog(okrDataList);
        }
    }

    @Override
    public void refreshBackFail() {
        finish();
    }

    @Override
    public void refreshKrOnly(List<MyOkrFBean> okrFBeans) {
        if (okrFBeans != null && okrFBeans.size() > 0) {
            MyOkrFBean myOkrFBean = okrFBeans.get(0);
            MyOkrFBean.KrBean2 krBean2 = myOkrFBean.getKr2();

            if (fragments != null && selectedIndex >= 0 && fragments.size() > selectedIndex) {
                MyOKrFragment fragment = (MyOKrFragment) fragments.get(selectedIndex);
                fragment.refreshKrData(krBean2);
            }
        }
    }

    /**
     * Inner class, so it reads the activity's fragments list directly and stays in step with each
     * rebuild.
     */
    public class OkrTabPagerAdapter extends FragmentStatePagerAdapter {
        public OkrTabPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // Makes notifyDataSetChanged recreate all pages
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public void setBottomBtn(MyOkrFBean myOkrFBean) {
        // The save button follows isShowSaveBtn, and the confirm button and tip follow isShow.
        // Clickability, label and action come from the first button entry. A null bottom button,
        // or isShow false, hides the confirm button and tip and gives the save button the enabled
        // background.
        OkrBottomBtnBean okrBottomBtnBean = myOkrFBean.getBottomButton();
        if (okrBottomBtnBean != null) {
            boolean isShow = okrBottomBtnBean.isShow();
            boolean isShowSaveBtn = okrBottomBtnBean.isShowSaveBtn();
            if (isShowSaveBtn) {
                saveButton.setVisibility(View.VISIBLE);
            } else {
                saveButton.setVisibility(View.GONE);
            }
            if (isShow) {
                confirmButton.setVisibility(View.VISIBLE);
                List<OkrBottomBtnBean.ButtonVOListDTO> buttonVOList = okrBottomBtnBean.getButtonVOList();
                String popType = okrBottomBtnBean.getPopType();
                String text = okrBottomBtnBean.getText();
                if (TextUtils.isEmpty(text)) {
                    tipText.setVisibility(View.GONE);
                } else {
                    tipText.setVisibility(View.VISIBLE);
                    tipText.setText(text);
                }
                if (buttonVOList != null && buttonVOList.size() > 0) {
                    String name = buttonVOList.get(0).getName();
                    String routing = buttonVOList.get(0).getRouting();
                    boolean isClickable = buttonVOList.get(0).isClickable();
                    confirmButton.setEnabled(isClickable);
                    if (isClickable) {
                        confirmButton.setBackgroundResource(R.drawable.bg_button_enabled);
                        confirmButton.setTextColor(ContextCompat.getColor(this, R.color.zo_6));
                    } else {
                        confirmButton.setBackgroundResource(R.drawable.bg_button_disabled);
                        confirmButton.setTextColor(ContextCompat.getColor(this, R.color.zo_16));
                    }

                    confirmButton.setText(name);
                    // Replaced right away by the listener below
                    confirmButton.setOnClickListener(v -> openRoute(routing,v));
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "CONFIRM" saves and confirms when data is loaded, and "ALLOCATE"
                            // opens the distribution screen. Any other popType makes the click do
                            // nothing.
                            if ("CONFIRM".equals(popType)) {
                                if (okrDataList != null) {
                                    mPresenter.saveOkrData(true, okrDataList);
                                }
                            } else if ("ALLOCATE".equals(popType)) {
                                ActivityRouter.open(MyOkrActivity.this, "zaldevexCustomer://housekeeperokr/DistributeTargetActivity");
                            }
                        }
                    });

                }
            } else {
                confirmButton.setVisibility(View.GONE);
                tipText.setVisibility(View.GONE);

                // With the confirm button hidden, the save button takes the enabled background.
                saveButton.setBackgroundResource(R.drawable.bg_button_enabled);
            }
        } else {
            confirmButton.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
            saveButton.setBackgroundResource(R.drawable.bg_button_enabled);
        }
    }

    private void openRoute(String routing,View view) {
        // Opens the routing string through ActivityRouter. The view argument is not read.
        ActivityRouter.open(this, routing);
    }

    public void setThreeDoubleInput(List<MyOkrFBean.ThreeDouble.Bean> inputs) {
        // Keeps the list that was passed in. Month changes and organization filters clear it
        // through this same reference.
        threeDoubleInputs = inputs;
    }

    public List<MyOkrFBean.ThreeDouble.Bean> getThreeDoubleInput() {
        return threeDoubleInputs;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tab at selectedIndex is reloaded, with needRefresh
        // passed as true.
        if (resultCode == Activity.RESULT_OK) {
            // needRefresh stays true until a plain save resets it, so later getOkrInitDataSuccess
            // calls also pass true.
            needRefresh = true;

            if (tabList != null && tabList.size() > 0) {


                // Skips the reload when no tab is selected or the index is past tabList. For
                // example, 3 tabs with selectedIndex 1 send only tab 1's code.
                if (selectedIndex >= 0 && tabList.size() > selectedIndex) {
                    List<String> tabCodeList = new ArrayList<>();
                    tabCodeList.add(tabList.get(selectedIndex).getCode());

                    mPresenter.getOkrData(organFiltered, needRefresh, tabCodeList);
                }
            }
        }
    }
}
