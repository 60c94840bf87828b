/*
 * Runs the order-placing screen for one hire contract and order type. requestDetailOrderInfo fills
 * the room choices, shown fields and labels, and it decides from the response whether submission
 * is allowed. When orders are placed per room, that decision waits until a room is picked and
 * couldMakeOrder asks the server. allowSubmit and disabledReason form the shared gate: a picked
 * hour outside 9 to 18 closes it for a while and a valid time restores it. Submitting first checks
 * the measuring date with the server, then makeOrder sends the order with the checked labels and
 * posts a refresh event on success.
 */
package com.garbevia.configorder;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.model.CommonEvent;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.CheckMeasureDate;
import com.garbevia.bean.ConfigOrderDetailBean;
import com.garbevia.bean.ConfigOrderLabel;
import com.garbevia.bean.CouldMakeOrderModel;
import com.garbevia.bean.OrderLabel;
import com.garbevia.bean.OrderReasonBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {
    private Activity activity;
    private String hireContractCode;
    private String orderType;
    private OrderDetailContract.View2 view;
    private String roomId;                  //房间号id
    /**
     * fillRooms sets this from the first room, and a room pick replaces it. makeOrder sends it
     * only for types "12", "14" and "15".
     */
    private String rentContractId;     //可能的租赁合同ID
    /**
     * Gate read by submitConfigOrder. It is false until showDetail or couldMakeOrder sets it, and
     * it is forced false while a picked hour is refused.
     */
    private boolean allowSubmit;   //是否允许下单
    /**
     * Message shown as a toast when submission is refused.
     */
    private String disabledReason;
    /**
     * Reason id (the dicValue) picked in the type 2 dialog. It is sent only for types "13" and
     * "17".
     */
    private String orderReason;
    /**
     * Picked time in the form "yyyy-MM-dd HH:mm". Only a time that passes both checks in
     * onTimeSelect updates it.
     */
    private String measureDate;
    /**
     * Marks that the gate was closed for an out-of-range hour. The two fields below keep the gate
     * as it was before the first such refusal, so that state can be restored.
     */
    private boolean hourRefused;
    private boolean allowSubmitBeforeHour;
    private String disabledReasonBeforeHour;
    private ArrayList<CalculatorStepSelector> roomSelectors = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> reasonSelectors = new ArrayList<>();
    /**
     * Exposed through getOrderLabel; makeOrder sends the entries marked checked.
     */
    public  List<OrderLabel> orderLabels = new ArrayList<>();   //订单标签
    /**
     * Rebuilt on each makeOrder call.
     */
    public List<ConfigOrderLabel> selectedLabels = new ArrayList<>();

    /**
     * orderType and hireContractCode stay fixed for the presenter's life and go into the detail,
     * eligibility and order requests.
     */
    public OrderDetailPresenter(Activity activity, OrderDetailContract.View2 view, String orderType, String hireContractCode) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        this.orderType = orderType;
        this.hireContractCode = hireContractCode;
        this.view.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void requestDetailOrderInfo() {

        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("orderType", orderType);
        param.put("hirecontractCode", hireContractCode);
        param.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/findHireContractDetail4MakeOrder", param, new ContextCallback<ConfigOrderDetailBean>(activity, new ResponseParser2<>(ConfigOrderDetailBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ConfigOrderDetailBean detailBean) {
                super.onSuccess(statusCode, detailBean);
                // A null body changes nothing.
                if (detailBean == null) {
                    return;
                }
                fillRooms(detailBean);
                showDetail(detailBean);
                // Labels are cleared even when the response has none, but the view is told to
                // refresh only when new labels arrived.
                orderLabels.clear();
                if (null != detailBean.pagingResult && null != detailBean.pagingResult.orderLabel) {
                    orderLabels.addAll(detailBean.pagingResult.orderLabel);
                    view.notifyOrderLabel();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);

            }
        });

    }

    @Override
    public void handleRoomNumClick() {

        // Rooms come only from the detail response, so until it succeeds, or when it lists no
        // rooms, a toast appears instead of a dialog.
        if (roomSelectors.isEmpty()) {
            view.showToast("未获取到房间");
            return;
        }
        view.showSelectItemDialog(roomSelectors, "请选择房间号", 1);
    }


    @Override
    public void onSelectItem(String id, String name, String rentContractCode, int type) {

        switch (type) {
            // Picking a room asks the server again whether ordering is allowed for that room's
            // rent contract, and the answer replaces allowSubmit when it arrives.
            case 1:
                roomId = id;
                this.rentContractId = rentContractCode;
                view.setRoomNum(name);
                couldMakeOrder(this.rentContractId);

                break;
            // A reason pick only stores the id and leaves the gate untouched.
            case 2:
                orderReason = id;
                view.setOrderReason(name);
                break;
            default:
                break;
        }
    }

    @Override
    public void getOrderReasons() {

        // Each call fetches the reasons for the user's city again, and showOrderReasons opens the
        // dialog when they arrive.
        JSONObject param = new JSONObject();
        param.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/getOrderReasons", param, new ContextCallback<OrderReasonBean>(activity, new ResponseParser2<>(OrderReasonBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, OrderReasonBean detailBean) {
                super.onSuccess(statusCode, detailBean);
                if (detailBean == null) {
                    return;
                }
                // 展示原因选择的枚举
                showOrderReasons(detailBean);
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });

    }

    @Override
    public void submitConfigOrder() {
        // Example: if the detail response carried a submitFlag other than "0", the toast shows
        // that response's message.
        if (!allowSubmit) {
            view.showToast(disabledReason);
        } else {

            checkAmountDate();
        }
    }

    @Override
    public void onTimeSelect(Date date) {
        // A rejected time leaves allowSubmit and measureDate as they were.
        if (DateUtils.isBeforeThisDate(DateUtils.getFormatDate(date, "yyyy-MM-dd HH:mm")) < 1) {  //时间比实际时间早
            view.showToast("量房日必须晚于当前日期");
            return;
        } else {
            String pickedDate = DateUtils.getFormatDate(date, "yyyy-MM-dd HH:mm");
            if (!HousekeeperUtils.isEmpty(pickedDate)) {
                // In the "yyyy-MM-dd HH:mm" text, characters 11 and 12 hold the hour.
                int hour = Integer.parseInt(pickedDate.substring(11, 13));

                // Hours 9 through 18 pass, so 18:59 is accepted while 19:00 and 08:30 are refused.
                if (hour < 9 || hour > 18) {
                    // Only the first refusal in a row saves the gate. Saving again would store the
                    // refusal itself and lose the state to restore.
                    if (!hourRefused) {
                        allowSubmitBeforeHour = allowSubmit;
                        disabledReasonBeforeHour = disabledReason;
                        hourRefused = true;
                    }
                    view.showToast("此时间段不允许量房");
                    disabledReason = "此时间段不允许量房";
                    allowSubmit = false;
                    view.setSubmitOrderDisable();
                    return;
                }
            }
            measureDate = pickedDate;
            // A valid time reopens the gate to its saved state. The button is re-enabled only if
            // that state allowed submission; otherwise it stays disabled from the refusal.
            if (hourRefused) {
                hourRefused = false;
                allowSubmit = allowSubmitBeforeHour;
                disabledReason = disabledReasonBeforeHour;
                if (allowSubmit) {
                    view.setSubmitOrderEnabled();
                }
            }
            view.setMeasureDate(measureDate);

        }
    }

    /**
     * Server check of measureDate. makeOrder runs only when isDateEeffective is true; a false or
     * null result ends the submit here, and this method shows nothing.
     */
    private void checkAmountDate() {
        JSONObject param = new JSONObject();
        param.put("amountDateStr", measureDate);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/checkNewAmountDate", param, new ContextCallback<CheckMeasureDate>(activity, new ResponseParser2<>(CheckMeasureDate.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CheckMeasureDate detailBean) {
                super.onSuccess(statusCode, detailBean);
                if (detailBean == null) {
                    return;
                }
                // 如果日期和时间都合规
                if (detailBean.isDateEeffective) {
                    makeOrder();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });

    }

    private void makeOrder() {

        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("hireContractCode", hireContractCode);
        param.put("orderType", orderType);
        // The optional fields depend on the order type, and the reason field follows the same
        // "13"/"17" rule that showDetail uses to show the reason area.
        if ("13".equals(orderType) || "17".equals(orderType)) {
            param.put("orderReason", orderReason);
        }
        if ("12".equals(orderType) || "14".equals(orderType) || "15".equals(orderType)) {
            param.put("rentContractId", rentContractId);
        }
        // Only a room pick sets roomId, so it is left out when no room was chosen.
        if (!HousekeeperUtils.isEmpty(roomId)) {
            param.put("roomId", roomId);
        }
        param.put("amountDateStr", measureDate);
        // Each submit rebuilds the list from the checked labels, copying only name and type. It is
        // sent only when at least one label is checked.
        selectedLabels.clear();
        for (int i = 0; i < orderLabels.size(); i++) {
            if (orderLabels.get(i).checked) {
                ConfigOrderLabel orderLabel = new ConfigOrderLabel();
                orderLabel.labelName = orderLabels.get(i).labelName;
                orderLabel.labelType = orderLabels.get(i).labelType;
                selectedLabels.add(orderLabel);
            }
        }

        if (null != selectedLabels && selectedLabels.size() > 0) {
            param.put("labelList", selectedLabels);
        }

        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/makeOrder", param, new ContextCallback<CheckMeasureDate>(activity, new ResponseParser2<>(CheckMeasureDate.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CheckMeasureDate detailBean) {
                super.onSuccess(statusCode, detailBean);
                if (detailBean == null) {
                    return;
                }
                // On success the page closes and a CommonEvent with id "refresh" is posted on the
                // default EventBus for its subscribers.
                view.finishActivity();
                view.showToast("下单成功");
                CommonEvent event = new CommonEvent();
                event.setId("refresh");
                event.setValue("ConfigOrderDetailActivity");
                EventBus.getDefault().post(event);

            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });

    }

    private void showOrderReasons(OrderReasonBean detailBean) {
        // Earlier reasons are dropped first, and no dialog opens when none are returned. Each
        // reason's dicValue becomes the selector id and dicName the shown name.
        if (!reasonSelectors.isEmpty()) {
            reasonSelectors.clear();
        }
        if (null == detailBean.reason || detailBean.reason.isEmpty()) {
            return;
        }
        for (int i = 0; i < detailBean.reason.size(); i++) {
            CalculatorStepSelector selector = new CalculatorStepSelector(detailBean.reason.get(i).dicValue, detailBean.reason.get(i).dicName, "", "");
            reasonSelectors.add(selector);
        }
        view.showSelectItemDialog(reasonSelectors, "请选择下单原因", 2);

    }

    private void fillRooms(ConfigOrderDetailBean detailBean) {
        // Rebuilds the room choices. Each selector carries roomId, roomName and rentContractId,
        // which come back through onSelectItem type 1. The first room's non-empty rentContractId
        // becomes the default.
        if (!roomSelectors.isEmpty()) {
            roomSelectors.clear();
        }
        if (null == detailBean.rooms || detailBean.rooms.isEmpty()) {
            return;
        }
        if (!HousekeeperUtils.isEmpty(detailBean.rooms.get(0).rentContractId)) {
            rentContractId = detailBean.rooms.get(0).rentContractId;
        }
        for (int i = 0; i < detailBean.rooms.size(); i++) {
            CalculatorStepSelector selector = new CalculatorStepSelector(detailBean.rooms.get(i).roomId, detailBean.rooms.get(i).roomName, detailBean.rooms.get(i).rentContractId, "");
            roomSelectors.add(selector);
        }

    }

    private void showDetail(ConfigOrderDetailBean detailBean) {
        // Reason area visibility is set before the null check, so it applies even when
        // pagingResult is missing.
        if (!"13".equals(orderType) && !"17".equals(orderType)) {

            view.setOrderReasonAreaVisible(View.GONE);
        } else {
            view.setOrderReasonAreaVisible(View.VISIBLE);
        }
        if (detailBean.pagingResult == null) {
            return;
        }
        view.setHouseSourceCode(detailBean.pagingResult.houseSourceCode);
        view.setRatingAddress(detailBean.pagingResult.ratingAddress);
        view.setOrderTypeText(detailBean.pagingResult.orderTypeName);
        view.setHireContractCode(detailBean.pagingResult.hirecontractCode);
        view.setAgentStartDate(detailBean.pagingResult.agentStartDate);
        // Shown as productType and zaldevexVersion joined by "-".
        view.setProductVersion(detailBean.pagingResult.productType + "-" + detailBean.pagingResult.zaldevexVersion);
        view.setHireCommissionerName(detailBean.pagingResult.hireCommissionerName);
        view.setHireZEName(detailBean.pagingResult.luruname);
        view.setHouseOneselfZEName(detailBean.pagingResult.houseluruname);
        view.setBackRentZEName(detailBean.pagingResult.surconfigName);
        // The server message serves both as the refusal toast and as the top message.
        disabledReason = detailBean.pagingResult.message;
        view.setRoomNumAreaVisible(detailBean.pagingResult.makeOrderOnRoom ? View.VISIBLE : View.GONE);

        // Without room selection, submitFlag "0" opens the gate directly. With room selection the
        // gate keeps its value and the top message stays hidden until couldMakeOrder answers for a
        // picked room.
        if (view.getRoomNumVisibility() == View.GONE) {

            if ("0".equals(detailBean.pagingResult.submitFlag)) {
                allowSubmit = true;
            } else {
                allowSubmit = false;
            }

            view.setTopMsg(allowSubmit, detailBean.pagingResult.message);
        } else {
            view.setTopMsgGone();
        }

    }

    @Override
    public List<OrderLabel> getOrderLabel() {
        // Returns the presenter's own list, so checked flags set on these objects are what
        // makeOrder reads.
        return orderLabels;
    }

    /**
     * 判断能否下单接口
     */
    public void couldMakeOrder(String rentContractId) {
        JSONObject param = new JSONObject();
        param.put("rentContractId", rentContractId);
        param.put("hirecontractCode", hireContractCode);
        param.put("userCode", UserPreferences.getUser_account());
        param.put("orderType", orderType);
        param.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/judgeCouldMakeOrder", param, new ContextCallback<CouldMakeOrderModel>(activity, new ResponseParser2<>(CouldMakeOrderModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int status, CouldMakeOrderModel model) {
                super.onSuccess(status, model);
                if (model == null) {
                    return;
                }

                if (view != null) {
                    hourRefused = false;
                    // The server verdict replaces the gate outright and clears hourRefused, so a
                    // later valid time no longer restores the older saved state.
                    allowSubmit = model.getAllowedMakeOrder();
                    disabledReason = model.getNotAllowedReason();
                    view.setTopMsg(allowSubmit,disabledReason);

                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);


            }
        });
    }


}
