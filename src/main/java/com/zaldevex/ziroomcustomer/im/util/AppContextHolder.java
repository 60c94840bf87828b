/*
 * Keeps one static application-level Context, taken from whatever Context is passed in.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

public class AppContextHolder
{
  protected static Context appContext;

  public static void setContext(Context applicationContext)
  {
    appContext = applicationContext.getApplicationContext();
  }
}
