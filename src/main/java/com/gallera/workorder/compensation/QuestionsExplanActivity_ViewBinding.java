/*
 * Binds the title bar and the list view of QuestionsExplanActivity from its layout, failing at
 * bind time if either required view is missing. unbind sets both fields back to null.
 */
package com.gallera.workorder.compensation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class QuestionsExplanActivity_ViewBinding implements Unbinder {
    private QuestionsExplanActivity target;

    public QuestionsExplanActivity_ViewBinding(QuestionsExplanActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public QuestionsExplanActivity_ViewBinding(QuestionsExplanActivity target, View source) {
        this.target = target;

        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_9, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuestionsExplanActivity target = this.target;
        // A second unbind finds target null here and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitles = null;
        target.recyclerView = null;
    }
}
