/*
 * Carries the arguments of a MultiItemTypeAdapter item type check so AspectJ around advice can
 * proceed into its body. state[0] is the adapter and state[1] is the JoinPoint.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemTypeCheckClosure extends AroundClosure {

    /**
     * Instantiates a new around closure sjp.
     *
     * @param state the state
     */
    public ItemTypeCheckClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;        //state是In属性，在父类
        // The boolean is boxed because run must return Object.
        return Conversions.booleanObject(MultiItemTypeAdapter.itemTypeCheckAroundBody((MultiItemTypeAdapter) state[0], (JoinPoint) state[1]));      //返回值是Out属性
    }
}
