/*
 * AspectJ around-closure that calls DragHelperClickHandler.onClick with the handler in slot 0, the
 * ChatLayoutData in slot 1, the View in slot 2 and the join point, then returns null.
 */
package com.zaldevex.android.manager.echodaragview;

import android.view.View;

import com.zaldevex.android.manager.toast.ChatLayoutData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragHelperClickClosureOne extends AroundClosure{
    public DragHelperClickClosureOne(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragHelperClickHandler.onClick((DragHelperClickHandler) state[0], (ChatLayoutData) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
