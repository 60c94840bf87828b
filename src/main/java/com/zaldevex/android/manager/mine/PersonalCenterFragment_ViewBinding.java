/*
 * Connects the personal-center fragment's fields to views in an inflated layout and later
 * disconnects them. The constructor looks up each view by id and casts it to the field's type. For
 * sixteen clickable views it also keeps a private reference and installs a debounced listener that
 * forwards every tap to the fragment's single onViewClicked(View). unbind builds a join point from
 * the static part prepared in the static initializer and hands a closure over this binding to
 * TraceAspect.around. clearFields nulls target first, so a binding can be torn down only once.
 */
package com.zaldevex.android.manager.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 个人中心页面
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Describes the execution of unbind for the join point built on each call. initStaticParts
   * assigns it once from the static initializer, so it is non-null before any instance exists.
   */
  private static JoinPoint.StaticPart unbindStaticPart = null;

  /**
   * The fragment whose fields are filled in. It also marks the cleared state: clearFields sets it
   * to null and refuses to run again once it is null.
   */
  private PersonalCenterFragment target;

  /**
   * The same view as target.ivHeadPic, kept here so clearFields can still remove its click
   * listener after the fragment's field has been nulled. The fifteen other View fields below
   * follow the same rule for their clickable views.
   */
  private View ivHeadPicView;

  private View llMedalView;

  private View tvBangbangView;

  private View mTvGuanJiaShuoView;

  private View mTvZryuToolBoxView;

  private View tvManagerPointView;

  private View tvPersonnelServiceView;

  private View tvUserbackView;

  private View tvUpdateView;

  private View tvRolechangeView;

  private View tvExitView;

  private View llPerformanceView;

  private View llZmView;

  private View rlMsgView;

  private View ivMedalArrowView;

  private View mZraSelectRoleView;

  static {
    // Runs once during class initialization, before any instance can call unbind and read
    // unbindStaticPart.
    initStaticParts();
  }

  /**
   * The target is read and detached first, so a second call sees null and throws
   * IllegalStateException instead of touching the views twice. Its two parameters match the array
   * {this, joinPoint} that unbind packs for the aspect.
   */
  static final void clearFields(PersonalCenterFragment_ViewBinding binding, JoinPoint joinPoint){
    PersonalCenterFragment target = binding.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    binding.target = null;

    // Drops every view reference the fragment holds, including the non-clickable ones, so the
    // fragment no longer pins the view hierarchy once it is unbound.
    target.ivHead = null;
    target.ivHeadPic = null;
    target.tvName = null;
    target.llMedal = null;
    target.tvPost = null;
    target.tvGroup = null;
    target.tvRank = null;
    target.tvRankValue = null;
    target.tvPerformance = null;
    target.tvPerformanceValue = null;
    target.tvPraise = null;
    target.tvPraiseValue = null;
    target.tvZm = null;
    target.tvZmValue = null;
    target.rvContent = null;
    target.llMineFrament = null;
    target.vBgTop = null;
    target.tvBangbang = null;
    target.vLineBang = null;
    target.mTvGuanJiaShuo = null;
    target.mVLineGuanJiaShuo = null;
    target.mTvZryuToolBox = null;
    target.mVLineZryuToolBox = null;
    target.tvManagerPoint = null;
    target.vLinePoint = null;
    target.tvPersonnelService = null;
    target.vLinePersonnelService = null;
    target.tvUserback = null;
    target.vLineUserback = null;
    target.tvUpdate = null;
    target.vLineUpdate = null;
    target.tvRolechange = null;
    target.vLineRolechange = null;
    target.tvExit = null;
    target.llTopOperation = null;
    target.tvVersion = null;
    target.llPerformance = null;
    target.llZm = null;
    target.rlMsg = null;
    target.ivMedalArrow = null;
    target.tvMsgs = null;
    target.mZraSelectRole = null;
    target.mViewToolbarPlaceholder = null;
    target.mTvMineTitle = null;
    target.mViewNewVersionTag = null;
    target.mTest = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the fragment, so a view that outlived the binding would otherwise still call onViewClicked
    // on it.
    binding.ivHeadPicView.setOnClickListener(null);
    binding.ivHeadPicView = null;
    binding.llMedalView.setOnClickListener(null);
    binding.llMedalView = null;
    binding.tvBangbangView.setOnClickListener(null);
    binding.tvBangbangView = null;
    binding.mTvGuanJiaShuoView.setOnClickListener(null);
    binding.mTvGuanJiaShuoView = null;
    binding.mTvZryuToolBoxView.setOnClickListener(null);
    binding.mTvZryuToolBoxView = null;
    binding.tvManagerPointView.setOnClickListener(null);
    binding.tvManagerPointView = null;
    binding.tvPersonnelServiceView.setOnClickListener(null);
    binding.tvPersonnelServiceView = null;
    binding.tvUserbackView.setOnClickListener(null);
    binding.tvUserbackView = null;
    binding.tvUpdateView.setOnClickListener(null);
    binding.tvUpdateView = null;
    binding.tvRolechangeView.setOnClickListener(null);
    binding.tvRolechangeView = null;
    binding.tvExitView.setOnClickListener(null);
    binding.tvExitView = null;
    binding.llPerformanceView.setOnClickListener(null);
    binding.llPerformanceView = null;
    binding.llZmView.setOnClickListener(null);
    binding.llZmView = null;
    binding.rlMsgView.setOnClickListener(null);
    binding.rlMsgView = null;
    binding.ivMedalArrowView.setOnClickListener(null);
    binding.ivMedalArrowView = null;
    binding.mZraSelectRoleView.setOnClickListener(null);
    binding.mZraSelectRoleView = null;
  }

  /**
   * Binds in a fixed order against source, the root of the inflated layout. Each lookup throws if
   * the id is missing or the view has the wrong class, and the quoted description names the field
   * in that error. A layout change therefore fails here rather than later with a
   * NullPointerException. Binding stops at the first failure, so the fields after it stay unset.
   */
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // Uses a two-step pattern: findRequiredView returns a plain View, then castView checks it
    // against ImageView. The description given to castView names only the field, while the one
    // given to findRequiredView may also name the click method.
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_3, "field \'ivHead\'");
    target.ivHead = Utils.castView(view, R.id.personal_center_fragment_id_3, "field \'ivHead\'", ImageView.class);
    // Clickable views keep the uncast View in view so it can be stored in ivHeadPicView and given
    // a listener after the cast.
    view = Utils.findRequiredView(source, R.id.iv_head_pic, "field \'ivHeadPic\' and method \'onViewClicked\'");
    target.ivHeadPic = Utils.castView(view, R.id.iv_head_pic, "field \'ivHeadPic\'", CircleImageView.class);
    ivHeadPicView = view;
    // ButterKnife's debounce drops further clicks, on this or any other debounced view, until a
    // runnable posted to the main thread re-enables them. A rapid double tap therefore reaches
    // onViewClicked once. The fragment must tell the sixteen sources apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling use findRequiredViewAsType, which finds and casts in one
    // call, and the binding does not remember them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field \'tvName\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_6, "field \'llMedal\' and method \'onViewClicked\'");
    target.llMedal = Utils.castView(view, R.id.personal_center_fragment_id_6, "field \'llMedal\'", LinearLayout.class);
    llMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_21, "field \'tvPost\'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_14, "field \'tvGroup\'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_24, "field \'tvRank\'", TextView.class);
    target.tvRankValue = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_25, "field \'tvRankValue\'", TextView.class);
    target.tvPerformance = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_18, "field \'tvPerformance\'", TextView.class);
    target.tvPerformanceValue = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_19, "field \'tvPerformanceValue\'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_22, "field \'tvPraise\'", TextView.class);
    target.tvPraiseValue = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_23, "field \'tvPraiseValue\'", TextView.class);
    target.tvZm = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_29, "field \'tvZm\'", TextView.class);
    target.tvZmValue = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_30, "field \'tvZmValue\'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field \'rvContent\'", RecyclerView.class);
    target.llMineFrament = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_7, "field \'llMineFrament\'", RelativeLayout.class);
    // vBgTop is kept as a plain View, so findRequiredView alone is enough and no type check is
    // made.
    target.vBgTop = Utils.findRequiredView(source, R.id.personal_center_fragment_id_34, "field \'vBgTop\'");
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_12, "field \'tvBangbang\' and method \'onViewClicked\'");
    target.tvBangbang = Utils.castView(view, R.id.personal_center_fragment_id_12, "field \'tvBangbang\'", TextView.class);
    tvBangbangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLineBang = Utils.findRequiredView(source, R.id.personal_center_fragment_id_35, "field \'vLineBang\'");
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_32, "field \'mTvGuanJiaShuo\' and method \'onViewClicked\'");
    target.mTvGuanJiaShuo = Utils.castView(view, R.id.personal_center_fragment_id_32, "field \'mTvGuanJiaShuo\'", TextView.class);
    mTvGuanJiaShuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVLineGuanJiaShuo = Utils.findRequiredView(source, R.id.personal_center_fragment_id_42, "field \'mVLineGuanJiaShuo\'");
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_33, "field \'mTvZryuToolBox\' and method \'onViewClicked\'");
    target.mTvZryuToolBox = Utils.castView(view, R.id.personal_center_fragment_id_33, "field \'mTvZryuToolBox\'", TextView.class);
    mTvZryuToolBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVLineZryuToolBox = Utils.findRequiredView(source, R.id.personal_center_fragment_id_43, "field \'mVLineZryuToolBox\'");
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_15, "field \'tvManagerPoint\' and method \'onViewClicked\'");
    target.tvManagerPoint = Utils.castView(view, R.id.personal_center_fragment_id_15, "field \'tvManagerPoint\'", TextView.class);
    tvManagerPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLinePoint = Utils.findRequiredView(source, R.id.personal_center_fragment_id_37, "field \'vLinePoint\'");
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_20, "field \'tvPersonnelService\' and method \'onViewClicked\'");
    target.tvPersonnelService = Utils.castView(view, R.id.personal_center_fragment_id_20, "field \'tvPersonnelService\'", TextView.class);
    tvPersonnelServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLinePersonnelService = Utils.findRequiredView(source, R.id.personal_center_fragment_id_36, "field \'vLinePersonnelService\'");
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_28, "field \'tvUserback\' and method \'onViewClicked\'");
    target.tvUserback = Utils.castView(view, R.id.personal_center_fragment_id_28, "field \'tvUserback\'", TextView.class);
    tvUserbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLineUserback = Utils.findRequiredView(source, R.id.personal_center_fragment_id_40, "field \'vLineUserback\'");
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_27, "field \'tvUpdate\' and method \'onViewClicked\'");
    target.tvUpdate = Utils.castView(view, R.id.personal_center_fragment_id_27, "field \'tvUpdate\'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLineUpdate = Utils.findRequiredView(source, R.id.personal_center_fragment_id_39, "field \'vLineUpdate\'");
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_26, "field \'tvRolechange\' and method \'onViewClicked\'");
    target.tvRolechange = Utils.castView(view, R.id.personal_center_fragment_id_26, "field \'tvRolechange\'", TextView.class);
    tvRolechangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLineRolechange = Utils.findRequiredView(source, R.id.personal_center_fragment_id_38, "field \'vLineRolechange\'");
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_13, "field \'tvExit\' and method \'onViewClicked\'");
    target.tvExit = Utils.castView(view, R.id.personal_center_fragment_id_13, "field \'tvExit\'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTopOperation = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_9, "field \'llTopOperation\'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field \'tvVersion\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_8, "field \'llPerformance\' and method \'onViewClicked\'");
    target.llPerformance = Utils.castView(view, R.id.personal_center_fragment_id_8, "field \'llPerformance\'", LinearLayout.class);
    llPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_10, "field \'llZm\' and method \'onViewClicked\'");
    target.llZm = Utils.castView(view, R.id.personal_center_fragment_id_10, "field \'llZm\'", LinearLayout.class);
    llZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_11, "field \'rlMsg\' and method \'onViewClicked\'");
    target.rlMsg = Utils.castView(view, R.id.personal_center_fragment_id_11, "field \'rlMsg\'", RelativeLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_4, "field \'ivMedalArrow\' and method \'onViewClicked\'");
    target.ivMedalArrow = Utils.castView(view, R.id.personal_center_fragment_id_4, "field \'ivMedalArrow\'", ImageView.class);
    ivMedalArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMsgs = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_17, "field \'tvMsgs\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_center_fragment_id_31, "field \'mZraSelectRole\' and method \'onViewClicked\'");
    target.mZraSelectRole = Utils.castView(view, R.id.personal_center_fragment_id_31, "field \'mZraSelectRole\'", TextView.class);
    mZraSelectRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewToolbarPlaceholder = Utils.findRequiredView(source, R.id.personal_center_fragment_id_45, "field \'mViewToolbarPlaceholder\'");
    target.mTvMineTitle = Utils.findRequiredViewAsType(source, R.id.personal_center_fragment_id_16, "field \'mTvMineTitle\'", TextView.class);
    target.mViewNewVersionTag = Utils.findRequiredView(source, R.id.personal_center_fragment_id_41, "field \'mViewNewVersionTag\'");
    target.mTest = Utils.findRequiredView(source, R.id.personal_center_fragment_id_44, "field \'mTest\'");
  }

  /**
   * Builds a fresh join point for this call from unbindStaticPart and packs this binding and the
   * join point into the argument array. TraceAspect.around then runs the closure, so whatever
   * unbinding occurs runs inside the aspect's advice. Any Throwable raised along that chain is
   * rethrown unchanged through sneakyThrow, so callers see the original exception type rather than
   * a wrapper.
   */
  @Override
  public void unbind() {
    try {
      JoinPoint joinPoint = Factory.makeJP(unbindStaticPart, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, joinPoint};
      // 解绑逻辑经由切面执行
      aspect.around(new PersonalCenterBindingInvoker(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // sneakyThrow never returns; the throw keyword here only tells the compiler that this path
      // ends.
      throw sneakyThrow(throwable);
    }
  }

  // 不声明受检异常地重新抛出
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the erased type T is not checked at run time, so thrown leaves unchanged,
    // whether checked or not. The RuntimeException return type exists only so callers can write
    // throw sneakyThrow(...).
    throw (T) thrown;
  }

  /**
   * The Factory records the file name and class. makeSJP describes a method-execution of unbind
   * with modifier string "1" (java.lang.reflect.Modifier.PUBLIC), no parameter types or names, no
   * declared exceptions and a void return, matching unbind's declaration.
   */
  private static void initStaticParts() {
    Factory factory = new Factory("PersonalCenterFragment_ViewBinding.java", PersonalCenterFragment_ViewBinding.class);
    unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.mine.PersonalCenterFragment_ViewBinding", "", "", "", "void"), 239);
  }
}
