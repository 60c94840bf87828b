/*
 * Around-closure for PersonalCenterFragmentAdapter.bindLiveListStatic whose state holds the
 * adapter, a ViewHolder, a raw ArrayList and the join point, in that order. run returns null
 * because the method is void.
 */
package com.zaldevex.android.manager.mine;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterAdapterHolderListInvoker extends AroundClosure {
    public PersonalCenterAdapterHolderListInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterFragmentAdapter.bindLiveListStatic((PersonalCenterFragmentAdapter) this.state[0], (PersonalCenterFragmentAdapter.ViewHolder) this.state[1], (ArrayList) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
