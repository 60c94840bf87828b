/*
 * Loads the dropdown options, saves meter data and looks up a meter name through MeterApi, then
 * hands each result to the bound MeterView. saveMeter and getMeterName only build a join point,
 * pack their arguments into a closure and pass it to TraceAspect's around advice; the real request
 * runs in requestMeterInfo or requestMeterName when that advice proceeds. Response callbacks reach
 * the view the same way, through the accessView methods, whose closures read mView. The static
 * join-point descriptors are built in the class initializer, before any of these calls uses them.
 */
package com.zaldevex.android.manager.maintenance.check;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.MaintenanceSelectInfoBean;
import com.zaldevex.android.manager.bean.MeterNameBean;
import com.zaldevex.android.manager.net.api.MeterApi;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Package: com.zaldevex.android.manager.maintenance.check
 * @ClassName: AddOrUpdateMeterPresenter
 * @Description: 添加/修改仪表管控层
 */

public class AddOrUpdateMeterPresenter extends BasePresenter2<AddOrUpdateMeterContract.MeterView> implements AddOrUpdateMeterContract.MeterPresenter {
    /**
     * Describes each advised method and is shared by all instances; initJoinPoints fills it once.
     * The last three describe the callbacks' reads of mView.
     */
    private static JoinPoint.StaticPart saveMeterPart = null;
    private static JoinPoint.StaticPart getMeterNamePart = null;
    private static JoinPoint.StaticPart selectInfoViewPart = null;
    static JoinPoint.StaticPart saveViewPart = null;
    static JoinPoint.StaticPart meterNameViewPart = null;

