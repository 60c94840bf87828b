/*
 * Receives the HTTP reply carrying the pusher list and passes it on, with TraceAspect's around
 * advice wrapped around onResponse. onResponse makes a join point from the static part set by
 * initJoinPoints and packs the instance, its arguments and that join point into a state array. It
 * then gives the advice a closure that calls onResponse_aroundBody0. That body does no parsing: it
 * wraps retcode and data in MLVBLiveRoomImpl_V2$45$1 and hands that runnable to access$700.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.http.HttpRequests;
import com.zaldevex.arch.lvb.http.HttpResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MLVBLiveRoomImpl_V2$45 implements HttpRequests.OnResponseCallback<HttpResponse.PusherList> {

   private static JoinPoint.StaticPart onResponseJoinPoint = null;

   final MLVBLiveRoomImpl_V2 outer;

   /**
    * MLVBLiveRoomImpl_V2$45$1 reads both of these, passing them to parsePushers or using callback
    * on failure.
    */
   final boolean excludeRoomCreator;

   final MLVBLiveRoomImpl_V2.UpdateAnchorsCallback callback;


   MLVBLiveRoomImpl_V2$45(MLVBLiveRoomImpl_V2 outer, boolean excludeRoomCreator, MLVBLiveRoomImpl_V2.UpdateAnchorsCallback callback) {

      this.outer = outer;
      this.excludeRoomCreator = excludeRoomCreator;
      this.callback = callback;
   }

   @Override
   public void onResponse(int retcode, String retmsg, HttpResponse.PusherList data) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onResponseJoinPoint, this, this, new Object[]{Conversions.intObject(retcode), retmsg, data});
         TraceAspect aspect = TraceAspect.aspectOf();
         Object[] state = {this, Conversions.intObject(retcode), retmsg, data, joinPoint};
         // The around advice runs the original body through the closure.
         aspect.around(new MLVBLiveRoomImpl_V2$45$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }
   static final void onResponse_aroundBody0(MLVBLiveRoomImpl_V2$45 ajc$this, int retcode, String retmsg, HttpResponse.PusherList data, JoinPoint joinPoint) {
      // retmsg is dropped here, and only retcode and data reach the runnable.
      MLVBLiveRoomImpl_V2.access$700(ajc$this.outer, new MLVBLiveRoomImpl_V2$45$1(ajc$this, retcode, data));
   }
    private static void initJoinPoints() {
        Factory factory1 = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$45.class);
        onResponseJoinPoint = factory1.makeSJP("method-execution", factory1.makeMethodSig("1",
                "onResponse",
                "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$45",
                "int:java.lang.String:com.zaldevex.arch.lvb.http.HttpResponse$PusherList",
                "retcode:retmsg:data",
                "",
                "void"), 2210);
    }
    static {
        // Static initializers run in textual order, so this block, placed after the null
        // initializer at the top, leaves onResponseJoinPoint set.
        initJoinPoints();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
