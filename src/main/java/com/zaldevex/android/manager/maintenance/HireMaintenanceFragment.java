/*
 * Shows hire houses awaiting handover, filtered by three drop-down tabs (building, handover
 * status, time without handover) plus an optional house source code from search. onActivityCreated
 * builds the tab titles, requests the filter options, wires the views and then requests the house
 * list. Every filter pick, pull-to-refresh or outside call to fillHouseData reloads the list using
 * whatever filter fields are set at that moment. Each list response refills the two house lists
 * and the share link, which showShare and the detail screen later use.
 */
package com.zaldevex.android.manager.maintenance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.DropDownKeyValueAdapter;
import com.zaldevex.android.manager.bean.EnumerationMode;
import com.zaldevex.android.manager.bean.HireFilterBean;
import com.zaldevex.android.manager.bean.HireMaintenanceBean;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.biz_commonsrc.widget.refresh.RefreshHeaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts a DropDownMenu whose body is the refresh layout and recycler inflated in findView, and
 * listens for pull-to-refresh so a pull reloads the list.
 */
public class HireMaintenanceFragment extends BaseFragment implements OnRefreshListener {
    private View rootView;

    private SmartRefreshLayout refreshLayout;
    private RefreshHeaderView refreshHeader;
    private CommonAdapter2<HireMaintenanceBean.HouseListBean> houseAdapter;
    private RecyclerView recyclerView;
    private HireManagementAdapter managementAdapter;

    /**
     * The filter fields below start null, and fillHouseData leaves out any that are empty, so an
     * unset filter means no restriction on that field.
     */
    private String resblockId;
    private String auditStatus;
    private String noDeliverTime;
    /**
     * Set only by setFilterParames; when true, the filter-options response also marks the preset
     * status and time rows as checked.
     */
    private boolean filterApplied = false;
    /**
     * Set by setSearchInfo and used only on the next fillHouseData call.
     */
    private String houseSourceCode;

    private TextView mSearchContent;
    private DropDownMenu mDropDownMenu;
    /**
     * tabTitles and tabViews are kept in the same order, three entries each, so index i pairs a
     * title with its list view.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();

    private ListView resblockListView;
    private List<EnumerationMode> resblockList = new ArrayList<>();
    private DropDownKeyValueAdapter resblockAdapter;

    private ListView statusListView;
    private List<EnumerationMode> statusList = new ArrayList<>();
    private DropDownKeyValueAdapter statusAdapter;

    private ListView timeListView;
    private List<EnumerationMode> noDeliverTimeList = new ArrayList<>();
    private DropDownKeyValueAdapter timeAdapter;

    /**
     * Replaced on each successful list load; showShare reads it and item clicks pass it to the
     * detail screen, so both do nothing useful before the first load.
     */
    private HireMaintenanceBean.ShareUrl shareUrl;

