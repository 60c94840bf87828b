/*
 * Shows one of four paged record lists under a drop-down filter menu; the "resource" argument
 * picks the list: "0" clues, "1" business opportunities plus a board, "2" recommended entries, and
 * any other value renewals. initViews builds the popups, the filter panel and the adapter for that
 * kind. initDatas asks for filter dictionaries, and the business-status dictionary reply starts
 * the first load. fillData sends the shared pageNum, orderType or sortType and search text to the
 * presenter. Each fill*Success callback replaces the list on page 1 or appends to it, and enables
 * load-more from nextPageFlag. Every filter or sort change resets pageNum to 1 and reloads.
 */
package com.gallera.housekeeperhire.fragment.lazybusopplist;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.BusoppAdapter;
import com.gallera.housekeeperhire.adapter.CheckItemStringAdapter;
import com.gallera.housekeeperhire.adapter.ClueAdapter;
import com.gallera.housekeeperhire.adapter.EntryAdapter;
import com.gallera.housekeeperhire.adapter.RenewAdapter;
import com.gallera.housekeeperhire.busopp.OwnerRenewalActivity;
import com.gallera.housekeeperhire.model.BusoppKanbanData;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.gallera.housekeeperhire.model.NewBusinessBean;
import com.gallera.housekeeperhire.model.NewBusoppDetailModel;
import com.gallera.housekeeperhire.model.NewClewListBean;
import com.gallera.housekeeperhire.model.NewEntryBean;
import com.gallera.housekeeperhire.model.OwnerRenewalListBean;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.ChannelFilterPopup;
import com.gallera.housekeeperhire.view.FilterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 懒人商机列表Fragment
 *
 */
