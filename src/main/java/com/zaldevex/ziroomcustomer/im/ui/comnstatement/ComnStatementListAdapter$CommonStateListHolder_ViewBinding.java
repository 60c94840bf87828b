/*
 * Wires the drag handle of a statement list row for ButterKnife. The constructor looks up the
 * required handle view, stores it in the holder's iv_drag field and routes its touch events to the
 * holder's onHandle. unbind reverses this and may run only once.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.ziroomcustomer.R;

public class ComnStatementListAdapter$CommonStateListHolder_ViewBinding implements Unbinder {

    private ComnStatementListAdapter.CommonStateListHolder target;

    private View touchView;

    public ComnStatementListAdapter$CommonStateListHolder_ViewBinding(final ComnStatementListAdapter.CommonStateListHolder holder, View source) {
        this.target = holder;
        // findRequiredView fails with an exception naming this field and method if the row layout
        // has no such view.
        View touch = Utils.findRequiredView(source, R.id.iv_drag, "field 'iv_drag' and method 'onHandle'");
        holder.iv_drag = Utils.castView(touch, R.id.iv_drag, "field 'iv_drag'", ImageView.class);
        touchView = touch;
        touch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return holder.onHandle(p0, p1);
            }
        });
    }

    @Override
    public void unbind() {
        ComnStatementListAdapter.CommonStateListHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.iv_drag = null;
            // Removing the listener drops the view's reference to the holder, so the view no
            // longer forwards touches to it.
            touchView.setOnTouchListener((View.OnTouchListener) null);
            touchView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
