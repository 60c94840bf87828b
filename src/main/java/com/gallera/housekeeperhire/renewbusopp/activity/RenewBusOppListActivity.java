/*
 * Hosts a RenewBusOppListFragment and layers a keyword search over it. initViews wires the
 * suggestion list, the search field's listeners and the fragment; initDatas loads saved history
 * into historyList and searchTipList, and onPause writes historyList back. Typing is debounced by
 * 300 ms, then shows history for empty text or asks the presenter for suggestions, which return
 * through getKeyWordDicListSuccess. Picking a suggestion or pressing the keyboard's search key
 * runs performSearch, which moves the keyword to the end of history and hands it to the fragment.
 */
package com.gallera.housekeeperhire.renewbusopp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.gallera.housekeeperhire.model.renew.KeyWordBean;
import com.gallera.housekeeperhire.renewbusopp.fragment.RenewBusOppListFragment;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseDictUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RenewBusOppListActivity extends GodActivity<KeyWordPresenterImpl> implements RenewBusOppContract.KeyWordView {

    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.middle_title)
    TextView mMiddleTitle;
    @BindView(R2.id.iv_search)
    ImageView mIvSearch;
    @BindView(R2.id.common_titles)
    RelativeLayout mCommonTitles;

    private RenewBusOppListFragment busOppListFragment;

    @Override
    public KeyWordPresenterImpl getPresenter() {
        return new KeyWordPresenterImpl(this);
    }

    /**
     * The adapter is built first because the listeners call showSearchTips, which uses it;
     * performSearch and onClick use busOppListFragment, which only initFragment creates.
     */
    @Override
    public void initViews() {
        initSearchAdapter();
        initListeners();
        initFragment();
    }

    @Override
    public void initDatas() {
        // Only a non-empty parse result is copied; both lists receive the same KeyWordBean
        // instances, so the shown tips start out equal to the history.
        List<KeyWordBean> historyBeans = JSON.parseArray(HouseDictUtils2.getRenewSearchHistory(this), KeyWordBean.class);
        if (!CollectionUtils.isEmpty(historyBeans)) {
            historyList.addAll(historyBeans);
            searchTipList.addAll(historyBeans);
        }
    }

    /**
     * Keeps the newest search at its end, which the reversed layout draws at the top.
     */
    private List<KeyWordBean> historyList = new ArrayList<>();//搜索历史
    /**
     * Passed to the adapter by reference, so it is only ever cleared and refilled in place, never
     * reassigned.
     */
    private List<KeyWordBean> searchTipList = new ArrayList<>();//搜索提示
    private RenewBusoppListSearchAdapter searchAdapter;
    /**
     * The tips toggle works in two taps: the first switches into this mode, the second deletes all
     * history and switches back.
     */
    private boolean clearAllMode = false;//清除全部模式
    private CharSequence expandTipsText;
    /**
     * Created with no Looper argument while the activity is constructed on the main thread, so
     * posted runnables run there and may touch views.
     */
    private Handler searchHandler = new Handler();//用于搜索的防抖处理
    private Runnable pendingSearchRunnable;

    private void initSearchAdapter() {
        searchAdapter = new RenewBusoppListSearchAdapter(searchTipList, this);
        searchAdapter.setOnClickItemListener(new RenewBusoppListSearchAdapter.OnSearchActionListener() {
            @Override
            public void onSearch(int position) {
                if (CollectionUtils.isEmpty(searchTipList) || position < 0 || position >= searchTipList.size()) {
                    return;
                }

                KeyWordBean keyWordBean = searchTipList.get(position);
                performSearch(keyWordBean);
            }

            @Override
            public void onDelete(int position) {
                // The position is applied to historyList; it matches searchTipList only while
                // history is what is displayed, since showSearchTips copies it in the same order.
                if (CollectionUtils.isEmpty(historyList) || position >= historyList.size()) {
                    return;
                }
                TrackManager.trackEvent("YzSingleDeleteHistory");

                historyList.remove(position);
                // Redraws from the updated history, which also rechecks whether more than five
                // entries keep the toggle visible.
                showSearchTips(historyList, true, null);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reversed so index 0 sits at the bottom: history [a, b, c] shows c, b, a from top to
        // bottom, newest first.
        layoutManager.setReverseLayout(true);
        mRvSearchTips.setLayoutManager(layoutManager);
        mRvSearchTips.setAdapter(searchAdapter);
        // Any touch in the list closes the keyboard; returning false leaves the event to the
        // RecyclerView for scrolling and clicks.
        mRvSearchTips.setOnTouchListener((view, motionEvent) -> {
            ViewHelper.closeSoftInput(this, mEtSearch);
            return false;
        });
    }

    private void initFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        busOppListFragment = new RenewBusOppListFragment();
        Bundle args = new Bundle();
        args.putString("resource", "3");
        args.putString("startTime", "");
        args.putString("endTime", "");
        String paramJson = getIntent().getStringExtra("paramJson");
        // paramJson is forwarded only when non-empty, so otherwise the fragment finds no such key
        // at all.
        if (!HousekeeperUtils.isEmpty(paramJson))
            args.putString("paramJson", paramJson);

        busOppListFragment.setArguments(args);
        // commit() schedules the transaction rather than running it, so the fragment object exists
        // at once but its view is created later.
        fragmentTransaction.replace(R.id.fl_customer, busOppListFragment).commit();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", "xuyue");
            TrackManager.trackEvent("JY_proprietor_view", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @BindView(R2.id.tv_cancel_button)
    TextView mTvCancelButton;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.tv_search_tips)
    TextView mTvSearchTips;
    @BindView(R2.id.rv_search_tips)
    RecyclerView mRvSearchTips;
    @BindView(R2.id.ll_search_title)
    LinearLayout mLlSearchTitle;
    @BindView(R2.id.fl_search)
    FrameLayout mFlSearch;
    @BindView(R2.id.ll_no_searchresult)
    LinearLayout mLlNoSearchresult;
    @BindView(R2.id.ll_search_tips)
    LinearLayout mLlSearchTips;
    @BindView(R2.id.fl_customer)
    FrameLayout mFlCustomer;

    /**
     * Mirrors the search field's focus; the debounced handler reads it so text set after focus has
     * left, as in performSearch, does not reopen the tips.
     */
    private boolean searchFocused;

    private void initListeners() {
        mEtSearch.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChange(v, hasFocus));

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (pendingSearchRunnable != null) {
                    searchHandler.removeCallbacks(pendingSearchRunnable);
                }

                // The runnable captures the live Editable, so it reads the text as it is when it
                // fires, not as it was on this keystroke.
                pendingSearchRunnable = () -> handleSearchText(s);
                // 300 ms debounce: typing a, b, c less than 300 ms apart cancels the first two
                // runs and sends one query for abc.
                searchHandler.postDelayed(pendingSearchRunnable, 300);
            }

            private void handleSearchText(final Editable s) {
                // Empty text hides the clear button and, if the field is still focused, falls back
                // to the history list.
                if (s == null || s.length() <= 0) {
                    mTvCancel.setVisibility(View.GONE);
                    if (searchFocused)
                        showSearchTips(historyList, true, null);
                } else {
                    mTvCancel.setVisibility(View.VISIBLE);
                    if (searchFocused) {
                        mLlSearchTips.setVisibility(View.VISIBLE);
                        mPresenter.getKeyWordDicList(s.toString());
                    }
                }
            }
        });

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private void onSearchFocusChange(View v, boolean hasFocus) {
        String search = mEtSearch.getText().toString();
        searchFocused = hasFocus;

        if (hasFocus) {
            mFlSearch.setVisibility(View.VISIBLE);
            mLlSearchTips.setVisibility(View.VISIBLE);
            mLlNoSearchresult.setVisibility(View.GONE);

            if (HousekeeperUtils.isEmpty(search)) {
                showSearchTips(historyList, true, null);
                if (!CollectionUtils.isEmpty(historyList) && historyList.size() > 5) {
                    mTvSearchTips.setVisibility(View.VISIBLE);
                }
            } else {
                mPresenter.getKeyWordDicList(search);
            }
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled and consumed; any other action returns false so
        // default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchText = mEtSearch.getText().toString().trim();
            if (HousekeeperUtils.isEmpty(searchText)) {
                // Empty or whitespace-only input shows a prompt and consumes the action without
                // searching.
                ToastUtils2.showToast("请输入搜索内容");
                return true;
            }
            KeyWordBean keyWordBean = new KeyWordBean();
            keyWordBean.setKeyText(searchText);
            keyWordBean.setKeyType(1);

            performSearch(keyWordBean);
            return true;
        }
        return false;
    }

    private void performSearch(KeyWordBean keyWordBean) {
        if (keyWordBean == null)
            return;

        // Drops history entries whose text equals the new keyword, ignoring keyType, so searching
        // b on [a, b, c] gives [a, c, b] rather than a duplicate.
        for (int i = 0; i < historyList.size(); i++) {
            KeyWordBean keyHistory = historyList.get(i);
            if (!HousekeeperUtils.isEmpty(keyWordBean.getKeyText()) && keyWordBean.getKeyText().equals(keyHistory.getKeyText())) {
                historyList.remove(i);
            }
        }

        // Appending at the end is what places it first on screen, through the reversed layout.
        historyList.add(keyWordBean);//更新历史数据 把最后查询的字段放到第一个
        // Focus is cleared before setText so that, once focus has left the field, searchFocused is
        // false when the debounced watcher runs and the tips panel is not reopened.
        mEtSearch.clearFocus();
        mEtSearch.setText(keyWordBean.getKeyText());
        if (!HousekeeperUtils.isEmpty(keyWordBean.getKeyText()))
            mEtSearch.setSelection(keyWordBean.getKeyText().length());
        ViewHelper.closeSoftInput(this, mEtSearch);
        busOppListFragment.setSearchKeyWordBean(keyWordBean);
        // The fragment reads the keyword set just before; leaving search mode passes null and true
        // instead.
        busOppListFragment.fillData(false);
    }

    @Override
    public void getKeyWordDicListSuccess(List<KeyWordBean> beans, String key) {
        // key is the query these suggestions were fetched for and is passed on as searchText;
        // isHistory false keeps the clear-all toggle hidden.
        showSearchTips(beans, false, key);
    }

    private void showSearchTips(List<KeyWordBean> tips, boolean isHistory, String searchText) {
        // The toggle shows only for history longer than five entries: six history entries show it,
        // six suggestions do not.
        if (!CollectionUtils.isEmpty(tips) && tips.size() > 5 && isHistory)
            mTvSearchTips.setVisibility(View.VISIBLE);
        else
            mTvSearchTips.setVisibility(View.GONE);

        // tips must not be null, since addAll would throw. Callers pass historyList or presenter
        // results, never searchTipList itself, which clear() would otherwise empty before the
        // copy.
        searchTipList.clear();
        searchTipList.addAll(tips);
        searchAdapter.setIsHistory(isHistory);
        searchAdapter.setSearchText(searchText);
        searchAdapter.notifyDataSetChanged();

        // Scrolls to the last index, which the reversed layout shows at the top.
        if (!CollectionUtils.isEmpty(tips))
            mRvSearchTips.scrollToPosition(tips.size() - 1);
    }

    /**
     * 搜索无结果
     */
    public void setNoSearchResult() {
        mLlNoSearchresult.setVisibility(View.VISIBLE);
        mLlSearchTips.setVisibility(View.GONE);
    }

    public void setSearchResult() {
        mFlSearch.setVisibility(View.GONE);
    }

    private void switchSearchMode(boolean isSearch) {
        // Search mode hides the title bar's back button, title and search icon and shows the
        // search bar and panel; leaving it does the reverse.
        mIvBack.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        mMiddleTitle.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        mIvSearch.setVisibility(isSearch ? View.GONE : View.VISIBLE);

        mLlSearchTitle.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        mFlSearch.setVisibility(isSearch ? View.VISIBLE : View.GONE);
    }

    private void clearSearchText() {
        mEtSearch.setText("");
        mLlNoSearchresult.setVisibility(View.GONE);
    }

    @OnClick({R2.id.iv_back, R2.id.iv_search, R2.id.tv_cancel_button, R2.id.tv_cancel, R2.id.tv_search_tips})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_search) {//切换到搜索模式
            TrackManager.trackEvent("YzRenewSearch");
            switchSearchMode(true);
            mEtSearch.requestFocus();
            InputMethodUtils2.showInputMethod(mEtSearch);
        } else if (id == R.id.tv_cancel_button) {//退出搜索模式
            switchSearchMode(false);
            clearSearchText();
            ViewHelper.closeSoftInput(this, mEtSearch);
            busOppListFragment.setSearchKeyWordBean(null);
            busOppListFragment.fillData(true);
        } else if (id == R.id.tv_cancel) {//清除当前搜索
            clearSearchText();
            mFlSearch.setVisibility(View.VISIBLE);
            // Hides the tips panel at once; the text watcher fired by clearSearchText later
            // refreshes the list but does not make this panel visible again.
            mLlSearchTips.setVisibility(View.GONE);
        } else if (id == R.id.tv_search_tips) {
            if (!clearAllMode) {
                clearAllMode = true;
                expandTipsText = mTvSearchTips.getText();
                mTvSearchTips.setText("清除全部搜索记录");
                searchAdapter.setIsShowAll(true);
            } else {
                TrackManager.trackEvent("YzDeleteHistory");
                // Both lists are emptied, and onPause will then save the empty history.
                searchTipList.clear();
                historyList.clear();
                mTvSearchTips.setVisibility(View.GONE);
                clearAllMode = false;
                mTvSearchTips.setText(expandTipsText);
                searchAdapter.setIsShowAll(false);
            }
            searchAdapter.notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_busopp_list;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    protected void onPause() {
        // Saved on every pause, before super, so what is written here is what initDatas loads next
        // time.
        HouseDictUtils2.saveRenewSearchHistory(this, JSON.toJSONString(historyList));
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchHandler != null) {
            searchHandler.removeCallbacks(pendingSearchRunnable);
        }
    }
}
