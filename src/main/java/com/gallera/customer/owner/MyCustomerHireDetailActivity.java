/*
 * Shows one customer's detail screen: a profile header, a row of tabs with one tab per house
 * source, and sections for the chosen source (contract, complaint, rent order, profit, tenants,
 * service counts, visit records). Each resume calls loadCustomerInfo. Its success handler fills
 * the header and rebuilds the tabs through bindHouseSourceTabs, which requests loadContractDetail
 * for the selected tab. That result goes to fillContractDetail, which also starts loadDivideCycle.
 * Contract code, contract id, year range and rent order id are kept in fields so that later clicks
 * in onViewClicked and the title bar can pass them on. The tenant and visit lists are adapters
 * over fields that fillContractDetail clears and refills.
 */
package com.gallera.customer.owner;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.customer.R;
import com.gallera.customer.bean.CustomerHouseInfo;
import com.gallera.customer.bean.CustomerUserInfo;
import com.gallera.customer.bean.GainShareInfo;
import com.gallera.customer.bean.UpdateOwnerStarByUidBean;
import com.gallera.customer.utils.ActivityLauncher;
import com.gallera.customer.utils.FastClickUtils;
import com.gallera.customer.view.MyNestedScrollView;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves its sticky tab header from onScroll, called by its own scroll view. Views are looked up by
 * hand in bindViews, so each view field is null until onCreate has run it.
 */
public class MyCustomerHireDetailActivity extends BaseActivity implements MyNestedScrollView.OnScrollViewListener {

    ReformCommonTitles titleBar;
    TextView userNameText;
    ImageView genderIcon;
    ImageView starIcon;
    TextView birthText;
    LinearLayout birthLayout;
    TextView emailText;
    LinearLayout emailLayout;
    TextView phoneText;
    LinearLayout phoneLayout;
    ImageView phoneCallIcon;

    // ─── 合同信息 ───
    TextView contractCodeText;
    TextView versionText;
    TextView houseCodeText;
    TextView addressText;
    TextView signDateText;
    TextView agentPeriodText;
    TextView clientNameText;
    TextView bankNameText;
    TextView bankAccountText;
    TextView accountHolderText;

    // ─── 投诉 ───
    TextView complainTimeText;
    TextView complainContentText;
    TextView complainStatusText;

    // ─── 租单 ───
    TextView orderTimeText;
    TextView orderTypeText;
    TextView upstateText;

    // ─── 付款 ───
    TextView paymentCycleText;
    TextView totalProfitText;

    // ─── 保洁维修 ───
    TextView cleanCountText;
    TextView repairCountText;
    // ─── 租客 ───
    NoScrollListview customerList;

    // ─── 回访记录 ───
    NoScrollListview visitList;

    // ─── 操作按钮 ───
    RelativeLayout payListLayout;
    RelativeLayout contractLayout;
    RelativeLayout complainLayout;
    RelativeLayout pendingWorkOrderLayout;
    RelativeLayout workOrderDetailLayout;
    RelativeLayout inviteLayout;
    RelativeLayout serviceRecordLayout;
    RelativeLayout ownerInfoLayout;

    // ─── 折叠区域 ───
    LinearLayout contractInfoLayout;
    LinearLayout complainSection;

    LinearLayout rentFormSection;
    LinearLayout orderDetailLayout;
    LinearLayout customerSection;
    LinearLayout serviceCountSection;
    RelativeLayout downloadLayout;
    LinearLayout visitSection;

    // ─── 切分周期 ───
    LinearLayout divideSection;
    TextView divideTitleText;
    TextView divideCycleText;
    TextView divideLinkText;

    // ─── 房源Tab、NestedScrollView、顶栏等 ───
    MyNestedScrollView scrollView;
    LinearLayout headerSection;
    RadioGroup houseSourceGroup;
    LinearLayout contentAnchor;
    LinearLayout stickyHeader;
    HorizontalScrollView tabScrollView;

    // ─── 数据与状态 ───
    private String customerUid;
    private String ownerPhone;
    private CommonAdapter2<CustomerHouseInfo.DataBean.HouseCustomerBean> customerAdapter;
    private CommonAdapter2<CustomerHouseInfo.DataBean.VisitListBean> visitAdapter;

    // ─── 合同相关 ───
    /**
     * 合同号
     */
    private String hireContractCode;
    /**
     * 合同id
     */
    private String hireContractId;
    /**
     * Four-character year prefixes of the agent start and end dates, or empty when the loaded
     * detail has no contract. onViewClicked turns them into ints for the pay list, with empty
     * giving 0.
     */
    private String startYear;
    private String endYear;
    private String rentOrderId;
    private String userName;
    /**
     * "1" means starred; toggleStar and the icon code treat any other value as not starred. Set
     * from the profile response and flipped locally before the star request returns.
     */
    private String starStatus;

