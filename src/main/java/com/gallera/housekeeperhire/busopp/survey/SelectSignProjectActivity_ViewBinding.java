/*
 * Fills SelectSignProjectActivity's title-bar and list fields by resource id and nulls them in
 * unbind. No clicks are bound here; the activity attaches its own listeners. A second unbind
 * throws IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

public class SelectSignProjectActivity_ViewBinding implements Unbinder {
    private SelectSignProjectActivity target;

    public SelectSignProjectActivity_ViewBinding(SelectSignProjectActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectSignProjectActivity_ViewBinding(SelectSignProjectActivity target, View source) {
        this.target = target;

        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.ry_content, "field 'mRecycleview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectSignProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitles = null;
        target.mRecycleview = null;
    }
}
