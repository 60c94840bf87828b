/*
 * Closure that lets the trace advice on getIconQuestionData proceed into
 * HireToolBoxPresenter.requestIconQuestions.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class IconQuestionClosure extends org.aspectj.runtime.internal.AroundClosure {
    public IconQuestionClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // Reads the presenter, type and join point from the state given at construction, not from
        // the run argument array.
        Object[] arrayOfObject = this.state;
        HireToolBoxPresenter localHireToolBoxPresenter = (HireToolBoxPresenter)arrayOfObject[0];
        String type = (String)arrayOfObject[1];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[2];
        HireToolBoxPresenter.requestIconQuestions(localHireToolBoxPresenter, type, localJoinPoint);
        // Returns null because the wrapped method is void.
        return null;
    }
}
