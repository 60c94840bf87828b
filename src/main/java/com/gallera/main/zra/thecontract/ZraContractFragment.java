/*
 * Shows a contract list that can be filtered, searched and paged, and passes every user action to
 * a RenewalContractPresenter. The first onResume asks the presenter for filter parameters.
 * initMenu then builds the list area (refresh layout, recycler view and reload view) and hands it
 * to the drop-down menu as its content. Later resumes, pull-to-refresh, load-more, the reload view
 * and search all request contracts again. Results arrive through getRenewalContractSuccess or
 * getRenewalContractFailed. A running count of loaded rows, compared with the server's total,
 * decides whether more pages can load.
 */
package com.gallera.main.zra.thecontract;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.PhoneConfirmDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.model.ZraContractBean;
import com.gallera.main.utils.KeyBoardHelper;
import com.gallera.zra.widget.DropDownMenu;
import com.gallera.main.zra.adapter.ZraContractAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;

import java.util.List;
import java.util.Set;

/**
 * The class implements the presenter's view callbacks and also the text, touch, editor, click and
 * refresh listeners, so every listener below is registered as `this`.
 */
public class ZraContractFragment extends GodFragment<RenewalContractPresenter> implements
        TextWatcher, View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, ContractListContract.View2, OnLoadMoreListener, OnRefreshListener {

    private LinearLayout searchLayout;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView searchButton;
    private DropDownMenu dropDownMenu;
    private LinearLayout filterLayout;
    private LinearLayout retryLayout;

    /**
     * Stays null until initMenu gets a non-empty menu, and reloadLayout, recyclerView and
     * contractAdapter are created at the same time. Code that can run earlier (onResume,
     * getRenewalContractFailed) therefore checks this field for null first.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout reloadLayout;
    private ZraContractAdapter contractAdapter;
    /**
     * True until the first onResume, which loads filter parameters instead of the contract list.
     */
    private boolean firstLoad = true;
    private PhoneConfirmDialog callDialog;
    /**
     * Holds the last text sent to the presenter by search or clear. Clear sets it to an empty
     * string.
     */
    private String keyword;
    /**
     * Counts rows received since the last refresh result, which resets it to zero. After each
     * load-more it is compared with the server's total to decide whether paging can continue.
     */
    private int loadedCount;

    /**
     * Attaches an empty arguments Bundle, so getArguments returns a Bundle instead of null.
     */
    public static ZraContractFragment newInstance() {
        Bundle args = new Bundle();
        ZraContractFragment fragment = new ZraContractFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_zra_fragment_contract_list;
    }

    @Override
    public RenewalContractPresenter getPresenter() {
        return new RenewalContractPresenter(this);
    }

    @Override
    public void initViews(View view) {

        filterLayout = view.findViewById(R.id.ll_filter);
        retryLayout = view.findViewById(R.id.ll_retry);

        searchLayout = view.findViewById(R.id.ll_search);
        searchEdit = view.findViewById(R.id.search_edit);
        clearButton = view.findViewById(R.id.clear_button);
        searchButton = view.findViewById(R.id.search_button);

        dropDownMenu = view.findViewById(R.id.dropDownMenu);

        // The retry view stays hidden until initMenu reports an empty menu.
        retryLayout.setVisibility(View.GONE);

        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        retryLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first resume, page one is reloaded each time the fragment comes back. This
        // happens only once initMenu has built the list, because there is nothing to refresh
        // before that.
        if (!firstLoad) {
            if (refreshLayout != null) {
                mPresenter.getRenewalContract(true);
            }
        } else {
            // The first resume loads filter parameters instead of the list. firstLoad then flips,
            // so every later resume takes the refresh branch.
            mPresenter.getContractListParamBean();
            firstLoad = false;
        }
    }

    @Override
    public void initMenu(List<View> menuValueViews, List<String> menuTitles) {

        // An empty menu hides the filter bar and shows the retry view, and clicking retry requests
        // the parameters again. The list area is not built in this case, so refreshLayout stays
        // null.
        if (menuValueViews.size() == 0) {
            filterLayout.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
            // Inflated with no parent because dropDownMenu takes this view as its content area.
            View resultListLayout = LayoutInflater.from(mContext).inflate(R.layout.main_zra_fragment_contract_list_content, null);
            refreshLayout = resultListLayout.findViewById(R.id.refreshLayout);
            recyclerView = resultListLayout.findViewById(R.id.recyclerView);
            reloadLayout = resultListLayout.findViewById(R.id.ll_reload);
            reloadLayout.setOnClickListener(this);
            // Keeps the "no more data" footer directly after the last item instead of pinned to
            // the bottom of the layout.
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
            // The text, touch and editor-action listeners are attached only on this branch. The
            // search and clear buttons were already wired in initViews.
            initSearchListeners();
            initRecyclerView();
            dropDownMenu.setDropDownMenu(menuTitles, menuValueViews, resultListLayout);
        }
    }

    /**
     * Keeps the cursor hidden until the user touches the field. onTouch shows the cursor, and the
     * keyboard-hide callback hides it again, so the caret only appears while the user is editing.
     */
    private void initSearchListeners() {
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnTouchListener(this);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.clearFocus();
        searchEdit.setCursorVisible(false);
        // Clearing focus when the keyboard closes means a dismissed keyboard also removes the
        // caret, even if search was never submitted.
        KeyBoardHelper.setListener(getActivity(), new KeyBoardHelper.KeyBoardListener() {
            @Override
            public void keyBoardShow(int height) {
            }
            @Override
            public void keyBoardHide(int height) {
                searchEdit.clearFocus();
                searchEdit.setCursorVisible(false);
            }
        });
    }

    /**
     * Builds the adapter, its empty view and three callbacks: child-button clicks for call and
     * renew, and presenter hand-offs for opening a contract and for the distribution dialog.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        contractAdapter = new ZraContractAdapter(R.layout.main_zra_item_contract_list);
        // The adapter shows this view in place of rows whenever its data list is empty.
        View emptyView = View.inflate(mContext, R.layout.main_zra_layout_my_houses_empty, null);
        contractAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(contractAdapter);

        // Only these two view ids report to the child-click listener below.
        contractAdapter.addChildClickViewIds(R.id.fbtn_call, R.id.btn_contract);
        contractAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                int viewId = view.getId();
                if (viewId == R.id.fbtn_call) {  // 拨打电话
                    // A null phone shows a toast. An empty-string phone gets past this check, but
                    // showCallDialog then returns without showing anything.
                    if (contractAdapter.getData().get(position).getUserPhone() == null) {
                        ToastHelper.showToast("暂未取到电话");
                    } else {
                        showCallDialog(contractAdapter.getData().get(position).getUserPhone());
                    }
                } else if (viewId == R.id.btn_contract) {  // 立即续约
                    // Routing happens only when the row has renewal-discount data. A missing route
                    // inside it is ignored by openRoute.
                    ZraContractBean.RowsBean.ButtonVoListBean buttonVoListBean = contractAdapter.getData().get(position).getRenewalDiscounts();
                    if (buttonVoListBean != null) {
                        ZraContractBean.RowsBean.ButtonVoListBean.RouteDtoBean routeDtoBean = buttonVoListBean.getRouteDto();
                        openRoute(routeDtoBean);
                    }
                }
            }
        });
        // The adapter supplies the contract identifiers and a ready Bundle. The fragment only
        // forwards them to the presenter.
        contractAdapter.setOnClickContractListener(new ZraContractAdapter.ContractClickListener() {
            @Override
            public void onClickContract(String contractFid, String contractCode, Bundle contractBundle) {
                mPresenter.isSendSign(contractFid, contractCode, contractBundle);
            }
        });
        contractAdapter.setOnClickDialogListener(new ZraContractAdapter.DialogClickListener() {
            @Override
            public void onClickDialog(String housingResourceCode, String floorResourceCode, String proprietorNo, String contractCode) {
                mPresenter.getIsProjectZoList(housingResourceCode, floorResourceCode, proprietorNo, contractCode);
            }
        });

    }

    /**
     * Turns the route's paramJson into Bundle extras and opens routeAddr through ActivityRouter.
     * Long and Integer values keep their types, and every other value is stored as the string
     * fastjson's getString returns. For example, {"id":7,"name":"a"} gives putInt("id", 7) and
     * putString("name", "a"). Parsing runs only when StringUtils.notNull accepts both the raw and
     * the trimmed text; otherwise the route opens with an empty Bundle.
     */
    private void openRoute(ZraContractBean.RowsBean.ButtonVoListBean.RouteDtoBean routeDto) {
        if (routeDto == null) return;
        String routeAddr = routeDto.getRouteAddr();
        String paramJson = routeDto.getParamJson();
        Bundle params = new Bundle();
        if (StringUtils.notNull(paramJson) && StringUtils.notNull(paramJson.trim())) {
            JSONObject jsonObject = JSONObject.parseObject(paramJson.trim());
            Set<String> keySet = jsonObject.keySet();
            for (String s : keySet) {
                Object obj = jsonObject.get(s);
                if (obj instanceof Long) {
                    params.putLong(s, (Long) obj);
                } else if (obj instanceof Integer) {
                    params.putInt(s, (Integer) obj);
                } else {
                    params.putString(s, jsonObject.getString(s));
                }
            }
        }
        Set<String> keySet = params.keySet();
        JSONObject jsonObject = new JSONObject();
        for (String s : keySet) {
            Object value = params.get(s);
            jsonObject.put(s, value);
        }
        ActivityRouter.open(mContext, routeAddr, params);
    }


    /**
     * Returns silently for a null or empty phone. A new dialog is built on each call and kept in
     * callDialog, which onCallDialogClick and onDestroy both dismiss.
     */
    private void showCallDialog(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        callDialog = new PhoneConfirmDialog(getActivity(),
                "联系客户", phone, true, view ->
                onCallDialogClick(phone, view)
        );
        if (!callDialog.isShowing()) {
            callDialog.show();
        }
    }

    /**
     * The positive button opens the dialer with the number already filled in; ACTION_DIAL does not
     * place the call itself. Both buttons dismiss the dialog, and the click is tracked whichever
     * button fired.
     */
    private void onCallDialogClick(String phone, View view) {
        int id = view.getId();
        if (id == R.id.dialogBtnPositive) {
            callDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == R.id.dialogBtnNegative) {
            callDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * This callback and the four after it (getRentType, getEndTime, getSignZo, setMultiFilterTab)
     * all do the same thing. Each shows the chosen title on the current tab and folds the menu
     * away.
     */
    @Override
    public void getContractStatus(String title) {
        dropDownMenu.setTabText(title);
        dropDownMenu.closeMenu();
    }

    @Override
    public void getRentType(String title) {
        dropDownMenu.setTabText(title);
        dropDownMenu.closeMenu();
    }

    @Override
    public void getEndTime(String title) {
        dropDownMenu.setTabText(title);
        dropDownMenu.closeMenu();
    }

    @Override
    public void getSignZo(String title) {
        dropDownMenu.setTabText(title);
        dropDownMenu.closeMenu();
    }

    @Override
    public void setMultiFilterTab(String title) {
        dropDownMenu.setTabText(title);
        dropDownMenu.closeMenu();
    }

    /**
     * pullToRefresh=true replaces the rows and restarts the count. false appends rows and closes
     * the load-more spinner. For example, with total 25 and pages of 10: the refresh leaves
     * loadedCount at 10, the first load-more reaches 20 < 25 so paging stays open, and the second
     * reaches 30 ≥ 25 so the footer shows no more data.
     */
    @Override
    public void getRenewalContractSuccess(ZraContractBean renewalContractBean, boolean pullToRefresh) {
        if (pullToRefresh) {
            loadedCount = 0;
            // Re-enables load-more in case an earlier page had marked the list as finished.
            refreshLayout.resetNoMoreData();
        }
        reloadLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
        // A null bean or null rows returns after the refresh spinner has stopped, leaving the
        // adapter data and loadedCount unchanged.
        if (renewalContractBean == null) return;
        final List<ZraContractBean.RowsBean> listContractBean = renewalContractBean.getRows();
        if (listContractBean == null) return;
        final int total = renewalContractBean.getTotal();
        // The total is shown as a toast on every page, not only on refresh.
        ToastHelper.showToast("符合条件数据共" + total + "条");
        // The count is updated before the branch, so after a refresh it equals the size of page
        // one.
        loadedCount += listContractBean.size();
        if (pullToRefresh) {
            contractAdapter.setNewInstance(listContractBean);
        } else {
            LogUtil2.d("OkHttp_Log", loadedCount + "  ----  " + total);
            contractAdapter.addData(listContractBean);
            // Only the load-more branch compares the count with the total. A refresh leaves the
            // no-more state cleared, as reset above.
            if (loadedCount < total) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getRenewalContractFailed(ApiException e) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setVisibility(View.GONE);
            reloadLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the current text to the presenter and does not fetch the list itself. setSearchText is
     * the only request made here. The keyboard, focus and caret are cleared first.
     */
    private void doSearch() {
        keyword = searchEdit.getText().toString();
        KeyboardUtil.hideKeyboard(searchEdit);
        searchEdit.clearFocus();
        searchEdit.setCursorVisible(false);
        mPresenter.setSearchText(keyword);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The clear button is shown only while the field has text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = searchEdit.getText().toString();
        clearButton.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is handled, so the field gets focus and a caret at the start of the
        // touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            searchEdit.requestFocus();
            searchEdit.setCursorVisible(true);
        }
        // Returning false lets the EditText handle the touch as usual, so the caret is placed and
        // the keyboard opens.
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search key runs the same path as the search button. Returning true
        // consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more state before the request, so a list that had reached its end can load
        // more after the refresh.
        this.refreshLayout.resetNoMoreData();
        mPresenter.getRenewalContract(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false asks for the next page, which getRenewalContractSuccess appends.
        mPresenter.getRenewalContract(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing, so it does not outlive the fragment.
        if (callDialog != null) {
            callDialog.dismiss();
            callDialog = null;
        }

    }

    @Override
    public void getIsDistributionSuccess() {
        ToastUtils2.showToast("分配管家成功");
        refreshLayout.resetNoMoreData();
        mPresenter.getRenewalContract(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_button) {
            doSearch();
        } else if (id == R.id.clear_button) {
            // If the field is already empty, the click is only tracked and no request is sent.
            // Otherwise the text, focus and caret are cleared, and an empty keyword goes to the
            // presenter.
            keyword = searchEdit.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                // Tracking is done here because the early return skips the rest of the method.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            KeyboardUtil.hideKeyboard(searchEdit);
            searchEdit.setText("");
            keyword = "";
            searchEdit.clearFocus();
            searchEdit.setCursorVisible(false);
            mPresenter.setSearchText(keyword);
        } else if (id == R.id.ll_retry) {
            // Retry repeats the filter-parameter request that onResume made the first time.
            mPresenter.getContractListParamBean();
        } else if (id == R.id.ll_reload){
            // Reload is shown only after a failed list request. It fetches page one again.
            mPresenter.getRenewalContract(true);
        }
    }
}
