package com.zaldevex.android.manager.search;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityRecyclerAdapterAdvice extends AroundClosure {

    public SubActivityRecyclerAdapterAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Slot 1 must hold a RecyclerView.Adapter; its raw type means the adapter's view holder
        // type is not checked here.
        GeneralSearchSubActivity.setupRecyclerView((GeneralSearchSubActivity) this.state[0], (RecyclerView.Adapter) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
