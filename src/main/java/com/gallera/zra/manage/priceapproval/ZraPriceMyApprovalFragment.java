/*
 * Hosts the my-approvals list: a search box, a drop-down filter menu whose content pane holds a
 * pull-to-refresh list, and an error layout for failed loads. The status list arrives as JSON in
 * the fragment arguments and is handed to the presenter on the first resume. The presenter answers
 * through initMenu, which inflates the list content, places it under the menu tabs, then asks for
 * the adapter and the first page. After that, refresh, load-more, search, clear, retry and each
 * later resume all reload through the presenter, and the View2 callbacks switch between the list
 * and error states and update tab titles.
 */
package com.gallera.zra.manage.priceapproval;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.conversation.rent.KeyboardHeightWatcher;
import com.gallera.zra.adapter.ZraPriceMyApprovalCardAdapter;
import com.gallera.zra.manage.housemanage.ZraHouseManageFragment;
import com.gallera.zra.model.ZraPriceApplyAndApproveTabsBean;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.gallera.zra.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;

import java.util.List;

/**
 * 调价审批 - 我的审批列表页面。
 * 搜索框、筛选菜单、下拉刷新、加载更多。
 */
public class ZraPriceMyApprovalFragment extends GodFragment<MyApprovalCardPresenter> implements TextWatcher, View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, MyApprovalContract.View2, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    private RelativeLayout searchBar;
    private LinearLayout searchInputLayout;
    private EditText etSearch;
    private ImageView ivClear;
    private TextView tvSearch;
    private DropDownMenu dropDownMenu;
    private RecyclerView recyclerView;
    private LinearLayout errorLayout;
    /**
     * Last text sent to the presenter, set by doSearch and by the clear button.
     */
    private String searchText;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Parsed in fetchIntents from the JSON argument and passed to the presenter once, on the first
     * resume.
     */
    private List<ZraPriceApplyAndApproveTabsBean.StatusBean> statusList;
    // 首次 onResume 时初始化筛选 Tab，之后每次 onResume 重新拉取列表
    private boolean isFirstResume = true;

    /**
     * str must be the JSON form of a StatusBean list. It is stored under the same key that
     * fetchIntents reads.
     */
    public static ZraPriceMyApprovalFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        ZraPriceMyApprovalFragment zraPriceMyApprovalFragment = new ZraPriceMyApprovalFragment();
        bundle.putString("sApprovalStatus", str);
        zraPriceMyApprovalFragment.setArguments(bundle);
        return zraPriceMyApprovalFragment;
    }

    @Override
    public MyApprovalCardPresenter getPresenter() {
        return new MyApprovalCardPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        // Gson needs the TypeToken to rebuild the generic element type; without it the elements
        // would not come back as StatusBean objects.
        this.statusList = (List) new Gson().fromJson(bundle.getString("sApprovalStatus"), new TypeToken<List<ZraPriceApplyAndApproveTabsBean.StatusBean>>() {
        }.getType());
    }

    @Override
    public int getLayoutId() {
        return R.layout.zra_price_my_approval_fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Only the search widgets and the menu are found here. The list, refresh layout and error
        // layout live in the layout that initMenu inflates, so they stay null until it runs.
        this.searchBar = (RelativeLayout) view.findViewById(R.id.ll_tab_status_container);
        this.searchInputLayout = (LinearLayout) view.findViewById(R.id.search_input_layout);
        this.etSearch = (EditText) view.findViewById(R.id.et_search);
        this.ivClear = (ImageView) view.findViewById(R.id.iv_clear);
        this.tvSearch = (TextView) view.findViewById(R.id.search_button);
        this.dropDownMenu = (DropDownMenu) view.findViewById(R.id.drop_down_menu);
        this.tvSearch.setOnClickListener(this);
        this.ivClear.setOnClickListener(this);
        initSearchListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.isFirstResume) {
            this.isFirstResume = false;
            this.mPresenter.initPriceApprovalTabs(this.statusList);
        } else {
            this.mPresenter.getMyApprovalCardData(true);
        }
    }

    @Override
    public void initMenu(List<View> list, List<String> list2) {
        // The inflated view is created without a parent and passed to setDropDownMenu as the
        // menu's content pane, below the tab row.
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.zra_price_my_approval_fragment_3, (ViewGroup) null);
        this.smartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.refresh_layout_10);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view_34);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.linear_layout);
        this.errorLayout = linearLayout;
        linearLayout.setOnClickListener(this);
        // Keeps the footer showing under the last row once no more data remains.
        this.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        this.smartRefreshLayout.setOnRefreshListener(this);
        this.smartRefreshLayout.setOnLoadMoreListener(this);
        this.dropDownMenu.setTabMenuPadding(DensityUtils.dip2px(this.mContext, 12.0f), 0, DensityUtils.dip2px(this.mContext, 12.0f), 0);
        this.dropDownMenu.setDropDownMenu(list2, list, inflate);
        // The adapter request comes after the lookups above because bindAdapter uses recyclerView,
        // which is only assigned in this method. It also comes before the first load.
        this.mPresenter.initAdapter();
        this.mPresenter.getMyApprovalCardData(true);
    }

    @Override
    public void bindAdapter(ZraPriceMyApprovalCardAdapter zraPriceMyApprovalCardAdapter) {
        // The empty view is shown in place of rows whenever the adapter holds none.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        View inflate = View.inflate(this.mContext, R.layout.zra_price_my_approval_fragment_2, null);
        ((TextView) inflate.findViewById(R.id.emty_msg_text)).setText("今日风和日丽，列表空空");
        zraPriceMyApprovalCardAdapter.setEmptyView(inflate);
        this.recyclerView.setAdapter(zraPriceMyApprovalCardAdapter);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        this.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        this.smartRefreshLayout.finishLoadMore();
    }

    /**
     * The status pick, date pick and date reset callbacks all set the tab text and close the open
     * popup the same way.
     */
    @Override
    public void setMyApprovalRatifyStatusTab(String str) {
        this.dropDownMenu.setTabText(str);
        this.dropDownMenu.closeMenu();
    }

    @Override
    public void setMyApprovalRatifyDateTab(String str) {
        this.dropDownMenu.setTabText(str);
        this.dropDownMenu.closeMenu();
    }

    private void initSearchListeners() {
        // The fragment itself handles text changes, touches and the IME action. The box starts
        // unfocused with no cursor; a touch turns the cursor on and a hidden keyboard turns it off
        // again.
        this.etSearch.addTextChangedListener(this);
        this.etSearch.setOnTouchListener(this);
        this.etSearch.setOnEditorActionListener(this);
        this.etSearch.clearFocus();
        this.etSearch.setCursorVisible(false);
        // Registered against the host activity rather than the box. Each keyboard hide clears the
        // box's focus and hides its cursor.
        KeyboardHeightWatcher.setListener(getActivity(), new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void keyBoardShow(int i) {
                LogUtil2.error(ZraHouseManageFragment.class.getSimpleName(), "keyBoardShow----- " + i);
            }

            @Override
            public void keyBoardHide(int i) {
                LogUtil2.error(ZraHouseManageFragment.class.getSimpleName(), "keyBoardHide----- " + i);
                ZraPriceMyApprovalFragment.this.etSearch.clearFocus();
                ZraPriceMyApprovalFragment.this.etSearch.setCursorVisible(false);
            }
        });
    }

    @Override
    public void finishRefresh() {
        // Shows the list again after an earlier failure and clears the no-more-data state, since a
        // refresh starts paging again from page 1.
        this.errorLayout.setVisibility(View.GONE);
        this.smartRefreshLayout.setVisibility(View.VISIBLE);
        this.smartRefreshLayout.resetNoMoreData();
        this.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getMyApprovalDataFailed() {
        // Stops whichever indicator is running, refresh or load-more, and swaps the list for the
        // error layout.
        this.smartRefreshLayout.finishRefresh();
        this.smartRefreshLayout.finishLoadMore();
        this.errorLayout.setVisibility(View.VISIBLE);
        this.smartRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Empty text is passed on too, as the new search text.
     */
    private void doSearch() {
        this.searchText = this.etSearch.getText().toString();
        KeyboardUtil.hideKeyboard(this.etSearch);
        this.etSearch.clearFocus();
        this.etSearch.setCursorVisible(false);
        this.mPresenter.setSearchText(this.searchText);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Log.e(ZraHouseManageFragment.class.getSimpleName(), "onTextChanged----- true");
        // INVISIBLE hides the clear icon but keeps its space, so the input width does not jump
        // while typing.
        this.ivClear.setVisibility(TextUtils.isEmpty(this.etSearch.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the EditText still handle the touch itself, such
        // as placing the cursor and showing the keyboard.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e(ZraHouseManageFragment.class.getSimpleName(), "onTouch----- true");
            this.etSearch.requestFocus();
            this.etSearch.setCursorVisible(true);
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Actions other than the IME search action return false so the default editor handling
        // still runs.
        if (i != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        Log.e(ZraHouseManageFragment.class.getSimpleName(), "onEditorAction----- true");
        doSearch();
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears no-more-data before reloading, so load-more works again after the refresh.
        this.smartRefreshLayout.resetNoMoreData();
        this.mPresenter.refreshData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false asks the presenter for the next page rather than page 1.
        this.mPresenter.getMyApprovalCardData(false);
    }

    @Override
    public void getEndTime(String str) {
        this.dropDownMenu.setTabText(str);
        this.dropDownMenu.closeMenu();
    }

    /**
     * After a reject the list reloads from page 1.
     */
    @Override
    public void notifyRejectView() {
        this.mPresenter.getMyApprovalCardData(true);
    }

    /**
     * After a pass the next screen opens and no reload happens here; the later onResume reloads
     * page 1 when this fragment comes back.
     */
    @Override
    public void notifyPassView() {
        ZraActivityNavigator.startZraPriceApprovalPassActivity(getContext());
    }

    /**
     * tvSearch (R.id.search_button) runs the search, ivClear (R.id.iv_clear) clears it, and errorLayout
     * (R.id.linear_layout) retries page 1.
     */
    @Override
    public void onClick(View view) {
        // VdsAgent and SensorsDataAutoTrackHelper report the click to analytics.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id != R.id.search_button) {
            if (id == R.id.iv_clear) {
                String obj = this.etSearch.getText().toString();
                this.searchText = obj;
                // When the box is already empty, the clear button only records the click and
                // returns, so no reload happens.
                if (TextUtils.isEmpty(obj)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                KeyboardUtil.hideKeyboard(this.etSearch);
                // Emptying the text fires onTextChanged, which hides the clear icon.
                this.etSearch.setText("");
                this.searchText = "";
                this.etSearch.clearFocus();
                this.etSearch.setCursorVisible(false);
                this.mPresenter.setSearchText(this.searchText);
            } else if (id == R.id.empty_layout) {
                this.mPresenter.getMyApprovalCardData(true);
            } else if (id == R.id.linear_layout) {
                this.mPresenter.getMyApprovalCardData(true);
            }
        } else {
            doSearch();
        }
    }
}
