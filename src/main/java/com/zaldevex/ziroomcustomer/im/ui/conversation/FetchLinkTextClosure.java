/*
 * Closure for an AspectJ around advice on the link-page parse step. Its run method casts four
 * state slots in order (url, CardContent, callback, join point) and calls
 * LinkTextMaker.doParseLinkPage.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.bean.CardContent;

public class FetchLinkTextClosure extends org.aspectj.runtime.internal.AroundClosure {
    public FetchLinkTextClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in LinkTextMaker.parseLinkPage, or these casts
        // fail at run time.
        LinkTextMaker.doParseLinkPage(((String) state[0]), ((CardContent) state[1]), ((LinkTextMaker.LinkTextCallback) state[2]), ((JoinPoint) state[3]));
        return null;
    }
}
