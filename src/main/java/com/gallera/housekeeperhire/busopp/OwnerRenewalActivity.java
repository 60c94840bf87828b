/*
 * Shows the landlord renewal list in a fragment and layers a keyword search over it, with saved
 * history and server suggestions. Typed text is debounced for 300 ms. Non-empty text is then sent
 * for suggestions through KeyWordPresenterImpl, whose callback fills the shared row list, and
 * empty text brings back the history. Picking a suggestion or history row, or pressing the
 * keyboard search key, goes through doSearch, which moves the keyword to the newest history slot
 * and has the fragment reload with it. History is read in initDatas and written back as JSON on
 * every onPause.
 */
package com.gallera.housekeeperhire.busopp;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.commonlib.utils.InputMethodUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.RenewBusoppListSearchAdapter;
import com.gallera.housekeeperhire.fragment.lazybusopplist.LazyBusoppListFragment;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseDictUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房东续办列表页
 */

public class OwnerRenewalActivity extends GodActivity<KeyWordPresenterImpl> implements KeyWordContract.KeyWordView {
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.middle_title)
    TextView mMiddleTitle;
    @BindView(R2.id.iv_search)
    ImageView mIvSearch;
    @BindView(R2.id.common_titles)
    RelativeLayout mCommonTitles;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.ll_search_title)
    LinearLayout mLlSearchTitle;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_cancel_button)
    TextView mTvCancelButton;
    @BindView(R2.id.fl_customer)
    FrameLayout mFlCustomer;
    @BindView(R2.id.rv_search_tips)
    RecyclerView mRvSearchTips;
    @BindView(R2.id.tv_search_tips)
    TextView mTvSearchTips;
    @BindView(R2.id.ll_search_tips)
    LinearLayout mLlSearchTips;
    @BindView(R2.id.ll_no_searchresult)
    LinearLayout mLlNoSearchresult;
    @BindView(R2.id.fl_search)
    FrameLayout mFlSearch;

    /**
     * Saved search history in insertion order, newest last; doSearch and the delete actions edit
     * it.
     */
    private List<KeyWordBean> historyList = new ArrayList<>();
    /**
     * Rows the adapter displays, either a copy of the history or the latest suggestions; it is
     * refilled in place and never reassigned, since the adapter was built with this instance.
     */
    private List<KeyWordBean> searchResults = new ArrayList<>();
    private RenewBusoppListSearchAdapter searchAdapter;
    /**
     * False means the history is collapsed and the tips button expands it; true means it is
     * expanded and the next tap on that button clears all history.
     */
    private boolean showAllHistory = false;
    /**
     * Original label of the tips button, kept while the button reads as clear-all so it can be
     * restored after clearing.
     */
    private CharSequence expandTipsText;
    /**
     * Tracks the search box focus; debounced text changes only touch the tip list while this is
     * true.
     */
    private boolean searchFocused;
    /** 商机列表 */
    private LazyBusoppListFragment busoppFragment;
    /** 防抖处理 */
    private Handler handler = new Handler();
    /**
     * The pending debounced text task, kept so the next keystroke and onDestroy can cancel it.
     */
    private Runnable searchRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_household_management;
    }

    @Override
    public KeyWordPresenterImpl getPresenter() {
        return new KeyWordPresenterImpl(this);
    }

    @Override
    public void initViews() {
        initSearchList();

        initListeners();

        initFragment();
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initDatas() {
        // History is stored as a JSON array of KeyWordBean, and both lists start with the same
        // entries in stored order.
        List<KeyWordBean> getList = JSON.parseArray(HouseDictUtils2.getRenewSearchHistory(this), KeyWordBean.class);
        if (!CollectionUtils.isEmpty(getList)) {
            historyList.addAll(getList);
            searchResults.addAll(getList);
        }
    }

    /** 初始化搜索列表 */
    private void initSearchList() {
        searchAdapter = new RenewBusoppListSearchAdapter(searchResults, this);
        searchAdapter.setOnClickItemListener(new RenewBusoppListSearchAdapter.OnSearchActionListener() {
            @Override
            public void onSearch(int position) {
                // Ignores a stale position, such as a tap arriving after the list was cleared.
                if (CollectionUtils.isEmpty(searchResults) || position < 0 || position >= searchResults.size()) {
                    return;
                }
                KeyWordBean keyWordBean = searchResults.get(position);
                doSearch(keyWordBean);
            }

            @Override
            public void onDelete(int position) {
                // The position is used against historyList, so it matches the tapped row only
                // while searchResults holds the history copy in the same order.
                if (CollectionUtils.isEmpty(historyList) || position >= historyList.size()) {
                    return;
                }
                TrackManager.trackEvent("YzSingleDeleteHistory");
                historyList.remove(position);
                // The redraw uses the shortened history; the removal is saved at the next onPause.
                refreshSearchList(historyList, true, null);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Reverse layout puts position 0 at the bottom, so the last-added history entry, the
        // newest, appears at the top.
        manager.setReverseLayout(true);
        mRvSearchTips.setLayoutManager(manager);
        mRvSearchTips.setAdapter(searchAdapter);
        // Touching the list hides the keyboard, and returning false lets the RecyclerView still
        // handle the scroll or tap.
        mRvSearchTips.setOnTouchListener((v, event) -> {
            ViewHelper.closeSoftInput(this, mEtSearch);
            return false;
        });
    }

    /** 列表内容 */
    private void initFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        busoppFragment = new LazyBusoppListFragment();
        Bundle bundle = new Bundle();
        // startTime and endTime are copied from the launching intent even when absent, and
        // paramJson is added only when non-empty.
        bundle.putString("resource", "3");
        bundle.putString("startTime", getIntent().getStringExtra("startTime"));
        bundle.putString("endTime", getIntent().getStringExtra("endTime"));
        String paramJson = getIntent().getStringExtra("paramJson");
        if (!HousekeeperUtils.isEmpty(paramJson)) {
            bundle.putString("paramJson", paramJson);
        }

        busoppFragment.setArguments(bundle);
        // Unlike OwnerClueActivity this uses commit, which throws if it is called after the state
        // has been saved.
        transaction.replace(R.id.fl_customer, busoppFragment).commit();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", "xuyue");
            TrackManager.trackEvent("JY_proprietor_view", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initListeners() {
        mEtSearch.setOnFocusChangeListener(this::onSearchFocusChange);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 防抖逻辑
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }

                // Each change cancels the previous pending task and schedules a new one 300 ms
                // later, so typing "abc" quickly sends a single request.
                searchRunnable = () -> applySearchText(editable);
                handler.postDelayed(searchRunnable, 300);
            }

            private void applySearchText(Editable editable) {
                // Non-empty text shows the clear button. Suggestions are fetched only while the
                // box has focus, so text set after clearFocus in doSearch starts no request.
                if (editable != null && editable.length() > 0) {
                    mTvCancel.setVisibility(View.VISIBLE);
                    // 搜索提示
                    if (searchFocused) {
                        mLlSearchTips.setVisibility(View.VISIBLE);
                        mPresenter.getKeyWordDicList(editable.toString());
                    }
                } else {
                    mTvCancel.setVisibility(View.GONE);
                    if (searchFocused) {
                        // Empty text falls back to the history list, but only while the box is
                        // focused.
                        refreshSearchList(historyList, true, null);
                    }
                }
            }
        });
        mEtSearch.setOnEditorActionListener(this::onSearchEditorAction);
    }


    private void onSearchFocusChange(View v, boolean hasFocus) {
        String searchText = mEtSearch.getText().toString();
        searchFocused = hasFocus;
        if (hasFocus) {
            mFlSearch.setVisibility(View.VISIBLE);
            mLlSearchTips.setVisibility(View.VISIBLE);
            mLlNoSearchresult.setVisibility(View.GONE);
            if (HousekeeperUtils.isEmpty(searchText)) {
                // Empty input shows history, which also shows the tips button for more than five
                // entries. Text already in the box is sent for suggestions at once, without the
                // 300 ms delay.
                refreshSearchList(historyList, true, null);
                if (!CollectionUtils.isEmpty(historyList) && historyList.size() > 5) {
                    mTvSearchTips.setVisibility(View.VISIBLE);
                }
            } else {
                mPresenter.getKeyWordDicList(searchText);
            }
        }
    }

    /** 搜索处理 */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled; other actions return false so the default
        // editor behaviour applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchText = mEtSearch.getText().toString().trim();
            // Input is trimmed, so text that is only whitespace counts as empty and just shows a
            // prompt.
            if (HousekeeperUtils.isEmpty(searchText)) {
                ToastUtils2.showToast("请输入搜索内容");
                return true;
            }
            KeyWordBean keyWordBean = new KeyWordBean();
            keyWordBean.setKeyText(searchText);
            // Typed keywords are marked with key type 1; beans from suggestions or history keep
            // their own type.
            keyWordBean.setKeyType(1);
            doSearch(keyWordBean);
            return true;
        }
        return false;
    }


    private void doSearch(KeyWordBean keyWordBean) {
        if (keyWordBean == null) {
            return;
        }
        // Removes matching history entries with the same non-empty key text as it scans, then
        // appends the bean, so searching an existing keyword again moves it to the newest slot
        // instead of adding a copy.
        for (int i = 0; i < historyList.size(); i++) {
            KeyWordBean k = historyList.get(i);
            if (!HousekeeperUtils.isEmpty(keyWordBean.getKeyText()) && keyWordBean.getKeyText().equals(k.getKeyText())) {
                historyList.remove(i);
            }
        }
        historyList.add(keyWordBean);
        // Focus is cleared before setText so that searchFocused is already false when the
        // debounced task runs, which keeps the tip list from reloading for the chosen keyword.
        mEtSearch.clearFocus();
        mEtSearch.setText(keyWordBean.getKeyText());
        if (!HousekeeperUtils.isEmpty(keyWordBean.getKeyText())) {
            mEtSearch.setSelection(keyWordBean.getKeyText().length());
        }
        ViewHelper.closeSoftInput(this, mEtSearch);
        // The fragment gets the whole bean, type included, and reloads with false here, while the
        // cancel button clears the bean and passes true.
        busoppFragment.setSearchKeyWordBean(keyWordBean);
        busoppFragment.fillData(false);
    }


    @Override
    public void getKeyWordDicListSuccess(List<KeyWordBean> result, String searchText) {
        // Server suggestions are shown in suggestion mode together with the query text they were
        // fetched for.
        refreshSearchList(result, false, searchText);
    }

    private void refreshSearchList(List<KeyWordBean> result, boolean isHistory, String searchText) {
        // The tips button is offered only for history with more than five entries: six history
        // rows show it, while five history rows or six suggestions hide it.
        if (!CollectionUtils.isEmpty(result) && result.size() > 5 && isHistory) {
            mTvSearchTips.setVisibility(View.VISIBLE);
        } else {
            mTvSearchTips.setVisibility(View.GONE);
        }
        // Clears and refills the list the adapter holds rather than replacing it. Passing
        // historyList copies its entries, so later history edits need another refresh.
        searchResults.clear();
        searchResults.addAll(result);
        searchAdapter.setIsHistory(isHistory);
        searchAdapter.setSearchText(searchText);
        searchAdapter.notifyDataSetChanged();
        if (!CollectionUtils.isEmpty(result)) {
            // Scrolls to the last index, which the reverse layout draws at the top; for three rows
            // that is position 2.
            mRvSearchTips.scrollToPosition(result.size() - 1);
        }
    }

    /** 设置为 无搜索结果模式 */
    public void setNoSearchResult() {
        // Shows the empty-result panel in place of the tip list, and leaves the overlay itself
        // visible.
        mLlNoSearchresult.setVisibility(View.VISIBLE);
        mLlSearchTips.setVisibility(View.GONE);
    }

    /** 设置为 有搜索结果模式 */
    public void setSearchResult() {
        // Hides the whole search overlay so the list fragment underneath can be seen.
        mFlSearch.setVisibility(View.GONE);
    }

    /** 设置搜索模式 */
    private void setSearchMode(boolean isInSearchMode) {
        // Search mode swaps the back arrow, title and search icon for the search bar and overlay,
        // and leaving it reverses each view.
        mIvBack.setVisibility(isInSearchMode ? View.GONE : View.VISIBLE);
        mMiddleTitle.setVisibility(isInSearchMode ? View.GONE : View.VISIBLE);
        mIvSearch.setVisibility(isInSearchMode ? View.GONE : View.VISIBLE);
        mLlSearchTitle.setVisibility(isInSearchMode ? View.VISIBLE : View.GONE);
        mFlSearch.setVisibility(isInSearchMode ? View.VISIBLE : View.GONE);
    }

    /** 清除搜索 输入框*/
    private void clearSearchInput() {
        // Setting empty text also triggers the debounced watcher, which hides the clear button 300
        // ms later and shows history if the box is still focused.
        mEtSearch.setText("");
        mLlNoSearchresult.setVisibility(View.GONE);
    }

    /**
     * History is written out on every pause, before the base class call, so deletions and new
     * searches are kept after the activity stops.
     */
    @Override
    protected void onPause() {
        //保存搜索历史
        HouseDictUtils2.saveRenewSearchHistory(this, JSON.toJSONString(historyList));
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending debounced task so applySearchText cannot touch views after destroy.
        if (handler != null) {
            handler.removeCallbacks(searchRunnable);
        }
    }

    @OnClick({R2.id.iv_back, R2.id.iv_search, R2.id.tv_cancel_button, R2.id.tv_cancel, R2.id.tv_search_tips})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.iv_search) {
            TrackManager.trackEvent("YzRenewSearch");
            setSearchMode(true);
            // Requesting focus fires onSearchFocusChange, which opens the overlay with history or
            // suggestions.
            mEtSearch.requestFocus();
            // 弹出输入法
            InputMethodUtils2.showInputMethod(mEtSearch);

        } else if (i == R.id.tv_cancel_button) {
            setSearchMode(false);
            clearSearchInput();
            ViewHelper.closeSoftInput(this, mEtSearch);
            // The fragment's keyword is cleared before fillData(true), so the reload runs without
            // a search term.
            busoppFragment.setSearchKeyWordBean(null);
            busoppFragment.fillData(true);

        } else if (i == R.id.tv_cancel) {
            clearSearchInput();
            // The small clear button empties the box but stays in search mode, with the overlay up
            // and the tip list hidden.
            mFlSearch.setVisibility(View.VISIBLE);
            mLlSearchTips.setVisibility(View.GONE);

        } else if (i == R.id.tv_search_tips) {
            // The tips button works in two steps. The first tap expands the history and relabels
            // the button as clear-all. The second wipes both lists, hides the button and restores
            // its label, and the wipe is saved at the next onPause.
            if (!showAllHistory) {
                showAllHistory = true;
                expandTipsText = mTvSearchTips.getText();
                mTvSearchTips.setText("清除全部搜索记录");
                searchAdapter.setIsShowAll(true);
            } else {
                TrackManager.trackEvent("YzDeleteHistory");
                searchResults.clear();
                historyList.clear();
                mTvSearchTips.setVisibility(View.GONE);
                showAllHistory = false;
                mTvSearchTips.setText(expandTipsText);
                searchAdapter.setIsShowAll(false);
            }
            searchAdapter.notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
