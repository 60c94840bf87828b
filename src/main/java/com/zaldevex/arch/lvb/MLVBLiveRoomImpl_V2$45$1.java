/*
 * Finishes a pusher-list request for MLVBLiveRoomImpl_V2$45. On CODE_OK it stores the room status
 * code and passes the data to parsePushers; otherwise it logs, sends a debug line through
 * access$000 and reports failure.
 */
package com.zaldevex.arch.lvb;

import com.tencent.liteav.basic.log.TXCLog;
import com.zaldevex.arch.lvb.http.HttpResponse;

class MLVBLiveRoomImpl_V2$45$1 implements Runnable {

    final MLVBLiveRoomImpl_V2$45 owner;

    final HttpResponse.PusherList data;

    final int retcode;


    MLVBLiveRoomImpl_V2$45$1(MLVBLiveRoomImpl_V2$45 owner, int retcode, HttpResponse.PusherList data) {

        this.owner = owner;
        this.retcode = retcode;
        this.data = data;
    }

    @Override
    public void run() {
        if(this.retcode == HttpResponse.CODE_OK) {
            // Null data skips only the status-code update, and parsePushers still gets the null
            // list.
            if(this.data != null) {
                this.owner.outer.mRoomStatusCode = this.data.roomStatusCode;
            }

            this.owner.outer.parsePushers(this.owner.excludeRoomCreator, this.data, this.owner.callback);
        } else {
            TXCLog.e(MLVBLiveRoomImpl_V2.TAG, "更新主播列表失败");
            MLVBLiveRoomImpl_V2.access$000(this.owner.outer, this.owner.outer.mListener, "onDebugLog",
                    new Object[]{"[LiveRoom] 获取主播列表失败"});
            if(owner.callback != null) {
                // Failure reports -1 with the other four arguments null.
                owner.callback.onUpdateAnchors(-1, null, null, null, null);
            }

        }
    }
}
