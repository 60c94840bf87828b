/*
 * Connects a CertificateAdapter.ViewHolder to the views of one inflated item. The constructor
 * looks up seven child views by id in the source view and stores them in the holder's fields, and
 * unbind later clears those same fields. The constructor must run before unbind, and unbind may
 * run only once per binding.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CertificateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CertificateAdapter.ViewHolder target;

    /**
     * ButterKnife's helper throws when a required view is missing or has the wrong type, and it
     * names the field from the quoted text in the message.
     */
    public CertificateAdapter$ViewHolder_ViewBinding(CertificateAdapter.ViewHolder target, View source) {
        this.target = target;

        target.keyName = Utils.findRequiredViewAsType(source, R.id.key_name, "field 'keyName'", TextView.class);
        target.textYn = Utils.findRequiredViewAsType(source, R.id.text_yn, "field 'textYn'", TextView.class);
        target.checkYesNo = Utils.findRequiredViewAsType(source, R.id.check_yes_no, "field 'checkYesNo'", CheckBox.class);
        target.numRel = Utils.findRequiredViewAsType(source, R.id.num_rel, "field 'numRel'", TextView.class);
        target.edtBz = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'edtBz'", EditText.class);
        target.underLin = Utils.findRequiredViewAsType(source, R.id.under_lin, "field 'underLin'", LinearLayout.class);
        target.rlSelectNum = Utils.findRequiredViewAsType(source, R.id.rl_select_num, "field 'rlSelectNum'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing. Otherwise the target link is dropped first, and every view field is nulled so
        // the holder no longer references the item's views.
        CertificateAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.keyName = null;
            target.textYn = null;
            target.checkYesNo = null;
            target.numRel = null;
            target.edtBz = null;
            target.underLin = null;
            target.rlSelectNum = null;
        }
    }
}
