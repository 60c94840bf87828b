/*
 * AspectJ around-closure through which DragDialog.onCreate reaches initViews; its slot order of
 * dialog, saved-state bundle and join point matches the array built in onCreate.
 */
package com.zaldevex.android.manager.echodaragview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragDialogOnCreateClosure extends AroundClosure{
    public DragDialogOnCreateClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragDialog.initViews((DragDialog) state[0], (android.os.Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
