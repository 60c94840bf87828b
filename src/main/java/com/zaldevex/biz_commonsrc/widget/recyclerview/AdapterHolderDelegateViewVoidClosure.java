package com.zaldevex.biz_commonsrc.widget.recyclerview;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body taking a holder, a delegate and a view.
public class AdapterHolderDelegateViewVoidClosure extends AroundClosure {

    /**
     * Five slots: adapter, holder, delegate, view, join point. run casts each by position and
     * always returns null.
     */
    public AdapterHolderDelegateViewVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiItemTypeAdapter.onViewHolderCreatedBody((MultiItemTypeAdapter)state[0], (ViewHolder)state[1], (ItemViewDelegate)state[2], (View)state[3], (JoinPoint)state[4]);
        return null;
    }


}