    /**
     * Both lists are cleared and refilled in place on every load, because houseAdapter keeps a
     * reference to noDeliveryHouses and would not see a new list.
     */
    private List<HireMaintenanceBean.HouseListBean> noDeliveryHouses = new ArrayList<>();
    private List<HireMaintenanceBean.HouseListBean> otherHouses = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout_* attributes are not applied
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_hire_maintenance, null);
        return rootView;
    }

    @Override
    protected void fillData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: findView reads tabTitles, so they must be filled first. fillHouseData
        // must come last because its callback uses houseAdapter and managementAdapter, which
        // findView creates. The filter request's callback checks its adapters for null because it
        // is started before findView creates them.
        fillHeaderData();
        fillFilterData();
        findView();
        fillHouseData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mDropDownMenu is created in findView, which onActivityCreated runs before the first
        // onResume, so this call has a view to act on.
        mDropDownMenu.setCurrentTabPosition(-1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The menu is closed on both pause and stop so it is not left open when the fragment comes
        // back.
        mDropDownMenu.closeMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDropDownMenu.closeMenu();
    }

    /**
     * Only stores the values and sets the flag, without sending a request. setTabtxt reads them
     * once during findView, so the tab labels reflect them only if this is called before
     * onActivityCreated. Later calls take effect on the next fillHouseData.
     */
    public void setFilterParames(String auditStatus, String noDeliverTime) {
        this.filterApplied = true;
        this.auditStatus = auditStatus;
        this.noDeliverTime = noDeliverTime;
    }

    /**
     * Always sends the app token and adds each filter only when it is non-empty. For example, with
     * only resblockId "12" set, the body is {token, resblockId=12}. The time filter is sent under
     * the key noDeliverTimeCode.
     */
    public void fillHouseData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("token", UserPreferences.getAppToken());
        if (!StringUtils.isEmpty(resblockId)) {
            param.put("resblockId", resblockId);
        }
        if (!StringUtils.isEmpty(auditStatus)) {
            param.put("auditStatus", auditStatus);
        }
        if (!StringUtils.isEmpty(noDeliverTime)) {
            param.put("noDeliverTimeCode", noDeliverTime);
        }
        if (!StringUtils.isEmpty(houseSourceCode)) {
            param.put("houseSourceCode", houseSourceCode);
        }
        NetRequest<HireMaintenanceBean> request = new NetRequest<HireMaintenanceBean>(getActivity(), ApiUrls.devCrmUrl, "customerMeterPhoto/delivery/list", param, HireMaintenanceBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(HireMaintenanceBean o) {

                // The refresh spinner is stopped whether or not this load came from a pull.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // Clearing happens before the null checks, so a response with no data empties both
                // lists instead of keeping the previous ones.
                noDeliveryHouses.clear();
                otherHouses.clear();
                if (o != null && o.getData() != null) {
                    shareUrl = o.getData().getShareUrl();
                    if (o.getData().getNoDeliveryHouseList() != null) {
                        noDeliveryHouses.addAll(o.getData().getNoDeliveryHouseList());
                    }
                    if (o.getData().getOtherHouseList() != null) {
                        otherHouses.addAll(o.getData().getOtherHouseList());
                    }
                }
                houseAdapter.notifyDataSetChanged();
                // The recycler gets the response's other-house list directly, while clicks index
                // into otherHouses, which holds the same items in the same order.
                managementAdapter.setNewInstance(o != null && o.getData() != null ? o.getData().getOtherHouseList() : null);
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                // Stops the refresh spinner on failure too, so it does not keep spinning after an
                // error.
                super.onError(baseJson, error);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        };
        request.commonRequest();
    }

    @Override
    protected void findView() {
        mSearchContent = (TextView) rootView.findViewById(R.id.tv_search_content);
        mDropDownMenu = (DropDownMenu) rootView.findViewById(R.id.drop_down_menu);
        // This view becomes the body shown under the tabs once it is passed to setDropDownMenu
        // below.
        View contentView = View.inflate(getActivity(), R.layout.management_content_layout, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        refreshHeader = contentView.findViewById(R.id.refreshHeader);
        refreshHeader.setBackgroundColor(Color.parseColor("#ebeef0"));
        refreshHeader.setRefreshTextColor(ContextCompat.getColor(getContext(), R.color.gray_default));
        refreshLayout.setOnRefreshListener(this);

        mSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 8 and the "hire_maintenance" tag identify this search when its
                // result comes back to the activity.
                ActivityNavigator.startSearchActivityForResult(getActivity(), 8, "hire_maintenance");
            }
        });

        // init dropdown list view
        resblockListView = new ListView(getActivity());
        resblockAdapter = new DropDownKeyValueAdapter(getActivity(), resblockList);
        resblockListView.setDividerHeight(0);
        resblockListView.setAdapter(resblockAdapter);
        resblockListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each of the three lists follows the same steps: store the row's key, show its
                // value as the tab label, close the menu, mark the row as checked and reload.
                // Picks on the other tabs stay in their fields, so the filters combine.
                resblockId = resblockList.get(position).key;
                mDropDownMenu.setTabText(resblockList.get(position).value);
                mDropDownMenu.closeMenu();
                resblockAdapter.setCheckItem(position);
                fillHouseData();
            }
        });
        statusListView = new ListView(getActivity());
        statusAdapter = new DropDownKeyValueAdapter(getActivity(), statusList);
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(statusAdapter);
        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                auditStatus = statusList.get(position).key;
                mDropDownMenu.setTabText(statusList.get(position).value);
                mDropDownMenu.closeMenu();
                statusAdapter.setCheckItem(position);
                fillHouseData();
            }
        });
        timeListView = new ListView(getActivity());
        timeAdapter = new DropDownKeyValueAdapter(getActivity(), noDeliverTimeList);
        timeListView.setDividerHeight(0);
        timeListView.setAdapter(timeAdapter);
        timeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                noDeliverTime = noDeliverTimeList.get(position).key;
                mDropDownMenu.setTabText(noDeliverTimeList.get(position).value);
                mDropDownMenu.closeMenu();
                timeAdapter.setCheckItem(position);
                fillHouseData();
            }
        });

        // Cleared first so the menu gets exactly three views even if findView runs again; the
        // order must match tabTitles.
        tabViews.clear();
        tabViews.add(resblockListView);
        tabViews.add(statusListView);
        tabViews.add(timeListView);
        mDropDownMenu.setDropDownMenu(tabTitles, tabViews, contentView);
        // Called after setDropDownMenu because it relabels tabs that exist only once the menu is
        // built.
        setTabtxt(mDropDownMenu, auditStatus, noDeliverTime);
        // Each row shows the house address, how long it has gone without handover, and its audit
        // status name.
        houseAdapter = new CommonAdapter2<HireMaintenanceBean.HouseListBean>(getActivity(), noDeliveryHouses, R.layout.item_list_hire_maintenance_house) {
            @Override
            public void convert(ViewHolder2 holder, HireMaintenanceBean.HouseListBean data) {
                holder.setText(R.id.tv_house_name, data.getHouseAddress());
                holder.setText(R.id.tv_not_delivery_time, data.getNoDeliveryTime());
                holder.setText(R.id.tv_status, data.getAuditStatusName());
            }
        };

        managementAdapter = new HireManagementAdapter();
        recyclerView.setAdapter(managementAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        managementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes otherHouses, which mirrors the list given to managementAdapter
                // in the last successful load.
                ActivityNavigator.startHouseHandoverDetailActivity(getActivity(), otherHouses.get(position).getHouseSourceCode(), shareUrl);
            }
        });
    }

    /**
     * The titles read "building name", "current handover status" and "time without handover", in
     * the same order as tabViews.
     */
    private void fillHeaderData() {
        tabTitles.clear();
        tabTitles.add("楼盘名称");
        tabTitles.add("当前交割状态");
        tabTitles.add("未交割时间");
    }

    /**
     * The option lists are emptied at once and refilled asynchronously. The adapters wrap these
     * same list objects, so they pick up the new rows after being notified.
     */
    private void fillFilterData() {
        resblockList.clear();
        statusList.clear();
        noDeliverTimeList.clear();

        HashMap<String, String> param = new HashMap<>();
        param.put("token", UserPreferences.getAppToken());

        NetRequest<HireFilterBean> request = new NetRequest<HireFilterBean>(getActivity(), ApiUrls.devCrmUrl, "customerMeterPhoto/delivery/list/condition", param, HireFilterBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(HireFilterBean o) {
                if (o != null && o.getData() != null) {
                    // The adapters already wrap these lists, so they are filled in place and the
                    // adapters that exist are then notified.
                    resblockList.addAll(o.getData().getResblockNameList());
                    statusList.addAll(o.getData().getDeliveryStatusList());
                    noDeliverTimeList.addAll(o.getData().getNoDeliveryTimeList());
                    if (resblockAdapter != null) {
                        resblockAdapter.notifyDataSetChanged();
                    }
                    if (statusAdapter != null) {
                        statusAdapter.notifyDataSetChanged();
                    }
                    if (timeAdapter != null) {
                        timeAdapter.notifyDataSetChanged();
                    }

                    // The preset values are mapped to fixed row positions, not looked up by key:
                    // "reject" to 3, "dcl" to 4, "gt_three_month" to 2 and "gt_twelve_month" to 5.
                    // The checked row therefore depends on the order the server returns the
                    // options in.
                    if (filterApplied) {
                        if ("reject".equals(auditStatus)) {
                            if (statusAdapter != null) {
                                statusAdapter.setCheckItem(3);
                                statusAdapter.notifyDataSetChanged();
                            }
                        }
                        if ("dcl".equals(auditStatus)) {
                            if (statusAdapter != null) {
                                statusAdapter.setCheckItem(4);
                                statusAdapter.notifyDataSetChanged();
                            }
                        }

                        if ("gt_three_month".equals(noDeliverTime)) {
                            if (timeAdapter != null) {
                                timeAdapter.setCheckItem(2);
                                timeAdapter.notifyDataSetChanged();
                            }
                        }
                        if ("gt_twelve_month".equals(noDeliverTime)) {
                            if (timeAdapter != null) {
                                timeAdapter.setCheckItem(5);
                                timeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                super.onError(baseJson, error);
            }
        };
        request.commonRequest();
    }

    /**
     * The parameters are only tested for emptiness, while the comparisons read the fields;
     * findView passes the fields, so the two are the same there. A non-empty audit status takes
     * precedence, so the time label is set only when no status is preset. The labels read
     * "approval rejected", "pending", "over 3 months" and "over 12 months", passed with indices 2
     * and 4.
     */
    private void setTabtxt(DropDownMenu mDropDownMenu, String auditStatus, String noDeliverTime) {
        if (!StringUtils.isEmpty(auditStatus)) {
            if ("reject".equals(this.auditStatus)) {
                mDropDownMenu.setTabText("审批驳回", 2);
            }
            if ("dcl".equals(this.auditStatus)) {
                mDropDownMenu.setTabText("待处理", 2);
            }
            mDropDownMenu.closeMenu();
        } else if (!StringUtils.isEmpty(noDeliverTime)) {
            if ("gt_three_month".equals(this.noDeliverTime)) {
                mDropDownMenu.setTabText("大于3个月", 4);
            }
            if ("gt_twelve_month".equals(this.noDeliverTime)) {
                mDropDownMenu.setTabText("大于12个月", 4);
            }
            mDropDownMenu.closeMenu();
        }
    }

    /**
     * Does nothing until a list load has supplied a share link with a non-empty URL. Only a
     * completed share reports a count, with type 2; errors and cancels are just logged.
     */
    public void showShare() {
        if (shareUrl != null && !StringUtils.isEmpty(shareUrl.getShareUrlStr())) {
            ShareUtil shareUtil = ShareUtil.getInstance();
            shareUtil.setPaltFormShowFlag(2);
            shareUtil.shareFromBottom(getActivity(), shareUrl.getShareUrlStr(), shareUrl.getShareTitle(), shareUrl.getShareContent(), shareUrl.getShareImageName(), new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    LogUtils.error("onComplete======", "" + "name" + platform.getName());
                    shareCount(2);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    LogUtils.error("onError======", "" + "name" + platform.getName());
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    LogUtils.error("onCancel======", "" + "name" + platform.getName());
                }
            });
        }
    }

    /**
     * The null check allows calls before findView has created the view; such a call is then lost.
     */
    public void setSearchText(String search) {
        if (mSearchContent != null) {
            mSearchContent.setText(search);
        }
    }

    /**
     * Stores the code without reloading, so the caller must trigger fillHouseData for the search
     * to apply.
     */
    public void setSearchInfo(String search) {
        houseSourceCode = search;
    }

    /**
     * Posts the employee code, the employee name and the share type. The response is ignored, and
     * failures go only to the base error handling.
     */
    public void shareCount(int type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("empName", UserPreferences.getAgentName());
        param.put("type", String.valueOf(type));
        NetRequest<BaseJson> request = new NetRequest<BaseJson>(getActivity(), ApiUrls.devCrmUrl, "customerMeterPhoto/photo/share/save", param, BaseJson.class, UserPreferences.postMethod, 1, false) {
            @Override
            public void onSuccess(BaseJson baseJson) {
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                super.onError(baseJson, error);
            }
        };
        request.commonRequest();
    }

    /**
     * Reloads with the current filters; the list callbacks end the refresh animation on success or
     * error.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fillHouseData();
    }
}
