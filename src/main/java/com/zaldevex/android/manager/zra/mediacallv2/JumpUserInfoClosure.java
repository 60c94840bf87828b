/*
 * Packs a HandleBusActivity$3 instance, an int, a ZraJumpUserInfoDetailbean and a JoinPoint into
 * closure state, then forwards them to handleJumpUserInfo when advice proceeds.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.zaldevex.android.manager.zra.mediacallv2.model.ZraJumpUserInfoDetailbean;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class JumpUserInfoClosure extends AroundClosure
{
    public JumpUserInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The second slot is stored boxed and turned back into an int with Conversions.intValue
        // before the call.
        HandleBusActivity$3.handleJumpUserInfo((HandleBusActivity$3) this.state[0], Conversions.intValue(this.state[1]), (ZraJumpUserInfoDetailbean) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }

}
