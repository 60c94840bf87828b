/*
 * Lets around advice proceed into ViewHolder.bindIntAroundBody. It unboxes state[1] and state[2]
 * as ints and passes them between the ViewHolder at state[0] and the JoinPoint at state[3]; the
 * args given to run are not read.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderBindIntClosure extends AroundClosure {
    public ViewHolderBindIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;        //state是In属性，在父类
        return ViewHolder.bindIntAroundBody((ViewHolder) state[0], ((Conversions.intValue(state[1]))), ((Conversions.intValue(state[2]))), (JoinPoint) state[3]);    //返回值是Out属性
    }
}
