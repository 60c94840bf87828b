/*
 * Binds the statement list screen for ButterKnife, assigning its title bar, recycler view, add
 * button, add container and load-state view from the given root. When the one-argument form is
 * used, construction must follow setContentView, since it searches the activity window. unbind
 * clears all five fields and may run only once.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.widget.LoadStateView;
import com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar;

public class IMComnStatementListActivity_ViewBinding implements Unbinder {
    private IMComnStatementListActivity target;

    public IMComnStatementListActivity_ViewBinding(IMComnStatementListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IMComnStatementListActivity_ViewBinding(IMComnStatementListActivity target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The two add views are looked up as plain View, so no cast check is made for them.
        target.mAddBt = Utils.findRequiredView(source, R.id.add_bt, "field 'mAddBt'");
        target.mAddContainer = Utils.findRequiredView(source, R.id.add, "field 'mAddContainer'");
        target.mLoadStateView = Utils.findRequiredViewAsType(source, R.id.load_state_view, "field 'mLoadStateView'", LoadStateView.class);
    }

    @Override
    public void unbind() {
        IMComnStatementListActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mTitleBar = null;
            target.mRecyclerView = null;
            target.mAddBt = null;
            target.mAddContainer = null;
            target.mLoadStateView = null;
            return;
        }
        // Reaching here means target was already null, that is, unbind had run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
