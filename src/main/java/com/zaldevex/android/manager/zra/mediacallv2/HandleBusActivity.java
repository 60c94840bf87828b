/*
 * Shows the end-of-call screen for a video room: onCreate copies roomId, timeCount and otherUid
 * from the launching Intent into fields, binds the views and shows the formatted call time. The
 * methods onCreate, initView, getSaveRecordV2 and getCustomerInfoParams, like the static access
 * methods, build an AspectJ JoinPoint from a static part prepared in the static initializer and
 * pass an args array to TraceAspect.around through a closure object. The static bodies take the
 * activity first and the JoinPoint last, in the same order as those args arrays. Tapping the
 * manager button asks the gateway for the other party's customer info.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraJumpUserInfoDetailbean;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraSaveRecordV2;
import com.zaldevex.commonlib.utils.LogUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HandleBusActivity extends BaseActivity {
    /**
     * Filled from Intent extras in handleOnCreate; getStringExtra gives null when an extra is
     * absent, so roomId and otherUid can be null.
     */
    private String roomId,otherUid;
    /**
     * Boxed from getLongExtra with default 0, so it is non-null once onCreate has run.
     */
    private Long callTime;
    private TextView timeView,nameView,managerButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The JoinPoint carries this as both this and target, plus the Bundle, so the aspect
            // sees the real call arguments.
            JoinPoint point = Factory.makeJP(onCreateJp, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            aspect.around(new BusBundleClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, leaves onCreate unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    private void initView() {
        try {
            JoinPoint point = Factory.makeJP(initViewJp, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new BusVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void getSaveRecordV2(String roomId, Long callduration){
        try {
            // The roomId and callduration given here become the JoinPoint arguments and the args
            // array in the same order.
            JoinPoint point = Factory.makeJP(getSaveRecordV2Jp, this, this, roomId, callduration);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, roomId, callduration, point};
            aspect.around(new BusStringLongClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    //保存通话时长记录
    static final void requestSaveRecordV2(HandleBusActivity activity, String mRoomId, Long calldur, JoinPoint jp){
        // The body carries the account from UserPreferences, the room and the duration exactly as
        // passed; a null calldur is put into the JSON as given.
        JSONObject json = new JSONObject();
        json.put("zoCode", UserPreferences.getUser_account());
        json.put("roomId", mRoomId);
        json.put("callDuration", calldur);
        // SaveRecordCallback gets the activity twice and a parser that maps the gateway reply to
        // ZraSaveRecordV2 via GateWayHandler.
        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/video/house/saveRecord/v2",
                json, new SaveRecordCallback(activity, activity,
                        new ModelHandlerParser<>(ZraSaveRecordV2.class, new GateWayHandler())));
    }

    private void getCustomerInfoParams(String userId, boolean bflag){
        try {
            // The boolean is boxed with Conversions.booleanObject because JoinPoint arguments and
            // the args array hold Objects.
            JoinPoint point = Factory.makeJP(getCustomerInfoParamsJp, this, this, userId, Conversions.booleanObject(bflag));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userId, Conversions.booleanObject(bflag), point};
            aspect.around(new BusStringBooleanClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    static final void requestCustomerInfoParams(HandleBusActivity activity, String userId, boolean bflag, JoinPoint jp){
        // When the requested user is the logged-in account, a toast is shown and no request is
        // sent.
        if(HousekeeperUtils.equal(userId,UserPreferences.getUser_account())){
            ToastUtils2.showToast("管家！");
            return;
        }
        JSONObject json = new JSONObject();
        json.put("zoCode", UserPreferences.getUser_account());
        // Reads the field set in onCreate, not a parameter, so a call made before onCreate sends a
        // null roomId.
        json.put("roomId", activity.roomId);
        json.put("uid", userId);
        // The bflag value travels on to CustomerInfoCallback with a parser for
        // ZraJumpUserInfoDetailbean.
        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/video/house/getCustomerInfoParams",
                json, new CustomerInfoCallback(activity, activity,
                        new ModelHandlerParser<>(ZraJumpUserInfoDetailbean.class, new GateWayHandler()), bflag));
    }

    /**
     * Static parts for the four instance methods; each makeJP call above pairs one of them with
     * the live arguments.
     */
    private static final JoinPoint.StaticPart onCreateJp;
    private static final JoinPoint.StaticPart initViewJp;
    private static final JoinPoint.StaticPart getSaveRecordV2Jp;
    private static final JoinPoint.StaticPart getCustomerInfoParamsJp;

    /**
     * Static parts for the static access methods; they are package-visible so code outside this
     * class's private scope can use them.
     */
    static final JoinPoint.StaticPart accessCustomerInfoJp;
    static final JoinPoint.StaticPart accessRoomIdJp;
    static final JoinPoint.StaticPart accessCallTimeJp;
    static final JoinPoint.StaticPart accessSaveRecordV2Jp;

    static {
        Factory factory = new Factory("HandleBusActivity.java", HandleBusActivity.class);
        // The modifier strings are AspectJ hex flags, so "4" is protected and "2" is private; the
        // final number is the source line recorded in the signature.
        onCreateJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 38);
        initViewJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity", "", "", "", "void"), 53);
        getSaveRecordV2Jp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getSaveRecordV2", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity", "java.lang.String:java.lang.Long", "roomId:callDuration", "", "void"), 69);
        getCustomerInfoParamsJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCustomerInfoParams", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity", "java.lang.String:boolean", "userid:bflag", "", "void"), 99);

        accessCustomerInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity:java.lang.String:boolean", "x0:x1:x2", "", "void"), 29);
        accessRoomIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity", "x0", "", "java.lang.String"), 29);
        accessCallTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity", "x0", "", "java.lang.Long"), 29);
        accessSaveRecordV2Jp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity", "com.zaldevex.android.manager.zra.mediacallv2.HandleBusActivity:java.lang.String:java.lang.Long", "x0:x1:x2", "", "void"), 29);
    }

    static final void handleOnCreate(HandleBusActivity activity, Bundle bundle, JoinPoint jp){
        // A static method cannot call super.onCreate, so it goes through the private superOnCreate
        // helper.
        activity.superOnCreate(bundle);
        activity.setContentView(R.layout.activity_zra_call_handle_bus_v2);
        activity.roomId = activity.getIntent().getStringExtra("roomId");
        activity.callTime = activity.getIntent().getLongExtra("timeCount",0);
        activity.otherUid = activity.getIntent().getStringExtra("otherUid");
        // Must run before setText below; otherwise timeView is still null and the call throws.
        activity.initView();
        LogUtils2.e("debug_HandleBusActivity:",
                "onCreate" + "==>mRoomId = " + activity.roomId + ", mCallTime = " + activity.callTime + ", mOtherUid = " + activity.otherUid + ", ");
        // With no timeCount extra, callTime is 0 and the formatter receives 0.
        activity.timeView.setText(TimeExt.INSTANCE.formatDaySecondTime(activity.callTime.longValue()));
    }
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    static final void initViews(HandleBusActivity activity, JoinPoint jp){
        activity.timeView = activity.findViewById(R.id.tv_call_handle_time_v2);
        activity.nameView = activity.findViewById(R.id.tv_name);
        activity.managerButton = activity.findViewById(R.id.sho_customer_manager);
        // The anonymous listener captures the activity parameter, which is effectively final.
        activity.managerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Always passes true as bflag and the otherUid read at click time, so it may be
                // null if the Intent lacked it.
                accessCustomerInfo(activity, activity.otherUid,true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Plain field reads taking the JoinPoint only to match the args layout; they do not call the
     * aspect again.
     */
    static final String getRoomId(HandleBusActivity x, JoinPoint jp){
        return x.roomId;
    }

    static final Long getCallTime(HandleBusActivity x, JoinPoint jp){
        return x.callTime;
    }

    /**
     * Forwarding helpers that re-enter the advised instance methods, so the aspect runs a second
     * time for them.
     */
    static final void callSaveRecordV2(HandleBusActivity x, String a, Long b, JoinPoint jp){
        x.getSaveRecordV2(a,b);
    }
    static final void callCustomerInfoParams(HandleBusActivity x, String a, boolean b, JoinPoint jp){
        x.getCustomerInfoParams(a,b);
    }

    static String accessRoomId(HandleBusActivity activity) {
        try {
            // The this and target slots are null because the access methods are static; only the
            // activity goes in as an argument.
            JoinPoint point = Factory.makeJP(accessRoomIdJp, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, point};
            return (String) aspect.around(new BusReturnClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void accessSaveRecordV2(HandleBusActivity activity, String roomId, Long callDuration) {
        try {
            // With three arguments the array is built explicitly for makeJP.
            JoinPoint point = Factory.makeJP(accessSaveRecordV2Jp, null, null, new Object[]{activity, roomId, callDuration});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, roomId, callDuration, point};
            aspect.around(new BusAltStringLongClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void accessCustomerInfo(HandleBusActivity activity, String userId, boolean bflag) {
        try {
            JoinPoint point = Factory.makeJP(accessCustomerInfoJp, null, null,
                    new Object[]{activity, userId, Conversions.booleanObject(bflag)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, userId, Conversions.booleanObject(bflag), point};
            aspect.around(new BusAltStringBooleanClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static Long accessCallTime(HandleBusActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(accessCallTimeJp, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {activity, point};
            // The aspect result is cast to Long; a non-Long return would throw ClassCastException
            // here.
            return (Long) aspect.around(new BusStateReturnClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call sites; callers
        // write throw rethrow(...) so the compiler knows control never continues.
        throw (T) thrown;
    }
}
