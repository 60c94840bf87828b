/*
 * Resumes HeaderBottomAdapter.attachRecyclerView_aroundBody with the adapter at index 0, the
 * RecyclerView at 1 and the JoinPoint at 2. run returns null because nothing is produced.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeaderBottomAdapterAttachClosure extends AroundClosure {


    public HeaderBottomAdapterAttachClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        HeaderBottomAdapter.attachRecyclerView_aroundBody((HeaderBottomAdapter) parameterState[0],(RecyclerView) parameterState[1], (JoinPoint) parameterState[2]);
        return null;
    }


}
