/*
 * Connects the search activity to its layout. It looks up the back button, the text field and the
 * list in a root view and assigns them into the activity's fields. It also routes back-button
 * clicks to onViewClicked through a debouncing listener. The activity and button are kept so
 * unbind can clear the fields and detach the listener; calling unbind again throws.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

public class SearchHireLifeBillActivity_ViewBinding implements Unbinder {
    private SearchHireLifeBillActivity target;

    private View leftButtonView;

    public SearchHireLifeBillActivity_ViewBinding(SearchHireLifeBillActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    public SearchHireLifeBillActivity_ViewBinding(final SearchHireLifeBillActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error raised when the view is absent.
        view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
        target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", ImageView.class);
        // Kept so unbind can remove the click listener later.
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.middleEditText = Utils.findRequiredViewAsType(source, R.id.middle_editText, "field 'middleEditText'", EditText.class);
        target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyList'", ListView.class);
    }

    @Override
    public void unbind() {
        SearchHireLifeBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail at the check above.
        this.target = null;

        target.leftButton = null;
        target.middleEditText = null;
        target.historyList = null;

        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
