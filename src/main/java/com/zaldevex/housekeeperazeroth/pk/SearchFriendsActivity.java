/*
 * Lets the user pick an opponent. On open it loads random users, optionally narrowed by a sex code
 * from a radio group. Typing a keyword and pressing the keyboard's search action switches to a
 * paged fuzzy search. Both requests fill the same results list behind one adapter: random loads
 * set adapter type 1 and keyword searches set type 2. The scroll listener tracks
 * lastVisiblePosition, and the search callback stores totalCount. When the list settles on its
 * last row while fewer than totalCount results are held, the next page is requested. Emptying the
 * field drops the keyword and returns to random users.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.FriendsListBean;
import com.zaldevex.housekeeperazeroth.bean.SearchFriendsBean;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendsActivity extends AzeBaseActivity {
    @BindView(R2.id.commonTitles)
    ReformCommonTitles commonTitles;
    @BindView(R2.id.et_input_name)
    EditText etInputName;
    @BindView(R2.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R2.id.tv_search_change)
    TextView tvSearchChange;
    @BindView(R2.id.rg_filter_options)
    RadioGroup rgFilterOptions;
    @BindView(R2.id.rl_interest_filter)
    RelativeLayout rlInterestFilter;
    @BindView(R2.id.mRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_search_list)
    RecyclerView rvSearchList;
    @BindView(R2.id.tv_no_search_result)
    TextView tvNoSearchResult;
    /**
     * Built with results. Both callbacks change results and then call notifyDataSetChanged.
     */
    private SearchFriendsAdapter adapter;
    private LinearLayoutManager layoutManager;
    //当前显示的最后一个条目的position
    private int lastVisiblePosition;
    //条目总数
    private int totalCount;
    /**
     * Shared by both kinds of load. A random load replaces it completely, and a search clears it
     * only for page 1.
     */
    private List<SearchFriendsBean> results = new ArrayList();
    /**
     * "2" for rb_stature_lowest, "1" for rb_stature_not_limited, otherwise empty. When empty, no
     * sex key is sent.
     */
    private String sexFilter = "";
    /**
     * Set only by the IME search action and cleared when the field is emptied. While it is null or
     * empty, searchUsers sends nothing.
     */
    private String searchKeyword;
    /**
     * The 1-based search page. It is reset to 1 for a new search or a refresh, raised by
     * scrolling, and lowered again when that page's request fails.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_friends);
        ButterKnife.bind(this);
        initTitleBar();
        initListAndListeners();
        loadRandomUsers();
    }

    @Override
    protected void initTitleBar() {
        commonTitles.setMiddleTitle("选择对手");
        commonTitles.showRightButton(false);
        commonTitles.showLeftButton(true, 5);
        commonTitles.setNewBackgroundColor(3);
        commonTitles.setMiddleTitleColor(ContextCompat.getColor(this, R.color.house_ffffff));
        commonTitles.setOnLeftClickListener(v -> {
            finish();
        });
    }

    private void initListAndListeners() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSearchList.setLayoutManager(layoutManager);
        rvSearchList.setHasFixedSize(true);
        rvSearchList.setNestedScrollingEnabled(false);
        adapter = new SearchFriendsAdapter(this, results, 1);
        rvSearchList.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, and page 1 of the keyword search is re-sent. With
                // no keyword, searchUsers sends nothing, so pulling over random users only hides
                // the spinner.
                mRefreshLayout.stopNestedScroll();
                mRefreshLayout.setRefreshing(false);
                page = 1;
                searchUsers(page);
            }
        });

        //增加滑动事件监听
        rvSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断滑动停止和当前所显示的最后一个条目的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && results.size() < totalCount) {
                    mRefreshLayout.setRefreshing(false);
                    //加载下一页
                    page += 1;
                    searchUsers(page);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取当前显示的最后一个条目的位置
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        //筛选条件单选按钮
        rgFilterOptions.setOnCheckedChangeListener((rgFilterOptions, checkedId) -> {
            // Any filter change reloads random users with the new sexFilter. The keyword is left
            // as it is.
            if (checkedId == R.id.rb_stature_lowest) {
                sexFilter = "2";
            } else if (checkedId == R.id.rb_stature_not_limited) {
                sexFilter = "1";
            } else {
                sexFilter = "";
            }
            //重新加载数据
            loadRandomUsers();
        });

        etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty trimmed text hides the filter bar. Text that becomes empty, including
                // through the cancel button's setText(""), resets the search state and reloads
                // random users.
                if (!HousekeeperUtils.isEmpty(s.toString().trim())) {
                    tvSearchCancel.setVisibility(View.VISIBLE);
                    rlInterestFilter.setVisibility(View.GONE);
                } else {
                    tvSearchCancel.setVisibility(View.GONE);
                    rlInterestFilter.setVisibility(View.VISIBLE);
                    searchKeyword = null;
                    // A totalCount of 0 keeps the scroll listener from asking for search pages
                    // while random users are shown.
                    totalCount = 0;
                    loadRandomUsers();
                    mRefreshLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etInputName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. Blank input shows a toast and
                // leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etInputName.getText().toString().trim())) {
                        ToastUtils2.showToast("请先输入内容");
                        return false;
                    }
                    ViewHelper.closeSoftInput(SearchFriendsActivity.this, etInputName);
                    searchKeyword = etInputName.getText().toString().trim();
                    // Restarting at page 1 makes the callback clear earlier results before adding
                    // the new ones.
                    page = 1;
                    // 搜索事件
                    searchUsers(page);
                    LogUtil2.e("setOnEditorActionListener---", "----" + etInputName.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Cancel empties the field, which also runs the text watcher. It then hides the no-result
     * notice, closes the keyboard and reloads random users. The change button only reloads random
     * users with the current filter.
     */
    @OnClick({R2.id.tv_search_cancel, R2.id.tv_search_change})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_search_cancel) {
            etInputName.setText("");
            tvNoSearchResult.setVisibility(View.GONE);
            ViewHelper.closeSoftInput(this, etInputName);
            loadRandomUsers();
        } else if (i == R.id.tv_search_change) {
            loadRandomUsers();
        }
    }

    /**
     * Sends userCode plus the sex code when one is set. On success, the list is replaced by the
     * returned users. A null list leaves the display unchanged. page, keyword and totalCount are
     * not touched.
     */
    private void loadRandomUsers() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        //性别筛选，为空时不传
        if (!HousekeeperUtils.isEmpty(sexFilter)) {
            jsonObject.put("sex", sexFilter);
        }
        GateWayService.requestGateWayService(this,
                ApiUrls.toreadUrl + "azeroth/app/arena/randomSearchUser", jsonObject,
                new ContextCallback<List<SearchFriendsBean>>(this, new ListJsonParser<>(SearchFriendsBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(final int statusCode, List<SearchFriendsBean> entity) {
                        super.onSuccess(statusCode, entity);
                        if (entity == null) {
                            return;
                        }
                        results.clear();
                        results.addAll(entity);
                        adapter.setType(1);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(final Throwable error) {
                        super.onFailure(error);

                    }
                });
    }

    /**
     * Sends nothing unless a keyword is set. page and the page size of 20 go out as strings. The
     * callback uses the page argument captured for this request, not the field, to decide whether
     * to clear and to roll back.
     */
    private void searchUsers(int page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        if (!HousekeeperUtils.isEmpty(searchKeyword)) {
            jsonObject.put("searchInfo", searchKeyword);
            jsonObject.put("page", String.valueOf(page));
            jsonObject.put("size", "20");
            GateWayService.requestGateWayService(this,
                    ApiUrls.toreadUrl + "azeroth/app/arena/fuzzySearchUser", jsonObject,
                    new ContextCallback<FriendsListBean>(this, new ResponseParser2<>(FriendsListBean.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int statusCode, FriendsListBean entity) {
                            super.onSuccess(statusCode, entity);
                            // A missing user list leaves results, totalCount and the views as they
                            // were.
                            if (entity.arenaUserInfoList == null) {
                                return;
                            }
                            if (page == 1) {
                                results.clear();
                            }
                            // The notice shows only when nothing is held at all. For example, an
                            // empty page 3 with 40 rows already shown keeps the list visible.
                            if (entity.arenaUserInfoList.isEmpty() && results.isEmpty()) {//结果为空
                                tvNoSearchResult.setVisibility(View.VISIBLE);
                                mRefreshLayout.setVisibility(View.GONE);
                            } else {
                                tvNoSearchResult.setVisibility(View.GONE);
                                mRefreshLayout.setVisibility(View.VISIBLE);
                            }
                            // The server's total is stored on every page. The scroll listener
                            // compares it with results.size() to decide whether another page
                            // exists.
                            totalCount = entity.count;
                            results.addAll(entity.arenaUserInfoList);
                            adapter.setType(2);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(final Throwable error) {
                            super.onFailure(error);
                            // The field is rolled back only if it still equals the failed page.
                            // For example, if page 3 fails while the field is 3, it becomes 2, so
                            // the next scroll asks for 3 again. A newer page change is left alone.
                            if (page > 1 && SearchFriendsActivity.this.page == page) {
                                SearchFriendsActivity.this.page = page - 1;
                            }

                        }
                    });
        }
    }

}
