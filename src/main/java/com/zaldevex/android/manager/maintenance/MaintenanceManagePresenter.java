/*
 * Presenter for a maintenance screen. It builds JSON request bodies, sends them to MaintenanceApi
 * through getResponse, and passes non-null results to the view's refresh methods. Calls to
 * getHelpData, and reads of the view inside response callbacks, go through TraceAspect's around
 * advice. The advice receives an AspectJ closure whose state array carries the receiver, the
 * arguments and the join point. Each closure calls back into a static body method here, so every
 * state array's order must match the casts in its closure.
 */
package com.zaldevex.android.manager.maintenance;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.MaintenaceBoardBean;
import com.zaldevex.android.manager.bean.MaintenanceHelpBean;
import com.zaldevex.android.manager.maintenance.api.MaintenanceApi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MaintenanceManagePresenter extends BasePresenter2<MaintenanceContract.View> implements MaintenanceContract.Presenter {

    private static JoinPoint.StaticPart helpDataStaticPart = null;
    private static JoinPoint.StaticPart boardDataViewStaticPart = null;
    static JoinPoint.StaticPart helpDataViewStaticPart = null;

    static {
        // Runs once when the class loads, so the descriptors are non-null before any advised
        // method builds a join point from them.
        initStaticParts();
    }

    // Builds the join point descriptors used by the woven advice
    private static void initStaticParts() {
        Factory factory = new Factory("MaintenanceManagePresenter.java", MaintenanceManagePresenter.class);
        helpDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHelpData",
                "com.zaldevex.android.manager.maintenance.MaintenanceManagePresenter", "java.lang.String", "helpCode", "",
                "void"), 40);
        boardDataViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.maintenance.MaintenanceManagePresenter",
                "com.zaldevex.android.manager.maintenance.MaintenanceManagePresenter", "x0", "",
                "com.gallera.commonlib.godbase.mvp.IMvpView"), 16);
        helpDataViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.maintenance.MaintenanceManagePresenter",
                "com.zaldevex.android.manager.maintenance.MaintenanceManagePresenter", "x0", "",
                "com.gallera.commonlib.godbase.mvp.IMvpView"), 16);
    }

    /**
     * Returns mView through TraceAspect. The state {presenter, joinPoint} is what
     * ViewGetterClosure reads. The advice's return value, which need not come from getView2, is
     * what gets cast to MvpView.
     */
    static MvpView getBoardDataView(MaintenanceManagePresenter presenter) {
        try {
            // No this or target is recorded; the presenter is passed as the single argument.
            JoinPoint joinPoint = Factory.makeJP(boardDataViewStaticPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {presenter, joinPoint};
            return (MvpView) aspect.around(new ViewGetterClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body that runs when the advice proceeds for getBoardDataView; the join point is not used
     * here.
     */
    static final MvpView getView2(MaintenanceManagePresenter presenter, JoinPoint joinPoint) {
        return presenter.mView;
    }

    /**
     * Routed like getBoardDataView, but through helpDataViewStaticPart and ViewGetterCopyClosure;
     * the help-data callback uses it.
     */
    static MvpView getHelpDataView(MaintenanceManagePresenter presenter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(helpDataViewStaticPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {presenter, joinPoint};
            return (MvpView) aspect.around(new ViewGetterCopyClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MvpView getViewCopy(MaintenanceManagePresenter presenter, JoinPoint joinPoint) {
        return presenter.mView;
    }

    public MaintenanceManagePresenter(MaintenanceContract.View view) {
        super(view);
    }

    @Override
    public void getMaintenanceBoardData() {
        // The board query is keyed by the stored user account and the contrast job code.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        getResponse(getService(MaintenanceApi.class).getMaintenaceBoardData(jsonObject), new ApiResultCallback<MaintenaceBoardBean>() {
            @Override
            public void onNext(MaintenaceBoardBean maintenaceBoardBean) {
                // A null result is dropped and the view is not refreshed.
                if (null != maintenaceBoardBean) {
                    ((MaintenanceContract.View) getBoardDataView(MaintenanceManagePresenter.this)).refreshMaintenanceBoardData(maintenaceBoardBean);
                }
            }
        }, true);
    }

    /**
     * Body of getHelpData. It is static so the closure can call it with the presenter taken from
     * its state, and the presenter is final because the anonymous callback captures it.
     */
    static final void requestHelpData(final MaintenanceManagePresenter presenter, String helpCode, JoinPoint joinPoint) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("helpCode", helpCode);
        presenter.getResponse(presenter.getService(MaintenanceApi.class).getHelpData(jsonObject), new ApiResultCallback<MaintenanceHelpBean>() {
            @Override
            public void onNext(MaintenanceHelpBean data) {
                // Only non-null help data reaches the view's refreshHelpBean.
                if (null != data) {
                    ((MaintenanceContract.View) getHelpDataView(presenter)).refreshHelpBean(data);
                }
            }
        }, true);
    }

    /**
     * Records the call as a join point, with this as both this and target and helpCode as the
     * argument, then lets TraceAspect decide whether requestHelpData runs. If the advice does not
     * proceed, no request is sent.
     */
    @Override
    public void getHelpData(String helpCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(helpDataStaticPart, this, this, helpCode);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, helpCode, joinPoint};
            aspect.around(new HelpDataRequestClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the advice's exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so a checked Throwable escapes
        // without a throws clause. The method never returns, which lets callers write throw
        // rethrow(...) to end the catch block.
        throw (T) thrown;
    }
}
