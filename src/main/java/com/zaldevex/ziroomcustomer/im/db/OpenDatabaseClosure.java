/*
 * Proceeds into DaoMaster.newDevSessionInternal with a Context, a String and the join point taken
 * from state[0] to state[2], returning its result.
 */
package com.zaldevex.ziroomcustomer.im.db;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenDatabaseClosure extends AroundClosure {
    public OpenDatabaseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return DaoMaster.newDevSessionInternal((Context) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
