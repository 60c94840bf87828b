/*
 * Connects the activity's fields to the views in its layout. The constructor looks up each view by
 * resource id in a root view, checks its type and assigns it. The three clickable views also get
 * debouncing listeners that forward to the activity's click method. unbind clears every field and
 * listener, and it can run only once.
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

public class FinalHouseCheckSignActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the remaining three fields keep the clickable views so that unbind can
     * detach their listeners.
     */
    private FinalHouseCheckSignActivity target;
    private View lineAgain;
    private View takePhoto;
    private View yes;

    public FinalHouseCheckSignActivity_ViewBinding(FinalHouseCheckSignActivity activity) {
        // Uses the window's decor view as the root, so the search covers the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public FinalHouseCheckSignActivity_ViewBinding(FinalHouseCheckSignActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mMiddleTitle = Utils.findRequiredViewAsType(view, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
        target.mRightTitle = Utils.findRequiredViewAsType(view, R.id.right_title, "field 'mRightTitle'", TextView.class);
        target.mRightImg = Utils.findRequiredViewAsType(view, R.id.image_right, "field 'mRightImg'", ImageView.class);
        target.mRightTitleToRight = Utils.findRequiredViewAsType(view, R.id.right_title_to_right, "field 'mRightTitleToRight'", TextView.class);
        target.mEdtSearch = Utils.findRequiredViewAsType(view, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
        target.mIvClear = Utils.findRequiredViewAsType(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        target.mMiddleSearch = Utils.findRequiredViewAsType(view, R.id.middle_search, "field 'mMiddleSearch'", LinearLayout.class);
        target.mCommonTitles = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        // A clickable view is found once, then cast for the field, so the field and the listener
        // refer to the same view.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'click'");
        target.mIvTakePhoto = Utils.castView(findRequiredView, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
        this.takePhoto = findRequiredView;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a double tap does not commit twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.click(view2);
            }
        });
        target.mTvTakePhotoTips = Utils.findRequiredViewAsType(view, R.id.tv_take_photo_tips, "field 'mTvTakePhotoTips'", TextView.class);
        target.mIvSign = Utils.findRequiredViewAsType(view, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(view, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
        target.mTvLocationTips = Utils.findRequiredViewAsType(view, R.id.tv_location_tips, "field 'mTvLocationTips'", TextView.class);
        // Stored as a plain View, so no cast is needed.
        target.mViewLineBottomGradient = Utils.findRequiredView(view, R.id.view_line_bottom_gradient, "field 'mViewLineBottomGradient'");
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_commit, "field 'mBtnCommit' and method 'click'");
        target.mBtnCommit = Utils.castView(findRequiredView2, R.id.btn_commit, "field 'mBtnCommit'", TextView.class);
        this.yes = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.click(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_location_again, "field 'mTvLocationAgain' and method 'click'");
        target.mTvLocationAgain = Utils.castView(findRequiredView3, R.id.tv_location_again, "field 'mTvLocationAgain'", TextView.class);
        this.lineAgain = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.click(view2);
            }
        });
        // Looked up last; the order of lookups does not matter, because each one is independent.
        target.mViewCommitBg = Utils.findRequiredView(view, R.id.view_commit_bg, "field 'mViewCommitBg'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FinalHouseCheckSignActivity target = this.target;
        // A second unbind throws instead of silently clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so this binding cannot be used again.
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
        target.mIvTakePhoto = null;
        target.mTvTakePhotoTips = null;
        target.mIvSign = null;
        target.mTvLocation = null;
        target.mRvPhoto = null;
        target.mTvLocationTips = null;
        target.mViewLineBottomGradient = null;
        target.mBtnCommit = null;
        target.mTvLocationAgain = null;
        target.mViewCommitBg = null;
        // Removing the listeners stops the views from holding the activity through the anonymous
        // click callbacks.
        this.takePhoto.setOnClickListener(null);
        this.takePhoto = null;
        this.yes.setOnClickListener(null);
        this.yes = null;
        this.lineAgain.setOnClickListener(null);
        this.lineAgain = null;
    }
}
