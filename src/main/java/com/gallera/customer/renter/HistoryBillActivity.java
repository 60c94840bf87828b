/*
 * Shows the bills of one contract, taken from the intent extra, in a list under a drop-down filter
 * menu that has a bill type tab and a bill status tab. onCreate fills the filter labels, builds
 * the views, binds the bill adapter and then sends the first request. That order matters because
 * the option adapters and the menu are built from the filled label lists. It also matters because
 * getBillList's reply writes through billAdapter. Picking an option turns its label into a code
 * field and sends the request again. The reply replaces the contents of bills, which the list
 * adapter shares and redraws.
 */
package com.gallera.customer.renter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.adapter.CheckableListAdapter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.customer.R;
import com.gallera.customer.bean.SearchBillInfoData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看历史账单，可按账单类型和账单状态筛选
 */
public class HistoryBillActivity extends BaseActivity implements View.OnClickListener {
    ReformCommonTitles titleBar;
    ListView           billListView;
    CommonAdapter2<SearchBillInfoData> billAdapter;
    /**
     * Null means no type filter. It is set from the chosen label in setdocumentType and sent as
     * documentType only when not empty.
     */
    String documentTypeCode;//账单类型
    /**
     * Null means no status filter. It is set in setverificateStatus and sent as verificateStatus
     * only when not empty.
     */
    String verificateStatusCode;//账单状态
    /**
     * Read once in onCreate. When it is empty, getBillList shows a toast and sends nothing.
     */
    String oldContractCode;//合同号
    private List<String> tabTitles;//tab标题
    private List<View> popupViews;//菜单view
    private List<String> statusItems;//账单状态
    private List<String> typeItems;//账单类型

    /**
     * billAdapter is given this same list object, so replies change it in place with clear and
     * addAll. Assigning a new list here would leave the adapter drawing the old one.
     */
    public ArrayList<SearchBillInfoData> bills;//账单列表

    private CheckableListAdapter statusAdapter;//账单状态选项adapter
    private CheckableListAdapter typeAdapter;//账单类型选项adapter

    private ListView statusListView;//账单状态选项选择器
    private ListView typeListView;//账单类型选项选择器
    private DropDownMenu dropDownMenu;//筛选


    /**
     * The lists are created before onCreate so that initFilterData can clear and fill them, and
     * the adapters and menu built later hold these same objects.
     */
    public HistoryBillActivity() {
        tabTitles = new ArrayList<>();
        popupViews = new ArrayList<>();
        statusItems = new ArrayList<>();
        typeItems = new ArrayList<>();
        bills = new ArrayList<>();

    }

    /**
     * @Description 初始化数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_bill);
        oldContractCode = getIntent().getStringExtra("oldContractCode");
        // Must run before initView, because the tab titles and both option adapters are built from
        // these lists.
        initFilterData();
        initView();
        // Needs billListView, which initView looks up.
        initAdapter();
        // First load has both codes null, so no filter fields are sent.
        getBillList();
    }

    /**
     * @Description 初始化界面
     */
    public void initView() {
        titleBar = (ReformCommonTitles) findViewById(R.id.title_bar);
        titleBar.setMiddleTitle("历史账单");
        titleBar.showRightButton(false);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The bill list lives in a separate layout passed to the drop-down menu as its content
        // view, so it is found on contentView and not on the activity.
        View contentView = View.inflate(this, R.layout.activity_history_bill_mid, null);
        billListView = (ListView) contentView.findViewById(R.id.lv_bill);
        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);

        typeListView = new ListView(this);
        typeAdapter = new CheckableListAdapter(this, typeItems);
        typeListView.setDividerHeight(0);
        typeListView.setAdapter(typeAdapter);

        statusListView = new ListView(this);
        statusAdapter = new CheckableListAdapter(this, statusItems);
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(statusAdapter);

        //创建筛选框
        setTypeListener();
        // Clearing first keeps exactly two popup views. Their order, type then status, matches
        // tabTitles.
        popupViews.clear();
        popupViews.add(typeListView);
        popupViews.add(statusListView);

        dropDownMenu.setDropDownMenu(tabTitles, popupViews, contentView);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * @Description 初始化筛选数据
     */
    private void initFilterData() {
        // These labels are also the switch keys in setdocumentType and setverificateStatus. A
        // label changed here must be changed there too, or picking it leaves the code as it was.
        tabTitles.clear();
        tabTitles.add("账单类型");
        tabTitles.add("账单状态");
        typeItems.clear();
        typeItems.add("全部");
        typeItems.add("生活费用");
        typeItems.add("房租账单");
        typeItems.add("逾期违约金");
        statusItems.clear();
        statusItems.add("全部");
        statusItems.add("已支付");
        statusItems.add("未支付");
        statusItems.add("部分支付");
    }

