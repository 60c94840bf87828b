package com.zaldevex.arch.lvb;

import com.tencent.liteav.basic.log.TXCLog;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.http.HttpRequests;
import com.zaldevex.arch.lvb.http.HttpResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Answer to a stream-mix request: a failure sends the same request again, two seconds later,
 * while retries are left.
 */
class MLVBLiveRoomImpl_V2$StreamMixturer$1$1 implements HttpRequests.OnResponseCallback<HttpResponse.MergeStream> {
    final MLVBLiveRoomImpl_V2$StreamMixturer$1 this$2;

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$StreamMixturer$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer$1$1", "int:java.lang.String:com.zaldevex.arch.lvb.http.HttpResponse$MergeStream", "retcode:retmsg:data", "", "void"), 0);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    MLVBLiveRoomImpl_V2$StreamMixturer$1$1(MLVBLiveRoomImpl_V2$StreamMixturer$1 request) {
        this.this$2 = request;
    }

    static void onResponse_aroundBody0(MLVBLiveRoomImpl_V2$StreamMixturer$1$1 self, int retcode, String retmsg, HttpResponse.MergeStream data, JoinPoint joinPoint) {
        if (retcode == HttpResponse.CODE_OK) {
            return;
        }
        TXCLog.e(MLVBLiveRoomImpl_V2.TAG, "[LiveRoom] 混流请求失败[" + retmsg + ":" + retcode + "]");
        int retryIndex = self.this$2.val$retryIndex - 1;
        if (retryIndex > 0) {
            MLVBLiveRoomImpl_V2.StreamMixturer.access$2100(self.this$2.this$1, retryIndex, false, self.this$2.val$request);
        }
    }

    public void onResponse(int retcode, String retmsg, HttpResponse.MergeStream data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(retcode), retmsg, data});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$1$1$AjcClosure1(new Object[]{this, Conversions.intObject(retcode), retmsg, data, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
}
