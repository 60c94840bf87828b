/*
 * Screen that fetches a token through its presenter, then opens a web page for adding an address
 * or an address list, handing a signed URL and the token to ActivityRouter. Each overridden entry
 * point (initViews, initDatas, refreshToken) and each click builds an AspectJ join point and
 * passes a closure to TraceAspect.around. The closure's run then calls the matching static body in
 * this class. The expected order is: initViews wires the two text views, initDatas asks the
 * presenter for the token, and the presenter answers through refreshToken, which stores
 * cookieToken. Clicks do their work only once cookieToken is set.
 */
package com.zaldevex.android.manager.newbuild;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AddNewBuildingToken;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.jaltero.baselibrary.prefs.UserPreferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 新建楼盘
 *
 */

public class AddNewBuildingActivity extends GodActivity<AddNewBuildingContract.PresenterContract> implements AddNewBuildingContract.ViewContract {

    /**
     * Static join point descriptors, one per traced method, filled by initJoinPoints from the
     * static block; each wrapper hands its own descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart initDatasPoint = null;
    private static JoinPoint.StaticPart initViewsPoint = null;
    private static JoinPoint.StaticPart refreshTokenPoint = null;
    private static JoinPoint.StaticPart addressListClickPoint = null;
    private static JoinPoint.StaticPart addressClickPoint = null;

    /**
     * Bound in doInitViews and null until initViews has run.
     */
    private TextView addressView, addressListView;
    /**
     * The two URLs hold base addresses with no query, and each click appends a fresh query.
     * cookieToken stays null until refreshToken stores the presenter's result, and both click
     * handlers check it first.
     */
    private String addressUrl, addressListUrl,cookieToken;

