/*
 * Handles a permission result. A grant calls the activity's onTakePhoto. A denial passes the same
 * string resource as IMAlbumPictureSelectorActivity$11 to ToastManage.s, then always calls
 * closeActivity. Like the other permission callbacks, onGrant and onDeny only build a join point
 * from a static part prepared at class load, pack their arguments into a state array and give
 * TraceAspect.around a closure over it. The behaviour itself lives in the _aroundBody methods,
 * which run only when that advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ToastManage;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class IMAlbumPictureSelectorActivity$2
  implements PermissionCallback
{
  private static JoinPoint.StaticPart onGrantJoinPoint = null;
  private static JoinPoint.StaticPart onDenyJoinPoint = null;
  final IMAlbumPictureSelectorActivity activity;
  
  static {
    // Must run before any callback so that the static parts read by Factory.makeJP are already
    // set.
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("IMAlbumPictureSelectorActivity.java", IMAlbumPictureSelectorActivity$2.class);
    onGrantJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGrant", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureSelectorActivity$2", "java.util.List", "permissions", "", "void"), 166);
    onDenyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDeny", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureSelectorActivity$2", "java.util.List:boolean", "permissions:notAskAgain", "", "void"), 171);
  }
  
  IMAlbumPictureSelectorActivity$2(IMAlbumPictureSelectorActivity activity) {this.activity = activity;}
  
  static final void onGrant_aroundBody0(IMAlbumPictureSelectorActivity$2 ajc$this, List permissions, JoinPoint ajc$tjp_0)
  {
    // Runs for any grant, whatever the list contains.
    ajc$this.activity.onTakePhoto();
  }
  
  @Override
  public void onGrant(final List<String> permissions) {
    try
    {
      // State is packed as callback, permissions, join point: the exact indexes AjcClosure1 reads.
      JoinPoint ajc$tjp_0 = Factory.makeJP(onGrantJoinPoint, this, this, permissions);TraceAspect ajc$aspectInstance = TraceAspect.aspectOf();Object[] ajc$state = { this, permissions, ajc$tjp_0 };IMAlbumPictureSelectorActivity$2$AjcClosure1 ajc$aroundClosure = new IMAlbumPictureSelectorActivity$2$AjcClosure1(ajc$state);ajc$aspectInstance.around(ajc$aroundClosure.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // around is declared to throw Throwable; rethrow lets it escape unchanged without a throws
      // clause on onGrant.
      throw rethrow(thrown);
    }
  }
  
  static final void onDeny_aroundBody2(IMAlbumPictureSelectorActivity$2 ajc$this, List permissions, boolean b, JoinPoint ajc$tjp_1)
  {
    ToastManage.s(ajc$this.activity.mContext, ajc$this.activity.getString(R.string.im_album_picture_selector_activity_11_string));
    // Unlike the $11 callback, closing here does not depend on config.camera.
    ajc$this.activity.closeActivity();
  }
  
  @Override
  public void onDeny(final List<String> permissions, final boolean isDoNotAskAgain) {
    try
    {
      // isDoNotAskAgain is boxed into state[2], where AjcClosure3 unboxes it before calling
      // onDeny_aroundBody2.
      JoinPoint ajc$tjp_1 = Factory.makeJP(onDenyJoinPoint, this, this, permissions, Conversions.booleanObject(isDoNotAskAgain));TraceAspect ajc$aspectInstance = TraceAspect.aspectOf();Object[] ajc$state = { this, permissions, Conversions.booleanObject(isDoNotAskAgain), ajc$tjp_1 };IMAlbumPictureSelectorActivity$2$AjcClosure3 ajc$aroundClosure = new IMAlbumPictureSelectorActivity$2$AjcClosure3(ajc$state);ajc$aspectInstance.around(ajc$aroundClosure.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
