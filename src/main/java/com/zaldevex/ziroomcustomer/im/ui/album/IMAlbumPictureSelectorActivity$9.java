/*
 * A Runnable that calls stop on the captured activity with the path fixed at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

class IMAlbumPictureSelectorActivity$9
  implements Runnable
{
  final IMAlbumPictureSelectorActivity activity;
  
  final String path;
  IMAlbumPictureSelectorActivity$9(IMAlbumPictureSelectorActivity activity, String paramString)
  {
    this.activity = activity;path = paramString;
  }
  
  @Override
  public void run() {
    activity.stop(path);
  }
}
