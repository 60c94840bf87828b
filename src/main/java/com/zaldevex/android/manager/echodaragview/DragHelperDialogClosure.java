/*
 * AspectJ around-closure that calls DragSuspensionWindowUtil.showEchoItem with the activity in
 * slot 0, the EchoItem in slot 1, the View in slot 2 and the join point, then returns null.
 */
package com.zaldevex.android.manager.echodaragview;

import android.app.Activity;
import android.view.View;

import com.gallera.commonlib.echodaragview.model.EchoItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DragHelperDialogClosure extends AroundClosure{
    public DragHelperDialogClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        DragSuspensionWindowUtil.showEchoItem((Activity) state[0], (EchoItem) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
