/*
 * Resumes BaseAdapter.attachRecyclerView_aroundBody with the adapter at index 0, the RecyclerView
 * at 1 and the JoinPoint at 2. run returns null because the target is void.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAdapterRecyclerClosure extends AroundClosure {


    public BaseAdapterRecyclerClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        BaseAdapter.attachRecyclerView_aroundBody((BaseAdapter) parameterState[0],(RecyclerView) parameterState[1], (JoinPoint) parameterState[2]);
        return null;
    }


}
