/*
 * Lets an around advice resume GeneralSearchActivity.customerDataAroundBody, replaying the
 * activity, customer data and join point stored at construction.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerDataClosure extends AroundClosure {
    public CustomerDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads this.state rather than the run argument, so the caller's array order decides each
        // cast.
        return GeneralSearchActivity.customerDataAroundBody((GeneralSearchActivity) this.state[0], (SearchAllData.customerData) this.state[1], (JoinPoint) this.state[2]);
    }
}
