/*
 * Requests a renewal contract's detail and passes the response to the attached view.
 * sendContractDetail packs itself, the id and a join point into a SendContractDetailClosure and
 * hands it to TraceAspect's around advice; that closure's run calls requestContractDetail. On
 * success the callback gets the view through accessView, which goes through the advice the same
 * way, using GetAttachedViewClosure and getAttachedView.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewContractApi;
import com.gallera.housekeeperhire.model.renewcontract.SendContractDetailModel;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RenewPreviewContractPresenter  extends BasePresenter2<PreviewContractContract.PreviewContractView> implements PreviewContractContract.PreviewContractPresenterContract {
    private static JoinPoint.StaticPart sendContractDetailStaticPart = null;
    static JoinPoint.StaticPart accessViewStaticPart = null;

    static {
        // Runs once on class load, so both static parts exist before any method builds a join
        // point from them.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RenewPreviewContractPresenter.java", RenewPreviewContractPresenter.class);
        sendContractDetailStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendContractDetail",
                "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractPresenter",
                "java.lang.String", "renewContractId", "", "void"), 23);
        accessViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractPresenter",
                "com.zaldevex.android.manager.renewcontractweb.previewcontract.RenewPreviewContractPresenter", "x0", "",
                "com.gallera.commonlib.godbase.mvp.IMvpView"), 14);
    }

    // Reads the attached view through the aspect so the request callback can reach it
    static MvpView accessView(RenewPreviewContractPresenter presenter) {
        try {
            // This is a static join point: this and target are null, and the presenter is its only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(accessViewStaticPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {presenter, joinPoint};
            // The advice returns an Object, so it is cast back to MvpView; the caller then narrows
            // it to PreviewContractView.
            return (MvpView) aspect.around(new GetAttachedViewClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MvpView getAttachedView(RenewPreviewContractPresenter presenter, JoinPoint joinPoint) {
        return presenter.mView;
    }

    public RenewPreviewContractPresenter(PreviewContractContract.PreviewContractView mView) {
        super(mView);
    }

    public void sendContractDetail(final String renewContractId) {
        try {
            // The presenter is both this and target, and the id is the join point's argument.
            JoinPoint joinPoint = Factory.makeJP(sendContractDetailStaticPart, this, this, renewContractId);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, renewContractId, joinPoint};
            aspect.around(new SendContractDetailClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends renewContractId together with the presenter's keeperId in one JSON object through
     * RenewContractApi.sendContractDetail. getResponse then delivers the parsed
     * SendContractDetailModel to onNext.
     */
    static final void requestContractDetail(RenewPreviewContractPresenter presenter, String str, JoinPoint joinPoint) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("renewContractId", str);
        jSONObject.put("keeperId", presenter.getKeeperId());
        presenter.getResponse(presenter.getService(RenewContractApi.class).sendContractDetail(jSONObject), new ApiResultCallback<SendContractDetailModel>() {
            // The view is read when the response arrives, not when the request starts, through the
            // same advised accessor.
            @Override
            public void onNext(SendContractDetailModel sendContractDetailModel) {
                ((PreviewContractContract.PreviewContractView) accessView(presenter)).sendContractDetailSuccess(sendContractDetailModel);
            }
        }, true);

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged even
        // if it is checked. Callers write throw rethrow(t) because this line never returns
        // normally.
        throw (T) thrown;
    }

}