    static {
        // Java runs static initializers in textual order, so this block must stay below the five
        // '= null' field initializers. Placed above them, those initializers would reset the
        // filled descriptors to null.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each makeMethodSig call describes one traced method by modifiers, name, declaring type,
        // parameter types and names, exceptions and return type, in the string form the AspectJ
        // runtime Factory takes.
        Factory factory = new Factory("AddNewBuildingActivity.java", AddNewBuildingActivity.class);
        initDatasPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initDatas", "com.zaldevex.android.manager.newbuild.AddNewBuildingActivity", "", "", "", "void"), 39);
        initViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initViews", "com.zaldevex.android.manager.newbuild.AddNewBuildingActivity", "", "", "", "void"), 45);
        refreshTokenPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshToken", "com.zaldevex.android.manager.newbuild.AddNewBuildingActivity", "com.zaldevex.android.manager.bean.AddNewBuildingToken", "bean", "", "void"), 91);
        addressListClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initViews$1", "com.zaldevex.android.manager.newbuild.AddNewBuildingActivity", "android.view.View", "v", "", "void"), 0);
        addressClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initViews$0", "com.zaldevex.android.manager.newbuild.AddNewBuildingActivity", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    public void initViews() {
        try {
            // The join point carries this as both the executing and the target object. The state
            // array holds {activity, joinPoint} in the order InitViewsClosure.run casts them, so
            // changing only one side causes a ClassCastException.
            JoinPoint joinPoint = Factory.makeJP(initViewsPoint, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            traceAspect.around(new InitViewsClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Body of initViews, run through TraceAspect
    static final void doInitViews(AddNewBuildingActivity activity, JoinPoint joinPoint) {
        // A static method can't call super, so the base class's initViews is reached through
        // superInitViews; it runs before the views are looked up.
        activity.superInitViews();
        activity.addressView = activity.findViewById(R.id.tv_address);
        activity.addressListView = activity.findViewById(R.id.tv_address_list);
        activity.addressUrl = "https://housing-portal.example/apply/address-mobile";
        activity.addressListUrl = "https://housing-portal.example/apply/addressList-mobile";
        // The lambdas go through the private wrappers so each click is traced too.
        activity.addressView.setOnClickListener(view -> activity.onAddressClick(view));
        activity.addressListView.setOnClickListener(view -> activity.onAddressListClick(view));
    }

    private void onAddressClick(View view) {
        try {
            // The state order {activity, view, joinPoint} must match the casts in
            // AddressClickClosure.run.
            JoinPoint joinPoint = Factory.makeJP(addressClickPoint, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            traceAspect.around(new AddressClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * With no token it only reports the click. Otherwise it builds the signed URL, opens the web
     * module through ActivityRouter and finishes this screen.
     */
    static final void handleAddressClick(AddNewBuildingActivity activity, View view, JoinPoint joinPoint) {
        // Tracking hook before the work; trackViewOnClick at the end runs on every path, including
        // an empty token or a caught exception.
        VdsAgent.lambdaOnClick(view);
        if (!CommonUtils.isEmpty(activity.cookieToken)) {
            try {
                // encode2 must run before the URL is built, because it sets
                // RequestSigner.timestamp, which the URL reads for operateId and ts. This keeps
                // the query on the same time that went into the sign. Example: if encode2 sets
                // timestamp to 1000, the query becomes ?source=zi_ru&operateId=1000&city=<city
                // code>&ts=1000&sign=<digest>.
                String encode = RequestSigner.encode2();
                String url = activity.addressUrl + "?source=zi_ru&operateId="+RequestSigner.timestamp+"&city="+UserPreferences.getCityCode()+"&ts="+RequestSigner.timestamp+"&sign="+encode;
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("cookieToken", activity.cookieToken);
                // The target page gets the URL and token under the keys url and cookieToken. If
                // signing or routing throws, the trace is printed and finish is skipped, so the
                // screen stays open.
                ActivityRouter.open(activity.mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onAddressListClick(View view) {
        try {
            // Same pattern as onAddressClick, with AddressListClickClosure reading {activity,
            // view, joinPoint}.
            JoinPoint joinPoint = Factory.makeJP(addressListClickPoint, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            traceAspect.around(new AddressListClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same flow as handleAddressClick but with the address-list base URL, and this screen is not
     * finished after routing.
     */
    static final void handleAddressListClick(AddNewBuildingActivity activity, View view, JoinPoint joinPoint) {
        VdsAgent.lambdaOnClick(view);
        if (!CommonUtils.isEmpty(activity.cookieToken)) {
            try {
                // Called first for the same reason as in handleAddressClick: it refreshes
                // RequestSigner.timestamp, which is read on the next line.
                String encode = RequestSigner.encode2();
                // Built from the base URL so repeated clicks do not stack query strings
                String url = activity.addressListUrl + "?source=zi_ru&operateId="+RequestSigner.timestamp+"&city="+UserPreferences.getCityCode()+"&ts="+RequestSigner.timestamp+"&sign="+encode;
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("cookieToken", activity.cookieToken);
                ActivityRouter.open(activity.mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public AddNewBuildingContract.PresenterContract getPresenter() {
        // Returns a new presenter bound to this activity as its view.
        return new AddNewBuildingPresenter(this);
    }

    @Override
    public void initDatas() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initDatasPoint, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            traceAspect.around(new InitDatasClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Body of initDatas, run through TraceAspect
    static final void doInitDatas(AddNewBuildingActivity activity, JoinPoint joinPoint) {
        activity.superInitDatas();
        // mPresenter comes from the base class. The token comes back through refreshToken, not as
        // a return value here.
        activity.mPresenter.getToken();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_building_add;
    }

    @Override
    public void refreshToken(AddNewBuildingToken bean) {
        try {
            // The state {activity, bean, joinPoint} matches the casts in RefreshTokenClosure.run.
            JoinPoint joinPoint = Factory.makeJP(refreshTokenPoint, this, this, bean);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            traceAspect.around(new RefreshTokenClosure(new Object[]{this, bean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void storeCookieToken(AddNewBuildingActivity activity, AddNewBuildingToken bean, JoinPoint joinPoint) {
        // A null bean keeps whatever token was stored before. A bean with empty data still
        // replaces it, and both clicks then do nothing.
        if(bean!=null){
            activity.cookieToken = bean.getData();
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T lets a checked throwable escape with no throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(t).
        throw (T) throwable;
    }

    private void superInitDatas() {
        // Bridge so the static doInitDatas body can reach the superclass version.
        super.initDatas();
    }

    private void superInitViews() {
        // Bridge so the static doInitViews body can reach the superclass version.
        super.initViews();
    }

}
