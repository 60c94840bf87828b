/*
 * Runs ProblemsNormalAdapter.allItemsPass on the captured adapter, list and JoinPoint, and returns
 * the boolean result boxed.
 */
package com.zaldevex.android.manager.quality;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterListCheck extends AroundClosure {

    public ProblemsNormalAdapterListCheck(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are adapter, List and JoinPoint; Conversions.booleanObject boxes the
        // primitive result because run must return an Object.
        return Conversions.booleanObject(ProblemsNormalAdapter.allItemsPass((ProblemsNormalAdapter) state[0], (List) state[1], (JoinPoint) state[2]));
    }
}
