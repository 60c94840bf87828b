/*
 * Connects SaveMyQRCodeActivity's fields to views found by id and sends clicks on the back, save
 * and share views to its onViewClicked. The constructor fills every view field and keeps the three
 * clickable views so their listeners can be removed later. unbind passes a closure built from this
 * binding and a join point to TraceAspect's around advice. clearReferences holds the reset steps:
 * it nulls the activity's view fields and detaches the three listeners.
 */
package com.zaldevex.android.manager.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.view.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaveMyQRCodeActivity_ViewBinding implements Unbinder {
  private SaveMyQRCodeActivity target;

  private View ivBackView;

  private View tvSavePagView;

  private View tvSharePagView;

  public SaveMyQRCodeActivity_ViewBinding(SaveMyQRCodeActivity target) {
    // This form searches the activity's whole window decor view, so it only works once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SaveMyQRCodeActivity_ViewBinding(final SaveMyQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so that a missing id produces an error
    // that points to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so the listener can be removed on unbind even after the target's field is nulled.
    ivBackView = view;
    // The debouncing listener ignores clicks that come too soon after one already handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked( p0);
      }
    });
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.tvZoName = Utils.findRequiredViewAsType(source, R.id.tv_zoName, "field 'tvZoName'", TextView.class);
    target.tvZoGroup = Utils.findRequiredViewAsType(source, R.id.tv_zoGroup, "field 'tvZoGroup'", TextView.class);
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.mCircleImageView, "field 'mCircleImageView'", CircleImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_pag, "field 'tvSavePag' and method 'onViewClicked'");
    target.tvSavePag = Utils.castView(view, R.id.tv_save_pag, "field 'tvSavePag'", TextView.class);
    tvSavePagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked( p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_pag, "field 'tvSharePag' and method 'onViewClicked'");
    target.tvSharePag = Utils.castView(view, R.id.tv_share_pag, "field 'tvSharePag'", TextView.class);
    tvSharePagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked( p0);
      }
    });
  }

  @Override
  public void unbind() {
    try {
      // Built from the static part that the static block prepares, so it is ready before any
      // instance exists.
      JoinPoint  jpv$thisJP =  Factory.makeJP(unbindPoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      aspect.around(new SaveMyQRCodeActivityViewBindingAspect(new Object[]{this,jpv$thisJP}).linkClosureAndJoinPoint(69648 ));
    } catch (Throwable throwable) {
      // Any Throwable from the advice, checked or not, is rethrown unchanged, although unbind
      // declares no checked exceptions.
      throw rethrow(throwable);
    }
  }
  /**
   * A second call fails: the first sets binding.target to null, and the next sees null and throws
   * IllegalStateException.
   */
  static final void clearReferences(      SaveMyQRCodeActivity_ViewBinding binding, JoinPoint  jpv$thisJP){
    SaveMyQRCodeActivity target = binding.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    binding.target = null;

    target.ivBack = null;
    target.mCommonTitle = null;
    target.tvZoName = null;
    target.tvZoGroup = null;
    target.mCircleImageView = null;
    target.tvDiscount = null;
    target.tvHint = null;
    target.ivQrCode = null;
    target.rlBackground = null;
    target.viewContent = null;
    target.tvSavePag = null;
    target.tvSharePag = null;

    // Listeners are removed through the saved references because the matching target fields were
    // nulled just above.
    binding.ivBackView.setOnClickListener(null);
    binding.ivBackView = null;
    binding.tvSavePagView.setOnClickListener(null);
    binding.tvSavePagView = null;
    binding.tvSharePagView.setOnClickListener(null);
    binding.tvSharePagView = null;
  }

  // 不经声明地重新抛出受检异常
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static JoinPoint.StaticPart unbindPoint = null;

  private static void initJoinPoints() { Factory factory = new Factory("SaveMyQRCodeActivity_ViewBinding.java", SaveMyQRCodeActivity_ViewBinding.class);
    // Describes unbind's execution as a static join point for the aspect.
    unbindPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.recommend.SaveMyQRCodeActivity_ViewBinding", "", "", "", "void"), 80);  }

  static {
    initJoinPoints();
  }
}
