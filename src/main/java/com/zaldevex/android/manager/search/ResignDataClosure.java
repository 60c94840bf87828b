/*
 * Lets an around advice resume GeneralSearchActivity.resignDataAroundBody with the activity, the
 * resign data and the join point captured in state.
 */
package com.zaldevex.android.manager.search;

import com.zaldevex.android.manager.bean.SearchAllData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResignDataClosure extends AroundClosure {
    public ResignDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slots are read from this.state in caller order, and the body's result is returned
        // unchanged.
        return GeneralSearchActivity.resignDataAroundBody((GeneralSearchActivity) this.state[0], (SearchAllData.resignData) this.state[1], (JoinPoint) this.state[2]);
    }
}
