/*
 * AspectJ around-closure that proceeds into DragDialog.dismissOnClick with the dialog, tapped view
 * and join point packed by handleDismissClick, and returns null because the handler is void.
 */
package com.zaldevex.android.manager.echodaragview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragDialogDismissClickClosure extends AroundClosure{
    public DragDialogDismissClickClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragDialog.dismissOnClick((DragDialog) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
