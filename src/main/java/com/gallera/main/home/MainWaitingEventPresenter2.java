/*
 * Drives the to-do screen: it loads the category and filter conditions, fills the horizontal
 * category strip, and then loads and binds the matching to-do list, the recommended-task list or
 * the team statistics. Two flows are chosen by pageType. When pageType is 48, lists are fetched
 * per account with a state filter and are paged. Any other value fetches manager tags, and
 * typeCode then picks team statistics, a paged personal list or a flat list. Dialogs, adapters and
 * callbacks share the fields typeCode, secondLevelCode, stateCode, myTodoStatus, selectedIndex and
 * pageOffset, and reGetData reads them on every reload. reGetAllData must run first so that
 * bindTypeList can choose a default typeCode before reGetData runs. Item clicks open routes, and a
 * long press opens a feedback popup whose submission reloads everything.
 */
package com.gallera.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.main.R;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.home.adapter.MainWaitingEventTaskAdapter;
import com.gallera.main.home.adapter.MainWaitingEventTypeAdapter;
import com.gallera.main.home.adapter.MainWaitingEventWaitContentAdapter;
import com.gallera.main.model.TodoFeedbackBean;
import com.gallera.main.model.WaitingEventCheckModel;
import com.gallera.main.model.WaitingEventFilterConditionModel;
import com.gallera.main.model.WaitingEventManageConditionModel;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.model.WaitingEventOrderModel;
import com.gallera.main.model.WaitingEventRemindItemModel;
import com.gallera.main.model.WaitingEventRemindModel;
import com.gallera.main.model.WaitingEventStateListBean;
import com.gallera.main.model.WaitingEventStatisticsModel;
import com.gallera.main.model.WaitingEventStatus;
import com.gallera.main.model.WaitingEventTwoLevelListBean;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;
import com.gallera.main.view.dailog.OptionDialog;
import com.gallera.main.view.dailog.TaskFilterPopDialog;
import com.gallera.main.view.dailog.WaitingEventPopup;
import com.gallera.main.view.statistic.StatisticView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every network callback first checks that the view is present and active, most also that it is
 * active, before touching it, so replies that arrive after the screen is gone are dropped. Many
 * methods call getView() without such a check, so they assume an attached view.
 */
public class MainWaitingEventPresenter2 extends BasePresenterImpl<MainHomeContract.MainHomeView> implements MainHomeContract.MainHomePresenter{

    /**
     * Rebuilt on every showMoreType call; closeMoreType only hides the most recent instance.
     */
    private WaitingEventPopup moreTypeDialog;

    /**
     * Categories last bound by bindTypeList. An empty or null reply never replaces them, and
     * showTwoSelectDialog1 reads the entry at selectedIndex.
     */
    private List<WaitingEventOneLevelListBean> oneLevelList;

    /**
     * States from the pageType 48 condition call. Dialog row i maps to stateList.get(i), so the
     * list must not change while the status dialog is open.
     */
    private List<WaitingEventStateListBean> stateList;

    /**
     * One popup shared by the status filter (type 0) and the second-level filter (type 1). getType
     * tells the two apart when deciding whether to close it or rebuild it.
     */
    private TaskFilterPopDialog filterDialog;

    private OptionDialog completeTodoDialog;

    /**
     * Created on the first non-empty bind and reused afterwards; later binds only swap its data.
     */
    private MainWaitingEventTypeAdapter typeAdapter;

    /**
     * Replaced by each bindWaitContent call. Load-more pages are appended to whichever adapter is
     * current.
     */
    private MainWaitingEventWaitContentAdapter waitContentAdapter;

    /**
     * The popup most recently opened by a long press. onFeedbackClick and submitFeedback read its
     * content and update it.
     */
    private FeedbackSubmitPopup feedbackPopup;

    /**
     * Position of the chosen category in oneLevelList. It must stay in range because
     * showTwoSelectDialog1 indexes with it.
     */
    private int selectedIndex = 0;

    /**
     * Starts from the app-wide type. getInitData forces it to 48 when fragment arguments exist and
     * showType is not 100.
     */
    private int pageType = AppConfig.appType;

    /**
     * Account sent with pageType 48 requests. getInitData overwrites it with the "code" argument,
     * and start refreshes it from preferences only while source is 0.
     */
    private String userAccount = UserPreferences.getUser_account();

    /**
     * Empty until bindTypeList copies the first category code. "TEAM_STATISTICS" and "MY_TODO"
     * select the branches in reGetData, and any other value loads the flat list.
     */
    private String typeCode = "";

    /**
     * Second-level filter code. It is null at first, set to "" on each category change, and for
     * MY_TODO it holds the chosen status value.
     */
    private String secondLevelCode;

    /**
     * State filter value sent with pageType 48 lists; set to "" on each category change.
     */
    private String stateCode;

    /**
     * Offset of the next page. Refreshes set it to 0, and each load-more adds pageSize.
     */
    private int pageOffset = 0;

    private int pageSize = 15;

    /**
     * Code of the last tapped type in either statistics view, reused when reGetData reloads team
     * statistics.
     */
    private String selectedCode = "";

    /**
     * Passed to getManageRemindCount after the order count finishes; no code here assigns anything
     * else to it.
     */
    private String manageCode = "";

    /**
     * Status filter sent with MY_TODO lists. It is set only from the MY_TODO second-level dialog,
     * together with secondLevelCode.
     */
    private String myTodoStatus;

    /**
     * Status options taken from the filterParam of a refreshed personal list; the MY_TODO
     * second-level dialog is empty until one arrives.
     */
    private List<WaitingEventStatus> statusList;

    /**
     * 0 by default and 1 once fragment arguments are present. It is passed to both popups and
     * stops start from replacing the argument account.
     */
    private int source=0;

    /**
     * Read from the fragment arguments; the value 100 also moves both popups by fixed offsets.
     */
    private int showType;

