/*
 * Lists scan-code payment bills page by page and lets the user narrow them by search text, a
 * time-range tab and a status tab. onCreate fills the option lists, builds the views and adapter,
 * then sends a first unfiltered request for page 1. Every trigger (pull-down, pull-up, keyboard
 * search, or a pick in either drop-down tab) calls searchOrderList with the current text and the
 * timefilter and statusfilter fields. Those fields, pageNo and the shared bills list are the state
 * the callbacks share: the response handler clears bills on page 1, appends otherwise, and rolls
 * pageNo back on an empty or failed later page.
 */
package com.zaldevex.android.manager.scancodepay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.CheckItemAdapter;
import com.zaldevex.android.manager.bean.PageBean;
import com.zaldevex.android.manager.bean.PayBillDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.DropDownMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 支付交易记录查询界面
 */
public class PayDealSearchActivity extends BaseActivity implements View.OnClickListener {

    private PullToRefreshListView refreshList;
    private EditText searchEdit;
    private ImageView backButton;
    private CommonAdapter2 billAdapter;
    /**
     * Backs billAdapter directly; searchOrderList changes it in place and then notifies the
     * adapter, so this same list instance must be kept.
     */
    private List<PayBillDetailBean.BillDeatilData> bills = new ArrayList<>();
    /**
     * pageNo is 1-based. Pull-up raises it before the request, and it is lowered again when a
     * later page returns no list or fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    //筛选相关
    private DropDownMenu dropDownMenu;
    /**
     * Parallel to tabViews: index 0 is the time tab and index 1 the status tab, and
     * setDropDownMenu pairs titles and views by position.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();
    //时间相关
    private ListView timeListView;
    /**
     * These labels are also the keys settime switches on, so each entry must match a case there
     * exactly.
     */
    private List<String> timeOptions = new ArrayList<>();
    private CheckItemAdapter timeAdapter;
    //状态相关
    private ListView statusListView;
    private List<String> statusOptions = new ArrayList<>();
    private CheckItemAdapter statusAdapter;

