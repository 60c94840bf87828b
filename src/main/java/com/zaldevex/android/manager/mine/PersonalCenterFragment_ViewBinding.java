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
   * Join point descriptor for unbind. The static initializer fills it once, before any instance
   * exists, and unbind reads it on every call.
   */
  private static JoinPoint.StaticPart unbindStaticPart = null;

  /**
   * This is non-null only between construction and clearFields. A null value marks the bindings as
   * already cleared.
   */
  private PersonalCenterFragment target;

  /**
   * These are the uncast views that carry click listeners. They are kept apart from the target's
   * fields so clearFields can still detach the listeners after those fields are nulled.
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
    // This must run at class load so unbindStaticPart is set before the first unbind.
    initStaticParts();
  }

  /**
   * This is the unbind body. The binding is marked cleared first, then the fragment's view
   * references are dropped, then the listeners are detached. A second call throws instead of
   * touching fields that are already null.
   */
  static final void clearFields(PersonalCenterFragment_ViewBinding binding, JoinPoint joinPoint){
    PersonalCenterFragment target = binding.target;
    // A repeated unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    binding.target = null;

    // This drops the fragment's references to its views so the fragment no longer holds the view
    // hierarchy after unbinding.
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

    // Listeners are removed through the binding's own copies, since the matching target fields are
    // already null. Clearing them also releases the anonymous listeners, which hold the target.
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
   * Every lookup is required. A missing id or a view of the wrong type throws at once, and the
   * quoted description names the field in the error. Clickable views are found as plain views,
   * cast for the field, kept for later removal, then given a listener.
   */
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // ivHead is bound without a listener. Only ivHeadPic reacts to clicks.
    view = Utils.findRequiredView(source, 2131365940, "field \'ivHead\'");
    target.ivHead = Utils.castView(view, 2131365940, "field \'ivHead\'", ImageView.class);
    view = Utils.findRequiredView(source, 2131365950, "field \'ivHeadPic\' and method \'onViewClicked\'");
    target.ivHeadPic = Utils.castView(view, 2131365950, "field \'ivHeadPic\'", CircleImageView.class);
    ivHeadPicView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share onViewClicked, so the fragment must tell them apart by the id
        // of v.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, 2131376295, "field \'tvName\'", TextView.class);
    view = Utils.findRequiredView(source, 2131367491, "field \'llMedal\' and method \'onViewClicked\'");
    target.llMedal = Utils.castView(view, 2131367491, "field \'llMedal\'", LinearLayout.class);
    llMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPost = Utils.findRequiredViewAsType(source, 2131377075, "field \'tvPost\'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, 2131374908, "field \'tvGroup\'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, 2131377330, "field \'tvRank\'", TextView.class);
    target.tvRankValue = Utils.findRequiredViewAsType(source, 2131377363, "field \'tvRankValue\'", TextView.class);
    target.tvPerformance = Utils.findRequiredViewAsType(source, 2131376926, "field \'tvPerformance\'", TextView.class);
    target.tvPerformanceValue = Utils.findRequiredViewAsType(source, 2131376933, "field \'tvPerformanceValue\'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, 2131377081, "field \'tvPraise\'", TextView.class);
    target.tvPraiseValue = Utils.findRequiredViewAsType(source, 2131377082, "field \'tvPraiseValue\'", TextView.class);
    target.tvZm = Utils.findRequiredViewAsType(source, 2131379692, "field \'tvZm\'", TextView.class);
    target.tvZmValue = Utils.findRequiredViewAsType(source, 2131379693, "field \'tvZmValue\'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, 2131370447, "field \'rvContent\'", RecyclerView.class);
    target.llMineFrament = Utils.findRequiredViewAsType(source, 2131367500, "field \'llMineFrament\'", RelativeLayout.class);
    // This is kept as a plain View, so no cast is done and any view type is accepted under this
    // id.
    target.vBgTop = Utils.findRequiredView(source, 2131379880, "field \'vBgTop\'");
    view = Utils.findRequiredView(source, 2131372872, "field \'tvBangbang\' and method \'onViewClicked\'");
    target.tvBangbang = Utils.castView(view, 2131372872, "field \'tvBangbang\'", TextView.class);
    tvBangbangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLineBang = Utils.findRequiredView(source, 2131379993, "field \'vLineBang\'");
    view = Utils.findRequiredView(source, 2131379713, "field \'mTvGuanJiaShuo\' and method \'onViewClicked\'");
    target.mTvGuanJiaShuo = Utils.castView(view, 2131379713, "field \'mTvGuanJiaShuo\'", TextView.class);
    mTvGuanJiaShuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVLineGuanJiaShuo = Utils.findRequiredView(source, 2131380151, "field \'mVLineGuanJiaShuo\'");
    view = Utils.findRequiredView(source, 2131379714, "field \'mTvZryuToolBox\' and method \'onViewClicked\'");
    target.mTvZryuToolBox = Utils.castView(view, 2131379714, "field \'mTvZryuToolBox\'", TextView.class);
    mTvZryuToolBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVLineZryuToolBox = Utils.findRequiredView(source, 2131380152, "field \'mVLineZryuToolBox\'");
    view = Utils.findRequiredView(source, 2131376021, "field \'tvManagerPoint\' and method \'onViewClicked\'");
    target.tvManagerPoint = Utils.castView(view, 2131376021, "field \'tvManagerPoint\'", TextView.class);
    tvManagerPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLinePoint = Utils.findRequiredView(source, 2131380015, "field \'vLinePoint\'");
    view = Utils.findRequiredView(source, 2131376953, "field \'tvPersonnelService\' and method \'onViewClicked\'");
    target.tvPersonnelService = Utils.castView(view, 2131376953, "field \'tvPersonnelService\'", TextView.class);
    tvPersonnelServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLinePersonnelService = Utils.findRequiredView(source, 2131380013, "field \'vLinePersonnelService\'");
    view = Utils.findRequiredView(source, 2131379360, "field \'tvUserback\' and method \'onViewClicked\'");
    target.tvUserback = Utils.castView(view, 2131379360, "field \'tvUserback\'", TextView.class);
    tvUserbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLineUserback = Utils.findRequiredView(source, 2131380031, "field \'vLineUserback\'");
    view = Utils.findRequiredView(source, 2131379263, "field \'tvUpdate\' and method \'onViewClicked\'");
    target.tvUpdate = Utils.castView(view, 2131379263, "field \'tvUpdate\'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLineUpdate = Utils.findRequiredView(source, 2131380030, "field \'vLineUpdate\'");
    view = Utils.findRequiredView(source, 2131377849, "field \'tvRolechange\' and method \'onViewClicked\'");
    target.tvRolechange = Utils.castView(view, 2131377849, "field \'tvRolechange\'", TextView.class);
    tvRolechangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLineRolechange = Utils.findRequiredView(source, 2131380023, "field \'vLineRolechange\'");
    view = Utils.findRequiredView(source, 2131374458, "field \'tvExit\' and method \'onViewClicked\'");
    target.tvExit = Utils.castView(view, 2131374458, "field \'tvExit\'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTopOperation = Utils.findRequiredViewAsType(source, 2131367909, "field \'llTopOperation\'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, 2131379404, "field \'tvVersion\'", TextView.class);
    view = Utils.findRequiredView(source, 2131367621, "field \'llPerformance\' and method \'onViewClicked\'");
    target.llPerformance = Utils.castView(view, 2131367621, "field \'llPerformance\'", LinearLayout.class);
    llPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131367989, "field \'llZm\' and method \'onViewClicked\'");
    target.llZm = Utils.castView(view, 2131367989, "field \'llZm\'", LinearLayout.class);
    llZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131369905, "field \'rlMsg\' and method \'onViewClicked\'");
    target.rlMsg = Utils.castView(view, 2131369905, "field \'rlMsg\'", RelativeLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131366119, "field \'ivMedalArrow\' and method \'onViewClicked\'");
    target.ivMedalArrow = Utils.castView(view, 2131366119, "field \'ivMedalArrow\'", ImageView.class);
    ivMedalArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMsgs = Utils.findRequiredViewAsType(source, 2131376245, "field \'tvMsgs\'", TextView.class);
    view = Utils.findRequiredView(source, 2131379711, "field \'mZraSelectRole\' and method \'onViewClicked\'");
    target.mZraSelectRole = Utils.castView(view, 2131379711, "field \'mZraSelectRole\'", TextView.class);
    mZraSelectRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last views are bound as plain View or TextView with no click handling.
    target.mViewToolbarPlaceholder = Utils.findRequiredView(source, 2131380468, "field \'mViewToolbarPlaceholder\'");
    target.mTvMineTitle = Utils.findRequiredViewAsType(source, 2131376101, "field \'mTvMineTitle\'", TextView.class);
    target.mViewNewVersionTag = Utils.findRequiredView(source, 2131380043, "field \'mViewNewVersionTag\'");
    target.mTest = Utils.findRequiredView(source, 2131380457, "field \'mTest\'");
  }

  @Override
  public void unbind() {
    try {
      JoinPoint joinPoint = Factory.makeJP(unbindStaticPart, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, joinPoint};
      // 解绑逻辑经由切面执行
      aspect.around(new PersonalCenterBindingInvoker(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any Throwable, checked or not, leaves unbind unchanged and unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  // 不声明受检异常地重新抛出
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable propagates. The RuntimeException
    // return type only lets callers write "throw".
    throw (T) thrown;
  }

  private static void initStaticParts() {
    Factory factory = new Factory("PersonalCenterFragment_ViewBinding.java", PersonalCenterFragment_ViewBinding.class);
    // The signature strings must match unbind: modifier "1" is public, no parameters, returns
    // void.
    unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.mine.PersonalCenterFragment_ViewBinding", "", "", "", "void"), 239);
  }
}
