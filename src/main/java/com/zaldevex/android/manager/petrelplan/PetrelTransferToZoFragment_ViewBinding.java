/*
 * Wires the fragment's two view fields to the views in its layout and sends clicks on the submit
 * view to onViewClicked. The constructor does all lookups and the listener setup. unbind reverses
 * them and may be called only once.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

public class PetrelTransferToZoFragment_ViewBinding implements Unbinder {
    private PetrelTransferToZoFragment target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View sourceView;

    public PetrelTransferToZoFragment_ViewBinding(final PetrelTransferToZoFragment target, View source) {
        this.target = target;
        // Required lookups throw if the id is absent from the inflated layout, so the layout must
        // contain both views.
        target.etZoCode = Utils.findRequiredViewAsType(source, R.id.et_zo_code, "field 'etZoCode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.sourceView = view;
        // The debouncing listener drops repeat clicks that come in quick succession, which limits
        // duplicate transfer requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PetrelTransferToZoFragment bound = this.target;
        // The first call clears target, so a second unbind throws.
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            bound.etZoCode = null;
            bound.tvSubmit = null;
            // Detaching the listener keeps the view from holding a reference to the fragment.
            this.sourceView.setOnClickListener(null);
            this.sourceView = null;
        }
    }
}
