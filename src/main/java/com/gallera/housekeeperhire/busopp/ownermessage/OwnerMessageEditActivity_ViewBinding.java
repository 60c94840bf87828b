/*
 * ButterKnife binding for OwnerMessageEditActivity. The constructor looks up each view the
 * activity uses by R.id and stores it in the activity's fields. It also connects the submit button
 * and the age row to the activity's onClick. unbind later nulls those fields and removes both
 * click listeners.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

/**
 * Keeps the target and the two clickable views so that unbind can detach their listeners.
 */
public class OwnerMessageEditActivity_ViewBinding implements Unbinder {
  private OwnerMessageEditActivity target;

  private View viewEditSubmit;

  private View viewEditAge;

  public OwnerMessageEditActivity_ViewBinding(OwnerMessageEditActivity target) {
    // With no explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OwnerMessageEditActivity_ViewBinding(final OwnerMessageEditActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an exception naming the field if the layout
    // lacks that id or the view has the wrong type.
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mRgEditType = Utils.findRequiredViewAsType(source, R.id.rg_edit_type, "field 'mRgEditType'", RadioGroup.class);
    target.mEtEditName = Utils.findRequiredViewAsType(source, R.id.et_edit_name, "field 'mEtEditName'", EditText.class);
    target.mEtEditPhone = Utils.findRequiredViewAsType(source, R.id.et_edit_phone, "field 'mEtEditPhone'", EditText.class);
    target.mRgEditGender = Utils.findRequiredViewAsType(source, R.id.rg_edit_gender, "field 'mRgEditGender'", RadioGroup.class);
    target.mTvEditAge = Utils.findRequiredViewAsType(source, R.id.tv_edit_age, "field 'mTvEditAge'", TextView.class);
    target.mEtEditCity = Utils.findRequiredViewAsType(source, R.id.et_edit_city, "field 'mEtEditCity'", EditText.class);
    target.mEtEditTel = Utils.findRequiredViewAsType(source, R.id.et_edit_tel, "field 'mEtEditTel'", EditText.class);
    target.mRbEditGenderMan = Utils.findRequiredViewAsType(source, R.id.rb_edit_gender_man, "field 'mRbEditGenderMan'", RadioButton.class);
    target.mRbEditGenderWoman = Utils.findRequiredViewAsType(source, R.id.rb_edit_gender_woman, "field 'mRbEditGenderWoman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_submit, "method 'onClick'");
    viewEditSubmit = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, so a double tap
    // cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_age, "method 'onClick'");
    viewEditAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The first call clears target, so a second call throws instead of touching an activity that is
   * already released.
   */
  @Override
  public void unbind() {
    OwnerMessageEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitles = null;
    target.mRgEditType = null;
    target.mEtEditName = null;
    target.mEtEditPhone = null;
    target.mRgEditGender = null;
    target.mTvEditAge = null;
    target.mEtEditCity = null;
    target.mEtEditTel = null;
    target.mRbEditGenderMan = null;
    target.mRbEditGenderWoman = null;

    // The listeners are removed so the views no longer call into the unbound activity.
    viewEditSubmit.setOnClickListener(null);
    viewEditSubmit = null;
    viewEditAge.setOnClickListener(null);
    viewEditAge = null;
  }
}
