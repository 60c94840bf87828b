/*
 * Lets around advice proceed into ViewHolder.bindColorAroundBody. state holds the ViewHolder, two
 * boxed ints and the JoinPoint, and run unboxes the ints with Conversions.intValue before the
 * call.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderBindColorClosure extends AroundClosure {

    /**
     * Instantiates a new around closure sjp.
     *
     * @param state the state
     */
    public ViewHolderBindColorClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;        //state是In属性，在父类
        // Whatever the body returns goes back to the advice unchanged.
        return ViewHolder.bindColorAroundBody((ViewHolder) state[0], ((Conversions.intValue(state[1]))), ((Conversions.intValue(state[2]))), (JoinPoint) state[3]);    //返回值是Out属性
    }
}
