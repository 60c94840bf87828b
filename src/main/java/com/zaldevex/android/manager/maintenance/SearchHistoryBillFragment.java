/*
 * Shows a server-loaded list of past bills grouped by house, with a one-tab drop-down that filters
 * by payment status. onActivityCreated fills the label lists and then builds the menu and the list
 * adapter in findView. onResume and a filter choice call searchOrderList, which posts the current
 * search text and status code and replaces billList on success. Tapping a row saves its position
 * and sets returnFromDetail, so the next onResume reloads with the same search and scrolls back to
 * that row.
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
import com.zaldevex.android.manager.bean.SearchHistoryBillListBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 历史账单界面
 */
public class SearchHistoryBillFragment extends BaseFragment {
    public DropDownMenu dropDownMenu;
    /**
     * Server status code sent as payStatusQuery. An empty or null value sends no status filter. It
     * is written only by setPayStatusByLabel and cleared in onDestroy.
     */
    public String payStatusCode;
    private PullToRefreshListView refreshListView;
    private ListView dropDownListView;
    private GirdDropDownAdapter dropDownAdapter;
    private CommonAdapter2<SearchHistoryBillListBean.Data> billAdapter;
    /**
     * Index of the last tapped row, passed to searchOrderList to restore the scroll position after
     * the detail screen closes.
     */
    private int showPosition;
    private List<String> tabTitles = new ArrayList<>();
    private List<View> dropDownViews = new ArrayList<>();
    private List<String> dropDownItems = new ArrayList<>();
    private List<SearchHistoryBillListBean.Data> billList = new ArrayList<>();
    /**
     * Last search text given to searchOrderList. When non-empty and not returning from detail,
     * onResume sends no request and keeps the current rows.
     */
    private String searchInfo = "";
    /**
     * Set by a row tap and cleared by onResume once it has reloaded.
     */
    boolean returnFromDetail;

