/*
 * Runs SingleSelectDialog.onItemClickListenerBody with the dialog, an
 * AdapterView.OnItemClickListener and the join point, taken from state indexes 0 to 2. It returns
 * null since the body yields nothing.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.widget.AdapterView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleSelectDialogItemClickClosure extends AroundClosure {
    public SingleSelectDialogItemClickClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SingleSelectDialog.onItemClickListenerBody((SingleSelectDialog)state[0], (AdapterView.OnItemClickListener)state[1], (JoinPoint)state[2]);
        return null;
    }
}
