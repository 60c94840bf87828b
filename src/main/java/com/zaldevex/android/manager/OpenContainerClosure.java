/*
 * Proceed target for FlutterRouter.openContainer. run reads the six state slots in the order
 * openContainer fills them (context, url, params, boxed request code, extras, join point) and
 * unboxes the code before calling handleOpenContainer.
 */
package com.zaldevex.android.manager;

import android.content.Context;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OpenContainerClosure extends AroundClosure {

	public OpenContainerClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		FlutterRouter.handleOpenContainer((Context) state[0], (String) state[1], (Map) state[2], Conversions.intValue(state[3]), (Map) state[4], (JoinPoint) state[5]);
		return null;
	}
}
