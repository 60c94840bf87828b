/*
 * Lets around advice proceed into the static ViewHolder.createBody, passing a context, a view, a
 * parent and two ints captured when the closure was built.
 */
package com.zaldevex.biz_commonsrc.widget.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original ViewHolder factory body.
public class HolderCreateClosure extends AroundClosure {

    public HolderCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No target instance comes first: slot 0 is the Context, slots 3 and 4 hold boxed ints
        // that Conversions.intValue unwraps, and slot 5 is the JoinPoint.
        return ViewHolder.createBody((Context)state[0], (View)state[1], (ViewGroup)state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
    }


}
