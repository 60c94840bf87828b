/*
 * Closure for the around advice on getLinkText. Its run method reads url, callback and join point
 * from state slots 0 to 2, calls LinkTextMaker.fetchLinkText, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

public class GetLinkTextClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetLinkTextClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        LinkTextMaker.fetchLinkText(((String) state[0]), ((LinkTextMaker.LinkTextCallback) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
