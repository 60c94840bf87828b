/*
 * On rejection, calls onReject with the response's reason on the callback from access$600 if one
 * is present, then hands null to access$602.
 */
package com.zaldevex.arch.lvb;

class MLVBLiveRoomImpl_V2$48 implements Runnable {

  final MLVBLiveRoomImpl_V2 outer;

  /**
   * Only its reason is read, and only when a callback is present. The handler removal at the end
   * runs either way.
   */
  final MLVBLiveRoomImpl_V2.JoinAnchorResponse response;


  MLVBLiveRoomImpl_V2$48(MLVBLiveRoomImpl_V2 outer, MLVBLiveRoomImpl_V2.JoinAnchorResponse response) {

    this.outer = outer;
    this.response = response;
  }

  @Override
  public void run() {
      IMLVBLiveRoomListener.RequestJoinAnchorCallback callback = MLVBLiveRoomImpl_V2.access$600(outer);
      if(callback != null) {
        callback.onReject(response.reason);
        MLVBLiveRoomImpl_V2.access$602(outer, (IMLVBLiveRoomListener.RequestJoinAnchorCallback) null);
      }
      // Drop the pending runnable for the join request.
      outer.mListenerHandler.removeCallbacks(MLVBLiveRoomImpl_V2.access$1600(outer));
  }
}
