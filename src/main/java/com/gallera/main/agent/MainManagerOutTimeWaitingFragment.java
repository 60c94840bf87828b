/*
 * Lists overdue to-do items for a group leader, with a row of type tabs, a two-tab drop-down
 * filter, pull-to-refresh, paging and an urge-all button. Each filter change (a tab-row item, the
 * status popup or the category popup) stores its code in a field and calls getData(true). getData
 * rebuilds the whole request from those fields plus user preferences and hands it to the
 * WaitingEventListContract presenter. The presenter answers through the View2 callbacks:
 * setTabFilterData fills the tab row, and showEmptyView, finishLoading and setCanLoadMore update
 * the list area. pageOffset is the only paging state: getData resets or advances it, and
 * undoNextPage rolls it back.
 */
package com.gallera.main.agent;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.main.agent.adapter.OutTimeTabFilterAdapter;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;
import com.gallera.main.view.FilterPopupView;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.gallera.main.view.WaitingEventFilterPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组长待办-超时待办
 */
public class MainManagerOutTimeWaitingFragment extends MainBaseFragment implements WaitingEventListContract.View2 {

    private DropDownMenu dropDownMenu;
    private OutTimeTabFilterAdapter tabFilterAdapter;
    private View contentContainerView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView contentListView;
    private RelativeLayout emptyLayout;
    private ImageView emptyImageView;
    private ReMeasureRecyclerView tabRecyclerView;
    private TextView emptyTextView;
    private FilterPopupView categoryFilterPop;
    private WaitingEventFilterPopup statusFilterPop;
    /**
     * Filter state read by getData: keeperType comes from the tab row, the two level codes from
     * the status popup and groupUserCode from the category popup. Any value that
     * StringUtils.isNull rejects is left out of the request, except groupUserCode, which falls
     * back.
     */
    private String oneLevelCode, twoLevelCode, groupUserCode, keeperType;
    private TextView urgeButton, headerTitleView;
    private ConstraintLayout emptyContainer;
    private LinearLayout headerLayout;
    /**
     * pageOffset is the start index of the latest request. pageSize stays at 10, so offsets run 0,
     * 10, 20.
     */
    private int pageOffset = 0, pageSize = 10;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * A null argument is ignored, so an existing presenter is never cleared. Any non-null value
     * must be a WaitingEventListContract.Presenter for the casts in this class.
     */
    public void setPresenter(WaitingEventListContract.Presenter presenter) {
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

    /**
     * Active only while the fragment is added to its activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    protected WaitingEventListContract.Presenter newPresenter() {
        return new WaitingEventListPresenter(this);
    }

    /**
     * Builds the views first, because getTabData's callbacks such as setTabFilterData use the
     * fields that initViews sets.
     */
    @Override
    protected void initData() {
        initViews();
        ((WaitingEventListContract.Presenter) presenter).getTabData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_main_manager_out_time_waiting;
    }

    /**
     * Each resume reloads from the first page with the presenter's show flag set to false.
     * Pull-to-refresh sets the flag to true before the same reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((WaitingEventListContract.Presenter) presenter).setShow(false);
        getData(true);
    }

    private void initViews() {
        tabRecyclerView = (ReMeasureRecyclerView) getView().findViewById(R.id.rv_main_manager_out_time_waiting_tabs);
        dropDownMenu = (DropDownMenu) getView().findViewById(R.id.ddm_main_manager_out_time_waiting_header_container);
        headerLayout = (LinearLayout) getView().findViewById(R.id.ll_main_manager_out_time_waiting_header_container);
        headerTitleView = (TextView) getView().findViewById(R.id.tv_main_manager_out_time_waiting_header_title);
        emptyContainer = (ConstraintLayout) getView().findViewById(R.id.cl_main_manager_out_time_waiting_empty_container);
        urgeButton = (TextView) getView().findViewById(R.id.tv_main_manager_out_time_waiting_header_urge);
        // The title list and the popup list are filled in matching order: the status popup comes
        // first and the category popup second, alongside the titles 全部待办 and 组织人员.
        List<View> popupViews = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部待办");
        tabTitles.add("组织人员");
        categoryFilterPop = new FilterPopupView(getViewContext(), new FilterPopupView.FilterSelectListener() {
            @Override
            public void myOnClick(String oneLevel, String twoLevel, String tabText) {
                onCategorySelected(oneLevel, twoLevel, tabText);
            }
        });
        // A status pick stores both level codes, shows its text on the drop-down tab, closes the
        // menu and restarts from the first page.
        statusFilterPop = new WaitingEventFilterPopup(getViewContext(), new WaitingEventFilterPopup.OnWaitingEventSelectedListener() {
            @Override
            public void myOnClick(String oneLevelCode, String twoLevelCode, String tabText) {
                MainManagerOutTimeWaitingFragment.this.oneLevelCode = oneLevelCode;
                MainManagerOutTimeWaitingFragment.this.twoLevelCode = twoLevelCode;
                dropDownMenu.setTabText(tabText);
                dropDownMenu.closeMenu();
                getData(true);
            }
        });
        popupViews.add(statusFilterPop.initPopView());
        popupViews.add(categoryFilterPop.initPopView());

        // The list, refresh layout and empty views sit in a separately inflated layout that the
        // drop-down menu hosts as its content view. That is why they are looked up on
        // contentContainerView and not on getView().
        contentContainerView = View.inflate(getViewContext(), R.layout.main_today_waiting_fra_layout, null);
        contentListView = (RecyclerView) contentContainerView.findViewById(R.id.rv_main_today_waiting);
        refreshLayout = (SmartRefreshLayout) contentContainerView.findViewById(R.id.refresh_main_today_waiting_layout);
        emptyImageView = (ImageView) contentContainerView.findViewById(R.id.iv_main_today_waiting_empty);
        emptyTextView = (TextView) contentContainerView.findViewById(R.id.tv_main_today_waiting_empty);
        emptyLayout = (RelativeLayout) contentContainerView.findViewById(R.id.rv_main_today_empty_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (MainManagerOutTimeWaitingFragment.this.presenter != null) {
                    ((WaitingEventListContract.Presenter) MainManagerOutTimeWaitingFragment.this.presenter).setShow(true);
                    getData(true);
                }
            }
        });
        // Load-more asks for the next page; getData(false) advances pageOffset before it builds
        // the request.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (MainManagerOutTimeWaitingFragment.this.presenter != null) {
                    getData(false);
                }
            }
        });
        dropDownMenu.setDropDownMenu(tabTitles, popupViews, contentContainerView);

        urgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Asks for confirmation before urging all overdue items; cancelling does nothing.
                CommonEditDialog.newBuilder(activity).setTitle("温馨提示！").setContent("确认催办所有超时待办任务吗？")
                        .setCancelText("取消").setConfirmText("确定").setConfirmTextColor(ContextCompat.getColor(activity, R.color.txt_508cee))
                        .setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                            @Override
                            public void onClick(View v, boolean isConfirm) {
                                // Only a confirm acts. It urges for the current keeperType, which
                                // stays null until a tab-row item has been picked.
                                if (isConfirm) {
                                    //埋点--点击待办事项催办所有
                                    JSONObject data = new JSONObject();
                                    // Tracking is best effort: a JSONException is only printed,
                                    // and the urge call below still runs.
                                    try {
                                        data.put("jobName", UserPreferences.getJobName());
                                        TrackManager.trackEvent("urgeremind", data);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ((WaitingEventListContract.Presenter) presenter).urgeAllToDo(keeperType);
                                }
                            }
                        }).build().show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Receives the category popup's three values: the first becomes groupUserCode, the second is
     * shown as the tab text and the third is unused. The menu then closes and paging restarts at
     * offset 0.
     */
    private void onCategorySelected(String userCode, String tabText, String extra) {
        groupUserCode = userCode;
        dropDownMenu.setTabText(tabText);
        dropDownMenu.closeMenu();
        getData(true);
    }

    /**
     * Builds a fresh horizontal adapter for the tab row from the presenter's list; picking an item
     * goes to onTabItemSelected.
     */
    @Override
    public void setTabFilterData(List<WaitingEventOneLevelListBean> code) {
        tabFilterAdapter = new OutTimeTabFilterAdapter(getViewContext(), code);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false));
        tabRecyclerView.addItemDecoration(new SpaceItemDecoration(getViewContext().getResources().getDimensionPixelOffset(R.dimen.dp_10)));
        tabFilterAdapter.setOnItemClickListener(new OutTimeTabFilterAdapter.FilterItemClickListener() {
            @Override
            public void onItemClick(View view, int position, WaitingEventOneLevelListBean bean) {
                onTabItemSelected(view, position, bean);
            }
        });
        tabRecyclerView.setAdapter(tabFilterAdapter);
    }

    /**
     * A tab pick changes keeperType. Both popups get the new keeperType before getFilterInfo is
     * called on each, so their options are requested for that tab. An open drop-down is closed
     * first, and the list reloads from the first page.
     */
    private void onTabItemSelected(View view, int position, WaitingEventOneLevelListBean bean) {
        this.keeperType = bean.getCode();
        if (dropDownMenu != null && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        }
        if (statusFilterPop != null) {
            statusFilterPop.setKeeperType(keeperType);
            statusFilterPop.getFilterInfo(1);
        }
        if (categoryFilterPop != null) {
            categoryFilterPop.setKeeperType(keeperType);
            categoryFilterPop.getFilterInfo(UserPreferences.getUser_account(), 1);
        }
        getData(true);
    }

    @Override
    public RecyclerView getContentListView() {
        return contentListView;
    }

    /**
     * Ends only the pull-to-refresh animation; setCanLoadMore ends the load-more animation.
     */
    @Override
    public void finishLoading() {
        refreshLayout.finishRefresh();
    }

    /**
     * Ends the load-more animation and turns load-more off when canLoadMore is false. The gesture
     * stays off until a later call passes true.
     */
    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(canLoadMore);
    }

    /**
     * isFirst resets pageOffset to 0; otherwise the offset moves forward one page. With pageSize
     * 10, a refresh sends start 0, and two load-mores after it send start 10 and then 20, each
     * with limit 10.
     */
    public void getData(boolean isFirst) {
        if (isFirst) {
            pageOffset = 0;
        } else {
            pageOffset += pageSize;
        }
        // The request is a fastjson JSONObject, the same body type that ManagerUndoApi posts. The
        // org.json object above is used only for tracking.
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("groupCode", UserPreferences.getGroupCode());
        param.put("deptCodeNew", UserPreferences.getRegionCode());
        param.put("centerCodeNew", UserPreferences.getCenterCode());
        param.put("start", pageOffset);
        param.put("limit", pageSize);
        if (!StringUtils.isNull(keeperType)) {
            param.put("keeperType", keeperType);
        }
        if (!StringUtils.isNull(oneLevelCode)) {
            param.put("oneLevelCode", oneLevelCode);
        }
        if (!StringUtils.isNull(twoLevelCode)) {
            param.put("twoLevelCode", twoLevelCode);
        }
        // With no category pick, the signed-in user's account is sent as groupUserCode, so the
        // request always carries that key.
        if (!StringUtils.isNull(groupUserCode)) {
            param.put("groupUserCode", groupUserCode);
        } else {
            param.put("groupUserCode", UserPreferences.getUser_account());
        }

        if (presenter != null) {
            ((WaitingEventListContract.Presenter) presenter).refreshData(param, isFirst);
        }
    }

    /**
     * A failed load-more steps back one page, so the next load-more asks for the same page.
     */
    public void undoNextPage() {
        // Example: a load-more moves the offset from 10 to 20 and sends start 20. If it fails,
        // this brings the offset back to 10, so the next load-more sends start 20 again.
        pageOffset -= pageSize;
    }

    /**
     * failType 2 selects the server-error picture and text; any other value selects the plain
     * empty state. The text is set even while the empty layout is hidden. The header's
     * emptyContainer and the urge button are hidden together with the list while empty, and shown
     * otherwise.
     */
    @Override
    public void showEmptyView(boolean isShow, int failType) {
        if (isShow) {
            contentListView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            urgeButton.setVisibility(View.GONE);
        } else {
            emptyContainer.setVisibility(View.VISIBLE);
            urgeButton.setVisibility(View.VISIBLE);
            contentListView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        if (failType == 2) {
            emptyImageView.setImageResource(R.drawable.ic_empty_system_error);
            emptyTextView.setText("服务器在努力抢修中");
        } else {
            emptyImageView.setImageResource(R.drawable.ic_empty);
            emptyTextView.setText("暂无待办~");
        }
    }

    /**
     * Lets the hosting screen set the presenter's show flag; it does nothing before a presenter
     * exists.
     */
    public void setIsShow(boolean isShow) {
        if (presenter != null) {
            ((WaitingEventListContract.Presenter) presenter).setShow(isShow);
        }
    }
}
