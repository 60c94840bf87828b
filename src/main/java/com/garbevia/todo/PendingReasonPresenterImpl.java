package com.garbevia.todo;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.api.TodoUrls;
import com.garbevia.bean.FirstReasonModel;
import com.garbevia.bean.PendingDayModel;
import com.garbevia.bean.PendingReasonModel;
import com.garbevia.bean.SecondReasonModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PendingReasonPresenterImpl implements PendingReasonContract.PendingReasonPresenter {

    /**
     * Weak so that an outstanding request does not keep the screen reachable.
     */
    private WeakReference<PendingReasonContract.PendingReasonView> viewRef;

    /**
     * These same instances are handed to notifyView, and subMit reads their isCheck flags.
     */
    private List<PendingDayModel>delayDays = new ArrayList<>();
    private PendingReasonModel pendingReason;
    /**
     * Kept in fields because subMit's success callback reads pendingDays to build its message.
     */
    private Integer pendingDays;
    private Integer pendingReasonCode;
    private String pendingReasonMessage;

    public PendingReasonPresenterImpl(PendingReasonContract.PendingReasonView view) {
        viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    /**
     * Returns null when the view was collected or reports itself inactive; every caller returns
     * early on null.
     */
    private PendingReasonContract.PendingReasonView getView() {
        if (null != viewRef) {
            PendingReasonContract.PendingReasonView view = viewRef.get();
            if (null != view && view.isActive()) {
                return view;
            }
        }
        return null;
    }

    @Override
    public void subMit(String todoId, String pendingType, String remark) {
        PendingReasonContract.PendingReasonView view = getView();
        if (null == view) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("todoId", todoId);

        //延期天数
        if ("1".equals(pendingType)) {
            // This applies only to pendingType "1", and the first checked day wins. If no day is
            // checked, pendingDays stays null, the parameter is omitted and no day message is
            // shown after success.
            pendingDays = null;
            for (PendingDayModel item : delayDays) {
                if (item.isCheck()) {
                    pendingDays = item.getCode();
                    break;
                }
            }
            if (pendingDays != null) {
                params.put("pendingDays", pendingDays);
            }
        }

        //延期原因
        pendingReasonCode = null;
        pendingReasonMessage = null;
        // Both fields were cleared just above, so a previous submit's choice cannot carry over.
        // The break leaves only the inner loop, so if several first-level groups each have a
        // checked child, the last group's choice is kept.
        if (null != pendingReason && null != pendingReason.getPendingReasonList()) {
            for (FirstReasonModel item : pendingReason.getPendingReasonList()) {
                if (null != item.getSecondReason()) {
                    for (SecondReasonModel reasonItem : item.getSecondReason()) {
                        if (reasonItem.isCheck()) {
                            pendingReasonCode = reasonItem.getCode();
                            pendingReasonMessage = reasonItem.getMessage();
                            break;
                        }
                    }
                }
            }
        }

        // A reason is mandatory. It is checked before pendingType, so when both are missing the
        // user sees the reason toast first.
        if (null != pendingReasonCode) {
            params.put("pendingReason", pendingReasonCode);
        } else {
            view.showToast("请选择原因");
            return;
        }

        //是否下次继续提示
        if (HousekeeperUtils.isEmpty(pendingType)) {
            view.showToast("请选择是否");
            return;
        } else {
            params.put("pendingType", pendingType);
        }

        //其他原因的备注文本
        if (pendingReasonMessage != null && pendingReasonMessage.contains("其他")) {
            // A reason whose message contains "其他" requires a remark of at least five characters,
            // so a four-character remark is rejected.
            if (HousekeeperUtils.isEmpty(remark) || remark.length() < 5) {
                view.showToast("请选填写备注,至少5个字");
                return;
            }
        }

        // In every other case the remark is optional and is sent only when non-empty.
        if (!HousekeeperUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }

        // Both the success callback and the screen may outlive each other, so the callback looks
        // the view up again instead of using the captured one.
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + TodoUrls.pendingUrl, params
                , new ContextCallback<Object>(view.getViewContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object object) {
                super.onSuccess(statusCode, object);
                PendingReasonContract.PendingReasonView view = getView();
                if (null == view) {
                    return;
                }

                // pendingType "0" removes the task for good. Otherwise the day count is echoed;
                // for example, pendingDays 3 puts 3 into the message twice. finishView runs after
                // either branch.
                if ("0".equals(pendingType)) {
                    view.showToast("此任务以后不会在任务列表中出现，如后续需要下单，请自行从下单入口搜索下单", 3);
                } else {
                    if (pendingDays != null) {
                        view.showToast("此任务将会在任务队列消失" + pendingDays + "天，" + pendingDays + "天后展示，期间扣罚依旧", 3);
                    }
                }

                view.finishView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void getPendingReason(String todoId) {
        // The parameters are built before the view check, so an inactive view simply skips the
        // request.
        JSONObject params = new JSONObject();
        params.put("todoId", todoId);
        PendingReasonContract.PendingReasonView view = getView();
        if (null == view) {
            return;
        }
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + TodoUrls.findPendingReasonUrl, params
        , new ContextCallback<PendingReasonModel>(view.getViewContext(), new ResponseParser2<>(PendingReasonModel.class,
                new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, PendingReasonModel object) {
                super.onSuccess(statusCode, object);
                PendingReasonContract.PendingReasonView view = getView();
                if (null == view) {
                    return;
                }
                // A null body leaves the previous reasons and day options untouched. Otherwise
                // each day code becomes an unchecked PendingDayModel; for example, [1,3,7] gives
                // three unchecked options.
                if (null != object) {
                    pendingReason = object;
                    delayDays.clear();
                    for (Integer day : pendingReason.getDelayDayList()) {
                        PendingDayModel dayObject = new PendingDayModel();
                        dayObject.setCode(day);
                        dayObject.setCheck(false);
                        delayDays.add(dayObject);
                    }
                    view.notifyView(pendingReason, delayDays);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void start() {

    }
}
