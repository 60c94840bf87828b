/*
 * Around-advice closure for SharedPrefUtil.saveTopics. Its run passes the stored Context, topics
 * string and join point to SharedPrefUtil.writeTopics and returns null.
 */
package com.zaldevex.pushlib.threading;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTopicsClosure extends AroundClosure {
    public SaveTopicsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedPrefUtil.writeTopics((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
