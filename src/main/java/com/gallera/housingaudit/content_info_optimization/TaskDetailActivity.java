/*
 * Shows one content task as a header of task facts, loaded through TaskHeaderContract, above a
 * pager that holds a detail page chosen by task type plus a history page, with approve and reject
 * buttons at the bottom. fetchIntents reads taskId, houseSourceCode, taskType and hideButton from
 * the intent. initViews binds the views and builds the tabs from those values, and initDatas asks
 * the presenter for the header, which comes back through refreshTaskHeader. A reject collects a
 * reason in a dialog and an approve asks for confirmation, and both end in commitTask.
 * refreshCommitTask then reloads the header and the history and hides the buttons.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.NoScrollViewPager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.TaskHeaderBean;
import com.gallera.housingaudit.view.ConfirmDialog;
import com.gallera.housingaudit.view.KeyAndValueView;
import com.gallera.housingaudit.view.LongTextInputDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own tab listener and its own header view; mPresenter, supplied by
 * getPresenter, is the TaskHeaderPresenter that serves both the header and the commit requests.
 */
public class TaskDetailActivity extends GodActivity<TaskHeaderContract.Presenter> implements TabLayout.OnTabSelectedListener, TaskHeaderContract.View2 {

    private CommonTitleView titleView;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;

    private ZOTextView taskNameText;

    private ZOTextView versionText;

    private ZOTextView statusText;

    private View spaceView;

    private LinearLayout contentLayout;

    private RelativeLayout addressLayout;

    private ZOTextView addressKeyText;

    private View addressRevealView;

    private View dividerView;

    private RelativeLayout myStepLayout;

    private ZOTextView myResultText;

    private ZOTextView myResultTimeText;

    private ZOTextView otherStepText;

    private ZOTextView otherResultText;

    private ZOTextView otherResultTimeText;

    private ZOTextView otherUserNameText;

    private ZOTextView reAuditText;

    private final String taskTypePicture = "1";

    private final String taskTypeLayoutPicture = "4";

    private final String taskTypeVr = "3";

    private final String taskTypeOther = "12";

    /**
     * Pages in display order: at most one detail page chosen by taskType, then the history page.
     * getItem and getCount read this list directly.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Tab titles are matched to the pages from the end, so the history page, which initTabs always
     * adds last, takes the last title.
     */
    private String[] tabTitles = {"任务", "任务历史"};

    /**
     * Index of the selected tab, updated by onTabSelected; its starting value 0 matches
     * createTabView styling position 0 as selected.
     */
    private int currentTab;

    /**
     * Created in initTabs before the custom tab views, because createTabView takes each title from
     * it.
     */
    private ContentOptPageAdapter pageAdapter;

    /**
     * Task identifier from the intent, used for the header request, both fragments and every
     * commit.
     */
    private String taskId;

    /**
     * Intent value passed to the fragments; the header's own house source code shown in
     * houseSourceCodeView is a separate local in refreshTaskHeader.
     */
    private String houseSourceCode;

    private KeyAndValueView taskNoView;

    private KeyAndValueView orderCodeView;

    private KeyAndValueView hireContractCodeView;

    private KeyAndValueView houseSourceCodeView;

    private ZOTextView addressValueText;

    private boolean firstLoad = true;

    /**
     * Full address from the latest header, shown once the user taps to reveal it.
     */
    private String propertyAddress;

    /**
     * Prefix form of propertyAddress built in refreshTaskHeader; it keeps its old value when a
     * header arrives with a null address.
     */
    private String maskedAddress;

    private ZOTextView rejectButton;

    private ZOTextView approveButton;

    private final int requestCode = 111;

    private final int resultApproved = 1;

    private final int resultRejected = 0;

    private LinearLayout bottomButtonsLayout;

    /**
     * Selects the detail page and the title: "1", "4" and "3" each add a page, while "12" or any
     * other value leaves only the history page and sets no title here.
     */
    private String taskType;

    /**
     * When true the bottom buttons stay hidden; fetchIntents defaults it to true when the intent
     * lacks the extra.
     */
    private boolean hideButton;

