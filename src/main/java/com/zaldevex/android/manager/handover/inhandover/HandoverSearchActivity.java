/*
 * Runs a paged search for handover records by contract number or by administrative address, with a
 * history of past searches kept per user account. Every search path (search button, keyboard
 * search action, history tag, pull-to-refresh, scroll to bottom) ends in getData, which stores the
 * key, builds the request map and either replaces or extends dataList. The fields pageNum,
 * isLoadingPage and loadedCount are shared between the scroll listener and the request callbacks
 * to decide when another page may be fetched. The type popup and both adapters must be built in
 * onCreate before any click or history load touches them.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.ui.flowtag.OnTagSelectListener;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HandoverManager;
import com.zaldevex.android.manager.bean.SearchKey;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandoverSearchActivity extends BaseActivity {

    @BindView(R.id.search_recycler_view)
    RecyclerView SearchRecyclerView;

    /**
     * Backing list for the result adapter; the request callbacks mutate it in place and then
     * notify the adapter, so it must stay the same instance.
     */
    private ArrayList<HandoverManager.Data> dataList = new ArrayList<>();
    private HandoverManagerAdapter adapter;

    /**
     * Despite the name, holds the last visible adapter position, refreshed on every scroll.
     */
    private int firstVisibleIndex;
    /**
     * Size of the most recent non-empty page; a value of at least 10 means the last page was full
     * and another may exist.
     */
    private int loadedCount;
    private LinearLayoutManager layoutManager;
    private int pageNum = 1;
    /**
     * True between sending a request and either callback, so scrolling cannot queue a second page
     * load.
     */
    private boolean isLoadingPage;
    private int pageSize = 10;
    private String keyword = "";
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;

    @BindView(R.id.selectType)
    TextView selectType;

    private PopupWindow typePopup;
    /**
     * "1" searches by contract number, any other value by administrative address; the popup sets
     * "2".
     */
    String searchType = "1";
    @BindView(R.id.ed_select_key)
    EditText edtKey;

    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.history_tags)
    FlowTagLayout tagHistory;

    @BindView(R.id.history_lin)
    LinearLayout historyLin;

    @BindView(R.id.delete_history)
    TextView deleteHistory;

    CommonAdapter2<SearchKey> historyAdapter;

    private ArrayList<SearchKey> historyKeys = new ArrayList<>();

    @BindView(R.id.noData)
    TextView noData;

    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover_search);
        // Binding must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        initTypeSelectView();
        initAdapter();

        // Runs after initAdapter because it notifies historyAdapter.
        getHistoryData();
    }

    public void initView() {
        setEditorListener();

        swipeRefreshWidget = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_widget);
        //设置RecyclerView的item的布局管理。
        layoutManager = new LinearLayoutManager(HandoverSearchActivity.this);
        SearchRecyclerView.setLayoutManager(layoutManager);
        //添加RecyclerView的滑动时监听
        SearchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 状态为静止时
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && firstVisibleIndex + 1 == adapter.getItemCount()) {

                    // A short last page (fewer than 10 rows) ends paging; an in-flight request
                    // also blocks a new one.
                    if (loadedCount >= 10 && !isLoadingPage) {
                        swipeRefreshWidget.setRefreshing(false);
                        pageNum += 1;
                        getData(pageNum);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleIndex = layoutManager.findLastVisibleItemPosition();
            }
        });

        //设置SwipeRefreshLayout的监听
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 with the current keyword and type.
                swipeRefreshWidget.stopNestedScroll();
                swipeRefreshWidget.setRefreshing(false);
                pageNum = 1;
                getData(pageNum);
            }
        });
    }


    public void initAdapter() {
        adapter = new HandoverManagerAdapter(HandoverSearchActivity.this, dataList);
        SearchRecyclerView.setAdapter(adapter);
        // Hidden until getHistoryData finds stored keys.
        historyLin.setVisibility(View.GONE);
        tagHistory.setTagCheckedMode(1);
        historyAdapter = new CommonAdapter2<SearchKey>(HandoverSearchActivity.this, historyKeys, R.layout.item_house_tag) {
            @Override
            public void convert(ViewHolder2 holder, SearchKey searchKey) {
                holder.setText(R.id.tv_tag, searchKey.key);

            }
        };
        tagHistory.setAdapter(historyAdapter);
    }

    public void getHistoryData() {
        historyKeys.clear();
        // Keys come back as JSON strings written by save, scoped to the logged-in account.
        final ArrayList<String> tempKeys = DbManager.getInstance().getSearchKey(HandoverSearchActivity.this, UserPreferences.getUser_account(), 11);
        if (tempKeys.isEmpty()) {
            historyLin.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < tempKeys.size(); i++) {
                SearchKey secondHouseKey = gson.fromJson(tempKeys.get(i), SearchKey.class);
                historyKeys.add(secondHouseKey);
            }
            LogUtils.i("获取历史记录--->", historyKeys.size() + "---");
            historyLin.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataSetChanged();

            // The listener is attached only when history exists, so an empty history leaves tags
            // inert.
            tagHistory.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
                    // Restores both the stored key and its type, so the search runs with the type
                    // it was saved under, not the one currently selected.
                    keyword = historyKeys.get(position).key;
                    searchType = historyKeys.get(position).keycode;
                    getData(1);
                    // The label is updated after the request starts, matching searchType to the
                    // restored entry.
                    if ("1".equals(searchType)) {
                        selectType.setText("合同号");
                    } else {
                        selectType.setText("行政地址");
                    }

                }


            });
        }

    }

    /**
     * Serialises key and type together as one JSON entry so a history tag can later restore both.
     */
    public void save(String key, String keycode) {
        // 保存搜索记录
        SearchKey searchKey = new SearchKey(key, keycode);
        String json = gson.toJson(searchKey);
        DbManager.getInstance().addSearchHistory(HandoverSearchActivity.this, UserPreferences.getUser_account(), json, 11);
    }


    @OnClick({R.id.back, R.id.selectType,R.id.search, R.id.delete_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.selectType:
                // Relies on typePopup having been created in onCreate; it drops below the selector
                // row.
                typePopup.showAsDropDown(findViewById(R.id.rl_pop_select));
                break;
            case R.id.search:
                keyword = edtKey.getText().toString();
                getData(1);
                break;

            case R.id.delete_history:
                // Clears stored history for this account, then empties the in-memory list so the
                // tags disappear at once.
                DbManager.getInstance().clearSearchHistory(HandoverSearchActivity.this, UserPreferences.getUser_account(), 11);
                historyKeys.clear();
                historyAdapter.notifyDataSetChanged();

            default:
                break;
        }
    }

    private void setEditorListener(){

        edtKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other actions return false and keep
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager)edtKey.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    // The soft keyboard is closed before searching so the results are not covered.
                    manager.hideSoftInputFromWindow(
                            HandoverSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = edtKey.getText().toString();
                    getData(1);
                    pageNum = 1;
                    return true;
                }
                return false;
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void getData(int pageNum) {
        this.pageNum = pageNum;
        final Map map = new HashMap();
        map.put("crmCreateCode", UserPreferences.getUser_account());
        map.put("interfaceId", "68");
        // An empty keyword only shows a prompt for the current type and returns before saving or
        // sending, so isLoadingPage is left unchanged.
        if (CommonUtils.isEmpty(keyword)) {
            if ("1".equals(searchType)) {
                ToastUtils2.showToast("请输入合同号");
            } else {
                ToastUtils2.showToast("请输入行政地址");
            }
            return;
        }
        // Every non-empty request, including later pages, records the key and type in history.
        save(keyword,searchType);

        // Exactly one search field is sent: hireContractCode for type "1", ratingAddress
        // otherwise.
        if ("1".equals(searchType)) {
            map.put("hireContractCode", keyword);
        }else{
            map.put("ratingAddress", keyword);
        }



        // Paging values go as strings; with pageSize 10, page 3 asks for rows 21 to 30.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));

        NetRequest<HandoverManager> request = new NetRequest<HandoverManager>(HandoverSearchActivity.this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, HandoverManager.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(HandoverManager data) {
                isLoadingPage = false;
                // Any successful response hides the history panel so results take its place.
                historyLin.setVisibility(View.GONE);
                swipeRefreshWidget.setRefreshing(false);
                // A first-page result replaces the list; later pages are appended.
                if (pageNum == 1) {
                    dataList.clear();
                }
                if (data != null) {
                    // A null or empty page leaves loadedCount at its old value and adds nothing.
                    if (data.data != null && data.data.size() > 0) {
                        dataList.addAll(data.data);
                        loadedCount = data.data.size();
                    }
                }
                // The empty view replaces the list only when no rows are held at all, so an empty
                // later page keeps earlier results.
                if (dataList.isEmpty()) {
                    swipeRefreshWidget.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                    swipeRefreshWidget.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                isLoadingPage = false;
                // A failed later page is requested again on the next scroll.
                if (pageNum > 1 && HandoverSearchActivity.this.pageNum == pageNum) {
                    HandoverSearchActivity.this.pageNum = pageNum - 1;
                }
                // The server message is shown only when present; transport errors with no body
                // stay silent.
                if (baseJson != null) {
                    if (!CommonUtils.isEmpty(baseJson.error_message)) {
                        ToastUtils2.showToast(baseJson.error_message);
                    }
                }
            }


        };

        isLoadingPage = true;
        request.commonRequest();

    }

    public void initTypeSelectView() {
        // The popup is built once and reused for every later showing.
        if (typePopup == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.select_type_popupwindow, null);
            // Any touch on the content area closes the popup; returning false lets the touch carry
            // on to the tapped child.
            layout.findViewById(R.id.content).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    typePopup.dismiss();
                    return false;
                }
            });
            final TextView h = (TextView) layout.findViewById(R.id.h);
            final TextView w = (TextView) layout.findViewById(R.id.w);
            h.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing contract number only changes the type and label; no search is sent
                    // until the user searches again.
                    searchType = "1";
                    selectType.setText("合同号");
                    typePopup.dismiss();
                }
            });
            w.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Address search uses type "2", which getData maps to ratingAddress.
                    searchType = "2";
                    selectType.setText("行政地址");
                    typePopup.dismiss();
                }
            });
            typePopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The popup is not focusable, so the back key is caught by the layout's key listener
            // instead.
            typePopup.setFocusable(false);
            layout.setFocusableInTouchMode(true);
            layout.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back closes an open popup and is consumed; otherwise it passes through.
                    if (typePopup.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                        typePopup.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

}
