/*
 * Shows one rental customer's detail page. The page has a header with name, gender, star mark,
 * birth date, email and a call button, a row with one tab per contract, and a stack of cards for
 * the selected contract. onCreate reads uid, labelType and userType from the intent, then
 * loadCustomerInfo fetches the customer. Its success handler fills the header, stores the
 * contracts and calls renderContractTabs, which selects the first tab and calls loadSearchInfo;
 * that result goes to renderSearchInfo, which rebuilds the cards. Tab taps repeat loadSearchInfo
 * for another contract, and card handlers read the shared contractCode, houseSourceCode and
 * selectedContractIndex fields when tapped, so they follow the last chosen tab.
 */
package com.gallera.customer.renter;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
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
import com.gallera.customer.bean.CustomerRent;
import com.gallera.customer.bean.SearchAllInfo;
import com.gallera.customer.bean.UpdateCustomerStar;
import com.gallera.customer.bean.visitsModel;
import com.gallera.customer.utils.ActivityLauncher;
import com.gallera.customer.utils.FastClickUtils;
import com.gallera.customer.view.CustomRadioGroup;
import com.gallera.customer.view.MyNestedScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 租期客户详情，业主客户详情
 */

public class MyCustomerRentDetailActivity extends BaseActivity implements MyNestedScrollView.OnScrollViewListener {
    /**
     * View references filled by initViews; they stay null until it runs, which onCreate does right
     * after setContentView and before any listener or request can touch them.
     */
    ReformCommonTitles titleBar;
    TextView nameText;
    ImageView genderIcon;
    ImageView starIcon;
    TextView birthText;
    LinearLayout birthLayout;
    TextView emailText;
    LinearLayout emailLayout;
    TextView addressText;
    LinearLayout addressLayout;
    ImageView phoneIcon;
    CustomRadioGroup radioGroup;
    LinearLayout headerLayout;
    LinearLayout infoContainer;
    LinearLayout contractTabContainer;
    HorizontalScrollView tabScrollView;
    LinearLayout floatingLayout;
    MyNestedScrollView scrollView;

    /**
     * Customer values copied from the searchInfo response; phone and userName are also forwarded
     * by the maintenance button, and targetStar holds the value the next star tap sends.
     */
    private String isStar;
    private String phone;
    private String targetStar;
    private String userName;
    private String address;
    /**
     * Set in renderSearchInfo from the item of the latest searchAllInfo response and read later by
     * createMaintenanceView to decide whether its button shows; a response without an item leaves
     * the earlier values in place.
     */
    private String contractState;
    private String startDate;
    private String stopDate;
    /**
     * Also taken from the latest item and passed when the item card's title opens contract info.
     */
    private String houseId;
    private String oldContractCode;
    private String uid;
    /**
     * Codes of the selected contract, set by renderContractTabs and tab taps before each
     * loadSearchInfo; card handlers read them at tap time, not when the cards are built.
     */
    private String contractCode;
    private String houseSourceCode;
    public String labelType;
    private String userType;
    /**
     * Kept in the same order as contractTabViews, so index i of both lists and tab view id i refer
     * to the same contract; selectedContractIndex points into this list.
     */
    private List<CustomerRent.ContractData> contracts = new ArrayList<>();
    private int selectedContractIndex = 0;
    private ArrayList<TextView> contractTabViews = new ArrayList<>();

    /**
     * Static, so shared by every instance of this screen; when true, the next onResume reloads the
     * customer and resets it to false.
     */
    public static boolean needRefresh;

    private EchoManageUtils echoManageUtils;

    /**
     * Click handler for one contract tab; position is the contract index the tab was built for.
     */
    public class ContractTabClickListener implements View.OnClickListener {
        TextView tabView;
        int position;

