/*
 * On proceed, run ignores its args and passes captured slot 0, the throwable, and slot 1, the join
 * point, to logError, returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure running the error handler of {@link TemplateLoader#load}.
 */
public class TemplateLoaderErrorAction extends AroundClosure {
    public TemplateLoaderErrorAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TemplateLoader.logError((Throwable)state[0], (JoinPoint)state[1]);
        return null;
    }
}
