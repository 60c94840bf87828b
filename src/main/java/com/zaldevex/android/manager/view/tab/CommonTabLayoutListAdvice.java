/*
 * Replays CommonTabLayout.listAroundBody from six slots: the layout, an ArrayList, a
 * FragmentActivity, a boxed int, a second ArrayList and the JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutListAdvice extends AroundClosure {
    public CommonTabLayoutListAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Both lists are cast to raw ArrayList, so their element types are not checked here; only
        // the int in slot 3 is unboxed.
        CommonTabLayout.listAroundBody((CommonTabLayout)state[0], (ArrayList)state[1], (FragmentActivity)state[2], Conversions.intValue(state[3]), (ArrayList)state[4], (JoinPoint)state[5]);
        return null;
    }
}
