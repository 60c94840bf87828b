/*
 * Binds the title bar, result icon, content texts and bottom button of the quote-order result
 * screen to its activity, and clears them again on unbind. A lookup throws when a required view is
 * missing. A second unbind also throws.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

/**
 * 发起续约申请调价工单
 */
public class RenewCreateQuoteOrderResultActivity_ViewBinding implements Unbinder {
  private RenewCreateQuoteOrderResultActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set.
   */
  public RenewCreateQuoteOrderResultActivity_ViewBinding(RenewCreateQuoteOrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewCreateQuoteOrderResultActivity_ViewBinding(RenewCreateQuoteOrderResultActivity target, View source) {
    this.target = target;

    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", CommonTitleView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", ZOTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ZOTextView.class);
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mTvButton'", ZOTextView.class);
  }

  @Override
  public void unbind() {
    RenewCreateQuoteOrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.mIvIcon = null;
    target.mTvContentTitle = null;
    target.mTvContent = null;
    target.mTvButton = null;
  }
}
