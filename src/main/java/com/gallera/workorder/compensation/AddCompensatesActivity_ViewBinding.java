/*
 * Connects the compensation form's views to the activity's fields and sends clicks on the close
 * and add views to onViewClicked; unbind undoes all of this. The activity-only constructor looks
 * views up in the window's decor view, so it must run after setContentView. Each required lookup
 * throws if the id is missing or the view has the wrong type. unbind clears the five view fields
 * and detaches both click listeners, and it may be called only once.
 */
package com.gallera.workorder.compensation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.workorder.R;

public class AddCompensatesActivity_ViewBinding implements Unbinder {
    private AddCompensatesActivity target;

    /**
     * These references are kept so that unbind can still detach the click listeners after the
     * activity's own fields have been set to null.
     */
    private View viewCloseAddCompensates;
    private View viewCompensatesAdd;

    public AddCompensatesActivity_ViewBinding(AddCompensatesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCompensatesActivity_ViewBinding(final AddCompensatesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close_add_compensates, "field 'closeAddCompensates' and method 'onViewClicked'");
        target.closeAddCompensates = Utils.castView(view, R.id.close_add_compensates, "field 'closeAddCompensates'", ImageView.class);
        viewCloseAddCompensates = view;
        // The debouncing listener ignores further taps until a re-enable posted to the main thread
        // has run, which limits double submits from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.compensatesName = Utils.findRequiredViewAsType(source, R.id.compensates_name, "field 'compensatesName'", EditText.class);
        target.compensatesPhone = Utils.findRequiredViewAsType(source, R.id.compensates_phone, "field 'compensatesPhone'", EditText.class);
        target.compensatesMoney = Utils.findRequiredViewAsType(source, R.id.compensates_money, "field 'compensatesMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.compensates_add, "field 'compensatesAdd' and method 'onViewClicked'");
        target.compensatesAdd = Utils.castView(view, R.id.compensates_add, "field 'compensatesAdd'", Button.class);
        viewCompensatesAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddCompensatesActivity target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeAddCompensates = null;
        target.compensatesName = null;
        target.compensatesPhone = null;
        target.compensatesMoney = null;
        target.compensatesAdd = null;

        // Listeners are removed through the saved views, because the activity fields that pointed
        // at them were cleared just above.
        viewCloseAddCompensates.setOnClickListener(null);
        viewCloseAddCompensates = null;
        viewCompensatesAdd.setOnClickListener(null);
        viewCompensatesAdd = null;
    }
}
