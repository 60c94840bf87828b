/*
 * AspectJ around-advice closure for the activity's eventBus call. It carries the intercepted
 * arguments in state and replays them into eventBus_aroundBody0.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.EventEntity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class EventBusClosure extends AroundClosure {

    public EventBusClosure(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is the activity, the EventEntity, then the join point; the method returns
        // null because the call yields nothing.
        IMAlbumPicturePreviewActivity.eventBus_aroundBody0((IMAlbumPicturePreviewActivity) state[0], (EventEntity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