    /**
     * Codes sent as createTime and status; null means no filter, and searchOrderList then leaves
     * the key out of the request.
     */
    private String timefilter;
    private String statusfilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scancodepay_dealsearchl);
        // Order matters: the option lists must be filled before initView hands them to the
        // adapters and the menu, initView must create refreshList before initAdapter attaches to
        // it, and the adapter must exist before the first response arrives and notifies it.
        initTabData();
        initView();
        initAdapter();
        // First load uses page 1 with no text and no filters, so only entityCode and the page
        // object go out.
        searchOrderList("", null, null);
        setupSearchListener();
    }

    public void initView() {
        // The pull-to-refresh list comes from its own layout and becomes the content view of
        // dropDownMenu further down, so it is never added to the activity layout directly.
        View dropDownView = View.inflate(this, R.layout.listview_pulltorefresh, null);
        refreshList = (PullToRefreshListView) dropDownView.findViewById(R.id.pulltorefresh_list);
        refreshList.setDividerPadding(0);
        // BOTH enables pull-down (reload page 1) and pull-up (next page); the three labels are set
        // only on the end loading layout, the one shown when pulling up.
        refreshList.setMode(PullToRefreshBase.Mode.BOTH);
        refreshList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        refreshList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        refreshList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        refreshList.setOnRefreshListener(new PullRefreshListener());

        searchEdit = (EditText) findViewById(R.id.middle_edittext);
        backButton = (ImageView) findViewById(R.id.left_button);
        backButton.setOnClickListener(this);

        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        timeListView = new ListView(this);
        timeAdapter = new CheckItemAdapter(this, timeOptions);
        timeListView.setDividerHeight(0);
        timeListView.setAdapter(timeAdapter);
        statusListView = new ListView(this);
        statusAdapter = new CheckItemAdapter(this, statusOptions);
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(statusAdapter);
        setTypeListener();

        // Cleared first so the menu gets exactly two views, in the same order as tabTitles.
        tabViews.clear();
        tabViews.add(timeListView);
        tabViews.add(statusListView);
        dropDownMenu.setDropDownMenu(tabTitles, tabViews, dropDownView);

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
        }
    }

    public void initAdapter() {
        // Each row shows the contract code, a status text, the customer name and the total fee,
        // and has two tap targets.
        billAdapter = new CommonAdapter2<PayBillDetailBean.BillDeatilData>(this, bills, R.layout.item_scanpaycost_list) {
            @Override
            public void convert(ViewHolder2 helper, final PayBillDetailBean.BillDeatilData bill, int position) {
                helper.setText(R.id.outContractCode, bill.outContractCode);

                // Status 0 renders as unpaid in red and 1 as paid in blue, matching the codes
                // setstate sends as filters.
                if (bill.status == 0){
                    helper.setText(R.id.status,"未支付");
                    helper.setTextColor(R.id.status, getResources().getColor(R.color.color_FF6262));
                }else if (bill.status == 1){
                    helper.setText(R.id.status,"支付成功");
                    helper.setTextColor(R.id.status, getResources().getColor(R.color.color_0e86ff));
                }
                helper.setText(R.id.tv_customer_name,bill.customerName);
                // Tapping the name passes this bill's customerPhone to IntentUtils.callPhone.
                helper.setOnClickListener(R.id.tv_customer_name, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        IntentUtils.callPhone(PayDealSearchActivity.this, bill.customerPhone);
                    }
                });

                // An empty fee string sets an empty text so the row carries no price; otherwise
                // the string goes through StringUtils.changeF2Y and gets 元 appended.
                if (!StringUtils.isEmpty(bill.costTotalFee)){
                    float priceF = Float.parseFloat(bill.costTotalFee) / 100;
                    helper.setText(R.id.tv_all_price, StringUtils.changeF2Y(String.valueOf(bill.costTotalFee)) + "元");
                }else{
                    helper.setText(R.id.tv_all_price,"");
                }
                helper.setOnClickListener(R.id.goto_detail, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        Intent intent = new Intent(PayDealSearchActivity.this, PayDealActivity.class);
                        // The whole bean is passed as an extra, which requires it to be
                        // Serializable or Parcelable.
                        intent.putExtra("billDeatilData", bill);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void convert(ViewHolder2 viewHolder, PayBillDetailBean.BillDeatilData billDeatilData) {

            }
        };
        refreshList.setAdapter(billAdapter);
    }

    public void searchOrderList(String queryStr, String createTime, String status) {
        // map holds the form parameters; data is serialized with Gson into the single
        // jsonStringValue parameter.
        Map<String, String> map = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("entityCode", UserPreferences.getUser_account());
        // Empty or null text and filters are left out of the JSON rather than sent as blanks.
        if (!StringUtils.isEmpty(queryStr)) {
            data.put("queryStr", queryStr);
        }

        if (!StringUtils.isEmpty(status)) {
            data.put("status", status);
        }
        if (!StringUtils.isEmpty(createTime)) {
            data.put("createTime", createTime);
        }

        map.put("interfaceId", "49");
        PageBean pageBean = new PageBean();
        // pageNo and pageSize go out as strings; for example, after two pull-ups the page object
        // carries curPage "3" and pageSize "10".
        pageBean.curPage = pageNo + "";
        pageBean.pageSize = pageSize + "";
        Gson gson = new Gson();
        data.put("page", pageBean);
        map.put("jsonStringValue", gson.toJson(data));

        NetRequest<PayBillDetailBean> apiRequest = new NetRequest<PayBillDetailBean>(this, "interfaceTransfer/transfer", map, PayBillDetailBean.class, true) {
            @Override
            public void onSuccess(PayBillDetailBean data) {
                // pageNo is read when the response arrives, not when the request was sent, so a
                // page-1 response replaces the list and any later page appends to it.
                if (pageNo == 1) {
                    bills.clear();
                }
                //数据为空不更新，pageNo-1回到原页数
                if (data != null && data.data != null && data.data.list != null) {
                    bills.addAll(data.data.list);
                } else if (pageNo > 1) {
                    pageNo--;
                }
                billAdapter.notifyDataSetChanged();
                // Called on both success and error so the pull indicator stops even when nothing
                // changed.
                refreshList.onRefreshComplete();
            }

            @Override
            public void onError(BaseJson errorBean, VolleyError error) {
                // Shows the server's message only when there is one; the list itself is left as it
                // was.
                if (errorBean != null && !StringUtils.isEmpty(errorBean.error_message)){
                    ToastUtils2.showToast(errorBean.error_message);
                }
                // Same rollback as for an empty page, so a failed pull-up can be retried; page 1
                // is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                refreshList.onRefreshComplete();
            }
        };
        apiRequest.crmrequest();
    }

    public class PullRefreshListener implements
            PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullDownToRefresh(
                PullToRefreshBase<ListView> refreshView) {
            // Resetting to 1 makes onSuccess clear bills before adding the fresh page.
            pageNo = 1;
            searchOrderList(searchEdit.getText().toString().trim(), timefilter, statusfilter);
        }

        @Override
        public void onPullUpToRefresh(
                PullToRefreshBase<ListView> refreshView) {
            // Raised before the request because searchOrderList reads pageNo to build the page
            // object.
            pageNo++;
            searchOrderList(searchEdit.getText().toString().trim(), timefilter, statusfilter);
        }

    }

    /**
     * 设置搜索栏点击事件监听
     */
    private void setupSearchListener() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Search action is consumed; any other action returns false and keeps its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //重置页面页数
                    pageNo = 1;
                    // A keyboard search sends the filters currently picked in the tabs.
                    searchOrderList(searchEdit.getText().toString().trim(), timefilter, statusfilter);
                    handled = true;
                }
                return handled;
            }
        });

    }

    /**
     * The option strings are also the values setstate and settime switch on, so changing a label
     * here requires the matching case there.
     */
    private void initTabData() {
        tabTitles.clear();
        tabTitles.add("时间");
        tabTitles.add("账单类型");
        timeOptions.clear();
        timeOptions.add("全部");
        timeOptions.add("近3天内");
        timeOptions.add("近7天内");
        timeOptions.add("近15天内");
        timeOptions.add("近30天内");
        statusOptions.clear();
        statusOptions.add("全部");
        statusOptions.add("支付成功");
        statusOptions.add("未支付");
    }

    public void setTypeListener(){
        timeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // settime must run before the request because searchOrderList reads timefilter;
                // for example, position 2 (近7天内) sets timefilter to "2".
                settime(timeOptions.get(i));
                pageNo = 1;
                // Picking a filter also sends the text in searchEdit.
                searchOrderList(searchEdit.getText().toString().trim(), timefilter,statusfilter);
                // The tab title shows the picked label, so picking 全部 shows 全部 rather than the
                // original title.
                dropDownMenu.setTabText(timeOptions.get(i));
                dropDownMenu.closeMenu();
                // setCheckItem marks the picked row in the adapter.
                timeAdapter.setCheckItem(i);
            }
        });
        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // Same flow as the time tab: update statusfilter, restart at page 1, send the
                // request, relabel the tab and close the menu.
                setstate(statusOptions.get(i));
                pageNo = 1;
                searchOrderList(searchEdit.getText().toString().trim(), timefilter, statusfilter);
                dropDownMenu.setTabText(statusOptions.get(i));
                dropDownMenu.closeMenu();
                statusAdapter.setCheckItem(i);
            }
        });
    }

    /**
     * 全部 clears the filter, 支付成功 sends "1" and 未支付 sends "0"; with no default branch, any other
     * string leaves statusfilter as it was.
     */
    public void setstate(String state){
        switch (state){
            case "全部":
                statusfilter = null;
                break;
            case "支付成功":
                statusfilter = "1";
                break;
            case "未支付":
                statusfilter = "0";
                break;
        }
    }
    /**
     * 全部 clears the filter, and the four ranges map in order to "1" through "4"; a string that
     * matches no case leaves timefilter unchanged.
     */
    public void settime(String time){
        switch (time){
            case "全部":
                timefilter = null;
                break;
            case "近3天内":
                timefilter = "1";
                break;
            case "近7天内":
                timefilter = "2";
                break;
            case "近15天内":
                timefilter = "3";
                break;
            case "近30天内":
                timefilter = "4";
                break;
        }
    }



}
