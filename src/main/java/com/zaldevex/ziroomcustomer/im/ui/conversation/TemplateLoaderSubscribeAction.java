/*
 * On proceed, run ignores its args and replays seven captured slots into subscribeLoad: the
 * loader, three strings, listener, ui and the join point, in the order load packed them.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure running the body of {@link TemplateLoader#load}.
 */
public class TemplateLoaderSubscribeAction extends AroundClosure {
    public TemplateLoaderSubscribeAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TemplateLoader.subscribeLoad((TemplateLoader)state[0], (String)state[1], (String)state[2], (String)state[3], (TemplateLoader.OnLoadListener)state[4], (ConversationView)state[5], (JoinPoint)state[6]);
        return null;
    }
}
