/*
 * AspectJ around-closure that calls SearchSubActivity$4.bindListItems with a captured
 * SearchSubActivity$4 instance, an int, a List and the join point.
 */
package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubActivityListAdvice extends AroundClosure {

    public SearchSubActivityListAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the SearchSubActivity$4 object, not the activity.
        SearchSubActivity$4 callback = (SearchSubActivity$4)state[0];
        int value = Conversions.intValue(state[1]);
        // The raw List cast accepts a list of any element type, and the join point comes last,
        // from slot 3.
        List list = (List)state[2];
        JoinPoint joinPoint = (JoinPoint)state[3];
        SearchSubActivity$4.bindListItems(callback, value, list, joinPoint);
        return null;
    }
}