    /**
     * Backing data for the house source tabs. A tab's view id is its index in this list, which is
     * how selectedIndex and the tab click handler find the matching entry.
     */
    private List<CustomerUserInfo.DataBean.HouseSourceBean> houseSources = new ArrayList<>();
    /**
     * These two lists are shared with the adapters built in initAdapters. fillContractDetail
     * clears and refills them in place and then notifies, so the adapters must keep seeing these
     * same instances.
     */
    private ArrayList<CustomerHouseInfo.DataBean.HouseCustomerBean> houseCustomers = new ArrayList<>();
    private ArrayList<CustomerHouseInfo.DataBean.VisitListBean> visitRecords = new ArrayList<>();
    /**
     * Index of the checked tab. It is kept across reloads, so a resume reopens the same house
     * source while the list is still long enough.
     */
    private int selectedIndex = 0;

    /**
     * 点击收藏按钮 切换收藏状态
     */
    private void toggleStar() {
        // The local status flips before the request is sent: "1" sends isStar "0", and any other
        // value sends "1". On success the icon is drawn from the server's isStar, not from the
        // local value, so the icon changes only after a response.
        JSONObject params = new JSONObject();
        params.put("uid", customerUid);
        final String previousStatus = starStatus;
        if ("1".equals(starStatus)) {
            starStatus = "0";
        } else {
            starStatus = "1";
        }
        params.put("isStar", starStatus);
        params.put("keeperCode", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());
        // Each request in this class follows this pattern: ContextCallback receives the result
        // after ResponseParser2 parses it into the given bean class, with a
        // BiweeklyCleanResponseHandler.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.updateOwnerStarPath, params, new ContextCallback<UpdateOwnerStarByUidBean.DataBean>(MyCustomerHireDetailActivity.this, new ResponseParser2<UpdateOwnerStarByUidBean.DataBean>(UpdateOwnerStarByUidBean.DataBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, UpdateOwnerStarByUidBean.DataBean result) {
                super.onSuccess(statusCode, result);
                if (result != null) {
                    if ("1".equals(result.isStar)) {
                        starIcon.setImageResource(R.drawable.ic_star_filled);
                    } else {
                        starIcon.setImageResource(R.drawable.ic_star_outline);
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
                // Restoring only the field is enough, because the icon was not changed before the
                // request.
                starStatus = previousStatus;
            }
        });

    }

    /**
     * 添加房源Tab到houseSourceGroup中
     */
    private void bindHouseSourceTabs() {
        // Rebuilds one radio tab per house source, then requests contract detail for the selected
        // source.
        if (houseSourceGroup != null) {
            houseSourceGroup.setVisibility(View.VISIBLE);
            //获取窗口管理器
            WindowManager windowManager = getWindowManager();
            //获得屏幕的宽
            int width = windowManager.getDefaultDisplay().getWidth();
            // Existing tabs are removed first, so each call replaces the row rather than appending
            // to it.
            if (houseSourceGroup != null) {
                houseSourceGroup.removeAllViews();
                for (int i = 0; houseSources != null && i < houseSources.size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_house_source_tab, null, false);
                    RadioButton rbTab = view.findViewById(R.id.rb_tab);
                    CustomerUserInfo.DataBean.HouseSourceBean houseSourceCode = houseSources.get(i);
                    // The id doubles as the list index and is read back in the click handler. The
                    // tag carries the whole house source bean, so a click needs no list lookup.
                    rbTab.setId(i);
                    rbTab.setTag(houseSourceCode);
                    rbTab.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Each tab is the screen width divided by 2.5 and truncated. For example, a
                    // 1080 px wide screen gives 432 px per tab, so two and a half tabs fill the
                    // width.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (width / 2.5), ViewGroup.LayoutParams.MATCH_PARENT);
                    rbTab.setLayoutParams(layoutParams);
                    rbTab.setText(houseSources.get(i).resBlockName);
                    // Only the bottom drawable differs between tabs: a non-empty
                    // contractVisitStatusStr picks the expire icon, otherwise the normal icon. The
                    // top and right drawables are the same for every tab.
                    if (!HousekeeperUtils.isEmpty(houseSources.get(i).contractVisitStatusStr)) {
                        rbTab.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.rb_tab_check), ContextCompat.getDrawable(this, R.drawable.ic_hire_detail_visit), ContextCompat.getDrawable(this, R.drawable.ic_customer_expire));
                    } else {
                        rbTab.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.rb_tab_check), ContextCompat.getDrawable(this, R.drawable.ic_hire_detail_visit), ContextCompat.getDrawable(this, R.drawable.ic_customer_normal));
                    }
                    rbTab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            selectedIndex = id;
                            CustomerUserInfo.DataBean.HouseSourceBean houseSourceCode = (CustomerUserInfo.DataBean.HouseSourceBean) v.getTag();
                            // 滑动到contentAnchor的top内容顶部
                            scrollView.smoothScrollTo(0, contentAnchor.getTop());
                            // Reloads the contract detail for the clicked source, using the owner
                            // phone stored by the last profile response.
                            loadContractDetail(houseSourceCode.hireContractCode, houseSourceCode.houseSourceCode, ownerPhone, houseSourceCode.houseId);
                        }
                    });
                    // Only the tab at selectedIndex is checked. If the list shrank below that
                    // index, no tab is checked, even though detail for index 0 is loaded below.
                    if (i == selectedIndex) {
                        rbTab.setChecked(true);
                    }
                    houseSourceGroup.addView(rbTab);
                }
            }
        }
        if (houseSources != null && !houseSources.isEmpty()) {
            // Loads detail for the selected source without waiting for a click. An out-of-range
            // selectedIndex falls back to 0: with selectedIndex 3 and two sources, the first
            // source loads while selectedIndex keeps 3.
            CustomerUserInfo.DataBean.HouseSourceBean selectedSource = houseSources.get(selectedIndex < houseSources.size() ? selectedIndex : 0);
            loadContractDetail(selectedSource.hireContractCode, selectedSource.houseSourceCode, ownerPhone, selectedSource.houseId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be absent, which leaves its field null. userName is later shown as is
        // in the header.
        if (getIntent() != null) {
            customerUid = getIntent().getStringExtra("uid");
            userName = getIntent().getStringExtra("userName");
        }

        setContentView(R.layout.activity_hire_detail);
        // The order matters: bindViews fills the view fields that initListeners and initAdapters
        // dereference, and initAdapters needs customerList and visitList.
        bindViews();
        initListeners();
        initAdapters();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched here rather than in onCreate. Each return to this screen, such as after
        // adding or editing a visit record, refetches the profile, rebuilds the tabs and reloads
        // the selected detail.
        loadCustomerInfo();
    }

    private void initAdapters() {
        // The tenant adapter reads houseCustomers by reference, so it shows whatever
        // fillContractDetail last copied in.
        customerAdapter = new CommonAdapter2<CustomerHouseInfo.DataBean.HouseCustomerBean>(this, houseCustomers, R.layout.hire_customer_item) {
            @Override
            public void convert(ViewHolder2 viewHolder1, CustomerHouseInfo.DataBean.HouseCustomerBean bean) {
                // A missing room code shows as 01卧; otherwise 卧 is appended, so 02 becomes 02卧. An
                // empty name shows 暂无. A userSex that HousekeeperUtils.isChinese accepts shows -;
                // otherwise "1" is 男 and any other value is 女. A non-empty age gets 岁 appended, so
                // 30 becomes 30岁. Education codes go through HousekeeperUtils.getEducationStr.
                viewHolder1.setText(R.id.tv_tenant_room, HousekeeperUtils.isEmpty(bean.roomCode) ? "01卧" : bean.roomCode + "卧");
                // 租客名字取第一位 类似 张**
                viewHolder1.setText(R.id.tv_tenant_name, (!HousekeeperUtils.isEmpty(bean.userName)) ? (bean.userName.charAt(0) + "**") : "暂无");
                // 租客性别 1:男 否则:女
                viewHolder1.setText(R.id.tv_tenant_gender, !HousekeeperUtils.isChinese(bean.userSex) ? ("1".equals(bean.userSex) ? "男" : "女") : "-");
                // 租客年龄
                viewHolder1.setText(R.id.tv_tenant_age, HousekeeperUtils.isEmpty(bean.age) ? "-" : (bean.age + "岁"));
                // 学历
                viewHolder1.setText(R.id.tv_tenant_education, HousekeeperUtils.isEmpty(bean.education) ? "-" : HousekeeperUtils.getEducationStr(bean.education));
                // 职业
                viewHolder1.setText(R.id.tv_tenant_job, !HousekeeperUtils.isEmpty(bean.position) ? bean.position : "-");
                // 拨打电话
                viewHolder1.setOnClickListener(R.id.phone_call_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is captured per row, so each row's button dials that row's
                        // tenant. An empty number only shows a toast.
                        if (!HousekeeperUtils.isEmpty(bean.phone)) {
                            ViewHelper.callContactsPhone(MyCustomerHireDetailActivity.this, bean.phone);
                        } else {
                            ToastUtils2.showToast("号码为空!");
                        }
                    }
                });
            }

            // Hides the divider under the last row only: with three tenants, positions 0 and 1
            // show it and position 2 does not. Visibility is set in both branches so that a reused
            // row view does not keep a stale state.
            @Override
            public void convert(ViewHolder2 holder, CustomerHouseInfo.DataBean.HouseCustomerBean houseCustomerBean, int position) {
                super.convert(holder, houseCustomerBean, position);
                if (houseCustomers.isEmpty()) {
                    return;
                }
                if (position == houseCustomers.size() - 1) {
                    holder.setVisibility(R.id.divide_line, View.GONE);
                } else {
                    holder.setVisibility(R.id.divide_line, View.VISIBLE);
                }
            }
        };
        customerList.setAdapter(customerAdapter);
        // The visit adapter reads visitRecords by reference in the same way as the tenant adapter.
        visitAdapter = new CommonAdapter2<CustomerHouseInfo.DataBean.VisitListBean>(this, visitRecords, R.layout.visit_record_item) {
            @Override
            public void convert(ViewHolder2 viewHolder1, CustomerHouseInfo.DataBean.VisitListBean listBean) {
                // 给Tv_Back_Way赋值
                viewHolder1.setText(R.id.Tv_Back_Way, listBean.visitInfo);
                // 给Tv_Back_Record赋值 包含创建时间和创建人
                viewHolder1.setText(R.id.Tv_Back_Record, listBean.createTime + "   " + listBean.createOperatorName);
                // 给ImgVi_Edit赋值
                viewHolder1.setOnClickListener(R.id.ImgVi_Edit, new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Editing is allowed only when the current agent name equals the record's
                        // creator name. The follow-up screen then opens in update mode with the
                        // record's own contract id, contract code, text and record id.
                        if (UserPreferences.getAgentName().equals(listBean.createOperatorName)) {
                            ActivityLauncher.startAddFollowUpRecordActivity(MyCustomerHireDetailActivity.this, customerUid,
                                    listBean.hireContractId, listBean.hireContractCode, listBean.visitInfo, listBean.visitRecordId, "update");
                        } else {
                            ToastUtils2.showToast("无权限修改");
                        }
                    }
                });
            }

            // Same last-row divider rule as the tenant list, applied to visitRecords.
            @Override
            public void convert(ViewHolder2 holder, CustomerHouseInfo.DataBean.VisitListBean visitListBean, int position) {
                super.convert(holder, visitListBean, position);
                if (visitRecords.isEmpty()) {
                    return;
                }
                if (position == visitRecords.size() - 1) {
                    holder.setVisibility(R.id.divide_line, View.GONE);
                } else {
                    holder.setVisibility(R.id.divide_line, View.VISIBLE);
                }
            }
        };
        visitList.setAdapter(visitAdapter);
    }

    private void bindViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.titles);
        userNameText = (TextView) findViewById(R.id.tv_title_name);
        genderIcon = (ImageView) findViewById(R.id.iv_title_gender);
        starIcon = (ImageView) findViewById(R.id.iv_star);
        birthText = (TextView) findViewById(R.id.tv_birth_content);
        birthLayout = (LinearLayout) findViewById(R.id.rl_birth);
        emailText = (TextView) findViewById(R.id.tv_mail);
        emailLayout = (LinearLayout) findViewById(R.id.ll_email);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        phoneLayout = (LinearLayout) findViewById(R.id.ll_phone);
        phoneCallIcon = (ImageView) findViewById(R.id.iv_phone_call);
        contractCodeText = (TextView) findViewById(R.id.tv_hire_code);
        versionText = (TextView) findViewById(R.id.tv_version);
        houseCodeText = (TextView) findViewById(R.id.tv_house_code);
        addressText = (TextView) findViewById(R.id.tv_house_addr);
        signDateText = (TextView) findViewById(R.id.tv_time_sign);
        agentPeriodText = (TextView) findViewById(R.id.tv_time_ezu);
        clientNameText = (TextView) findViewById(R.id.tv_client_name);
        bankNameText = (TextView) findViewById(R.id.tv_bank);
        bankAccountText = (TextView) findViewById(R.id.tv_bank_no);
        accountHolderText = (TextView) findViewById(R.id.tv_bank_owner_name);
        complainTimeText = (TextView) findViewById(R.id.tv_complain_time);
        complainContentText = (TextView) findViewById(R.id.tv_complain_content);
        complainStatusText = (TextView) findViewById(R.id.tv_complain_status);
        orderTimeText = (TextView) findViewById(R.id.tv_time);
        orderTypeText = (TextView) findViewById(R.id.tv_type);
        upstateText = (TextView) findViewById(R.id.tv_upstate);
        paymentCycleText = (TextView) findViewById(R.id.tv_ron_date);
        totalProfitText = (TextView) findViewById(R.id.tv_sum_money);
        cleanCountText = (TextView) findViewById(R.id.tv_work_clean_num);
        repairCountText = (TextView) findViewById(R.id.tv_work_fix_num);
        visitList = (NoScrollListview) findViewById(R.id.list_visit);
        payListLayout = (RelativeLayout) findViewById(R.id.rl_pay_form);
        // Each row given a listener here routes to onViewClicked, which branches on the clicked
        // view's id.
        payListLayout.setOnClickListener(this::onViewClicked);
        contractLayout = (RelativeLayout) findViewById(R.id.rl_hire_detail);
        contractLayout.setOnClickListener(this::onViewClicked);
        contractInfoLayout = (LinearLayout) findViewById(R.id.ll_contract_info);
        complainLayout = (RelativeLayout) findViewById(R.id.rl_complain_detail);
        complainLayout.setOnClickListener(this::onViewClicked);
        complainSection = (LinearLayout) findViewById(R.id.ll_customer_complain);
        pendingWorkOrderLayout = (RelativeLayout) findViewById(R.id.rl_pending_work_order);
        pendingWorkOrderLayout.setOnClickListener(this::onViewClicked);
        workOrderDetailLayout = (RelativeLayout) findViewById(R.id.rl_current_order_detail);
        workOrderDetailLayout.setOnClickListener(this::onViewClicked);
        rentFormSection = (LinearLayout) findViewById(R.id.ll_rent_form);
        orderDetailLayout = (LinearLayout) findViewById(R.id.ll_order_detail);
        inviteLayout = (RelativeLayout) findViewById(R.id.rl_invite_msg);
        inviteLayout.setOnClickListener(this::onViewClicked);
        customerSection = (LinearLayout) findViewById(R.id.ll_customer);
        serviceRecordLayout = (RelativeLayout) findViewById(R.id.rl_service_detail);
        serviceRecordLayout.setOnClickListener(this::onViewClicked);
        serviceCountSection = (LinearLayout) findViewById(R.id.ll_service_num);
        downloadLayout = (RelativeLayout) findViewById(R.id.rl_download);
        downloadLayout.setOnClickListener(this::onViewClicked);
        visitSection = (LinearLayout) findViewById(R.id.ll_visit_record);
        customerList = (NoScrollListview) findViewById(R.id.list_customer);
        ownerInfoLayout = (RelativeLayout) findViewById(R.id.rl_owner_detail);
        scrollView = (MyNestedScrollView) findViewById(R.id.scroll_view);
        headerSection = (LinearLayout) findViewById(R.id.ll_header);
        houseSourceGroup = (RadioGroup) findViewById(R.id.rg_house_sources);
        contentAnchor = (LinearLayout) findViewById(R.id.content_anchor);
        stickyHeader = (LinearLayout) findViewById(R.id.sticky_header);
        tabScrollView = (HorizontalScrollView) findViewById(R.id.tab_scroll_view);
        divideSection = (LinearLayout) findViewById(R.id.ll_customer_divide);
        divideTitleText = (TextView) findViewById(R.id.tv_divide_title);
        divideCycleText = (TextView) findViewById(R.id.tv_divide_cycle);
        divideLinkText = (TextView) findViewById(R.id.tv_divide_link);
        // ===== 邀请关注 / 下载 APP 点击 =====
        findViewById(R.id.layout_invite_join).setOnClickListener(view -> openInvitePage(view));
        findViewById(R.id.layout_download_join).setOnClickListener(view -> openDownloadPage(view));
    }

    /**
     * 打开邀请关注页
     */
    private void openInvitePage(View view) {
        String url;
        // Environment 1 and environment 2 each select their own base page, and any other value
        // selects the third. The app token and user account are then appended as query parameters.
        // The page opens in the router's web module with the address under the "url" key.
        int env = WebEnvironment.getsEnvironment();
        if (env == 1) {
            url = "http://hd-t.example/2019/dist/owner_push/index.html#/app";
        } else if (env == 2) {
            url = "http://hd-q.example/2019/owner_push/index.html#/app";
        } else {
            url = "https://hd.example/2019/owner_push/index.html#/app";
        }
        url += "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        TrackManager.trackEvent("ToInvi");
    }

    /**
     * 打开下载 APP 页
     */
    private void openDownloadPage(View view) {
        // Opens by route with no extras, then records a tracking event.
        ActivityRouter.open(this, "zaldevexCustomer://RecommendDownloadOwnerAppActivity");
        TrackManager.trackEvent("ToInvidown");
    }

    private void initListeners() {
        // 监听NestedScrollView的滚动，悬停内容区tab
        scrollView.setOnScrollViewListener(this);
        // After the first layout pass contentAnchor has a real top, so onScroll runs once to place
        // the sticky header before any scrolling. The listener then removes itself, so later
        // layouts do not run it again.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onScroll(scrollView.getScrollY());
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        titleBar.setMiddleTitle("用户详情");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 添加一条回访信息
        titleBar.setRightTitle("新增回访");
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hireContractId and hireContractCode are null until a detail with houbase has
                // loaded, and they are reset to null when the selected source has none. The add
                // screen may therefore receive null contract values.
                ActivityLauncher.startAddFollowUpRecordActivity(MyCustomerHireDetailActivity.this, customerUid,
                        hireContractId, hireContractCode, "", "", "add");
            }
        });
        // 点击收藏按钮 切换收藏状态
        starIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果500毫秒内就不执行点击事件 类似防抖
                if (FastClickUtils.isFastClick(500)) {
                    return;
                }
                toggleStar();
            }
        });
    }

    /**
     * 用户信息
     */
    private void loadCustomerInfo() {
        // Requests the profile for customerUid. The handler fills the header, stores starStatus
        // and ownerPhone, and hands the house sources to bindHouseSourceTabs.
        JSONObject params = new JSONObject();
        params.put("uid", customerUid);
        params.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.userInfoPath, params, new ContextCallback<CustomerUserInfo.DataBean>(MyCustomerHireDetailActivity.this, new ResponseParser2<CustomerUserInfo.DataBean>(CustomerUserInfo.DataBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, final CustomerUserInfo.DataBean data) {
                super.onSuccess(statusCode, data);
                if (data == null) {
                    return;
                }
                // 2：女，否则为男
                if (genderIcon != null) {
                    genderIcon.setImageResource("2".equals(data.gender) ? R.drawable.ic_female : R.drawable.ic_male);
                }
                // An empty isStar leaves the icon as it was but still overwrites starStatus, so
                // the next toggle sends "1".
                starStatus = data.isStar;
                ownerPhone = data.phone;
                if (starIcon != null && !HousekeeperUtils.isEmpty(starStatus)) {
                    starIcon.setImageResource("1".equals(starStatus) ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
                }
                // The header name comes from the launch extra, not from this response.
                userNameText.setText(userName);
                // 出生日期
                birthText.setText(!HousekeeperUtils.isEmpty(data.birth) ? data.birth : "暂无");
                // 联系邮箱
                emailText.setText(!HousekeeperUtils.isEmpty(data.email) ? data.email : "暂无");
                //点击拨打客户电话
                phoneCallIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After dialing, reportCallBack sends the stored owner phone with the
                        // keeper code.
                        if (!HousekeeperUtils.isEmpty(ownerPhone)) {
                            ViewHelper.callContactsPhone(MyCustomerHireDetailActivity.this, data.phone);
                            reportCallBack(ownerPhone);
                        } else {
                            ToastUtils2.showToast("号码为空!");
                        }
                    }
                });
                // With no house sources the handler stops here, so the tabs, houseSources and the
                // detail from an earlier response stay as they were.
                if (data.houseSource == null || data.houseSource.isEmpty()) {
                    return;
                }
                // The list is refilled in place, and bindHouseSourceTabs reads it through the
                // field.
                houseSources.clear();
                houseSources.addAll(data.houseSource);
                bindHouseSourceTabs();

            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
                // A failed profile request is only logged; the screen keeps whatever it showed
                // before.
                LogUtil2.debug("MyCustomerHireDetailActivity", ex.toString());
            }
        });
    }

    /**
     * 房源信息
     */
    private void loadContractDetail(String hireContractCode, String houseResourcesCode, String ownerPhone, String houseId) {
        // The request is keyed by customerUid plus the chosen source's contract code, house source
        // code and house id, and the owner phone. A null result is ignored, and a failure leaves
        // the shown sections untouched.
        JSONObject params = new JSONObject();
        params.put("cuid", customerUid);
        params.put("cityCode", UserPreferences.getCityCode());
        /**
         * 租约编号
         */
        params.put("hireContractCode", hireContractCode);
        /**
         * 房源编号
         */
        params.put("houseResourcesCode", houseResourcesCode);
        /**
         * 电话号码
         */
        params.put("tellPhone", ownerPhone);
        params.put("houseId", houseId);
        GateWayService.requestGateWayService(MyCustomerHireDetailActivity.this, ApiUrls.toreadUrl + ApiUrls.houseInfoPath, params, new ContextCallback<CustomerHouseInfo.DataBean>(MyCustomerHireDetailActivity.this, new ResponseParser2<CustomerHouseInfo.DataBean>(CustomerHouseInfo.DataBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, final CustomerHouseInfo.DataBean data) {
                super.onSuccess(statusCode, data);
                if (data != null) {
                    fillContractDetail(data);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
            }
        });
    }

    private void loadDivideCycle(String hireContractCode) {
        // Asks for the latest divide cycle of one contract. fillContractDetail calls this each
        // time a detail with contract data arrives, so the section follows the selected house
        // source.
        JSONObject params = new JSONObject();
        params.put("hireContractCode", hireContractCode);
        GateWayService.requestGateWayService(MyCustomerHireDetailActivity.this, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/divide/getLastDivideCycle", params, new ContextCallback<GainShareInfo>(MyCustomerHireDetailActivity.this, new ResponseParser2<GainShareInfo>(GainShareInfo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, final GainShareInfo info) {
                super.onSuccess(statusCode, info);
                // A non-null result shows the section with its cycle and title, and makes the link
                // open info's jump address in the router's web module. A null result or a failure
                // hides the section.
                if (info != null) {
                    divideSection.setVisibility(View.VISIBLE);
                    divideCycleText.setText(info.getLastDivideCycle());
                    divideTitleText.setText(info.getDivideTitle());
                    // 加载web页面 详情链接
                    divideLinkText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", info.getJumpUrl());
                            ActivityRouter.open(MyCustomerHireDetailActivity.this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                        }
                    });
                } else {
                    divideSection.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
                divideSection.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Applies one house source's detail to each section. When a block's data is null, most
     * sections are hidden; the tenant, service count and visit sections instead keep their
     * previous content.
     */
    private void fillContractDetail(final CustomerHouseInfo.DataBean data) {
        if (data == null) {
            return;
        }
        if (data.houbase != null) {
            if (contractLayout != null) {
                contractLayout.setVisibility(View.VISIBLE);
            }
            if (contractInfoLayout != null) {
                contractInfoLayout.setVisibility(View.VISIBLE);
            }
            // The contract fields are overwritten on each detail load, so the title bar, pay list
            // and service record clicks use the last loaded contract. The new code is also passed
            // straight to loadDivideCycle.
            hireContractCode = data.houbase.hireContractCode;
            loadDivideCycle(hireContractCode);
            hireContractId = data.houbase.hireContractId;
            // Takes the first four characters of each date, so 2021-03-01 gives 2021. A non-empty
            // date shorter than four characters makes substring throw.
            startYear = HousekeeperUtils.isEmpty(data.houbase.agentStartDate) ? "" : data.houbase.agentStartDate.substring(0, 4);
            endYear = HousekeeperUtils.isEmpty(data.houbase.agentEndDate) ? "" : data.houbase.agentEndDate.substring(0, 4);
            // The click handler copies the field, not a local, so it copies whichever code the
            // most recent detail stored.
            if (!HousekeeperUtils.isEmpty(hireContractCode) && contractCodeText != null) {
                contractCodeText.setText(hireContractCode);
                contractCodeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardTool.copyText(MyCustomerHireDetailActivity.this, hireContractCode);
                        ToastUtils2.showToast("收房合同号已复制");
                    }
                });
            }
            if (!HousekeeperUtils.isEmpty(data.houbase.zaldevexVersion)) {
                versionText.setText(data.houbase.zaldevexVersion);
            }
            if (!HousekeeperUtils.isEmpty(data.houbase.houseSourceCode)) {
                houseCodeText.setText(data.houbase.houseSourceCode);
            }
            houseCodeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardTool.copyText(MyCustomerHireDetailActivity.this, data.houbase.houseSourceCode);
                    ToastUtils2.showToast("房源编号已复制");
                }
            });
            addressText.setText(data.houbase.ratingAddress);
            addressText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardTool.copyText(MyCustomerHireDetailActivity.this, data.houbase.ratingAddress);
                    ToastUtils2.showToast("行政地址已复制");
                }
            });
            signDateText.setText(data.houbase.signDate);
            // The agent period is the start and end dates joined by -, so 2021-03-01 and
            // 2024-02-28 give 2021-03-01-2024-02-28. A null date prints as null. The payment cycle
            // line adds a space and the cycle name after the same range.
            agentPeriodText.setText(data.houbase.agentStartDate + "-" + data.houbase.agentEndDate);
            clientNameText.setText((HousekeeperUtils.isEmpty(data.houbase.clientName)) ? "暂无" : data.houbase.clientName);
            bankNameText.setText(data.houbase.accountBank);
            bankAccountText.setText(data.houbase.bankAccount);
            accountHolderText.setText(data.houbase.accountHolder);
            paymentCycleText.setText(data.houbase.agentStartDate + "-" + data.houbase.agentEndDate + " " + data.houbase.paymentCycleName);
        } else {
            // With no contract data the stored code and id become null and the years empty, so the
            // pay list then opens with 0, 0 and a null code.
            contractLayout.setVisibility(View.GONE);
            if (contractInfoLayout != null) {
                contractInfoLayout.setVisibility(View.GONE);
            }
            hireContractCode = null;
            hireContractId = null;
            startYear = "";
            endYear = "";
        }
        if (data.complain != null) {
            complainSection.setVisibility(View.VISIBLE);
            complainTimeText.setText(data.complain.complainTime);
            complainContentText.setText(data.complain.complainContent);
            complainStatusText.setText(data.complain.complainStatus);
        } else {
            complainSection.setVisibility(View.GONE);
        }
        if (data.rentForm != null) {
            rentFormSection.setVisibility(View.VISIBLE);
            orderTimeText.setText(data.rentForm.orderTime);
            orderTypeText.setText(data.rentForm.orderType);
            upstateText.setText(data.rentForm.upstate);
            // Used by the current order detail row. It is null when the loaded detail has no rent
            // order.
            rentOrderId = data.rentForm.orderId;
        } else {
            rentFormSection.setVisibility(View.GONE);
            rentOrderId = null;
        }
        // An empty total profit shows 0元; otherwise 元 is appended, so 1200 becomes 1200元.
        totalProfitText.setText(HousekeeperUtils.isEmpty(data.totalProfit) ? "0元" : ((data.totalProfit) + "元"));
        // A null tenant list leaves both the section's visibility and the previous tenants
        // untouched. An empty list hides the section but still clears the adapter data.
        if (data.houseCustomer != null) {
            if (!data.houseCustomer.isEmpty()) {
                customerSection.setVisibility(View.VISIBLE);
            } else {
                customerSection.setVisibility(View.GONE);
            }
            houseCustomers.clear();
            houseCustomers.addAll(data.houseCustomer);
            customerAdapter.notifyDataSetChanged();
        }
        // Only a non-null service count changes this section; a null one does not hide it, so an
        // earlier visible state remains. Each count has 次 appended.
        if (data.serverCount != null) {
            serviceCountSection.setVisibility(View.VISIBLE);
            cleanCountText.setText(data.serverCount.cleanNum + "次");
            repairCountText.setText(data.serverCount.repairNum + "次");
        }
        // A null visit list leaves the previous records. An empty one hides the section and clears
        // the adapter data.
        if (data.visitList != null) {
            if (!data.visitList.isEmpty()) {
                visitSection.setVisibility(View.VISIBLE);
            } else {
                visitSection.setVisibility(View.GONE);
            }
            visitRecords.clear();
            visitRecords.addAll(data.visitList);
            visitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_pay_form) {
            // Years go to the pay list as ints, with 0 for empty: startYear 2021 and endYear 2024
            // pass 2021 and 2024. A non-numeric year throws from Integer.valueOf.
            ActivityLauncher.startPayListActivity(MyCustomerHireDetailActivity.this, HousekeeperUtils.isEmpty(startYear) ? 0 : Integer.valueOf(startYear), HousekeeperUtils.isEmpty(endYear) ? 0 : Integer.valueOf(endYear), hireContractCode);
        } else if (id == R.id.rl_complain_detail) {
            ActivityLauncher.startComplainWebActivity(MyCustomerHireDetailActivity.this);
        } else if (id == R.id.rl_pending_work_order) {
            // Opens the work order list with fixed arguments and the current user account; nothing
            // about this customer is passed.
            ActivityLauncher.startWorkOrderActivity(MyCustomerHireDetailActivity.this, "pending", "1", UserPreferences.getUser_account(), "1", "", "");
        } else if (id == R.id.rl_current_order_detail) {
            // Passes an empty first argument together with the stored rent order id.
            ActivityLauncher.startWorkOrderDetailActivity(MyCustomerHireDetailActivity.this, "", rentOrderId);
        } else if (id == R.id.rl_service_detail) {
            // 服务记录
            ActivityLauncher.startServiceRecordActivity(MyCustomerHireDetailActivity.this, hireContractCode);
        }
    }

    @Override
    public void onScroll(int scrollY) {
        //使用contentAnchor对应的header tab 始终显示在顶部
        // 当滚动到contentAnchor的顶部时，让header tab固定在顶部
        int anchorTop = contentAnchor.getTop();
        int stickyTop = scrollY;
        int translationY = Math.max(stickyTop, anchorTop);
        stickyHeader.setTranslationY(translationY);
    }

    // 回拨处理
    private void reportCallBack(String ownerPhone) {
        // Sent after a call is placed from the header's phone icon. The response is not used, and
        // failures only reach the base callback handling.
        JSONObject params = new JSONObject();
        params.put("ownerPhone", ownerPhone);
        params.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/contract/keeper/callBack", params, new ContextCallback<Object>(MyCustomerHireDetailActivity.this, new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, final Object data) {
                super.onSuccess(statusCode, data);
            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
            }
        });
    }
}
