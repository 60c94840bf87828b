/*
 * Replays ProblemsNormalAdapter.expandItem with the captured adapter, view holder, int argument
 * and JoinPoint, then returns null.
 */
package com.zaldevex.android.manager.quality;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ProblemsNormalAdapterExpandItemCall extends AroundClosure {

    public ProblemsNormalAdapterExpandItemCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are adapter, holder, boxed int and JoinPoint; Conversions.intValue
        // unboxes slot 2 before the call, and a mismatched type in any slot throws
        // ClassCastException.
        ProblemsNormalAdapter.expandItem((ProblemsNormalAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
