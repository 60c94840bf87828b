/*
 * Declares hooks a message list adapter calls out to. They cover creating and binding
 * MessageAdapter.ViewHolder instances and plain views per int type, and handling head, image,
 * phone and text link clicks. They also cover boolean switches for ack display, phone links,
 * underlines and free copy.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zaldevex.ziroomcustomer.im.bean.UserInfo;

public abstract interface ExtMessageAdapter
{
  public abstract boolean canHold(int paramInt);

  /**
   * callPhone, copyPhone and onPhoneClick each take a Context and a String.
   */
  public abstract void callPhone(Context paramContext, String paramString);

  public abstract void copyPhone(Context paramContext, String paramString);

  public abstract int getHeadFailImage();

  public abstract boolean isAddPhoneLink();

  public abstract boolean isNeedLinkUnderLine();

  public abstract boolean isShowAck(int paramInt);

  public abstract void onBindViewHolder(MessageAdapter.ViewHolder paramViewHolder, int paramInt);

  public abstract View onCreateView(ViewGroup paramViewGroup, int paramInt);

  public abstract MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt);

  /**
   * Overload of the method above that also receives an existing View, together with the parent
   * ViewGroup and the int.
   */
  public abstract MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt, View paramView);

  public abstract void onHeadClick(MessageAdapter.ViewHolder paramViewHolder);

  public abstract void onHeadLongClick(MessageAdapter.ViewHolder paramViewHolder, UserInfo paramUserInfo);

  public abstract void onImageLongClick(MessageAdapter.ImageViewHolder paramImageViewHolder);

  public abstract void onPhoneClick(Context paramContext, String paramString);

  public abstract void onTextLinkClick(MessageAdapter.TextViewHolder paramTextViewHolder, String paramString1, String paramString2);

  public abstract boolean openFreeCopy();

  public abstract boolean setRoleName(MessageAdapter.ViewHolder paramViewHolder, UserInfo paramUserInfo, boolean paramBoolean);
}
