/*
 * Calls MoveHouseRecommendTagAdapter.setTagText with the adapter, BaseViewHolder, String and join
 * point read from state slots 0 to 3. The arguments passed to run are ignored, and it returns
 * null.
 */
package com.zaldevex.android.manager.recommend;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TagAdapterBindClosure extends AroundClosure {

    public TagAdapterBindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        MoveHouseRecommendTagAdapter.setTagText((MoveHouseRecommendTagAdapter) state[0], (BaseViewHolder) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
