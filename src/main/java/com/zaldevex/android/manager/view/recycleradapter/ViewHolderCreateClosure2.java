/*
 * Lets around advice proceed into MultiItemTypeAdapter.createViewHolderAroundBody and returns what
 * the body builds. It passes the adapter, the parent ViewGroup, an int unboxed from state[2] and
 * the JoinPoint.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderCreateClosure2 extends AroundClosure {

    /**
     * Instantiates a new around closure sjp.
     *
     * @param state the state
     */
    public ViewHolderCreateClosure2(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;        //state是In属性，在父类
        // state[2] holds the int boxed, since the array only takes Objects.
        return MultiItemTypeAdapter.createViewHolderAroundBody((MultiItemTypeAdapter) state[0], (ViewGroup) state[1], ((Conversions.intValue(state[2]))), (JoinPoint) state[3]);    //返回值是Out属性
    }
}
