/*
 * AspectJ around-closure that calls DragHelperLongPressHandler.onLongPress with the handler in
 * slot 0, the ChatLayoutData in slot 1, the View in slot 2 and the join point, then returns null.
 */
package com.zaldevex.android.manager.echodaragview;

import android.view.View;

import com.zaldevex.android.manager.toast.ChatLayoutData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragHelperClickClosureThree extends AroundClosure{
    public DragHelperClickClosureThree(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragHelperLongPressHandler.onLongPress((DragHelperLongPressHandler) state[0], (ChatLayoutData) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
