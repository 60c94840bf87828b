/*
 * Runs a keyword search over a paged house list and shows the results alongside a short list of
 * recent keywords. Stored keywords are read on a background thread and handed to the main handler,
 * which fills the shared history list and refreshes the history view. Each search resets to page
 * 1, requests pages of 10 through the gateway, and saves the keyword in the background. The first
 * response received while no results are showing loads the filter pop configuration. From then on,
 * every request lets the pops add their conditions. Keyboard show and hide events, wired up 500 ms
 * after resume, switch the screen between history and results.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.GatewayParser;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.db.SearchHistoryManager;
import com.zaldevex.housekeeperstock.dialog.HouseManageSelectCallback;
import com.zaldevex.housekeeperstock.dialog.HouseManageSwitchWindow;
import com.zaldevex.housekeeperstock.houseinfo.JsonUtils;
import com.zaldevex.housekeeperstock.houseinfo.SearchBar;
import com.zaldevex.housekeeperstock.houseinfo.SoftKeyboardHelper;
import com.zaldevex.housekeeperstock.houseinfo.adapter.MyRentRewardAdapter;
import com.zaldevex.housekeeperstock.houseinfo.adapter.HouseListHistoryAdapter;
import com.zaldevex.housekeeperstock.houseinfo.model.HomeInfoConfig;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean;
import com.zaldevex.housekeeperstock.houseinfo.pop.homepop.BaseFilterPop;
import com.zaldevex.housekeeperstock.model.DownReasonThirdBean;
import com.zaldevex.housekeeperstock.model.HouseManageSelectBean;
import com.zaldevex.housekeeperstock.model.OrganizationBuildingBean;
import com.zaldevex.housekeeperstock.utils.RoleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for its own views and as the callback for the role switch window.
 * Only the role switch callback does any work.
 */
public class HouseListSearchActivity extends GodActivity implements View.OnClickListener, HouseManageSelectCallback {

    private LinearLayout roleLayout;
    private TextView roleText;
    private ImageView roleArrow;
    private EditText searchInput;
    private ImageView clearButton;
    private TextView backButton;
    private LinearLayout searchHeader;
    private LinearLayout historyContainer;
    private RecyclerView historyList;
    private ImageView deleteHistoryButton;
    private RecyclerView resultList;
    private View emptyView;
    private SmartRefreshLayout refreshLayout;

    private MyRentRewardAdapter resultAdapter;
    private HouseListHistoryAdapter historyAdapter;

    /**搜索责任人切换*/
    private HouseManageSwitchWindow switchWindow;
    /**
     * Role sent as "viewRole". 0 means own houses and is left out of the request; 3 means the
     * business group. It is read from the intent and changed by the role switch.
     */
    int viewRole;

    private RelativeLayout filterLayout;