public class LazyBusoppListFragment extends GodFragment<LazyBusoppPresenter> implements LazyBusoppListContract.View2 {
    /**
     * Compared only against "0" to "3"; the fill, adapter and success code sends any other value,
     * including null, down the renewal path.
     */
    private String resourceType;
    private FilterPopupView rangePopup;
    private CheckItemStringAdapter sortAdapter;
    private ChannelFilterPopup sortPopup;
    private ListView listView;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;
    private LinearLayout emptyLayout;
    private LazyBusoppFilterPanel filterManager;
    private ClueAdapter clueAdapter;
    private EntryAdapter entryAdapter;
    private BusoppAdapter busoppAdapter;
    private RenewAdapter renewAdapter;
    private List<NewClewListBean.ItemDataEntity> clueList = new ArrayList<>();
    private List<NewEntryBean.DataListBean> entryList = new ArrayList<>();
    private List<NewBusinessBean.DataListBean> busoppList = new ArrayList<>();
    private List<OwnerRenewalListBean.DataListBean> renewalList = new ArrayList<>();
    private List<View> filterViews = new ArrayList<>();
    private List<String> resourceData;
    /**
     * Read only by the renewal request; the other three lists use orderType.
     */
    private String sortType;
    private String searchKeyword;
    /**
     * Renewal search input; the other lists search with the plain searchKeyword string.
     */
    private KeyWordBean searchKeyWordBean;
    @BindView(12396)
    DropDownMenu mDpHomeMenu;
    /**
     * 1-based. The success callbacks read its value when the reply arrives: 1 means clear the list
     * first, anything higher means append.
     */
    private int pageNum = 1;
    /**
     * Starts at "1", which the non-clue mapping in applyOrderType also gives for "综合排序".
     */
    private String orderType = "1";
    // Messages from the filter popups: 1100 reload, 1101 reload with new tab text, 1102 close the menu
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Both 1100 and 1101 reset to page 1, so the reload replaces the list instead of
                // appending to it.
                case 1100:
                    mDpHomeMenu.closeMenu();
                    pageNum = 1;
                    fillData(true);
                    break;
                case 1101:
                    Bundle data = msg.getData();
                    String tabText = data.getString("tabText");
                    // A missing or empty tab label falls back to the channel label.
                    if (TextUtils.isEmpty(tabText)) {
                        tabText = "渠道";
                    }
                    mDpHomeMenu.setTabText(tabText);
                    mDpHomeMenu.closeMenu();
                    pageNum = 1;
                    fillData(true);
                    break;
                case 1102:
                    mDpHomeMenu.closeMenu();
                    break;
            }
        }
    };

    @Override
    public void fetchIntents(Bundle bundle) {
        resourceType = bundle.getString("resource");
    }

    @Override
    public LazyBusoppPresenter getPresenter() {
        return new LazyBusoppPresenter(this);
    }

    @Override
    public void initViews(View view) {
        List<String> resourceHeaders = LazyBusOppFilterData.getHeaders(resourceType);
        // The popup reports choices back as messages to messageHandler; its last argument is 1
        // only for renewals and 0 for all others.
        rangePopup = new FilterPopupView(mContext, messageHandler, 0, "3".equals(resourceType) ? 1 : 0);
        View datalLayout = View.inflate(mContext, R.layout.gr_fra_lazy_dataalllayout, null);
        swipeLayout = datalLayout.findViewById(R.id.swipe_layout);
        emptyLayout = datalLayout.findViewById(R.id.empty_layout_2);
        recyclerView = datalLayout.findViewById(R.id.recycler_view_2);
        // Both listeners call finishLoading right after the request is sent; they do not wait for
        // the reply.
        swipeLayout.setOnRefreshListener(() -> refreshData());
        swipeLayout.setOnLoadMoreListener(() -> loadMoreData());
        listView = new ListView(mContext);
        // The same list backs sortAdapter and onFilterItemClick, so a clicked row position indexes
        // straight into it.
        resourceData = LazyBusOppFilterData.getResourceData(resourceType);
        sortAdapter = new CheckItemStringAdapter(mContext, resourceData);
        listView.setDividerHeight(0);
        listView.setAdapter(sortAdapter);
        sortPopup = new ChannelFilterPopup(mContext, messageHandler);
        initFilterViews();
        // Renewals start with the first sort entry checked and sortType "1", the value
        // applySortType gives for "综合排序".
        if ("3".equals(resourceType)) {
            sortPopup.setCheckPosition(0);
            sortType = "1";
        }
        mDpHomeMenu.setDropDownMenu(resourceHeaders, filterViews, datalLayout);
        if ("3".equals(resourceType)) {
            sortPopup.setRenewalOrNot(true);
        } else {
            sortPopup.setRenewalOrNot(false);
        }
        initAdapters();
        // Settings from the previous screen go to the presenter only when paramJson is present and
        // not empty.
        if (getArguments() != null) {
            String paramJson = getArguments().getString("paramJson");
            if (!HousekeeperUtils.isEmpty(paramJson)) {
                mPresenter.setParamsFromPreviousPage(paramJson);
            }
        }
    }

    private void refreshData() {
        pageNum = 1;
        fillData(true);
        swipeLayout.finishLoading();
    }

    private void loadMoreData() {
        // Advances the page before the request; fill*Success then sees pageNum > 1 and appends.
        pageNum++;
        fillData(false);
        swipeLayout.finishLoading();
    }

    public void setSearchInfo(String searchInfo) {
        searchKeyword = searchInfo;
    }

    public void setSearchKeyWordBean(KeyWordBean keyWordBean) {
        searchKeyWordBean = keyWordBean;
    }

    /**
     * isRefresh is passed straight through as the presenter's first flag. Every call uses the
     * current pageNum, so callers set the page first.
     */
    public void fillData(boolean isRefresh) {
        if ("0".equals(resourceType)) {
            mPresenter.fillClueData(isRefresh, filterManager.getClueStateModel(), searchKeyword, "", orderType, pageNum, rangePopup, sortPopup);
        } else if ("1".equals(resourceType)) {
            mPresenter.fillBusoppData(isRefresh, filterManager.getBusoppDataModel(), searchKeyword, "", orderType, pageNum, rangePopup, sortPopup);
            // The board is fetched again with every business-opportunity page, load-more pages
            // included.
            mPresenter.fillBoard();
        } else if ("2".equals(resourceType)) {
            mPresenter.fillEntryData(isRefresh, filterManager.getEntryDataModel(), searchKeyword, "", orderType, pageNum, rangePopup, sortPopup);
        } else {
            mPresenter.fillRenewalData(isRefresh, pageNum, sortType, filterManager.getRenewDataModel(), rangePopup, searchKeyWordBean);
        }
    }

    @Override
    public void initDatas() {
        // Both owner-intent and business-status dictionaries are always requested; contract status
        // only for renewals.
        mPresenter.getFilterIntentData();
        mPresenter.getFilterBusoppData();
        if ("3".equals(resourceType)) {
            mPresenter.getFilterContractStatus();
        }
        // When the panel already holds a business status, a load starts now.
        // getFilterBusoppDataSuccess still loads again once its dictionary arrives.
        if (!HousekeeperUtils.isEmpty(filterManager.getBusOppStatus())) {
            fillData(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gr_fra_lazy_lscontent_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        mDpHomeMenu.setCurrentTabPosition(-1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the menu on pause and on stop keeps a dropped-down panel from staying open when
        // the screen comes back.
        mDpHomeMenu.closeMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDpHomeMenu.closeMenu();
    }

    private void initAdapters() {
        clueAdapter = new ClueAdapter(mContext, clueList);
        entryAdapter = new EntryAdapter(mContext, entryList);
        // The timestamp is taken once, when the adapters are built, not per refresh.
        busoppAdapter = new BusoppAdapter(mContext, busoppList, System.currentTimeMillis());
        renewAdapter = new RenewAdapter(mContext, renewalList);
        // All four adapters and both listeners are created, but only the one that matches
        // resourceType is attached below. The success callbacks change these same list fields in
        // place and then notify the adapter.
        entryAdapter.setListener((goalId, status) -> {
            rejectOrAcceptCancel(goalId, status);
        });
        clueAdapter.setOnChangeClewHasLookOverListener((goalId, firstStatus, finalStatus) -> {
            startClueDetail(goalId, firstStatus, finalStatus);
        });
        if ("0".equals(resourceType)) {
            recyclerView.setAdapter(clueAdapter);
            clueAdapter.notifyDataSetChanged();
        } else if ("1".equals(resourceType)) {
            recyclerView.setAdapter(busoppAdapter);
            busoppAdapter.notifyDataSetChanged();
        } else if ("2".equals(resourceType)) {
            recyclerView.setAdapter(entryAdapter);
            entryAdapter.notifyDataSetChanged();
        } else {
            recyclerView.setAdapter(renewAdapter);
            renewAdapter.notifyDataSetChanged();
        }
        bindListeners();
    }

    private void rejectOrAcceptCancel(String goalId, String status) {
        mPresenter.rejectOrAcceptCancelBo(goalId, status);
    }

    private void startClueDetail(Long id, String firstStatus, String finalStatus) {
        BusoppNavigator.startMyClueDetailActivityForResult((Activity) mContext, id, firstStatus, finalStatus, "1");
    }

    private void bindListeners() {
        // The plain list drives orderType (clues, business opportunities, entries); the popup's
        // order items drive sortType through onSortItemSelected.
        listView.setOnItemClickListener((parent, view, position, id) -> onFilterItemClick(parent, view, position, id));
        sortPopup.setOnOrderItemClickListener((position, title, adapter) -> onSortItemSelected(position, title, adapter));
    }

    private void onFilterItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        // applyOrderType already reloads page 1, so the menu closes and the check mark moves after
        // the request has started.
        applyOrderType(resourceData.get(position));
        mDpHomeMenu.closeMenu();
        sortAdapter.setCheckItem(position);
        // Analytics click tracking only; it does not affect the list.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    private void onSortItemSelected(int position, String title, CheckItemStringAdapter adapter) {
        adapter.setCheckItem(position);
        applySortType(title);
        mDpHomeMenu.closeMenu();
        // The reload happens even when the title matched no case and sortType stayed the same.
        pageNum = 1;
        fillData(true);
    }

    /**
     * Maps a sort title to the renewal sortType in two steps. For example, "合同剩余时间从小到大" gives
     * level 1 and then sortType "2". An unknown title leaves level at -1 and sortType unchanged.
     */
    private void applySortType(String title) {
        int level = -1;
        switch (title) {
            case "综合排序":
                level = 0;
                break;
            case "合同剩余时间从小到大":
                level = 1;
                break;
            case "业主意向从高到低":
                level = 2;
                break;
            case "合同剩余时间从大到小":
                level = 3;
                break;
            default:
                break;
        }
        switch (level) {
            case 0:
                sortType = "1";
                break;
            case 1:
                sortType = "2";
                break;
            case 2:
                sortType = "3";
                break;
            case 3:
                sortType = "4";
                break;
            default:
                break;
        }
    }

    /**
     * Clues use a different code table from the other lists. For clues, "综合排序" maps to "0" and
     * "创建时间从后到前" to "1". For the others, "综合排序" maps to "1" and "创建时间从前到后" to "2". Text that
     * matches no case keeps the previous orderType.
     */
    private void applyOrderType(String resource) {
        int tab = -1;
        if ("0".equals(resourceType)) {
            switch (resource) {
                case "综合排序":
                    tab = 0;
                    break;
                case "创建时间从前到后":
                    tab = 2;
                    break;
                case "创建时间从后到前":
                    tab = 1;
                    break;
                case "业主意向从高到低":
                    tab = 3;
                    break;
                default:
                    break;
            }
            switch (tab) {
                case 0:
                    orderType = "0";
                    break;
                case 1:
                    orderType = "1";
                    break;
                case 2:
                    orderType = "2";
                    break;
                case 3:
                    orderType = "3";
                    break;
                default:
                    break;
            }
        } else {
            switch (resource) {
                case "综合排序":
                    tab = 0;
                    break;
                case "创建时间从前到后":
                    tab = 1;
                    break;
                case "创建时间从后到前":
                    tab = 2;
                    break;
                case "业主意向从高到低":
                    tab = 3;
                    break;
                default:
                    break;
            }
            switch (tab) {
                case 0:
                    orderType = "1";
                    break;
                case 1:
                    orderType = "2";
                    break;
                case 2:
                    orderType = "3";
                    break;
                case 3:
                    orderType = "4";
                    break;
                default:
                    break;
            }
        }
        // Any order choice restarts from page 1.
        pageNum = 1;
        fillData(true);
    }

    private void initFilterViews() {
        // The panel is built before setDropDownMenu runs, because its state view has to be in
        // filterViews by then.
        filterManager = LazyBusoppFilterPanel.getInstance(mContext, resourceType);
        filterManager.setArguments(getArguments());
        filterManager.setStateViewListener(() -> {
            onStateViewChanged();
        });
        // Clearing first keeps a repeated call from adding the same views twice.
        filterViews.clear();
        // Layout per type: renewals have no plain sort list, and type "2" has no range popup. The
        // position of each view is its tab position in the menu.
        if ("3".equals(resourceType)) {
            filterViews.add(rangePopup.getRangeView());
            filterViews.add(filterManager.getStateView());
            filterViews.add(sortPopup.getRangeView());
        } else if ("2".equals(resourceType)) {
            filterViews.add(sortPopup.getRangeView());
            filterViews.add(filterManager.getStateView());
            filterViews.add(listView);
        } else {
            filterViews.add(rangePopup.getRangeView());
            filterViews.add(sortPopup.getRangeView());
            filterViews.add(filterManager.getStateView());
            filterViews.add(listView);
        }
    }

    private void onStateViewChanged() {
        // Any state-filter change closes the menu and reloads from page 1.
        mDpHomeMenu.closeMenu();
        pageNum = 1;
        fillData(true);
    }

    @Override
    public boolean isRegistEvent() {
        // onEvent below relies on this fragment being registered for events.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the business-opportunity and clue adapters have timers to cancel.
        if (busoppAdapter != null) {
            busoppAdapter.cancelAllTimers();
        }
        if (clueAdapter != null) {
            clueAdapter.cancelAllTimers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Pair<Integer, NewBusoppDetailModel> model) {
        int itemIndex = model.first;
        // Ignores an index past the end of the current renewal list, for example one from before a
        // reload.
        if (renewalList == null || itemIndex >= renewalList.size()) {
            return;
        }
        OwnerRenewalListBean.DataListBean dataBean = renewalList.get(itemIndex);
        NewBusoppDetailModel detailModel = model.second;
        // The event is applied only when its renewal number matches the row at that index, so a
        // shifted list never gets another item's details.
        if (dataBean == null || detailModel == null || !detailModel.getRenewBusOppNum().equals(dataBean.renewBusOppNum)) {
            return;
        }
        dataBean.customerName = detailModel.getOwnerName();
        dataBean.agentEndDate = detailModel.getAgentEndDate();
        dataBean.renewBusOppAddress = detailModel.getRenewBusOppAddress();
        dataBean.customerPhone = detailModel.getOwnerPhone();
        dataBean.agentEndDays = detailModel.getAgentEndDays();
        dataBean.renewBusOppStatus = detailModel.getRenewBusOppStatus();
        dataBean.customerIntent = detailModel.getCustomerIntent();
        dataBean.nextOverTime = detailModel.getNextOverTime();
        renewAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFilterIntentDataSuccess(List<CommonKeyValueDictionaryInfo> dataList, String ownerIntent) {
        filterManager.setFilterIntentData(dataList);
        // A null ownerIntent means there is no preset to select in the panel.
        if (ownerIntent != null) {
            filterManager.syncOwnerIntent(ownerIntent);
        }
    }

    @Override
    public void getFilterContractStatusSuccess(List<CommonKeyValueDictionaryInfo> dataList) {
        filterManager.setFilterContractStatusData(dataList);
    }

    @Override
    public void getFilterBusoppDataSuccess(List<CommonKeyValueDictionaryInfo> dataList, String busOppStatus) {
        filterManager.setFilterBusoppData(dataList);
        if (busOppStatus != null) {
            filterManager.syncBusOppStatus(busOppStatus);
        }
        // This is the reply that always triggers a load, so a list's first page depends on the
        // business-status dictionary arriving.
        fillData(true);
    }

    @Override
    public void fillClueDataSuccess(NewClewListBean clewListBean, boolean hasToast) {
        // A null reply or a null list hides the list and shows the empty view, and the clue list
        // is kept as it was.
        if (clewListBean == null || clewListBean.dataList == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
            return;
        }
        // The count toast appears only for a first page, and only when hasToast is set.
        if (pageNum == 1) {
            clueList.clear();
            if (hasToast) {
                ToastUtils2.showToast("共" + clewListBean.dataCount + "个线索", 2000);
            }
        }
        clueList.addAll(clewListBean.dataList);
        // nextPageFlag 0 means no further page, so pull-to-load is turned off.
        if (clewListBean.nextPageFlag == 0) {
            swipeLayout.setCanLoadMore(false);
        } else {
            swipeLayout.setCanLoadMore(true);
        }
        // The empty view depends on this reply alone. It shows when there is no next page and this
        // page is empty, whatever earlier pages already added.
        if (clewListBean.nextPageFlag == 0 && clewListBean.dataList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            swipeLayout.setVisibility(View.VISIBLE);
        }
        clueAdapter.notifyDataSetChanged();
    }

    @Override
    public void fillBusoppDataSuccess(NewBusinessBean businessBean, boolean hasToast) {
        // Unlike the other lists, a null reply only stops load-more; the visibility of the list
        // and empty views stays as it was.
        if (businessBean == null || businessBean.dataList == null) {
            swipeLayout.setCanLoadMore(false);
            return;
        }
        if (pageNum == 1) {
            busoppList.clear();
            if (hasToast) {
                ToastUtils2.showToast("共" + businessBean.dataCount + "个商机", 2000);
            }
        }
        if (businessBean.dataList != null) {
            busoppList.addAll(businessBean.dataList);
        }
        if (businessBean.nextPageFlag == 0) {
            swipeLayout.setCanLoadMore(false);
        } else {
            swipeLayout.setCanLoadMore(true);
        }
        busoppAdapter.notifyDataSetChanged();
    }

    @Override
    public void fillEntryDataSuccess(NewEntryBean newEntryBean, boolean hasToast) {
        // A null reply hides the list, stops load-more and shows the empty view; entryList itself
        // is left as it was.
        if (newEntryBean == null || newEntryBean.dataList == null) {
            swipeLayout.setVisibility(View.GONE);
            swipeLayout.setCanLoadMore(false);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (pageNum == 1) {
            entryList.clear();
            if (hasToast) {
                ToastUtils2.showToast("共" + newEntryBean.dataCount + "个推荐商机", 2000);
            }
        }
        entryList.addAll(newEntryBean.dataList);
        if (newEntryBean.nextPageFlag == 0) {
            swipeLayout.setCanLoadMore(false);
        } else {
            swipeLayout.setCanLoadMore(true);
        }
        if (newEntryBean.nextPageFlag == 0 && newEntryBean.dataList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            swipeLayout.setVisibility(View.VISIBLE);
        }
        entryAdapter.notifyDataSetChanged();
    }

    @Override
    public void fillRenewalDataSuccess(OwnerRenewalListBean renewBusOppListBean, boolean hasToast) {
        if (renewBusOppListBean == null || renewBusOppListBean.dataList == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
            swipeLayout.setCanLoadMore(false);
            return;
        }
        // The same page-1 clear, append and load-more rules as the clue list apply here.
        if (pageNum == 1) {
            renewalList.clear();
            if (hasToast) {
                ToastUtils2.showToast("共" + renewBusOppListBean.dataCount + "个续约商机", 2000);
            }
        }
        renewalList.addAll(renewBusOppListBean.dataList);
        if (renewBusOppListBean.nextPageFlag == 0) {
            swipeLayout.setCanLoadMore(false);
        } else {
            swipeLayout.setCanLoadMore(true);
        }
        if (renewBusOppListBean.nextPageFlag == 0 && renewBusOppListBean.dataList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            swipeLayout.setVisibility(View.VISIBLE);
        }
        renewAdapter.notifyDataSetChanged();
        // Renewals also close the drop-down menu after every reply.
        mDpHomeMenu.closeMenu();
        // After a keyword search inside OwnerRenewalActivity, the panel's renewal filter
        // parameters are reset. The activity is then told whether this page came back empty.
        if (searchKeyWordBean != null && getActivity() instanceof OwnerRenewalActivity) {
            filterManager.resetRenewalFiltrateRequestParams();
            if (CollectionUtils.isEmpty(renewBusOppListBean.dataList)) {
                ((OwnerRenewalActivity) getActivity()).setNoSearchResult();
            } else {
                ((OwnerRenewalActivity) getActivity()).setSearchResult();
            }
        }
    }

    @Override
    public void rejectOrAcceptCancelBoSuccess() {
        ToastUtils2.showToast("操作成功");
        // Only a toast and an adapter redraw; no data is reloaded after the action.
        entryAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeClewHasLookOverSuccess(Long id, String firstStatus, String finalStatus) {
        // Opens the same clue detail screen that the clue adapter's listener opens in
        // startClueDetail.
        BusoppNavigator.startMyClueDetailActivityForResult((Activity) mContext, id, firstStatus, finalStatus, "1");
    }

    @Override
    public void syncFilterAgentEndDateStart(String agentEndDate) {
        // Skipped before initFilterViews has created the panel, or when the date is null or empty.
        if (filterManager == null || HousekeeperUtils.isEmpty(agentEndDate)) {
            return;
        }
        filterManager.syncAgentEndDateStart(agentEndDate);
    }

    @Override
    public void syncFilterAgentEndDateEnd(String agentEndDate) {
        if (filterManager == null || HousekeeperUtils.isEmpty(agentEndDate)) {
            return;
        }
        filterManager.syncAgentEndDateEnd(agentEndDate);
    }

    @Override
    public void setFilterOwnerIntent(String customerIntent) {
        // Only null is rejected here; an empty string still reaches the panel, unlike in the two
        // date sync methods.
        if (filterManager == null || customerIntent == null) {
            return;
        }
        filterManager.setOwnerIntent(customerIntent);
    }

    /**
     * Board data requested in fillData for type "1" arrives here, and this fragment does nothing
     * with it.
     */
    @Override
    public void fillBoardSuccess(BusoppKanbanData boardData) {
    }
}
