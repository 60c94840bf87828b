/*
 * Resumes GeneralSearchActivity.listFillAroundBody for an around advice, replaying an activity, a
 * list, two strings and the join point.
 */
package com.zaldevex.android.manager.search;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListFillClosure extends AroundClosure {
    public ListFillClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The cast to ArrayList is unchecked, and run returns null to the advice.
        GeneralSearchActivity.listFillAroundBody((GeneralSearchActivity) this.state[0], (ArrayList) this.state[1], (String) this.state[2], (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