    /**
     * Kept so that refreshCommitTask can make the history page reload after a commit.
     */
    private TaskHistoryFragment historyFragment;

    /* True while the property address is shown masked */
    private boolean addressMasked = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override 
    public void initViews() {
        super.initViews();
        bindViews();
        initTabs();
    }

    @Override 
    public void initDatas() {
        super.initDatas();
        // Starts the header load; the result arrives in refreshTaskHeader.
        this.mPresenter.getTaskHeader(this.taskId);
    }

    @Override 
    public void fetchIntents() {
        super.fetchIntents();
        this.taskId = getIntent().getStringExtra("taskId");
        this.houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        this.taskType = getIntent().getStringExtra("taskType");
        this.hideButton = getIntent().getBooleanExtra("hideButton", true);
    }

    @Override
    public TaskHeaderContract.Presenter getPresenter() {
        return new TaskHeaderPresenter(this);
    }

    @Override // com.gallera.housingaudit.content_info_optimization.TaskHeaderContract.View2
    public void refreshTaskHeader(TaskHeaderBean taskHeaderBean) {
        String str;
        // A null header leaves every field and the address click handler as they were.
        if (taskHeaderBean == null) {
            return;
        }
        String statusName = taskHeaderBean.getStatusName();
        String taskName = taskHeaderBean.getTaskName();
        String zaldevexVersion = taskHeaderBean.getZaldevexVersion();
        String taskNo = taskHeaderBean.getTaskNo();
        this.propertyAddress = taskHeaderBean.getPropertyAddress();
        // Only a prefix of the address is shown until the user taps to reveal it
        if (this.propertyAddress != null) {
            // For example, a 12-character address shows its first 7 characters plus "***", a
            // 5-character one shows 2 plus "***", and a 1-character one shows that single
            // character plus "***", which the Math.min call allows.
            if (this.propertyAddress.length() > 7) {
                this.maskedAddress = this.propertyAddress.substring(0, 7) + "***";
            } else {
                this.maskedAddress = this.propertyAddress.substring(0, Math.min(2, this.propertyAddress.length())) + "***";
            }
        }
        String hireContractCode = taskHeaderBean.getHireContractCode();
        String houseSourceCode = taskHeaderBean.getHouseSourceCode();
        String orderCode = taskHeaderBean.getOrderCode();
        // An empty or null value hides its row with GONE instead of showing a blank value.
        if (TextUtils.isEmpty(taskNo)) {
            this.taskNoView.setVisibility(View.GONE);
        } else {
            this.taskNoView.setKeyAndValue("任务编号", taskNo);
        }
        if (TextUtils.isEmpty(this.propertyAddress)) {
            this.addressLayout.setVisibility(View.GONE);
        } else {
            this.addressValueText.setText(this.maskedAddress);
            // Each header refresh puts the address back in its masked form, even after a reveal.
            this.addressMasked = true;
        }
        if (TextUtils.isEmpty(orderCode)) {
            this.orderCodeView.setVisibility(View.GONE);
        } else {
            this.orderCodeView.setKeyAndValue("配置订单号", orderCode);
        }
        if (TextUtils.isEmpty(hireContractCode)) {
            this.hireContractCodeView.setVisibility(View.GONE);
        } else {
            this.hireContractCodeView.setKeyAndValue("收房合同号", hireContractCode);
        }
        if (TextUtils.isEmpty(houseSourceCode)) {
            this.houseSourceCodeView.setVisibility(View.GONE);
        } else {
            this.houseSourceCodeView.setKeyAndValue("房源编号", houseSourceCode);
        }
        // A missing task name shows "-" instead of an empty field; status and version are set as
        // received.
        ZOTextView zOTextView = this.taskNameText;
        if (TextUtils.isEmpty(taskName)) {
            str = "-";
        } else {
            str = taskName;
        }
        zOTextView.setText(str);
        this.statusText.setText(statusName);
        this.versionText.setText(zaldevexVersion);
        // A new listener replaces the previous one on each refresh. The reveal works one way: the
        // first tap swaps in the full address, and later taps change nothing until the next
        // refresh masks it again.
        this.addressRevealView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (TaskDetailActivity.this.addressMasked) {
                    TaskDetailActivity.this.addressValueText.setText(TaskDetailActivity.this.propertyAddress);
                    TaskDetailActivity.this.addressMasked = false;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override // com.gallera.housingaudit.content_info_optimization.TaskHeaderContract.View2
    public void refreshCommitTask() {
        // After a successful commit, the header is reloaded so it shows the server's current
        // state, the buttons are hidden so the task cannot be submitted again from this screen,
        // and the history page reloads its log.
        this.mPresenter.getTaskHeader(this.taskId);
        this.bottomButtonsLayout.setVisibility(View.GONE);
        if (this.historyFragment != null) {
            this.historyFragment.refreshHistoryLog();
        }
    }

    private void initTabs() {
        // At most one detail page is added; "12" and unknown types add none, which leaves the
        // history page alone at index 0.
        if ("1".equals(this.taskType)) {
            PicTaskDetailFragment newInstance = PicTaskDetailFragment.newInstance(this.houseSourceCode, this.taskId);
            this.fragments.add(newInstance);
        } else if ("4".equals(this.taskType)) {
            HousePicTaskDetailFragment newInstance2 = HousePicTaskDetailFragment.newInstance(this.houseSourceCode, this.taskId);
            this.fragments.add(newInstance2);
        } else if ("3".equals(this.taskType)) {
            HouseVrTaskDetailFragment newIntance = HouseVrTaskDetailFragment.newIntance(this.houseSourceCode, this.taskId);
            this.fragments.add(newIntance);
        } else if ("12".equals(this.taskType)) {
        }
        // The history page is added last in every case, and getPageTitle relies on that to give it
        // the last title.
        this.historyFragment = TaskHistoryFragment.newInstance(this.houseSourceCode, this.taskId);
        this.fragments.add(this.historyFragment);
        this.viewPager.setNoScroll(true);
        // The limit is the title count, 2, so with two pages neither page is destroyed when the
        // user switches tabs.
        this.viewPager.setOffscreenPageLimit(this.tabTitles.length);
        this.viewPager.setCurrentItem(this.currentTab);
        this.pageAdapter = new ContentOptPageAdapter(getSupportFragmentManager(), 1);
        this.viewPager.setAdapter(this.pageAdapter);
        this.tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(this.mContext, 17170445)));
        this.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this.mContext, R.color.zry_text_ff5959));
        this.tabLayout.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) this);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views have
        // to be set after it, as the loop below does.
        this.tabLayout.setupWithViewPager(this.viewPager);
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = this.tabLayout.getTabAt(i);
            if (tabAt != null) {
                // Each tab gets an inflated layout whose title and underline are later restyled by
                // onTabSelected and onTabUnselected.
                tabAt.setCustomView(createTabView(i));
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Records the position and moves the pager to match it.
        this.currentTab = tab.getPosition();
        this.viewPager.setCurrentItem(tab.getPosition());
        View customView = tab.getCustomView();
        // Treats child 0 of the custom view from createTabView as the title TextView and child 1
        // as the underline; each child is type-checked before use, and a tab with no custom view
        // is left unstyled.
        if (customView != null && (customView instanceof LinearLayout)) {
            LinearLayout linearLayout = (LinearLayout) customView;
            if (!(linearLayout.getChildAt(0) == null || !(linearLayout.getChildAt(0) instanceof TextView)) && (linearLayout.getChildAt(0) instanceof TextView)) {
                ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.zry_text_ff5959));
                ((TextView) linearLayout.getChildAt(0)).setTextSize(15.0f);
                ((TextView) linearLayout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Shows the underline with the red line drawable; onTabUnselected hides it again.
            if (!(linearLayout.getChildAt(1) == null || !(linearLayout.getChildAt(1) instanceof View)) && (linearLayout.getChildAt(1) instanceof View)) {
                linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
                linearLayout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.common_red_line));
            }
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // Reverses onTabSelected for the tab that loses selection: a grey title at the same size
        // and weight, and a hidden underline.
        if (customView != null && (customView instanceof LinearLayout)) {
            LinearLayout linearLayout = (LinearLayout) customView;
            if (!(linearLayout.getChildAt(0) == null || !(linearLayout.getChildAt(0) instanceof TextView)) && (linearLayout.getChildAt(0) instanceof TextView)) {
                ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.zry_text_2E3033));
                ((TextView) linearLayout.getChildAt(0)).setTextSize(15.0f);
                ((TextView) linearLayout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (!(linearLayout.getChildAt(1) == null || !(linearLayout.getChildAt(1) instanceof View)) && (linearLayout.getChildAt(1) instanceof View)) {
                linearLayout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.zom_table_layout_no_select));
                linearLayout.getChildAt(1).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private View createTabView(int i) {
        // Inflated without a parent; TabLayout attaches the view when the tab takes it as its
        // custom view.
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.content_opp_tab_item, (ViewGroup) null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_tab_title);
        // Needs pageAdapter already set, so this only works once initTabs has created the adapter.
        textView.setText(this.pageAdapter.getPageTitle(i));
        View findViewById = inflate.findViewById(R.id.v_line);
        // Position 0 starts styled as selected because the pager opens on page 0; the other tabs
        // start grey with the unselected line drawable.
        if (i == 0) {
            textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.zry_text_ff5959));
            textView.setTextSize(15.0f);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            findViewById.setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.common_red_line));
        } else {
            textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.zry_text_2E3033));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextSize(15.0f);
            findViewById.setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.zom_table_layout_unselected));
        }
        return inflate;
    }

    /**
     * Pager adapter over the activity's fragments list. The count comes from fragments and titles
     * come from tabTitles, aligned so the last page takes the last title.
     */
    public class ContentOptPageAdapter extends FragmentPagerAdapter {
        /**
         * The int is passed unchanged to FragmentPagerAdapter as its behavior flag; initTabs
         * passes 1.
         */
        public ContentOptPageAdapter(FragmentManager fragmentManager, int i) {
            super(fragmentManager, i);
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public Fragment getItem(int i) {
            return TaskDetailActivity.this.fragments.get(i);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            return TaskDetailActivity.this.fragments.size();
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public CharSequence getPageTitle(int i) {
            // Example: with two pages, page i takes title i. With only the history page (type
            // "12"), i = 0 gives index 0 + 2 - 1 = 1, the second title. fragments must never hold
            // more pages than tabTitles has entries, or the index goes negative.
            return TaskDetailActivity.this.tabTitles[i + TaskDetailActivity.this.tabTitles.length - TaskDetailActivity.this.fragments.size()];
        }
    }

    /**
     * Looks up every view, then sets the title and the bottom-button visibility from taskType and
     * hideButton, both read by fetchIntents.
     */
    private void bindViews() {
        this.titleView = (CommonTitleView) findViewById(R.id.ctv_title);
        this.taskNameText = (ZOTextView) findViewById(R.id.tv_task_name);
        this.versionText = (ZOTextView) findViewById(R.id.tv_opt_version);
        this.statusText = (ZOTextView) findViewById(R.id.tv_opt_status);
        this.spaceView = findViewById(R.id.space);
        this.contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        this.taskNoView = (KeyAndValueView) findViewById(R.id.kvv_task_no);
        this.orderCodeView = (KeyAndValueView) findViewById(R.id.kvv_order_no);
        this.addressLayout = (RelativeLayout) findViewById(R.id.rl_property_address);
        this.addressKeyText = (ZOTextView) findViewById(R.id.tv_property_address_key);
        this.addressValueText = (ZOTextView) findViewById(R.id.tv_property_address_value);
        this.addressRevealView = findViewById(R.id.v_property_address_divider);
        this.hireContractCodeView = (KeyAndValueView) findViewById(R.id.kvv_contract_code);
        this.houseSourceCodeView = (KeyAndValueView) findViewById(R.id.kvv_house_code);
        this.dividerView = findViewById(R.id.divider);
        this.myStepLayout = (RelativeLayout) findViewById(R.id.rl_my_step);
        this.myResultText = (ZOTextView) findViewById(R.id.tv_my_result);
        this.myResultTimeText = (ZOTextView) findViewById(R.id.tv_my_result_time);
        this.otherStepText = (ZOTextView) findViewById(R.id.tv_other_step);
        this.otherResultText = (ZOTextView) findViewById(R.id.tv_other_result);
        this.otherResultTimeText = (ZOTextView) findViewById(R.id.tv_other_result_time);
        this.otherUserNameText = (ZOTextView) findViewById(R.id.tv_other_user_name);
        this.reAuditText = (ZOTextView) findViewById(R.id.tv_re_audit);
        this.tabLayout = (TabLayout) findViewById(R.id.task_tabs);
        this.viewPager = (NoScrollViewPager) findViewById(R.id.task_view_pager);
        this.bottomButtonsLayout = (LinearLayout) findViewById(R.id.ll_bottom_buttons);
        this.myStepLayout.setVisibility(View.GONE);
        this.rejectButton = (ZOTextView) findViewById(R.id.tv_reject);
        this.approveButton = (ZOTextView) findViewById(R.id.tv_approve);
        // Sets a title only for the three task types that also get a detail page; any other type
        // keeps the title from the layout.
        if ("1".equals(this.taskType)) {
            this.titleView.setMiddleTitle("房源图片");
        } else if ("4".equals(this.taskType)) {
            this.titleView.setMiddleTitle("房源户型图");
            // Type "4" hides the buttons here, but the hideButton check below runs afterwards and
            // decides the final visibility, so a false hideButton shows them for type "4" too.
            this.bottomButtonsLayout.setVisibility(View.GONE);
        } else if ("3".equals(this.taskType)) {
            this.titleView.setMiddleTitle("房源VR");
        }
        this.titleView.setOnLeftClickListener(new CommonTitleView.OnLeftClickListener() {

            @Override // com.gallera.commonlib.ui.CommonTitleView.OnLeftClickListener
            public void onClick() {
                // Leaving through the title's left button reports RESULT_OK, the same as
                // onBackPressed, whether or not anything was committed.
                TaskDetailActivity.this.setResult(Activity.RESULT_OK);
                TaskDetailActivity.this.finish();
            }
        });
        if (this.hideButton) {
            this.bottomButtonsLayout.setVisibility(View.GONE);
        } else {
            this.bottomButtonsLayout.setVisibility(View.VISIBLE);
        }
        this.rejectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                TaskDetailActivity.this.showRejectDialog(view);
            }
        });
        this.approveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                TaskDetailActivity.this.showApproveDialog(view);
            }
        });
    }

    private void showRejectDialog(View view) {
        LongTextInputDialog longTextInputDialog = new LongTextInputDialog(this);
        // The dialog hands back the typed reason, and submitRejection closes the dialog and sends
        // the rejection.
        longTextInputDialog.setOnConfirmClickListener(reason -> submitRejection(longTextInputDialog, reason));
        longTextInputDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void submitRejection(LongTextInputDialog longTextInputDialog, String str) {
        // The dialog is dismissed before the request is sent, so it is gone whether the commit
        // succeeds or fails.
        longTextInputDialog.dismiss();
        // 0 marks a rejection; TaskPresenterImpl.commitTask adds the reason for any result other
        // than 1.
        this.mPresenter.commitTask(this.taskId, 0, str);
    }

    private void showApproveDialog(View view) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setOnConfirmListener(() -> approveTask());
        confirmDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void approveTask() {
        // 1 marks an approval; the null reason is never sent because commitTask adds a reason only
        // for other results.
        this.mPresenter.commitTask(this.taskId, 1, null);
    }

    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK on every back press, whether or not a commit happened.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
