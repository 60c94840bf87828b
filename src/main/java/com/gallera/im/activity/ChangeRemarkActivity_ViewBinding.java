/*
 * Connects ChangeRemarkActivity's fields and click handlers to the views in its layout. The title,
 * edit box, back button and save button are looked up by id and assigned to the activity's
 * package-visible fields. Both buttons route clicks to onViewClicked(View), and the root view
 * routes its clicks to the no-argument onViewClicked. The views that got listeners are kept so
 * unbind can detach them, and a second unbind throws.
 */
package com.gallera.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.im.R;

public class ChangeRemarkActivity_ViewBinding implements Unbinder {
    private ChangeRemarkActivity target;

    /**
     * These references exist only so unbind can remove the listeners it attached.
     */
    private View backView;
    private View saveView;
    private View sourceView;

    public ChangeRemarkActivity_ViewBinding(ChangeRemarkActivity target) {
        // With only the activity given, the window's decor view serves as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeRemarkActivity_ViewBinding(final ChangeRemarkActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for ButterKnife's error message when
        // the view is absent from the layout.
        view = Utils.findRequiredView(source, R.id.common_title_iv_back, "field 'mCommonTitleIvBack' and method 'onViewClicked'");
        target.mCommonTitleIvBack = Utils.castView(view, R.id.common_title_iv_back, "field 'mCommonTitleIvBack'", ImageView.class);
        backView = view;
        // The debouncing listener lets ButterKnife drop clicks that arrive in quick succession
        // before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCommonTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_tv_title, "field 'mCommonTitleTvTitle'", TextView.class);
        target.mChangeNickNameEdtNickName = Utils.findRequiredViewAsType(source, R.id.change_nick_name_edt_nick_name, "field 'mChangeNickNameEdtNickName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_nick_name_tv_save, "field 'mChangeNickNameTvSave' and method 'onViewClicked'");
        target.mChangeNickNameTvSave = Utils.castView(view, R.id.change_nick_name_tv_save, "field 'mChangeNickNameTvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        sourceView = source;
        // Clicks on the root view itself reach the parameterless handler, not the id-based one.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeRemarkActivity target = this.target;
        // target is cleared first, so any later call to unbind fails here instead of touching
        // released fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitleIvBack = null;
        target.mCommonTitleTvTitle = null;
        target.mChangeNickNameEdtNickName = null;
        target.mChangeNickNameTvSave = null;

        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
