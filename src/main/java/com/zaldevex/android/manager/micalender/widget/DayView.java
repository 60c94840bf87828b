/*
 * A TextView that can mark itself current by adding R.attr.state_current to its drawable state, so
 * state-list backgrounds or text colours can style it differently.
 */
package com.zaldevex.android.manager.micalender.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

public class DayView extends TextView {

    private static final int[] CURRENT_STATE_SET = {R.attr.state_current};

    private boolean current;


    public DayView( final Context context ) {
        super( context );
    }

    public DayView( final Context context, final AttributeSet attrs ) {
        super( context, attrs );
    }

    public DayView( final Context context, final AttributeSet attrs, final int defStyle ) {
        super( context, attrs, defStyle );
    }

    public void setCurrent( boolean current ) {
        // Only a real change calls refreshDrawableState, which makes the view run
        // onCreateDrawableState again.
        if ( this.current != current ) {
            this.current = current;
            refreshDrawableState();
        }
    }

    public boolean isCurrent() {
        return current;
    }

    @Override
    protected int[] onCreateDrawableState( int extraSpace ) {
        // One extra slot is reserved because mergeDrawableStates writes state_current into the
        // free space at the end of the array.
        final int[] drawableState = super.onCreateDrawableState( extraSpace + 1 );
        if ( current )
            mergeDrawableStates( drawableState, CURRENT_STATE_SET );
        return drawableState;
    }
}
