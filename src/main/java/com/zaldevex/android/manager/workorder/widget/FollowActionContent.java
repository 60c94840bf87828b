/*
 * Adapts a FollowActionItemModel to ContentItem, so getContent() returns the model's
 * getTypeContentName(). A null model makes getContent throw NullPointerException.
 */
package com.zaldevex.android.manager.workorder.widget;

import com.zaldevex.android.manager.bean.FollowActionItemModel;

public class FollowActionContent implements ContentItem {

  private FollowActionItemModel followItem;

  public FollowActionContent(FollowActionItemModel followItem) {
    this.followItem = followItem;
  }

  @Override public String getContent() {
    return followItem.getTypeContentName();
  }
}
