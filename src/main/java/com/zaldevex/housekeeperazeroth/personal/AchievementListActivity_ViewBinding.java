/*
 * Connects AchievementListActivity's bound fields and its onViewClicked handler to views found
 * under a root view, and undoes all of it in unbind. The one-argument constructor uses the
 * activity's decor view as that root. The category label and the back button both send clicks to
 * onViewClicked through a debouncing listener. Both views are kept in fields so that unbind can
 * remove their listeners.
 */
package com.zaldevex.housekeeperazeroth.personal;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperazeroth.R;

public class AchievementListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private AchievementListActivity target;

    private View achievementTypeView;
    private View backView;

    public AchievementListActivity_ViewBinding(AchievementListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AchievementListActivity_ViewBinding(final AchievementListActivity target, View source) {
        this.target = target;

        View view;
        target.achievementGrid = Utils.findRequiredViewAsType(source, R.id.achievement_grid, "field 'achievementGrid'", GridView.class);
        target.achievementGroup = Utils.findRequiredViewAsType(source, R.id.achievement_group, "field 'achievementGroup'", RadioGroup.class);
        // achievement_type is both a field and a click target, so it is looked up once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.achievement_type, "field 'achievementType' and method 'onViewClicked'");
        target.achievementType = Utils.castView(view, R.id.achievement_type, "field 'achievementType'", TextView.class);
        achievementTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.achievementTitle = Utils.findRequiredViewAsType(source, R.id.achievement_title, "field 'achievementTitle'", RelativeLayout.class);
        // back has no field in the activity; only its click listener is set, and the view is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AchievementListActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.achievementGrid = null;
        target.achievementGroup = null;
        target.achievementType = null;
        target.achievementTitle = null;

        // The listeners are removed so the views no longer call into the activity after unbinding.
        achievementTypeView.setOnClickListener(null);
        achievementTypeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
