/*
 * Drives a meter list screen for one house source code: it loads the live meters, marks a meter as
 * not valid (which this screen treats as deletion) and submits the check. Each action sends a POST
 * request, and its callbacks update the view or close the activity. Every public method builds an
 * AspectJ join point and packs itself, its arguments and that join point into an Object array. It
 * then hands a matching closure to TraceAspect's around advice, and the closure calls the static
 * method that holds the real body. Network callbacks read the view and activity through accessView
 * and accessActivity, so those reads also pass through the advice.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.MeterListBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckMaintenanceMeterPresenter implements MeterListContract.MeterListPresenter {

    /**
     * Holds one static join point part per advised method or accessor. The static initializer
     * fills them once, and every Factory.makeJP call reads them, so they must be set before any
     * method runs.
     */
    private static JoinPoint.StaticPart startPart = null;
    private static JoinPoint.StaticPart getMeterListPart = null;
    private static JoinPoint.StaticPart deleteMeterPart = null;
    private static JoinPoint.StaticPart saveAndSubmitPart = null;
    static JoinPoint.StaticPart viewAccessPart = null;
    static JoinPoint.StaticPart activityAccessPart = null;

    /**
     * Both fields are set once in the constructor and never reassigned. Callbacks reach them
     * through accessView and accessActivity, while requestMeterList, requestDeleteMeter and
     * requestCheckMeter read presenter.activity directly.
     */
    private MeterListContract.MeterListView view;
    private Activity activity;

    static {
        // Runs at class initialization, so the join point parts exist before the constructor or
        // any advised method can build a join point from them.
        initJoinPoints();
    }

    // Static join point descriptions used by the woven aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("CheckMaintenanceMeterPresenter.java", CheckMaintenanceMeterPresenter.class);
        // Each makeMethodSig call fills the slots makeMethodSig expects: modifiers, name,
        // declaring type, parameter types, parameter names, exceptions and return type. Multiple
        // parameters are joined with colons, as for deleteMeter.
        startPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterPresenter", "", "", "", "void"), 29);
        getMeterListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMeterList",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterPresenter", "java.lang.String",
                "houseSourceCode", "", "void"), 33);
        deleteMeterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteMeter",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterPresenter",
                "java.lang.String:java.lang.String", "meterId:houseSourceCode", "", "void"), 62);
        saveAndSubmitPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveAndSubmit",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterPresenter", "java.lang.String",
                "houseSourceCode", "", "void"), 91);
        viewAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterPresenter",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterPresenter", "x0", "",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterContract$View"), 16);
        activityAccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterPresenter",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterPresenter", "x0", "",
                "android.app.Activity"), 16);
    }

    // Reads the view through the aspect's around advice.
    static MeterListContract.MeterListView accessView(CheckMaintenanceMeterPresenter presenter) {
        try {
            // The accessor is static, so this and target are null and the presenter is passed as
            // the join point's only argument.
            JoinPoint point = Factory.makeJP(viewAccessPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order, presenter and then join point, must match the indexes
            // GetViewClosure reads as state[0] and state[1].
            Object[] os = {presenter, point};
            // The field itself is read in getView, which runs only when the advice proceeds
            // through the closure; the advice's return value is then cast to the view type.
            return (MeterListContract.MeterListView) aspect.around(new GetViewClosure(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice, checked or not, leave this method
            // without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Reads the activity through the aspect's around advice.
    static Activity accessActivity(CheckMaintenanceMeterPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(activityAccessPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {presenter, point};
            // Works like accessView, but GetActivityClosure ends in getActivity and the result is
            // cast to Activity.
            return (Activity) aspect.around(new GetActivityClosure(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Holds the real body of the view read and is reached only through GetViewClosure; the join
     * point parameter is not used.
     */
    static final MeterListContract.MeterListView getView(CheckMaintenanceMeterPresenter presenter, JoinPoint point) {
        return presenter.view;
    }

    static final Activity getActivity(CheckMaintenanceMeterPresenter presenter, JoinPoint point) {
        return presenter.activity;
    }

    /**
     * Both arguments pass through StringUtils.checkNotNull before they are stored. The view is
     * then given this presenter, so it can call back into getMeterList, deleteMeter and
     * saveAndSubmit.
     */
    public CheckMaintenanceMeterPresenter(Activity activity, MeterListContract.MeterListView view) {
        this.activity = StringUtils.checkNotNull(activity);
        this.view = StringUtils.checkNotNull(view);
        this.view.setPresenter(this);
    }

    @Override public void start() {
        try {
            // Instance methods pass this as both the this and the target of the join point,
            // followed by their arguments.
            JoinPoint point = Factory.makeJP(startPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, point};
            // The body, onStartHook, is empty, so start has an effect only through what the advice
            // itself does.
            aspect.around(new StartClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Posts keeperCode, taken from UserPreferences.getUser_account, and houseSourceCode to
     * meter/getLiveMetersByHouseSourceCode, and parses the reply as MeterListBean.
     */
    static final void requestMeterList(final CheckMaintenanceMeterPresenter presenter, final String houseSourceCode, JoinPoint point) {
        HashMap<String, String> values = new HashMap<>();
        values.put("keeperCode", UserPreferences.getUser_account());
        values.put("houseSourceCode", houseSourceCode);

        new NetRequest<MeterListBean>(presenter.activity, ApiUrls.propUrl, "meter/getLiveMetersByHouseSourceCode",
                values, MeterListBean.class, UserPreferences.postMethod, 1) {
            @Override public void onSuccess(MeterListBean response) {
                // A null response leaves the list untouched; otherwise response.data goes to the
                // view's adapter, fetched through accessView.
                if (response != null)
                    accessView(presenter).notifyAdapter(response.data);
            }

            @Override public void onError(BaseJson response, VolleyError error) {
                // The base error handling runs first. A toast follows only when the server sent a
                // non-empty error_message, so a null body or an empty message shows nothing extra.
                super.onError(response, error);
                if (response != null && !StringUtils.isEmpty(response.error_message))
                    ToastUtils2.showToast(response.error_message);
            }
        }.commonRequest();
    }

    @Override public void getMeterList(String houseSourceCode) {
        try {
            JoinPoint point = Factory.makeJP(getMeterListPart, this, this, houseSourceCode);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order must match what GetMeterListClosure reads: presenter, houseSourceCode,
            // join point.
            Object[] os = {this, houseSourceCode, point};
            aspect.around(new GetMeterListClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Deletion is sent as a validity update: meterId and houseSourceCode go to
     * meterx/validMeterOrNotX with isVaild set to "0".
     */
    static final void requestDeleteMeter(final CheckMaintenanceMeterPresenter presenter, final String meterId, final String houseSourceCode, JoinPoint point) {
        HashMap<String, String> values = new HashMap<>();
        values.put("meterId", meterId);
        values.put("isVaild", "0");
        values.put("houseSourceCode", houseSourceCode);

        new NetRequest<BaseJson>(presenter.activity, ApiUrls.propUrl, "meterx/validMeterOrNotX",
                values, BaseJson.class, UserPreferences.postMethod, 1) {
            @Override public void onSuccess(BaseJson response) {
                // Success does not look at the response body; it shows a fixed toast and asks the
                // view to refreshList.
                ToastUtils2.showToast("删除成功");
                accessView(presenter).refreshList();
            }

            @Override public void onError(BaseJson response, VolleyError error) {
                super.onError(response, error);
                if (response != null && !StringUtils.isEmpty(response.error_message))
                    ToastUtils2.showToast(response.error_message);
            }
        }.commonRequest();
    }

    @Override public void deleteMeter(String meterId, String houseSourceCode) {
        try {
            JoinPoint point = Factory.makeJP(deleteMeterPart, this, this, meterId, houseSourceCode);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order must match what DeleteMeterClosure reads: presenter, meterId,
            // houseSourceCode, join point.
            Object[] os = {this, meterId, houseSourceCode, point};
            aspect.around(new DeleteMeterClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends only houseSourceCode, to meterx/checkMeterOrNot; this is the body that runs behind
     * saveAndSubmit.
     */
    static final void requestCheckMeter(final CheckMaintenanceMeterPresenter presenter, final String houseSourceCode, JoinPoint point) {
        HashMap<String, String> values = new HashMap<>();
        values.put("houseSourceCode", houseSourceCode);

        new NetRequest<BaseJson>(presenter.activity, ApiUrls.propUrl, "meterx/checkMeterOrNot",
                values, BaseJson.class, UserPreferences.postMethod, 1) {
            @Override public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("操作成功");
                // On success the activity is given result code 1951 and finished, so the screen
                // that started it receives that code. Each of the two calls goes through
                // accessActivity separately, so the advice runs once per read.
                accessActivity(presenter).setResult(1951);
                accessActivity(presenter).finish();
            }

            @Override public void onError(BaseJson response, VolleyError error) {
                super.onError(response, error);
                if (response != null && !StringUtils.isEmpty(response.error_message))
                    ToastUtils2.showToast(response.error_message);
            }
        }.commonRequest();
    }

    @Override public void saveAndSubmit(String houseSourceCode) {
        try {
            JoinPoint point = Factory.makeJP(saveAndSubmitPart, this, this, houseSourceCode);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, houseSourceCode, point};
            // SaveAndSubmitClosure reads presenter, houseSourceCode and join point in this order
            // and runs requestCheckMeter.
            aspect.around(new SaveAndSubmitClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of start(); there is nothing to do.
    static final void onStartHook(CheckMaintenanceMeterPresenter presenter, JoinPoint point) {}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so T is inferred as RuntimeException at each call site and
        // the original throwable is thrown unchanged. Callers write throw rethrow(...) only so the
        // method visibly ends on that path.
        throw (T) thrown;
    }
}
