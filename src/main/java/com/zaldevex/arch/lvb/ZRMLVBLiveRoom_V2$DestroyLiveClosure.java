/*
 * Lets an around advice run the room's destroy-live body, with the room at index 0 of the state
 * array and the JoinPoint at index 1.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$DestroyLiveClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$DestroyLiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // Reads the array the constructor stored; the _state argument goes unused.
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.destroyLive_aroundBody52((ZRMLVBLiveRoom_V2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
