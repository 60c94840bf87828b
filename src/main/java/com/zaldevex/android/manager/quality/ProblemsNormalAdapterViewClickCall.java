/*
 * Replays ProblemsNormalAdapter.MyOnClickListener.handleClick with the captured listener, clicked
 * View and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterViewClickCall extends AroundClosure {

    public ProblemsNormalAdapterViewClickCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are listener, View and JoinPoint in that order; args is ignored, and a
        // wrong type in any slot throws ClassCastException.
        ProblemsNormalAdapter.MyOnClickListener.handleClick((ProblemsNormalAdapter.MyOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
