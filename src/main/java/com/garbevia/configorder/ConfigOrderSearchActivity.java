/*
 * Search screen for configuration orders, with two modes chosen by the intent extra tag. When tag
 * is "new_add_config_order" it pages through one endpoint into addOrderList, and otherwise through
 * another into searchOrderList; each list has its own adapter. A keyboard search action, a
 * pull-to-refresh or scrolling to the end of the list all request a page. The fields page,
 * searchContent and totalCount are shared by those triggers and by the response callbacks. Page 1
 * replaces a list's contents, and later pages are appended to it.
 */
package com.garbevia.configorder;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.AddConfigOrderBean;
import com.garbevia.bean.SearchConfigOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置订单搜索
 */
public class ConfigOrderSearchActivity extends GodActivity {

    @BindView(R2.id.left_button)
    ImageView leftButton;
    @BindView(R2.id.middle_edit_text)
    EditText middleEditText;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshWidget)
    SwipeRefreshLayout swipeRefreshWidget;
    @BindView(R2.id.historyList)
    ListView historyList;
    /**
     * Filled in onScrolled and read when scrolling stops, to tell whether the last row is visible.
     */
    private LinearLayoutManager layoutManager;
    private int lastVisiblePosition;
    /**
     * Only the adapter for the current mode is created; the other stays null, so every path must
     * test tag the same way setupViews does.
     */
    private AddConfigOrderAdapter addConfigOrderAdapter;
    private SearchConfigOrderAdapter searchConfigOrderAdapter;

    /**
     * Set only when the search key is pressed, so refresh and load-more reuse the last submitted
     * text even if the box has changed since; before any search it is the empty string.
     */
    private String searchContent = "";//搜索内容
    //参数
    private int page;
    private String orderType;
    /**
     * Sent only by requestSearchPage, and only when it is non-empty.
     */
    private String orderState;

    /**
     * Any value other than "new_add_config_order", including a missing extra (null), selects the
     * sent-orders mode.
     */
    private String tag;//搜索从哪个页面跳转

    /**
     * The total from the latest successful response; load-more stops once the loaded list size
     * reaches it.
     */
    private int totalCount;

    @Override
    public int getLayoutId() {
        return R.layout.keepr_activity_house_rental_search;
    }

    @Override
    public void initViews() {
        // setupViews must run first because it reads the extras and creates the adapter that later
        // requests notify.
        setupViews();
        setupSearchListener() ;
    }

    private void setupSearchListener() {

        middleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Other editor actions return false so that the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    ViewHelper.closeSoftInput(ConfigOrderSearchActivity.this,middleEditText); //关闭键盘
                    // Stored before validation, so blank text still overwrites searchContent; the
                    // untrimmed text is what is sent.
                    searchContent = middleEditText.getText().toString();
                    // For example, "  " trims to empty, so only a toast is shown and no request is
                    // made.
                    if (HousekeeperUtils.isEmpty(searchContent.trim())) {
                        ToastUtils2.showToast("请输入搜索内容");
                    }else{
                        // 新的搜索从第一页开始分页
                        page = 1;
                        if("new_add_config_order".equals(tag)){
                            //添加配置订单
                            requestAddPage(1);
                        }else{
                            //已发配置订单
                            requestSearchPage(1, orderType, orderState);
                        }

                    }
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
    }

    private void setupViews() {
            // 拿到从外部传来的数据，然后组装数据
            orderType =  getIntent().getStringExtra("orderType");
            orderState =  getIntent().getStringExtra("orderState");
            tag =  getIntent().getStringExtra("tag");

        middleEditText.setHint("请输入物业地址或者房源编号");//提示text
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built around the same list instance that the callbacks later mutate in
        // place before calling notifyDataSetChanged.
        if("new_add_config_order".equals(tag)){

            //添加配置订单
            addConfigOrderAdapter = new AddConfigOrderAdapter(this, addOrderList,orderType);
            mRecyclerView.setAdapter(addConfigOrderAdapter);
        }else{
            //已发配置订单
            searchConfigOrderAdapter =  new SearchConfigOrderAdapter(this, searchOrderList);
            mRecyclerView.setAdapter(searchConfigOrderAdapter);
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if("new_add_config_order".equals(tag)){
                    // Bottom check, for example: 10 rows loaded and last visible position 9 gives
                    // 9 + 1 == 10; with totalCount 25, page 2 is requested.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastVisiblePosition + 1 == addConfigOrderAdapter.getItemCount()) {
                        if(addOrderList.size()<totalCount){
                            swipeRefreshWidget.setRefreshing(false);
                            // The page field is advanced before the request so it matches the page
                            // being loaded.
                            int actualPage = page + 1;
                            page = actualPage;
                            requestAddPage(actualPage);
                        }
                    }
                }else{
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            lastVisiblePosition + 1 == searchConfigOrderAdapter.getItemCount()) {
                        if(searchOrderList.size()<totalCount) {
                            swipeRefreshWidget.setRefreshing(false);
                            int actualPage = page + 1;
                            page = actualPage;
                            requestSearchPage(actualPage, orderType, orderState);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden immediately rather than when the response arrives; page 1
                // then makes the callback clear the list.
                swipeRefreshWidget.stopNestedScroll();
                swipeRefreshWidget.setRefreshing(false);
                page = 1;
                if("new_add_config_order".equals(tag)){
                    requestAddPage(page);
                }else{
                    requestSearchPage(1, orderType, orderState);
                }
            }
        });
    }
    private List<AddConfigOrderBean.PagingResult> addOrderList = new ArrayList<>();

    private List<SearchConfigOrderBean.OrderBeans> searchOrderList = new ArrayList<>();

    /**
     * The page parameter shadows the field and is final so that the callback can test it.
     */
    private void requestSearchPage(final int page, String orderType, String orderState) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("orderType", orderType);
        jsonObject.put("searchContent", searchContent);
        // orderState is omitted entirely, not sent empty, when it is null or empty.
        if(!HousekeeperUtils.isEmpty(orderState)){
            jsonObject.put("orderState", orderState);
        }
        jsonObject.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        // Both page and pageSize are sent as strings; with a fixed size of 10, a total of 25 spans
        // pages 1 to 3.
        jsonObject.put("page", String.valueOf(page));
        jsonObject.put("pageSize", "10");

        // The gateway call parses the body into SearchConfigOrderBean through ResponseParser2 and
        // reports the result to this callback.
        GateWayService.requestGateWayService(this,  ApiUrls.baseUrl+ "zrpdw/api/orderZOInfo/orderInfoPage",
                jsonObject, new ContextCallback<SearchConfigOrderBean>(this, new ResponseParser2<>(SearchConfigOrderBean.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, SearchConfigOrderBean bean) {
                        super.onSuccess(statusCode, bean);
                        totalCount = bean.total;
                        // Page 1 discards earlier results; for example, page 1 then page 2 with 10
                        // rows each leaves 20 rows.
                        if (page == 1) {
                            searchOrderList.clear();
                        }
                        searchOrderList.addAll(bean.orderBeans);
                        searchConfigOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // unbind sets this field to null, which the check guards against.
                        if (swipeRefreshWidget != null) {
                            swipeRefreshWidget.setRefreshing(false);
                        }
            }
        });
    }

    /**
     * 添加配置订单 获取数据
     */
    private void requestAddPage(final int page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("orderType", orderType);
        jsonObject.put("searchContent", searchContent);
        jsonObject.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        jsonObject.put("page", String.valueOf(page));
        jsonObject.put("pageSize", "10");

        GateWayService.requestGateWayService(this,  ApiUrls.baseUrl+ "zrpdw/api/orderZOInfo/findHireContractForPage",
                jsonObject, new ContextCallback<AddConfigOrderBean>(this, new ResponseParser2<>(AddConfigOrderBean.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, AddConfigOrderBean bean) {
                        super.onSuccess(statusCode, bean);
                        totalCount = bean.total;
                        if (page == 1) {
                            addOrderList.clear();
                        }
                        addOrderList.addAll(bean.pagingResult);
                        addConfigOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (swipeRefreshWidget != null) {
                            swipeRefreshWidget.setRefreshing(false);
                        }
                    }
                });
    }



    @OnClick(R2.id.left_button)
    public void onViewClicked() {
        finish();
    }

}