    /**
     * @Description 设置筛选类型
     */
    public void setTypeListener() {
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position indexes typeItems, the list typeAdapter shows, so position 0 is the
                // all option and clears the type filter. The code is set before getBillList so the
                // request carries the new choice.
                setdocumentType(typeItems.get(position));
                getBillList();
                dropDownMenu.setTabText(typeItems.get(position));
                dropDownMenu.closeMenu();
                typeAdapter.setCheckItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // A status choice keeps the current type code, so the two filters combine in one
                // request.
                setverificateStatus(statusItems.get(position));
                getBillList();
                dropDownMenu.setTabText(statusItems.get(position));
                dropDownMenu.closeMenu();
                statusAdapter.setCheckItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * @Description 设置账单状态
     */
    public void setverificateStatus(String status) {
        // Maps a status label to the code sent as verificateStatus, and the all option sets null
        // so the field is left out. A label with no case keeps the previous code. For example,
        // picking 未支付 sets "0", and picking 全部 afterwards sets it back to null.
        switch (status) {
            case "全部":
                verificateStatusCode = null;
                break;
            case "已支付":
                verificateStatusCode = "1";
                break;
            case "未支付":
                verificateStatusCode = "0";
                break;
            case "部分支付":
                verificateStatusCode = "2";
                break;
        }
    }

    /**
     * @Description 设置账单类型
     */
    public void setdocumentType(String status) {
        // Same pattern for bill type. For example, 房租账单 sets "1007" and 全部 clears it. An unknown
        // label leaves documentTypeCode unchanged.
        switch (status) {
            case "全部":
                documentTypeCode = null;
                break;
            case "生活费用":
                documentTypeCode = "1001";
                break;
            case "房租账单":
                documentTypeCode = "1007";
                break;
            case "逾期违约金":
                documentTypeCode = "1009";
                break;
        }

    }

    /**
     * @Description 初始化adapter
     */
    public void initAdapter() {
        // Rows are filled in the overload that takes a position. The two-argument overload does
        // nothing here.
        billAdapter = new CommonAdapter2<SearchBillInfoData>(HistoryBillActivity.this, bills,
                R.layout.item_meter_page) {
            @Override
            public void convert(ViewHolder2 holder, SearchBillInfoData item, final int position) {
                holder.setText(R.id.tv_bill_type, item.documentTypeStr);
                // With no chufaType, the divider and state views are hidden. The else branch sets
                // them visible again, because ListView reuses row views and a reused row may still
                // be hidden from an earlier bill.
                if (HousekeeperUtils.isEmpty(item.chufaType)){
                    holder.setVisibility(R.id.tv_linetwo,View.GONE);
                    holder.setVisibility(R.id.tv_bill_state,View.GONE);

                }else {
                    holder.setVisibility(R.id.tv_linetwo,View.VISIBLE);
                    holder.setVisibility(R.id.tv_bill_state,View.VISIBLE);
                    holder.setText(R.id.tv_bill_state, item.chufaType);
                }
                holder.setText(R.id.tv_time_name, item.timeKey);
                holder.setText(R.id.tv_time_value, item.timeValue);
                holder.setText(R.id.tv_bill_value, item.receiptBillAmount);
                holder.setText(R.id.tv_bill_status, item.verificateStatusS);
            }

            @Override
            public void convert(ViewHolder2 holder, final SearchBillInfoData item) {
            }

        };
        billListView.setAdapter(billAdapter);

    }

    /**
     * @Description 历史账单的请求
     */
    public void getBillList() {
        JSONObject jsonObject = new JSONObject();
        // Without a contract code no request is sent, and the list keeps whatever it showed.
        if (HousekeeperUtils.isEmpty(oldContractCode)) {
            ToastUtils2.showToast("合同号不能为空");
            return;
        } else {
            jsonObject.put("oldContractCode", oldContractCode);
        }
        // The stored user account is sent as keeperCode on every request.
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        // Empty codes are skipped, so an all choice sends no documentType or verificateStatus
        // field.
        if (!HousekeeperUtils.isEmpty(documentTypeCode)) {
            jsonObject.put("documentType", documentTypeCode);
        }
        if (!HousekeeperUtils.isEmpty(verificateStatusCode)) {
            jsonObject.put("verificateStatus", verificateStatusCode);
        }

        // The reply is parsed by ListJsonParser into SearchBillInfoData items, using the given
        // response handler, before onSuccess receives the list.
        GateWayService.requestGateWayService(HistoryBillActivity.this, ApiUrls.gatewayBaseUrl + "mbs/api/customer/searchBillInfo",
                jsonObject, new ContextCallback<List<SearchBillInfoData>>(HistoryBillActivity.this,
                        new ListJsonParser<>(SearchBillInfoData.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<SearchBillInfoData> list) {
                        super.onSuccess(statusCode, list);
                        // A null list leaves the current bills on screen. An empty list clears
                        // them.
                        if(list!=null){
                            bills.clear();
                            bills.addAll(list);
                            billAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });


    }

}
