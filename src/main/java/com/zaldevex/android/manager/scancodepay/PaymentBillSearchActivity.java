/*
 * Shows a searchable, filterable, paged list of payment bills. onCreate builds the filter labels,
 * a drop-down menu that wraps a pull-to-refresh list, and the row adapter, then loads page one
 * with no query and no filters. Each trigger (keyboard search, picking a time or bill-type option,
 * pulling down or up) reads the search box text and the two stored filter codes and calls
 * searchOrderList. pageNo is shared state: the triggers reset or advance it, and the response
 * callback uses it to decide whether to replace or append to billList. Tapping a row opens the
 * detail screen, and tapping the payer name starts a phone call.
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

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.gallera.commonlib.ui.DropDownMenu;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.GirdDropDownAdapter;
import com.zaldevex.android.manager.bean.PageBean;
import com.zaldevex.android.manager.bean.QueryBillInfoBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentBillSearchActivity extends BaseActivity implements View.OnClickListener {

    private PullToRefreshListView pullRefreshList;

    private EditText searchInput;

    private ImageView backIcon;

    private CommonAdapter2<QueryBillInfoBean.BillDetailInfo> billAdapter;

    /**
     * Backing list handed to billAdapter; it is mutated in place and followed by
     * notifyDataSetChanged, so the adapter keeps the same list instance.
     */
    private List<QueryBillInfoBean.BillDetailInfo> billList = new ArrayList<>();

    private GirdDropDownAdapter timeAdapter;
    private GirdDropDownAdapter statusAdapter;

    private DropDownMenu dropDownMenu;
    /**
     * Titles and popup views are matched by index: index 0 is the time filter and index 1 is the
     * bill-type filter.
     */
    private List<String> menuTitles = new ArrayList<>();
    private List<View> menuViews = new ArrayList<>();
    private List<String> timeOptions = new ArrayList<>();
    private List<String> statusOptions = new ArrayList<>();
    private ListView timeListView;
    private ListView statusListView;

    /**
     * 1-based page number sent to the server; pull-up advances it before the request, and
     * searchOrderList rolls it back if that page yields nothing.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Server filter codes kept between searches; null means no filter and leaves the field out of
     * the request.
     */
    private String statusCondition;
    private String timeCondition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_bill_search);

        // Must run before initView, because the drop-down adapters are built from these option
        // lists.
        fillStateList();

        initView();

        // Must follow initView, since it attaches the adapter to pullRefreshList, which initView
        // creates.
        initAdapter();

        // First load: empty query and both filters null, so only entityCode and the page go to the
        // server.
        searchOrderList("", null,null);

        seachOnEditorActionListener();

    }

    // 搜索框监听事件
    private void seachOnEditorActionListener() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // lets the default editor behaviour run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 得到InputMethodManager的实例，并关闭键盘
                    InputMethodManager imm = (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 每次重新搜索都重置页码
                    pageNo = 1;
                    // Drop-down filters chosen earlier still apply to a typed search.
                    searchOrderList(searchInput.getText().toString().trim(), timeCondition,statusCondition);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Menu titles and option labels; settime and setstate match these exact strings, so a label
     * changed here must also be changed there.
     */
    private void fillStateList() {
        menuTitles.clear();
        menuTitles.add("时间");
        menuTitles.add("账单类型");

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

    /**
     * Builds the list page from a separate layout and passes it to the drop-down menu as the
     * content below the filter tabs.
     */
    public void initView() {
        View root = View.inflate(this, R.layout.layout_payment_bill_pull_list, null);

        pullRefreshList = root.findViewById(R.id.pull_refresh_bill_list);
        pullRefreshList.setDividerPadding(0);
        // BOTH enables pull-down (reload page one) and pull-up (next page); the custom labels
        // apply only to the bottom loading layout.
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        pullRefreshList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        pullRefreshList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        pullRefreshList.setOnRefreshListener(new ListOnRefreshListener());

        searchInput = findViewById(R.id.et_search_scancode_pay);
        backIcon = findViewById(R.id.left_back_scancode_pay);
        backIcon.setOnClickListener(this);

        dropDownMenu = findViewById(R.id.dropDownMenu);
        timeListView = new ListView(this);
        timeAdapter = new GirdDropDownAdapter(this, timeOptions);
        timeListView.setDividerHeight(0);
        timeListView.setAdapter(timeAdapter);

        statusListView = new ListView(this);
        statusAdapter = new GirdDropDownAdapter(this, statusOptions);
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(statusAdapter);

        // Listeners are set here because both ListViews were created just above.
        setTypeListener();

        // init popupViews
        menuViews.clear();
        menuViews.add(timeListView);
        menuViews.add(statusListView);

        //init dropDownMenu
        dropDownMenu.setDropDownMenu(menuTitles,menuViews, root);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so only its id is handled.
        switch (v.getId()) {
            case R.id.left_back_scancode_pay:
                this.finish();
                break;
        }
    }

    public void initAdapter() {
        // Rows are bound through the three-argument convert; the two-argument overload is left
        // empty.
        billAdapter = new CommonAdapter2<QueryBillInfoBean.BillDetailInfo>(this, billList, R.layout.list_item_payment_bill_info) {
            @Override
            public void convert(ViewHolder2 holder, QueryBillInfoBean.BillDetailInfo info, int position) {
                // 合同编号
                holder.setText(R.id.tv_billCode_scancode_pay, info.outContractCode);

                // 订单状态
                if (info.status == 0) {
                    // Status 0 is shown as unpaid and 1 as paid, each with its own colour.
                    holder.setText(R.id.tv_state_bill, "未支付");
                    holder.setTextColor(R.id.tv_state_bill,getResources().getColor(R.color.pay_fail_color));
                } else if (info.status == 1) {
                    holder.setText(R.id.tv_state_bill, "支付成功");
                    holder.setTextColor(R.id.tv_state_bill,getResources().getColor(R.color.tips_color));
                }
                // 租客名称
                holder.setText(R.id.tv_payerName, info.customerName);
                holder.setOnClickListener(R.id.tv_payerName, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The phone number comes from the same bill item that filled this row.
                        ActivityNavigator.callPhone(PaymentBillSearchActivity.this,info.customerPhone);
                    }
                });
                // 付款金额
                if (!StringUtils.isEmpty(info.costTotalFee)) {
                    Float.parseFloat(info.costTotalFee);
                    // Non-empty amounts are passed through StringUtils.changeF2Y and given the 元
                    // suffix; an empty amount clears the field.
                    holder.setText(R.id.tv_price_scancode_pay, StringUtils.changeF2Y(String.valueOf(info.costTotalFee)) + "元");
                } else {
                    holder.setText(R.id.tv_price_scancode_pay, "");
                }
                holder.setOnClickListener(R.id.item_linear, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PaymentBillSearchActivity.this, PaymentBillDetailActivity.class);
                        // The whole bill item is passed to the detail screen as the billDetailData
                        // extra.
                        intent.putExtra("billDetailData",info);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void convert(ViewHolder2 helper, QueryBillInfoBean.BillDetailInfo item) {

            }
        };
        pullRefreshList.setAdapter(billAdapter);
    }

    /**
     * Builds one request from the query text, time code and status code, plus the current pageNo
     * and pageSize.
     */
    public void searchOrderList(String conditions,String createTime, String status) {
        JSONObject formData = new JSONObject();
        // entityCode is sent on every request; optional fields are added only when non-empty.
        formData.put("entityCode", UserPreferences.getUser_account());
        if(!StringUtils.isEmpty(conditions)){
            formData.put("queryStr", conditions);
        }
        if(!StringUtils.isEmpty(createTime)){
            formData.put("createTime", createTime);
        }
        if(!StringUtils.isEmpty(status)){
            formData.put("status", status);
        }
        PageBean pageBean = new PageBean();
        // Page values are sent as strings; with the defaults, the first call asks for curPage 1
        // and pageSize 10.
        pageBean.curPage = String.valueOf(pageNo);
        pageBean.pageSize = String.valueOf(pageSize);
        formData.put("page", pageBean);
        OkServeService.requestGateWayService(PaymentBillSearchActivity.this, ApiUrls.toreadUrl + ApiUrls.queryBillInfoPath,
                formData, new GateWayCallback<QueryBillInfoBean>(PaymentBillSearchActivity.this,
                        new ModelHandlerParser<>(QueryBillInfoBean.class, new GateWayHandler())) {

                    @Override
                    public void onSuccess(QueryBillInfoBean response) {
                        // Page one replaces the list, and later pages append. Example: after pages
                        // 1 and 2 (20 rows), pulling down sets pageNo to 1 and the next response
                        // clears those 20 rows first.
                        if (pageNo == 1) {
                            billList.clear();
                        }
                        if (response != null && response.list != null) {
                            billList.addAll(response.list);
                        } else if (pageNo > 1) {
                            pageNo--;
                        }
                        billAdapter.notifyDataSetChanged();
                        // Ends the refresh indicator for pull-down and pull-up alike.
                        pullRefreshList.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        // On failure after a pull-up, for example from page 2 to 3, pageNo goes
                        // back to 2; page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        pullRefreshList.onRefreshComplete();
                    }
                });
    }


    public void setTypeListener() {
        timeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Updates the stored time code first, so the search below uses the new filter
                // together with the unchanged status code.
                settime(timeOptions.get(position));
                pageNo = 1;
                searchOrderList(searchInput.getText().toString().trim(),timeCondition,statusCondition);
                // The tab title shows the chosen label, and setCheckItem marks that option in the
                // list.
                dropDownMenu.setTabText(timeOptions.get(position));
                dropDownMenu.closeMenu();
                timeAdapter.setCheckItem(position);
            }
        });

        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the time filter: update the code, return to page one, search, then
                // update the tab and close the menu.
                setstate(statusOptions.get(position));
                pageNo = 1;
                searchOrderList(searchInput.getText().toString().trim(),timeCondition,statusCondition);
                dropDownMenu.setTabText(statusOptions.get(position));
                dropDownMenu.closeMenu();
                statusAdapter.setCheckItem(position);
            }
        });
    }

    /**
     * Maps a bill-type label to a status code: 支付成功 gives 1, 未支付 gives 0, and 全部 clears the
     * filter. An unmatched label keeps the previous code.
     */
    public void setstate(String text) {
        switch (text) {
            case "支付成功":
                statusCondition = "1";
                break;
            case "未支付":
                statusCondition = "0";
                break;
            case "全部":
                statusCondition = null;
                break;
        }
    }

    /**
     * Maps a time label to a code from 1 to 4 in option order (近3天内 gives 1, 近30天内 gives 4), and
     * 全部 clears it to null.
     */
    public void settime(String text) {
        switch (text) {
            case "近3天内":
                timeCondition = "1";
                break;
            case "近7天内":
                timeCondition = "2";
                break;
            case "近15天内":
                timeCondition = "3";
                break;
            case "近30天内":
                timeCondition = "4";
                break;
            case "全部":
                timeCondition = null;
                break;
        }
    }

    /**
     * Bridges the two pull gestures to searchOrderList, reading the live search text and the
     * current filters each time.
     */
    public class ListOnRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Pull-down always reloads from page one, and the response then replaces the list.
            pageNo = 1;
            searchOrderList(searchInput.getText().toString().trim(), timeCondition,statusCondition);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Advanced before the request; searchOrderList's callbacks roll it back if the page
            // fails or returns no list.
            pageNo++;
            searchOrderList(searchInput.getText().toString().trim(), timeCondition,statusCondition);
        }
    }
}
