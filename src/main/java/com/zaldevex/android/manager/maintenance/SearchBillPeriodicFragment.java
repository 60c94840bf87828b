/*
 * Shows a filterable list of periodic bills and reloads it from the server whenever filters change
 * or the page resumes. findView builds a two-tab drop-down menu: the first tab picks a time sort
 * order and the second an audit status. Each pick stores a request value in sortOrder or
 * auditStatus, then calls searchOrderList, which posts the stored filters and refills the shared
 * bills list behind billAdapter. Tapping a row or its icon records the row and opens a detail
 * page. The next onResume then reloads the list and scrolls back to that row.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.GirdDropDownAdapter;
import com.zaldevex.android.manager.bean.SearchBillPeriodicListBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter state kept in its fields outlives single requests, so every later reload reuses
 * whatever sort and audit values were last picked.
 */
public class SearchBillPeriodicFragment extends BaseFragment {

    /**
     * Tab labels; their order must match dropDownViews, since the menu pairs them by position.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<String> sortOptions = new ArrayList<>();
    private List<String> auditOptions = new ArrayList<>();
    /**
     * Request value for sortByTime, either asc or desc. It stays unset until the user first picks
     * a sort option.
     */
    public String sortOrder;
    /**
     * Request value for auditStatus, set only by setAuditStatus. The first option stores an empty
     * string, which drops the filter from the request.
     */
    public String auditStatus;

    /**
     * Row index recorded on a row tap and passed as showPosition on the next reload.
     */
    public int selectedPosition;

