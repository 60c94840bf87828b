/*
 * Applies the folders that LocalMediaLoader reports to the activity. Nothing happens at all when
 * access$100 returns true or the activity is finishing. For a non-empty result, the list goes to
 * access$202, its first folder is marked checked, and that folder's images go to access$302 if
 * there are at least as many of them as access$300 currently holds. Then the object from
 * access$400, if any, is bound to the list, and message 1 is sent through access$600. loadComplete
 * itself only routes through TraceAspect.around.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMediaFolder;
import com.zaldevex.ziroomcustomer.im.ui.album.model.LocalMediaLoader;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IMAlbumPictureSelectorActivity$5
  implements LocalMediaLoader.LocalMediaLoadListener
{
  /**
   * Built once by ajc$preClinit during class initialisation; loadComplete needs it for
   * Factory.makeJP.
   */
  private static JoinPoint.StaticPart loadCompleteJoinPoint = null;
  final IMAlbumPictureSelectorActivity activity;
  
  static {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    Factory factory = new Factory("IMAlbumPictureSelectorActivity.java", IMAlbumPictureSelectorActivity$5.class);
    loadCompleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadComplete", "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureSelectorActivity$5", "java.util.List", "folders", "", "void"), 309);
  }
  
  IMAlbumPictureSelectorActivity$5(IMAlbumPictureSelectorActivity activity) {this.activity = activity;}
  
  static final void loadComplete_aroundBody0(IMAlbumPictureSelectorActivity$5 ajc$this, List folders, JoinPoint ajc$tjp_0)
  {
    // Both guards must hold. A result that arrives after the activity starts finishing changes
    // nothing and sends no message.
    if ((!IMAlbumPictureSelectorActivity.access$100(ajc$this.activity)) && (!ajc$this.activity.isFinishing())) {
      int size = folders.size();
      if (size > 0)
      {
        IMAlbumPictureSelectorActivity.access$202(ajc$this.activity, folders);
        // Only the first folder is checked and read; the rest reach the activity only through
        // access$202.
        LocalMediaFolder folder = (LocalMediaFolder)folders.get(0);
        folder.setChecked(true);
        List<LocalMedia> localImg = folder.getImages();
        // For example, if access$300 returns 10 items, a first folder with 12 or 10 images is
        // passed to access$302, while one with 8 leaves the list as it was.
        if (localImg.size() >= IMAlbumPictureSelectorActivity.access$300(ajc$this.activity).size()) {
          IMAlbumPictureSelectorActivity.access$302(ajc$this.activity, localImg);
        }
      }
      if (IMAlbumPictureSelectorActivity.access$400(ajc$this.activity) != null)
      {
        // Ensures bindImagesData and the size check below receive a list even when none was set
        // before.
        if (IMAlbumPictureSelectorActivity.access$300(ajc$this.activity) == null) {
          IMAlbumPictureSelectorActivity.access$302(ajc$this.activity, new ArrayList<>());
        }
        IMAlbumPictureSelectorActivity.access$400(ajc$this.activity).bindImagesData(IMAlbumPictureSelectorActivity.access$300(ajc$this.activity));
        boolean hasImages = IMAlbumPictureSelectorActivity.access$300(ajc$this.activity).size() > 0;
        // The view from access$500 shows only when
        // there are no images.
        IMAlbumPictureSelectorActivity.access$500(ajc$this.activity).setVisibility(hasImages ? View.INVISIBLE : View.VISIBLE);
      }
      // Sent whenever the guards pass, including when folders is empty.
      IMAlbumPictureSelectorActivity.access$600(ajc$this.activity).sendEmptyMessage(1);
    }
  }
  
  @Override
  public void loadComplete(final List<LocalMediaFolder> folders) {
    try
    {
      JoinPoint ajc$tjp_0 = Factory.makeJP(loadCompleteJoinPoint, this, this, folders);TraceAspect ajc$aspectInstance = TraceAspect.aspectOf();Object[] ajc$state = { this, folders, ajc$tjp_0 };IMAlbumPictureSelectorActivity$5$AjcClosure1 ajc$aroundClosure = new IMAlbumPictureSelectorActivity$5$AjcClosure1(ajc$state);ajc$aspectInstance.around(ajc$aroundClosure.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
