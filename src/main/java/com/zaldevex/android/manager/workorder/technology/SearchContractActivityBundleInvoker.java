/*
 * When the around advice proceeds, calls SearchContractActivity.onCreateBody with the activity,
 * the Bundle in state slot 1 and the join point in slot 2, then returns null.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchContractActivityBundleInvoker extends AroundClosure {
    public SearchContractActivityBundleInvoker(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchContractActivity.onCreateBody((SearchContractActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
