/*
 * Lets around advice proceed into the static ViewHolder.createViewHolderAroundBody and returns
 * what it creates. No holder instance is captured, only a Context, a View and the JoinPoint at
 * state indexes 0 to 2.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import android.content.Context;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderContextClosure extends AroundClosure {
    public ViewHolderContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;        //state是In属性，在父类
        return ViewHolder.createViewHolderAroundBody((Context) state[0], ((View) state[1]), (JoinPoint) state[2]);    //返回值是Out属性
    }
}
