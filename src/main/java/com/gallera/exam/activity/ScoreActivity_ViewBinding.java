/*
 * Connects ScoreActivity's view fields to the views in its layout and disconnects them again. The
 * two-argument constructor looks up each view under the given root by its R.id, checks its type
 * and stores it in the matching field of the activity. The one-argument form uses the activity
 * window's decor view as that root, so the activity's content view must already be set. unbind
 * clears the same fields and the stored activity, and a second call throws IllegalStateException.
 */
package com.gallera.exam.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.exam.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class ScoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private ScoreActivity target;

  public ScoreActivity_ViewBinding(ScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is not found under source or the
    // view has another type, and the quoted description names the field in that error, so every
    // one of these views must exist in the layout passed in.
    target.mPvAvatar = Utils.findRequiredViewAsType(source, R.id.pv_avatar, "field 'mPvAvatar'", PictureView.class);
    target.mTvManName = Utils.findRequiredViewAsType(source, R.id.tv_man_name, "field 'mTvManName'", ZOTextView.class);
    target.mTvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mTvJobName'", ZOTextView.class);
    target.mTvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'mTvExamName'", ZOTextView.class);
    target.mTvExamType = Utils.findRequiredViewAsType(source, R.id.tv_exam_type, "field 'mTvExamType'", ZOTextView.class);
    target.mTvExamDdl = Utils.findRequiredViewAsType(source, R.id.tv_exam_ddl, "field 'mTvExamDdl'", ZOTextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", ZOTextView.class);
    target.mRvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'mRvScore'", RecyclerView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", ZOTextView.class);
    target.mPvHouse = Utils.findRequiredViewAsType(source, R.id.pv_house, "field 'mPvHouse'", PictureView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", ZOTextView.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", ZOTextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", ZOTextView.class);
    target.mTvPassScore = Utils.findRequiredViewAsType(source, R.id.tv_pass_score, "field 'mTvPassScore'", ZOTextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", ZOTextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", ZOTextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'mTvFeatures'", TextView.class);
    target.mRlHouse = Utils.findRequiredViewAsType(source, R.id.rl_house, "field 'mRlHouse'", RelativeLayout.class);
    target.mPvVideo = Utils.findRequiredViewAsType(source, R.id.pv_video, "field 'mPvVideo'", PictureView.class);
    target.mTvAudioTxt = Utils.findRequiredViewAsType(source, R.id.tv_audio_txt, "field 'mTvAudioTxt'", ZOTextView.class);
    target.mClVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'mClVideo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ScoreActivity target = this.target;
    // Checking target before clearing it means unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be garbage-collected even while the activity
    // object is still referenced.
    target.mPvAvatar = null;
    target.mTvManName = null;
    target.mTvJobName = null;
    target.mTvExamName = null;
    target.mTvExamType = null;
    target.mTvExamDdl = null;
    target.mTvTip = null;
    target.mRvScore = null;
    target.mTvHouseName = null;
    target.mPvHouse = null;
    target.mTvPrice = null;
    target.mTvPriceUnit = null;
    target.mTvScore = null;
    target.mTvPassScore = null;
    target.mTvConfirm = null;
    target.mEtInput = null;
    target.mTvNum = null;
    target.mTvArea = null;
    target.mTvFeatures = null;
    target.mRlHouse = null;
    target.mPvVideo = null;
    target.mTvAudioTxt = null;
    target.mClVideo = null;
  }
}