    public DropDownMenu dropDownMenu;
    private ListView statusListView;
    private ListView sortListView;
    private GirdDropDownAdapter statusAdapter;
    private GirdDropDownAdapter sortAdapter;
    private List<View> dropDownViews = new ArrayList<>();
    private PullToRefreshListView listView;
    /**
     * Backing list shared by billAdapter and onSuccess. It is refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<SearchBillPeriodicListBean.Data> bills = new ArrayList<>();
    private CommonAdapter2<SearchBillPeriodicListBean.Data> billAdapter;
    /**
     * Starts empty, so the first onResume runs the unfiltered default search.
     */
    private String searchInfo = "";
    // set when a detail page is opened, so onResume reloads at the selected position
    private boolean pendingSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and kept in rootView, which findView reads
        // afterwards.
        rootView = inflater.inflate(R.layout.fragment_search_bill_periodic, null);
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // fillStateData runs first, so the lists handed to the adapters and the menu already hold
        // their entries when findView builds them.
        fillStateData();
        findView();
    }

    private void fillStateData() {
        // Each list is cleared before filling, so a repeated call does not duplicate entries. The
        // labels must match the case strings in setSortOrder and setAuditStatus exactly, or a pick
        // changes nothing.
        tabTitles.clear();
        tabTitles.add("生成时间");
        tabTitles.add("审核状态");
        sortOptions.clear();
        sortOptions.add("由远到近");
        sortOptions.add("由近到远");
        auditOptions.clear();
        auditOptions.add("全部");
        auditOptions.add("待审核");
        auditOptions.add("审核通过");
        auditOptions.add("审核驳回");
        auditOptions.add("无效");
    }

    @Override
    protected void fillData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored search text and no detail page opened, the list loads with the current
        // filters at row 0. If search text is stored and no detail page was opened, no request is
        // made and the rows stay as they are.
        if (StringUtils.isEmpty(searchInfo) && !pendingSearch) {
            searchOrderList("", "", 0);
        } else if (pendingSearch) {
            pendingSearch = false;
            searchOrderList(searchInfo, "", selectedPosition);
        }

        dropDownMenu.setCurrentTabPosition(-1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The drop-down is closed whenever the fragment leaves the foreground, so the page comes
        // back with it shut.
        dropDownMenu.closeMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        dropDownMenu.closeMenu();
    }

    @Override
    protected void findView() {
        dropDownMenu = (DropDownMenu) rootView.findViewById(R.id.dropDownMenu);
        View view = View.inflate(getActivity(), R.layout.simple_dropdown_pull_to_refresh_2, null);
        listView = (PullToRefreshListView) view.findViewById(R.id.lv);
        listView.setDividerPadding(0);
        // Pull gestures are disabled, so the list reloads only through onResume and the filter
        // picks.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        // statusListView shows sortOptions and sortListView shows auditOptions. Changes to the
        // lists must follow this pairing, not the field names.
        statusListView = new ListView(getActivity());
        statusAdapter = new GirdDropDownAdapter(getActivity(), sortOptions);
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(statusAdapter);

        sortListView = new ListView(getActivity());
        sortAdapter = new GirdDropDownAdapter(getActivity(), auditOptions);
        sortListView.setDividerHeight(0);
        sortListView.setAdapter(sortAdapter);
        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                setSortOrder(sortOptions.get(position));
                // A filter pick always searches with no search text at row 0, which also clears
                // any stored searchInfo. The other filter's stored value is still sent.
                searchOrderList("", "", 0);
                dropDownMenu.setTabText(sortOptions.get(position));
                dropDownMenu.closeMenu();
                statusAdapter.setCheckItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                setAuditStatus(auditOptions.get(position));
                searchOrderList("", "", 0);
                dropDownMenu.setTabText(auditOptions.get(position));
                dropDownMenu.closeMenu();
                sortAdapter.setCheckItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // Order here gives the first tab the sort list and the second tab the audit list, matching
        // tabTitles.
        dropDownViews.clear();
        dropDownViews.add(statusListView);
        dropDownViews.add(sortListView);

        //init content view
        dropDownMenu.setDropDownMenu(tabTitles, dropDownViews, view);

        // Every row is bound from bills by position, and the same position is used later to look
        // up the tapped bill.
        billAdapter = new CommonAdapter2<SearchBillPeriodicListBean.Data>(getActivity(), bills, R.layout.item_list_deliver_bill_search) {
            @Override
            public void convert(final ViewHolder2 holder, final SearchBillPeriodicListBean.Data data, final int position) {
                super.convert(holder, data, position);

                // The top spacer shows only above the first row.
                if (position == 0) {
                    holder.setVisibility(R.id.view_top, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.view_top, View.GONE);
                }

                // The divider is hidden only on the last row, checked against the current size of
                // bills.
                if (position == bills.size() - 1) {
                    holder.setVisibility(R.id.line, View.GONE);
                } else {
                    holder.setVisibility(R.id.line, View.VISIBLE);
                }

                holder.setText(R.id.tv_house_label, "房源编号:");
                holder.setText(R.id.tv_owner_name_label, "产权地址:");
                holder.setText(R.id.tv_created_time_label, "生成时间:");
                holder.setText(R.id.tv_should_pay_amount_label, "账单金额:");
                holder.setText(R.id.tv_audit_status_label, "审核状态:");
                holder.setText(R.id.tv_audit_reason_label, "驳回原因:");

                holder.setText(R.id.tv_house_val, data.houseSourceCode);
                holder.setText(R.id.tv_address_val, data.address);
                holder.setText(R.id.tv_created_time_val, data.createTime);
                holder.setText(R.id.tv_should_pay_amount_val, data.shouldPayAmount);
                holder.setText(R.id.tv_audit_status, changeState(data.auditStatus));

                // Only rejected bills show the reason row. It is set to GONE in every other case
                // so that recycled views do not keep an old reason.
                if ("reject".equals(data.auditStatus)) {
                    holder.setText(R.id.tv_audit_reason, data.auditReason);
                    holder.setVisibility(R.id.rl_audit_reason, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_audit_reason, View.GONE);
                }

                holder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The flag and the row index are set before navigating, so the onResume
                        // that follows the detail page reloads and scrolls back. The icon passes 2
                        // as the last argument, while the row body passes 1.
                        pendingSearch = true;
                        selectedPosition = position;
                        ActivityNavigator.startEnterDisplayDetailActivity(getActivity(), bills.get(position).houseSourceCode,
                                bills.get(position).deliveryCode, "2");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Same flow as the icon click, but the row body passes 1 as the last argument.
                holder.setOnClickListener(R.id.ll_order_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        pendingSearch = true;
                        selectedPosition = position;
                        ActivityNavigator.startEnterDisplayDetailActivity(getActivity(), bills.get(position).houseSourceCode,
                                bills.get(position).deliveryCode, "1");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            // The binding in this class lives in the three-argument overload; this one does
            // nothing.
            @Override
            public void convert(ViewHolder2 helper, SearchBillPeriodicListBean.Data item) {
            }
        };

        listView.setAdapter(billAdapter);
    }

    /**
     * Example: choosing the second audit option stores wait_pass. The request then carries
     * sourceCode 3 and auditStatus wait_pass, plus sortByTime if a sort was picked, and the list
     * scrolls to showPosition 0 after loading.
     */
    public void searchOrderList(String searchInfo, final String emptyDesc, final int showPosition) {
        this.searchInfo = searchInfo;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sourceCode", "3");
        // Each filter is added only when StringUtils.isEmpty reports it non-empty, so an empty
        // audit value leaves that parameter out.
        if (!StringUtils.isEmpty(auditStatus))
            paramsMap.put("auditStatus", auditStatus);
        if (!StringUtils.isEmpty(sortOrder))
            paramsMap.put("sortByTime", sortOrder);
        if (!StringUtils.isEmpty(searchInfo))
            paramsMap.put("searchInfo", searchInfo);
        new NetRequest<SearchBillPeriodicListBean>(getActivity(), ApiUrls.devCrmUrl,
                "liveBill/getBillTotalDetailGroupDelivery", paramsMap,
                SearchBillPeriodicListBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(SearchBillPeriodicListBean searchBillBean) {
                // When the response or its data is null, the current rows stay on screen
                // unchanged.
                if (searchBillBean != null && searchBillBean.data != null) {
                    if (bills.size() > 0)
                        bills.clear();
                    // The adapter is notified in both branches, so cleared rows also disappear
                    // when the result is empty.
                    if (!searchBillBean.data.isEmpty()) {
                        bills.addAll(searchBillBean.data);
                        billAdapter.notifyDataSetChanged();
                        // Scrolls to the row recorded before the detail page opened, or to row 0
                        // after a filter pick.
                        listView.getRefreshableView().setSelection(showPosition);
                    } else {
                        billAdapter.notifyDataSetChanged();
                        // Only the exact value searchResult selects the no-result text. Any other
                        // value shows the no-data text.
                        if (!StringUtils.isEmpty(emptyDesc) && "searchResult".equals(emptyDesc)) {
                            View emptyView = ViewUtils.getListNoDataOrSearchWithoutResultView(getActivity(), "搜索无结果");
                            listView.setEmptyView(emptyView);
                        } else {
                            View emptyView = ViewUtils.getListNoDataOrSearchWithoutResultView(getActivity(), "暂无数据");
                            listView.setEmptyView(emptyView);
                        }
                    }
                }
            }

            @Override
            public void onError(BaseJson baseBean, VolleyError volleyError) {
                super.onError(baseBean, volleyError);
            }
        }.commonRequest();
    }

    /**
     * Turns a displayed audit label into its request code. A label that matches no case leaves the
     * stored value unchanged.
     */
    private void setAuditStatus(String auditStatus) {
        switch (auditStatus) {
            case "全部":
                this.auditStatus = "";
                return;
            case "待审核":
                this.auditStatus = "wait_pass";
                return;
            case "审核通过":
                this.auditStatus = "pass";
                return;
            case "审核驳回":
                this.auditStatus = "reject";
                return;
            case "无效":
                this.auditStatus = "auto_invalid";
                return;
            default:
                return;
        }
    }

    // maps an audit status code to its display text
    private String changeState(String state) {
        String result = "";
        // Codes that match no case give an empty string, so the status text shows blank.
        switch (state) {
            case "wait_pass":
                result = "待审核";
                break;
            case "pass":
            case "no_need_audit":
                result = "审核通过";
                break;
            case "reject":
                result = "审核驳回";
                break;
            case "confirm_invalid":
            case "auto_invalid":
                result = "无效";
                break;
        }
        return result;
    }

    /**
     * Turns a sort label into asc or desc. An unmatched label keeps the previous order.
     */
    private void setSortOrder(String order) {
        switch (order) {
            case "由远到近":
                sortOrder = "asc";
                break;
            case "由近到远":
                sortOrder = "desc";
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the audit filter is reset here; sortOrder and searchInfo keep their values.
        auditStatus = "";
    }
}
