/*
 * Holds the arguments of one requestRoomPK call so that around advice can proceed into its static
 * body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure41 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure41(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The slots run receiver, String, RequestRoomPKCallback and join point, with the join
		// point last in the array.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.requestRoomPK_aroundBody40((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (java.lang.String)state[1], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.RequestRoomPKCallback)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
