/*
 * Butter Knife binding for ContractInfoFragment: the constructor looks up rv_lefttitle in the
 * inflated view and assigns it to mRvLefttitle, and unbind clears that field.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class ContractInfoFragment_ViewBinding implements Unbinder {
    private ContractInfoFragment target;

    public ContractInfoFragment_ViewBinding(ContractInfoFragment target, View source) {
        this.target = target;

        // A missing view or wrong type fails here, naming the field in the error.
        target.mRvLefttitle = Utils.findRequiredViewAsType(source, R.id.rv_lefttitle, "field 'mRvLefttitle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContractInfoFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvLefttitle = null;
    }
}
