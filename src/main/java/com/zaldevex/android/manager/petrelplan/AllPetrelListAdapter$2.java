package com.zaldevex.android.manager.petrelplan;

import android.content.Context;

import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.parser.ResponseParser;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Answer of the claim request sent by AllPetrelListAdapter's getPetrelClient (领取客源). A claimed
 * candidate leaves the pool, so the customer fragment reloads the pool's first page. A failure
 * goes through TraceAspect (AllPetrelListAdapterErrorCall) to onError.
 */
class AllPetrelListAdapter$2 extends DialogCallback<String> {

    final AllPetrelListAdapter this$0;

    AllPetrelListAdapter$2(AllPetrelListAdapter adapter, Context context, ResponseParser<String> parser) {
        super(context, parser);
        this.this$0 = adapter;
    }

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        ToastUtils2.showToast("领取成功");
        PetrelCustomerFragment fragment = AllPetrelListAdapter.access$17400(this$0);
        if (fragment != null) {
            fragment.onRequest();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            JoinPoint point = Factory.makeJP(onFailurePoint, this, this, error);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, error, point};
            aspect.around(new AllPetrelListAdapterErrorCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Closes the loading dialog and shows the failure's message.
     */
    static final void onError(AllPetrelListAdapter$2 callback, Throwable error, JoinPoint point) {
        callback.dismissProgress();
        ToastUtils2.showToast(error == null || error.getMessage() == null ? "领取失败" : error.getMessage());
    }

    private static JoinPoint.StaticPart onFailurePoint = null;

    static {
        Factory factory = new Factory("AllPetrelListAdapter.java", AllPetrelListAdapter$2.class);
        onFailurePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFailure", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter$2", "java.lang.Throwable", "error", "", "void"), 90);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
