/*
 * AspectJ around-closure that proceeds into DragDialog.closeOnClick with the dialog, clicked view
 * and join point packed by handleCloseClick, then returns null.
 */
package com.zaldevex.android.manager.echodaragview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragDialogCloseClickClosure extends AroundClosure{
    public DragDialogCloseClickClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragDialog.closeOnClick((DragDialog) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
