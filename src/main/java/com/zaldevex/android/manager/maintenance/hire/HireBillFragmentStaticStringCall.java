package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the static woven body with a text argument and returns its result.
 */
public class HireBillFragmentStaticStringCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * No instance slot here: the text is at index 0 and the join point at index 1, as the body is
     * static.
     */
    public HireBillFragmentStaticStringCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Returns the body's result unchanged.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){return com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.newInstanceBody((java.lang.String)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);}
}