        public ContractTabClickListener(TextView tabView, int position) {
            this.tabView = tabView;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // A position outside the current contracts list changes nothing; such a tap only
            // reaches the analytics hook below.
            if (contracts.size() > position) {
                // The shared fields switch to the tapped contract first, then loadSearchInfo
                // rebuilds the cards for it.
                contractCode = contracts.get(position).contractCode;
                houseSourceCode = contracts.get(position).houseSourceCode;
                selectedContractIndex = position;
                loadSearchInfo(contracts.get(position).contractCode, contracts.get(position).oldContractCode);
                // 选中的tab高亮，其余恢复默认样式
                for (int i = 0; i < contractTabViews.size(); i++) {
                    // Tabs are matched by view id, which renderContractTabs set to each tab's
                    // index, so the tapped view gets the selected drawable and color and all
                    // others the default ones.
                    if (contractTabViews.get(i).getId() == v.getId()) {
                        contractTabViews.get(i).setTextColor(getResources().getColorStateList(R.color.my_customer_rent_detail_activity_color));
                        contractTabViews.get(i).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MyCustomerRentDetailActivity.this, R.drawable.my_customer_rent_detail_activity_drawable_6), null, null);
                    } else {
                        contractTabViews.get(i).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MyCustomerRentDetailActivity.this, R.drawable.my_customer_rent_detail_activity_drawable_7), null, null);
                        contractTabViews.get(i).setTextColor(getResources().getColorStateList(R.color.my_customer_rent_detail_activity_color_2));
                    }
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getEchoManageUtils already returns it during that
        // call.
        echoManageUtils = EchoManageUtils.getInstance();
        super.onCreate(savedInstanceState);
        // Without an intent the three values stay null; labelType is then left out of both request
        // bodies.
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("uid");
            labelType = getIntent().getStringExtra("labelType");
            userType = getIntent().getStringExtra("userType");
        }
        setContentView(R.layout.activity_my_customer_rent_detail);
        // Views must be bound before setListeners attaches to them and before loadCustomerInfo's
        // callback writes to them.
        initViews();
        setListeners();
        loadCustomerInfo();
        echoManageUtils.putUserId(uid);
        // Scene and page title are set only for these two userType values; any other value leaves
        // them unset.
        if ("yz".equals(userType)) {
            echoManageUtils.setScene(15);
            echoManageUtils.putCurPageTitle("租期客户详情（业主）");
        } else if ("zk".equals(userType)) {
            echoManageUtils.setScene(9);
            echoManageUtils.putCurPageTitle("租期客户详情（租客）");

        }
    }

    private void initViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.title);
        nameText = (TextView) findViewById(R.id.na_text);
        genderIcon = (ImageView) findViewById(R.id.img_gender);
        starIcon = (ImageView) findViewById(R.id.img_star);
        birthText = (TextView) findViewById(R.id.tv_birth);
        birthLayout = (LinearLayout) findViewById(R.id.m_birlayout);
        emailText = (TextView) findViewById(R.id.tv_email);
        emailLayout = (LinearLayout) findViewById(R.id.m_emalayout);
        addressText = (TextView) findViewById(R.id.tv_address);
        addressLayout = (LinearLayout) findViewById(R.id.m_adlayout);
        phoneIcon = (ImageView) findViewById(R.id.img_phone);
        radioGroup = (CustomRadioGroup) findViewById(R.id.radiogroup);
        headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        infoContainer = (LinearLayout) findViewById(R.id.orders_container);
        contractTabContainer = (LinearLayout) findViewById(R.id.ryTabContainer);
        tabScrollView = (HorizontalScrollView) findViewById(R.id.tab_scroll_view);
        floatingLayout = (LinearLayout) findViewById(R.id.floating_layout);
        scrollView = (MyNestedScrollView) findViewById(R.id.scrollView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            loadCustomerInfo();
            needRefresh = false;
        }
    }

    private void setListeners() {
        scrollView.setOnScrollViewListener(this);
        // One-shot layout listener: after the first layout pass headerLayout.getTop is known, so
        // onScroll places the floating layout before any scrolling; removing itself keeps later
        // layout passes from calling it again.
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
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The add-visit action shows only when the stored steward type contains 管家; otherwise the
        // right button is hidden, though its listener below is still attached.
        if (UserPreferences.getStewardType().contains("管家")) {
            titleBar.setRightTitle("新增回访");
        } else {
            titleBar.showRightButton(false);
        }
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes "0" and no visit model, unlike taps in the visit list, which pass the
                // visit's id and the visit itself.
                ActivityLauncher.startAddFollowUpCustomerActivity(MyCustomerRentDetailActivity.this, "0", null, uid,userType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        starIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A tap within 500 ms of the previous one is dropped; it still reaches the
                // analytics hook but sends no request.
                if (FastClickUtils.isFastClick(500)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                toggleStar();
            }
        });
    }


    private void loadCustomerInfo() {
        JSONObject jsonObject = new JSONObject();
        // Body holds uid and the signed-in account as keeperCode, plus labelType only when it is
        // non-empty.
        jsonObject.put("uid", uid);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        if (!HousekeeperUtils.isEmpty(labelType)) {
            jsonObject.put("labelType", labelType);
        }
        GateWayService.requestGateWayService(MyCustomerRentDetailActivity.this, ApiUrls.toreadUrl + ApiUrls.searchInfoPath, jsonObject, new ContextCallback<CustomerRent>(MyCustomerRentDetailActivity.this, new ResponseParser2<>(CustomerRent.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CustomerRent customer) {
                super.onSuccess(statusCode, customer);
                // A null parsed body leaves the header and tabs as they were.
                if (customer == null) {
                    return;
                }
                if (genderIcon != null) {
                    // Only the exact value 男 picks drawable_3; any other gender, null and empty
                    // included, picks drawable_2.
                    genderIcon.setImageResource("男".equals(customer.gender) ? R.drawable.my_customer_rent_detail_activity_drawable_3 : R.drawable.my_customer_rent_detail_activity_drawable_2);
                }
                isStar = customer.isStar;
                phone = customer.phone;
                // targetStar is the opposite of the current state: isStar "1" gives "0", and
                // anything else, null included, gives "1"; toggleStar sends this value.
                targetStar = "1".equals(isStar) ? "0" : "1";
                if (starIcon != null) {
                    starIcon.setImageResource("1".equals(isStar) ? R.drawable.my_customer_rent_detail_activity_drawable_5 : R.drawable.my_customer_rent_detail_activity_drawable_4);
                }
                nameText.setText(customer.userName);
                userName = customer.userName;
                // An empty birth date or email shows 暂无 instead.
                birthText.setText(HousekeeperUtils.isEmpty(customer.birth) ? "暂无" : customer.birth);
                emailText.setText(HousekeeperUtils.isEmpty(customer.email) ? "暂无" : customer.email);

                // Listeners are set again on each successful load, replacing the earlier ones; the
                // name handler reads contractCode at tap time.
                nameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ActivityLauncher.startCustomerUserInFoActivity(MyCustomerRentDetailActivity.this, contractCode, uid);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                phoneIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Checks the stored phone field but dials customer.phone; both were set
                        // from the same response above.
                        if (!HousekeeperUtils.isEmpty(phone)) {
                            ViewHelper.callContactsPhone(MyCustomerRentDetailActivity.this, customer.phone);
                        } else {
                            ToastUtils2.showToast("号码为空!");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
                // Contracts are replaced only when the response has at least one, so an empty or
                // missing list keeps the earlier tabs and cards.
                if (customer.contracts != null && !customer.contracts.isEmpty()) {
                    contracts.clear();
                    contracts.addAll(customer.contracts);
                    renderContractTabs();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                LogUtil2.d("MyCustomerHireDetailActivity", throwable.toString());
            }
        });
    }

    /**
     * Rebuilds the tab row from contracts, then selects the first tab. Each tab is an inflated
     * item whose tag_layout gets a title TextView with resblockName and, when the contract has
     * label names, a small badge with the first one. Titles get ids 0 to n-1 and go into
     * contractTabViews in the same order, which ContractTabClickListener relies on.
     */
    private void renderContractTabs() {
        if (this.contractTabContainer != null) {
            this.contractTabContainer.setVisibility(View.VISIBLE);
            int totalWidth = this.getWindowManager().getDefaultDisplay().getWidth();
            if (this.contractTabContainer != null) {
                // Clearing both the container and contractTabViews keeps the id-to-index match
                // when this runs again after a reload.
                this.contractTabContainer.removeAllViews();
                contractTabViews.clear();
                for (int i = 0; contracts != null && i < contracts.size(); ++i) {
                    View single = LayoutInflater.from(MyCustomerRentDetailActivity.this).inflate(R.layout.item_my_customer_rent_tab, null);
                    LinearLayout labelCon = (LinearLayout) single.findViewById(R.id.tag_layout);

                    TextView titleTab = new TextView(this);
                    LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // The fixed size replaces the WRAP_CONTENT given to the constructor: 120 by 55
                    // dp converted to pixels, for example 240 by 110 px at density 2.0.
                    titleParam.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
                    titleParam.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getResources().getDisplayMetrics());
                    titleParam.weight = 1;

                    titleParam.gravity = Gravity.CENTER;
                    titleTab.setLayoutParams(titleParam);
                    titleTab.setTextSize(14);

                    titleTab.setGravity(Gravity.CENTER);
                    titleTab.setTextColor(getResources().getColorStateList(R.color.my_customer_rent_detail_activity_color_2));
                    // The id equals index i, the value the click handler compares against.
                    titleTab.setId(i);
                    titleTab.setText(contracts.get(i).resblockName);
                    titleTab.setOnClickListener(new ContractTabClickListener(titleTab, i));

                    TextView labelTab = new TextView(this);
                    LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    labelParam.gravity = Gravity.CENTER;
                    labelTab.setLayoutParams(labelParam);
                    labelTab.setTextSize(8);
                    // 4 dp in pixels, truncated to int; horizontal padding is hp and vertical hp /
                    // 2, for example 8 and 4 px at density 2.0, or 6 and 3 px at density 1.5.
                    int hp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
                    labelTab.setPadding(hp, hp / 2, hp, hp / 2);
                    labelTab.setGravity(Gravity.CENTER);
                    labelTab.setTextColor(getResources().getColorStateList(R.color.my_customer_rent_detail_activity_color_3));
                    labelTab.setBackgroundResource(R.drawable.my_customer_rent_detail_activity_drawable);
                    labelCon.addView(titleTab);
                    // The badge is added only when a first label name exists; the title was added
                    // first, so it always comes before the badge.
                    if (contracts.get(i).labelNames != null && contracts.get(i).labelNames.size() > 0) {
                        labelTab.setText(contracts.get(i).labelNames.get(0));
                        labelCon.addView(labelTab);
                    }
                    contractTabViews.add(titleTab);
                    contractTabContainer.addView(single);
                }
            }
        }
        // Selects the first contract by default with the same field updates and request as a tab
        // tap, then styles tab 0 as selected; the other tabs keep the default color set when they
        // were built.
        if (contracts != null && !contracts.isEmpty()) {
            contractCode = contracts.get(0).contractCode;
            houseSourceCode = contracts.get(0).houseSourceCode;
            selectedContractIndex = 0;
            loadSearchInfo(contracts.get(0).contractCode, contracts.get(0).oldContractCode);
            //初始化tab的颜色和键值
            contractTabViews.get(0).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(MyCustomerRentDetailActivity.this, R.drawable.my_customer_rent_detail_activity_drawable_6), null, null);
            contractTabViews.get(0).setTextColor(getResources().getColorStateList(R.color.my_customer_rent_detail_activity_color));
        }

    }

    /**
     * Fetches the cards for one contract. The body holds uid, optional labelType, both contract
     * codes, keeperCode and a first page of up to 200 entries, all as strings. A non-null result
     * goes to renderSearchInfo; a failure leaves the current cards.
     */
    private void loadSearchInfo(String contractCode, String oldContractCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        if (!HousekeeperUtils.isEmpty(labelType)) {
            jsonObject.put("labelType", labelType);
        }
        jsonObject.put("contractCode", contractCode);
        jsonObject.put("oldContractCode", oldContractCode);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("pageNo", "1");
        jsonObject.put("pageSize", "200");
        GateWayService.requestGateWayService(MyCustomerRentDetailActivity.this, ApiUrls.toreadUrl + ApiUrls.searchAllInfoPath, jsonObject, new ContextCallback<SearchAllInfo>(MyCustomerRentDetailActivity.this, new ResponseParser2<>(SearchAllInfo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, SearchAllInfo orderList) {
                super.onSuccess(statusCode, orderList);
                if (orderList != null) {
                    renderSearchInfo(orderList);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }


    /**
     * Rebuilds infoContainer from scratch, adding a card only for each section present, in the
     * order item, complaint, work order, bill, maintenance, visits; the visit card also needs at
     * least one entry.
     */
    private void renderSearchInfo(SearchAllInfo orderList) {
        if (infoContainer == null) {
            return;
        }
        this.infoContainer.removeAllViews();
        //房屋信息
        if (orderList.item != null) {
            infoContainer.addView(createItemView(orderList.item));
            // These must be set before createMaintenanceView runs below, since it reads
            // contractState, startDate and stopDate; address also goes into the maintenance
            // button's data.
            oldContractCode = orderList.item.oldContractCode;
            houseId = orderList.item.houseId;
            address = orderList.item.address;
            contractState = orderList.item.contractState;
            startDate = orderList.item.startDate;
            stopDate = orderList.item.stopDate;
        }

        //投诉view
        if (orderList.complain != null) {
            infoContainer.addView(createComplainView(orderList.complain));
        }
        //工单view
        if (orderList.rentForm != null) {
            infoContainer.addView(createRentFormView(orderList.rentForm));
        }
        //账单状态view
        if (orderList.bill != null) {
            infoContainer.addView(createBillView(orderList.bill));
        }

        if (orderList.maintenanceKeeper != null) {
            infoContainer.addView(createMaintenanceView(orderList.maintenanceKeeper));
        }

        if (orderList.visits != null && orderList.visits.size() > 0) {
            infoContainer.addView(createVisitsView(orderList.visits));
        }
    }


    /**
     * Builds the contract item card: contract code, house source code and address, each copied to
     * the clipboard on tap, plus room name, date range, the renter line and an action label.
     */
    private View createItemView(SearchAllInfo.itemModel item) {
        View single = LayoutInflater.from(this).inflate(R.layout.activity_my_customer_renter_item, null);
        TextView title = (TextView) single.findViewById(R.id.tv_item_title);
        TextView code = (TextView) single.findViewById(R.id.tv_items);
        TextView sourceCode = (TextView) single.findViewById(R.id.tv_renter_item_sourcecode);
        TextView address = (TextView) single.findViewById(R.id.tv_renter_item_address);
        TextView date = (TextView) single.findViewById(R.id.tv_renter_item_date);
        TextView tpRenterType = (TextView) single.findViewById(R.id.tv_tp_renter_type);
        TextView renterName = (TextView) single.findViewById(R.id.tv_tp_renter_name);
        TextView label = (TextView) single.findViewById(R.id.tv_lable);
        TextView roomName = (TextView) single.findViewById(R.id.tv_renter_item_roomname);

        // A null item yields the inflated card with its layout defaults and no listeners.
        if (item == null) {
            return single;
        }
        code.setText(item.contractCode);
        sourceCode.setText(item.houseSourceCode);
        address.setText(item.address);
        roomName.setText(item.roomName);
        code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ClipboardTool.copyText(MyCustomerRentDetailActivity.this, item.contractCode, "合同号已复制");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sourceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ClipboardTool.copyText(MyCustomerRentDetailActivity.this, item.houseSourceCode, "房源编号已复制");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ClipboardTool.copyText(MyCustomerRentDetailActivity.this, item.address, "行政地址已复制");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Start and stop dates joined by a hyphen; a null date shows as the text null.
        date.setText(item.startDate + "-" + item.stopDate);
        renterName.setText(item.zaldevexRenter);
        // A non-empty cydetecRenter takes precedence. Otherwise the zaldevexRenter set just above
        // stays, with the matching role caption.
        if (HousekeeperUtils.isEmpty(item.cydetecRenter)) {
            tpRenterType.setText("出房管家");
            renterName.setText(item.zaldevexRenter);
        } else {
            tpRenterType.setText("出房经纪人");
            renterName.setText(item.cydetecRenter);
        }
        // Three known first label names become shorter action captions (two by exact match, the
        // third by containing 交割); any other name is shown unchanged.
        if (item.labelNames != null && !item.labelNames.isEmpty() && !HousekeeperUtils.isEmpty(item.labelNames.get(0))) {
            if (item.labelNames.get(0).equals("解约待办理")) {
                label.setText("办理解约");
            } else if (item.labelNames.get(0).equals("续约待跟进")) {
                label.setText("续约跟进");
            } else if (item.labelNames.get(0).contains("交割")) {
                label.setText("去交割");
            } else {
                label.setText(item.labelNames.get(0));
            }
        }

        // Visibility follows the first label code, not the name: the label shows only for codes
        // "2", "3" or "4", and only when the steward type contains 管家. These are the same codes
        // handleLabelClick acts on.
        if (item.labels != null && !item.labels.isEmpty()) {
            if (UserPreferences.getStewardType().contains("管家")) {
                if ("2".equals(item.labels.get(0)) || "3".equals(item.labels.get(0)) || "4".equals(item.labels.get(0))) {
                    label.setVisibility(View.VISIBLE);
                } else {
                    label.setVisibility(View.GONE);
                }
            } else {
                label.setVisibility(View.GONE);
            }
        } else {
            label.setVisibility(View.GONE);
        }

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Uses the selected tab's contract code and roomCode rather than the item's, plus
                // houseId from the latest response.
                ActivityLauncher.startContractInfoActivity(MyCustomerRentDetailActivity.this, contracts.get(selectedContractIndex).contractCode, uid, contracts.get(selectedContractIndex).roomCode, houseId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                handleLabelClick(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return single;
    }

    /**
     * Maps the first label code to an index and then to an action. "2" opens the handover screen
     * with the item's contract code, house source code, address and an empty last argument. "4"
     * opens the order cancel detail by backRentOrderId. "3" returns without acting, and any other
     * code does nothing.
     */
    private void handleLabelClick(SearchAllInfo.itemModel item) {
        if (item.labels == null || item.labels.isEmpty()) {
            return;
        }
        int index = -1;
        switch (item.labels.get(0)) {
            case "2":
                index = 0;
                break;
            case "3":
                index = 1;
                break;
            case "4":
                index = 2;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                ActivityLauncher.startHandOverActivity(MyCustomerRentDetailActivity.this, item.contractCode, item.houseSourceCode, item.address, "");
                return;
            case 1:
                return;
            case 2:
                //订单id
                ActivityLauncher.startOrderCancelDetailActivity(MyCustomerRentDetailActivity.this, item.backRentOrderId);
                return;
            default:
                break;
        }
    }


    /**
     * Complaint card showing time, content and status; a tap opens the complaint web page with no
     * complaint-specific argument.
     */
    private View createComplainView(SearchAllInfo.complainModel complain) {
        View single = LayoutInflater.from(this).inflate(R.layout.activity_my_customer_renter_complain_item, null);
        TextView complainTime = (TextView) single.findViewById(R.id.tv_complain_time);
        TextView complainContent = (TextView) single.findViewById(R.id.tv_complain_content);
        TextView complainState = (TextView) single.findViewById(R.id.tv_complain_state);
        if (complain != null) {
            complainTime.setText(complain.complainTime);
            complainContent.setText(complain.complainContent);
            complainState.setText(complain.complainStatus);
        }
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //跳转投诉H5页面
                ActivityLauncher.startComplainWebActivity(MyCustomerRentDetailActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return single;
    }

    private View createRentFormView(SearchAllInfo.rentFormModel rentForm) {
        View single = LayoutInflater.from(this).inflate(R.layout.activity_my_customer_rentform_item, null);
        TextView handlingTime = (TextView) single.findViewById(R.id.tv_handling_time);
        TextView typeInfo = (TextView) single.findViewById(R.id.tv_type_info);
        TextView wxInfo = (TextView) single.findViewById(R.id.tv_wx_info);
        RelativeLayout workOrderInfo = (RelativeLayout) single.findViewById(R.id.layout_work_order_info);
        TextView rentFormInfo = (TextView) single.findViewById(R.id.tv_rent_form_info);
        // The three texts are set only when typeInfo exists in the layout; the handlers below read
        // rentForm directly, and renderSearchInfo calls this only with a non-null rentForm.
        if (typeInfo != null) {
            handlingTime.setText(rentForm.distributeDate);
            typeInfo.setText(rentForm.orderType);
            wxInfo.setText(rentForm.upstate);
        }
        workOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityLauncher.startWorkOrderDetailActivity(MyCustomerRentDetailActivity.this, "", rentForm.orderId);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rentFormInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens forms by the selected contract's code, read at tap time.
                ActivityLauncher.startFormByHirePactCodeActivity(MyCustomerRentDetailActivity.this, contractCode);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        return single;
    }

    private View createMaintenanceView(SearchAllInfo.maintenanceKeeperModel maintenanceKeeperModel) {
        View single = LayoutInflater.from(MyCustomerRentDetailActivity.this).inflate(R.layout.activity_my_customer_maintenance_keeper, null);
        TextView maintenanceCount = (TextView) single.findViewById(R.id.tv_maintenance_count);
        TextView housekeeperCount = (TextView) single.findViewById(R.id.tv_housekeeper_count);
        TextView maintenanceProjectBtn = single.findViewById(R.id.maintenance_project_btn);
        maintenanceProjectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Customer data handed to the maintenance projects screen: address comes from the
                // latest response, and the two codes from the selected tab.
                Map<String, Object> data = new HashMap<>();
                data.put("customerUid", uid);
                data.put("customerName", userName);
                data.put("customerPhone", phone);
                data.put("customerAddress", address);
                data.put("contractCode", contractCode);
                data.put("houseSourceCode", houseSourceCode);
                ActivityLauncher.startMaintenanceProjectsActivity(MyCustomerRentDetailActivity.this, data);
                TrackManager.trackEvent("cz_agentBooking_ck");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The button shows only when contractState equals "ysh" and the current time lies strictly
        // between startDate at 00:00:00 and stopDate at 23:59:59, both parsed with the slash
        // pattern below; every other case hides it.
        if("ysh".equals(contractState )) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Long aLong = new Date().getTime();
            // A date not in the slash form, such as a dash-separated one, throws ParseException
            // and hides the button; so does a null date, which becomes the text null followed by
            // the time.
            try {
                if(dateFormat.parse(startDate+ " 00:00:00").getTime() < aLong && aLong < dateFormat.parse(stopDate+ " 23:59:59").getTime()) {
                    // 处于生效期
                    maintenanceProjectBtn.setVisibility(View.VISIBLE);
                }else {
                    // 不处于生效期
                    maintenanceProjectBtn.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                maintenanceProjectBtn.setVisibility(View.GONE);
            }
        }else {
            maintenanceProjectBtn.setVisibility(View.GONE);
        }

        // A null model leaves both counts at their layout defaults; otherwise each count gets the
        // suffix 次.
        if (maintenanceKeeperModel != null) {
            maintenanceCount.setText(String.valueOf(maintenanceKeeperModel.maintenanceCount) + "次");
            housekeeperCount.setText(String.valueOf(maintenanceKeeperModel.housekeeperCount) + "次");
        }
        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A tap on the card opens service records for the selected contract.
                ActivityLauncher.startServiceRecordRentActivity(MyCustomerRentDetailActivity.this, contractCode);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        return single;
    }

    /**
     * Bill card with six counts, each suffixed with 条; a tap opens the bill history for the
     * selected contract.
     */
    private View createBillView(SearchAllInfo.billModel bill) {
        View single = LayoutInflater.from(this).inflate(R.layout.activity_my_customer_billstate_item, null);
        TextView livingCount = (TextView) single.findViewById(R.id.tv_living_count);
        TextView livingNotPay = (TextView) single.findViewById(R.id.tv_living_not_pay);
        TextView penaltyCount = (TextView) single.findViewById(R.id.tv_penalty_count);
        TextView penaltytNotPay = (TextView) single.findViewById(R.id.tv_penalty_not_pay);
        TextView rentCount = (TextView) single.findViewById(R.id.tv_rent_count);
        TextView rentNotPay = (TextView) single.findViewById(R.id.tv_rent_not_pay);
        if (bill != null) {
            rentCount.setText(String.valueOf(bill.rentCount) + "条");
            rentNotPay.setText(String.valueOf(bill.rentNotPay) + "条");
            livingCount.setText(String.valueOf(bill.livingCount) + "条");
            livingNotPay.setText(String.valueOf(bill.livingNotPay) + "条");
            penaltyCount.setText(String.valueOf(bill.penaltyCount) + "条");
            penaltytNotPay.setText(String.valueOf(bill.penaltyNotPay) + "条");
        }

        single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //账单流水
                ActivityLauncher.startHistoryBillActivity(MyCustomerRentDetailActivity.this, contractCode);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return single;
    }

    private View createVisitsView(final ArrayList<visitsModel> visits) {
        View single = LayoutInflater.from(this).inflate(R.layout.activity_my_customer_record_visits_item, null);
        NoScrollListview listView = (NoScrollListview) single.findViewById(R.id.list_follow_up);
        // The adapter overrides both convert forms: the two-argument one binds a row's text and
        // edit handler, and the three-argument one calls super and then sets the row's divider by
        // position.
        listView.setAdapter(new CommonAdapter2<visitsModel>(this, visits, R.layout.customer_visit_follow_up_item) {
            @Override
            public void convert(ViewHolder2 holder, final visitsModel item) {
                holder.setText(R.id.tv_visite_content, item.content);
                // Creation time and keeper name, separated by three spaces.
                holder.setText(R.id.tv_visite_time_name, item.createTime + "   " + item.keeperName);
                holder.setOnClickListener(R.id.customer_follow_up_llt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Only editFlag 1 opens the visit for editing; any other value shows a
                        // no-permission toast.
                        if (item.editFlag == 1) {
                            ActivityLauncher.startAddFollowUpCustomerActivity(MyCustomerRentDetailActivity.this, item.id, item, uid,userType);
                        } else {
                            ToastUtils2.showToast("无权限修改");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
            }

            @Override
            public void convert(ViewHolder2 holder, visitsModel item, int position) {
                super.convert(holder, item, position);
                if (visits.isEmpty()) return;
                // The divider is hidden on the last row only: with three visits, rows 0 and 1 show
                // it and row 2 hides it.
                if (position == visits.size() - 1) {
                    holder.setVisibility(R.id.divider_view, View.GONE);
                } else {
                    holder.setVisibility(R.id.divider_view, View.VISIBLE);
                }
            }
        });
        return single;
    }


    /**
     * Sends targetStar for uid. On success the returned isStar, not the sent value, sets the icon
     * and the next targetStar. A null body or a failure leaves both unchanged, so the next tap
     * sends the same value again.
     */
    private void toggleStar() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        jsonObject.put("isStar", targetStar);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(MyCustomerRentDetailActivity.this, ApiUrls.toreadUrl + ApiUrls.customerStarAddOrUpdatePath, jsonObject, new ContextCallback<UpdateCustomerStar>(MyCustomerRentDetailActivity.this, new ResponseParser2<>(UpdateCustomerStar.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, UpdateCustomerStar updateCustomerStar) {
                super.onSuccess(statusCode, updateCustomerStar);
                if (updateCustomerStar != null) {
                    if ("1".equals(updateCustomerStar.isStar)) {
                        targetStar = "0";
                        starIcon.setImageResource(R.drawable.my_customer_rent_detail_activity_drawable_5);
                    } else {
                        targetStar = "1";
                        starIcon.setImageResource(R.drawable.my_customer_rent_detail_activity_drawable_4);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onScroll(int scrollY) {
        // Keeps the floating layout at least at the header's top. With the header top at 300 px,
        // scrollY 100 gives 300 and scrollY 450 gives 450, so once past the header it moves with
        // the scroll offset.
        int max = Math.max(scrollY, headerLayout.getTop());
        floatingLayout.setTranslationY(max);
    }

    public EchoManageUtils getEchoManageUtils() {
        return echoManageUtils;
    }
}
