/*
 * Receives a finished bitmap for a FillDropDownClosure and sends the delivery through
 * TraceAspect's around advice. OnBitmapOver packs itself, the bitmap and a join point into a
 * ZoomBitmapAdvice, whose run calls onBitmapOverBody. That method forwards the bitmap through
 * access$17400, first scaling it with HouseCollectionPresenter.zoomImage when it is too large.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BitmapOverListener implements HouseCollectionPresenter.AuditResultPresenter {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final FillDropDownClosure this$0;

   static {
      ajc$preClinit();
   }

   BitmapOverListener(FillDropDownClosure dialog) {
      this.this$0 = dialog;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ZaldevexShareBottomDialog.java", BitmapOverListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "OnBitmapOver", "com.zaldevex.threelib.ziroomshare.ZaldevexShareBottomDialog$2", "android.graphics.Bitmap", "bitmap", "", "void"), 471);
   }

   // Bitmaps larger than 25600 bytes are scaled down before being handed to the dialog
   static final void onBitmapOverBody(BitmapOverListener listener, Bitmap bitmap, JoinPoint point) {
      if (bitmap != null) {
         // For example, 400 row bytes times 100 rows is 40000, so the zoomed copy is sent; 100
         // times 100 is 10000, so the bitmap goes through unchanged. A null bitmap sends nothing.
         if (bitmap.getRowBytes() * bitmap.getHeight() > 25600) {
            FillDropDownClosure.access$17400(listener.this$0, HouseCollectionPresenter.zoomImage(bitmap));
            return;
         }

         FillDropDownClosure.access$17400(listener.this$0, bitmap);
      }

   }

   @Override
   public void OnBitmapOver(Bitmap bitmap) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, bitmap);
         TraceAspect aspect = TraceAspect.aspectOf();
         // The element order must match the positional casts in ZoomBitmapAdvice.run: listener,
         // bitmap, join point.
         Object[] state = {this, bitmap, point};
         aspect.around(new ZoomBitmapAdvice(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
