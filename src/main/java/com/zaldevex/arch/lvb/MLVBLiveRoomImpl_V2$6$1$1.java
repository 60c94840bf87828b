package com.zaldevex.arch.lvb;

/**
 * End of createRoom: reports the created room's id, or the error, to the create-room callback.
 */
class MLVBLiveRoomImpl_V2$6$1$1 implements MLVBLiveRoomImpl_V2.StandardCallback {
    final MLVBLiveRoomImpl_V2$6$1 this$2;

    MLVBLiveRoomImpl_V2$6$1$1(MLVBLiveRoomImpl_V2$6$1 outer) {
        this.this$2 = outer;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        MLVBLiveRoomImpl_V2.access$000(this$2.this$1.this$0, this$2.this$1.val$callback, "onError", new Object[]{errCode, errInfo});
    }

    @Override
    public void onSuccess() {
        MLVBLiveRoomImpl_V2 room = this$2.this$1.this$0;
        MLVBLiveRoomImpl_V2.access$000(room, this$2.this$1.val$callback, "onSuccess", new Object[]{room.mCurrRoomID});
    }
}
