/*
 * Shows a paged, filterable list of renewal business opportunities and keeps it in step with
 * drop-down filters, date chips, a sort popup and EventBus events. initViews builds the content
 * view, date chips, sort popup, organization and real-estate filters and the filter widget.
 * initDatas asks the presenter for filter options and the user's role. The role reply decides
 * which filter tabs the menu gets and which organization and real-estate lists are loaded. Each
 * filter, sort, date or swipe action sets pageIndex and sends sortCode, the widget's request model
 * and keyWordBean to the presenter, whose success callback replaces or appends rows in dataList.
 */
package com.gallera.housekeeperhire.renewbusopp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.CheckItemStringAdapter;
import com.gallera.housekeeperhire.event.BusOppRenewInfo;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.gallera.housekeeperhire.model.NewBusoppDetailModel;
import com.gallera.housekeeperhire.model.OwnerRenewalListBean;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;
import com.gallera.housekeeperhire.model.renewterminate.RenewDateOption;
import com.gallera.housekeeperhire.renewbusopp.activity.RenewBusOppListActivity;
import com.gallera.housekeeperhire.renewbusopp.adapter.RenewBusOppListAdapter;
import com.gallera.housekeeperhire.renewbusopp.adapter.RenewBusoppListDateOptionAdapter;
import com.gallera.housekeeperhire.renewterminate.utils.RenewDateUtil;
import com.gallera.housekeeperhire.renewterminate.widget.RenewDateOptionListener;
import com.gallera.housekeeperhire.renewterminate.widget.RenewFiltrateView;
import com.gallera.housekeeperhire.terminate.model.LoupanEvent;
import com.gallera.housekeeperhire.terminate.model.OrganEvent;
import com.gallera.housekeeperhire.terminate.model.OrganizationInfo;
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo;
import com.gallera.housekeeperhire.terminate.model.RoleInfo;
import com.gallera.housekeeperhire.terminate.widget.OrganizationFilterView;
import com.gallera.housekeeperhire.terminate.widget.RealEstateFilterView;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.ChannelFilterPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 续签商机tab
 */
public class RenewBusOppListFragment extends GodFragment<RenewBusOppListPresenter> implements RenewBusOppListContract.View2 {
    /**
     * Hosts the filter tabs above contentView; its tabs and panels are set only in
     * onReceiveRoleInfo, so nothing is shown in the menu until a role reply arrives.
     */
    DropDownMenu dropDownMenu;
    private SwipeControlDataLayout swipeLayout;

    private RecyclerView recyclerView;

    private ChannelFilterPopup sortView;
    private RenewBusOppListAdapter adapter;
    /**
     * Sort parameter sent with every list request; it starts as initialSortCode and is changed
     * only by applySortOption, to one of "1" to "4".
     */
    private String sortCode;

    private RenewFiltrateView filterWidget;
    private String searchInfo;
    /**
     * Set from outside through setSearchKeyWordBean and passed on every list request; when it is
     * non-null and the host is RenewBusOppListActivity, a successful load resets the widget's
     * request params and reports whether the search found rows.
     */
    private KeyWordBean keyWordBean;
    private OrganizationFilterView organizationFilterView;
    private RealEstateFilterView realEstateFilterView;
    /**
     * Null until onReceiveRoleInfo runs; onReceiveOrganizationInfo drops replies while it is null,
     * and the role code it holds picks the tab layout and request arguments.
     */
    private RoleInfo roleInfo;
    private View contentView;
    private RecyclerView dateOptionList;
    private RenewBusoppListDateOptionAdapter dateOptionAdapter;
    /**
     * Last range chosen from the date chips, mirrored into the filter widget; both are empty
     * strings once a chip is deselected.
     */
    private String agentEndDateStart;
    private String agentEndDateEnd;
    /**
     * 列表数据
     */
    private List<OwnerRenewalListBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Panels handed to dropDownMenu in the same order as its tab titles; cleared on each role
     * reply so a repeated reply rebuilds rather than duplicates the tabs.
     */
    private List<View> filterViews = new ArrayList<>();
    /**
     * One-based page number. Filter, sort and refresh paths reset it to 1 and loadMoreData
     * increments it; fillRenewalDataSuccess clears dataList only when it is 1, so the value must
     * be set before each request.
     */
    private int pageIndex = 1;
    /**
     * 默认综合排序
     */
    private String initialSortCode = "1";


