/*
 * Binds NewCompensationThirdFragment to its layout. The constructor looks up each required view
 * under the given root, casts it and stores it in a fragment field. It also sends four clickable
 * views to the fragment's single onViewClicked handler. The four view2131… fields keep those
 * clickable views so that unbind can take their listeners off again. unbind is meant to run once,
 * after construction: it clears the fragment's fields and the listeners, and a second call throws.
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

public class NewCompensationThirdFragment_ViewBinding implements Unbinder {
    private NewCompensationThirdFragment target;

    /**
     * Each of these four fields holds one view that was given a click listener, so that unbind can
     * remove it later.
     */
    private View view2131372082;
    private View view2131372078;
    private View view2131363355;
    /**
     * This field is the only reference to the on_view_clicked_43 view, because the fragment keeps
     * no field of its own for it.
     */
    private View view2131380803;

    public NewCompensationThirdFragment_ViewBinding(final NewCompensationThirdFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time, naming the quoted field in its message, if
        // the id is missing or the view is of another type, so a layout change shows up here
        // rather than later.
        target.thirdDate = Utils.findRequiredViewAsType(source, R.id.third_date, "field 'thirdDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.third_choose_date, "field 'thirdChooseDate' and method 'onViewClicked'");
        target.thirdChooseDate = Utils.castView(view, R.id.third_choose_date, "field 'thirdChooseDate'", RelativeLayout.class);
		view2131372082 = view;
        // DebouncingOnClickListener ignores a second tap that comes in right after the first one,
        // so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler, so onViewClicked has to tell the views
                // apart by the view it is passed.
                target.onViewClicked(p0);
            }
        });
        target.thirdReason = Utils.findRequiredViewAsType(source, R.id.reason_edit_text, "field 'thirdReason'", EditText.class);
        target.thirdInjuredTitle = Utils.findRequiredViewAsType(source, R.id.third_injured_title, "field 'thirdInjuredTitle'", TextView.class);
        target.thirdInjuredList = Utils.findRequiredViewAsType(source, R.id.third_injured_list, "field 'thirdInjuredList'", NoScrollListview.class);
        view = Utils.findRequiredView(source, R.id.third_add_injured, "field 'thirdAddInjured' and method 'onViewClicked'");
        target.thirdAddInjured = Utils.castView(view, R.id.third_add_injured, "field 'thirdAddInjured'", Button.class);
		view2131372078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.thirdPhotoNum = Utils.findRequiredViewAsType(source, R.id.third_photo_num, "field 'thirdPhotoNum'", TextView.class);
        target.thirdPhotoList = Utils.findRequiredViewAsType(source, R.id.third_photo_list, "field 'thirdPhotoList'", NoScrollListview.class);
        view = Utils.findRequiredView(source, R.id.commit_compensation, "field 'commitCompensation' and method 'onViewClicked'");
        target.commitCompensation = Utils.castView(view, R.id.commit_compensation, "field 'commitCompensation'", Button.class);
		view2131363355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.reasonNumber = Utils.findRequiredViewAsType(source, R.id.word_count_text, "field 'reasonNumber'", TextView.class);
        // This view is bound only for its click and has no matching field in the fragment.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_43, "method 'onViewClicked'");
		view2131380803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewCompensationThirdFragment target = this.target;
        // target is set to null just below, so a second unbind finds null here and throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thirdDate = null;
        target.thirdChooseDate = null;
        target.thirdReason = null;
        target.thirdInjuredTitle = null;
        target.thirdInjuredList = null;
        target.thirdAddInjured = null;
        target.thirdPhotoNum = null;
        target.thirdPhotoList = null;
        target.commitCompensation = null;
        target.reasonNumber = null;

		// Removing each listener drops the anonymous class that captured target, so these views no
		// longer hold on to the fragment.
		view2131372082.setOnClickListener(null);
		view2131372082 = null;
		view2131372078.setOnClickListener(null);
		view2131372078 = null;
		view2131363355.setOnClickListener(null);
		view2131363355 = null;
		view2131380803.setOnClickListener(null);
		view2131380803 = null;
    }
}