    static {
        // Runs at class load, so the descriptors exist before any method here builds a join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each makeSJP records a method-execution kind and a signature made of modifiers, name,
        // declaring type, parameter types, parameter names, exceptions and return type;
        // colon-separated strings list several parameters.
        Factory factory = new Factory("AddOrUpdateMeterPresenter.java", AddOrUpdateMeterPresenter.class);
        saveMeterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveMeter",
                "com.zaldevex.android.manager.maintenance.check.AddOrUpdateMeterPresenter", "java.util.HashMap",
                "hashMap", "", "void"), 57);
        getMeterNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMeterName",
                "com.zaldevex.android.manager.maintenance.check.AddOrUpdateMeterPresenter",
                "java.lang.String:java.lang.String:java.lang.String", "houseCode:meterCategory:meterCategoryName", "",
                "void"), 73);
        // The next three describe accessor signatures that return IMvpView, one per callback, so
        // the aspect sees each callback's view read as a separate execution.
        selectInfoViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.maintenance.check.AddOrUpdateMeterPresenter",
                "com.zaldevex.android.manager.maintenance.check.AddOrUpdateMeterPresenter", "x0", "",
                "com.gallera.commonlib.godbase.mvp.IMvpView"), 22);
        saveViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.maintenance.check.AddOrUpdateMeterPresenter",
                "com.zaldevex.android.manager.maintenance.check.AddOrUpdateMeterPresenter", "x0", "",
                "com.gallera.commonlib.godbase.mvp.IMvpView"), 22);
        meterNameViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200",
                "com.zaldevex.android.manager.maintenance.check.AddOrUpdateMeterPresenter",
                "com.zaldevex.android.manager.maintenance.check.AddOrUpdateMeterPresenter", "x0", "",
                "com.gallera.commonlib.godbase.mvp.IMvpView"), 22);
    }

    // View access used by the select-info callback, routed through the aspect
    static MvpView accessViewForSelectInfo(AddOrUpdateMeterPresenter presenter) {
        try {
            // The context is static, so this and target are null and the presenter is the join
            // point's only argument; the closure's state is the presenter, then the join point.
            JoinPoint point = Factory.makeJP(selectInfoViewPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            // The around advice receives the closure; when it proceeds, readViewForSelectInfo
            // returns mView, and whatever the advice returns is cast to MvpView.
            return (MvpView) aspect.around(new PresenterSelectInfoViewClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * This is the body that PresenterSelectInfoViewClosure reaches; the join point is carried
     * along but never read.
     */
    static final MvpView readViewForSelectInfo(AddOrUpdateMeterPresenter presenter, JoinPoint point) {
        return presenter.mView;
    }

    // View access used by the save callback, routed through the aspect
    static MvpView accessViewForSave(AddOrUpdateMeterPresenter presenter) {
        try {
            // Follows the select-info pattern with saveViewPart and PresenterSaveViewClosure;
            // requestMeterInfo's success callback uses it.
            JoinPoint point = Factory.makeJP(saveViewPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            return (MvpView) aspect.around(new PresenterSaveViewClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MvpView readViewForSave(AddOrUpdateMeterPresenter presenter, JoinPoint point) {
        return presenter.mView;
    }

    // View access used by the meter-name callback, routed through the aspect
    static MvpView accessViewForMeterName(AddOrUpdateMeterPresenter presenter) {
        try {
            // Uses meterNameViewPart and PresenterMeterNameViewClosure; requestMeterName's success
            // callback calls it.
            JoinPoint point = Factory.makeJP(meterNameViewPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {presenter, point};
            return (MvpView) aspect.around(new PresenterMeterNameViewClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the same mView as the other two readers.
     */
    static final MvpView readViewForMeterName(AddOrUpdateMeterPresenter presenter, JoinPoint point) {
        return presenter.mView;
    }

    /**
     * The view passed here is the inherited mView that the three readers return.
     */
    public AddOrUpdateMeterPresenter(AddOrUpdateMeterContract.MeterView mView) {
        super(mView);
    }

    @Override
    public void getSelectInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode", UserPreferences.getCityCode());

        // Makes an old-style request; onNext passes the bean's four lists to setSelectInfo in this
        // order: houses, meter categories, pay ways, pay types.
        getOldResponse(getService(MeterApi.class).GET_METER_TO_SHOW_VALUES(map),new ApiResultCallback<MaintenanceSelectInfoBean.DataBean>(){
            @Override
            public void onNext(MaintenanceSelectInfoBean.DataBean bean) {
                // A null body leaves the view unchanged.
                if (bean == null) {
                    return;
                }
                ((AddOrUpdateMeterContract.MeterView) accessViewForSelectInfo(AddOrUpdateMeterPresenter.this))
                        .setSelectInfo(bean.houseSupplieDTOS, bean.meterCategoryDTOS, bean.payWaysList, bean.payTypesList);
            }
            @Override
            public void onError(ApiException e) {
                // Errors get only the base ApiResultCallback handling; the view is not called.
                super.onError(e);
            }
        });
    }

    /**
     * The body of saveMeter, run by AddOrUpdateMeterSaveClosure. It sends the caller's map
     * unchanged and expects no data body, so reaching onNext alone means success.
     */
    static final void requestMeterInfo(AddOrUpdateMeterPresenter presenter, HashMap<String, String> hashMap, JoinPoint point) {
        presenter.getOldResponseNoBody(presenter.getService(MeterApi.class).getMeterInfo(hashMap), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult oldNetResult) {
                // Shows a toast, then has the view set result code 1702 and finish, going through
                // the save accessor.
                ToastUtils2.showToast("操作成功");
                ((AddOrUpdateMeterContract.MeterView) accessViewForSave(presenter)).setResultAndFinish(1702);
            }

            @Override
            public void onError(ApiException e) {
            // On failure no result is set and setResultAndFinish is not called.
            super.onError(e);}
        });
    }

    @Override
    public void saveMeter(final HashMap<String, String> hashMap) {
        try {
            // The presenter is both the executing object and the target, and hashMap is the only
            // argument.
            JoinPoint point = Factory.makeJP(saveMeterPart, this, this, hashMap);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The indices must match AddOrUpdateMeterSaveClosure.run: 0 presenter, 1 map, 2 join
            // point.
            Object[] args = {this, hashMap, point};
            // The request runs only if the advice proceeds; the advice's return value is ignored.
            aspect.around(new AddOrUpdateMeterSaveClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The body of getMeterName, run by AddOrUpdateMeterNameClosure, with the join point last.
     */
    static final void requestMeterName(AddOrUpdateMeterPresenter presenter, String houseCode, String meterCategory, String meterCategoryName, JoinPoint point) {
        // The three parameters become request keys with the same names; HashMap also accepts null
        // values.
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("houseCode", houseCode);
        hashMap.put("meterCategory", meterCategory);
        hashMap.put("meterCategoryName", meterCategoryName);
        presenter.getOldResponse(presenter.getService(MeterApi.class).getMeterName(hashMap),new ApiResultCallback<MeterNameBean.Data>(){
            @Override
            public void onNext(MeterNameBean.Data data) {
                // When data is null the view is not called; otherwise both fields reach
                // setMeterNameAndCode through the meter-name accessor.
                if (data != null) {
                    ((AddOrUpdateMeterContract.MeterView) accessViewForMeterName(presenter)).setMeterNameAndCode(data.meterCode, data.meterName);
                }
            }
        },true);
    }

    @Override
    public void getMeterName(String houseCode, String meterCategory, String meterCategoryName) {
        try {
            // The join point's args list the three strings in parameter order.
            JoinPoint point = Factory.makeJP(getMeterNamePart, this, this, new Object[]{houseCode, meterCategory, meterCategoryName});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order must match AddOrUpdateMeterNameClosure.run: presenter, the three strings,
            // then the join point at index 4.
            Object[] args = {this, houseCode, meterCategory, meterCategoryName, point};
            aspect.around(new AddOrUpdateMeterNameClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so a checked throwable passes without a
        // throws clause; the method never returns, and its return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

}
