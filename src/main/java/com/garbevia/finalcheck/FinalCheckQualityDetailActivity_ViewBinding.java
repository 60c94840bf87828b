/*
 * Binds FinalCheckQualityDetailActivity's view fields to the views with matching R.id values
 * inside a source view. It casts each view to its field type and wires the commit button to the
 * activity's click method. Each lookup uses ButterKnife's required-view helpers, which throw if an
 * id is missing, and the description string passed in names the field in that error. unbind
 * reverses the binding: it clears every field, removes the click listener and drops the target, so
 * it may be called only once.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class FinalCheckQualityDetailActivity_ViewBinding implements Unbinder {
    private FinalCheckQualityDetailActivity target;
    private View commitView;

    public FinalCheckQualityDetailActivity_ViewBinding(FinalCheckQualityDetailActivity target) {
        // This constructor searches the window's decor view, so the content view must already be
        // set when it runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FinalCheckQualityDetailActivity_ViewBinding(final FinalCheckQualityDetailActivity target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back_2, "field 'mIvBack'", ImageView.class);
        target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
        target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_first, "field 'mRightTitle'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
        target.mRightTitleToRight = Utils.findRequiredViewAsType(source, R.id.tv_top_second, "field 'mRightTitleToRight'", TextView.class);
        target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.et_top, "field 'mEdtSearch'", EditText.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_page_title, "field 'mIvClear'", ImageView.class);
        target.mMiddleSearch = Utils.findRequiredViewAsType(source, R.id.ll_page_title, "field 'mMiddleSearch'", LinearLayout.class);
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        target.mViewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'mViewTopLine'");
        target.mRv = Utils.findRequiredViewAsType(source, R.id.reason_list, "field 'mRv'", RecyclerView.class);
        target.mViewLineBottomGradient = Utils.findRequiredView(source, R.id.view_line_bottom_gradient, "field 'mViewLineBottomGradient'");
        // The commit button is found once and used twice, as a field and as the click source,
        // which is why its description names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'click'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", TextView.class);
        // Kept so unbind can remove the listener even after the target's field has been cleared.
        commitView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not call
        // presenter.commit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mViewCommitBg = Utils.findRequiredView(source, R.id.view_commit_bg, "field 'mViewCommitBg'");
    }

    @Override
    public void unbind() {
        FinalCheckQualityDetailActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mMiddleTitle = null;
        target.mRightTitle = null;
        target.mRightImg = null;
        target.mRightTitleToRight = null;
        target.mEdtSearch = null;
        target.mIvClear = null;
        target.mMiddleSearch = null;
        target.mCommonTitles = null;
        target.mViewTopLine = null;
        target.mRv = null;
        target.mViewLineBottomGradient = null;
        target.mBtnCommit = null;
        target.mViewCommitBg = null;

        // Removing the listener drops the reference that the anonymous listener holds to the
        // activity, so the view no longer keeps it reachable.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
