package com.zaldevex.android.manager.message;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.AllNews;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterHolderAllNewsVoidAdvice extends AroundClosure {
    public NewsPagerAdapterHolderAllNewsVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot order is the callback, the ViewHolder2, the AllNews item, then the JoinPoint.
        // convert's void result becomes null.
        NewsPagerAdapter.NewsPagerAdapterDataCallback.convert((NewsPagerAdapter.NewsPagerAdapterDataCallback) state[0],
                (ViewHolder2) state[1], (AllNews) state[2], (JoinPoint) state[3]);
        return null;
    }
}
