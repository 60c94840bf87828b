/*
 * When the advice proceeds, calls NewMainActivity.onCreateImpl with the activity, Bundle and join
 * point held at state[0], state[1] and state[2]; run's arguments are ignored and null returned.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityOnCreateClosure extends AroundClosure {

    public NewMainActivityOnCreateClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        NewMainActivity.onCreateImpl((NewMainActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
