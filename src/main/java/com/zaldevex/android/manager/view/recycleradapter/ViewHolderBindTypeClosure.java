/*
 * Lets around advice proceed into MultiItemTypeAdapter.bindTypeAroundBody. It passes the adapter,
 * the parent ViewGroup, the ViewHolder, an unboxed int and the JoinPoint, taken from state indexes
 * 0 to 4.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderBindTypeClosure extends AroundClosure {

    /**
     * Instantiates a new around closure sjp.
     *
     * @param state the state
     */
    public ViewHolderBindTypeClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;        //state是In属性，在父类
        // The casts depend on position, so a state array filled in another order fails here with
        // ClassCastException.
        MultiItemTypeAdapter.bindTypeAroundBody((MultiItemTypeAdapter) state[0], (ViewGroup) state[1]
                , (ViewHolder) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);    //返回值是Out属性
        return null;
    }
}
