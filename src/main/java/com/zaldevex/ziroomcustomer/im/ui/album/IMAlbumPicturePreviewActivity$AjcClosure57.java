/*
 * Lets AspectJ around advice proceed into the _lambda$onCreate$0 body. That body is static and
 * receives a CompoundButton and a flag instead of the activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.widget.CompoundButton;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class IMAlbumPicturePreviewActivity$AjcClosure57
  extends AroundClosure
{
  public IMAlbumPicturePreviewActivity$AjcClosure57(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 0 is the button, not the activity. Slot 1 holds a boxed Boolean that
    // Conversions.booleanValue unboxes into the primitive parameter.
    IMAlbumPicturePreviewActivity._lambda$onCreate$0_aroundBody56((CompoundButton)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
