package com.zaldevex.arch.lvb;

import org.json.JSONObject;

/**
 * Sends one stream-mix request to the room service, after two seconds unless runImmediately; the
 * answer goes to MLVBLiveRoomImpl_V2$StreamMixturer$1$1, which sends it again on failure.
 */
class MLVBLiveRoomImpl_V2$StreamMixturer$1 implements Runnable {
    final MLVBLiveRoomImpl_V2.StreamMixturer this$1;
    final boolean val$runImmediately;
    final int val$retryIndex;
    final JSONObject val$request;

    MLVBLiveRoomImpl_V2$StreamMixturer$1(MLVBLiveRoomImpl_V2.StreamMixturer mixturer, boolean runImmediately, int retryIndex, JSONObject request) {
        this.this$1 = mixturer;
        this.val$runImmediately = runImmediately;
        this.val$retryIndex = retryIndex;
        this.val$request = request;
    }

    @Override
    public void run() {
        if (!val$runImmediately) {
            try {
                Thread.sleep(2000, 0);
            } catch (InterruptedException e) {
                return;
            }
        }
        MLVBLiveRoomImpl_V2 room = this$1.room();
        String userID = room.mSelfAccountInfo == null ? "" : room.mSelfAccountInfo.userID;
        room.mHttpRequest.mergeStream(room.mCurrRoomID, userID, val$request, new MLVBLiveRoomImpl_V2$StreamMixturer$1$1(this));
    }
}
