/*
 * Resumes BaseAdapter.handleViewHolder_aroundBody with the adapter at index 0, the ViewHolder at 1
 * and the JoinPoint at 2. run ignores its own parameter and returns null.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAdapterViewHolderClosure extends AroundClosure {


    public BaseAdapterViewHolderClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        BaseAdapter.handleViewHolder_aroundBody((BaseAdapter) parameterState[0],(RecyclerView.ViewHolder) parameterState[1], (JoinPoint) parameterState[2]);
        return null;
    }


}
