/*
 * Holds the arguments of one intercepted call and, when run, passes adapter, view and join point
 * to the static handleDeleteClick body.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body with a view. */
public class EmoticonItemRvAdapterAViewClosure extends AroundClosure {
    public EmoticonItemRvAdapterAViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; only the state captured at construction is used.
        EmoticonItemRvAdapter.handleDeleteClick((EmoticonItemRvAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
