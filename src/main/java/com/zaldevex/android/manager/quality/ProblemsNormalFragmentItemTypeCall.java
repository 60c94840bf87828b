/*
 * Calls ProblemsNormalFragment.createFragment with the captured item type and JoinPoint, and
 * returns the result.
 */
package com.zaldevex.android.manager.quality;

import com.zaldevex.android.manager.bean.ReformSubItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalFragmentItemTypeCall extends AroundClosure {

    public ProblemsNormalFragmentItemTypeCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike its siblings, slot 0 here is a ReformSubItem.Data.ItemType rather than a fragment
        // instance; slot 1 is the JoinPoint.
        return ProblemsNormalFragment.createFragment((ReformSubItem.Data.ItemType) state[0], (JoinPoint) state[1]);
    }
}
