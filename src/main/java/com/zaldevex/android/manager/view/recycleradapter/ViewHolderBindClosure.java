/*
 * Lets around advice proceed into MultiItemTypeAdapter.bindViewAroundBody. It reads the adapter,
 * ViewHolder, View and JoinPoint from state indexes 0 to 3, in that order, and ignores the args
 * passed to run.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderBindClosure extends AroundClosure {

    /**
     * Instantiates a new around closure sjp.
     *
     * @param state the state
     */
    public ViewHolderBindClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;        //state是In属性，在父类
        MultiItemTypeAdapter.bindViewAroundBody((MultiItemTypeAdapter) state[0], (ViewHolder) state[1], (View) state[2], (JoinPoint) state[3]);    //返回值是Out属性
        // The body is void, so the advice gets null back.
        return null;
    }
}
