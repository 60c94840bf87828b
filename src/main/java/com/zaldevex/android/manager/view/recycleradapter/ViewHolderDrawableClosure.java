/*
 * Lets around advice proceed into ViewHolder.setImageDrawableAroundBody. It passes the ViewHolder,
 * an int unboxed from state[1], the Drawable at state[2] and the JoinPoint at state[3].
 */
package com.zaldevex.android.manager.view.recycleradapter;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderDrawableClosure extends AroundClosure {

    /**
     * Instantiates a new around closure sjp.
     *
     * @param state the state
     */
    public ViewHolderDrawableClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;        //state是In属性，在父类
        // The casts rely on position, so a state array filled in another order fails here with
        // ClassCastException.
        return ViewHolder.setImageDrawableAroundBody((ViewHolder) state[0], ((Conversions.intValue(state[1]))), ((Drawable) state[2]), (JoinPoint) state[3]);    //返回值是Out属性
    }
}
