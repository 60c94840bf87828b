/*
 * An AspectJ around-closure that, when run, replays a stored call to
 * ShareMeasureHouseInvitionUtil._proceed using the arguments it was built with.
 */
package com.zaldevex.android.manager.sharebysdk;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareMeasureHouseInvitionRunner extends AroundClosure {
    public ShareMeasureHouseInvitionRunner(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored; state must hold the target, activity, string, boxed
        // boolean and join point in this order, or a cast fails.
        ShareMeasureHouseInvitionUtil._proceed((ShareMeasureHouseInvitionUtil) state[0], (FragmentActivity) state[1], (String) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
