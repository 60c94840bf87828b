/*
 * Runs a keyword search for one category of record, chosen by the "rantUrl" extra, and shows the
 * paged results in a RecyclerView. onCreate reads the intent extras, loads the selectable search
 * types from a menus endpoint, builds the adapter that matches rantUrl, and searches at once if a
 * keyword was passed in. Search posts the keyword, typeUrl, pageNum and pageSize to the gateway;
 * setData puts the reply into the list for rantUrl, clearing it on page 1 and appending on later
 * pages. The keyboard search action, pull-to-refresh and scrolling to the last item all call
 * Search, and they share pageNum, totalCount and isLoadingMore.
 */
package com.zaldevex.android.manager.search;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BusOppModel;
import com.zaldevex.android.manager.bean.ClewModel;
import com.zaldevex.android.manager.bean.NewSignModel;
import com.zaldevex.android.manager.bean.OwnerModel;
import com.zaldevex.android.manager.bean.RentBackModel;
import com.zaldevex.android.manager.bean.ResignModel;
import com.zaldevex.android.manager.bean.RoomListModel;
import com.zaldevex.android.manager.bean.SearchAllData;
import com.zaldevex.android.manager.bean.SearchCustomerModel;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.bean.UserModel;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.search.searchadapter.BusOppAdapter;
import com.zaldevex.android.manager.search.searchadapter.ClewAdapter;
import com.zaldevex.android.manager.search.searchadapter.CustomerAdapter;
import com.zaldevex.android.manager.search.searchadapter.HouseAdapter;
import com.zaldevex.android.manager.search.searchadapter.NewSignAdapter;
import com.zaldevex.android.manager.search.searchadapter.OwnerAdapter;
import com.zaldevex.android.manager.search.searchadapter.RentBackAdapter;
import com.zaldevex.android.manager.search.searchadapter.ResignAdapter;
import com.zaldevex.android.manager.search.searchadapter.UserAdapter;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StatusBarUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSubActivity extends BaseActivity {

    @BindView(R.id.iv_back_search)
    TextView searchCancel;
    @BindView(R.id.swipeRefreshWidget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ll_search_zone)
    LinearLayout llSearchZone;
    @BindView(R.id.no_data)
    TextView noData;

    private LinearLayoutManager layoutManager;

    /**
     * Updated on every scroll by onScrolled; the idle-scroll check compares it with the adapter's
     * item count to detect that the end of the list is shown.
     */
    private int lastVisibleIndex;// 最后可见item的下标
    /**
     * Holds the size of the last page received, not an overall total. Load-more fires only while
     * it is at least pageSize, so a short page ends paging. It keeps its old value when a reply
     * lacks the section being read.
     */
    private int totalCount;
    /**
     * Sent as pageSize with every request and also used as the full-page threshold for loading
     * more.
     */
    private int pageSize = 10;
    private String content = "";
    /**
     * rantUrl picks the adapter, the reply section setData reads, and the single entry of
     * searchCells. typeUrl is sent as searchType and is replaced when a type is picked in the
     * popup. typeStr is only the label shown at start.
     */
    private String rantUrl,typeStr, typeUrl;
    /**
     * Sent as parentId to the menus endpoint to get the search types under it.
     */
    private String searchTypeParentId;
    /**
     * Filled from the menus reply with the first menu's children plus an appended "全部" entry. It
     * stays empty until a non-empty reply arrives, and the type selector only opens when it has
     * entries.
     */
    private ArrayList<ToolBoxModel> toolBoxList = new ArrayList<>();

    /**
     * The popup and its views are rebuilt on each show; popupWindow is set back to null whenever
     * it is dismissed.
     */
    private View popupView;
    private ListView popupListView;
    private PopupWindow popupWindow;
    /**
     * Holds only rantUrl, added in onCreate, and is sent as searchCell with every search.
     */
    JSONArray searchCells = new JSONArray();

    /**
     * Backing lists for the adapters. Only the list whose case matches rantUrl is ever filled.
     */
    private List<BusOppModel> busOppList = new ArrayList<>();
    private List<OwnerModel> ownerList = new ArrayList<>();
    private List<RoomListModel> roomList = new ArrayList<>();
    private List<UserModel> userList = new ArrayList<>();
    private List<NewSignModel> newSignList = new ArrayList<>();
    private List<ClewModel> clewList = new ArrayList<>();
    private List<RentBackModel> rentBackList = new ArrayList<>();
    private List<ResignModel> resignList = new ArrayList<>();
    private List<SearchCustomerModel> customerList = new ArrayList<>();

    /**
     * Only the adapter matching rantUrl is created in initAdapter; the others stay null and are
     * not touched by setData.
     */
    private ClewAdapter clewAdapter;
    private BusOppAdapter busOppAdapter;
    private HouseAdapter houseAdapter;
    private OwnerAdapter ownerAdapter;
    private UserAdapter userAdapter;
    private NewSignAdapter newSignAdapter;
    private RentBackAdapter rentBackAdapter;
    private ResignAdapter resignAdapter;
    private CustomerAdapter customerAdapter;


    /**
     * Page numbers start at 1. A new keyword search or a refresh resets it to 1, and load-more
     * increments it before calling Search.
     */
    private int pageNum = 1;
    /**
     * Blocks a second load-more while one request is in flight; both onSuccess and onError clear
     * it, so paging can resume after a failure.
     */
    private boolean isLoadingMore;
    private String title;

    /**
     * Order matters here: searchCells gets rantUrl before any request, and initAdapter runs before
     * the first Search so setData has an adapter to notify. A keyword passed in the intent is
     * searched right away and then shown in the box; setting the text does not trigger a search by
     * itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_sub_);
        StatusBarUtils.setColorNoTranslucent(this, Color.parseColor("#0e86ff"));
        ButterKnife.bind(this);
        rantUrl = getIntent().getStringExtra("rantUrl");
        typeUrl = getIntent().getStringExtra("typeUrl");
        typeStr = getIntent().getStringExtra("typeStr");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        etSearchKey.setHint("搜索" + title);
        searchTypeParentId = getIntent().getStringExtra("SearchTypeParentId");
        searchCells.add(rantUrl);
        tvSearchType.setText(typeStr);
        getSearchTypeList(searchTypeParentId);

        initAdapter();
        seachOnEditorActionListener();
        if (!StringUtils.isEmpty(content)) {
            Search();
            etSearchKey.setText(content);
        }
        LogUtils.i("--rantUrl--","-======="+searchTypeParentId);
    }

    /**
     * Creates the single adapter for the category code in rantUrl and attaches it. For a code not
     * listed, no adapter is set; setData then matches no case either, so size stays 0 and the
     * no-data view is shown.
     */
    private void initAdapter() {
        switch (rantUrl) {
            case "32200":
                userAdapter = new UserAdapter(this, userList);
                initRecyclerView(userAdapter);
                break;
            case "33200": //新签
                newSignAdapter = new NewSignAdapter(this, newSignList);
                initRecyclerView(newSignAdapter);
                break;
            case "33300": //续租
                resignAdapter = new ResignAdapter(this, resignList);
                initRecyclerView(resignAdapter);
                break;
            case "33400": //退租
                rentBackAdapter = new RentBackAdapter(this, rentBackList);
                initRecyclerView(rentBackAdapter);
                break;
            case "34000": //房源
                houseAdapter = new HouseAdapter(this, roomList);
                initRecyclerView(houseAdapter);
                break;
            case "35111": //线索
                clewAdapter = new ClewAdapter(this, clewList);
                initRecyclerView(clewAdapter);
                break;
            case "35112": //商机
                busOppAdapter = new BusOppAdapter(this, busOppList);
                initRecyclerView(busOppAdapter);
                break;
            case "33100":
                ownerAdapter = new OwnerAdapter(this, ownerList);
                initRecyclerView(ownerAdapter);
                break;
            case "33102": //客户
                customerAdapter = new CustomerAdapter(this, customerList);
                initRecyclerView(customerAdapter);
                break;

        }
    }

    /**
     * Searching starts only from the keyboard's search action; typing alone sends nothing.
     */
    private void seachOnEditorActionListener() {
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
              @Override
              public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                  if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                      // 先隐藏键盘
                      ViewUtils.closeSoftInput(SearchSubActivity.this, etSearchKey);
                      // 去掉搜索框中多余的空格
                      content = etSearchKey.getText().toString().replaceAll(" ", "");
                      // A new keyword restarts at page 1 so setData clears the old results instead
                      // of appending to them. The line above removes every space, including inner
                      // ones, so "张 三 " is sent as "张三".
                      pageNum = 1;
                      Search();
                      return true;
                  }
                  return false;
              }
          }
        );
    }

    /**
     * Attaches a vertical layout manager and the adapter, then registers the two triggers that
     * call Search: reaching the list end while scrolling (next page) and pull-to-refresh (page 1).
     * Both listeners read the shared paging fields.
     */
    private void initRecyclerView(RecyclerView.Adapter adapter) {


        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last item visible; with 10 items,
                // lastVisibleIndex 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleIndex + 1 == adapter.getItemCount()) {
                    // Any refresh spinner is hidden here, before the next page is requested.
                    mSwipeRefreshWidget.setRefreshing(false);
                    // Only a full last page suggests more data. With pageSize 10, a page of 10
                    // rows leads to pageNum 2; a page of 4 rows stops further loading.
                    if (!isLoadingMore && totalCount >= Integer.valueOf(pageSize)) {
                        isLoadingMore = true;
                        pageNum++;
                        Search();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on each scroll step so the idle check above has the current last
                // position.
                lastVisibleIndex = layoutManager.findLastVisibleItemPosition();
            }
        });
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than when the reply arrives. Resetting
                // pageNum to 1 makes setData replace the list instead of appending.
                mSwipeRefreshWidget.stopNestedScroll();
                mSwipeRefreshWidget.setRefreshing(false);
                pageNum = 1;
                Search();

            }
        });
    }

    /**
     * The empty-result text is shown only when the whole accumulated list has no rows.
     */
    private void updateNoDataView(int size) {
        if (size > 0) {
            noData.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the menus endpoint for the search types under typeParentId, sending the app code, user,
     * job and city. The reply is parsed into ToolBoxModel entries, and only the first entry's
     * childrenList is used to fill toolBoxList.
     */
    public void getSearchTypeList(String typeParentId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appCode", "zo-app");
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("jobCode", UserPreferences.getJobCode());
        jsonObject.put("parentId", typeParentId);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + "sso/api/menus",
                jsonObject,
                new GateWayCallback<List<ToolBoxModel>>(this,
                        new TypedResponseParser<>(ToolBoxModel.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, List<ToolBoxModel> menus) {
                        super.onSuccess(code, menus);
                        // Cleared first so a repeated call does not duplicate entries. A failed
                        // or empty reply leaves the list empty, so the selector never opens.
                        toolBoxList.clear();

                        if (menus != null && !menus.isEmpty()) {

                            toolBoxList.addAll(menus.get(0).childrenList);
                            ToolBoxModel toolBoxModel = new ToolBoxModel();
                            // The added "全部" entry carries url "00006"; choosing it in the popup
                            // opens another screen instead of changing the search type.
                            toolBoxModel.url="00006";
                            toolBoxModel.title="全部";
                            toolBoxList.add(toolBoxModel);

                        }
                    }
                }

        );
    }

    /**
     * Builds a new full-width popup listing toolBoxList and drops it below the given view.
     * Choosing an entry only changes state for the next search; it does not run a search.
     */
    private void showSearchTypePopView(View view) {
        popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_search_type, null);
        popupListView = (ListView) popupView.findViewById(R.id.lv_pop_view);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);// 取得焦点
        // 注意 要是点击外部空白处弹框消息 那么必须给弹框设置一个背景色 不然是不起作用的
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ViewUtils.showPopAsDropDown(popupWindow, view, 0, 0);
        // A touch on the popup's own root view, outside the list rows, closes the popup.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });


        // Each row shows only the entry's title.
        CommonAdapter2 adapter = new CommonAdapter2<ToolBoxModel>(this, toolBoxList, R.layout.item_search_type) {
            @Override
            public void convert(ViewHolder2 holder, ToolBoxModel data) {
                holder.setText(R.id.tv_item_search_type, data.title);
            }
        };

        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The "00006" entry opens knowledge management with "0" and leaves the label and
                // typeUrl unchanged; any other entry sets the label and the typeUrl sent by the
                // next Search.
                if ("00006".equals(toolBoxList.get(position).url)) {
                    ActivityNavigator.startKnowledgeManagementActivity(SearchSubActivity.this, "0");
                }else{
                    tvSearchType.setText(toolBoxList.get(position).title);
                    typeUrl = toolBoxList.get(position).url;
                }

                // Every choice closes the popup, whichever branch ran.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

            }
        });
        popupListView.setAdapter(adapter);


    }

    /**
     * Sends the current content, typeUrl, pageNum and pageSize, so callers must set pageNum first.
     * The reply is parsed into one SearchAllData object and passed to setData.
     */
    public void Search() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("keeperType", UserPreferences.getStewardType());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("searchType", typeUrl);
        jsonObject.put("content", content);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("searchCell", searchCells);
        OkServeService.requestGateWayService(this,
                ApiUrls.toreadUrl + ApiUrls.keeperSearchPath,
                jsonObject,
                new GateWayCallback<SearchAllData>(this,
                        new ModelHandlerParser<>(SearchAllData.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, SearchAllData searchAllData) {
                        super.onSuccess(code, searchAllData);
                        // Cleared before setData so the list's scroll callbacks may ask for the
                        // next page again.
                        isLoadingMore = false;
                        setData(searchAllData);

                    }

                    @Override
                    public void onError(String message) {
                        isLoadingMore = false;
                    }
                });
    }

    /**
     * Each case follows the same steps: clear the list on page 1, append this page's rows, store
     * the page size in totalCount, and notify the adapter. The row list has a different field name
     * per section (result, rows, roomList, dataList). Example: page 1 with 10 rows gives a list of
     * 10 and totalCount 10; page 2 with 3 rows gives a list of 13 and totalCount 3, which stops
     * load-more.
     */
    public void setData(SearchAllData searchAllData) {
        LogUtils.i("----", rantUrl);
        int size = 0;
        switch (rantUrl) {
            case "32200":
                if (pageNum == 1) {
                    userList.clear();
                }
                if (searchAllData.user != null && searchAllData.user.result != null) {
                    userList.addAll(searchAllData.user.result);
                    totalCount = searchAllData.user.result.size();

                }
                // size counts the whole accumulated list, so an empty later page still keeps the
                // no-data view hidden.
                size = userList.size();
                userAdapter.notifyDataSetChanged();

                break;
            case "33100":
                if (pageNum == 1) {
                    ownerList.clear();
                }
                if (searchAllData.owner != null && searchAllData.owner.rows != null) {
                    ownerList.addAll(searchAllData.owner.rows);
                    totalCount = searchAllData.owner.rows.size();
                }
                size = ownerList.size();
                ownerAdapter.notifyDataSetChanged();

                break;
            case "33102": //客户
                if (pageNum == 1) {
                    customerList.clear();
                }
                if (searchAllData.customer != null && searchAllData.customer.rows != null) {
                    customerList.addAll(searchAllData.customer.rows);
                    totalCount = searchAllData.customer.rows.size();
                }
                size = customerList.size();
                customerAdapter.notifyDataSetChanged();

                break;
            case "33200": //新签
                if (pageNum == 1) {
                    newSignList.clear();
                }
                if (searchAllData.newSign != null && searchAllData.newSign.result != null) {
                    newSignList.addAll(searchAllData.newSign.result);
                    totalCount = searchAllData.newSign.result.size();
                }
                size = newSignList.size();
                newSignAdapter.notifyDataSetChanged();

                break;
            case "33300": //续租
                if (pageNum == 1) {
                    resignList.clear();
                }
                if (searchAllData.resign != null && searchAllData.resign.result != null) {
                    resignList.addAll(searchAllData.resign.result);
                    totalCount = searchAllData.resign.result.size();
                }
                size = resignList.size();
                resignAdapter.notifyDataSetChanged();

                break;
            case "33400": //退租
                if (pageNum == 1) {
                    rentBackList.clear();
                }
                if (searchAllData.rentback != null && searchAllData.rentback.result != null) {
                    rentBackList.addAll(searchAllData.rentback.result);
                    totalCount = searchAllData.rentback.result.size();
                }
                size = rentBackList.size();
                rentBackAdapter.notifyDataSetChanged();
                break;
            case "34000": //房源
                if (pageNum == 1) {
                    roomList.clear();
                }
                if (searchAllData.house != null && searchAllData.house.roomList != null) {
                    roomList.addAll(searchAllData.house.roomList);
                    totalCount = searchAllData.house.roomList.size();

                }
                size = roomList.size();
                houseAdapter.notifyDataSetChanged();
                break;
            case "35111": //线索
                if (pageNum == 1) {
                    clewList.clear();
                }
                if (searchAllData.clew != null && searchAllData.clew.dataList != null) {
                    clewList.addAll(searchAllData.clew.dataList);
                    totalCount = searchAllData.clew.dataList.size();
                }
                size = clewList.size();
                clewAdapter.notifyDataSetChanged();

                break;
            case "35112": //商机
                if (pageNum == 1) {
                    busOppList.clear();
                }
                if (searchAllData.busOpp != null && searchAllData.busOpp.dataList != null) {
                    busOppList.addAll(searchAllData.busOpp.dataList);
                    totalCount = searchAllData.busOpp.dataList.size();
                }
                size = busOppList.size();
                busOppAdapter.notifyDataSetChanged();

                break;
        }
        // Runs for every reply, including rantUrl codes with no case, where size stays 0.
        updateNoDataView(size);
    }

    /**
     * The type label opens the selector only once the menus reply has filled toolBoxList, and it
     * anchors the popup under the search zone; the back text closes the screen.
     */
    @OnClick({R.id.tv_search_type, R.id.iv_back_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_type:
                if (toolBoxList.size() > 0) {
                    showSearchTypePopView(llSearchZone);
                }

                break;
            case R.id.iv_back_search:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * On each ACTION_DOWN, hides the keyboard when ViewUtils.isShouldHideInput says the touch
     * concerns the focused view, then dispatches normally so the tap still reaches its target. All
     * other actions go through the window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ViewUtils.isShouldHideInput(v, ev)) {

                // getSystemService may return null, so the keyboard is hidden only when a manager
                // exists.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
