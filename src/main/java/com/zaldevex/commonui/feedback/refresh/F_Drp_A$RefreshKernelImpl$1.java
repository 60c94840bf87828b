package com.zaldevex.commonui.feedback.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zaldevex.commonui.feedback.refresh.constant.RefreshState;

// Moves the kernel into the two-level state once the animation has finished.
class F_Drp_A$RefreshKernelImpl$1 extends AnimatorListenerAdapter
{
    final F_Drp_A.RefreshKernelImpl kernelImpl;

    F_Drp_A$RefreshKernelImpl$1(F_Drp_A.RefreshKernelImpl impl)
    {
        kernelImpl = impl;
    }

    /**
     * onAnimationEnd also fires after a cancel, so the state becomes TwoLevel even when the
     * animation is cut short.
     */
    @Override
    public void onAnimationEnd(Animator animator)
    {
        kernelImpl.this$0.mKernel.setState(RefreshState.TwoLevel);
    }
}
