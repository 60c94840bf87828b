/*
 * On acceptance, calls onAccept on the callback from access$600 if there is one and passes null to
 * access$602. It removes the runnable from access$1600 from mListenerHandler either way.
 */
package com.zaldevex.arch.lvb;

class MLVBLiveRoomImpl_V2$47 implements Runnable {

   final MLVBLiveRoomImpl_V2 outer;

   MLVBLiveRoomImpl_V2$47(MLVBLiveRoomImpl_V2 outer) {

     this.outer = outer;
   }

   @Override
   public void run() {
       IMLVBLiveRoomListener.RequestJoinAnchorCallback callback = MLVBLiveRoomImpl_V2.access$600(this.outer);
      if (callback != null) {
         callback.onAccept();
         MLVBLiveRoomImpl_V2.access$602(this.outer, null);
      }
      // Drop the pending runnable for the join request.
      this.outer.mListenerHandler.removeCallbacks(MLVBLiveRoomImpl_V2.access$1600(this.outer));
   }
}
