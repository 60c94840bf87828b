/*
 * Handles the reply to the first-page request. onSuccess and onError hand their arguments to
 * TraceAspect as around advice, and when that advice proceeds, the handle methods below do the
 * work. On success they replace the shared sign list with the returned contracts, refresh the
 * adapter and end the list view's refresh state. The list and adapter are the same instances
 * NextPageCallback appends to, so clearing them here also drops rows loaded by earlier pull-ups.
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

class FirstPageCallback extends AmsHttpRequest<TranserSignBean> {

    /**
     * The listener's page counter and list view are reached only through its static access
     * methods, so each read or write also passes through the aspect.
     */
    final TranserOnRefreshListener listener;

    /**
     * Shared list behind the adapter; it is cleared and refilled in place, so the adapter keeps
     * pointing at the same instance.
     */
    final List signs;

    final CommonAdapter2 adapter;

    FirstPageCallback(TranserOnRefreshListener listener, Context paramContext, String paramString,
                             Class<TranserSignBean> paramTranserSignBean,boolean bool, String strings,
                             List data, CommonAdapter2<TranserSignBean.TranserData.TranserSign> paramAmsBaseAdapter) {
        super(paramContext, paramString, paramTranserSignBean, bool, strings);
        this.listener = listener;
        this.signs = data;
        this.adapter = paramAmsBaseAdapter;
    }

    @Override
    public void onSuccess(TranserSignBean paramTranserSignBean) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(onSuccessPoint, this, this, paramTranserSignBean);

            TraceAspect localTraceAspect = TraceAspect.aspectOf();

            // Order matters: FirstPageSuccessClosure.run reads index 0 as the callback, 1 as the
            // bean and 2 as the join point.
            Object[] arrayOfObject = {this, paramTranserSignBean, localJoinPoint };
            localTraceAspect.around(new FirstPageSuccessClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleSuccess(FirstPageCallback callback, TranserSignBean paramAmsBaseJson, JoinPoint paramJoinPoint) {
      /*第一页清空数据*/
        TranserOnRefreshListener.accessSetPage(callback.listener, 1);
      callback.signs.clear();
        // A null bean, a null resp, or null or empty contracts all leave the list empty, so an
        // empty first page shows no rows instead of stale ones.
        if ((paramAmsBaseJson != null) && (paramAmsBaseJson.resp != null) && (paramAmsBaseJson.resp.contracts != null) && (!paramAmsBaseJson.resp.contracts.isEmpty())) {
            callback.signs.addAll(paramAmsBaseJson.resp.contracts);
        }

      // The adapter is notified only after the list is rebuilt, and the refresh state is ended
      // last.
      callback.adapter.notifyDataSetChanged();
      TranserOnRefreshListener.accessGetListView(callback.listener).onRefreshComplete();
    }

    @Override
    public void onError(AmsBaseJson paramAmsBaseJson, VolleyError paramVolleyError) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(onErrorPoint, this, this, paramAmsBaseJson, paramVolleyError);

            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = { this, paramAmsBaseJson, paramVolleyError, localJoinPoint };
            localTraceAspect.around(new FirstPageErrorClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void handleError(AmsBaseJson paramAmsBaseJson, VolleyError paramVolleyError, JoinPoint paramJoinPoint) {
      // The base class error handling runs first; unlike the next-page path, the page counter is
      // left as it is here.
      super.onError(paramAmsBaseJson, paramVolleyError);
      TranserOnRefreshListener.accessGetListView(listener).onRefreshComplete();
    }

    private static JoinPoint.StaticPart onSuccessPoint;
    private static JoinPoint.StaticPart onErrorPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory localFactory = new Factory("TranserOnRefreshListener.java", FirstPageCallback.class);
        // These descriptors are only data for the join points given to TraceAspect; the names in
        // the strings do not choose which method runs, since the closures call the handle methods
        // directly.
        onSuccessPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener$1", "com.zaldevex.android.manager.bean.TranserSignBean", "fromJson", "", "void"), 57);
        onErrorPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onError", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener$1", "com.jaltero.baselibrary.bean.AmsBaseJson:com.android.volley.VolleyError", "fromJson:error", "", "void"), 73);
    }

    // rethrows whatever the aspect throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
