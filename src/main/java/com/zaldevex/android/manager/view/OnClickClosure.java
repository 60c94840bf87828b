/*
 * AspectJ around-closure used by EntryDateDialog.onClick: it casts the dialog, View and join point
 * packed there as {this, v, joinPoint} and runs handleClick, returning null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] jpState) {
        super(jpState);
    }

    @Override
    public Object run(Object[] jpState) {
        // 在获取状态数组的元素时，仍然需要进行类型转换.
        Object[] state = this.state;
        EntryDateDialog.handleClick((EntryDateDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
