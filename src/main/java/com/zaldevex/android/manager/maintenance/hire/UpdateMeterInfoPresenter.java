/*
 * Presenter for the meter-information screen: it loads a hire audit's delivery meters and saves or
 * submits edited meter data over the network. Each public method builds an AspectJ join point from
 * a static part made in the class initializer and hands a closure to TraceAspect's around advice.
 * When the advice proceeds, the closure calls a static worker (doStart, loadMeterList or
 * submitMeters). The workers create a MeterListCallback or SaveMetersCallback and start it with
 * commonRequest. Those callbacks reach the view and activity only through accessView and
 * accessActivity, which go through the same advice.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.app.Activity;

import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.HireMeterBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class UpdateMeterInfoPresenter implements MeterContract.MeterPresenter {

    /**
     * These static parts describe each advised execution; preClinit fills them once when the class
     * loads, and all instances share them.
     */
    private static JoinPoint.StaticPart startJoinPoint = null;
    private static JoinPoint.StaticPart getMeterListJoinPoint = null;
    private static JoinPoint.StaticPart saveOrSubmitMetersJoinPoint = null;
    /**
     * These two are package-visible but are read only by accessView and accessActivity below.
     */
    static JoinPoint.StaticPart accessViewJoinPoint = null;
    static JoinPoint.StaticPart accessActivityJoinPoint = null;

    /**
     * The activity is the request context and the host of the result dialogs; the constructor sets
     * it through StringUtils.checkNotNull.
     */
    private Activity activity;
    private MeterContract.MeterView view;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("UpdateMeterInfoPresenter.java", UpdateMeterInfoPresenter.class);
        startJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start", "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter",
                "", "", "", "void"), 30);
        getMeterListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMeterList",
                "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter", "java.lang.String",
                "hireAuditId", "", "void"), 34);
        saveOrSubmitMetersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveOrSubmitMeters",
                "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter", "int:java.lang.String",
                "type:data", "", "void"), 67);
        accessViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter",
                "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter", "x0", "",
                "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoContract$View"), 17);
        accessActivityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter",
                "com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter", "x0", "",
                "android.app.Activity"), 17);
    }

    // Field reads from the callbacks go through the aspect's around advice.
    static MeterContract.MeterView accessView(UpdateMeterInfoPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(accessViewJoinPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {presenter, point};
            // The cast relies on the advice returning the value GetViewClosure2 produced, which is
            // presenter.view.
            return (MeterContract.MeterView) aspect.around(new GetViewClosure2(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This follows the same pattern as accessView: callbacks use it to finish the screen or to
     * anchor their dialogs.
     */
    static Activity accessActivity(UpdateMeterInfoPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(accessActivityJoinPoint, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {presenter, point};
            return (Activity) aspect.around(new GetActivityClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These worker bodies run only inside the closures; the JoinPoint argument is accepted but
     * never read.
     */
    static final MeterContract.MeterView getView(UpdateMeterInfoPresenter presenter, JoinPoint point) {
        return presenter.view;
    }

    static final Activity getActivity(UpdateMeterInfoPresenter presenter, JoinPoint point) {
        return presenter.activity;
    }

    public UpdateMeterInfoPresenter(Activity activity, MeterContract.MeterView taskView) {
        // Both arguments pass through checkNotNull before the view is told about this presenter.
        this.activity = StringUtils.checkNotNull(activity);
        this.view = StringUtils.checkNotNull(taskView);
        // Both fields are already assigned here, so any call the view makes back to the presenter
        // can use them.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        try {
            JoinPoint point = Factory.makeJP(startJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            // doStart's body is empty, so start does only what the advice itself does around it.
            aspect.around(new StartClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void loadMeterList(UpdateMeterInfoPresenter presenter, String hireAuditId, JoinPoint point) {
        Map<String, String> data = new HashMap<>();
        // The server receives the id under the key auditId; a null id is stored as a null value,
        // which HashMap allows.
        data.put("auditId", hireAuditId);

        // The results are handled in MeterListCallback's onSuccess or onError, which update the
        // view or show a toast.
        new MeterListCallback(presenter, presenter.activity, ApiUrls.propUrl, "deliveryAudit/getDeliveryMetersByAuditId",
                data, HireMeterBean.class, UserPreferences.postMethod, 1).commonRequest();
    }

    @Override
    public void getMeterList(String hireAuditId) {
        try {
            JoinPoint point = Factory.makeJP(getMeterListJoinPoint, this, this, hireAuditId);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The state order {presenter, id, join point} must match the indexes that
            // GetMeterListClosure reads.
            Object[] state = {this, hireAuditId, point};
            aspect.around(new GetMeterListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void submitMeters(UpdateMeterInfoPresenter presenter, int type, String data, JoinPoint point) {

        Map<String, String> postParams = new HashMap<>();
        // The whole edited meter payload goes as one string under the key data; it is neither
        // parsed nor checked here.
        postParams.put("data", data);

        // type is not sent to the server; SaveMetersCallback only keeps it to pick dialog texts
        // and to decide whether confirming finishes the activity.
        new SaveMetersCallback(presenter, presenter.activity, ApiUrls.propUrl, "deliveryAudit/saveDelivery",
                postParams, BaseJson.class, UserPreferences.postMethod, 1, type).commonRequest();
    }

    /**
     * 1=提交,其他=保存
     */
    @Override
    public void saveOrSubmitMeters(int type, String data) {
        try {
            // type is boxed for both the join point and the closure state, and SaveOrSubmitClosure
            // unboxes it again. For example, saveOrSubmitMeters(1, json) reaches submitMeters with
            // 1, which leads to the submit-success text and closes the activity on confirm.
            JoinPoint point = Factory.makeJP(saveOrSubmitMetersJoinPoint, this, this, Conversions.intObject(type), data);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(type), data, point};
            aspect.around(new SaveOrSubmitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This is intentionally empty, so start has no effect beyond the advice.
     */
    static final void doStart(UpdateMeterInfoPresenter presenter, JoinPoint point) {
    }

    // Rethrows the advice's checked exceptions unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
