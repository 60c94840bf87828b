/*
 * Connects the search activity's fields to its views and routes back-arrow clicks to
 * onViewClicked. The constructor looks up three required views by id and stores them on the
 * activity. Only leftButton gets a listener, which is debounced. unbind clears the fields and that
 * listener, and throws on a second call.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

public class CheckHouseListSearchActivity_ViewBinding implements Unbinder {

    @Override
    public void unbind() {
        CheckHouseListSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind hit the exception above.
        this.target = null;

        target.leftButton = null;
        target.middleEditText = null;
        target.historyList = null;

        // Detaching the listener drops its reference to the activity.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }

    private CheckHouseListSearchActivity target;

    private View sourceView;

    public CheckHouseListSearchActivity_ViewBinding(CheckHouseListSearchActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // screen.
        this(target, target.getWindow().getDecorView());
    }

    public CheckHouseListSearchActivity_ViewBinding(CheckHouseListSearchActivity target,
            View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the text names the field and method for the error message.
        view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onViewClicked'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageView.class);
        // Kept so unbind can remove the click listener later.
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.middleEditText = Utils.findRequiredViewAsType(source, R.id.middleEditText, "field 'middleEditText'", EditText.class);
        target.historyList = Utils.findRequiredViewAsType(source, R.id.historyList, "field 'historyList'", ListView.class
        );
    }
}
