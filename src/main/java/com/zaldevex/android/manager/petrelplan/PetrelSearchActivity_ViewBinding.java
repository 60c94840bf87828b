/*
 * Connects the search activity's view fields to views looked up by id and wires the back button to
 * onViewClicked. The constructor fills the fields and attaches the click listener, and unbind
 * reverses both. It keeps the activity and the clickable view so unbind can release them.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PetrelSearchActivity_ViewBinding implements Unbinder {
    private PetrelSearchActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View view2131366817;


    public PetrelSearchActivity_ViewBinding(PetrelSearchActivity petrelsearchactivity) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(petrelsearchactivity, petrelsearchactivity.getWindow().getDecorView());
    }


    public PetrelSearchActivity_ViewBinding(final PetrelSearchActivity target, View view) {
        this.target = target;
        View view1 = Utils.findRequiredView(view, R.id.left_button_3, "field 'leftButton' and method 'onViewClicked'");
        target.leftButton = Utils.castView(view1, R.id.left_button_3, "field 'leftButton'", ImageView.class);
        view2131366817 = view1;
        // The debouncing listener ignores clicks that arrive in quick succession, so the activity
        // is not finished twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked();
            }
        });
        target.middleEditText = Utils.findRequiredViewAsType(view, R.id.middle_edit_text, "field 'middleEditText'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view_42, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshWidget = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_widget, "field 'mRefreshWidget'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PetrelSearchActivity petrelsearchactivity = target;
        // A second unbind throws, because the first one set target to null.
        if (petrelsearchactivity == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;
        petrelsearchactivity.leftButton = null;
        petrelsearchactivity.middleEditText = null;
        petrelsearchactivity.mRecyclerView = null;
        petrelsearchactivity.mRefreshWidget = null;
        // Detaching the listener drops the view's reference to the activity through the click
        // callback.
        view2131366817.setOnClickListener(null);
        view2131366817 = null;
    }


}
