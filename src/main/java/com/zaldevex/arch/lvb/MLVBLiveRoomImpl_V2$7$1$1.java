/*
 * Finishes entering a room on the main thread. It shows the player view, looks up the room's mixed
 * play URL and starts playback, then registers the user as audience and reports success.
 */
package com.zaldevex.arch.lvb;

import android.view.View;
import org.json.JSONException;
import org.json.JSONObject;

class MLVBLiveRoomImpl_V2$7$1$1 implements Runnable {
    final MLVBLiveRoomImpl_V2$7$1 this$2;

    MLVBLiveRoomImpl_V2$7$1$1(MLVBLiveRoomImpl_V2$7$1 outer) {
        this.this$2 = outer;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.this$2.this$1.val$view != null) {
            // A null view is skipped, and playback is still attempted.
            this.this$2.this$1.val$view.setVisibility(View.VISIBLE);
        }
        String mixedPlayUrlByRoomID = this.this$2.this$1.this$0.getMixedPlayUrlByRoomID(this.this$2.this$1.val$roomID);
        // A null or empty URL ends entry with error code -6. In that case nothing is played or
        // registered.
        if (mixedPlayUrlByRoomID == null || mixedPlayUrlByRoomID.length() <= 0) {
            MLVBLiveRoomImpl_V2.access$000(this.this$2.this$1.this$0, this.this$2.this$1.val$callback, "onError", new Object[]{-6, "[LiveRoom] 未找到CDN播放地址"});
            return;
        }
        // The play type is derived from the URL itself before the view is attached and playback
        // starts.
        int playType = this.this$2.this$1.this$0.getPlayType(mixedPlayUrlByRoomID);
        this.this$2.this$1.this$0.mTXLivePlayer.setPlayerView(this.this$2.this$1.val$view);
        this.this$2.this$1.this$0.mTXLivePlayer.startPlay(mixedPlayUrlByRoomID, playType);
        if (this.this$2.this$1.this$0.mHttpRequest != null) {
            String extendInfo = "";
            // If building the JSON fails, extendInfo stays empty and registration still goes
            // ahead.
            try {
                extendInfo = new JSONObject().put("userName", this.this$2.this$1.this$0.mSelfAccountInfo.userName).put("userAvatar", this.this$2.this$1.this$0.mSelfAccountInfo.userAvatar).toString();
            } catch (JSONException e) {
            }
            // Registration is skipped when mHttpRequest is null, and its result is not waited on,
            // since the callback passed is null.
            this.this$2.this$1.this$0.mHttpRequest.addAudience(this.this$2.this$1.val$roomID, this.this$2.this$1.this$0.mSelfAccountInfo.userID, extendInfo, null);
        }
        // Success is reported once startPlay and the audience request have been issued, not after
        // playback is confirmed.
        MLVBLiveRoomImpl_V2.access$000(this.this$2.this$1.this$0, this.this$2.this$1.val$callback, "onSuccess", new Object[0]);
    }
}
