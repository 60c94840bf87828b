/*
 * Wraps a captured call to GeneralSearchActivity.adapterSetAroundBody so an around advice can
 * resume it with the same arguments.
 */
package com.zaldevex.android.manager.search;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdapterSetClosure extends AroundClosure {
    public AdapterSetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Ignores the run argument and unpacks this.state by position, where slot 3 is a boxed int
        // unwrapped by Conversions.intValue.
        return GeneralSearchActivity.adapterSetAroundBody((GeneralSearchActivity) this.state[0], (String) this.state[1], (String) this.state[2], Conversions.intValue(this.state[3]), (RecyclerView.Adapter) this.state[4], (JoinPoint) this.state[5]);
    }
}