    public MainWaitingEventPresenter2(MainHomeContract.MainHomeView view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        if (getView() == null || !getView().isActive()){
            return;
        }
        // With source 1, the account came from arguments or belongs to the embedded mode, so the
        // stored preference must not overwrite it.
        if(source==0){
            userAccount = UserPreferences.getUser_account();
        }
    }

    @Override
    public void getInitData() {
        if (getView() == null || !getView().isActive()){
            return;
        }
        // The cast requires the view to be a MainWaitingEventFragment. Any other view
        // implementation fails here with ClassCastException.
        Bundle arguments = ((MainWaitingEventFragment) getView()).getArguments();
        if (arguments!=null){
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "showType"
            // takes the else branch and switches to pageType 48.
            showType = arguments.getInt("showType");
            // showType 100 keeps the current pageType and only restyles the top view. Any other
            // value loads the account given as "code" through the pageType 48 flow.
            if (100==showType){
                getView().setTitleVisiable(View.GONE);
                source=1;
                getView().setTopViewStyle(showType);
            }else {
                String account = arguments.getString("code");
                userAccount = account;
                pageType = 48;
                source=1;
                getView().setTitleVisiable(View.GONE);
            }
        }

        // Order-count statistics view: a type tap reloads the counts for that type, and a table
        // tap may open a detail page.
        getView().getGroupOrderCountView().setOnItemClick(new StatisticView.ItemClickListener() {
            @Override
            public void onTitleItemClick(int type) {
            }

            @Override
            public void onTypeItemClick(int type,WaitingEventStatisticsModel.KeeperTypeBean item) {
                // Stored so that a later reGetData in the team branch asks for the same type
                // again.
                selectedCode = item.getCode();
                loadManageOrderCount(selectedCode);
            }

            @Override
            public void onSumItemClick(int type) {

            }

            @Override
            public void onTableItemClick(int type,WaitingEventStatisticsModel.ThBean item) {
                // Opens the detail only for a non-title cell with sort 0 whose canJump is exactly
                // the string "true". For example, "TRUE" or sort 1 does nothing.
                if (!item.isTitle()&&item.getSort()==0&&"true".equals(item.getCanJump())){
                    Intent intent=new Intent(getView().getViewContext(), MainWaitingEventKeepHouseActivity.class);
                    intent.putExtra("code",item.getCode());
                    intent.putExtra("name",item.getName());
                    getView().getViewContext().startActivity(intent);
                }
            }
        });

        // Remind-count statistics view: only type taps react, reloading the remind counts for that
        // type.
        getView().getGroupRemindCountView().setOnItemClick(new StatisticView.ItemClickListener() {
            @Override
            public void onTitleItemClick(int type) {

            }

            @Override
            public void onTypeItemClick(int type,WaitingEventStatisticsModel.KeeperTypeBean item) {
                // Shares selectedCode with the order view, so the last tap in either view wins on
                // the next team reload.
                selectedCode = item.getCode();
                getManageRemindCount(selectedCode);
            }

            @Override
            public void onSumItemClick(int type) {

            }

            @Override
            public void onTableItemClick(int type,WaitingEventStatisticsModel.ThBean item) {

            }
        });
    }

    @Override
    public void reGetData() {
        // pageType 48 always loads the account list from its first page with the state filter. The
        // other branches depend on typeCode.
        if (pageType == 48) {
            pageOffset = 0;
            getView().setFilterVisiable(true);
            loadZOWaitingEvents(userAccount, typeCode, secondLevelCode, stateCode, pageOffset, pageSize, true);
        } else {
            // The group statistics area is shown only for TEAM_STATISTICS, and the list branches
            // hide it.
            getView().showGroupData("TEAM_STATISTICS".equals(typeCode));
            if ("TEAM_STATISTICS".equals(typeCode)) {
                loadManageOrderCount(selectedCode);
            } else if("MY_TODO".equals(typeCode)){
                // Only the paged branches reset pageOffset; the flat list below has no paging.
                pageOffset = 0;
                loadPersonalWaitingEvents(typeCode, secondLevelCode,myTodoStatus, pageOffset, pageSize, true);
                getView().setFilterVisiable(false);
            }else {
                // The flat list is requested with the current second-level code, which is "" right
                // after a category change.
                loadManageWaitingEvents(secondLevelCode);
                getView().setFilterVisiable(false);
            }
        }
    }

    @Override
    public void reGetAllData() {
        // Each branch reloads conditions and categories and then calls reGetData from its
        // callback, so the list follows the new conditions.
        if (pageType == 48) {
            loadFilterCondition();
        } else {
            loadManagerCondition();
        }
    }

    @Override
    public void closeMoreType() {
        if (filterDialog != null) {
            filterDialog.hide();
        }
        // The popup needs an Activity to hide its error state, so nothing happens when the context
        // is anything else.
        if (moreTypeDialog != null && getView().getViewContext() instanceof Activity) {
            moreTypeDialog.hideNetError((Activity) getView().getViewContext());
        }
    }

