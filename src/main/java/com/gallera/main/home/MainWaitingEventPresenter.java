/*
 * Drives a to-do list screen: it loads type categories into a horizontal selectable strip, then
 * loads paged orders for the selected type. A refresh rebuilds the order list, and a load-more
 * appends to it. reGetAllData fetches the types; on success it calls setupTypeList and then
 * reGetData. A type chosen in the strip or in the popup updates selectedIndex and currentTypeCode
 * and then refreshes. getInitData reads inType from the fragment arguments, and inType selects the
 * type request parameter, the order endpoint and the popup offset, so getInitData must run before
 * any load. Tapping an order routes to another screen, with or without a server check first;
 * detachView stops the list adapter's timers.
 */
package com.gallera.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.PhoneUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.R;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.adapter.MainWaitingEventTypeAdapter;
import com.gallera.main.home.adapter.MainWaitingEventWaitContentAdapter;
import com.gallera.main.model.TodoZoConditionV2Resp;
import com.gallera.main.model.WaitingEventCheckModel;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.model.WaitingEventOrderModel;
import com.gallera.main.api2.TodoApi;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;
import com.gallera.main.view.dailog.OptionDialog;
import com.gallera.main.view.dailog.WaitingEventPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainWaitingEventPresenter extends BasePresenterImpl<HomeListContract.HomeListView> implements HomeListContract.HomeListPresenter {

    /**
     * 待办类型的适配器
     */
    private MainWaitingEventTypeAdapter typeAdapter;
    /**
     * 用户账号
     */
    private String userAccount;
    /**
     * 一级类型列表
     */
    private List<WaitingEventOneLevelListBean> oneLevelList;
    private int selectedIndex = 0;//>当前类型选中的下标
    /**
     * Stays empty until setupTypeList fills it with the first type's code. It is never cleared
     * afterwards, so a type the user picked survives a reload of the types.
     */
    private String currentTypeCode = "";//>当前的code
    /**
     * reGetData resets it to 0, and each load-more tap advances it by pageSize, so successive
     * pages start at 0, 15, 30.
     */
    private int offset = 0;//>分页起始位置
    private int pageSize = 15;//>分页大小
    /**
     * showWaitContent replaces it on every refresh and on every failure; a load-more appends into
     * the current instance.
     */
    private MainWaitingEventWaitContentAdapter contentAdapter;
    /**
     * Holds the popup shown most recently, so closeMoreType can reach it.
     */
    WaitingEventPopup moreTypeDialog;
    /**
     * Stays 115 unless getInitData sets it to 45 because inType is "JJCS". It is passed to each
     * popup that showMoreType creates.
     */
    private int tranYValue = 115;
    /**
     * getInitData overwrites it with the "inType" argument when arguments exist. If that key is
     * absent, Bundle.getString returns null, and then every "JJCS" comparison takes the other
     * branch.
     */
    private String inType = "JJCS";

    public MainWaitingEventPresenter(HomeListContract.HomeListView o) {
        super(o);
        userAccount = UserPreferences.getUser_account();
    }

    @Override
    public void start() {
        super.start();
        if (getView() == null || !getView().isActive()) {
            return;
        }
        // Reads the account again on each start, so requests made after a re-login use the current
        // account.
        userAccount = UserPreferences.getUser_account();
    }

    @Override
    public void getInitData() {
        if (getView() == null || !getView().isActive()) {
            return;
        }
        // The view is cast to AboutTimeOverTimeWaitingEventFragment to read its arguments, so this
        // presenter needs that fragment as its view.
        Bundle arguments = ((AboutTimeOverTimeWaitingEventFragment) getView()).getArguments();
        if (arguments != null) {
            inType = arguments.getString("inType");
        }
        if ("JJCS".equals(inType)) {
            tranYValue = 45;
        }
        getView().getIvShowType().setVisibility(View.VISIBLE);

        ((ConstraintLayout.LayoutParams) getView().getTypeView().getLayoutParams()).rightMargin = getView().getViewContext().getResources().getDimensionPixelOffset(R.dimen.home_list_dp_45);
    }

    @Override
    public void reGetData() {
        // A refresh always starts at the first page, and passing isRefresh as true makes
        // loadOrders rebuild the adapter rather than append.
        offset = 0;
        loadOrders(userAccount, currentTypeCode, offset, pageSize, true);

    }

    @Override
    public void reGetAllData() {
        // Reloads only the types here; the order reload follows in the success callback once the
        // types have arrived.
        loadTypeData();
    }

    private void loadTypeData() {

        TodoApi.todoZoConditionV2(getView().getViewContext(), userAccount, inType, new LocalCallback<TodoZoConditionV2Resp>() {
            @Override
            public void onResult(TodoZoConditionV2Resp response) {
                super.onResult(response);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // Only a non-empty result replaces the types and triggers an order reload; an
                // empty result leaves the strip and the orders as they were.
                if (response != null && !response.getData().isEmpty()) {
                    // Copies code, name and count from each response item into the bean type that
                    // the strip adapter and the popup use.
                    List<WaitingEventOneLevelListBean> type = new ArrayList<>();
                    for (TodoZoConditionV2Resp.TZCV2_Bean bean : response.getData()) {
                        WaitingEventOneLevelListBean data = new WaitingEventOneLevelListBean();
                        data.setCode(bean.getCode());
                        data.setName(bean.getName());
                        data.setCount(bean.getCount());
                        type.add(data);
                    }
                    setupTypeList(type);
                    reGetData();
                }

            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (getView() == null) {
                    return;
                }
                // Shows the empty view in mode 2 only when no types have ever been shown, so a
                // failed reload keeps the strip already on screen.
                if (typeAdapter == null || typeAdapter.getItemCount() <= 0) {
                    getView().showEmportyView(true, 2);
                }

            }
        });

    }

    private void setupTypeList(List<WaitingEventOneLevelListBean> response) {
        if (response == null || response.size() == 0) {
            return;
        }
        // Kept so showMoreType can pass the same list to the popup.
        oneLevelList = response;

        // Defaults the selection to the first type only when nothing is selected yet and that
        // first code is non-empty.
        if (!TextUtils.isEmpty(response.get(0).getCode()) && TextUtils.isEmpty(currentTypeCode)) {
            currentTypeCode = response.get(0).getCode();
        }

        // The adapter, layout manager, spacing decoration and click listener are set up only on
        // the first call. Adding them again would stack another decoration on the RecyclerView.
        // Later calls only swap the data.
        if (typeAdapter == null) {
            typeAdapter = new MainWaitingEventTypeAdapter(getView().getViewContext(), response);
            getView().getTypeView().setAdapter(typeAdapter);
            getView().getTypeView().setLayoutManager(new LinearLayoutManager(getView().getViewContext(), LinearLayoutManager.HORIZONTAL, false));
            getView().getTypeView().addItemDecoration(new SpaceItemDecoration(getView().getViewContext().getResources().getDimensionPixelOffset(R.dimen.home_list_dp10)));
            typeAdapter.setShowTyle(1);
            typeAdapter.setOnItemClickListener(new MainWaitingEventTypeAdapter.TypeItemClickListener() {
                @Override
                public void onItemClick(View view, int pos, WaitingEventOneLevelListBean data) {
                    // A strip tap updates the selection fields and refreshes; unlike selectType,
                    // it does not call setCurrentSelect or scroll.
                    selectedIndex = pos;
                    currentTypeCode = data.getCode();
                    reGetData();
                }
            });
        }

        typeAdapter.setmDatas(response);

    }

    /**
     * The callback captures oneLevelCode and isRefresh as they were when the request started,
     * which lets a late load-more response be matched against the current type.
     */
    private void loadOrders(String userAccount, String oneLevelCode, int offset, int pageSize, boolean isRefresh) {
        LocalCallback<WaitingEventOrderModel> localCallback = new LocalCallback<WaitingEventOrderModel>() {
            @Override
            public void onResult(WaitingEventOrderModel response) {
                super.onResult(response);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                if (isRefresh) {
                    // 这里做，没有数据的判断
                    showWaitContent(response.getTodoOrderList(), response.getRemainSize(), 0);
                    // After rebuilding the adapter, shows the empty view in mode 0 when the page
                    // has no orders and hides it otherwise.
                    if (response.getTodoOrderList().isEmpty()) {
                        getView().showEmportyView(true, 0);
                    } else {
                        getView().showEmportyView(false, 0);
                    }
                } else {
                    //直接刷新数据
                    if (TextUtils.equals(oneLevelCode, currentTypeCode)) {
                        contentAdapter.LoadMoreData(response.getTodoOrderList(), response.getRemainSize());
                    }
                }
                // Ends the loading indicator on both the refresh path and the load-more path.
                getView().finishLoading();

            }

            @Override
            public void onFailure(String s) {
                super.onFailure(s);
                if (getView() == null) {
                    return;
                }
                // Any failure, including a load-more, replaces the list with an empty adapter and
                // shows the empty view in mode 2.
                showWaitContent(new ArrayList<>(), 0, 0);
                getView().showEmportyView(true, 2);
                getView().finishLoading();
            }
        };

        // inType "JJCS" uses queryNearlyOverTimeOrder; any other value, null included, uses
        // getZOWaitingEventList. Both share the same callback.
        if ("JJCS".equals(inType)) {
            TodoApi.queryNearlyOverTimeOrder(getView().getViewContext(), userAccount, oneLevelCode, offset, pageSize, localCallback);
        } else {
            TodoApi.getZOWaitingEventList(getView().getViewContext(), userAccount,
                    oneLevelCode, "", "YCS".toLowerCase(), offset, pageSize, localCallback);
        }
    }



    @Override
    public void showMoreType(View view) {
        // The popup is rebuilt on each call from the current type list and selectedIndex, and its
        // item clicks go to selectType.
        moreTypeDialog = new WaitingEventPopup(getView().getViewContext(), oneLevelList, selectedIndex, 1);
        moreTypeDialog.setTranYValue(tranYValue);
        moreTypeDialog.setOnItemClick((int position, WaitingEventOneLevelListBean data) -> selectType(position, data));
        moreTypeDialog.show((Activity) getView().getViewContext(), view);

    }

    /**
     * Unlike a strip tap, this also moves the strip's highlight and scrolls it to the chosen type,
     * because the choice was made in the popup.
     */
    private void selectType(int position, WaitingEventOneLevelListBean listBean) {

        selectedIndex = position;
        typeAdapter.setCurrentSelect(position);
        currentTypeCode = listBean.getCode();
        getView().getTypeView().smoothScrollToPosition(position);
        reGetData();
    }


    @Override
    public void closeMoreType() {
        if (null != moreTypeDialog) {
            // Does nothing until a popup has been shown at least once.
            moreTypeDialog.hideNetError((Activity) getView().getViewContext());
        }
    }

    private void showWaitContent(List<WaitingEventOrderItemBean> list, int remainSize, int type) {
        if (contentAdapter != null) {
            // Stops the old adapter's timers before it is discarded, so they do not keep running
            // for rows that are no longer displayed.
            contentAdapter.cancelAllTimers();
        }
        contentAdapter = new MainWaitingEventWaitContentAdapter(getView().getViewContext(), list,
                48, remainSize, type);
        getView().getWaitContentView().setLayoutManager(new LinearLayoutManager(getView().getViewContext()));
        getView().getWaitContentView().setAdapter(contentAdapter);
        contentAdapter.setShowType(1);
        contentAdapter.setOnItemViewClick(new MainWaitingEventWaitContentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, WaitingEventOrderItemBean data) {
                // When AppConfig.appType is 48, every order goes through a server check before
                // routing. Otherwise, only orders under the "MY_TODO" type open their route
                // directly, and taps under other types do nothing.
                if (AppConfig.appType == 48) {
                    checkAndOpenRoute(data.getTodoOrderCode() + "", data.getRoute());
                } else if ("MY_TODO".equals(currentTypeCode)) {
                    openRoute(data.getRoute());
                }

            }

            @Override
            public void onRemindUrgeClick(View view, WaitingEventOrderItemBean data) {

                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (data.getAwardList() != null) {
                    String content = "";
                    // Award contents are joined with no separator; for example, awards "A" and "B"
                    // give "AB". When the award list is null, no "award" extra is set.
                    for (WaitingEventOrderItemBean.Award award : data.getAwardList()) {
                        content += award.getContent();
                    }
                    intent.putExtra("award", content);
                }
                intent.putExtra("orderCode", data.getTodoOrderCode());
                // The two urge callbacks build the same intent and differ only in this "type"
                // extra: 1 here and 0 in onUrgeTaskDetailClick.
                intent.putExtra("type", 1);
                getView().getViewContext().startActivity(intent);
            }

            @Override
            public void onUrgeTaskDetailClick(View view, WaitingEventOrderItemBean data) {
                Intent intent = new Intent(getView().getViewContext(), MainUrgeTaskDetailActivity.class);
                if (data.getAwardList() != null) {
                    String content = "";
                    for (WaitingEventOrderItemBean.Award award : data.getAwardList()) {
                        content += award.getContent();
                    }
                    intent.putExtra("award", content);
                }
                intent.putExtra("orderCode", data.getTodoOrderCode());
                intent.putExtra("type", 0);
                getView().getViewContext().startActivity(intent);
            }

            @Override
            public void onLoadMoreClick(View view) {
                // Moves to the next page, for example from 15 to 30 with pageSize 15, and loads
                // without isRefresh so the rows are appended.
                offset = offset + pageSize;
                loadOrders(userAccount, currentTypeCode, offset, pageSize, false);
            }
        });
    }

    /**
     * Asks the server about the order first and routes only from the response, so nothing opens
     * while the check is pending or after it fails.
     */
    private void checkAndOpenRoute(String todoOrderCode, WaitingEventOrderItemBean.Route route) {
        TodoApi.doOrderZOCheck(getView().getViewContext(), todoOrderCode,
                new LocalCallback<WaitingEventCheckModel>() {
                    @Override
                    public void onResult(WaitingEventCheckModel response) {
                        super.onResult(response);
                        if (getView() == null || !getView().isActive()) {
                            return;
                        }
                        // Stops when the order has no route or the check returns isHandle "0".
                        if (route == null || "0".equals(response.getIsHandle())) {
                            return;
                        }
                        if ("zaldevexCustomer://zrBusOPPModule/completeActivityTodo".equals(route.getTarget())) {
                            // 这里执行对应的业务的表单显示
                            showCompleteDialog(route.getParam());
                        } else if (route.getTarget().contains("zrMaintenanceModule/houseHandoverDetail")) {
                            // The handover target opens only when the route has a non-empty param.
                            // houseSourceCode is copied as a string, shareUrlStr is re-serialised
                            // to JSON text, and sourceTag is fixed to "wait".
                            Bundle data = new Bundle();
                            if (!TextUtils.isEmpty(route.getParam())) {
                                JSONObject jsonObject = JSONObject.parseObject(route.getParam().trim());
                                data.putString("houseSourceCode", (String) jsonObject.get("houseSourceCode"));
                                data.putString("shareUrl", JSON.toJSONString(jsonObject.get("shareUrlStr")));
                                data.putString("sourceTag", "wait");
                                ActivityRouter.open(getView().getViewContext(), route.getTarget(), data);
                            }
                        } else {
                            Bundle data = new Bundle();
                            if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {
                                JSONObject jsonObject = JSONObject.parseObject(route.getParam().trim());
                                Set<String> keys = jsonObject.keySet();
                                for (String key : keys) {
                                    Object object = jsonObject.get(key);
                                    // Numbers are stored as long, so 3.7 becomes 3. Every other
                                    // value is stored as its JSON text.
                                    if (object instanceof Number) {
                                        data.putLong(key, ((Number) object).longValue());
                                    } else {
                                        data.putString(key, jsonObject.getString(key));
                                    }
                                }
                            }
                            // Rebuilds a JSON object from the bundle only for the log line; it
                            // does not affect the navigation.
                            Set<String> keys = data.keySet();
                            JSONObject jsonObject = new JSONObject();
                            for (String key : keys) {
                                jsonObject.put(key, data.get(key));
                            }
                            LogUtils2.e("MainWaitingEventPresent", "onResult:  " + JSON.toJSONString(jsonObject));
                            if ("zaldevexCustomer://zrWorkOrderModule/jumpOderPage".equals(route.getTarget())) {
                                // For the work-order target, a steward type containing the fixed
                                // marker text is sent to the manager order page instead of the
                                // route's own target.
                                if (UserPreferences.getStewardType().contains("总监")) {
                                    ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWorkOrderModule/jumpManagerOderPage", data);
                                } else {
                                    ActivityRouter.open(getView().getViewContext(), route.getTarget(), data);
                                }
                            } else if ("zaldevexCustomer://zrBusOPPModule/busOppDetailPage".equals(route.getTarget())) {
                                // 手动指定tab标签
                                data.putString("tabFlag", "3");
                                ActivityRouter.open(getView().getViewContext(), route.getTarget(), data);
                            } else {
                                ActivityRouter.open(getView().getViewContext(), route.getTarget(), data);
                            }
                        }
                    }
                });
    }

    /**
     * Turns the route's JSON param into bundle extras, storing numbers as long and other values
     * cast to String, then opens the route's target directly with no server check. A null route
     * opens nothing.
     */
    private void openRoute(WaitingEventOrderItemBean.Route route) {
        Bundle data = new Bundle();
        if (route == null) {
            return;
        }
        if (StringUtils.notNull(route.getParam()) && StringUtils.notNull(route.getParam().trim())) {
            JSONObject jsonObject = JSONObject.parseObject(route.getParam().trim());
            Set<String> keys = jsonObject.keySet();
            for (String key : keys) {
                Object object = jsonObject.get(key);
                if (object instanceof Number) {
                    data.putLong(key, ((Number) object).longValue());
                } else {
                    data.putString(key, (String) object);
                }
            }
        }
        Set<String> keys = data.keySet();
        JSONObject jsonObject = new JSONObject();
        for (String key : keys) {
            jsonObject.put(key, data.get(key));
        }
        LogUtils2.e("MainWaitingEventPresent", "onResult:  " + JSON.toJSONString(jsonObject));
        ActivityRouter.open(getView().getViewContext(), route.getTarget(), data);
    }


    @Override
    public void detachView() {
        // Stops the list adapter's timers when the view detaches.
        super.detachView();
        if (contentAdapter != null) {
            contentAdapter.cancelAllTimers();
        }
    }


    /**
     * Kept as a field so the click listener can read the chosen result and dismiss the same
     * dialog.
     */
    private OptionDialog operateDialog;

    /**
     * 显示选择弹窗
     */
    private void showCompleteDialog(String params) {
        String ownerUid;
        String busOppId;
        String phone;
        if (StringUtils.isNull(params)) {
            return;
        }
        Gson gson = new Gson();
        // Gson reads untyped JSON numbers into a HashMap as Double. For example, busOppId 12345
        // arrives as 12345.0.
        Map<String, Object> paramsMap = gson.fromJson(params.toString(), HashMap.class);

        ownerUid = (paramsMap.get("ownerUid") == null ? "" : paramsMap.get("ownerUid").toString());
        // Removes the fraction Gson added by splitting at the dot: "12345.0" becomes "12345". Text
        // without a dot is kept as is, and a missing key gives "".
        busOppId = (paramsMap.get("busOppId") == null ? "" : (paramsMap.get("busOppId").toString().contains(".") ? paramsMap.get("busOppId").toString().split("\\.")[0]
                : paramsMap.get("busOppId").toString()));
        phone = paramsMap.get("phone") == null ? "" : paramsMap.get("phone").toString();
        operateDialog = new OptionDialog(getView().getViewContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.fwt_order_detail_operate_complete:
                        // Completion requires a result chosen in the dialog; without one, a toast
                        // is shown and the dialog stays open.
                        if (StringUtils.isNull(operateDialog.getResult())) {
                            ToastUtils2.showToast("请选择待办完成结果");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        operateDialog.dismiss();
                        // The dialog is dismissed before the request is sent. On success, only a
                        // toast is shown and the list is not reloaded here.
                        TodoApi.completeActivityTodo(getView().getViewContext(), ownerUid, operateDialog.getResult(), busOppId, new LocalCallback<String>() {
                            @Override
                            public void onResult(String s) {
                                super.onResult(s);
                                ToastUtils2.showToast("待办已完成 请下拉刷新");
                            }

                            @Override
                            public void onFailure(String s) {
                                super.onFailure(s);
                                if (!StringUtils.isNull(s)) {
                                    ToastUtils2.showToast(s);
                                }
                            }
                        });
                        break;
                    case R.id.fwt_order_detail_operate_call:
                        // With no phone number, a toast is shown and the dialog is dismissed. With
                        // a number, the call starts and the dialog stays open.
                        if (StringUtils.isNull(phone)) {
                            ToastUtils2.showToast("请尽快联系业主参与活动哦~");
                            operateDialog.dismiss();
                            return;
                        }
                        PhoneUtils.callPhone(getView().getViewContext(), phone);
                        break;
                    case R.id.fwt_order_detail_operate_cancel:
                        operateDialog.dismiss();
                        break;
                }
            }
        });
        operateDialog.show();
    }


}
