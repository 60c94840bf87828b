/*
 * Fills the seven view fields of SelectChatAdapter.ItemViewHolder from a chat-result row and later
 * releases them. The constructor looks up each id in the row view with a required lookup that also
 * checks the widget class. A layout that lacks one of these ids, or uses another widget type for
 * it, therefore fails when the holder is created. unbind reverses this and may run only once.
 */
package com.gallera.im.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.R;
import com.gallera.im.view.FlowLayoutLimitLine;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class SelectChatAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelectChatAdapter.ItemViewHolder target;

  public SelectChatAdapter$ItemViewHolder_ViewBinding(SelectChatAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.picture_header_img = Utils.findRequiredViewAsType(source, R.id.picture_header_img, "field 'picture_header_img'", PictureView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_chat_content = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tv_chat_content'", TextView.class);
    target.flow_chat_tag_line = Utils.findRequiredViewAsType(source, R.id.flow_chat_tag_line, "field 'flow_chat_tag_line'", FlowLayoutLimitLine.class);
    target.tv_chat_time = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tv_chat_time'", TextView.class);
    target.tv_chat_count = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tv_chat_count'", TextView.class);
    target.lin_content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectChatAdapter.ItemViewHolder target = this.target;
    // Clearing target first makes the binding single-use: a repeated unbind finds null on the line
    // above and throws rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture_header_img = null;
    target.tv_user_name = null;
    target.tv_chat_content = null;
    target.flow_chat_tag_line = null;
    target.tv_chat_time = null;
    target.tv_chat_count = null;
    target.lin_content = null;
  }
}
