/*
 * Dialog that shows one image through Universal Image Loader. It prefers the remote URL over the
 * local path. The constructor only stores both sources, and loading happens in onCreate when the
 * dialog is first created.
 */
package com.garbevia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImagePreviewDialog
  extends Dialog
{
  private String mInnerImagePath;
  private String mInnerImageUrl;
  private Context mInnerMContext;
  public ImageView mInnerPreviewImageView;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_image_preview);
    // If both the URL and the path are empty, nothing is loaded and the image view keeps what the
    // layout gives it.
    mInnerPreviewImageView = ((ImageView)findViewById(R.id.image_preview));
    // A remote URL takes precedence over a local file path
    if (!HousekeeperUtils.isEmpty(mInnerImageUrl)) {
      ImageLoader.getInstance().displayImage(mInnerImageUrl, mInnerPreviewImageView);
    } else if (!HousekeeperUtils.isEmpty(mInnerImagePath)) {
      // The local path gets a file URI prefix so that the loader reads it from disk.
      ImageLoader.getInstance().displayImage("file:///" + mInnerImagePath, mInnerPreviewImageView);
    }
  }
  
  public ImagePreviewDialog(Context context, int themeResId, String imagePath, String imageUrl)
  {
    super(context, themeResId);
    mInnerMContext = context;
    mInnerImageUrl = imageUrl;
    mInnerImagePath = imagePath;
  }
}