    /**
     * 组织item监听
     */
    private OrganizationFilterView.OrganizationClickListener organizationListener = new OrganizationFilterView.OrganizationClickListener() {
        @Override
        public void onCommitClick() {
            //组织选择完成回调
            List<OrganizationInfo> list = organizationFilterView.getList5Select();
            dropDownMenu.closeMenuColor(getResources().getColor(R.color.colorPrimaryF56C6C));
            mPresenter.cityCode = organizationFilterView.getListSelectId(organizationFilterView.mAdapter1);
            mPresenter.warCode = organizationFilterView.getListSelectId(organizationFilterView.mAdapter2);
            mPresenter.deptCode = organizationFilterView.getListSelectId(organizationFilterView.mAdapter3);
            mPresenter.groupCode = organizationFilterView.getListSelectId(organizationFilterView.mAdapter4);
            if (!ListUtil.isEmpty(list)) {
                boolean isSelectAll = false;
                List<String> orderIdList = new ArrayList<>();
                // 判断是否选择了区域下面的全部
                for (OrganizationInfo organizationInfo : list) {
                    if (TextUtils.isEmpty(organizationInfo.getDeptCode())) {
                        isSelectAll = true;
                        break;
                    } else {
                        orderIdList.add(organizationInfo.getDeptCode());
                    }
                }
                if (isSelectAll) {
                    mPresenter.keeperIdList = null;
                } else {
                    mPresenter.keeperIdList = orderIdList;
                }
            } else {
                mPresenter.keeperIdList = null;
            }
            // Each commit restarts from page 1; finishLoading stops any swipe indicator already
            // running.
            pageIndex = 1;
            fillData(true);
            swipeLayout.finishLoading();
        }

        @Override
        public void onListItemClick(int position, String orgCode) {
            // Loads the next organization level for the clicked node; onReceiveOrganizationInfo
            // sends replies whose from value is 1 to the organization view and 2 to the
            // real-estate view, which is why the real-estate listener passes 2s instead.
            mPresenter.getOrganizationInfo(position, 1, 1, orgCode);
        }
    };
    /**
     * 楼盘监听
     */
    private RealEstateFilterView.OnRealEstateClickListener realEstateListener = new RealEstateFilterView.OnRealEstateClickListener() {
        @Override
        public void onCommitClick() {
            // An empty selection clears all three village filters and restores the normal tab
            // colour; otherwise the tab is highlighted and villageIdList holds the chosen ids, or
            // null when an entry with an empty id (the all option) is among them.
            List<RealEstateInfo.RealEstate> list = realEstateFilterView.getList3Select();
            if (!ListUtil.isEmpty(list)) {
                dropDownMenu.closeMenuColor(getResources().getColor(R.color.colorPrimaryF56C6C));
                mPresenter.villageCityCode = realEstateFilterView.getListSelectId(realEstateFilterView.mAdapter1);
                mPresenter.villageDeptCode = organizationFilterView.getListSelectId(realEstateFilterView.mAdapter2);
                boolean isSelectAll = false;
                List<String> orderIdList = new ArrayList<>();
                for (RealEstateInfo.RealEstate realEstate : list) {
                    if (TextUtils.isEmpty(realEstate.getId())) {
                        isSelectAll = true;
                        break;
                    } else {
                        orderIdList.add(realEstate.getId());
                    }
                }
                if (isSelectAll) {
                    mPresenter.villageIdList = null;
                } else {
                    mPresenter.villageIdList = orderIdList;
                }
            } else {
                mPresenter.villageCityCode = null;
                mPresenter.villageDeptCode = null;
                mPresenter.villageIdList = null;
                dropDownMenu.closeMenuColor(getResources().getColor(R.color.colorTextLevel2));
            }
            pageIndex = 1;
            fillData(true);
            swipeLayout.finishLoading();
        }

        @Override
        public void onListItemClick(int position, String orgCode) {
            // Position 3 is the estate list; its request depends on the role code. Roles 4, 5 and
            // 6 use the clicked orgCode with mode 1, role 3 uses the user's dept code with mode 1,
            // role 2 uses it with mode 2, role 1 uses mode 3 with an empty code, and any other
            // code requests nothing. Other positions load organization levels for the real-estate
            // view.
            if (position == 3) {
                //楼盘搜索
                if ("5".equals(roleInfo.getRoleCode()) ||
                        "6".equals(roleInfo.getRoleCode()) ||
                        "4".equals(roleInfo.getRoleCode())) {
                    mPresenter.getRealEstate(1, orgCode);
                } else if ("3".equals(roleInfo.getRoleCode())) {
                    mPresenter.getRealEstate(1, UserPreferences.getAgentDeptCode());
                } else if ("2".equals(roleInfo.getRoleCode())) {
                    mPresenter.getRealEstate(2, UserPreferences.getAgentDeptCode());
                } else if ("1".equals(roleInfo.getRoleCode())) {
                    mPresenter.getRealEstate(3, "");
                }
            } else {
                //组织查找
                mPresenter.getOrganizationInfo(position, 2, 2, orgCode);
            }
        }
    };
    /**
     * Handed to the sort popup so it can drive the menu: 1100 closes it and reloads page 1, 1101
     * also sets the tab text from the bundle's tabText, using a default label when that is empty,
     * and 1102 only closes the menu.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 判断消息
            switch (msg.what) {
                case 1100:
                    dropDownMenu.closeMenu();
                    pageIndex = 1;
                    fillData(true);
                    break;
                case 1101:
                    Bundle dataBundle = msg.getData();
                    dropDownMenu.setTabText(TextUtils.isEmpty(dataBundle.getString("tabText")) ? "渠道" : dataBundle.getString("tabText"));
                    dropDownMenu.closeMenu();
                    pageIndex = 1;
                    fillData(true);
                    break;
                case 1102:
                    dropDownMenu.closeMenu();
                    break;
            }
        }
    };

    @Override
    public RenewBusOppListPresenter getPresenter() {
        // Supplies a new presenter wired to this fragment as its view.
        return new RenewBusOppListPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle savedInstanceState) {
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.free_transfer_fragment;
    }


    @Override
    public void initViews(View rootView) {
        //筛选菜单栏
        dropDownMenu = rootView.findViewById(com.gallera.commonlib.R.id.dropDownMenu);
        // Inflated on its own because it is passed as the content area to
        // dropDownMenu.setDropDownMenu in onReceiveRoleInfo rather than being part of the fragment
        // layout.
        contentView = View.inflate(mContext, R.layout.fragment_free_transfer, null);
        swipeLayout = contentView.findViewById(R.id.scl);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        swipeLayout.setOnRefreshListener(this::refreshData);
        swipeLayout.setOnLoadMoreListener(this::loadMoreData);
        dateOptionList = contentView.findViewById(R.id.date_list);
        // Date chips sit in a four-column grid and start from getRecent3month(false, false);
        // onReceiveRoleInfo reads entries 0 and 2 of the same list, so it must hold at least three
        // options.
        dateOptionList.setLayoutManager(new GridLayoutManager(mContext, 4));
        dateOptionAdapter = new RenewBusoppListDateOptionAdapter(R.layout.item_free_transfer_filter_option, new RenewDateOptionListener() {
            @Override
            public void onDateOptionClick(RenewDateOption item) {
                onDateOptionSelected(item);
            }
        });
        dateOptionList.setAdapter(dateOptionAdapter);
        dateOptionAdapter.setNewInstance(RenewDateUtil.Companion.getRecent3month(false, false));
        sortView = new ChannelFilterPopup(mContext, messageHandler);
        organizationFilterView = new OrganizationFilterView(mContext);
        // 楼盘组件
        realEstateFilterView = new RealEstateFilterView(mContext);
        organizationFilterView.setOnOrganizationClickListener(organizationListener);
        realEstateFilterView.setMOnRealEstateClickListener(realEstateListener);
        // The widget gets the fragment arguments, and its getRenewDataModel is read on every list
        // request, so its state feeds all loads.
        filterWidget = RenewFiltrateView.getInstance(mContext, false);
        filterWidget.setArguments(getArguments());
        filterWidget.setStateViewListener(new RenewFiltrateView.RenewFiltrateListener() {
            @Override
            public void onConfirm() {
                dropDownMenu.closeMenu();
                pageIndex = 1;
                fillData(true);
            }

            @Override
            public void onTabSelect(boolean isHighlight) {
                // Picks the menu position whose colour reflects the widget's highlight: 2 for
                // roles 6, 5 and 1, 4 for roles 4, 3 and 2, and -1 when no role is known yet or
                // the code is another value.
                int index = -1;
                if (roleInfo != null) {
                    if ("6".equals(roleInfo.getRoleCode()) || "5".equals(roleInfo.getRoleCode())
                            || "1".equals(roleInfo.getRoleCode())) {
                        index = 2;
                    } else if ("4".equals(roleInfo.getRoleCode()) || "3".equals(roleInfo.getRoleCode())
                            || "2".equals(roleInfo.getRoleCode())) {
                        index = 4;
                    }
                }

                if (isHighlight) {
                    dropDownMenu.setTabTextPosColor(getResources().getColor(R.color.colorPrimaryF56C6C), index);
                } else {
                    dropDownMenu.setTabTextPosColor(getResources().getColor(R.color.colorTextLevel1), index);

                }
            }
        });
        // A contract date change inside the widget replaces the chips with a freshly built list.
        filterWidget.setmOnChangeContractDateListener(new RenewFiltrateView.OnChangeContractDateListener() {
            @Override
            public void onChangeContractDate() {
                dateOptionAdapter.setNewInstance(RenewDateUtil.Companion.getRecent3month(false, false));
            }
        });
        // The popup's first item and sortCode "1" are set together so the checked item and the
        // request parameter agree before any user choice.
        sortView.setCheckPosition(0);
        sortCode = initialSortCode;
        setupAdapter();
        // The empty-state view stays off until the first response; fillRenewalDataSuccess turns it
        // on.
        adapter.showNoResourceView(false);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        pageIndex = 1;
        fillData(true);
        // finishLoading runs right after the request is sent, not when the reply comes back.
        swipeLayout.finishLoading();
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Moves to the next page and requests it with refresh false; fillRenewalDataSuccess
        // appends because pageIndex is then above 1.
        pageIndex++;
        fillData(false);
        swipeLayout.finishLoading();
    }

    private void onDateOptionSelected(RenewDateOption dateOption) {
        int index = -1;
        // Maps the chip code to an index; only the first three chips send a request, so custom
        // (index 3) and unknown codes do nothing here. Example: selecting next_month requests its
        // own start and end; deselecting any of the three requests with empty strings, which
        // clears the range.
        String code = dateOption.getCode();
        switch (code) {
            case "now_month":
                index = 0;
                break;
            case "third_month":
                index = 1;
                break;
            case "next_month":
                index = 2;
                break;
            case "custom":
                index = 3;
                break;
            default:
                break;
        }

        if (index == 0 || index == 1 || index == 2) {
            if (dateOption.getSelected()) {
                String startTime = dateOption.getStartTime();
                String endTime = dateOption.getEndTime();
                fillRenewalDataByDate(startTime, endTime);
            } else {
                fillRenewalDataByDate("", "");
            }
        }
    }

    private void fillRenewalDataByDate(String agentEndDateStart, String agentEndDateEnd) {
        this.agentEndDateStart = agentEndDateStart;
        this.agentEndDateEnd = agentEndDateEnd;
        //日期查询强制调用接口
        pageIndex = 1;
        // The range is written into the filter widget before its request model is read on the next
        // step, so the widget and this fragment hold the same dates.
        filterWidget.syncAgentEndDateStart(this.agentEndDateStart);
        filterWidget.syncAgentEndDateEnd(this.agentEndDateEnd);
        // Same request as fillData(true), sent straight to the presenter after pageIndex is reset
        // to 1.
        mPresenter.fillRenewalData(true, pageIndex, sortCode, filterWidget.getRenewDataModel(), keyWordBean);
    }

    // 搜索关键词
    public void setSearchInfo(String search) {
        this.searchInfo = search;
    }

    public void setSearchKeyWordBean(KeyWordBean beanInfo) {
        this.keyWordBean = beanInfo;
    }

    // 填充数据
    public void fillData(boolean refresh) {
        // Single path to the presenter for list loads; callers set pageIndex first, and refresh
        // tells the presenter whether this is a first-page load.
        mPresenter.fillRenewalData(refresh, pageIndex, sortCode, filterWidget.getRenewDataModel(), keyWordBean);
    }

    @Override
    public void initDatas() {
        //获取意向筛选项
        mPresenter.getFilterIntentData();
        //获取合同状态
        mPresenter.getFilterContractStatus();
        mPresenter.getRoleInfoByKeeperId();
        //请求列表数据
        if (!HousekeeperUtils.isEmpty(filterWidget.getBusOppStatus())) {
            fillData(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the menu's current tab to none each time the fragment comes back.
        dropDownMenu.setCurrentTabPosition(-1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the menu on pause and on stop keeps a drop-down panel from staying open when the
        // screen is left.
        dropDownMenu.closeMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        dropDownMenu.closeMenu();
    }

    private void setupAdapter() {
        // Rows are later changed by mutating dataList and calling notifyDataSetChanged, never by
        // handing the adapter a new list.
        adapter = new RenewBusOppListAdapter(mContext, getChildFragmentManager(), dataList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bindOrderItemClick();
    }

    private void bindOrderItemClick() {
        // Routes sort popup clicks to onOrderItemSelected.
        sortView.setOnOrderItemClickListener((position, sort, itemAdapter) -> onOrderItemSelected(position, sort, itemAdapter));
    }

    /**
     * Checks the chosen item, turns its label into sortCode, closes the menu and reloads from page
     * 1.
     */
    private void onOrderItemSelected(int position, String text, CheckItemStringAdapter adapter) {
        // 设置选择的item
        adapter.setCheckItem(position);
        // 更新排序并隐藏菜单
        applySortOption(text);
        dropDownMenu.closeMenu();
        // 重新加载数据
        pageIndex = 1;
        fillData(true);
    }


