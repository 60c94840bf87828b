/*
 * Lets around advice resume the room's argument-free resumePlay body; state holds the room at
 * index 0 and the JoinPoint at index 1.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$ResumePlayClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$ResumePlayClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.resumePlay_aroundBody78((ZRMLVBLiveRoom_V2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
