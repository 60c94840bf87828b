/*
 * Handles the server's reply to a push-URL request made while creating a room, with the handler
 * body run inside the tracing aspect's around advice. A good reply stores the push and accelerate
 * URLs on the outer live room and starts pushing, with MLVBLiveRoomImpl_V2$6$1 receiving the
 * outcome. Any other reply reports an error through the outer access$000 helper. The callback,
 * room ID and room info captured here are read later by that nested callback.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.http.HttpRequests;
import com.zaldevex.arch.lvb.http.HttpResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MLVBLiveRoomImpl_V2$6 implements HttpRequests.OnResponseCallback<HttpResponse.PushUrl> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MLVBLiveRoomImpl_V2 this$0;
    /**
     * Creation callback, room ID and room info captured from the outer call. The nested push
     * callback reads them through this$1.
     */
    final IMLVBLiveRoomListener.CreateRoomCallback val$callback;
    final String val$roomID;
    final String val$roomInfo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$6", "int:java.lang.String:com.zaldevex.arch.lvb.http.HttpResponse$PushUrl", "retcode:retmsg:data", "", "void"), 424);
    }

    MLVBLiveRoomImpl_V2$6(MLVBLiveRoomImpl_V2 liveRoom, IMLVBLiveRoomListener.CreateRoomCallback createRoomCallback, String roomID, String roomInfo) {
        this.this$0 = liveRoom;
        this.val$callback = createRoomCallback;
        this.val$roomID = roomID;
        this.val$roomInfo = roomInfo;
    }

    static final void onResponse_aroundBody0(MLVBLiveRoomImpl_V2$6 self, int retcode, String retmsg, HttpResponse.PushUrl pushUrl, JoinPoint joinPoint) {
        // Success needs all three: CODE_OK, non-null data and a non-null pushURL. A CODE_OK reply
        // with a null pushURL still takes the error path.
        if (retcode == HttpResponse.CODE_OK && pushUrl != null && pushUrl.pushURL != null) {
            String pushURL = pushUrl.pushURL;
            // Both URLs are saved before pushing starts, so they stay set even if the push later
            // fails.
            self.this$0.mSelfPushUrl = pushUrl.pushURL;
            self.this$0.mSelfAccelerateURL = pushUrl.accelerateURL;
            // Pushing starts with the fetched URL. The nested callback receives this handler and
            // the URL.
            self.this$0.startPushStream(pushURL, 2, new MLVBLiveRoomImpl_V2$6$1(self, pushURL));
            return;
        }
        // The server's retmsg is dropped here; the error carries retcode and a fixed message
        // instead.
        MLVBLiveRoomImpl_V2.access$000(self.this$0, self.val$callback, "onError", new Object[]{Integer.valueOf(retcode), "[LiveRoom] 创建房间失败[获取推流地址失败]"});
    }

    // Runs the body through the tracing aspect's around advice.
    @Override
    public void onResponse(int retcode, String retmsg, HttpResponse.PushUrl pushUrl) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(retcode), retmsg, pushUrl});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in MLVBLiveRoomImpl_V2$6$AjcClosure1.run.
            Object[] closureState = {this, Conversions.intObject(retcode), retmsg, pushUrl, joinPoint};
            aspect.around(new MLVBLiveRoomImpl_V2$6$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
