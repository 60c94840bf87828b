/*
 * Connects the activity's annotated fields to views in the layout and routes save-button taps to
 * saveFollowRecord. unbind undoes this binding, and the activity's onDestroy calls it through the
 * Unbinder that ButterKnife.bind returns.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;

public class NewFeedBackMsgActivity_ViewBinding implements Unbinder {
    private NewFeedBackMsgActivity target;
    private View saveView;

    public NewFeedBackMsgActivity_ViewBinding(NewFeedBackMsgActivity target) {
        // When only the activity is given, views are looked up from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NewFeedBackMsgActivity_ViewBinding(final NewFeedBackMsgActivity target, View source) {
        this.target = target;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'mListView'", NoScrollListview.class);
        target.mEtEvaluateContainer = Utils.findRequiredViewAsType(source, R.id.et_evaluate_container, "field 'mEtEvaluateContainer'", EditText.class);
        // A single lookup serves both the button field and the click method, and that view is kept
        // in saveView so that unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'saveFollowRecord'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        this.saveView = view;
        // The debouncing listener drops taps that follow one another too quickly, which limits
        // duplicate save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveFollowRecord();
            }
        });
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mCommonTitles'", ReformCommonTitles.class);
    }

    @Override
    public void unbind() {
        NewFeedBackMsgActivity target = this.target;
        // A second call to unbind throws, since the first call has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mListView = null;
        target.mEtEvaluateContainer = null;
        target.mBtnSave = null;
        target.mCommonTitles = null;
        // Removing the listener drops the reference it holds to the activity through the captured
        // target.
        this.saveView.setOnClickListener(null);
        this.saveView = null;
    }
}
