/*
 * On proceed, run ignores its args and passes captured slot 0, the loader, and slot 1, the join
 * point, to disposeOnDestroy, returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure running the body of {@link TemplateLoader#onDestory}.
 */
public class TemplateLoaderDestroyAction extends AroundClosure {
    public TemplateLoaderDestroyAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TemplateLoader.disposeOnDestroy((TemplateLoader)state[0], (JoinPoint)state[1]);
        return null;
    }
}
