/*
 * Handles a permission result. A grant calls the activity's startCamera. A denial passes a string
 * resource to ToastManage.s, then calls closeActivity only when config.camera is set. Neither
 * public callback does the work itself: each builds a join point from a static part made at class
 * initialisation, packs itself, its arguments and that join point into a state array, and hands
 * TraceAspect.around a closure over the array. The static _aroundBody methods therefore run only
 * if that advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ToastManage;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class IMAlbumPictureSelectorActivity$11
  implements PermissionCallback
{
  /**
   * Set once by ajc$preClinit during class initialisation and read by the Factory.makeJP call in
   * each callback.
   */
  private static JoinPoint.StaticPart onGrantJoinPoint = null;
  private static JoinPoint.StaticPart onDenyJoinPoint = null;
  final IMAlbumPictureSelectorActivity activity;
  
  static {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("IMAlbumPictureSelectorActivity.java", IMAlbumPictureSelectorActivity$11.class);
    onGrantJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGrant", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureSelectorActivity$11", "java.util.List", "permissions", "", "void"), 790);
    onDenyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDeny", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureSelectorActivity$11", "java.util.List:boolean", "permissions:notAskAgain", "", "void"), 795);
  }
  
  /**
   * Keeps the enclosing activity; both bodies reach it through the callback stored in state[0].
   */
  IMAlbumPictureSelectorActivity$11(IMAlbumPictureSelectorActivity activity) {this.activity = activity;}
  
  static final void onGrant_aroundBody0(IMAlbumPictureSelectorActivity$11 ajc$this, List permissions, JoinPoint ajc$tjp_0)
  {
    ajc$this.activity.startCamera();
  }
  
  @Override
  public void onGrant(final List<String> permissions) {
    try
    {
      // The state order of callback, permissions and join point must match the indexes that
      // AjcClosure1 casts back, or run would fail with a ClassCastException.
      JoinPoint ajc$tjp_0 = Factory.makeJP(onGrantJoinPoint, this, this, permissions);TraceAspect ajc$aspectInstance = TraceAspect.aspectOf();Object[] ajc$state = { this, permissions, ajc$tjp_0 };IMAlbumPictureSelectorActivity$11$AjcClosure1 ajc$aroundClosure = new IMAlbumPictureSelectorActivity$11$AjcClosure1(ajc$state);ajc$aspectInstance.around(ajc$aroundClosure.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // around is declared to throw Throwable; rethrow passes any such throwable on without
      // wrapping it, so onGrant needs no throws clause.
      throw rethrow(thrown);
    }
  }
  
  static final void onDeny_aroundBody2(IMAlbumPictureSelectorActivity$11 ajc$this, List permissions, boolean b, JoinPoint ajc$tjp_1)
  {
    ToastManage.s(ajc$this.activity.mContext, ajc$this.activity.getString(R.string.im_album_picture_selector_activity_11_string));
    // When config.camera is false, only the message is shown and the activity stays open.
    if (ajc$this.activity.config.camera) {
      ajc$this.activity.closeActivity();
    }
  }
  
  @Override
  public void onDeny(final List<String> permissions, final boolean isDoNotAskAgain) {
    try
    {
      // The flag is boxed twice: once for the join point's arguments and once for state[2], which
      // AjcClosure3 unboxes.
      JoinPoint ajc$tjp_1 = Factory.makeJP(onDenyJoinPoint, this, this, permissions, Conversions.booleanObject(isDoNotAskAgain));TraceAspect ajc$aspectInstance = TraceAspect.aspectOf();Object[] ajc$state = { this, permissions, Conversions.booleanObject(isDoNotAskAgain), ajc$tjp_1 };IMAlbumPictureSelectorActivity$11$AjcClosure3 ajc$aroundClosure = new IMAlbumPictureSelectorActivity$11$AjcClosure3(ajc$state);ajc$aspectInstance.around(ajc$aroundClosure.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
