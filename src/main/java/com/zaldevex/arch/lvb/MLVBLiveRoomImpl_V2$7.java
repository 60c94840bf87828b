/*
 * Handles the server's room-info reply when entering a room, with the body run under the tracing
 * aspect's around advice. On CODE_OK it replaces the outer room list with what access$300 builds
 * from the reply, then joins the room's IM group and hands the result to MLVBLiveRoomImpl_V2$7$1.
 * Otherwise it reports an error. The captured room ID, entry callback and view are read by that
 * callback and by MLVBLiveRoomImpl_V2$7$1$1.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.http.HttpRequests;
import com.zaldevex.arch.lvb.http.HttpResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MLVBLiveRoomImpl_V2$7 implements HttpRequests.OnResponseCallback<HttpResponse.PusherList> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MLVBLiveRoomImpl_V2 this$0;
    final IMLVBLiveRoomListener.EnterRoomCallback val$callback;
    final String val$roomID;
    final TXCloudVideoView val$view;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$7", "int:java.lang.String:com.zaldevex.arch.lvb.http.HttpResponse$PusherList", "retcode:retmsg:data", "", "void"), 552);
    }

    MLVBLiveRoomImpl_V2$7(MLVBLiveRoomImpl_V2 liveRoom, String roomID, IMLVBLiveRoomListener.EnterRoomCallback enterRoomCallback, TXCloudVideoView view) {
        this.this$0 = liveRoom;
        this.val$roomID = roomID;
        this.val$callback = enterRoomCallback;
        this.val$view = view;
    }

    static final void onResponse_aroundBody0(MLVBLiveRoomImpl_V2$7 self, int retcode, String retmsg, HttpResponse.PusherList pusherList, JoinPoint joinPoint) {
        if (retcode == HttpResponse.CODE_OK) {
            MLVBLiveRoomImpl_V2 liveRoom = self.this$0;
            // mRoomList is overwritten before the group join starts. pusherList is not checked for
            // null here.
            liveRoom.mRoomList = MLVBLiveRoomImpl_V2.access$300(liveRoom, pusherList);
            // The group join runs for the requested room ID whatever the room list holds.
            self.this$0.jionIMGroup(self.val$roomID, new MLVBLiveRoomImpl_V2$7$1(self));
        } else {
            // retmsg is not passed on; the error carries retcode and a fixed message.
            MLVBLiveRoomImpl_V2.access$000(self.this$0, self.val$callback, "onError", new Object[]{Integer.valueOf(retcode), "[LiveRoom] 进房失败[获取房间信息失败]"});
        }
    }

    // Runs the body through the tracing aspect's around advice.
    @Override
    public void onResponse(int retcode, String retmsg, HttpResponse.PusherList pusherList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(retcode), retmsg, pusherList});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in MLVBLiveRoomImpl_V2$7$AjcClosure1.run.
            Object[] closureState = {this, Conversions.intObject(retcode), retmsg, pusherList, joinPoint};
            aspect.around(new MLVBLiveRoomImpl_V2$7$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
