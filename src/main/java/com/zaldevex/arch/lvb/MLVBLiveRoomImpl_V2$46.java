/*
 * Tells the listener which anchors joined and which left, writing a debug line with the user ID
 * and accelerate URL before each event. It does nothing when mListener is null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import java.util.Iterator;
import java.util.List;

class MLVBLiveRoomImpl_V2$46 implements Runnable {

   final MLVBLiveRoomImpl_V2 outer;

   final List addAnchors;

   final List delAnchors;


   MLVBLiveRoomImpl_V2$46(MLVBLiveRoomImpl_V2 outer, List addAnchors, List delAnchors) {

      this.outer = outer;
      this.addAnchors = addAnchors;
      this.delAnchors = delAnchors;
   }

   @Override
   public void run() {
      // The listener is read once, so every event in this run goes to the same listener.
      IMLVBLiveRoomListener listener = outer.mListener;
      if (listener != null) {
         // All entries are announced before any exits. The raw lists must hold AnchorInfo, as the
         // casts require.
         Iterator iterator = this.addAnchors.iterator();

         AnchorInfo anchor;
         while(iterator.hasNext()) {
            anchor = (AnchorInfo)iterator.next();
            listener.onDebugLog(String.format("[LiveRoom] onPusherJoin, UserID {%s} PlayUrl {%s}", anchor.userID, anchor.accelerateURL));
            listener.onAnchorEnter(anchor);
         }

         iterator = this.delAnchors.iterator();

         while(iterator.hasNext()) {
            anchor = (AnchorInfo)iterator.next();
            listener.onDebugLog(String.format("[LiveRoom] onPusherQuit, UserID {%s} PlayUrl {%s}", anchor.userID, anchor.accelerateURL));
            listener.onAnchorExit(anchor);
         }

      }
   }
}