    /**
     * 加载条件
     */
    private void loadFilterCondition() {
        // pageType 48 path. It fetches states and categories for userAccount, stores the states,
        // binds the categories and then reloads the list.
        TodoApi.getZOCondition(getView().getViewContext(), userAccount, new LocalCallback<WaitingEventFilterConditionModel>() {
            @Override
            public void onResult(WaitingEventFilterConditionModel filterCondition) {
                super.onResult(filterCondition);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                // stateList is set before reGetData so that the status dialog can match stateCode
                // against the new states.
                stateList = filterCondition.getStateList();
                bindTypeList(filterCondition.getOneLevelList());
                reGetData();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null){
                    return;
                }
                // A failed condition load shows the same empty view with code 2 that the list
                // failures use.
                getView().showEmportyView(true, 2);
            }
        });
    }

    /**
     * 加载条件
     */
    private void loadManagerCondition() {
        // Non-48 path. The manager tags become the category strip. This callback overrides no
        // failure handler, so an error leaves the screen as it was.
        TodoApi.getManagerCondition(getView().getViewContext(), new LocalCallback<WaitingEventManageConditionModel>() {
            @Override
            public void onResult(WaitingEventManageConditionModel filterCondition) {
                super.onResult(filterCondition);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                bindTypeList(filterCondition.getTopTags());
                reGetData();
            }
        });
    }

    /**
     * 加载工作代办
     *
     * @param userAccount
     * @param typeCode
     * @param secondLevelCode
     * @param pageOffset
     * @param limit
     * @param isFresh
     */
    private void loadZOWaitingEvents(String userAccount, String typeCode, String secondLevelCode, String stateCode, int pageOffset, final int limit, final boolean isFresh) {
        // Pages through the account's to-do list. isFresh true replaces the adapter, and false
        // appends to the current one.
        TodoApi.getZOWaitingEventList(getView().getViewContext(), userAccount, typeCode, secondLevelCode, stateCode, pageOffset, limit
                , new LocalCallback<WaitingEventOrderModel>() {
                    @Override
                    public void onResult(WaitingEventOrderModel datas) {
                        super.onResult(datas);
                        if (getView() == null || !getView().isActive()){
                            return;
                        }

                        // The finish summary header is shown only when the page has orders,
                        // together with finished size, real total and percent.
                        if (datas == null || datas.getTodoOrderList().isEmpty()) {
                            getView().setTodayTitleVisible(View.GONE);
                        } else {
                            getView().setTodayTitleVisible(View.VISIBLE);
                            getView().setFinishData(datas.getFinishSize(), datas.getRealTotalSize(), datas.getFinishPercent());
                        }

                        // A refresh also sets the timeout banner from timeoutTip (shown when it is
                        // non-null) and then loads the recommended tasks.
                        if (isFresh) {
                            getView().showEmportyView(false, 0);
                            if (datas != null) {
                                String timeoutTip = datas.getTimeoutTip();
                                getView().setRemindTimeOut(!StringUtils.isNull(timeoutTip),timeoutTip);
                                // remainSize goes in as the adapter's type argument, and mode 0
                                // marks this list as the account list.
                                bindWaitContent(datas.getTodoOrderList(), datas.getRemainSize(),0);
                            }
                            // Called after the list is bound, because loadRemindList checks the
                            // list adapter's item count to decide on the empty view.
                            loadRemindList();
                        } else {
                            // A null load-more reply is ignored, so the current rows and
                            // pageOffset stay as they are.
                            if (datas == null) { return; }
                            waitContentAdapter.LoadMoreData(datas.getTodoOrderList(), datas.getRemainSize());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        if (getView() == null){
                            return;
                        }
                        // On failure the list is rebound with no rows, so stale rows do not remain
                        // under the error view.
                        getView().finishLoading();
                        bindWaitContent(null, 0,0);
                        getView().showEmportyView(true, 2);
                    }
                }
        );
    }

    /**
     * 绑定分类列表
     *
     * @param list
     */
    private void bindTypeList(List<WaitingEventOneLevelListBean> list) {
        // A null or empty reply keeps the previous categories and typeCode.
        if (list == null || list.size() == 0) {
            return;
        }
        oneLevelList = list;
        // A default is taken only when no category is chosen yet. For example, on the first load
        // typeCode "" becomes the first code, and later reloads keep the user's choice.
        if (!TextUtils.isEmpty(list.get(0).getCode())) {
            if (TextUtils.isEmpty(typeCode)) {
                typeCode = list.get(0).getCode();
            }
        }

        // Layout, decoration and click handling are set once. Running them again would stack
        // another item decoration on the strip.
        if (typeAdapter == null) {
            typeAdapter = new MainWaitingEventTypeAdapter(getView().getViewContext(), list);
            getView().getTypeView().setAdapter(typeAdapter);
            getView().getTypeView().setLayoutManager(new LinearLayoutManager(getView().getViewContext(), LinearLayoutManager.HORIZONTAL, false));
            getView().getTypeView().addItemDecoration(new SpaceItemDecoration(getView().getViewContext().getResources().getDimensionPixelOffset(R.dimen.housekeeper_44px)));
            typeAdapter.setShowTyle(1);
            typeAdapter.setOnItemClickListener(this::onTypeSelected);
        }
        // The data is swapped on every bind, including the first, which passed the list to the
        // constructor.
        typeAdapter.setmDatas(list);
    }

    /**
     * Tapping a category clears both filters, so a code from the old category is never sent with
     * the new one.
     */
    private void onTypeSelected(View view, int position, WaitingEventOneLevelListBean item) {
        selectedIndex = position;
        typeCode = item.getCode();
        secondLevelCode = "";
        stateCode = "";
        // If the second-level dialog is open, it is rebuilt for the new category. It is hidden
        // instead for TEAM_STATISTICS, which has no list filters.
        if (filterDialog != null && filterDialog.isShow()&&filterDialog.getType()==1){
            if ("TEAM_STATISTICS".equals(typeCode)) {
                if (filterDialog != null) {
                    filterDialog.hide();
                }
            }else {
                // toggle 1 forces a rebuild instead of the close that toggle 0 would cause on an
                // open dialog.
                showTwoSelectDailg(getView().getFilterbarView(),1);
            }
        }
        reGetData();
    }

    @Override
    public void showMoreType(View view) {
        // Built fresh from the current categories and selection, so it always matches the strip.
        moreTypeDialog = new WaitingEventPopup(getView().getViewContext(), oneLevelList, selectedIndex,source);
        if (100==showType){
            moreTypeDialog.setTranYValue(115);
        }
        moreTypeDialog.setOnItemClick(new WaitingEventPopup.OnItemClickListener2() {
            @Override
            public void onClick(int position, WaitingEventOneLevelListBean item) {
                selectedIndex = position;
                // The strip's highlight is moved here because this selection comes from the popup
                // and not from the strip itself.
                typeAdapter.setCurrentSelect(selectedIndex);
                typeCode = item.getCode();
                secondLevelCode = "";
                stateCode = "";
                getView().getTypeView().smoothScrollToPosition(position);
                if (filterDialog != null && filterDialog.isShow()&&filterDialog.getType()==1){
                    if ("TEAM_STATISTICS".equals(typeCode)) {
                        if (filterDialog != null) {
                            filterDialog.hide();
                        }
                    }else {
                        showTwoSelectDailg(getView().getFilterbarView(),1);
                    }
                }
                reGetData();

            }
        });
        // The cast requires the view's context to be an Activity.
        moreTypeDialog.show((Activity) getView().getViewContext(), view);

    }

    /**
     * 状态筛选
     *
     * @param view
     */
    @Override
    public void showStatusDailg(View view) {
        // Nothing opens until the pageType 48 condition call has supplied states.
        if (stateList == null || stateList.size() == 0) {
            return;
        }

        // Tapping while the status dialog is open closes it, which makes the status bar button a
        // toggle.
        if (filterDialog != null && filterDialog.isShow()&&filterDialog.getType()==0) {
            filterDialog.hide();
            return;
        }
        List<String> mList = new ArrayList<>();
        // -1 leaves every row unselected. This happens when stateCode is null or "" and no state
        // value equals it.
        int selectedPosition = -1;
        for (int i = 0; i < stateList.size(); i++) {
            WaitingEventStateListBean item = stateList.get(i);
            mList.add(item.getName());
            if (item.getValue() != null && item.getValue().equals(stateCode)) {
                selectedPosition = i;
            }
        }
        // The filter and status indicators are mutually exclusive, so the other one is cleared
        // first.
        getView().setShowFilter(false);
        getView().setShowStatus(true);
        showFilterDialog(view, mList, selectedPosition, 0, new TaskFilterPopDialog.OnFilterSelectListener() {
            @Override
            public void OnClick(int position) {
                // Concatenation with "" converts the state value to a String before reGetData
                // sends it.
                stateCode = "" + stateList.get(position).getValue();
                reGetData();
            }

            @Override
            public void OnHide() {
                getView().setShowStatus(false);
            }
        });
    }

    /**
     * 二次筛选
     *
     * @param view
     */
    @Override
    public void showTwoSelectDailg(View view,int toggle) {
        // MY_TODO filters by the statuses from its own list reply; every other category uses its
        // second-level list.
        if ("MY_TODO".equals(typeCode)){
            showTwoSelectDialog2(view,toggle);
        }else {
            showTwoSelectDialog1(view,toggle);
        }
    }

    public void showTwoSelectDialog1(View view,int toggle) {

        // Nothing can open before categories are bound.
        if (oneLevelList == null) {
            return;
        }
        // With toggle 0 an open second-level dialog closes. With toggle 1, from a category change,
        // it is rebuilt below.
        if (filterDialog != null && filterDialog.isShow()&&filterDialog.getType()==1&&toggle==0) {
            filterDialog.hide();
            return;
        }
        // selectedIndex must index oneLevelList. The strip and the popup both keep it in step.
        List<WaitingEventTwoLevelListBean> twoLevelList = oneLevelList.get(selectedIndex).getTwoLevelList();
        if (twoLevelList == null || twoLevelList.size() == 0) {
            return;
        }
        List<String> mList = new ArrayList<>();
        int selectedPosition = -1;
        for (int i = 0; i < twoLevelList.size(); i++) {
            WaitingEventTwoLevelListBean item = twoLevelList.get(i);
            mList.add(item.getName());
            if (item.getCode() != null && item.getCode().equals(secondLevelCode)) {
                selectedPosition = i;
            }
        }
        getView().setShowStatus(false);
        getView().setShowFilter(true);
        showFilterDialog(view, mList, selectedPosition, 1, new TaskFilterPopDialog.OnFilterSelectListener() {
            @Override
            public void OnClick(int position) {
                // The captured list belongs to the category that was active when the dialog was
                // built.
                secondLevelCode = twoLevelList.get(position).getCode();
                reGetData();
            }

            @Override
            public void OnHide() {
                getView().setShowFilter(false);
            }
        });
    }

    public void showTwoSelectDialog2(View view,int toggle) {

        // statusList stays null until a refreshed MY_TODO reply carries filterParam, so the dialog
        // cannot open before then.
        if (statusList == null || statusList.isEmpty()) {
            return;
        }
        if (filterDialog != null && filterDialog.isShow()&&filterDialog.getType()==1&&toggle==0) {
            filterDialog.hide();
            return;
        }
        List<String> mList = new ArrayList<>();
        int selectedPosition = -1;
        for (int i = 0; i < statusList.size(); i++) {
            WaitingEventStatus item = statusList.get(i);
            mList.add(item.getName());
            if (item.getValue() != null && item.getValue().equals(secondLevelCode)) {
                selectedPosition = i;
            }
        }
        getView().setShowStatus(false);
        getView().setShowFilter(true);
        showFilterDialog(view, mList, selectedPosition, 1, new TaskFilterPopDialog.OnFilterSelectListener() {
            @Override
            public void OnClick(int position) {
                // Both fields take the same value: secondLevelCode marks the row in the dialog,
                // and myTodoStatus is what reGetData sends.
                secondLevelCode = statusList.get(position).getValue();
                myTodoStatus = statusList.get(position).getValue();
                reGetData();
            }

            @Override
            public void OnHide() {
                getView().setShowFilter(false);
            }
        });
    }

    /**
     * 加载普通管家待办
     *
     * @param typeCode
     */
    private void loadManageWaitingEvents(String typeCode) {
        // The flat list is fetched in one call without paging.
        TodoApi.getManageWaitingEventList(getView().getViewContext(), typeCode, new LocalCallback<List<WaitingEventOrderItemBean>>() {
            @Override
            public void onResult(List<WaitingEventOrderItemBean> data) {
                super.onResult(data);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                // The flat list has no timeout tip, so any banner left by an earlier list is
                // cleared.
                getView().setRemindTimeOut(false,"");
                // remainSize 0 and mode 0 are passed because this reply carries only items.
                bindWaitContent(data, 0,0);
                if (data == null || data.size() == 0) {
                    getView().showEmportyView(true, 0);
                } else {
                    getView().showEmportyView(false, 0);
                }
            }

            // finishLoading runs in onFinish, so both success and failure end the loading state.
            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()){
                    return;
                }
                getView().finishLoading();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null){
                    return;
                }
                getView().showEmportyView(true, 2);
            }
        });
    }

    /**
     * 加载个人待办
     */
    private void loadPersonalWaitingEvents(String typeCode, String secondLevelCode,String status, int pageOffset, int limit, final boolean isFresh) {
        // Pages through the manager's personal to-do list, filtered by second-level code and
        // status.
        TodoApi.getManagePersonalWaitingEventList(getView().getViewContext(), typeCode, secondLevelCode,status, pageOffset, limit, new LocalCallback<WaitingEventOrderModel>() {
            @Override
            public void onResult(WaitingEventOrderModel datas) {
                super.onResult(datas);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                // A null reply changes nothing on screen. onFinish still ends the loading state.
                if (datas==null){
                    return;
                }
                if (datas.getTodoOrderList().isEmpty()) {
                    getView().setTodayTitleVisible(View.GONE);
                } else {
                    getView().setTodayTitleVisible(View.GONE);
                    getView().setFinishData(datas.getFinishSize(), datas.getRealTotalSize(), datas.getFinishPercent());
                }

                if (isFresh) {

                    // Status options are replaced only on a refresh, so load-more pages keep the
                    // filter stable.
                    if (datas.getFilterParam()!=null){
                        statusList=datas.getFilterParam().getStatus();
                    }
                    getView().showEmportyView(false, 0);
                    String timeoutTip = datas.getTimeoutTip();
                    if (StringUtils.isNull(timeoutTip)){
                        getView().setRemindTimeOut(false,timeoutTip);
                    } else {
                        getView().setRemindTimeOut(true,timeoutTip);
                    }
                    // mode 1 marks this list as the personal list for the adapter.
                    bindWaitContent(datas.getTodoOrderList(), datas.getRemainSize(),1);
                    loadRemindList();
                } else {
                    // A load-more page is appended to the adapter created by the last refresh.
                    waitContentAdapter.LoadMoreData(datas.getTodoOrderList(), datas.getRemainSize());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null){
                    return;
                }
                getView().showEmportyView(true, 2);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()){
                    return;
                }
                getView().finishLoading();
            }
        });
    }

    /**
     * 待办列表数据绑定
     *
     * @param pageList
     * @param type
     */
    private void bindWaitContent(List<WaitingEventOrderItemBean> pageList, int type,int mode) {
        // Each call creates a new adapter and rebinds the list view, so item listeners always use
        // the pageList and the typeCode current at click time.
        waitContentAdapter = new MainWaitingEventWaitContentAdapter(getView().getViewContext(), pageList, pageType, type,mode);
        getView().getWaitContentView().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
        getView().getWaitContentView().setAdapter(waitContentAdapter);
        // Nested scrolling is turned off on the list view.
        getView().getWaitContentView().setNestedScrollingEnabled(false);
        waitContentAdapter.setOnItemViewClick(new MainWaitingEventWaitContentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, WaitingEventOrderItemBean item) {
                // The branch tests the app-wide AppConfig.appType, not pageType. A pageType forced
                // to 48 by arguments therefore still follows the else branch when appType differs.
                if (AppConfig.appType == 48) {
                    checkAndJump("" + item.getTodoOrderCode(), item.getRoute());
                }else {
                    if ("MY_TODO".equals(typeCode)){
                        // A MY_TODO item opens its route only when its status is non-empty and is
                        // none of "ywc", "yqx" or "ycq".
                        if (!TextUtils.isEmpty(item.getTodoStatus())&&!"ywc".equals(item.getTodoStatus())&&!"yqx".equals(item.getTodoStatus())&&!"ycq".equals(item.getTodoStatus())){
                            openRoute(item.getRoute());
                        }
                    }
                }
            }

            @Override
            public void onRemindUrgeClick(View view, WaitingEventOrderItemBean item) {
                // The remind-urge and urge-detail handlers open the same screen and differ only in
                // the "type" extra: 1 here and 0 below.
                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (item.getAwardList()!=null){
                    // Award contents are joined with no separator. "award" is set only when an
                    // award list exists.
                    StringBuilder builder = new StringBuilder();
                    for (WaitingEventOrderItemBean.Award award:item.getAwardList()){
                        builder.append(award.getContent());
                    }
                    intent.putExtra("award",builder.toString());
                }
                intent.putExtra("orderCode", item.getTodoOrderCode());
                intent.putExtra("type", 1);
                getView().getViewContext().startActivity(intent);
            }

            @Override
            public void onUrgeTaskDetailClick(View view, WaitingEventOrderItemBean item) {
                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (item.getAwardList()!=null){
                    StringBuilder builder = new StringBuilder();
                    for (WaitingEventOrderItemBean.Award award:item.getAwardList()){
                        builder.append(award.getContent());
                    }
                    intent.putExtra("award",builder.toString());
                }
                intent.putExtra("orderCode", item.getTodoOrderCode());
                intent.putExtra("type", 0);
                getView().getViewContext().startActivity(intent);
            }

            @Override
            public void onLoadMoreClick(View v) {
                // Load-more moves the offset forward by one page: 0, then 15, then 30. In
                // reGetData the pageType 48 branch and the MY_TODO branch reset it to 0.
                pageOffset = pageOffset + pageSize;
                // Any pageType other than 48 pages the personal list, which is the only paged list
                // outside pageType 48.
                if (pageType == 48) {
                    loadZOWaitingEvents(userAccount, typeCode, secondLevelCode, stateCode, pageOffset, pageSize, false);
                } else {
                    loadPersonalWaitingEvents(typeCode, secondLevelCode,myTodoStatus, pageOffset, pageSize, false);
                }
            }
        });

        // position indexes the pageList given to this bind. Rows appended later by load-more are
        // not in that list.
        waitContentAdapter.setOnItemViewLongClick((view, position) -> showFeedbackPopup(pageList,view,position));
    }

    /**
     * 显示反馈弹框
     * @param pageList
     * @param view
     * @param position
     */
    private void showFeedbackPopup(List<WaitingEventOrderItemBean> pageList, View view, int position) {
        // Feedback is offered only for items whose status is "dcl" or "ycs". A long press on any
        // other item does nothing.
        if (!"dcl".equals(pageList.get(position).getTodoStatus())&&!"ycs".equals(pageList.get(position).getTodoStatus())){
            return;
        }
        // The popup's click listener gets the item list and position, so submit knows which order
        // the feedback belongs to.
        feedbackPopup = new FeedbackSubmitPopup(
                (Activity) getView().getViewContext(),
                clickListener -> onFeedbackClick(pageList,position,clickListener));
        feedbackPopup.setSubmitContentVisible(View.VISIBLE);
        feedbackPopup.setSubmitResultVisible(View.GONE);
        feedbackPopup.setFocusable(true);
        // PopupWindow keeps only the last soft input mode set, so the adjust-resize call on the
        // next line is the one that applies.
        feedbackPopup.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        feedbackPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown at the bottom centre of the window that holds the pressed row.
        feedbackPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 提交反馈点击事件
     * @param pageList
     * @param position
     * @param clickListener
     */
    private void onFeedbackClick(List<WaitingEventOrderItemBean> pageList, int position, View clickListener) {
        // Only the submit button acts; other clicks in the popup are only tracked.
        if (clickListener.getId()==R.id.tv_submit_feedback){
            // The trimmed text must have at least 5 characters. For example, "ab  c " trims to "ab
            // c" with length 5 and passes, while "abc" is rejected. No upper limit is checked
            // here.
            if (feedbackPopup.getSubmitContent().trim().length()<5){
                ToastUtils2.showToast("反馈原因需填写5-100字");
                // The click is tracked before the early return, so the analytics hook sees
                // rejected submits too.
                SensorsDataAutoTrackHelper.trackViewOnClick(clickListener);
                return;
            }
            //提交反馈
            submitFeedback(pageList.get(position).getTodoOrderCode(),feedbackPopup.getSubmitContent());
            getView().hideSoftInput(clickListener);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(clickListener);
    }

    /**
     * 提交反馈
     * @param todoOrderCode
     * @param submitContent
     */
    private void submitFeedback(String todoOrderCode, String submitContent) {
        // Submits the feedback for one order code. On success the popup shows the server's tip and
        // the whole screen reloads.
        TodoApi.submitTodoFeedback(getView().getViewContext(), todoOrderCode, submitContent,new LocalCallback<TodoFeedbackBean>() {
            @Override
            public void onResult(TodoFeedbackBean data) {
                super.onResult(data);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                // Nothing changes without data or without a popup, so the reload happens only when
                // the result can be shown.
                if (data!=null){
                    if (feedbackPopup!=null){
                        feedbackPopup.setSubmitContentVisible(View.GONE);
                        feedbackPopup.setSubmitResultVisible(View.VISIBLE);
                        feedbackPopup.setResultTip(data.getShowTip());

                        // Conditions, categories and list are all reloaded, because the feedback
                        // may change the order's status.
                        reGetAllData();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                ToastUtils2.showToast(errorMsg);
            }
        });
    }

    /**
     * 查看检测结果
     * @param todoOrderCode
     * @param route
     */
    private void checkAndJump(String todoOrderCode, WaitingEventOrderItemBean.Route route) {
        // Asks the server about the order first. It navigates only when the reply's isHandle is
        // not "0" and the item has a route target.
        TodoApi.doOrderZOCheck(getView().getViewContext(), todoOrderCode, new LocalCallback<WaitingEventCheckModel>() {
            @Override
            public void onResult(WaitingEventCheckModel data) {
                super.onResult(data);
                if (getView() == null || !getView().isActive()){
                    return;
                }

                if (route != null && route.getTarget() != null) {
                    // isHandle "0" ends the flow without any message.
                    if("0".equals(data.getIsHandle())){
                    }else {
                        // This exact target opens a dialog for the to-do result and does not
                        // navigate.
                        if ("zaldevexCustomer://zrBusOPPModule/completeActivityTodo".equals(route.getTarget())){
                            //唤醒确定子待办结果的 弹框
                            showCompleteTodoDialog(route.getParam());
                        }else if (route.getTarget().contains("zrShelfModule/shelfApplySubmit")){
                            Bundle bundle = new Bundle();
                            if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {
                                JSONObject jsonObject = JSONObject.parseObject(route.getParam().trim());
                                LogUtil2.e("MainWaitingEventPresent","onResult:==============" +jsonObject);
                                bundle.putString("changeAction", JSON.toJSONString(jsonObject.get("changeAction")));
                                bundle.putString("mHouseList", JSON.toJSONString(jsonObject.get("mHouseList")));
                                String operationType = (String) jsonObject.get("operationType");
                                bundle.putString("operationType", operationType);
                                bundle.putString("operationTag", "1");
                                ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                            }
                        }else if (route.getTarget().contains("zrMaintenanceModule/houseHandoverDetail")){
                            Bundle bundle = new Bundle();
                            if (!TextUtils.isEmpty(route.getParam())) {
                                JSONObject jsonObject = JSONObject.parseObject(route.getParam().trim());
                                bundle.putString("houseSourceCode", (String) jsonObject.get("houseSourceCode"));
                                bundle.putString("shareUrl", JSON.toJSONString(jsonObject.get("shareUrlStr")));
                                bundle.putString("sourceTag", "wait");
                                ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                            }
                        }
                        else {
                            if (route.getTarget().contains("https://") || route.getTarget().contains("http://")) {
                                String token;
                                if (route.getTarget().contains("?")){
                                    token="&token=";
                                }else {
                                    token="?token=";
                                }
                                String param;
                                if (TextUtils.isEmpty(route.getParam())){
                                    param="";
                                }else {
                                    param="&"+route.getParam();
                                }
                                String url = route.getTarget() + token + UserPreferences.getAppToken()+param;
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                // A param containing "isHideTitle=1" opens the other web page and
                                // passes the hide-title flag.
                                if (!TextUtils.isEmpty(route.getParam()) && route.getParam().contains("isHideTitle=1")){
                                    bundle.putBoolean("isHideTitle",true);
                                    ActivityRouter.open(getView().getViewContext(),"zaldevexCustomer://zrManagerModule/keeperCommonWeb",bundle);
                                }else {
                                    ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);

                                }
                            } else {
                                // Other targets get the JSON param flattened into the bundle. For
                                // example, {"id":12,"name":"x"} becomes putLong("id",12) and
                                // putString("name","x"). Any other value type fails the String
                                // cast.
                                Bundle bundle = new Bundle();
                                if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {
                                    JSONObject jsonObject = JSONObject.parseObject(route.getParam().trim());
                                    LogUtil2.e("MainWaitingEventPresent","onResult:=============="+JSON.toJSONString(jsonObject));
                                    Iterator iterator = jsonObject.keySet().iterator();

                                    while (iterator.hasNext()) {
                                        String key2 = (String) iterator.next();
                                        Object obj = jsonObject.get(key2);
                                        if (obj instanceof Number) {
                                            bundle.putLong(key2, ((Number) obj).longValue());
                                        } else {
                                            bundle.putString(key2, (String) obj);
                                        }

                                    }
                                }
                                // This JSON copy of the bundle is built only for the log line
                                // below.
                                Set<String> keySet = bundle.keySet();
                                JSONObject obj  = new JSONObject();
                                for(String key : keySet) {
                                    Object value1 = bundle.get(key);
                                    obj.put(key,value1);
                                }
                                LogUtil2.e("MainWaitingEventPresent","onResult:=============="+JSON.toJSONString(obj));
                                // The work-order target is swapped for the manager page when the
                                // stored steward type contains the fixed text in the check.
                                if ("zaldevexCustomer://zrWorkOrderModule/jumpOderPage".equals(route.getTarget())) {

                                    if (UserPreferences.getStewardType().contains("总监")) {
                                        ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWorkOrderModule/jumpManagerOderPage", bundle);
                                    } else {
                                        ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                                    }
                                } else {

                                    // The business-opportunity detail page gets tabFlag "3" on top
                                    // of the flattened params.
                                    if ("zaldevexCustomer://zrBusOPPModule/busOppDetailPage".equals(route.getTarget())){
                                        bundle.putString("tabFlag", "3");
                                    }
                                    ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 打开路由
     * @param route
     */
    private void openRoute(WaitingEventOrderItemBean.Route route) {
        // Same flattening as the non-web branch of checkAndJump, but with no server check and no
        // target-specific handling. A null route opens nothing.
        Bundle bundle = new Bundle();
        if (route == null){
            return;
        }
        if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {
            JSONObject jsonObject = JSONObject.parseObject(route.getParam().trim());
            Iterator iterator = jsonObject.keySet().iterator();
            while (iterator.hasNext()) {
                String key2 = (String) iterator.next();
                Object obj = jsonObject.get(key2);
                if (obj instanceof Number) {
                    bundle.putLong(key2, ((Number) obj).longValue());
                } else {
                    bundle.putString(key2, (String) obj);
                }
            }
        }

        Set<String> keySet = bundle.keySet();
        JSONObject obj  = new JSONObject();
        for(String key : keySet) {
            Object value = bundle.get(key);
            obj.put(key,value);
        }
        LogUtils2.e("MainWaitingEventPresent","onResult:  " + JSON.toJSONString(obj));
        ActivityRouter.open(getView().getViewContext(), route.getTarget(), bundle);
    }

    private void showCompleteTodoDialog(String param) {
        if (StringUtils.isNull(param)){
            return;
        }
        // Gson maps JSON numbers in a HashMap to Double. A busOppId of 123 therefore prints as
        // "123.0", and the split below keeps "123".
        Map map = new Gson().fromJson(param.toString(), HashMap.class);
        // Missing keys become "" so the dialog and the API call never get null.
        String ownerUid = map.get("ownerUid")==null?"":map.get("ownerUid").toString();
        String busOppId = map.get("busOppId")==null?"":
                map.get("busOppId").toString().contains(".")?
                        map.get("busOppId").toString().split("\\.")[0]:
                        map.get("busOppId").toString();
        String phone = map.get("phone")==null?"":map.get("phone").toString();
        completeTodoDialog = new OptionDialog(getView().getViewContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int vId = v.getId();
                // Confirm needs a chosen result. Only then is the dialog dismissed and the
                // completion sent with owner, result and opportunity id.
                if (vId == R.id.ok) {
                    if (StringUtils.isNull(completeTodoDialog.getResult())){
                        ToastUtils2.showToast("请选择待办完成结果");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    completeTodoDialog.dismiss();
                    TodoApi.completeActivityTodo(getView().getViewContext(),ownerUid,completeTodoDialog.getResult(),busOppId, new LocalCallback<String>() {
                        @Override
                        public void onResult(String data) {
                            super.onResult(data);
                            // Success only shows a toast; the list is not reloaded here.
                            ToastUtils2.showToast("待办已完成 请下拉刷新");
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            super.onFailure(errorMsg);
                            if (!StringUtils.isNull(errorMsg)){
                                ToastUtils2.showToast(errorMsg);
                            }
                        }
                    });
                }else if (vId==R.id.tv_contact_master){
                    if (StringUtils.isNull(phone)){
                        ToastUtils2.showToast("请尽快联系业主参与活动哦~");
                        completeTodoDialog.dismiss();
                    }else {
                        ViewHelper.callContactsPhone(getView().getViewContext(), phone);
                    }
                }else if (vId==R.id.tv_cancel) {
                    completeTodoDialog.dismiss();
                }
            }
        });
        completeTodoDialog.show();
    }

    /**
     * Fills the remind statistics view with a fixed title and type 1. onFinish ends the loading
     * state whether or not the call succeeded.
     */
    @Override
    public void getManageRemindCount(String code) {
        TodoApi.getManageRemindCount(getView().getViewContext(), code, new LocalCallback<WaitingEventStatisticsModel>() {
            @Override
            public void onResult(WaitingEventStatisticsModel data) {
                super.onResult(data);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                getView().getGroupRemindCountView().setTitle("团队推荐任务统计");
                getView().getGroupRemindCountView().setType(1);
                getView().getGroupRemindCountView().setData(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()){
                    return;
                }
                getView().finishLoading();
            }
        });
    }

    /**
     * Fills the order statistics view and then, in onFinish, requests the remind counts with
     * manageCode. A team refresh therefore loads both, and the loading state ends after the second
     * call.
     */
    private void loadManageOrderCount(String code){
        TodoApi.getManageOrderCount(getView().getViewContext(), code, new LocalCallback<WaitingEventStatisticsModel>() {
            @Override
            public void onResult(WaitingEventStatisticsModel data) {
                super.onResult(data);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                getView().getGroupOrderCountView().setTitle("团队待办统计");
                getView().getGroupOrderCountView().setData(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()){
                    return;
                }
                getManageRemindCount(manageCode);
            }
        });
    }

    /**
     * 加载推荐关注列表
     */
    private void loadRemindList() {
        // Loads the recommended tasks shown under the to-do list. This runs after every list
        // refresh, and the result can also decide the empty view.
        TodoApi.getRemindList(getView().getViewContext(), new LocalCallback<WaitingEventRemindModel>() {
            @Override
            public void onResult(WaitingEventRemindModel data) {
                super.onResult(data);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                // The empty view is hidden first and shown again only when both lists turn out to
                // be empty.
                getView().showEmportyView(false, 0);
                if (data == null || data.getList() == null || data.getList().size() == 0) {
                    getView().showAboutTaskView(false);
                    // The empty view needs no recommendations and a list adapter that exists with
                    // zero items.
                    if (getView().getWaitContentView().getAdapter() != null && getView().getWaitContentView().getAdapter().getItemCount() == 0) {
                        getView().showEmportyView(true, 0);
                    }

                } else {
                    getView().showAboutTaskView(true);
                    getView().setRemindMessage(data.getRecoRemind());
                    // A new adapter is built on each load, so clicks always refer to the latest
                    // data.
                    MainWaitingEventTaskAdapter adapter = new MainWaitingEventTaskAdapter(getView().getViewContext(), data.getList());
                    getView().getTaskView().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
                    getView().getTaskView().setAdapter(adapter);
                    getView().getTaskView().setNestedScrollingEnabled(false);
                    adapter.setOnItemClick(new MainWaitingEventTaskAdapter.TaskItemClickListener() {
                        @Override
                        public void onClick(int position, WaitingEventRemindItemModel item) {
                            Bundle bundle = new Bundle();
                            // The item's JSON param is flattened like route params: numbers go in
                            // as long values and everything else as String.
                            if (StringUtils.notNull(item.getParam()) && StringUtils.notNull(item.getParam().trim())) {
                                JSONObject jsonObject = JSONObject.parseObject(item.getParam().trim());
                                for (String key : jsonObject.keySet()) {
                                    Object obj = jsonObject.get(key);
                                    if (obj instanceof Number) {
                                        bundle.putLong(key, ((Number) obj).longValue());
                                    } else {
                                        bundle.putString(key,(String) obj);
                                    }
                                }
                            }
                            // Opened for a result with request code 1021.
                            ActivityRouter.openForResult(getView().getViewContext(), item.getTaskDetailUrl(), bundle, 1021);
                        }
                    });

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null || !getView().isActive()){
                    return;
                }
                // A failure also clears the to-do list, so both areas fall back to the error view.
                bindWaitContent(null, 0,0);
                getView().showAboutTaskView(false);
                getView().showEmportyView(true, 2);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()){
                    return;
                }
                getView().finishLoading();
            }
        });

    }

    //销毁定时器
    @Override
    public void detachView() {
        // Only the current list adapter's timers are cancelled; adapters replaced earlier are not
        // reached from here.
        super.detachView();
        if (waitContentAdapter!=null){
            waitContentAdapter.cancelAllTimers();
        }
    }

    /**
     * 显示筛选弹框
     *
     * @param view
     * @param mList
     * @param selectedPosition
     */
    private void showFilterDialog(View view, List<String> mList, int selectedPosition, int type, TaskFilterPopDialog.OnFilterSelectListener click) {

        // Created once and reused. Type, listener and rows are reset on every call, so one popup
        // serves both filters.
        if (filterDialog == null) {
            filterDialog = new TaskFilterPopDialog((Activity) getView().getViewContext());
        }
        // With showType 100 the popup is moved by a fixed index.
        if (100==showType){
            filterDialog.setTranxYIndex(72);
        }
        // The type is stored so that later isShow and getType checks know which filter is open.
        filterDialog.setType(type);
        filterDialog.setSource(source);
        filterDialog.setOnItemClick(click);
        // The rows are set right after show, with the selected position passed to show.
        filterDialog.show(view, selectedPosition);
        filterDialog.setmList(mList);
    }
}
