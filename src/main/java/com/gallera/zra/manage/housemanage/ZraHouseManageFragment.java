/*
 * Shows house status cards beside a floor list, with status counts, a search box and a dropdown
 * filter menu, as the view half of an MVP pair whose presenter is made in getPresenter. initViews
 * wires the search header. The first onResume asks the presenter for the initial parameters, and
 * the presenter answers through initMenu. initMenu inflates the refreshable content, hands it to
 * the dropdown menu, and has the presenter bind the card and floor adapters back through the bind
 * methods. Later resumes reload the counts and the first page of data. Search, clear,
 * pull-to-refresh, load-more and retry taps are all forwarded to the presenter, which reports back
 * through the finish and failure callbacks.
 */
package com.gallera.zra.manage.housemanage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.conversation.rent.KeyboardHeightWatcher;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraFloorAdapter;
import com.gallera.zra.adapter.ZraHouseManageCardAdapter;
import com.gallera.zra.model.HouseStatusNumBean;
import com.gallera.zra.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;

import java.util.List;

public class ZraHouseManageFragment extends GodFragment<HouseManagePresenter> implements TextWatcher,
        View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, HouseManageContract.HouseManageView,
        OnLoadMoreListener, OnRefreshListener {


    /**
     * Header and search views are found in initViews. The list, count and error views further down
     * are only assigned in initMenu, so callbacks that touch them depend on initMenu having run.
     */
    private LinearLayout contentLayout;
    private LinearLayout emptyLayout;
    private LinearLayout headerLayout;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView searchButton;
    private DropDownMenu dropDownMenu;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView cardRecyclerView;
    private RecyclerView floorRecyclerView;
    private LinearLayout errorLayout;
    private TextView totalNumText;
    private TextView forRentNumText;
    private TextView rentNumText;
    private TextView lockNumText;
    private TextView reserveNumText;
    private TextView configNumText;
    /**
     * Separates the first resume, which loads filter parameters, from every later resume, which
     * only reloads counts and data.
     */
    private boolean firstResume = true;
    /**
     * Last text taken from the search box; set by search and by the clear button, where it becomes
     * an empty string.
     */
    private String keyword;

    public static ZraHouseManageFragment newInstance() {
        Bundle args = new Bundle();
        ZraHouseManageFragment fragment = new ZraHouseManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HouseManagePresenter getPresenter() {
        // Builds a new presenter bound to this fragment on every call.
        return new HouseManagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zra_fragment_house_manage_main;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        contentLayout = rootView.findViewById(R.id.content_layout);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        headerLayout = rootView.findViewById(R.id.ll_header);
        searchEdit = rootView.findViewById(R.id.et_search);
        clearButton = rootView.findViewById(R.id.iv_clear);
        searchButton = rootView.findViewById(R.id.tv_search);
        dropDownMenu = rootView.findViewById(R.id.drop_down_menu);
        // Stays hidden until initMenu receives no filter views. Tapping it asks the presenter for
        // the parameters again.
        emptyLayout.setVisibility(View.GONE);
        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        emptyLayout.setOnClickListener(this);
        initSearch();
    }

    @Override
    public void initDatas() {
        super.initDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Under the parent pager this fragment is resumed whenever its page becomes current, so
        // later resumes refresh the counts and reload from the first page by passing true.
        if (firstResume) {
            firstResume = false;
            //首次进入，获取默认参数
            mPresenter.getInitParamList();
        } else {
            mPresenter.getHouseStatusNum();
            mPresenter.getHouseData(true);
        }
    }

    @Override
    public void initMenu(List<View> popupViews, List<String> tabTexts) {
        // Inflated here rather than in initViews because the dropdown menu takes this view as its
        // content, below the filter tabs.
        View refreshLayoutView = LayoutInflater.from(mContext).inflate(R.layout.zra_head_rental_status, null);
        refreshLayout = refreshLayoutView.findViewById(R.id.mRefreshLayout2);
        cardRecyclerView = refreshLayoutView.findViewById(R.id.rv_content);
        floorRecyclerView = refreshLayoutView.findViewById(R.id.rv_floor);
        errorLayout = refreshLayoutView.findViewById(R.id.error_layout);
        totalNumText = refreshLayoutView.findViewById(R.id.tv_total_num);
        forRentNumText = refreshLayoutView.findViewById(R.id.tv_for_rent_num);
        rentNumText = refreshLayoutView.findViewById(R.id.tv_rented);
        lockNumText = refreshLayoutView.findViewById(R.id.tv_locked);
        reserveNumText = refreshLayoutView.findViewById(R.id.tv_reserved);
        configNumText = refreshLayoutView.findViewById(R.id.tv_configing);
        // With no filter views the whole content area is swapped for the empty layout. In that
        // branch no listeners are set and initAdapter is not called, so the list stays unbound.
        if (popupViews.size() == 0) {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            errorLayout.setOnClickListener(this);
            // Lets the footer stay below the last card once load-more has been flagged as having
            // no more data.
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
            dropDownMenu.setTabMenuPadding(DensityUtils.dip2px(mContext, 12), 0, DensityUtils.dip2px(mContext, 12), 0);
            dropDownMenu.setDropDownMenu(tabTexts, popupViews, refreshLayoutView);
            mPresenter.initAdapter();
        }
    }

    @Override
    public void getInitParamListSuccess() {

    }

    @Override
    public void getHouseStatusNumSuccess(HouseStatusNumBean bean) {
        // A null result is ignored, so the counts keep their previous text.
        if (bean == null) {
            return;
        }
        totalNumText.setText(bean.getTotalNum());
        forRentNumText.setText(bean.getForRentNum());
        rentNumText.setText(bean.getRentNum());
        lockNumText.setText(bean.getLockNum());
        reserveNumText.setText(bean.getReserveNum());
        configNumText.setText(bean.getConfigNum());
    }

    @Override
    public void finishRefresh() {
        // A successful refresh swaps the error layout back for the list. It also clears the
        // no-more-data flag so paging can continue.
        errorLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.resetNoMoreData();
        refreshLayout.finishRefresh();
    }

    @Override
    public void getHouseDataFailed() {
        // Stops both the refresh and load-more animations before showing the error layout. Tapping
        // that layout retries through getHouseData(true).
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        errorLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindFloorAdapter(ZraFloorAdapter floorAdapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        floorRecyclerView.setLayoutManager(linearLayoutManager);
        floorRecyclerView.setAdapter(floorAdapter);
    }

    @Override
    public void bindHouseManageAdapter(ZraHouseManageCardAdapter cardAdapter) {
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shows this view whenever the card list is empty.
        View emptyView = View.inflate(mContext, R.layout.zra_item_manage_card_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("今日风和日丽，列表空空");
        cardAdapter.setEmptyView(emptyView);
        cardRecyclerView.setAdapter(cardAdapter);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * The five tab setters follow the same pattern: relabel through setTabText, then close the
     * open menu. The two-argument multi-filter form passes status through to the menu.
     */
    @Override
    public void setProjectTab(String projectStr) {
        dropDownMenu.setTabText(projectStr);
        dropDownMenu.closeMenu();
    }

    @Override
    public void setHouseStatusTab(String houseStatusStr) {
        dropDownMenu.setTabText(houseStatusStr);
        dropDownMenu.closeMenu();
    }

    @Override
    public void setBookStatusTab(String bookStatusStr) {
        dropDownMenu.setTabText(bookStatusStr);
        dropDownMenu.closeMenu();
    }

    @Override
    public void setMultiFilterTab(String multiFilterStr) {
        dropDownMenu.setTabText(multiFilterStr);
        dropDownMenu.closeMenu();
    }

    @Override
    public void setMultiFilterTab(String multiFilterStr, int status) {
        dropDownMenu.setTabText(multiFilterStr, status);
        dropDownMenu.closeMenu();
    }

    private void initSearch() {
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnTouchListener(this);
        searchEdit.setOnEditorActionListener(this);
        // The box starts unfocused with no caret. The touch listener restores both, and a hidden
        // keyboard removes them again.
        searchEdit.clearFocus();
        searchEdit.setCursorVisible(false);
        // Only keyBoardHide changes state: it drops focus and hides the caret. keyBoardShow just
        // logs the height.
        KeyboardHeightWatcher.setListener(getActivity(), new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtil2.e(ZraHouseManageFragment.class.getSimpleName(), "keyBoardShow----- " + height);
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil2.e(ZraHouseManageFragment.class.getSimpleName(), "keyBoardHide----- " + height);
                searchEdit.clearFocus();
                searchEdit.setCursorVisible(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the tracking agent before handling it.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_search) {
            search();
        } else if (id == R.id.iv_clear) {
            // If the box is already empty the click only reports to analytics and returns, without
            // sending a new search.
            keyword = searchEdit.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //取消输入法
            KeyboardUtil.hideKeyboard(searchEdit);
            // Clearing the text fires onTextChanged, which hides the clear button. The empty
            // keyword is then sent so the presenter can drop the search term.
            searchEdit.setText("");
            keyword = "";
            searchEdit.clearFocus();
            searchEdit.setCursorVisible(false);
            mPresenter.setSearchText(keyword);
        } else if (id == R.id.empty_layout) {
            mPresenter.getInitParamList();
        } else if (id == R.id.error_layout) {
            mPresenter.getHouseData(true);
        }
    }

    /**
     * 搜索
     */
    private void search() {
        // Sends the text exactly as typed, including an empty string, to the presenter.
        keyword = searchEdit.getText().toString();
        //取消输入法
        KeyboardUtil.hideKeyboard(searchEdit);
        searchEdit.clearFocus();
        searchEdit.setCursorVisible(false);
        mPresenter.setSearchText(keyword);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e(ZraHouseManageFragment.class.getSimpleName(), "onTextChanged----- true");
        String text = searchEdit.getText().toString();
        // INVISIBLE rather than GONE keeps the button's space, so the search field does not shift
        // as text comes and goes.
        clearButton.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN restores focus and the caret. Returning false leaves the EditText to
        // handle the touch itself, for example to open the keyboard and place the caret.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e(ZraHouseManageFragment.class.getSimpleName(), "onTouch----- true");
            searchEdit.requestFocus();
            searchEdit.setCursorVisible(true);
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //点击搜索按钮
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Only the keyboard's search action triggers a search, and returning true consumes it.
            // Other actions return false and get default handling.
            Log.e(ZraHouseManageFragment.class.getSimpleName(), "onEditorAction----- true");
            search();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data flag before reloading, so load-more works again after a list
        // that had reached its end.
        this.refreshLayout.resetNoMoreData();
        //下拉刷新
        mPresenter.refreshData(true);
    }

    /**
     * Passes false, where resume, retry and initial loads pass true, so a pull-up continues from
     * the current list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //上拉加载
        mPresenter.getHouseData(false);
    }
}
