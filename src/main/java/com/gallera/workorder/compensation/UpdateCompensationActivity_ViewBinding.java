/*
 * Connects UpdateCompensationActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. Four views (date row, add button, submit button and question icon) each get a
 * debouncing listener that forwards to onViewClicked, which tells them apart by view id. Those
 * four views are also held here, so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.gallera.workorder.compensation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.R;

public class UpdateCompensationActivity_ViewBinding implements Unbinder {
    private UpdateCompensationActivity target;
    /**
     * Views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View updateChooseDateView;
    private View updateAddInjuredView;
    private View updateCompensationView;
    private View questionView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public UpdateCompensationActivity_ViewBinding(UpdateCompensationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateCompensationActivity_ViewBinding(final UpdateCompensationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is absent or the view
        // has another type, rather than leaving the field null.
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.updateDate = Utils.findRequiredViewAsType(source, R.id.update_date, "field 'updateDate'", TextView.class);
        // findRequiredView followed by castView is used where one view is both stored in a field
        // and given a click listener.
        view = Utils.findRequiredView(source, R.id.update_choose_date, "field 'updateChooseDate' and method 'onViewClicked'");
        target.updateChooseDate = Utils.castView(view, R.id.update_choose_date, "field 'updateChooseDate'", RelativeLayout.class);
        updateChooseDateView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks fired in quick succession, then
        // forwards the view to the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.updateReason = Utils.findRequiredViewAsType(source, R.id.update_reason, "field 'updateReason'", EditText.class);
        target.reasonNumber = Utils.findRequiredViewAsType(source, R.id.reason_number, "field 'reasonNumber'", TextView.class);
        target.updateInjuredTitle = Utils.findRequiredViewAsType(source, R.id.update_injured_title, "field 'updateInjuredTitle'", TextView.class);
        target.updateInjuredList = Utils.findRequiredViewAsType(source, R.id.update_injured_list, "field 'updateInjuredList'", NoScrollListview.class);
        view = Utils.findRequiredView(source, R.id.update_add_injured, "field 'updateAddInjured' and method 'onViewClicked'");
        target.updateAddInjured = Utils.castView(view, R.id.update_add_injured, "field 'updateAddInjured'", Button.class);
        updateAddInjuredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_compensation, "field 'updateCompensation' and method 'onViewClicked'");
        target.updateCompensation = Utils.castView(view, R.id.update_compensation, "field 'updateCompensation'", Button.class);
        updateCompensationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_question has no field on the activity. Only its listener is wired, and the view is
        // kept here solely so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.iv_question, "method 'onViewClicked'");
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is cleared on the first call.
     * Removing the listeners stops the held views from calling back into the activity.
     */
    @Override
    public void unbind() {
        UpdateCompensationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitles = null;
        target.updateDate = null;
        target.updateChooseDate = null;
        target.updateReason = null;
        target.reasonNumber = null;
        target.updateInjuredTitle = null;
        target.updateInjuredList = null;
        target.updateAddInjured = null;
        target.updateCompensation = null;

        updateChooseDateView.setOnClickListener(null);
        updateChooseDateView = null;
        updateAddInjuredView.setOnClickListener(null);
        updateAddInjuredView = null;
        updateCompensationView.setOnClickListener(null);
        updateCompensationView = null;
        questionView.setOnClickListener(null);
        questionView = null;
    }
}
