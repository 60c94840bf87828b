/*
 * Unpacks the state of a traced AVIMMessageProxy call and runs
 * AVIMMessageProxy.dealShowLogicProxyBody with it.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendMessageClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // State order must be proxy, UserInfo, IMMessage, boxed boolean, join point. The boolean
        // is unboxed with Conversions, and run returns null because the body returns nothing.
        AVIMMessageProxy.dealShowLogicProxyBody((AVIMMessageProxy)closureState[0], (UserInfo)closureState[1], (IMMessage)closureState[2], Conversions.booleanValue(closureState[3]), (JoinPoint)closureState[4]);
        return null;
    }

    public SendMessageClosure(Object args[])
    {
        super(args);
    }
}
