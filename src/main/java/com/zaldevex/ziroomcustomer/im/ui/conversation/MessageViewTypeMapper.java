/*
 * Declares one method that turns an IMMessage into an int view type.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public abstract interface MessageViewTypeMapper
{
  public abstract int messageViewTypeTrans(IMMessage paramIMMessage);
}
