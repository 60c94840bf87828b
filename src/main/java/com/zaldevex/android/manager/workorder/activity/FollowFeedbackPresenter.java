/*
 * Loads the action list for an order, then the feedback model for a chosen action, then posts the
 * given FeedbackInfoModel list, each as a gateway request whose callback updates the view. The
 * steps share state through presenter fields: fetchActionList stores orderId, fetchFeedbackList
 * stores actionItem and FeedbackListCallback stores feedbackModel, and submitFeedback reads all
 * three, so the calls must come in that order. Start, the three request methods and the callbacks'
 * onFailure and onFinish each build an AspectJ join point and wrap their body in a closure for
 * TraceAspect to run around. The closure then calls a static method here that holds the real work.
 * Success handlers are called directly with a null join point.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.ApiResult;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.FeedbackInfoModel;
import com.zaldevex.android.manager.bean.FollowActionItemModel;
import com.zaldevex.android.manager.bean.FollowActionModel;
import com.zaldevex.android.manager.bean.FollowFeedbackModel;
import com.zaldevex.android.manager.bean.FollowFeedbackSubmitModel;
import com.zaldevex.android.manager.workorder.constants.WorkOrderConstants;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FollowFeedbackPresenter implements FollowFeedbackContract.Presenter {

    /**
     * Taken once from the view in the constructor and passed as the Context of every gateway
     * request.
     */
    private Context context;

    /**
     * Last model stored by ActionListCallback, also returned by getActionList; null until a
     * response arrives.
     */
    private FollowActionModel actionList;
    private FollowFeedbackContract.View2 view;
    /**
     * Set by FeedbackListCallback. submitFeedback dereferences it for the type code, interface and
     * list name, so a successful feedback-list response must come first.
     */
    private FollowFeedbackModel feedbackModel;
    /**
     * Stored by fetchFeedbackList before its request is sent. submitFeedback takes typeCode and
     * logicCode from it.
     */
    private FollowActionItemModel actionItem;
    /**
     * Order id from the latest requestActionList, sent again as orderId when feedback is
     * submitted.
     */
    private String orderId;

    /**
     * The view must already supply its Context here, since it is read once and never refreshed.
     */
    public FollowFeedbackPresenter(FollowFeedbackContract.View2 view) {
        this.view = view;
        this.context = view.getContext();
    }

    // Every public method hands its body to TraceAspect through a closure
    public void start() {
        try {
            // This presenter is both this and target, and there are no arguments, matching
            // startPoint's empty parameter list.
            JoinPoint point = Factory.makeJP(startPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new StartClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Empty body, so proceeding from start's advice changes no state.
     */
    static final void startInternal(FollowFeedbackPresenter presenter, JoinPoint point) {

    }


    /**
     * Base of all three request callbacks. Its failure and finish handling runs through
     * TraceAspect and reports to the enclosing presenter's view whatever the subtype.
     */
    class FeedLocalCallback<T> extends LocalCallback<T> {
        /**
         * Built once in the static initializer below and reused by every onFailure and onFinish
         * call.
         */
        private static JoinPoint.StaticPart onFailurePoint;
        private static JoinPoint.StaticPart onFinishPoint;

        static {
            initPoints();
        }

        private static void initPoints() {
            Factory factory = new Factory("FollowFeedbackPresenter.java", FeedLocalCallback.class);
            // Records one String parameter named str, so the join point built in onFailure carries
            // the message as its only argument.
            onFailurePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1",
                            "onFailure",
                            "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter$FeedLocalCallback",
                            "java.lang.String",
                            "str",
                            "",
                            "void"), 133);
            onFinishPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1",
                            "onFinish",
                            "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter$FeedLocalCallback",
                            "", "",
                            "",
                            "void"), 140);
        }

        /**
         * Runs when the aspect proceeds. It does the base LocalCallback failure handling first,
         * then prints a console line and shows a toast with the same message.
         */
        static final void onFailureInternal(FeedLocalCallback callback, String message, JoinPoint point) {
            // A static method has no super, so the instance helper superOnFailure is needed to
            // reach LocalCallback's own onFailure.
            callback.superOnFailure(message);
            System.out.println("======: error :" + message);
            FollowFeedbackPresenter.readView(callback.outer()).showToast(message);
        }

        @Override
        public void onFailure(String message) {
            try {
                // The message becomes the join point's argument and state slot 1 of the closure,
                // which FeedLocalFailureClosure casts back to String.
                JoinPoint point = Factory.makeJP(onFailurePoint, this, this, message);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {this, message, point};
                aspect.around(new FeedLocalFailureClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Mirrors onFailureInternal: it runs the base onFinish first, then dismisses the progress
         * that each fetch or submit method showed.
         */
        static final void onFinishInternal(FeedLocalCallback callback, JoinPoint point) {
            callback.superOnFinish();
            FollowFeedbackPresenter.readView(callback.outer()).dismissProgress();
        }

        @Override
        public void onFinish() {
            try {
                JoinPoint point = Factory.makeJP(onFinishPoint, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {this, point};
                aspect.around(new FeedLocalFinishClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The cast to T is erased, so any Throwable from the advice leaves onFailure or onFinish
         * unwrapped. The RuntimeException return type only lets "throw rethrow(...)" compile.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Static handlers cannot use FollowFeedbackPresenter.this, so they reach the enclosing
         * presenter through this helper.
         */
        private FollowFeedbackPresenter outer() {
            return FollowFeedbackPresenter.this;
        }

        private void superOnFailure(String message) {
            super.onFailure(message);
        }

        private void superOnFinish() {
            super.onFinish();
        }
    }

    class ActionListCallback extends FeedLocalCallback<FollowActionModel> {
        /**
         * Stores the model through writeActionList, gives it to setData, then reads it back
         * through readActionList. A null model, null list or empty list still reaches setData but
         * also fires a warning toast. For example, a response with zero feedback entries is stored
         * and shown, then size() <= 0 triggers the toast.
         */
        static void onSuccessInternal(ActionListCallback callback, FollowActionModel actionModel, JoinPoint point) {
            FollowFeedbackPresenter presenter = callback.outer();
            writeActionList(presenter, actionModel);
            readView(presenter).setData(actionModel);
            FollowActionModel actionList = readActionList(presenter);
            if (actionList == null || actionList.getFeedbackList() == null || actionList.getFeedbackList().size() <= 0) {
                readView(presenter).showToast("没有收到数据 或接口异常");
            }
        }

        @Override
        public void onResult(FollowActionModel actionModel) {
            // Called directly with a null join point, so success bypasses TraceAspect; the handler
            // never reads point.
            onSuccessInternal(this, actionModel, null);
        }

        private FollowFeedbackPresenter outer() {
            return FollowFeedbackPresenter.this;
        }
    }

    /**
     * Its result becomes the feedbackModel that submitFeedback later depends on.
     */
    class FeedbackListCallback extends FeedLocalCallback<FollowFeedbackModel> {
        /**
         * Same steps as the action list: store, pass to setActionContent, read back, and toast
         * when the model or its FeedBackList is null or empty.
         */
        static void onSuccessInternal(FeedbackListCallback callback, FollowFeedbackModel followFeedbackModel, JoinPoint point) {
            FollowFeedbackPresenter presenter = callback.outer();
            writeFeedbackModel(presenter, followFeedbackModel);
            readView(presenter).setActionContent(followFeedbackModel);
            FollowFeedbackModel feedbackModel = readFeedbackModel(presenter);
            if (feedbackModel == null || feedbackModel.getFeedBackList() == null || feedbackModel.getFeedBackList().size() <= 0) {
                readView(presenter).showToast("没有收到数据 或接口异常");
            }
        }

        @Override
        public void onResult(FollowFeedbackModel followFeedbackModel) {
            onSuccessInternal(this, followFeedbackModel, null);
        }

        private FollowFeedbackPresenter outer() {
            return FollowFeedbackPresenter.this;
        }
    }

    /**
     * Overrides onSuccess with the raw ApiResult rather than onResult like the other two
     * callbacks.
     */
    class FeedbackSubmitCallback extends FeedLocalCallback<ApiResult> {
        static void onSuccessInternal(FeedbackSubmitCallback callback, ApiResult result, JoinPoint point) {
            // The result is not inspected: any success tells the view the feedback is finished.
            readView(callback.outer()).finishedFeedback();
        }

        @Override
        public void onSuccess(ApiResult result) {
            onSuccessInternal(this, result, null);
        }

        private FollowFeedbackPresenter outer() {
            return FollowFeedbackPresenter.this;
        }
    }

    /**
     * Filled once by initPoints in the static initializer, before any instance can build a join
     * point from them.
     */
    private static JoinPoint.StaticPart startPoint;
    private static JoinPoint.StaticPart requestActionListPoint;
    private static JoinPoint.StaticPart requestActionContentPoint;
    private static JoinPoint.StaticPart requestFeedbackPoint;
    /**
     * These six describe the field accessors as static methods taking the presenter, plus the new
     * value for the setters. This matches the arguments the read and write helpers pass to makeJP.
     */
    static JoinPoint.StaticPart setActionListPoint;
    static JoinPoint.StaticPart getActionListPoint;
    static JoinPoint.StaticPart getViewPoint;
    static JoinPoint.StaticPart setFeedbackModelPoint;
    static JoinPoint.StaticPart getFeedbackModelPoint;
    static JoinPoint.StaticPart getContextPoint;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("FollowFeedbackPresenter.java", FollowFeedbackPresenter.class);
        startPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "start",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "", "",
                        "",
                        "void"), 42);
        // Two String parameters, orderId and itemThree, the same two values requestActionList
        // passes to makeJP.
        requestActionListPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "requestActionList",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "java.lang.String:java.lang.String",
                        "orderId:itemThree",
                        "",
                        "void"), 46);
        requestActionContentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "requestActionContent",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "com.zaldevex.android.manager.bean.FollowActionItemModel",
                        "actionModel",
                        "",
                        "void"), 67);
        requestFeedbackPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "requestFeedback",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "java.util.List",
                        "feedbackInfoModels",
                        "",
                        "void"), 89);
        setActionListPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008",
                        "access$102",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter:com.zaldevex.android.manager.bean.FollowActionModel",
                        "x0:x1",
                        "",
                        "com.zaldevex.android.manager.bean.FollowActionModel"), 24);
        getActionListPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008",
                        "access$100",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "x0",
                        "",
                        "com.zaldevex.android.manager.bean.FollowActionModel"), 24);
        getViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008",
                        "access$200",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "x0",
                        "",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackContract$View"), 24);
        setFeedbackModelPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008",
                        "access$302",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter:com.zaldevex.android.manager.bean.FollowFeedbackModel",
                        "x0:x1",
                        "",
                        "com.zaldevex.android.manager.bean.FollowFeedbackModel"), 24);
        getFeedbackModelPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008",
                        "access$300",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "x0",
                        "",
                        "com.zaldevex.android.manager.bean.FollowFeedbackModel"), 24);
        getContextPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008",
                        "access$400",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "com.zaldevex.android.manager.workorder.activity.FollowFeedbackPresenter",
                        "x0",
                        "",
                        "android.content.Context"), 24);
    }

    // Field access from the callbacks also runs through TraceAspect
    static FollowActionModel readActionList(FollowFeedbackPresenter presenter) {
        // No this or target, as for a static method, and the presenter as the single argument. The
        // aspect's return value is cast to FollowActionModel.
        try {
            JoinPoint point = Factory.makeJP(getActionListPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            return (FollowActionModel) aspect.around(new GetActionListClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The setter returns the model it stores, so the result of around is cast back to
     * FollowActionModel and returned.
     */
    static FollowActionModel writeActionList(FollowFeedbackPresenter presenter, FollowActionModel model) {
        try {
            JoinPoint point = Factory.makeJP(setActionListPoint, null, null, presenter, model);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, model, point};
            return (FollowActionModel) aspect.around(new SetActionListValueClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain assignment reached through SetActionListValueClosure. It returns its argument so the
     * write yields the stored value.
     */
    static final FollowActionModel setActionList(FollowFeedbackPresenter presenter, FollowActionModel actionList, JoinPoint point) {
        presenter.actionList = actionList;
        return actionList;
    }

    /**
     * Same shape as writeActionList, routed through SetFeedbackModelClosure to setFeedbackModel.
     */
    static FollowFeedbackModel writeFeedbackModel(FollowFeedbackPresenter presenter, FollowFeedbackModel model) {
        try {
            JoinPoint point = Factory.makeJP(setFeedbackModelPoint, null, null, presenter, model);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, model, point};
            return (FollowFeedbackModel) aspect.around(new SetFeedbackModelClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final FollowFeedbackModel setFeedbackModel(FollowFeedbackPresenter presenter, FollowFeedbackModel feedbackModel, JoinPoint point) {
        presenter.feedbackModel = feedbackModel;
        return feedbackModel;
    }

    /**
     * Unwrapped read run by GetActionListClosure; getActionList reads the same field without the
     * aspect.
     */
    static final FollowActionModel getActionListInternal(FollowFeedbackPresenter presenter, JoinPoint point) {
        return presenter.actionList;
    }

    /**
     * Every callback handler gets the view from here, so each view lookup passes through
     * TraceAspect again.
     */
    static FollowFeedbackContract.View2 readView(FollowFeedbackPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(getViewPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            return (FollowFeedbackContract.View2) aspect.around(new GetViewClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static FollowFeedbackModel readFeedbackModel(FollowFeedbackPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(getFeedbackModelPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            return (FollowFeedbackModel) aspect.around(new GetFeedbackModelClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final FollowFeedbackContract.View2 getView(FollowFeedbackPresenter presenter, JoinPoint point) {
        return presenter.view;
    }

    static Context readContext(FollowFeedbackPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(getContextPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            return (Context) aspect.around(new GetContextClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final FollowFeedbackModel getFeedbackModel(FollowFeedbackPresenter presenter, JoinPoint point) {
        return presenter.feedbackModel;
    }

    static final Context getContext2(FollowFeedbackPresenter presenter, JoinPoint point) {
        return presenter.context;
    }

    /**
     * Runs when requestActionList's advice proceeds. Progress is shown and orderId saved before
     * the request, so orderId holds the latest order even if the request fails.
     */
    static final void fetchActionList(FollowFeedbackPresenter presenter, String orderId, String itemThree, JoinPoint point) {
        presenter.view.showProgress();
        presenter.orderId = orderId;
        JSONObject data = new JSONObject();
        // The logged-in account from UserPreferences; together with orderId and itemThree it forms
        // the posted body.
        data.put("employeeCode", UserPreferences.getUser_account());
        data.put("orderId", orderId);
        data.put("itemThree", itemThree);
        // Created with presenter.new because the callback is an inner class bound to this
        // presenter. Its onFinish dismisses the progress shown above.
        GateWayService.requestGateWayService(presenter.context, WorkOrderConstants.baseUrl + "zmcApi/housekeeper/rent/feedbackListWithSop", data, presenter.new ActionListCallback());
    }

    @Override
    public void requestActionList(String orderId, String itemThree) {
        try {
            // The args order (presenter, orderId, itemThree, join point) must match the indexed
            // casts in RequestActionListClosure.
            JoinPoint point = Factory.makeJP(requestActionListPoint, this, this, orderId, itemThree);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, orderId, itemThree, point};
            aspect.around(new RequestActionListClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs when requestActionContent's advice proceeds. actionItem is assigned before the request,
     * so a later submit uses this action even if the list request fails.
     */
    static final void fetchFeedbackList(FollowFeedbackPresenter presenter, FollowActionItemModel actionModel, JoinPoint point) {
        presenter.view.showProgress();
        JSONObject data = new JSONObject();
        presenter.actionItem = actionModel;
        // Only the action's typeContent is sent, under feedbackListName.
        data.put("feedbackListName", actionModel.getTypeContent());
        GateWayService.requestGateWayService(presenter.context, WorkOrderConstants.baseUrl + "zmcApi/housekeeper/rent/sopFeedbackList", data, presenter.new FeedbackListCallback());
    }

    @Override
    public void requestActionContent(FollowActionItemModel actionModel) {
        try {
            JoinPoint point = Factory.makeJP(requestActionContentPoint, this, this, actionModel);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, actionModel, point};
            aspect.around(new RequestActionContentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs when requestFeedback's advice proceeds. feedbackModel and actionItem must be non-null,
     * or the reads below throw NullPointerException. orderId comes from the last
     * requestActionList.
     */
    static final void submitFeedback(FollowFeedbackPresenter presenter, List feedbackInfoModels, JoinPoint point) {
        presenter.view.showProgress();
        FollowFeedbackSubmitModel submitModel = new FollowFeedbackSubmitModel();
        // The submitted answers are nested under sopFeedback together with three values copied
        // from the loaded feedback model.
        submitModel.setFeedBackList(feedbackInfoModels);
        submitModel.setTypeCode(presenter.feedbackModel.getTypeCode());
        submitModel.setFeedBackInterface(presenter.feedbackModel.getFeedBackInterface());
        submitModel.setFeedBackListName(presenter.feedbackModel.getFeedBackListName());
        JSONObject data = new JSONObject();
        data.put("userCode", UserPreferences.getUser_account());
        // typeCode is sent twice: inside sopFeedback from feedbackModel, and at top level from the
        // chosen actionItem.
        data.put("typeCode", presenter.actionItem.getTypeCode());
        data.put("logicCode", presenter.actionItem.getLogicCode());
        data.put("orderId", presenter.orderId);
        // The current time formatted with the yyyyMMdd pattern, giving an eight-digit date string.
        data.put("feedbackTime", DateUtils2.getDateByTimestamp(System.currentTimeMillis(), "yyyyMMdd"));
        data.put("description", "");
        data.put("Complainby", "1");
        data.put("isPicOnNewServer", 3);
        data.put("sopFeedback", submitModel);
        // The whole request body is logged at error level before it is sent.
        LogUtil2.e("FollowFeedbackPresenter", "requestFeedback: " + data.toJSONString());
        GateWayService.requestGateWayService(presenter.context, WorkOrderConstants.baseUrl + "zmcApi/housekeeper/rent/feedback", data, presenter.new FeedbackSubmitCallback());
    }

    @Override
    public void requestFeedback(List<FeedbackInfoModel> feedbackInfoModels) {
        try {
            JoinPoint point = Factory.makeJP(requestFeedbackPoint, this, this, feedbackInfoModels);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, feedbackInfoModels, point};
            aspect.around(new RequestFeedbackClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain field read outside TraceAspect; null until ActionListCallback has stored a model.
     */
    @Override
    public FollowActionModel getActionList() {
        return actionList;
    }

    /**
     * The cast to T is erased, so any Throwable from the advice, checked or not, is rethrown
     * unwrapped. The RuntimeException return type only lets "throw rethrow(...)" compile.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
