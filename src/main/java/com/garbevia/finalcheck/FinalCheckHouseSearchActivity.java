/*
 * Lets the user type a keyword and fetch the first page of matching final-check orders, then lists
 * them with FinalCheckHouseListAdapter. Control runs from the keyboard's search action through
 * onSearchAction and search, which rejects an empty keyword, to requestOrders, which posts a
 * nested JSON request to the order-list endpoint through GateWayService. The activity and the
 * adapter share one list object: the success callback clears and refills it, then
 * notifyDataSetChanged redraws the rows, so each search replaces the previous results rather than
 * adding to them.
 */
package com.garbevia.finalcheck;

import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.bean.FinalCheckHouseListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 终检验房订单搜索页面
 */
public class FinalCheckHouseSearchActivity extends GodActivity {

    @BindView(R.id.left_button)
    ImageView leftButton;
    @BindView(R.id.middle_edit_text)
    EditText  middleEditText;
    @BindView(R.id.rv_search_list      )
    RecyclerView rvSearchList;
    /**
     * Handed by reference to the adapter in setupSearchViews; only the success callback changes
     * its contents.
     */
    private List<FinalCheckHouseListBean.OrderList> orderList = new ArrayList<>();
    private FinalCheckHouseListAdapter adapter;
    /**
     * Last submitted keyword, trimmed; set just before search runs and read again when the request
     * body is built.
     */
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_final_check_search;
    }

    @Override
    public void initViews() {
        // Asks for the soft keyboard to stay shown so the user can type at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setupSearchViews();
    }

    private void setupSearchViews() {
        String tips = getIntent().getStringExtra("tips");
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FinalCheckHouseListAdapter(this, orderList);
        rvSearchList.setAdapter(adapter);
        // Falls back to the built-in hint when the launching intent carries no usable "tips"
        // extra.
        middleEditText.setHint(HousekeeperUtils.isEmpty(tips) ? "请输入合同号、房源编号和行政地址" : tips);
        middleEditText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the search action, so that event is consumed here; other editor
        // actions go on to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewHelper.closeSoftInput(FinalCheckHouseSearchActivity.this, middleEditText);
            // trim() turns input made only of spaces into an empty string, which the check in
            // search then rejects.
            keyword = middleEditText.getText().toString().trim();
            search();
            return true;
        }
        return false;
    }

    private void search() {
        //校验
        if (HousekeeperUtils.isEmpty(keyword)) {
            ToastUtils2.showToast("请输入搜索内容");
            return;
        }
        // Each new search starts at page 1; no other page number is requested from this class.
        requestOrders(1);
    }

    private void requestOrders(int pageNum) {
        // Innermost object holds the filters: 20 results per page, the page number, the keyword
        // searched as a house source code, and blank values for the other filters. Numbers are
        // sent as strings.
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("pageSize", "20");
        object.put("pageNum", String.valueOf(pageNum));
        object.put("jcType", "superviseHelper");
        object.put("orderType", "");
        object.put("productVersion", "");
        object.put("orderStatus", "");
        object.put("keyType", "houseSourceCode");
        object.put("keyword", keyword);
        object.put("startDate", "");
        object.put("endDate", "");
        // Middle envelope adds caller context: city code, app key, a millisecond timestamp in
        // local time, the user account and the fixed version "v1".
        com.alibaba.fastjson.JSONObject object2 = new com.alibaba.fastjson.JSONObject();
        object2.put("cityCode", UserPreferences.getCityCode());
        object2.put("appKey", UserPreferences.secretSuffix);
        object2.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis())));
        object2.put("data", object);
        object2.put("userCode", UserPreferences.getUser_account());
        object2.put("version", "v1");
        com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
        // appKey is sent twice, inside the envelope and again at the top level next to "param".
        obj.put("param", object2);
        obj.put("appKey", UserPreferences.secretSuffix);
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "pzjcApi/api/order/list", obj, new ContextCallback<FinalCheckHouseListBean>(mContext, new ResponseParser2<>(FinalCheckHouseListBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, FinalCheckHouseListBean bean) {
                super.onSuccess(code, bean);
                // A null body leaves the previous results on screen, whereas a body whose orders
                // is null clears the list to zero rows.
                if (bean == null){
                    return;
                }
                orderList.clear();
                if (bean.orders != null) {
                    orderList.addAll(bean.orders);
                }
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @OnClick(R.id.left_button)
    public void onViewClicked() {
        finish();
    }

}
