/*
 * Caps a RecyclerView's measured height at maxHeight, which is read from the MaxHeightRecyclerView
 * styleable or set in code. The constructors that take attributes call initialize, which wraps
 * applyAttributes in a MaxHeightInitClosure for TraceAspect's around advice, so the read runs only
 * if that advice proceeds. onMeasure then turns a positive cap into an AT_MOST spec.
 */
package com.zaldevex.biz_commonsrc.widget.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.biz_commonsrc.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MaxHeightRecyclerView extends RecyclerView {
    private static JoinPoint.StaticPart initializeStaticPart;
    /**
     * Stays zero, meaning no cap, after the single-Context constructor unless setmMaxHeight is
     * called.
     */
    private int maxHeight;

    static {
        initJoinPoints();
    }

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    public void setmMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    private void initialize(Context context, AttributeSet attrs) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(initializeStaticPart, this, this, context, attrs);
            TraceAspect aspect = TraceAspect.aspectOf();
            // MaxHeightInitClosure.run casts these by index, so their order must not change.
            Object[] state = {this, context, attrs, thisJoinPoint};
            aspect.around(new MaxHeightInitClosure(state).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MaxHeightRecyclerView.java", MaxHeightRecyclerView.class);
        initializeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.zaldevex.biz_commonsrc.widget.base.MaxHeightRecyclerView", "android.content.Context:android.util.AttributeSet", "context:attrs", "", "void"), 39);
    }

    static final void applyAttributes(MaxHeightRecyclerView target, Context context, AttributeSet attrs, JoinPoint thisJoinPoint) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // An absent attribute keeps the current value, which is zero after construction;
        // match_parent or wrap_content come back as negative constants, and onMeasure ignores
        // those.
        target.maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, target.maxHeight);
        // The array must not be read after it is recycled.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A positive cap replaces the parent's height spec with AT_MOST of the smaller of the cap and
        // any bounded parent size. For example, maxHeight 600 gives AT_MOST 600 even when the parent
        // offers EXACTLY 900.
        int cap = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(maxHeight, MeasureSpec.getSize(heightSpec));
        // A zero or negative maxHeight passes the parent's spec through unchanged.
        super.onMeasure(widthSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST) : heightSpec);
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The unchecked cast lets the original throwable propagate as it is; callers write throw
        // rethrow(...) only to satisfy the compiler.
        throw (E) thrown;
    }
}
