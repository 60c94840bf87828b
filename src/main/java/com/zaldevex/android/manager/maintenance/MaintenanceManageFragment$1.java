/*
 * Button listener for the help dialog that MaintenanceManageFragment opens. Its onClick body does
 * not run directly: each call is handed to TraceAspect's around advice. A static join-point
 * description of onClick is built once when the class loads. Each call then packs the listener,
 * the view, the boxed flag and a fresh join point, in that order, into a FragmentListenerCall
 * closure, which the aspect receives.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.zaldevex.biz_commonsrc.widget.dialog.BaseBTeamDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MaintenanceManageFragment$1 implements BaseBTeamDialog.OnDialogClickListener {
    final MaintenanceManageFragment fragment;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    MaintenanceManageFragment$1(MaintenanceManageFragment this$0) {
        this.fragment = this$0;
    }

    private static void ajc$preClinit() {
        // Runs from the static initializer, so ajc$tjp_0 is set before any onClick can use it;
        // every call shares it and only builds its own join point.
        Factory factory = new Factory("MaintenanceManageFragment.java", MaintenanceManageFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.maintenance.MaintenanceManageFragment$1", "android.view.View:boolean", "v:isConfirm", "", "void"), 229);
    }

    @Override // com.zaldevex.biz_commonsrc.widget.dialog.BaseBTeamDialog.OnDialogClickListener
    public void onClick(View v, boolean isConfirm) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new FragmentListenerCall(new Object[]{this, v, Conversions.booleanObject(isConfirm), Factory.makeJP(ajc$tjp_0, this, this, v, Conversions.booleanObject(isConfirm))}).linkClosureAndJoinPoint(69648);
            aspectOf.around(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(MaintenanceManageFragment$1 this_, View v, boolean isConfirm, JoinPoint joinPoint) {
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, leaves
     * onClick as it was thrown, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
