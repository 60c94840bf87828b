/*
 * Lets an around advice resume GeneralSearchActivity.rentbackDataAroundBody with the activity, the
 * rentback data and the join point captured in state.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentbackDataClosure extends AroundClosure {
    public RentbackDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Casts follow the slot order fixed by the caller, and the body's result is handed back
        // unchanged.
        return GeneralSearchActivity.rentbackDataAroundBody((GeneralSearchActivity) this.state[0], (SearchAllData.rentbackData) this.state[1], (JoinPoint) this.state[2]);
    }
}