    /**
     * 填充支付状态列表
     */
    private void fillStateList() {
        // The click handler reads dropDownItems by position, and setPayStatusByLabel matches on
        // the exact text, so these labels must stay identical to its case strings.
        this.tabTitles.clear();
        this.tabTitles.add("支付状态");
        this.dropDownItems.clear();
        this.dropDownItems.add("所有状态");
        this.dropDownItems.add("已支付");
        this.dropDownItems.add("未支付");
        this.dropDownItems.add("部分支付");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before findView, which hands tabTitles and dropDownItems to the menu and the
        // drop-down adapter.
        fillStateList();
        findView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Three cases. With no search and no return, the list loads from the top. After a return
        // from detail, it reloads with the saved search and position and clears the flag. With a
        // search but no return, nothing is requested.
        if (StringUtils.isEmpty(this.searchInfo) && !this.returnFromDetail) {
            LogUtils.i("=======requestUnGenerateList====", "" + this.returnFromDetail);
            searchOrderList("", "", 0);
        } else if (this.returnFromDetail) {
            searchOrderList(this.searchInfo, "", this.showPosition);
            this.returnFromDetail = false;
        }
        this.dropDownMenu.setCurrentTabPosition(-1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The menu is closed on both pause and stop, so it is closed whenever the fragment comes
        // back.
        this.dropDownMenu.closeMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.dropDownMenu.closeMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because findView, called later from onActivityCreated, looks up the
        // drop-down menu inside it.
        this.rootView = inflater.inflate(R.layout.fragment_search_history_bill_list, container, false);
        return this.rootView;
    }

    @Override
    protected void findView() {
        this.dropDownMenu = (DropDownMenu) this.rootView.findViewById(R.id.dropDownMenu);
        // The bill list lives in a separately inflated layout, which is handed to setDropDownMenu
        // as the content under the tab.
        View contentView = View.inflate(getActivity(), R.layout.activity_repair_board, null);
        this.refreshListView = (PullToRefreshListView) contentView.findViewById(R.id.listview);
        this.refreshListView.setDividerPadding(0);
        // Pull-to-refresh is off, so reloads come only from onResume and filter choices.
        this.refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        this.dropDownListView = new ListView(getActivity());
        this.dropDownAdapter = new GirdDropDownAdapter(getActivity(), this.dropDownItems);
        this.dropDownListView.setDividerHeight(0);
        this.dropDownListView.setAdapter(this.dropDownAdapter);
        this.dropDownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VdsAgent.onItemClick(this, adapterView, view, position, id);
                // After the code is set, the reload passes empty search text and position 0. This
                // also clears searchInfo, so a filter choice drops any earlier search.
                setPayStatusByLabel(dropDownItems.get(position));
                LogUtils.i("=============", dropDownItems.get(position) + "====payState===" + payStatusCode);
                searchOrderList("", "", 0);
                SearchHistoryBillFragment.this.dropDownMenu.setTabText(SearchHistoryBillFragment.this.dropDownItems.get(position));
                SearchHistoryBillFragment.this.dropDownMenu.closeMenu();
                SearchHistoryBillFragment.this.dropDownAdapter.setCheckItem(position);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        // Cleared first so the menu always gets one view, matching the single tab title.
        this.dropDownViews.clear();
        this.dropDownViews.add(this.dropDownListView);
        this.dropDownMenu.setDropDownMenu(this.tabTitles, this.dropDownViews, contentView);
        // The adapter wraps the same billList that searchOrderList refills. All binding is done in
        // the three-argument convert; the two-argument one is empty.
        this.billAdapter = new CommonAdapter2<SearchHistoryBillListBean.Data>(getActivity(), this.billList, R.layout.item_layout_personal_bill_list_now) {
            @Override
            public void convert(ViewHolder2 viewHolder, SearchHistoryBillListBean.Data data) {

            }

            /**
             * 处理历史账单item的点击事件；
             * @param position 索引
             */
            @Override
            public void convert(ViewHolder2 holder, final SearchHistoryBillListBean.Data historybBillData, final int position) {
                super.convert(holder, historybBillData, position);
                // Only the first row shows the date header. The value 0 equals View.VISIBLE, and 4
                // below equals View.INVISIBLE, which keeps the marker's space.
                if (position == 0) {
                    holder.setVisibility(R.id.item_show_date_layout, 0);
                } else {
                    holder.setVisibility(R.id.item_show_date_layout, View.GONE);
                }
                // The unread marker shows only when read is exactly "0". Calling equals on the
                // literal means a null read also hides it.
                if ("0".equals(historybBillData.read)) {
                    holder.setVisibility(R.id.repair_board_unread, 0);
                } else {
                    LogUtils.i("===============", "" + historybBillData.read);
                    holder.setVisibility(R.id.repair_board_unread, 4);
                }
                holder.setText(R.id.item_house_code_title, "房源编号:");
                holder.setText(R.id.item_album_address_title, "产权地址:");
                holder.setText(R.id.item_apartment_title, "最新账单:");
                holder.setText(R.id.item_pay_state_title, "支付状态:");
                holder.setText(R.id.item_house_code, historybBillData.houseSourceCode);
                holder.setText(R.id.item_album_address, historybBillData.address);
                holder.setText(R.id.item_apartment_content, historybBillData.newestTime);
                holder.setText(R.id.item_pay_state_content, getStringPayState(historybBillData.payStatusOut));
                holder.setOnClickListener(R.id.item_bill_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        /**
                         * 记录item索引
                         */
                        showPosition = position;
                        returnFromDetail = true;
                        ActivityNavigator.startHistoryBillDetaillActivity(getActivity(), historybBillData.houseId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        this.refreshListView.setAdapter(this.billAdapter);
    }

    @Override
    protected void fillData() {
    }

    /**
     * 转换支付状态
     * 0	未支付
     * 1	已支付
     * 3	部分支付
     */
    public String getStringPayState(String payState) {
        // A null or empty code gives an empty label.
        if (StringUtils.isEmpty(payState)) {
            return "";
        }
        char c = 65535;
        // A one-character string's hashCode is its char value: 48 for "0", 49 for "1", 51 for "3".
        // The equals checks confirm the match. For example, "1" gives 49, then c=1, then the paid
        // label. Any other non-empty code, such as "2", leaves c at 65535 and gets the same unpaid
        // label as "0".
        int hashCode = payState.hashCode();
        if (hashCode != 48) {
            if (hashCode != 49) {
                if (hashCode == 51 && payState.equals("3")) {
                    c = 2;
                }
            } else if (payState.equals("1")) {
                c = 1;
            }
        } else if (payState.equals("0")) {
            c = 0;
        }
        if (c != 0) {
            return c != 1 ? c != 2 ? "未支付" : "部分支付" : "已支付";
        }
        return "未支付";
    }

    /**
     * 加载历史账单列表
     */
    public void searchOrderList(String searchArgMap, final String emptyDesc, final int showPosition) {
        // Saved before the request, so onResume can repeat the same search even if the request
        // fails.
        this.searchInfo = searchArgMap;
        HashMap<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(searchArgMap)) {
            params.put("searchInfo", searchArgMap);
        }
        if (!StringUtils.isEmpty(this.payStatusCode)) {
            params.put("payStatusQuery", this.payStatusCode);
        }
        params.put("sortByTime", "desc");
        /**
         * 获取历史账单数据；
         */
        new NetRequest<SearchHistoryBillListBean>(getActivity(), ApiUrls.propUrl, "liveBill/getBillTotalDetailGroupHouse", params, SearchHistoryBillListBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(SearchHistoryBillListBean result) {
                // A null result or null data leaves the old rows. Otherwise the list is replaced,
                // not appended, and notified before setSelection so the target row exists.
                if (result != null && result.data != null) {
                    if (SearchHistoryBillFragment.this.billList.size() > 0) {
                        SearchHistoryBillFragment.this.billList.clear();
                    }
                    SearchHistoryBillFragment.this.billList.addAll(result.data);
                    SearchHistoryBillFragment.this.billAdapter.notifyDataSetChanged();
                    // Uses the parameter, not the field: 0 for fresh loads, the saved index when
                    // returning from detail.
                    SearchHistoryBillFragment.this.refreshListView.getRefreshableView().setSelection(showPosition);
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                // Only the base error handling runs, and the displayed rows stay as they were.
                super.onError(baseJson, volleyError);
            }
        }.commonRequest();
    }

    private void setPayStatusByLabel(String label) {
        // Maps the label to c and then to a code: all states to "", paid to "1", unpaid to "0",
        // partial to "3". These are the codes getStringPayState turns back into labels. An unknown
        // label leaves c at 65535 and payStatusCode unchanged.
        char c = 65535;
        switch (label) {
            case "所有状态":
                c = 0;
                break;
            case "已支付":
                c = 1;
                break;
            case "未支付":
                c = 2;
                break;
            case "部分支付":
                c = 3;
                break;
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c == 3) {
                        this.payStatusCode = "3";
                        return;
                    }
                    return;
                }
                this.payStatusCode = "0";
                return;
            }
            this.payStatusCode = "1";
            return;
        }
        this.payStatusCode = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the status filter to none.
        this.payStatusCode = "";
    }
}
