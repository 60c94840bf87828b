/*
 * On proceed, run ignores its args and replays seven captured slots into fetchTemplate: three
 * strings, listener, ui, the raw-typed emitter and the join point, in the order onSubscribe packed
 * them.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import io.reactivex.ObservableEmitter;

/**
 * Around closure running the background fetch of {@link TemplateLoader#load}.
 */
public class TemplateLoaderFetchAction extends AroundClosure {
    public TemplateLoaderFetchAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TemplateLoader.fetchTemplate((String)state[0], (String)state[1], (String)state[2], (TemplateLoader.OnLoadListener)state[3], (ConversationView)state[4], (ObservableEmitter)state[5], (JoinPoint)state[6]);
        return null;
    }
}
