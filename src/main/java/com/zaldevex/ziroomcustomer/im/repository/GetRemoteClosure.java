/*
 * Wraps a getRemote call as a closure that TraceAspect's around advice can invoke to run the real
 * request; the state array is unpacked by position as repository, uid, conversation, callback and
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.zaldevex.ziroomcustomer.im.callback.MessageResultCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRemoteClosure extends AroundClosure {
    public GetRemoteClosure(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        PhoneChatRepositoryAspect.requestAVChatInfo((PhoneChatRepositoryAspect) objArr2[0], (String) objArr2[1], (Conversation2) objArr2[2], (MessageResultCallback) objArr2[3], (JoinPoint) objArr2[4]);
        return null;
    }
}
