/*
 * Holds one flag, isFirstMessage, which is readable either as a public field or through
 * getIsFirstMessage and setIsFirstMessage.
 */
package com.zaldevex.android.manager.bean;

public class QueryMessageFirstBean {
  public boolean isFirstMessage;

  public boolean getIsFirstMessage() {
    return isFirstMessage;
  }

  public void setIsFirstMessage(boolean isFirstMessage) {
    this.isFirstMessage = isFirstMessage;
  }
}
