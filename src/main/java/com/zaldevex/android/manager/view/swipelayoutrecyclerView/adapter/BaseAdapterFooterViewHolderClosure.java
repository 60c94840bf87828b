/*
 * Resumes BaseAdapter.FooterViewHolder.footerResult_aroundBody, passing the footer holder stored
 * at index 0 and the JoinPoint at 1. The result is returned unchanged.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAdapterFooterViewHolderClosure extends AroundClosure {


    public BaseAdapterFooterViewHolderClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return BaseAdapter.FooterViewHolder.footerResult_aroundBody((BaseAdapter.FooterViewHolder) parameterState[0], (JoinPoint) parameterState[1]);

    }


}
