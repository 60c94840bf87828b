/*
 * Wraps I_Text_Base's listener registration as an AspectJ around closure; run reads the view,
 * watcher and join point from state, in the order the caller stored them, and calls
 * addTextChangeListenerBody.
 */
package com.zaldevex.commonui.input;

import android.text.TextWatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class I_Text_Base$AddTextChangeListenerClosure extends AroundClosure {
	public I_Text_Base$AddTextChangeListenerClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] vars = this.state;
		I_Text_Base.addTextChangeListenerBody((I_Text_Base) vars[0], (TextWatcher) vars[1], (JoinPoint) vars[2]);
		return null;
	}
}
