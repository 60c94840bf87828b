/*
 * Handles the reply to a next-page request. As in FirstPageCallback, onSuccess and onError are
 * routed through TraceAspect as around advice and finish in the handle methods below. When
 * contracts arrive, it appends them to the shared sign list. On a missing or empty result, or on
 * an error, it moves the listener's page counter back by one, so the page that was advanced before
 * the request is asked for again on the next pull-up. Both paths then end the list view's refresh
 * state.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.bean.AmsBaseJson;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.TranserSignBean;
import com.zaldevex.android.manager.utils.AmsHttpRequest;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NextPageCallback extends AmsHttpRequest<TranserSignBean> {

    final TranserOnRefreshListener listener;
    /**
     * This is the same list instance the first-page callback clears, so appends here go below the
     * rows already loaded.
     */
    final List signs;
    final CommonAdapter2 adapter;

    NextPageCallback(TranserOnRefreshListener listener, Context paramContext, String paramString,
                            Class<TranserSignBean> paramAmsBaseJson, boolean bool, String strings,
                            List data, CommonAdapter2<TranserSignBean.TranserData.TranserSign> paramAmsBaseAdapter) {
        super(paramContext, paramString, paramAmsBaseJson, bool, strings);
        this.listener = listener;
        this.signs = data;
        this.adapter = paramAmsBaseAdapter;
    }


    @Override
    public void onSuccess(TranserSignBean paramAmsBaseJson) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(onSuccessPoint, this, this, paramAmsBaseJson);

            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            // The element order must match what NextPageSuccessClosure.run unpacks: callback,
            // bean, join point.
            Object[] arrayOfObject = { this, paramAmsBaseJson, localJoinPoint };

            localTraceAspect.around(new NextPageSuccessClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleSuccess(NextPageCallback callback, TranserSignBean paramAmsBaseJson, JoinPoint paramJoinPoint) {
        if ((paramAmsBaseJson != null) && (paramAmsBaseJson.resp != null) && (paramAmsBaseJson.resp.contracts != null)) {
            // Example: with page at 3 after a pull-up, ten contracts are appended and page stays
            // 3; an empty list leaves the rows as they are and sets page back to 2.
            if (!paramAmsBaseJson.resp.contracts.isEmpty()) {
              callback.signs.addAll(paramAmsBaseJson.resp.contracts);
            } else {
                TranserOnRefreshListener.accessDecrementPage(callback.listener);
            }
        } else {
            // A null bean, resp or contracts counts as no data and moves the page back the same
            // way.
            TranserOnRefreshListener.accessDecrementPage(callback.listener);
        }

        // Here the refresh state ends before the adapter is notified, the opposite order to the
        // first-page path; both steps run on every success call.
        TranserOnRefreshListener.accessGetListView(callback.listener).onRefreshComplete();
      callback.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(AmsBaseJson paramAmsBaseJson, VolleyError paramVolleyError) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(onErrorPoint, this, this, paramAmsBaseJson, paramVolleyError);

            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = { this, paramAmsBaseJson, paramVolleyError, localJoinPoint };

            localTraceAspect.around(new NextPageErrorClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void handleError(AmsBaseJson paramAmsBaseJson, VolleyError paramVolleyError, JoinPoint paramJoinPoint) {
        // The base error handling runs first, then the page is moved back so the failed page is
        // requested again on the next pull-up.
        super.onError(paramAmsBaseJson, paramVolleyError);
        TranserOnRefreshListener.accessDecrementPage(listener);
        TranserOnRefreshListener.accessGetListView(listener).onRefreshComplete();
    }

    private static JoinPoint.StaticPart onSuccessPoint;
    private static JoinPoint.StaticPart onErrorPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory localFactory = new Factory("TranserOnRefreshListener.java", NextPageCallback.class);
        onSuccessPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener$2", "com.zaldevex.android.manager.bean.TranserSignBean", "fromJson", "", "void"), 86);
        onErrorPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onError", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener$2", "com.jaltero.baselibrary.bean.AmsBaseJson:com.android.volley.VolleyError", "fromJson:error", "", "void"), 102);
    }

    // rethrows whatever the aspect throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
