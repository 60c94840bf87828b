/*
 * Connects the eleven annotated views of EditHouseInfoFragment to the inflated layout and releases
 * them again. The constructor looks up each view by id in source and assigns it to the fragment
 * field; findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets
 * every field to null so the fragment no longer holds the views.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperstock.R;

/**
 * Keeps the target only until unbind is called.
 */
public class EditHouseInfoFragment_ViewBinding implements Unbinder {
  private EditHouseInfoFragment target;

  public EditHouseInfoFragment_ViewBinding(EditHouseInfoFragment target, View source) {
    this.target = target;

    target.singlePicture = Utils.findRequiredViewAsType(source, R.id.singlePicture, "field 'singlePicture'", ImageView.class);
    target.threePicture = Utils.findRequiredViewAsType(source, R.id.threePicture, "field 'threePicture'", ImageView.class);
    target.edtBz = Utils.findRequiredViewAsType(source, R.id.edt_bz, "field 'edtBz'", EditText.class);
    target.tvCompleteLook = Utils.findRequiredViewAsType(source, R.id.tv_complete_look, "field 'tvCompleteLook'", TextView.class);
    target.tvPrev = Utils.findRequiredViewAsType(source, R.id.tv_prev, "field 'tvPrev'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.mTvCheckName = Utils.findRequiredViewAsType(source, R.id.m_tv_check_name, "field 'mTvCheckName'", TextView.class);
    target.mCheckShow = Utils.findRequiredViewAsType(source, R.id.m_check_show, "field 'mCheckShow'", CheckBox.class);
    target.mRvSharePicBg = Utils.findRequiredViewAsType(source, R.id.rv_share_pic_bg, "field 'mRvSharePicBg'", RecyclerView.class);
    target.mRelCheckShow = Utils.findRequiredViewAsType(source, R.id.m_rel_check_show, "field 'mRelCheckShow'", RelativeLayout.class);
    target.mLinCheck = Utils.findRequiredViewAsType(source, R.id.m_lin_check, "field 'mLinCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditHouseInfoFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singlePicture = null;
    target.threePicture = null;
    target.edtBz = null;
    target.tvCompleteLook = null;
    target.tvPrev = null;
    target.textNum = null;
    target.mTvCheckName = null;
    target.mCheckShow = null;
    target.mRvSharePicBg = null;
    target.mRelCheckShow = null;
    target.mLinCheck = null;
  }
}
