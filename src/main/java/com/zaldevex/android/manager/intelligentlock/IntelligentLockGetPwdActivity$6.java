/*
 * Dialog button listener that undoes a room selection. When the user declines, it unchecks the
 * check box it was built with, which makes that box's change listener run again.
 */
package com.zaldevex.android.manager.intelligentlock;

import android.view.View;
import android.widget.CheckBox;

import com.zaldevex.android.manager.view.CommonHintDialog.OnButtonClickClickListener;

class IntelligentLockGetPwdActivity$6 implements OnButtonClickClickListener {
    final com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity this$0;
    final CheckBox val$checkBox;

    IntelligentLockGetPwdActivity$6(com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity activity, CheckBox checkBox1) {
        super();
        this.this$0 = activity;
        this.val$checkBox = checkBox1;
    }

    @Override
    public void onClick(View v, boolean isConfirm) {
        // Confirming leaves the box checked, and so does declining when the box is already clear.
        if (!isConfirm && val$checkBox.isChecked())
            val$checkBox.setChecked(false);
    }
}
