/*
 * Lets around advice proceed into MultiItemTypeAdapter.bindItemAroundBody. It passes the adapter,
 * the ViewHolder, the uncast item object and the JoinPoint held at state indexes 0 to 3.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderBindItemClosure extends AroundClosure {

    /**
     * Instantiates a new around closure sjp.
     *
     * @param state the state
     */
    public ViewHolderBindItemClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;        //state是In属性，在父类
        MultiItemTypeAdapter.bindItemAroundBody((MultiItemTypeAdapter) state[0], ((ViewHolder) state[1]), state[2], ((JoinPoint) state[3]));    //返回值是Out属性
        // The body is void, so the advice gets null back.
        return null;
    }
}
