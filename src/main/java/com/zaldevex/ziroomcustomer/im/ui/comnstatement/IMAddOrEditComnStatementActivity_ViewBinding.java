/*
 * Binds the add-or-edit statement screen for ButterKnife. It finds the title bar, the count text
 * and the content input in the given view, or by default in the activity window's decor view, and
 * assigns them to the activity's fields. unbind nulls those fields and throws if called a second
 * time.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar;

public class IMAddOrEditComnStatementActivity_ViewBinding implements Unbinder {
    private IMAddOrEditComnStatementActivity target;

    public IMAddOrEditComnStatementActivity_ViewBinding(IMAddOrEditComnStatementActivity target) {
        // Searching the decor view covers the whole window, so this form only works after the
        // activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public IMAddOrEditComnStatementActivity_ViewBinding(IMAddOrEditComnStatementActivity target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    }

    @Override
    public void unbind() {
        IMAddOrEditComnStatementActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mTitleBar = null;
            target.mTvCount = null;
            target.mEtContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
