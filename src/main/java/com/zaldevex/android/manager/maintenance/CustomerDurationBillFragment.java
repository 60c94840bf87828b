/*
 * Shows a paged list of duration bills that can be filtered by fee type, pay company and
 * bill-generation status through a three-tab drop-down menu, and searched by house source code or
 * account number. Each filter or search change resets page to 1 and calls requestBillList, which
 * sends every current filter field to the presenter. The presenter answers through
 * refreshDurationBillList or refreshDurationBillListFail, and sends pay company options through
 * refreshPayCompanyList. The shared page field decides whether a response replaces or extends the
 * list, and it is advanced only when the response reports more pages.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.adapter.GirdDropDownAdapter;
import com.zaldevex.android.manager.bean.MaintenanceDurationListBean;
import com.zaldevex.android.manager.bean.MaintenancePayCompanyBean;
import com.zaldevex.android.manager.maintenance.adapter.DurationBillAdapter;
import com.zaldevex.commonlib.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class CustomerDurationBillFragment extends GodFragment<DurationBillContract.DurationBillPresenter> implements View.OnClickListener, DurationBillContract.DurationBillView {

    private String feeType;
    private String payCompanyCode;
    private DurationBillAdapter billAdapter;
    private ImageView clearSearchImage;
    private LinearLayout searchTypeLayout;
    private TextView searchTypeText;
    private TextView searchText;
    private ImageView searchTypeArrow;
    private DropDownMenu dropDownMenu;
    private ListView feeTypeListView;
    private ListView payCompanyListView;
    private ListView billStatusListView;
    private GirdDropDownAdapter feeTypeAdapter;
    private GirdDropDownAdapter billStatusAdapter;
    private GirdDropDownAdapter payCompanyAdapter;
    private PopupWindow searchTypePopup;
    private String houseSourceCode;
    private String accountNumber;
    private SmartRefreshLayout smartRefreshLayout;
    private ZoRefreshHeaderView refreshHeader;
    private RecyclerView recyclerView;

    /**
     * headers and popupViews are parallel: tab i of the drop-down menu opens popupViews[i].
     */
    private List<String> headers = new ArrayList();
    private List<View> popupViews = new ArrayList();
    /**
     * Each names list is index-aligned with its codes list, so a row clicked in a list view maps
     * to the code at the same position.
     */
    private List<String> feeTypeNames = new ArrayList();
    private List<String> feeTypeCodes = new ArrayList();
    private List<String> billStatusNames = new ArrayList();
    private List<String> billStatusCodes = new ArrayList();
    private List<String> payCompanyNames = new ArrayList();
    private List<String> payCompanyCodes = new ArrayList();
    /**
     * Next page to request. It starts at 1 and is incremented by refreshDurationBillList after a
     * response that has further pages.
     */
    private int page = 1;
    private final String ALL = "";
    private final String GENERATED = "1";
    private final String NOT_GENERATED = "0";
    private final String WATER_FEE = "sf";
    private final String ELECTRIC_FEE = "df";
    private final String GAS_FEE = "rqf";
    /**
     * Defaults to NOT_GENERATED to match the check mark set on index 2 of the status list, so the
     * first request already filters by that status.
     */
    private String billStatus = NOT_GENERATED;
    private final int REQUEST_CODE_SEARCH = 111;
    // true: search by house source code, false: search by account number
    private boolean searchByHouseCode = true;

    @Override
    public void initDatas() {
        super.initDatas();
        // feeType is still null here, so the first pay company request is made without a fee type.
        mPresenter.getPayCompanyList(feeType);
        requestBillList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_duration_bill_fragment_2;
    }

    @Override
    public DurationBillContract.DurationBillPresenter getPresenter() {
        return new CustomerDurationBillPresenter(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        searchTypeLayout = (LinearLayout) view.findViewById(R.id.search_type_layout);
        searchTypeText = (TextView) view.findViewById(R.id.search_type_text);
        searchTypeArrow = (ImageView) view.findViewById(R.id.search_type_arrow);
        searchText = (TextView) view.findViewById(R.id.tv_search_type);
        dropDownMenu = (DropDownMenu) view.findViewById(R.id.drop_down_menu_2);
        clearSearchImage = (ImageView) view.findViewById(R.id.clear_search_image);
        searchTypeLayout.setOnClickListener(this);
        searchText.setOnClickListener(this);
        clearSearchImage.setOnClickListener(this);
        initPopupWindow();
        initDropDownMenu();
    }

    @Override
    public void onClick(View view) {
        // Only three views are handled, but the tracking call at the end runs for every click.
        if (view.getId() == R.id.search_type_layout) {
            showPopupWindow();
        } else if (view.getId() == R.id.tv_search_type) {
            // type 12 is sent when searching by house code and 13 when searching by account
            // number; the typed key comes back through onActivityResult.
            Bundle bundle = new Bundle();
            if (searchByHouseCode) {
                bundle.putInt("type", 12);
            } else {
                bundle.putInt("type", 13);
            }
            ActivityRouter.openForResult(getContext(), "zaldevexCustomer://zrhousekeeper/SearchActivity", bundle, REQUEST_CODE_SEARCH);
        } else if (view.getId() == R.id.clear_search_image) {
            // Clearing restores the hint for the current mode, drops both search keys and reloads
            // from page 1.
            if (searchByHouseCode) {
                searchText.setHint("请输入房源编号进行搜索");
            } else {
                searchText.setHint("请输入户号进行搜索");
            }
            clearSearchImage.setVisibility(View.GONE);
            houseSourceCode = null;
            accountNumber = null;
            page = 1;
            requestBillList();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initDropDownMenu() {
        headers.clear();
        headers.add("费用项");
        headers.add("公缴单位名称");
        headers.add("账单生成状态");
        popupViews.clear();
        feeTypeListView = new ListView(getActivity());
        feeTypeNames.add("全部");
        feeTypeNames.add("水费");
        feeTypeNames.add("电费");
        feeTypeNames.add("燃气费");
        feeTypeCodes.add(ALL);
        feeTypeCodes.add(WATER_FEE);
        feeTypeCodes.add(ELECTRIC_FEE);
        feeTypeCodes.add(GAS_FEE);
        feeTypeAdapter = new GirdDropDownAdapter(getActivity(), feeTypeNames);
        feeTypeListView.setDividerHeight(0);
        feeTypeListView.setAdapter(feeTypeAdapter);
        popupViews.add(feeTypeListView);
        // For example, position 1 stores WATER_FEE and refetches pay companies for it. The pay
        // company filter is then reset to null, and its tab text and check mark are reset, because
        // the old company may not exist for the new fee type.
        feeTypeListView.setOnItemClickListener((parent, view, position, id) -> {
            feeType = feeTypeCodes.get(position);
            requestPayCompanyList();
            dropDownMenu.setTabText(feeTypeNames.get(position));
            dropDownMenu.closeMenu();
            feeTypeAdapter.setCheckItem(position);
            payCompanyCode = null;
            dropDownMenu.setTabText("公缴单位名称", 2);
            payCompanyAdapter.setCheckItem(0);
            page = 1;
            requestBillList();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        payCompanyListView = new ListView(getActivity());
        payCompanyAdapter = new GirdDropDownAdapter(getActivity(), payCompanyNames);
        payCompanyListView.setDividerHeight(0);
        payCompanyListView.setAdapter(payCompanyAdapter);
        popupViews.add(payCompanyListView);
        payCompanyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // payCompanyCodes is filled together with payCompanyNames in
                // refreshPayCompanyList, so the position picks the matching code.
                payCompanyCode = payCompanyCodes.get(position);
                payCompanyAdapter.setCheckItem(position);
                dropDownMenu.setTabText(payCompanyNames.get(position));
                dropDownMenu.closeMenu();
                page = 1;
                requestBillList();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        billStatusListView = new ListView(getActivity());
        billStatusNames.add("全部");
        billStatusNames.add("已生成");
        billStatusNames.add("未生成");
        billStatusCodes.add(ALL);
        billStatusCodes.add(GENERATED);
        billStatusCodes.add(NOT_GENERATED);
        billStatusAdapter = new GirdDropDownAdapter(getActivity(), billStatusNames);
        // Index 2 is the not-generated entry, matching the default billStatus.
        billStatusAdapter.setCheckItem(2);
        billStatusListView.setDividerHeight(0);
        billStatusListView.setAdapter(billStatusAdapter);
        popupViews.add(billStatusListView);
        billStatusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Position 0 gives ALL, 1 gives GENERATED and 2 gives NOT_GENERATED.
                billStatus = billStatusCodes.get(position);
                billStatusAdapter.setCheckItem(position);
                dropDownMenu.setTabText(billStatusNames.get(position));
                dropDownMenu.closeMenu();
                page = 1;
                requestBillList();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // The list area is inflated from a separate layout and given to the drop-down menu as the
        // content shown below its tabs.
        View contentView = View.inflate(getActivity(), R.layout.customer_duration_bill_fragment, null);
        smartRefreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.smart_refresh_layout_2);
        refreshHeader = (ZoRefreshHeaderView) contentView.findViewById(R.id.refresh_header);
        // Pull-to-refresh restarts from page 1.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestBillList();
        });
        // Load-more sends the current page unchanged, because refreshDurationBillList already
        // advanced it after the previous response.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestBillList();
        });
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view_24);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        billAdapter = new DurationBillAdapter();
        recyclerView.setAdapter(billAdapter);
        dropDownMenu.setDropDownMenu(headers, popupViews, contentView);
    }

    private void showPopupWindow() {
        // The arrow image is swapped while the popup is open, and the dismiss listener in
        // initPopupWindow swaps it back.
        searchTypeArrow.setImageResource(R.drawable.customer_duration_bill_fragment_drawable_2);
        searchTypePopup.showAsDropDown(searchTypeLayout);
    }

    private void initPopupWindow() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.customer_duration_bill_fragment_3, null);
        searchTypePopup = new PopupWindow(popupView, DensityUtils2.dp2px(110.0f), DensityUtils2.dp2px(100.0f));
        searchTypePopup.setContentView(popupView);
        // Focusable, outside-touchable and a background drawable together let a touch outside the
        // popup close it.
        searchTypePopup.setFocusable(true);
        searchTypePopup.setOutsideTouchable(true);
        searchTypePopup.setBackgroundDrawable(new BitmapDrawable());
        searchTypePopup.setOnDismissListener(() -> {
            searchTypeArrow.setImageResource(R.drawable.customer_duration_bill_fragment_drawable);
        });
        // Switches to account-number mode and drops the house code without reloading. The next
        // request simply omits that key.
        popupView.findViewById(R.id.customer_duration_bill_fragment_id_2).setOnClickListener(v -> {
            searchTypePopup.dismiss();
            searchTypeText.setText("按户号");
            searchText.setHint("请输入户号进行搜索");
            houseSourceCode = null;
            searchByHouseCode = false;
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Switches back to house-code mode and drops the account number, again without a reload.
        popupView.findViewById(R.id.customer_duration_bill_fragment_id).setOnClickListener(v -> {
            searchTypePopup.dismiss();
            searchTypeText.setText("按房源编号");
            searchText.setHint("请输入房源编号进行搜索");
            accountNumber = null;
            searchByHouseCode = true;
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void refreshPayCompanyList(List<MaintenancePayCompanyBean> list) {
        // Both lists are cleared together to stay index-aligned. A null or empty response leaves
        // the pay company tab with no entries.
        payCompanyNames.clear();
        payCompanyCodes.clear();
        if (!CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                payCompanyNames.add(list.get(i).getValue());
                payCompanyCodes.add(list.get(i).getKey());
            }
        }
        payCompanyAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshDurationBillList(MaintenanceDurationListBean data) {
        // Page 1 replaces the adapter contents, and later pages append. An empty result on any
        // page clears the list and shows the empty layout.
        if (!CollectionUtils.isEmpty(data.getResps())) {
            if (page == 1) {
                billAdapter.getData().clear();
                billAdapter.notifyDataSetChanged();
                billAdapter.setNewInstance(data.getResps());
            } else {
                billAdapter.addData(data.getResps());
            }
        } else {
            billAdapter.getData().clear();
            billAdapter.notifyDataSetChanged();
            billAdapter.setEmptyView(R.layout.customer_duration_bill_fragment_layout);
        }
        if (smartRefreshLayout != null) {
            // Example: page is 1 and totalPage is 3, so load-more stays on and page becomes 2.
            // After page 3 arrives, 3 < 3 fails and load-more is turned off.
            if (page < data.getTotalPage()) {
                smartRefreshLayout.setEnableLoadMore(true);
                page++;
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        finishLoading();
    }

    @Override
    public void refreshDurationBillListFail() {
        finishLoading();
    }

    /**
     * All six values are sent on every call. Null search keys and the null pay company mean no
     * filter on that field.
     */
    private void requestBillList() {
        mPresenter.getDurationBillList(feeType, payCompanyCode, billStatus, houseSourceCode, accountNumber, page);
    }

    private void requestPayCompanyList() {
        mPresenter.getPayCompanyList(feeType);
    }

    private void finishLoading() {
        // The null check lets this run safely if a response arrives before initDropDownMenu has
        // created the layout.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1111 only reloads page 1. It is distinct from REQUEST_CODE_SEARCH (111),
        // whose results fall through to the search-key handling below.
        if (requestCode == 1111) {
            page = 1;
            requestBillList();
            return;
        }
        // The key goes into the field for the current mode and the other key is cleared, so at
        // most one search key is sent. The key is also shown as the hint, and the clear icon
        // appears so the search can be undone.
        if (data != null && data.getStringExtra("searchKey") != null) {
            String stringExtra = data.getStringExtra("searchKey");
            if (searchByHouseCode) {
                houseSourceCode = stringExtra;
                accountNumber = null;
            } else {
                accountNumber = stringExtra;
                houseSourceCode = null;
            }
            clearSearchImage.setVisibility(View.VISIBLE);
            searchText.setHint(stringExtra);
            page = 1;
            requestBillList();
        }
    }
}
