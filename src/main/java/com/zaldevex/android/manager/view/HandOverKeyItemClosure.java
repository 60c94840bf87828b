/*
 * AspectJ around-closure that, when the advice proceeds, calls onClickAdvice with the item, the
 * clicked View and the join point held at indexes 0 to 2 of its state, then returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandOverKeyItemClosure extends AroundClosure {
    public HandOverKeyItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] jpState) {
        // 在获取状态数组的元素时，仍然需要进行类型转换.
        Object[] state = this.state;
        HandOverKeyItem.onClickAdvice((HandOverKeyItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
