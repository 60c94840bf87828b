/*
 * Resumes HeaderBottomAdapter.bindViewHolder_aroundBody for around advice. The adapter, the
 * ViewHolder, a boxed position and the JoinPoint sit at indices 0 to 3, in the order the caller
 * packed them. run returns null.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderBottomAdapterBindViewHolderClosure extends AroundClosure {


    public HeaderBottomAdapterBindViewHolderClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        HeaderBottomAdapter.bindViewHolder_aroundBody((HeaderBottomAdapter) parameterState[0],(RecyclerView.ViewHolder) parameterState[1], Conversions.intValue(parameterState[2]), (JoinPoint) parameterState[3]);
        return null;
    }


}
