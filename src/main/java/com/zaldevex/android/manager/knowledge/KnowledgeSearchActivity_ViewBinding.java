/*
 * Binds the views of a KnowledgeSearchActivity layout into the activity's fields and routes clicks
 * on five of them to target.onViewClicked, keeping its own reference to those five. unbind hands
 * the release to TraceAspect's around advice through a KnowledgeSearchBindingInvoker closure
 * holding this binding and a join point; clearBindings does the release and fails if it has
 * already run.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KnowledgeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by clearBindings, which is how a second clear is detected.
   */
  private KnowledgeSearchActivity target;

  /**
   * Held only so clearBindings can detach the click listener; the other four view fields below
   * serve the same purpose.
   */
  private View tvCancelView;

  private View tvClearDataView;

  private View tvInvalidView;

  private View ivChangeDataView;

  private View tvChangeDataView;

  public KnowledgeSearchActivity_ViewBinding(KnowledgeSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeSearchActivity_ViewBinding(final KnowledgeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is absent or the view has another type; the
    // quoted description names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // All five debounced listeners call the same onViewClicked, so that method has to tell the
    // views apart by the one it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoryText = Utils.findRequiredViewAsType(source, R.id.tv_history_text, "field 'tvHistoryText'", TextView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", NoScrollListview.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_data, "field 'tvClearData' and method 'onViewClicked'");
    target.tvClearData = Utils.castView(view, R.id.tv_clear_data, "field 'tvClearData'", TextView.class);
    tvClearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.lvQuestion = Utils.findRequiredViewAsType(source, R.id.lv_question, "field 'lvQuestion'", NoScrollListview.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invalid, "field 'tvInvalid' and method 'onViewClicked'");
    target.tvInvalid = Utils.castView(view, R.id.tv_invalid, "field 'tvInvalid'", TextView.class);
    tvInvalidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlInvalid = Utils.findRequiredViewAsType(source, R.id.rl_invalid, "field 'rlInvalid'", RelativeLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_data, "field 'ivChangeData' and method 'onViewClicked'");
    target.ivChangeData = Utils.castView(view, R.id.iv_change_data, "field 'ivChangeData'", ImageView.class);
    ivChangeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_data, "field 'tvChangeData' and method 'onViewClicked'");
    target.tvChangeData = Utils.castView(view, R.id.tv_change_data, "field 'tvChangeData'", TextView.class);
    tvChangeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before anything else so a repeat call trips the IllegalStateException, then
   * nulls the thirteen view fields on the activity and detaches and drops the five click
   * listeners.
   */
  static final void clearBindings(KnowledgeSearchActivity_ViewBinding binding, JoinPoint joinPoint) {
    KnowledgeSearchActivity target = binding.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    binding.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.tvHistoryText = null;
    target.lvHistory = null;
    target.tvClearData = null;
    target.tvNoData = null;
    target.lvQuestion = null;
    target.tvText1 = null;
    target.tvInvalid = null;
    target.rlInvalid = null;
    target.sv = null;
    target.ivChangeData = null;
    target.tvChangeData = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from its views; each listener is removed before its reference is nulled.
    binding.tvCancelView.setOnClickListener(null);
    binding.tvCancelView = null;

    binding.tvClearDataView.setOnClickListener(null);
    binding.tvClearDataView = null;

    binding.tvInvalidView.setOnClickListener(null);
    binding.tvInvalidView = null;

    binding.ivChangeDataView.setOnClickListener(null);
    binding.ivChangeDataView = null;

    binding.tvChangeDataView.setOnClickListener(null);
    binding.tvChangeDataView = null;
  }

  /**
   * Static description of unbind's execution shared by every instance; null until initStaticPart
   * runs.
   */
  private static JoinPoint.StaticPart unbindJoinPoint = null;
  private static void initStaticPart() {
    // makeMethodSig describes unbind of this class with no parameters and a void return.
    Factory proxyFactory = new Factory("KnowledgeSearchActivity_ViewBinding.java", KnowledgeSearchActivity_ViewBinding.class);
    unbindJoinPoint = proxyFactory.makeSJP("method-execution", proxyFactory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.knowledge.KnowledgeSearchActivity_ViewBinding", "", "", "", "void"), 101);
  }

  @Override
  public void unbind() {
    try {
      // A fresh join point per call pairs the static part with this binding as both this and
      // target.
      JoinPoint joinPoint = Factory.makeJP(unbindJoinPoint, this, this);
      // The closure state holds this binding then the join point, the same pair clearBindings
      // takes.
      com.zaldevex.TraceAspect.aspectOf().around(new KnowledgeSearchBindingInvoker(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable t) {
      // Passing the caught Throwable through rethrow lets checked throwables from the advice leave
      // unbind unchanged although unbind declares none.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is wrapped; the RuntimeException return
    // type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }

  static {
    // Class initialization runs this before any instance exists, so unbind finds the static part
    // already set.
    initStaticPart();
  }
}
