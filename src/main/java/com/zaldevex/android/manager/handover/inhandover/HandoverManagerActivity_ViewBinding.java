/*
 * Binds a HandoverManagerActivity's search row and empty-state text by view id, sends the search
 * row's clicks to onViewClicked, and undoes both on unbind. The clickable view is kept in
 * rlSearchView so that releaseBindings can detach its listener, which holds the activity. unbind
 * does not clear anything itself; it passes this binding and a fresh join point to TraceAspect's
 * around advice.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HandoverManagerActivity_ViewBinding implements Unbinder {
  private HandoverManagerActivity target;

  /**
   * Kept only so the click listener can be removed during release.
   */
  private View rlSearchView;

  /**
   * Static part for the execution of unbind. It is assigned once, in the static block at the end
   * of the class.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  private static void ajc$preClinit() {
    Factory factory = new Factory("HandoverManagerActivity_ViewBinding.java",
        HandoverManagerActivity_ViewBinding.class);

    ajc$tjp_0 = factory. makeSJP("method-execution", factory. makeMethodSig("1", "unbind",
            "com.zaldevex.android.manager.handover.inhandover.HandoverManagerActivity_ViewBinding",
            "", "", "",
            "void"), 46);
  }

  public HandoverManagerActivity_ViewBinding(HandoverManagerActivity target) {
    // Uses the decor view as root, so the activity's layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public HandoverManagerActivity_ViewBinding(final HandoverManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing rl_search view reports
    // both of them.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so onViewClicked runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'noData'", TextView.class);
  }

  static final void releaseBindings(HandoverManagerActivity_ViewBinding target, JoinPoint ajc$this) {
    HandoverManagerActivity target_ = target.target;
    if (target_ == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second call fail at the check above.
    target.target = null;

    target_.rlSearch = null;
    target_.noData = null;

    // Detaching the listener drops the anonymous class's reference to the activity. It must happen
    // before rlSearchView is nulled.
    target.rlSearchView.setOnClickListener(null);
    target.rlSearchView = null;
  }

  @Override
  public void unbind() {
    try {
      JoinPoint ajc$tjp_0 = Factory.makeJP(HandoverManagerActivity_ViewBinding.ajc$tjp_0,this,this);
      TraceAspect aspectOf = TraceAspect.aspectOf();

      Object[] args = new Object[] {this, ajc$tjp_0};
      // The closure state is this binding followed by the join point.
      aspectOf.around(new HandoverManagerBindingVoidAdvice(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /** Rethrows any throwable unchecked, without wrapping it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast converts nothing, so the caller sees the throwable's own type.
    throw (T) thrown;
  }

  static
  {
    // Assigns ajc$tjp_0 after its null initializer has run.
    ajc$preClinit();
  }
}