    private void applySortOption(String text) {
        // Label to index, then index to code. Example: 业主意向从高到低 gives index 2 and sortCode "3". A
        // label outside the four cases leaves index at -1 and sortCode unchanged.
        int index = -1;
        switch (text) {
            case "综合排序":
                index = 0;
                break;
            case "合同剩余时间从小到大":
                index = 1;
                break;
            case "业主意向从高到低":
                index = 2;
                break;
            case "合同剩余时间从大到小":
                index = 3;
                break;
        }
        switch (index) {
            case 0:
                sortCode = "1";
                break;
            case 1:
                sortCode = "2";
                break;
            case 2:
                sortCode = "3";
                break;
            case 3:
                sortCode = "4";
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 刷新续签商机状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Pair<Integer, NewBusoppDetailModel> event) {
        // The position from the event is checked against the list size, and the row is updated
        // only if its bus-opp number matches the model's, so a position that now points at another
        // row is ignored.
        int position = event.first;

        if (dataList != null && position < dataList.size()) {
            OwnerRenewalListBean.DataListBean item = dataList.get(position);
            NewBusoppDetailModel model = event.second;

            if (item != null && model != null && model.getRenewBusOppNum().equals(item.renewBusOppNum)) {
                //更新列表信息
                item.customerName = model.getOwnerName();
                item.agentEndDate = model.getAgentEndDate();
                item.renewBusOppAddress = model.getRenewBusOppAddress();
                item.customerPhone = model.getOwnerPhone();
                item.agentEndDays = model.getAgentEndDays();
                item.renewBusOppStatus = model.getRenewBusOppStatus();
                item.customerIntent = model.getCustomerIntent();
                item.nextOverTime = model.getNextOverTime();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Organization and real-estate item events only close the menu; no reload happens here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrganEvent(OrganEvent event) {
        //接受组织Item点击事件
        dropDownMenu.closeMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoupanEvent(LoupanEvent event) {
        //接受楼盘Item点击事件
        dropDownMenu.closeMenu();
    }


    // 意向筛选
    @Override
    public void getFilterIntentDataSuccess(List<CommonKeyValueDictionaryInfo> list, String clueInfoId) {
        filterWidget.setFilterIntentData(list);
    }

    // 合同状态筛选
    @Override
    public void getFilterContractStatusSuccess(List<CommonKeyValueDictionaryInfo> list) {
        filterWidget.setFilterContractStatusData(list);
    }

    // 商机状态筛选
    @Override
    public void getFilterBusoppDataSuccess(List<CommonKeyValueDictionaryInfo> list, String clueInfoId) {
        filterWidget.setFilterBusoppData(list);
        fillData(true);
    }

    @Override
    public void fillRenewalDataSuccess(OwnerRenewalListBean renewalListBean, boolean isNeedToast) {
        // From the first response on, the adapter may show its empty-state view.
        adapter.showNoResourceView(true);
        // A null response or null list keeps the current rows and stops further paging.
        if (renewalListBean == null || renewalListBean.dataList == null) {
            swipeLayout.setVisibility(View.VISIBLE);//显示没有结果
            swipeLayout.setCanLoadMore(false);
        } else {
            // Page 1 replaces the rows and may toast the total count; later pages append. Example:
            // page 1 with dataCount 37 clears dataList, adds that page and shows the count.
            if (pageIndex == 1) {
                dataList.clear();
                if (isNeedToast) {
                    ToastUtils2.showToast("共" + renewalListBean.dataCount + "个续约商机", 2000);
                }
            }
            dataList.addAll(renewalListBean.dataList);
            // A nextPageFlag of 0 ends paging; any other value allows loading the next page.
            if (renewalListBean.nextPageFlag == 0) {
                swipeLayout.setCanLoadMore(false);
            } else {
                swipeLayout.setCanLoadMore(true);

            }
            adapter.notifyDataSetChanged();
            dropDownMenu.closeMenu();
            // In search mode the host is told whether this page was empty, after the widget's
            // request params are reset.
            if (keyWordBean != null && getActivity() instanceof RenewBusOppListActivity) {
                filterWidget.resetRenewalFiltrateRequestParams();
                if (CollectionUtils.isEmpty(renewalListBean.dataList)) {
                    ((RenewBusOppListActivity) getActivity()).setNoSearchResult();
                } else {
                    ((RenewBusOppListActivity) getActivity()).setSearchResult();
                }
            }
        }
    }


    @Override
    public void onReceiveRoleInfo(RoleInfo roleInfo) {
        // The role is stored in the fragment, widget, presenter and both filter views, then drives
        // the first organization and estate requests. For roles 6 and 5 the widget's default range
        // runs from the start of date option 0 to the end of option 2, covering the three offered
        // periods.
        this.roleInfo = roleInfo;
        if (filterWidget != null) {
            filterWidget.setmRoleInfo(this.roleInfo);
        }
        mPresenter.roleInfo = roleInfo;
        organizationFilterView.setRoleCode(roleInfo.getRoleCode());
        realEstateFilterView.setRoleCode(roleInfo.getRoleCode());
        if ("6".equals(roleInfo.getRoleCode())) {
            //获取组织信息
            mPresenter.getOrganizationInfo(1, 1, 1, UserPreferences.getAgentDeptCode());
            if (filterWidget != null) {
                filterWidget.syncAgentEndDateStart(RenewDateUtil.Companion.getRecent3month(false, false).get(0).getStartTime());
                filterWidget.syncAgentEndDateEnd(RenewDateUtil.Companion.getRecent3month(false, false).get(2).getEndTime());
            }
        } else if ("5".equals(roleInfo.getRoleCode())) {
            mPresenter.getOrganizationInfo(2, 1, 1, UserPreferences.getAgentDeptCode());
            mPresenter.getOrganizationInfo(2, 2, 2, UserPreferences.getAgentDeptCode());
            if (filterWidget != null) {
                filterWidget.syncAgentEndDateStart(RenewDateUtil.Companion.getRecent3month(false, false).get(0).getStartTime());
                filterWidget.syncAgentEndDateEnd(RenewDateUtil.Companion.getRecent3month(false, false).get(2).getEndTime());
            }
        } else if ("4".equals(roleInfo.getRoleCode())) {
            mPresenter.getOrganizationInfo(3, 1, 1, UserPreferences.getAgentDeptCode());
        } else if ("3".equals(roleInfo.getRoleCode())) {
            mPresenter.getOrganizationInfo(4, 1, 1, UserPreferences.getAgentDeptCode());
            // 获取楼盘
            mPresenter.getRealEstate(1, UserPreferences.getAgentDeptCode());
        } else if ("2".equals(roleInfo.getRoleCode())) {
            mPresenter.getOrganizationInfo(5, 1, 1, UserPreferences.getAgentDeptCode());
            // 获取楼盘
            mPresenter.getRealEstate(2, UserPreferences.getAgentDeptCode());
        } else if ("1".equals(roleInfo.getRoleCode())) {
            // 获取楼盘
            mPresenter.getRealEstate(3, UserPreferences.getAgentDeptCode());
        }
        // 筛选参数
        mPresenter.getFilterBusoppData();
        // Tab titles and panels are added in matching order: roles 6 and 5 get 组织, roles 4, 3 and
        // 2 get 组织 and 楼盘, role 1 gets 楼盘, and every role ends with 筛选 and 排序. An unknown code
        // gets only the last two.
        filterViews.clear();
        List<String> titleArray = new ArrayList<>();
        if ("6".equals(roleInfo.getRoleCode())) {
            titleArray.add("组织");
            filterViews.add(organizationFilterView.getFilterView());
        } else if ("5".equals(roleInfo.getRoleCode())) {
            titleArray.add("组织");
            filterViews.add(organizationFilterView.getFilterView());
        } else if ("4".equals(roleInfo.getRoleCode())) {
            titleArray.add("组织");
            titleArray.add("楼盘");
            filterViews.add(organizationFilterView.getFilterView());
            filterViews.add(realEstateFilterView.getView());
        } else if ("3".equals(roleInfo.getRoleCode())) {
            titleArray.add("组织");
            titleArray.add("楼盘");
            filterViews.add(organizationFilterView.getFilterView());
            filterViews.add(realEstateFilterView.getView());
        } else if ("2".equals(roleInfo.getRoleCode())) {
            titleArray.add("组织");
            titleArray.add("楼盘");
            filterViews.add(organizationFilterView.getFilterView());
            filterViews.add(realEstateFilterView.getView());
        } else if ("1".equals(roleInfo.getRoleCode())) {
            // 直接加载楼盘信息
            titleArray.add("楼盘");
            filterViews.add(realEstateFilterView.getView());
        }
        titleArray.add("筛选");
        titleArray.add("排序");
        filterViews.add(filterWidget.getStateView());
        filterViews.add(sortView.getRangeView());
        dropDownMenu.setDropDownMenu(titleArray, filterViews, contentView);
        sortView.setRenewalOrNot(true);
    }

    /**
     * When the role request fails, the menu tabs are never built, but bus-opp options are still
     * loaded so getFilterBusoppDataSuccess can send the first list request.
     */
    @Override
    public void onReceiveRoleInfoErr() {
        //角色接口请求失败时，加载商机类型筛选
        mPresenter.getFilterBusoppData();
    }

    @Override
    public void onReceiveRealEstate(List<RealEstateInfo.RealEstate> realEstates) {
        // 获取到小区列表
        realEstateFilterView.setRealEstate(realEstates);
    }

    @Override
    public void onReceiveOrganizationInfo(int listDep, int from, List<OrganizationInfo> organizationInfos) {
        // 获取到组织列表
        if (roleInfo == null) {
            return;
        }
        // Replies with from 1 fill the organization view. For role 6 at level 1 and role 4 at
        // level 3, a deep copy also fills the real-estate view (at level 2 for role 4), so the two
        // views never share the same objects.
        if (from == 1) {
            organizationFilterView.setData(listDep, organizationInfos);
            // 拿到组织信息之后同步到楼盘信息中
            if ("6".equals(roleInfo.getRoleCode()) && listDep == 1) {
                List<OrganizationInfo> copied = CollectionUtils.deepCopy(organizationInfos);
                realEstateFilterView.setOrganizationData(listDep, copied);
            }
            // 拿到组织信息之后同步到楼盘信息中
            if ("4".equals(roleInfo.getRoleCode()) && listDep == 3) {
                List<OrganizationInfo> copied = CollectionUtils.deepCopy(organizationInfos);
                realEstateFilterView.setOrganizationData(2, copied);//这里的2实质代表子选项的下标
            }
        } else if (from == 2) {//楼盘组织
            // Replies with from 2 belong to the real-estate view's own organization levels and are
            // not copied.
            realEstateFilterView.setOrganizationData(listDep, organizationInfos);
        }
    }

    /**
     * 刷新商机页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshItem(BusOppRenewInfo busOppRenewInfo) {
        // Updates the first row whose bus-opp number matches. Estimate fields are always copied,
        // the remark only when non-empty. A non-empty grade replaces the first tag containing
        // 商机评级, or is appended, or starts a new tag list; an empty grade leaves tags as they are.
        // Example: tags [商机评级B] with grade A become [商机评级A]. The adapter is refreshed even when no
        // row matched.
        if (busOppRenewInfo == null || ListUtil.isEmpty(dataList)) return;
        for (int i = 0; i < dataList.size(); i++) {
            OwnerRenewalListBean.DataListBean item = dataList.get(i);
            if (item.renewBusOppNum.equals(busOppRenewInfo.busOppNum)) {
                // 更新预计时间
                item.estimateDate = busOppRenewInfo.estimateRenewDate;
                item.estimateDateDays = busOppRenewInfo.estimateDateDays;
                // 更新最近跟进记录
                if (!TextUtils.isEmpty(busOppRenewInfo.remark)) {
                    item.latestFollow = busOppRenewInfo.remark;
                }

                // 已有商机评级时替换，否则新建评级标签
                if (!ListUtil.isEmpty(item.markList)) {
                    boolean replaced = false;
                    for (int j = 0; j < item.markList.size(); j++) {
                        String gradeStr = item.markList.get(j);
                        if (gradeStr != null && gradeStr.contains("商机评级") && !TextUtils.isEmpty(busOppRenewInfo.keeperGrade)) {
                            item.markList.set(j, "商机评级" + busOppRenewInfo.keeperGrade);
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced && !TextUtils.isEmpty(busOppRenewInfo.keeperGrade)) {
                        item.markList.add("商机评级" + busOppRenewInfo.keeperGrade);
                    }
                } else {
                    if (!TextUtils.isEmpty(busOppRenewInfo.keeperGrade)) {
                        List<String> grades = new ArrayList<>();
                        grades.add("商机评级" + busOppRenewInfo.keeperGrade);
                        item.markList = grades;
                    }
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
