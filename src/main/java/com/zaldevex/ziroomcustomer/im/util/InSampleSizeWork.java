/*
 * Unpacks bitmap decode options and two boxed ints, calls BitmapUtils.inSampleSizeImpl, and boxes
 * its int result for the advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.BitmapFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for the BitmapUtils sample-size computation.
public class InSampleSizeWork extends AroundClosure {
    public InSampleSizeWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Expected layout: Options at 0, two Integers at 1 and 2, and the join point at 3. The run
        // argument is ignored in favour of the captured state.
        Object[] args = this.state;
        return Conversions.intObject(
                BitmapUtils.inSampleSizeImpl((BitmapFactory.Options) args[0], Conversions.intValue(args[1]), Conversions.intValue(args[2]), (JoinPoint) args[3]));
    }
}
