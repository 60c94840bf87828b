/*
 * Connects the sign screen's annotated fields to the views of its layout and routes three of those
 * views to the screen's click method. The constructor looks up each view by id and assigns it to
 * the activity's field. For the take-photo, commit and relocate views, it also keeps a reference
 * and installs a debouncing listener that calls target.click. unbind reverses this: it drops the
 * target, nulls every field it set and removes the three listeners, and it may run only once.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class CostCheckSignActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private CostCheckSignActivity target;

  private View viewTakePhoto;

  private View viewCommit;

  private View viewLocationAgain;

  @UiThread
  public CostCheckSignActivity_ViewBinding(CostCheckSignActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostCheckSignActivity_ViewBinding(final CostCheckSignActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'mRightImg'", ImageView.class);
    target.mRightTitleToRight = Utils.findRequiredViewAsType(source, R.id.right_title_to_right, "field 'mRightTitleToRight'", TextView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mMiddleSearch = Utils.findRequiredViewAsType(source, R.id.middle_search, "field 'mMiddleSearch'", LinearLayout.class);
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    // The view is looked up once, cast to the field type, and kept so unbind can later remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'click'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    viewTakePhoto = view;
    // The debouncing listener drops taps that follow each other too quickly. Each accepted tap
    // goes to the single click method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTvTakePhotoTips = Utils.findRequiredViewAsType(source, R.id.tv_take_photo_tips, "field 'mTvTakePhotoTips'", TextView.class);
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTvLocationTips = Utils.findRequiredViewAsType(source, R.id.tv_location_tips, "field 'mTvLocationTips'", TextView.class);
    target.mViewLineBottomGradient = Utils.findRequiredView(source, R.id.view_line_bottom_gradient, "field 'mViewLineBottomGradient'");
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'click'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_again, "field 'mTvLocationAgain' and method 'click'");
    target.mTvLocationAgain = Utils.castView(view, R.id.tv_location_again, "field 'mTvLocationAgain'", TextView.class);
    viewLocationAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mViewCommitBg = Utils.findRequiredView(source, R.id.view_commit_bg, "field 'mViewCommitBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CostCheckSignActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once bindings are cleared.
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

    // Removing the listeners stops the views from calling click on the activity after unbind.
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewLocationAgain.setOnClickListener(null);
    viewLocationAgain = null;
  }
}
