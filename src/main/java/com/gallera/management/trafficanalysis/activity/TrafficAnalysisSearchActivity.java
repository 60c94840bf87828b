/*
 * Name search page for the traffic analysis lists. The placeholder hint is chosen from the
 * searchType extra. The keyboard's search action sends the trimmed input to SearchPresenter with
 * sorting reset. Results go into a ManagementCityListFragment that the layout provides under a
 * tag. Each result installs load-more and sort listeners that re-query with the term captured at
 * that moment, and the list also receives the period code stored by the hub page.
 */
package com.gallera.management.trafficanalysis.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TrafficAnalysisSearchActivity extends GodActivity<SearchPresenter>
        implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, SearchContract.View2 {


    private ImageView backButton;
    private EditText searchInput;
    private ImageView clearButton;
    private FrameLayout resultContainer;

    /**
     * 搜索类型：0、2 搜索楼盘，1、3 搜索房源
     */
    private int searchType;
    /**
     * tab类型
     */
    private String tabType;

    // 楼盘列表
    private ManagementCityListFragment listFragment;
    /**
     * Current sort column and direction. Both are reset to "" and null by each new search, set by
     * the sort listener, and reused by load-more.
     */
    private String sortColumn = "";
    private Boolean sortAscending;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        tabType = intent.getStringExtra("tabType");
        // Defaults to 0 when the extra is absent, which gives the building-name hint.
        searchType = intent.getIntExtra("searchType", 0);
    }

    @Override
    public void initViews() {
        super.initViews();
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search_input);
        clearButton = findViewById(R.id.iv_clear);
        resultContainer = findViewById(R.id.fl_result_container);
        // searchType values other than 0 to 3 leave the hint from the layout.
        setHintByType();
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);
        searchInput.setOnEditorActionListener(this);
        // The list fragment is looked up by tag and used right away, so it must already exist when
        // initViews runs.
        initListFragment();
    }

    private void setHintByType() {
        if (searchType == 0 || 2 == searchType) {
            // 为0时是客源转化
            // 2：后建楼盘分析
            searchInput.setHint("请输入楼盘名全称");
        } else if (1 == searchType || 3 == searchType) {
            searchInput.setHint("输入房源名称");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_analysis_search;
    }

    @Override
    public void onClick(View v) {
        // Two click trackers are called: VdsAgent first and SensorsData at the end.
        VdsAgent.onClick(this, v);
        int eventId = v.getId();
        if (eventId == R.id.iv_back) {
            finish();
        } else if (eventId == R.id.iv_clear) {
            // Emptying the text fires onTextChanged, which hides the clear button again.
            searchInput.setText("");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the trimmed text, so input of only spaces, such as "   ", also hides the clear
        // button.
        String inputString = this.searchInput.getText().toString().trim();
        clearButton.setVisibility(TextUtils.isEmpty(inputString) ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a query and is consumed. Other actions return
        // false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    private void performSearch() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String searchValue = searchInput.getText().toString().trim();
        // A new search drops any previous sort and asks for the first page: empty column, null
        // direction, more flag false. Empty input is still sent as "".
        sortColumn = "";
        sortAscending = null;
        mPresenter.getSearchData(searchType, tabType, searchValue, "", null, false);
    }


    @Override
    public SearchPresenter getPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    private void initListFragment() {
        // The cast assumes the tagged fragment is a ManagementCityListFragment. Every later call
        // relies on this lookup having found it.
        listFragment = (ManagementCityListFragment) getSupportFragmentManager().findFragmentByTag("searchFragmentTag");
        listFragment.setIvTitleVisible(true);
        listFragment.setContainerParentBg(R.drawable.bg_f5f5f5);
        listFragment.setLoadMoreText("加载更多");
        // 隐藏横向滑动fragment
        listFragment.hideHorizontal();
        // The listener body is empty.
        listFragment.setmDeepListener(new ManagementCityListFragment.DeepListener() {
            @Override
            public void deep(String type, String code) {
            }
        });
    }

    @Override
    public void getSearchSuccess(ManagementCityModel data) {
        // Nothing is shown when the response is null or the list fragment was not found.
        if (data == null || this.listFragment == null) {
            return;
        }
        // Takes the input's hint, not the typed term, as the keyword argument passed to
        // setFragmentData.
        String searchKeyWord = searchInput.getHint().toString();
        resultContainer.setVisibility(View.VISIBLE);
        // Listeners are configured before setData, using the response's more flag.
        configureLoadMore(data.getMore());
        this.listFragment.setIsHide(true);
        this.listFragment.setData(data);
        // Period code stored by the hub page's applyCycleType. The hub clears it in onDestroy.
        String dimType = UserPreferences.getTrafficAnalysisCycleTypeCode();
        this.listFragment.setFragmentData(dimType, null, null, "arya/api/zo/traffic/customerConversionRoomInfo"
                , "流量分析", false, true, true, searchKeyWord, false
                , true);
        this.listFragment.hideHorizontal();
    }


    private void configureLoadMore(boolean isMore) {
        // The term is captured when the result arrives, and both listeners are replaced on every
        // result. If the user searches "A", then types "AB" without searching, load-more and
        // sorting still query "A".
        String searchValue = this.searchInput.getText().toString().trim();
        this.listFragment.setCanLoadMore(isMore);
        this.listFragment.setLoadMoreListener(new ManagementCityListFragment.LoadMoreListener() {
            @Override
            public void loadMore() {
                // The last argument is the more flag captured with this result. The current sort
                // is kept, so the larger page comes back in the chosen order.
                mPresenter.getSearchData(searchType, tabType, searchValue, sortColumn, sortAscending, isMore);
            }
        });
        this.listFragment.setmSortListListener(new ManagementCityListFragment.SortListListener() {
            @Override
            public void sortList(String sortType, boolean isAscending) {
                // The new sort is stored so that a later load-more asks for the same order.
                sortColumn = sortType;
                sortAscending = isAscending;
                // A sort change always asks for the first page, passing false as the more flag.
                mPresenter.getSearchData(searchType, tabType, searchValue, sortType, isAscending, false);
            }

        });
    }
}
