/*
 * Resumes HeaderBottomAdapter.FooterViewHolder.footerResult_aroundBody, passing the footer holder
 * at index 0 and the JoinPoint at 1. The result is returned as is.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FooterViewHolderAClosure extends AroundClosure {


    public FooterViewHolderAClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return HeaderBottomAdapter.FooterViewHolder.footerResult_aroundBody((HeaderBottomAdapter.FooterViewHolder) parameterState[0], (JoinPoint) parameterState[1]);

    }


}
