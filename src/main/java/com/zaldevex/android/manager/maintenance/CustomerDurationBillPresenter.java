/*
 * Builds city-scoped JSON request bodies for the pay company list and the paged duration bill
 * list, then sends each through the inherited getResponse with a callback that feeds the result to
 * the view. Each public entry point packs itself, its arguments and a JoinPoint into a closure and
 * hands it to TraceAspect's around advice. The request goes out only if that advice runs the
 * closure, which then calls the matching static request method. The callbacks reach mView through
 * three accessors that pass through the same advice. The static block fills the five StaticPart
 * fields before any of this can run.
 */
package com.zaldevex.android.manager.maintenance;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.maintenance.api.MaintenanceApi;
import com.zaldevex.android.manager.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CustomerDurationBillPresenter extends BasePresenter2<DurationBillContract.DurationBillView> implements DurationBillContract.DurationBillPresenter {
    /**
     * Static join point descriptors, one per traced method or accessor. initJoinPoints sets them
     * when the class loads, and Factory.makeJP reads them on every call.
     */
    private static JoinPoint.StaticPart payCompanyListPointcut = null;
    private static JoinPoint.StaticPart durationBillListPointcut = null;
    static JoinPoint.StaticPart payCompanyViewPointcut = null;
    static JoinPoint.StaticPart durationViewPointcut = null;
    static JoinPoint.StaticPart failViewPointcut = null;

    public CustomerDurationBillPresenter(DurationBillContract.DurationBillView view) {
        super(view);
    }

    /**
     * Target of PayCompanyListClosure, and jPoint is not used. costItemCode is put without an
     * emptiness check, unlike the optional filters of the bill list, and the reply goes to a
     * PayCompanyListCallback bound to this presenter.
     */
    static final void requestPayCompanyList(CustomerDurationBillPresenter customerDurationBillPresenter, String costItemCode, JoinPoint jPoint) {
        JSONObject bodyParams = new JSONObject();
        bodyParams.put("cityCode", UserPreferences.getCityCode());
        bodyParams.put("costItemCode", costItemCode);
        customerDurationBillPresenter.getResponse(customerDurationBillPresenter.getService(MaintenanceApi.class).getPayCompany(bodyParams), new PayCompanyListCallback(customerDurationBillPresenter));
    }

    @Override // com.zaldevex.android.manager.maintenance.DurationBillContract.DurationBillPresenter
    public void getPayCompanyList(String costItemCode) {
        try {
            // this serves as both the this and the target of the JoinPoint, with costItemCode as
            // its only argument; the JoinPoint rides in the closure's last slot.
            JoinPoint call = Factory.makeJP(payCompanyListPointcut, this, this, costItemCode);
            TraceAspect.aspectOf().around(new PayCompanyListClosure(new Object[]{this, costItemCode, call}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword lets the compiler treat this path as ended,
            // and any checked throwable from the advice passes through without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Only a non-empty costCode, companyUnitCode or billCreateStatus is added, so an empty filter
     * is left out of the body instead of being sent. houseSourceCode and payAccount are always
     * put. The page size is fixed at 10, next to the caller's pageNum.
     */
    static final void requestDurationBillList(CustomerDurationBillPresenter customerDurationBillPresenter, String costCode, String companyUnitCode, String billCreateStatus, String houseSourceCode, String payAccount, int pageNum, JoinPoint jPoint) {
        JSONObject bodyParams = new JSONObject();
        bodyParams.put("cityCode", UserPreferences.getCityCode());
        bodyParams.put("keeperCode", UserPreferences.getUser_account());
        if (!StringUtils.isEmpty(costCode)) {
            bodyParams.put("costCode", costCode);
        }
        if (!StringUtils.isEmpty(companyUnitCode)) {
            bodyParams.put("companyUnitCode", companyUnitCode);
        }
        if (!StringUtils.isEmpty(billCreateStatus)) {
            bodyParams.put("billCreateStatus", billCreateStatus);
        }
        bodyParams.put("houseSourceCode", houseSourceCode);
        bodyParams.put("payAccount", payAccount);
        bodyParams.put("page", Integer.valueOf(pageNum));
        bodyParams.put("size", Integer.valueOf(10));
        customerDurationBillPresenter.getResponse(customerDurationBillPresenter.getService(MaintenanceApi.class).getDurationList(bodyParams), new DurationBillListCallback(customerDurationBillPresenter), true);
    }

    @Override // com.zaldevex.android.manager.maintenance.DurationBillContract.DurationBillPresenter
    public void getDurationBillList(String costCode, String companyUnitCode, String billCreateStatus, String houseSourceCode, String payAccount, int pageNum) {
        try {
            // pageNum is boxed with Conversions.intObject to fit the Object arrays, and
            // DurationBillListClosure unboxes slot 6 back to an int.
            JoinPoint call = Factory.makeJP(durationBillListPointcut, this, this, new Object[]{costCode, companyUnitCode, billCreateStatus, houseSourceCode, payAccount, Conversions.intObject(pageNum)});
            TraceAspect.aspectOf().around(new DurationBillListClosure(new Object[]{this, costCode, companyUnitCode, billCreateStatus, houseSourceCode, payAccount, Conversions.intObject(pageNum), call}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reads the view through the aspect for the pay company callback
    static MvpView accessPayCompanyView(CustomerDurationBillPresenter customerDurationBillPresenter) {
        try {
            // This JoinPoint has no this or target and carries only the presenter as its argument,
            // which matches the static accessor signature built in initJoinPoints.
            JoinPoint call = Factory.makeJP(payCompanyViewPointcut, null, null, customerDurationBillPresenter);
            // The advice's return value is cast to MvpView, so the view reaches the callback only
            // if the advice passes back the closure's result.
            return (MvpView) TraceAspect.aspectOf().around(new PayCompanyViewClosure(new Object[]{customerDurationBillPresenter, call}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Run by PayCompanyViewClosure. It returns mView unchanged and ignores jPoint, and
     * readDurationView and readFailView below do the same for the other two accessors.
     */
    static final MvpView readView(CustomerDurationBillPresenter customerDurationBillPresenter, JoinPoint jPoint) {
        return customerDurationBillPresenter.mView;
    }

    // Reads the view through the aspect for the duration bill callback
    static MvpView accessDurationView(CustomerDurationBillPresenter customerDurationBillPresenter) {
        try {
            JoinPoint call = Factory.makeJP(durationViewPointcut, null, null, customerDurationBillPresenter);
            return (MvpView) TraceAspect.aspectOf().around(new DurationBillViewClosure(new Object[]{customerDurationBillPresenter, call}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final MvpView readDurationView(CustomerDurationBillPresenter customerDurationBillPresenter, JoinPoint jPoint) {
        return customerDurationBillPresenter.mView;
    }

    // Reads the view through the aspect for the duration bill error callback
    static MvpView accessFailView(CustomerDurationBillPresenter customerDurationBillPresenter) {
        try {
            JoinPoint call = Factory.makeJP(failViewPointcut, null, null, customerDurationBillPresenter);
            return (MvpView) TraceAspect.aspectOf().around(new DurationBillFailViewClosure(new Object[]{customerDurationBillPresenter, call}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final MvpView readFailView(CustomerDurationBillPresenter customerDurationBillPresenter, JoinPoint jPoint) {
        return customerDurationBillPresenter.mView;
    }

    /**
     * Each descriptor is built from a kind string, an AspectJ method signature (modifiers, name,
     * declaring type, parameter types and names, exception types, return type) and an int. The
     * static block calls this once at class initialization.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomerDurationBillPresenter.java", CustomerDurationBillPresenter.class);
        payCompanyListPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPayCompanyList", "com.zaldevex.android.manager.maintenance.CustomerDurationBillPresenter", "java.lang.String", "costItemCode", "", "void"), 30);
        durationBillListPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDurationBillList", "com.zaldevex.android.manager.maintenance.CustomerDurationBillPresenter", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int", "costCode:companyUnitCode:billCreateStatus:houseSourceCode:payAccount:pageNum", "", "void"), 48);
        payCompanyViewPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.maintenance.CustomerDurationBillPresenter", "com.zaldevex.android.manager.maintenance.CustomerDurationBillPresenter", "x0", "", "com.gallera.commonlib.godbase.mvp.IMvpView"), 21);
        durationViewPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.maintenance.CustomerDurationBillPresenter", "com.zaldevex.android.manager.maintenance.CustomerDurationBillPresenter", "x0", "", "com.gallera.commonlib.godbase.mvp.IMvpView"), 21);
        failViewPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.maintenance.CustomerDurationBillPresenter", "com.zaldevex.android.manager.maintenance.CustomerDurationBillPresenter", "x0", "", "com.gallera.commonlib.godbase.mvp.IMvpView"), 21);
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so the
        // original throwable is thrown as it is and never wrapped.
        throw (T) thrown;
    }

    static {
        // This must run before getPayCompanyList or getDurationBillList, because makeJP reads the
        // StaticPart fields. The static block makes sure of that at class initialization.
        initJoinPoints();
    }
}
