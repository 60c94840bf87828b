/*
 * Runs IMComnStatementListActivity.updateList when around advice proceeds, passing the activity, a
 * raw List and the join point from the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityListAspect extends AroundClosure {
    public IMComnStatementListActivityListAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The raw List cast does not check element types. The slot order is activity, List,
        // JoinPoint, and null is returned.
        IMComnStatementListActivity.updateList((IMComnStatementListActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
