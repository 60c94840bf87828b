/*
 * Lets advice proceed into getAudioFilePathFromUri's body, unpacking the stored activity, Uri and
 * join point and returning the body's result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original getAudioFilePathFromUri body.
public class IMAlbumPictureBaseActivity$AjcClosure49 extends AroundClosure {
  public IMAlbumPictureBaseActivity$AjcClosure49(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored; only the array given to the constructor is read.
    Object[] state = this.state;
    return IMAlbumPictureBaseActivity.getAudioFilePathFromUri_aroundBody48((IMAlbumPictureBaseActivity)state[0], (Uri)state[1], (JoinPoint)state[2]);
  }
}