    /**
     * The history adapter is built on this same list instance, so changes here followed by
     * notifyDataSetChanged update it directly. It is kept to at most 10 entries.
     */
    private List<String> historyKeywords = new ArrayList<>();
    /**
     * The result adapter is given this list, so clearing it on a new search and appending each
     * page drives what is shown.
     */
    private List<HouseListItemBean> houseItems = new ArrayList<>();
    /**
     * Next page to request. search resets it to 1, and only appendHouses advances it, after a
     * non-null page. A failed or null response leaves it unchanged, so the next load-more asks for
     * the same page again.
     */
    private int pageNum = 1;
    /**
     * Last submitted keyword. Keyboard hide puts it back into the input, and filter confirmation
     * searches it again.
     */
    private String keyword = "";
    /**
     * Created in onResume and cancelled in onPause, so the delayed keyboard task cannot fire while
     * paused.
     */
    private Timer mTimer;

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_house_list_search;
    }

    @Override
    public void initViews() {
        // A missing extra falls back to 0, the own-houses role.
        viewRole = getIntent().getIntExtra("viewRole", 0);
        bindViews();
        initData();
    }

    private void initData() {
        // 请求搜索历史记录
        resultAdapter = new MyRentRewardAdapter(this);
        // The adapter is attached to the result list only when search runs, so nothing shows
        // before the first search.
        resultAdapter.setHouseList(houseItems);

        // The account is read on the main thread before the worker starts, and the worker uses the
        // captured value.
        final String account = UserPreferences.getUser_account();

        new Thread(new Runnable() {
            @Override
            public void run() {

                // The key 666 is the same one used when saving and clearing history, so all three
                // operations act on the same records.
                final ArrayList<String> list =
                        SearchHistoryManager.getInstance().getSearchKey(HouseListSearchActivity.this, account, 666);
                // A null or empty result posts nothing, so the history view is not refreshed from
                // here.
                if (list == null) {
                    return;
                }
                if (list.size() < 1) {
                    return;
                }
                // The list is filled on the main thread because the history adapter reads the same
                // list.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Copies at most the first 10 keywords. With 15 stored, indices 0 to 9 are
                        // added and the loop stops at 10.
                        for (int i = 0; i < list.size(); i++) {
                            if (i < 10) {
                                historyKeywords.add(list.get(i));
                            } else {
                                break;
                            }
                        }
                        // Sent after the adds inside the same posted task, so the handler sees the
                        // filled list when it refreshes.
                        handler.sendEmptyMessage(0);
                    }
                });
            }
        }).start();


        showSoftKeyboard(searchInput);

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. Only
     * message 0 is handled, and it refreshes history.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                refreshHistoryView();
            }
        };
    };

    /**
     * With no keywords, the history area is hidden and the filter bar comes back only if the last
     * search had results. Otherwise history is shown over the filter bar.
     */
    private void refreshHistoryView() {
        if (historyKeywords == null || historyKeywords.size() == 0) {
            historyContainer.setVisibility(View.GONE);
            if (hasResults) {
                filterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            historyContainer.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
            historyAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 显示软键盘
     */
    public void showSoftKeyboard(View view) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Now the keyboard is shown :D
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public void hideSoftKeyboard(View view) {
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must still be attached for the keyboard to
        // close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void bindViews() {
        roleLayout = findViewById(R.id.ll_role_layout);
        roleText = findViewById(R.id.tv_role_text);
        roleArrow = findViewById(R.id.iv_role_arrow);
        searchInput = findViewById(R.id.et_social_edit);
        clearButton = findViewById(R.id.iv_clear);
        backButton = findViewById(R.id.tv_cancel);
        searchHeader = findViewById(R.id.ll_search_header);
        historyContainer = findViewById(R.id.ll_history);
        deleteHistoryButton = findViewById(R.id.iv_delete_history);
        resultList = findViewById(R.id.rv_result_list);
        refreshLayout = findViewById(R.id.srl_result_list);
        historyList = findViewById(R.id.rv_history_list);
        emptyView = findViewById(R.id.ll_empty_container);

        filterLayout = findViewById(R.id.rl_top_content);
        searchBar = findViewById(R.id.search_bar);
        searchBar.setNeedMoveLast(false);


        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        deleteHistoryButton.setOnClickListener(this);

        // Pull-down refresh is off; paging works only through load-more.
        refreshLayout.setEnableRefresh(false);

        resultList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        historyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Tapping a history entry stores the keyword first and then searches it, the same order
        // every other search path uses.
        historyAdapter = new HouseListHistoryAdapter(HouseListSearchActivity.this, historyKeywords, new HouseListHistoryAdapter.OnItemClickListener2() {

            @Override
            public void onItemClicked(String key) {
                // 开始搜索
                keyword = key;
                search(key);
            }
        });
        historyList.setAdapter(historyAdapter);
        // Starts hidden. The watcher below shows the button whenever the input has any text,
        // including text set by search.
        clearButton.setVisibility(View.GONE);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null &&
                        s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });

        // Only the IME search action is consumed. Blank or whitespace-only input is swallowed
        // without searching, and other actions return false so default handling continues.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索
                    String tmp = searchInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(tmp)) {
                        keyword = tmp;
                        search(tmp);
                    }
                    return true;
                }
                return false;
            }
        });

        // The role switch is shown only to house keepers. Its label follows viewRole: 3 shows the
        // business group text, any other value the own-houses text.
        if (RoleUtil.isHouseKeeper()) {
            roleLayout.setVisibility(View.VISIBLE);
            roleText.setOnClickListener(this);
            roleArrow.setOnClickListener(this);
            if (viewRole == 3) {
                roleText.setText("业务组房源");
            } else {
                roleText.setText("所属房源");
            }
        } else {
            roleLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.iv_delete_history) {
            // 删除历史记录

            clearHistory();

        } else if (id == R.id.iv_clear) {
            // 清除
            searchInput.setText("");

        }else if (id == R.id.tv_role_text || id == R.id.iv_role_arrow) {
            //选择角色
            showRoleSwitchWindow();
        }
        // Tracking is recorded after the click has been handled, for every view routed here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 执行搜索动作
     */
    private void search(final String keyword) {
        // Starts a fresh search. It tracks the event, resets paging and the item list, fills the
        // input, re-arms load-more, requests page 1, saves the keyword in the background, and
        // hides the keyboard.
        TrackManager.trackEvent("Kucun_Search_click");
        pageNum = 1;
        houseItems.clear();
        // Setting the text fires the text watcher, so the clear button becomes visible.
        searchInput.setText(keyword);
        // Clears any no-more-data state left over from the previous keyword.
        refreshLayout.setNoMoreData(false);
        resultList.setAdapter(resultAdapter);

        // 下拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The listener is replaced on every search, so load-more always asks for the
                // current keyword at the current pageNum.
                requestHouseList(keyword);
            }
        });

        // 发送请求
        requestHouseList(keyword);

        final String user_account = UserPreferences.getUser_account();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Saving runs off the main thread. The in-memory history list is updated
                // separately when a response arrives.
                SearchHistoryManager.getInstance().addSearchHistoryNoLimit(HouseListSearchActivity.this, user_account, keyword, 666);
            }
        }).start();

        // Reads the field, not the parameter. Every caller shown sets the field to the searched
        // text first, so the cursor ends up after the text.
        String current = this.keyword;
        int length = current != null ? current.length() : 0;
        searchInput.setSelection(length);

        hideSoftKeyboard(searchInput);

    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackManager.trackEvent("Kucun_Search_pv");
        // If results are already showing, the keyboard is not reopened and the keyboard listener
        // is not installed again on this resume.
        if (refreshLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        //设置定时器
        final Handler refreshHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                // 要执行的任务
                EditText editText = (EditText) findViewById(R.id.et_social_edit);
                // Runs on the main looper 500 ms after resume. It focuses the input, opens the
                // keyboard, moves the cursor to the end, and registers the show and hide listener.
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
                editText.setSelection(editText.getText().toString().length());
                //加载监听
                SoftKeyboardHelper.setListener(HouseListSearchActivity.this, new SoftKeyboardHelper.KeyBoardListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        // When the keyboard shows, the history or filter area is refreshed and the
                        // results are hidden.
                        refreshHistoryView();
                        refreshLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        // When the keyboard hides, history is dropped and the results come back,
                        // with the filter bar shown only if the last search found houses.
                        historyContainer.setVisibility(View.GONE);
                        if (hasResults) {
                            filterLayout.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.setVisibility(View.VISIBLE);
                        // Restores the last submitted keyword, which throws away any typed text
                        // that was never submitted.
                        searchInput.setText(keyword);
                        searchInput.setSelection(searchInput.getText().toString().length());
                    }
                });
            }
        };

        // The TimerTask runs on the timer's own thread, so it only sends a message to the
        // main-looper handler, which touches the views.
        mTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {

            @Override
            public void run() {
                refreshHandler.sendEmptyMessage(0);
            }
        };
        // A single run after 500 ms, not a repeating schedule.
        mTimer.schedule(mTimerTask, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling drops the pending task, and onResume creates a new timer next time.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    // 请求房源列表数据
    private void requestHouseList(String search) {
        // The empty view is hidden up front and shown again only on an empty first page or a
        // first-page failure.
        emptyView.setVisibility(View.GONE);
        JSONObject requestJson = new JSONObject();
        requestJson.put("empCode", UserPreferences.getUser_account());
        requestJson.put("pageNum", pageNum);
        // Page size 10 matches the threshold in appendHouses that decides whether more pages
        // exist.
        requestJson.put("pageSize", 10);
        requestJson.put("search", search);
        if (viewRole != 0) {
            requestJson.put("viewRole", viewRole);
        }
        // Filter pops are consulted only once a search has produced results, since the filter bar
        // is hidden before that.
        if (hasResults) {
            for (BaseFilterPop pop : pops) {
                pop.setRequestJson(requestJson);
            }
        }

        String url = ApiUrls.toreadUrl +
                "paladin/api/inv/house/list";

        GateWayService.requestGateWayService(this, url, requestJson, new ContextCallback<HouseListBean>(this, new GatewayParser<>(HouseListBean.class)) {
            @Override
            public void onSuccess(int code, HouseListBean response) {
                super.onSuccess(code, response);
                // A null response stops the loading indicator and changes no other state.
                if (response == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Checked before hasResults is updated. Every response that arrives while no
                // results are showing, including an empty one, rebuilds the pops from config.
                if (!hasResults) {
                    loadPopConfig();
                }

                historyContainer.setVisibility(View.GONE);
                if (hasResults) {
                    filterLayout.setVisibility(View.VISIBLE);
                }
                // Only an empty first page counts as no results. An empty later page goes to the
                // else branch, where appendHouses turns load-more off.
                if (pageNum == 1 && (response.getHouseList() == null || response.getHouseList().size() == 0)) {
                    refreshLayout.setEnableLoadMore(false);
                    emptyView.setVisibility(View.VISIBLE);
                    filterLayout.setVisibility(View.GONE);
                    hasResults = false;
                } else {
                    hasResults = true;
                    filterLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    // Moves the keyword to the front. With 10 entries and a new keyword, the list
                    // grows to 11 and the oldest entry is dropped. Later pages of the same search
                    // just keep it at the front.
                    if (!historyKeywords.contains(search)) {
                        historyKeywords.add(0, search);
                    } else {
                        historyKeywords.remove(search);
                        historyKeywords.add(0, search);
                    }
                    if (historyKeywords.size() > 10) {
                        historyKeywords.remove(historyKeywords.size() - 1);
                    }
                    historyAdapter.notifyDataSetChanged();
                    appendHouses(response.getHouseList());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                // A failed first page shows the empty view. A failed later page only stops the
                // loading indicator.
                if (pageNum == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 筛选条件的requestJson
     * @param requestJson
     */
    private void applyPopRequest(int code,JSONObject requestJson) {
        // Called from a pop's request listener. It adds viewRole, then lets every pop except the
        // one that asked, matched by code, write its conditions into the same JSON.
        if (viewRole != 0) {
            requestJson.put("viewRole", viewRole);
        }
        for(BaseFilterPop pop:pops) {
            if(pop.getCode()==code)
                continue;

            pop.setRequestJson(requestJson);
        }
    }

    /**搜索栏*/
    private SearchBar searchBar;
    /**
     * popTitles and popChecks share their indices with pops and searchBarListeners; loadPopConfig
     * and onPopConfirm keep them aligned.
     */
    private List<String> popTitles=new ArrayList<>();
    private List<Boolean> popChecks=new ArrayList<>();
    private List<BaseFilterPop> pops = new ArrayList<>();
    private List<SearchBar.OnSearchItemClickListener> searchBarListeners = new ArrayList<>();
    /**
     * True after a search whose first page had houses. It gates the filter bar and the filter
     * conditions in requests.
     */
    private boolean hasResults = false;

    private void loadPopConfig() {
        // Any config read or parsed as empty, or lacking an entry under "-1" with pops, leaves the
        // existing pops in place.
        String sourceStr = JsonUtils.getJson(HouseListSearchActivity.this, "homeInfo.json");
        if (TextUtils.isEmpty(sourceStr)) {
            return;
        }
        java.util.Map<String, HomeInfoConfig> dataMap = JsonUtils.convertJsonStrToMap(sourceStr);
        HomeInfoConfig config = dataMap.get("-1");
        if (config == null || config.getPops() == null || config.getPops().size() <= 0) {
            return;
        }
        // Pop codes rejected by BaseFilterPop.check are removed before building, so indices match
        // across all the parallel lists.
        Iterator<HomeInfoConfig.PopsBean> itTmp = config.getPops().iterator();
        while (itTmp.hasNext()) {
            HomeInfoConfig.PopsBean popBean = itTmp.next();
            boolean check = BaseFilterPop.check(popBean.getPopcode());
            if (check == false) {
                itTmp.remove();
            }
        }

        // Clearing before rebuilding keeps repeated loads from adding duplicate pops or titles.
        popChecks.clear();
        searchBarListeners.clear();
        popChecks.clear();
        popTitles.clear();
        pops.clear();

        for (int i = 0; i < config.getPops().size(); i++) {
            HomeInfoConfig.PopsBean bean = config.getPops().get(i);
            BaseFilterPop filterPop = BaseFilterPop.getPop(this,bean.getPopcode());
            filterPop.setCode(bean.getPopcode());
            // Each pop is wired to its own request, dismiss and confirm handlers. The lambdas
            // capture that pop and its config entry.
            filterPop.setOnRequestListener((code, requestJson) -> {
                onPopRequest(code, requestJson);
            });
            pops.add(filterPop);
            popChecks.add(false);
            popTitles.add(bean.getTitle());
            searchBarListeners.add((button, index, selected) -> {
                onSearchBarItemSelected(button,index, selected);
            });

            filterPop.setOnDismissListener(() -> {
                onPopDismissed(filterPop);
            });
            filterPop.setListener(title -> {
                onPopConfirm(filterPop, bean, title);
            });

        }
        // The bar gets the titles, listeners and checked flags, all in the same index order as
        // pops.
        searchBar.setData(popTitles, searchBarListeners, popChecks);
    }

    private void onPopRequest(int code, JSONObject requestJson) {
        applyPopRequest(code, requestJson);
    }

    private void onSearchBarItemSelected(View button,int index, boolean selected) {
        // Every pop is closed and every bar item unselected first, so at most one pop is open
        // afterwards.
        dismissPops();
        if (isFinishing()) {
            return;
        }
        if (selected) {
            BaseFilterPop filterPop = pops.get(index);
            filterPop.show(searchBar);
        }
    }

    private void onPopDismissed(BaseFilterPop filterPop) {
        // Maps the pop back to its bar position so that item is shown as unselected.
        int position = pops.indexOf(filterPop);
        searchBar.setItemSelectStatus(position, false);
    }

    private void onPopConfirm(BaseFilterPop filterPop, HomeInfoConfig.PopsBean bean, String title) {
        if(pops==null) return;
        int index = pops.indexOf(filterPop);
        // A pop that ends up unchecked gets its config title back. A checked pop is marked and
        // takes the returned title when it is not null.
        if (!pops.get(index).isCheck()) {
            popChecks.set(index, false);
            popTitles.set(index, bean.getTitle());
            searchBar.setData(popTitles, searchBarListeners, popChecks);
        } else {
            popChecks.set(index, true);
            if (title != null) {
                popTitles.set(index, title);
            }
            searchBar.setData(popTitles, searchBarListeners, popChecks);
        }
        //搜索
        search(keyword);
    }

    private void dismissPops() {
        for(int i=0;i<pops.size();i++) {
            searchBar.setItemSelectStatus(i, false);

            BaseFilterPop pop=pops.get(i);
            if(pop.isShowing()) {
                pop.dismiss();
            }
        }
    }

    /**
     * Clears stored history on the calling thread, then empties the in-memory list and refreshes,
     * which hides the history area.
     */
    private void clearHistory() {
        String account = UserPreferences.getUser_account();
        SearchHistoryManager.getInstance().clearSearchHistory(this, account, 666);
        historyKeywords.clear();
        refreshHistoryView();
    }

    private void appendHouses(List<HouseListItemBean> houses) {
        // Makes the results visible whenever a response with houses is handled.
        refreshLayout.setVisibility(View.VISIBLE);
        // A null list still makes the results visible and stops the loading indicator, but it
        // leaves pageNum and whether load-more is enabled as they were.
        if (houses == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Appends the page and advances. A full page of 10 keeps load-more on, so 10 items on page
        // 1 lead to a request for page 2; a page of 7 turns load-more off.
        houseItems.addAll(houses);
        pageNum++;

        if (houses.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        resultAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending history refresh so the handler does not touch views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 责任人切换
     */
    private void showRoleSwitchWindow() {
        // The switch window is created once and reused on later taps.
        if (switchWindow == null) {
            switchWindow = new HouseManageSwitchWindow(this, this);
        }
        switchWindow.showSwitchWindow(roleText);
    }

    /**
     * 责任人切换 回调
     *
     * @param selectTag
     */
    @Override
    public void onConfirmSwitchTitle(String selectTag) {
        // "house" selects role 0; any other tag selects 3. A search runs only when the role
        // actually changed and the input holds non-blank text, and it uses the current input
        // rather than the last keyword.
        int oldViewRole = viewRole;
        String textStr = "";
        if ("house".equals(selectTag)) {
            viewRole = 0;
            textStr = "所属房源";
        } else {
            viewRole = 3;
            textStr = "业务组房源";
        }
        if (oldViewRole != viewRole) {
            roleText.setText(textStr);
            String tmp = searchInput.getText().toString().trim();
            if (!TextUtils.isEmpty(tmp)) {
                keyword = tmp;
                search(tmp);
            }
        }
    }

    /**
     * The remaining selection callbacks are not used on this screen and do nothing.
     */
    @Override
    public void onPopWindowDismiss(int code) {

    }

    @Override
    public void onConfirmDownReason(List<DownReasonThirdBean> list, int resultCode) {

    }

    @Override
    public void onConfirmSelectOrganization(OrganizationBuildingBean firstBean, OrganizationBuildingBean secondBean, OrganizationBuildingBean thirdBean) {
    }

    @Override
    public void onConfirmCustomSelect(List<HouseManageSelectBean> list, Integer resultCode, Integer filterCode) {

    }

    @Override
    public void onConfirmSingleItem(int singlePosition, int filterCode) {
    }

    @Override
    public void requestSecondColumnOrganizationData(OrganizationBuildingBean firstBean) {

    }

    @Override
    public void requestThirdColumnOrganizationData(OrganizationBuildingBean secondBean) {

    }

    @Override
    public void onConfirmSelectDays(String code, Integer days, Integer position) {

    }

    @Override
    public void onSelectHouseTime(String type, String title) {

    }
}
