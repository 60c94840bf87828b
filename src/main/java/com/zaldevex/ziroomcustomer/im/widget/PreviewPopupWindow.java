/*
 * Popup that inflates an image-preview layout and measures it once. It shows the layout centred
 * above an anchor view, then loads an image URL into its picture view. Both init and show wrap
 * their work as AspectJ join points: each builds a JoinPoint from a static part made in the static
 * block, packs it with its arguments into a closure, and hands that to TraceAspect's around
 * advice, which proceeds into the static body methods. The constructor runs init, so popupHeight
 * and popupWidth are set before show can read them.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.ImageRequestBuilder2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PreviewPopupWindow extends PopupWindow
{
  /**
   * These static join-point descriptions must exist before any instance runs init or show, which
   * the static block ensures.
   */
  private static JoinPoint.StaticPart initStaticPart;
  private static JoinPoint.StaticPart showStaticPart;
  private View contentView;
  private Context context;
  private String imageUrl;
  private PictureView pictureView;
  private int popupHeight;
  private int popupWidth;

  static
  {
    initJoinPoints();
  }

  public PreviewPopupWindow(Context paramContext, String paramString)
  {
    super(paramContext);
    this.context = paramContext;
    this.imageUrl = paramString;
    init();
  }

  /**
   * Builds the method-execution static parts for init and show, each with its declaring type,
   * parameter names and void return.
   */
  private static void initJoinPoints()
  {
    Factory localFactory = new Factory("PreviewPopupWindow.java", PreviewPopupWindow.class);
    initStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.widget.PreviewPopupWindow", "", "", "", "void"), 40);

    showStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "show", "com.zaldevex.ziroomcustomer.im.widget.PreviewPopupWindow", "android.view.View", "anchor", "", "void"), 53);
  }

  // Runs setupContentView through the aspect's around advice.
  private void init()
  {
    try
    {
      // The window is both this and target of the JoinPoint, and the closure state must hold the
      // window first and the JoinPoint last.
      JoinPoint localJoinPoint = Factory.makeJP(initStaticPart, this, this);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = { this, localJoinPoint };
      localTraceAspect.around(new AroundPreviewSetup(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  static final void setupContentView(PreviewPopupWindow paramWindow, JoinPoint paramJoinPoint)
  {
    // Inflating with a null parent gives the root no layout params from a container.
    paramWindow.contentView = LayoutInflater.from(paramWindow.context).inflate(R.layout.preview_popup_window, null);
    paramWindow.setContentView(paramWindow.contentView);
    paramWindow.pictureView = ((PictureView)paramWindow.contentView.findViewById(R.id.image_view_5));
    paramWindow.setOutsideTouchable(true);
    // ColorDrawable(0) gives a fully transparent background.
    paramWindow.setBackgroundDrawable(new ColorDrawable(0));
    // A measure spec of 0 is UNSPECIFIED, so the content is measured at the size it asks for;
    // showAnchored's offsets depend on these sizes.
    paramWindow.contentView.measure(0, 0);
    paramWindow.popupHeight = paramWindow.contentView.getMeasuredHeight();
    paramWindow.popupWidth = paramWindow.contentView.getMeasuredWidth();
  }

  // Shows the popup centred above the anchor, then loads the image into it.
  static final void showAnchored(PreviewPopupWindow paramWindow, View paramView, JoinPoint paramJoinPoint)
  {
    int i = paramWindow.popupHeight;
    int j = paramWindow.popupWidth;
    // showAsDropDown places the popup below the anchor, so shifting it up by popup height plus
    // anchor height puts it just above. For example, heights 200 and 50 give -250.
    int k = -i - paramView.getMeasuredHeight();
    // A popup 300 wide over an anchor 100 wide gives an x offset of (100 - 300) / 2 = -100.
    paramWindow.superShowAsDropDown(paramView, (paramView.getMeasuredWidth() - j) / 2, k);
    ImageRequestBuilder2.newInstance(paramWindow.context).setAutoPlayAnimations(true).setActualImageScaleType(2).setImageUri(paramWindow.imageUrl).display(paramWindow.pictureView);
  }

  public void show(View paramView)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(showStaticPart, this, this, paramView);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      Object[] arrayOfObject = { this, paramView, localJoinPoint };
      localTraceAspect.around(new AroundPreviewShow(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  // Rethrows any throwable unchecked, so the callers need no throws clause.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T
  {
    throw (T) paramThrowable;
  }

  /**
   * Static showAnchored cannot call super, so this instance method exposes
   * PopupWindow.showAsDropDown to it.
   */
  private void superShowAsDropDown(View paramView, int paramInt1, int paramInt2)
  {
    super.showAsDropDown(paramView, paramInt1, paramInt2);
  }
}
