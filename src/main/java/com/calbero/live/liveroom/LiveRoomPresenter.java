/*
 * Marker presenter interface for the live room, adding nothing to Presenter.
 */
package com.calbero.live.liveroom;

import com.gallera.commonlib.godbase.mvp.Presenter;

interface LiveRoomPresenter extends Presenter {

}
