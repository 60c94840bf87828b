/*
 * Resumes the fakeRoomList body for around advice, passing a captured HttpResponse.PusherList, and
 * returns the body's result.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.http.HttpResponse;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure21 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned as Object without a cast.
        return MLVBLiveRoomImpl_V2.fakeRoomList_aroundBody20((MLVBLiveRoomImpl_V2) state[0], (HttpResponse.PusherList) state[1], (JoinPoint) state[2]);
    }
}
