/*
 * Drives a certification flow. reqAuthOrder posts the user's account fields with a name and
 * certificate number, then registers the view's receiver and opens a router URL built from the
 * returned order. reqAuthResult posts an order code, returns the serialized state to the activity
 * as result 100 and finishes it. Each public method packs its arguments and a join point into an
 * array and lets TraceAspect's around advice run the matching static body. The view is held
 * weakly, and each callback checks that it is still active before touching it.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.zoauthenticate.model.AuthenticateOrderMo;
import com.zaldevex.android.manager.zoauthenticate.model.AuthenticateStateMo;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AuthenticateInfoAddPresenter implements AuthenticateInfoAddContract.AuthPresenter {

    // 切面织入的连接点
    private static JoinPoint.StaticPart startJoinPoint;
    /**
     * These are built once in the static block and reused by every call, so each call only
     * allocates its runtime join point.
     */
    private static JoinPoint.StaticPart reqAuthOrderJoinPoint;
    private static JoinPoint.StaticPart reqAuthResultJoinPoint;
    private static JoinPoint.StaticPart detachViewJoinPoint;
    /**
     * Unlike the others this field is package-private; checkViewActive reads it, and the anonymous
     * network callbacks call checkViewActive.
     */
    static JoinPoint.StaticPart viewActiveJoinPoint;

    /**
     * The reference is weak so the presenter does not keep the view alive; detachView clears it
     * and sets it to null, after which getView returns null.
     */
    private WeakReference<AuthenticateInfoAddContract.AuthView> viewRef;

    static {
        // This runs before any instance exists, so the join point fields are set before a
        // constructor or public method can use them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One factory creates all five static parts, each recording the method name, parameter
        // types and names, and return type that the aspect can read from its join point.
        Factory factory = new Factory("AuthenticateInfoAddPresenter.java", AuthenticateInfoAddPresenter.class);
        startJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start", "com.zaldevex.android.manager.zoauthenticate.AuthenticateInfoAddPresenter",
                "", "", "", "void"), 51);
        reqAuthOrderJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reqAuthOrder",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateInfoAddPresenter",
                "java.lang.String:java.lang.String", "name:cardNum", "", "void"), 63);
        reqAuthResultJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reqAuthResult",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateInfoAddPresenter", "java.lang.String",
                "orderCode", "", "void"), 122);
        detachViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "detachView",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateInfoAddPresenter", "", "", "", "void"), 179);
        viewActiveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateInfoAddPresenter",
                "com.zaldevex.android.manager.zoauthenticate.AuthenticateInfoAddPresenter", "x0", "", "boolean"), 27);
    }

    // 回调中通过切面检查 View 是否存活
    static boolean checkViewActive(AuthenticateInfoAddPresenter presenter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(viewActiveJoinPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {presenter, joinPoint};
            // The advice returns an Object, which Conversions.booleanValue unwraps into the
            // boolean this method reports.
            return Conversions.booleanValue(aspect.around(new CheckViewActiveClosure(state).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw lets the compiler see that this branch
            // needs no return value.
            throw rethrow(throwable);
        }
    }

    /**
     * This is the body of the liveness check. It returns false once detachView has cleared the
     * reference or the view has been collected, and otherwise returns the view's own isActive
     * answer.
     */
    static final boolean isViewActiveBody(AuthenticateInfoAddPresenter presenter, JoinPoint joinPoint) {
        return presenter.isViewActive();
    }

    /**
     * Returns null when the view is gone; both request bodies pass this context to the gateway
     * call and to the toast-dialog callback.
     */
    private Context getViewContext2() {
        if (getView() == null) return null;
        return getView().getViewContext();
    }

    //通过AuthView判断界面是否存活
    private boolean isViewActive() {
        if (getView() == null) return false;
        return getView().isActive();
    }

    /**
     * The constructor only stores the view; nothing is requested until reqAuthOrder or
     * reqAuthResult is called.
     */
    public AuthenticateInfoAddPresenter(AuthenticateInfoAddContract.AuthView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void start() {
        try {
            // The join point carries this as both this and target, with no arguments.
            JoinPoint joinPoint = Factory.makeJP(startJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new StartClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The body is empty, so start does nothing beyond what the around advice itself does.
     */
    static final void onStart(AuthenticateInfoAddPresenter presenter, JoinPoint joinPoint) {
    }

    /**
     * The body is static so that it receives the presenter as a parameter. presenter is final
     * because the anonymous callback below reads it.
     */
    static final void reqAuthOrderBody(final AuthenticateInfoAddPresenter presenter, String name, String cardNum, JoinPoint joinPoint) {
        JSONObject param = new JSONObject();
        param.put("clientId", "zo");
        param.put("username", UserPreferences.getUserEmail());
        String stewardType = UserPreferences.getStewardType();
        String accType;
        // Account type rule, repeated in reqAuthResultBody: a steward type containing the marker
        // text with city code "310000" gives "2". The marker text with any other city gives "1",
        // and anything else gives "0".
        if (stewardType.contains("经纪人")) {
            if ("310000".equals(UserPreferences.cityCode)) {
                accType = "2";
            } else {
                accType = "1";
            }
        } else {
            accType = "0";
        }
        param.put("accountType", accType);
        param.put("userCode", UserPreferences.getUser_account());
        param.put("certType", 1);
        param.put("name", name);
        param.put("certNo", cardNum);
        // The path is appended directly to ApiUrls.toreadUrl, with no separator added.
        String url = ApiUrls.toreadUrl + "auth/api/cert/order";
        GateWayService.requestGateWayService(presenter.getViewContext2(), url, param, new ToastDialogCallback<AuthenticateOrderMo>(presenter.getViewContext2(),
                new ResponseParser2<>(AuthenticateOrderMo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, final AuthenticateOrderMo model) {
                // super.onSuccess runs before the liveness check, so it is called even when the
                // view has gone.
                super.onSuccess(statusCode, model);
                // A finished or detached screen gets nothing further; past this check getView
                // returned a live view.
                if (!checkViewActive(presenter)) return;
                // A null model ends the flow quietly: no receiver is registered and no screen
                // opens.
                if (model == null) {
                    return;
                }

                // The receiver is registered before ActivityRouter.open, so it is already in place
                // when the next screen starts.
                presenter.getView().registerReceiver();
                // The values are encoded before they are concatenated. A null field appears as the text
                // "null".
                String routerUrl = "zaldevexCustomer://zrAuthModule/ZRAuthMethod?url=" + Uri.encode(String.valueOf(model.getUrl())) +
                        "&orderCode=" + Uri.encode(String.valueOf(model.getOrderCode())) + "&authType=" + Uri.encode(String.valueOf(model.getCertifyType())) +
                        "&bizTokenStr=" + Uri.encode(String.valueOf(model.getBizToken())) + "&inter=" + Uri.encode(String.valueOf(model.getInter())) +
                        "&params=" + Uri.encode(String.valueOf(model.getParams())) + "&uploadFileUrl=" + Uri.encode(String.valueOf(model.getUploadFileUrl()));
                // Each value is encoded separately, so a url of a&b=c arrives as a%26b%3Dc and
                // cannot split into extra query parameters.
                ActivityRouter.open(presenter.getView().getViewContext(), routerUrl);
            }

            @Override
            public void onFailure(final Throwable error) {
                // The failure path follows the same order: the base handling first, then the
                // liveness check.
                super.onFailure(error);
                if (!checkViewActive(presenter)) return;
                // error.getMessage() may be null, and it is passed to showToast unchanged.
                presenter.getView().showToast(error.getMessage());
            }
        });
    }

    @Override
    public void reqAuthOrder(String name, String cardNum) {
        try {
            JoinPoint joinPoint = Factory.makeJP(reqAuthOrderJoinPoint, this, this, name, cardNum);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, name, cardNum, joinPoint};
            aspect.around(new RequestAuthOrderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The request carries the same account fields as the order request, with orderCode in place of
     * the name, certificate type and certificate number.
     */
    static final void reqAuthResultBody(final AuthenticateInfoAddPresenter presenter, String orderCode, JoinPoint joinPoint) {
        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("clientId", "zo");
        param.put("username", UserPreferences.getUserEmail());
        String stewardType = UserPreferences.getStewardType();
        String accType;
        if (stewardType.contains("经纪人")) {
            if ("310000".equals(UserPreferences.cityCode)) {
                accType = "2";
            } else {
                accType = "1";
            }
        } else {
            accType = "0";
        }
        param.put("accountType", accType);
        param.put("orderCode", orderCode);
        String url = ApiUrls.toreadUrl + "auth/api/cert/result";
        GateWayService.requestGateWayService(presenter.getViewContext2(), url, param, new ToastDialogCallback<AuthenticateStateMo>(presenter.getViewContext2(),
                new ResponseParser2<>(AuthenticateStateMo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, final AuthenticateStateMo model) {
                super.onSuccess(statusCode, model);
                if (!checkViewActive(presenter)) return;
                // When the model is null the activity stays open and no result is set.
                if (model != null) {
                    Intent intent = new Intent();
                    // The whole state model travels as a JSON string under "authenticateState", so
                    // the receiving side has to parse it back.
                    intent.putExtra("authenticateState", JSON.toJSONString(model));
                    // setResult comes before finish so that the caller receives code 100 with this
                    // intent.
                    presenter.getView().getActivity().setResult(100, intent);
                    presenter.getView().getActivity().finish();
                }
            }

            @Override
            public void onFailure(final Throwable error) {
                super.onFailure(error);
                if (!checkViewActive(presenter)) return;
                // Errors surface only as a toast; the activity is neither finished nor given a
                // result.
                presenter.getView().showToast(error.getMessage());
            }
        });
    }

    @Override
    public void reqAuthResult(String orderCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(reqAuthResultJoinPoint, this, this, orderCode);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, orderCode, joinPoint};
            aspect.around(new RequestAuthResultClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null after detachView and after the view has been collected; callers outside the
     * active-checked callbacks must handle null.
     */
    @Override
    public AuthenticateInfoAddContract.AuthView getView() {
        if (viewRef == null) return null;
        return viewRef.get();
    }

    /**
     * A second call finds viewRef already null and does nothing.
     */
    static final void detachViewBody(AuthenticateInfoAddPresenter presenter, JoinPoint joinPoint) {
        if (presenter.viewRef != null) {
            presenter.viewRef.clear();
            presenter.viewRef = null;
        }
    }

    /**
     * After detaching, isViewActive returns false, so callbacks still in flight return without
     * touching the view.
     */
    @Override
    public void detachView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(detachViewJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ClearViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出切面执行中的异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, propagates
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
