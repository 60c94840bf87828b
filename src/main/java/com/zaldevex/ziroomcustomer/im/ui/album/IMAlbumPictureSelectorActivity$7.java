/*
 * A Runnable that, when run, passes the path captured at construction to access$700 on the
 * captured activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

class IMAlbumPictureSelectorActivity$7
  implements Runnable
{
  final IMAlbumPictureSelectorActivity activity;
  
  final String path;
  IMAlbumPictureSelectorActivity$7(IMAlbumPictureSelectorActivity activity, String paramString)
  {
    this.activity = activity;path = paramString;
  }
  
  @Override
  public void run() {
    activity.access$700(activity, path);
  }
}
