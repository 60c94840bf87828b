/*
 * RelativeLayout that implements Checkable. setChecked stores the flag, refreshes the drawable
 * state so onCreateDrawableState can add state_checked, and passes the flag to each direct child
 * that is itself Checkable. Every constructor ends in init, which runs attachClickListener through
 * TraceAspect's around advice by way of CheckableLayoutsInitCall. setmOnClickListener keeps the
 * listener in a field and also registers it with the view.
 */
package com.zaldevex.android.manager.slipcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

public class CheckableLayouts extends RelativeLayout
        implements Checkable {
    /**
     * Static join-point descriptor for the private init method, filled once by the static
     * initializer before any instance is built.
     */
    private static JoinPoint.StaticPart initPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CheckableLayouts.java", CheckableLayouts.class);
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.android.manager.slipcalendar.CheckableLayouts",
                "android.content.Context:android.util.AttributeSet", "context:attrs", "", "void"), 71);
    }

    /**
     * Backs isChecked; a new layout starts unchecked.
     */
    private boolean checked = false;
    /**
     * Package-private field read by attachClickListener. When init runs during construction this
     * field is still null, so attachClickListener then registers null.
     */
    OnClickListener clickListener;
    public OnClickListener getmOnClickListener() {
        return clickListener;
    }

    /**
     * Stores the listener and registers it at once, so the field and the view's listener agree
     * until setOnClickListener is called directly.
     */
    public void setmOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
        this.setOnClickListener(listener);
    }

    public CheckableLayouts(Context context) {
        super(context);
        // No attribute set exists in this case, so init receives null for attrs.
        init(context, null);
    }


    public CheckableLayouts(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckableLayouts(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Runs the listener setup through the aspect's around advice.
     */
    private void init(Context context, AttributeSet attrs) {
        try {
            // The join point records this as both executing object and target, with context and
            // attrs as arguments; attrs may be null when the one-argument constructor is used.
            JoinPoint joinPoint = Factory.makeJP(initPart, this, this, context, attrs);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slot order must match the casts in CheckableLayoutsInitCall.run: layout,
            // context, attrs, join point.
            Object[] state = {this, context, attrs, joinPoint};
            aspect.around(new CheckableLayoutsInitCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body of init: registers the stored clickListener with the view. The context and attrs
     * arguments are not read.
     */
    static final void attachClickListener(CheckableLayouts layouts, Context context, AttributeSet attrs,
                                          JoinPoint joinPoint) {
        layouts.setOnClickListener(layouts.clickListener);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Refreshing makes the view rebuild its drawable state through onCreateDrawableState, so
        // the state_checked entry appears or disappears with the flag.
        refreshDrawableState();
        // Only direct children are visited; a Checkable child nested inside a non-Checkable group
        // is not reached from here.
        int childsCount = getChildCount();
        View curView;
        for (int i = 0; i < childsCount; ++i) {
            curView = getChildAt(i);
            if (curView instanceof Checkable) {
                ((Checkable) curView).setChecked(checked);
            }
        }
    }

    /**
     * Single-entry state set, merged into the drawable state while the layout is checked.
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks the parent for one extra slot, so merging the single state_checked entry has room
        // in the array that mergeDrawableStates writes into.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void toggle() {
        // Flips the flag through setChecked so drawable state and children follow it.
        setChecked(!this.checked);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        // Only delegates to RelativeLayout; the layout pass is left unchanged.
        super.onLayout(changed, left, top, right, bottom);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
