/*
 * Around-closure that runs the mixtureStream body with two lists taken from its state.
 */
package com.zaldevex.arch.lvb;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure111 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure111(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two raw lists are passed in their state order, 1 then 2. Swapping them where the
        // state is built swaps the body's arguments.
        MLVBLiveRoomImpl_V2.mixtureStream_aroundBody110((MLVBLiveRoomImpl_V2) state[0], (List) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
