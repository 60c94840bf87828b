/*
 * Presents the share poster. completePoster requests share info for the stored user account and
 * city, and the callback shows the returned link on the view and keeps the returned shareId.
 * addBuried then posts a SHARE event that carries that shareId. Each public method hands its body
 * to TraceAspect's around advice through a closure, and the callback's reads of view and writes of
 * shareId also go through advised static accessors. shareId stays null until a share-info response
 * succeeds, so the order of the two calls decides what gets sent.
 */
package com.zaldevex.android.manager.sharebysdk;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.ActivityShareInfobean;
import com.zaldevex.android.manager.bean.SaveSharedInfoModel;
import com.zaldevex.android.manager.sharebysdk.SharePosterContract.Presenter;
import com.zaldevex.android.manager.sharebysdk.SharePosterContract.View;
import com.zaldevex.android.manager.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class SharePosterPresenter implements Presenter {
    /**
     * Static join point descriptors, filled once by initJoinPoints when the class is initialized
     * and reused by every call; the two package-visible ones serve the static accessors.
     */
    private static StaticPart addBuried = null;
    private static StaticPart completePoster = null;
    static StaticPart accessViewPart = null;
    static StaticPart accessShareIdPart = null;
    private static StaticPart start = null;
    /**
     * Written only by setShareId and read by sendBuried; null until a share-info success stores a
     * value.
     */
    private String shareId;
    private View view;

    static {
        // Runs when the class is initialized, before any method here can build a join point from
        // these descriptors.
        initJoinPoints();
    }

    // Builds the AspectJ join point descriptors for the woven methods.
    private static void initJoinPoints() {
        Factory factory = new Factory("SharePosterPresenter.java", SharePosterPresenter.class);
        // Each descriptor records the execution kind and the method signature: modifiers, name,
        // declaring class, parameter types and names, exceptions and return type.
        addBuried = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addBuried", "com.zaldevex.android.manager.sharebysdk.SharePosterPresenter", "java.lang.String", "subType", "", "void"), 40);
        completePoster = factory.makeSJP("method-execution", factory.makeMethodSig("1", "completePoster", "com.zaldevex.android.manager.sharebysdk.SharePosterPresenter", "", "", "", "void"), 73);
        start = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.zaldevex.android.manager.sharebysdk.SharePosterPresenter", "", "", "", "void"), 111);
        // These two describe the static accessors that ActivityShareInfoCallback uses, so the
        // advice sees view reads and shareId writes as executions in their own right.
        accessViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.sharebysdk.SharePosterPresenter", "com.zaldevex.android.manager.sharebysdk.SharePosterPresenter", "x0", "", "com.zaldevex.android.manager.sharebysdk.SharePosterContract$View"), 23);
        accessShareIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$102", "com.zaldevex.android.manager.sharebysdk.SharePosterPresenter", "com.zaldevex.android.manager.sharebysdk.SharePosterPresenter:java.lang.String", "x0:x1", "", "java.lang.String"), 23);
    }

    static View accessView(SharePosterPresenter presenter) {
        try {
            // No this or target is passed because the accessor is static; the presenter is
            // recorded as the join point's only argument.
            JoinPoint joinPoint = Factory.makeJP(accessViewPart, null, null, presenter);
            return (View) TraceAspect.aspectOf().around(new SharePosterGetViewClosure(new Object[]{presenter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static String accessShareId(SharePosterPresenter presenter, String shareId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(accessShareIdPart, null, null, presenter, shareId);
            return (String) TraceAspect.aspectOf().around(new SharePosterSetShareIdClosure(new Object[]{presenter, shareId, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final View getView(SharePosterPresenter presenter, JoinPoint joinPoint) {
        return presenter.view;
    }

    static final String setShareId(SharePosterPresenter presenter, String shareId, JoinPoint joinPoint) {
        presenter.shareId = shareId;
        return presenter.shareId;
    }

    public SharePosterPresenter(View view) {
        // The field is set before setPresenter, so any call the view makes back into this
        // presenter while registering already finds it.
        this.view = StringUtils.checkNotNull(view);
        this.view.setPresenter(this);
    }

    @Override // com.zaldevex.android.manager.sharebysdk.SharePosterContract.Presenter
    public void addBuried(String subType) {
        try {
            // The presenter is both this and target of the join point, and subType is its
            // argument, matching the addBuried descriptor.
            TraceAspect.aspectOf().around(new SharePosterAddBuriedClosure(new Object[]{this, subType, Factory.makeJP(addBuried, this, this, subType)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.zaldevex.android.manager.sharebysdk.SharePosterContract.Presenter
    public void completePoster() {
        try {
            TraceAspect.aspectOf().around(new SharePosterCompleteClosure(new Object[]{this, Factory.makeJP(completePoster, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void start() {
        try {
            // The body, onStart, is empty, so this call does nothing apart from the advice.
            TraceAspect.aspectOf().around(new SharePosterStartClosure(new Object[]{this, Factory.makeJP(start, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onStart(SharePosterPresenter presenter, JoinPoint joinPoint) {
    }

    /**
     * For a given subType, this sends type SHARE, that subType and the current shareId. The
     * response goes to SaveSharedInfoCallback, which adds nothing to ToastCallback's handling.
     */
    static final void sendBuried(SharePosterPresenter presenter, String subType, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("type", "SHARE");
        params.put("subType", subType);
        params.put("shareId", presenter.shareId);
        // The URL is ApiUrls.toreadUrl plus a relative path, and the view's Context is passed to
        // the gateway call.
        GateWayService.requestGateWayService(presenter.view.getContext(), ApiUrls.toreadUrl + "crmapi/activityShared/addBuried", params, new SaveSharedInfoCallback(presenter, new ResponseParser2<>(SaveSharedInfoModel.class, new BiweeklyCleanResponseHandler())));
    }

    /**
     * Sends the stored user account and city code from UserPreferences. ActivityShareInfoCallback
     * then sets the view's code image and the shareId, but only if the view is still active.
     */
    static final void loadShareInfo(SharePosterPresenter presenter, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(presenter.view.getContext(), ApiUrls.toreadUrl + "crmapi/activityShared/getShareInfo", params, new ActivityShareInfoCallback(presenter, presenter.view.getContext(), new ResponseParser2<>(ActivityShareInfobean.class, new BiweeklyCleanResponseHandler())));
    }

    // Rethrows a checked throwable from the aspect without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable, checked or not, propagates as it
        // is. The method never returns, and its RuntimeException type only lets callers write
        // throw rethrow(...) to end their flow.
        throw (T) thrown;
    }
}
