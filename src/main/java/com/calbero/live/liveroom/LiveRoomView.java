/*
 * Marker view interface for the live room, adding nothing to MvpView.
 */
package com.calbero.live.liveroom;

import com.gallera.commonlib.godbase.mvp.MvpView;

interface LiveRoomView extends MvpView {

}
