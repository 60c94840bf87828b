/*
 * Presenter for a meter form: it loads the picker choices from the server and submits a meter
 * entry for checking. start, checkMeterInfo and the static accessors for the view and activity
 * each build an AspectJ join point. Each then passes TraceAspect's around advice a closure whose
 * state array holds the presenter, any arguments and the join point. When the advice proceeds, the
 * closure's run calls the matching static body here: doStart, doCheckMeterInfo, getView or
 * getActivity. getSelectInfos calls the network directly and fills the view. doCheckMeterInfo
 * hands the reply to SaveMeterRequest, which shows a dialog on the activity it reaches through
 * accessActivity.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.MeterInfo;
import com.zaldevex.android.manager.bean.SelectInfoBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AddHireLifeMeterPresenter implements MeterInfoContract.Presenter {
    /**
     * One static join point part per advised member, each set once by the static initializer and
     * only read afterwards in the shown code.
     */
    private static JoinPoint.StaticPart startStaticPart = null;
    private static JoinPoint.StaticPart checkMeterInfoStaticPart = null;
    private static JoinPoint.StaticPart viewAccessStaticPart = null;
    static JoinPoint.StaticPart activityAccessStaticPart = null;

    /**
     * Both references are fixed in the constructor; SaveMeterRequest and the click listeners reach
     * the activity only through accessActivity.
     */
    private MeterInfoContract.View2 view;
    private Activity activity;

    static {
        // Runs before any instance exists, so every join point built below finds its static part
        // already set.
        initStaticParts();
    }

    // Join point descriptions handed to TraceAspect's around advice
    private static void initStaticParts() {
        Factory factory = new Factory("AddHireLifeMeterPresenter.java", AddHireLifeMeterPresenter.class);
        startStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start", "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterPresenter",
                "", "", "", "void"), 33);
        checkMeterInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkMeterInfo",
                "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterPresenter",
                "int:int:com.zaldevex.android.manager.bean.MeterInfo", "type:listPosition:meterInfo", "", "void"), 93);
        viewAccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterPresenter",
                "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterPresenter", "x0", "",
                "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterContract$View"), 20);
        activityAccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterPresenter",
                "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterPresenter", "x0", "",
                "android.app.Activity"), 20);
    }

    public AddHireLifeMeterPresenter(Activity activity, MeterInfoContract.View2 view){
        // Each argument passes through StringUtils.checkNotNull before it is stored, and
        // setPresenter runs last, so the view gets a presenter whose fields are already set.
        this.activity = StringUtils.checkNotNull(activity);
        this.view = StringUtils.checkNotNull(view);
        this.view.setPresenter(this);
    }

    // Reads the view through TraceAspect's around advice
    static MeterInfoContract.View2 accessView(AddHireLifeMeterPresenter presenter) {
        try {
            // The accessor is static, so the join point has no this or target and records the
            // presenter as its only argument.
            JoinPoint point = Factory.makeJP(viewAccessStaticPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order presenter, then join point, must match the slots GetLastVisibleClosure
            // reads from its state.
            Object[] state = {presenter, point};
            return (MeterInfoContract.View2) aspect.around(new GetLastVisibleClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves this method unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Reads the activity through TraceAspect's around advice
    static Activity accessActivity(AddHireLifeMeterPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(activityAccessStaticPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {presenter, point};
            return (Activity) aspect.around(new ConvertItemClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final MeterInfoContract.View2 getView(AddHireLifeMeterPresenter presenter, JoinPoint point) {
        // Plain field read that GetLastVisibleClosure calls when the advice proceeds; the join
        // point parameter is unused.
        return presenter.view;
    }

    static final Activity getActivity(AddHireLifeMeterPresenter presenter, JoinPoint point) {
        // Plain field read that ConvertItemClosure calls when the advice proceeds; the join point
        // parameter is unused.
        return presenter.activity;
    }

    @Override
    public void start() {
        try {
            // Unlike the static accessors, this and target are both the presenter, and no
            // arguments are recorded.
            JoinPoint point = Factory.makeJP(startStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // FindViewClosure reads the presenter from slot 0 and the join point from slot 1, then
            // calls doStart.
            Object[] state = {this, point};
            aspect.around(new FindViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Empty body, so start has no effect of its own beyond the advice that wraps it.
     */
    static final void doStart(AddHireLifeMeterPresenter presenter, JoinPoint point) {

    }

    @Override
    public void getSelectInfos() {
        Map<String,String> params = new HashMap<>();
        // The city code from UserPreferences is the only request parameter.
        params.put("cityCode", UserPreferences.getCityCode());
        // Posts to meterx/getMeterToShowValues on ApiUrls.propUrl and parses the reply into
        // SelectInfoBean for the callbacks below; commonRequest at the end sends it.
        new NetRequest<SelectInfoBean>(activity, ApiUrls.propUrl, "meterx/getMeterToShowValues", params, SelectInfoBean.class, UserPreferences.postMethod, Request.Method.POST){
            @Override
            public void onSuccess(SelectInfoBean bean) {
                // A null bean, or one without data, shows one toast and leaves the view untouched.
                if (bean == null || bean.data == null){
                    ToastUtils2.showToast("未获取到表数据");
                }else {
                    // The four lists are checked independently: each null or empty list shows its
                    // own toast, and each filled list goes to the view. For example, a reply with
                    // no suppliers but two categories shows one toast and still sets the
                    // categories.
                    if (bean.data.houseSupplieDTOS == null || bean.data.houseSupplieDTOS.size() == 0){
                        ToastUtils2.showToast("未获取到供应商数据");
                    }else {
                        // The view is fetched through accessView on every call, so each setter
                        // call passes through the advice.
                        accessView(AddHireLifeMeterPresenter.this).setHouseSupplieDTOS(bean.data.houseSupplieDTOS);
                    }
                    if (bean.data.meterCategoryDTOS == null || bean.data.meterCategoryDTOS.size() == 0){
                        ToastUtils2.showToast("未获取到表类型数据");
                    }else {
                        accessView(AddHireLifeMeterPresenter.this).setMeterCategoryDTOS(bean.data.meterCategoryDTOS);
                    }
                    if (bean.data.payTypesList == null || bean.data.payTypesList.size() == 0){
                        ToastUtils2.showToast("未获取到缴费周期数据");
                    }else {
                        accessView(AddHireLifeMeterPresenter.this).setPayTypesList(bean.data.payTypesList);
                    }
                    if (bean.data.payWaysList == null || bean.data.payWaysList.size() == 0){
                        ToastUtils2.showToast("未获取到缴费方式数据");
                    }else {
                        accessView(AddHireLifeMeterPresenter.this).setPayWaysList(bean.data.payWaysList);
                    }
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                // The base handling runs first; a server message is toasted only when baseJson is
                // present and its error_message is not empty, otherwise nothing more is shown
                // here.
                super.onError(baseJson, volleyError);
                if (baseJson != null && !StringUtils.isEmpty(baseJson.error_message)){
                    ToastUtils2.showToast(baseJson.error_message);
                }
            }
        }.commonRequest();
    }

    static final void doCheckMeterInfo(AddHireLifeMeterPresenter presenter, int type, int listPosition, MeterInfo meterInfo, JoinPoint point) {
        Map<String, String> params = new HashMap<>();
        // The whole MeterInfo travels as one Gson JSON string under the key data.
        params.put("data",new Gson().toJson(meterInfo));
        // type, listPosition and meterInfo ride along in SaveMeterRequest so the success listener
        // can put them in the activity result; commonRequest sends the POST to
        // deliveryAudit/checkMeter.
        new SaveMeterRequest(presenter, presenter.activity, ApiUrls.propUrl,"deliveryAudit/checkMeter",params,BaseJson.class,UserPreferences.postMethod, Request.Method.POST,type,listPosition, meterInfo).commonRequest();

    }

    @Override
    public void checkMeterInfo(int type, int listPosition, MeterInfo meterInfo) {
        try {
            // Both ints are boxed with Conversions.intObject so the join point can hold them, in
            // parameter order, in its argument array.
            JoinPoint point = Factory.makeJP(checkMeterInfoStaticPart, this, this,
                    new Object[]{Conversions.intObject(type), Conversions.intObject(listPosition), meterInfo});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order this, type, listPosition, meterInfo, point must match the slots
            // CheckMeterInfoClosure reads; it unboxes the two ints again before calling
            // doCheckMeterInfo.
            Object[] state = {this, Conversions.intObject(type), Conversions.intObject(listPosition), meterInfo, point};
            aspect.around(new CheckMeterInfoClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // the declared return is never reached; callers write throw sneakyThrow(...) so their
        // control flow still ends there.
        throw (T) thrown;
    }

}
