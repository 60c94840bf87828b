/*
 * Holds update's receiver, uri, values, selection, selectionArgs and join point at indexes 0 to 5;
 * run calls InitProvider.updateBody and boxes its row count into an Integer for the advice.
 */
package com.zaldevex.pushlib.provider;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateClosure extends AroundClosure {
    public UpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.intObject(InitProvider.updateBody((InitProvider) state2[0], (Uri) state2[1], (ContentValues) state2[2], (String) state2[3], (String[]) state2[4], (JoinPoint) state2[5]));
    }
}
