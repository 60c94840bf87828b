/*
 * Binds OKRDetailFragment's krsList to the required krs_list view inside the fragment's root,
 * failing at bind time if the layout lacks it; unbind clears the field and throws if called twice.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperazeroth.R;

public class OKRDetailFragment_ViewBinding implements Unbinder {
    private OKRDetailFragment target;

    public OKRDetailFragment_ViewBinding(OKRDetailFragment target, View source) {
        this.target = target;

        target.krsList = Utils.findRequiredViewAsType(source, R.id.krs_list, "field 'krsList'", ListView.class);

    }


    @Override
    public void unbind() {
        OKRDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.krsList = null;
    }

}
