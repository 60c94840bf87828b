/*
 * Lets the around advice begun in RecordAdapter.accessRecords proceed: run ignores its argument
 * and returns getRecords for the adapter in state slot 0, passing along the join point in slot 1.
 */
package com.zaldevex.android.manager.workorder.technology;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowRecordsGetterInvoker extends AroundClosure {
    public FollowRecordsGetterInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        List list;
        Object[] state = this.state;
        list = RecordAdapter.getRecords((RecordAdapter) state[0], (JoinPoint) state[1]);
        return list;
    }
}
