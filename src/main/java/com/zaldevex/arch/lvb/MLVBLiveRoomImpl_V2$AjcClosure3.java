/*
 * Lets around advice proceed into the static destroySharedInstance body, which takes only a join
 * point and no instance.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure3 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure3(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The state holds only the join point, so no receiver is cast and the call needs no
		// object.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.destroySharedInstance_aroundBody2((org.aspectj.lang.JoinPoint)state[0]);
        return null;
    }
}
