/*
 * Connects LoginActivity's @BindView fields and its onViewClicked handler to the inflated layout.
 * The constructor looks up each view by id in a source view, which defaults to the window's decor
 * view. It assigns the views to the activity's fields and gives eleven of them a
 * DebouncingOnClickListener that forwards the click to onViewClicked. Each clickable view is also
 * kept in a field of its own so that unbind can remove its listener. unbind clears the activity's
 * fields and listeners and throws if it is called a second time.
 */
package com.gallera.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; null marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener.
   */
  private View view2131366098;

  private View view2131365767;

  private View view2131365192;

  private View view2131375886;

  private View view2131378157;

  private View view2131379680;

  private View view2131372937;

  private View view2131365749;

  private View view2131367164;

  private View view2131374761;

  private View view2131379567;

  /**
   * Binds against the whole window, so the activity's content view must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups fail fast: the findRequired helpers throw when an id is absent or a view has the wrong
   * type, using the third argument to name the field or method in the message.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_label, "field 'tvCityName'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to the field's type
    // and stored before its listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_login_icon, "field 'ivLoginIcon' and method 'onViewClicked'");
    target.ivLoginIcon = Utils.castView(view, R.id.iv_login_icon, "field 'ivLoginIcon'", ImageView.class);
    view2131366098 = view;
    // Every listener forwards to the same onViewClicked, which tells the views apart by id. The
    // debouncing base class ignores further clicks until a runnable it posts re-enables dispatch,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_account, "field 'ivClearAccount' and method 'onViewClicked'");
    target.ivClearAccount = Utils.castView(view, R.id.iv_clear_account, "field 'ivClearAccount'", ImageView.class);
    view2131365767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icon_login_password_display, "field 'iconLoginPasswordDisplay' and method 'onViewClicked'");
    target.iconLoginPasswordDisplay = Utils.castView(view, R.id.icon_login_password_display, "field 'iconLoginPasswordDisplay'", ImageView.class);
    view2131365192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131375886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shanghai_manager, "field 'tvShanghaiManager' and method 'onViewClicked'");
    target.tvShanghaiManager = Utils.castView(view, R.id.tv_shanghai_manager, "field 'tvShanghaiManager'", TextView.class);
    view2131378157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zaldevex_manager, "field 'tvZaldevexManager' and method 'onViewClicked'");
    target.tvZaldevexManager = Utils.castView(view, R.id.tv_zaldevex_manager, "field 'tvZaldevexManager'", TextView.class);
    view2131379680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beijing_manager, "field 'tvBeijingManager' and method 'onViewClicked'");
    target.tvBeijingManager = Utils.castView(view, R.id.tv_beijing_manager, "field 'tvBeijingManager'", TextView.class);
    view2131372937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_xieyi, "field 'mIvCheckXieyi' and method 'onViewClicked'");
    target.mIvCheckXieyi = Utils.castView(view, R.id.iv_check_xieyi, "field 'mIvCheckXieyi'", ImageView.class);
    view2131365749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The carousel only needs a field; it gets no click binding.
    target.mRvLunbotu = Utils.findRequiredViewAsType(source, R.id.rv_lunbotu, "field 'mRvLunbotu'", RecyclerView.class);
    // These three views are click targets only, with no activity field, so only the listener and
    // the local reference are kept.
    view = Utils.findRequiredView(source, R.id.on_view_clicked_5, "method 'onViewClicked'");
    view2131367164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_view_clicked_23, "method 'onViewClicked'");
    view2131374761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_view_clicked_40, "method 'onViewClicked'");
    view2131379567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases in a fixed order: mark the binding cleared, null each activity field, then detach
   * each listener and drop its view reference.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
    target.ivLoginIcon = null;
    target.tvWelcome = null;
    target.etLoginName = null;
    target.ivClearAccount = null;
    target.etPassWord = null;
    target.iconLoginPasswordDisplay = null;
    target.tvLogin = null;
    target.tvShanghaiManager = null;
    target.tvZaldevexManager = null;
    target.tvBeijingManager = null;
    target.mIvCheckXieyi = null;
    target.mRvLunbotu = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the final
    // target parameter.
    view2131366098.setOnClickListener(null);
    view2131366098 = null;
    view2131365767.setOnClickListener(null);
    view2131365767 = null;
    view2131365192.setOnClickListener(null);
    view2131365192 = null;
    view2131375886.setOnClickListener(null);
    view2131375886 = null;
    view2131378157.setOnClickListener(null);
    view2131378157 = null;
    view2131379680.setOnClickListener(null);
    view2131379680 = null;
    view2131372937.setOnClickListener(null);
    view2131372937 = null;
    view2131365749.setOnClickListener(null);
    view2131365749 = null;
    view2131367164.setOnClickListener(null);
    view2131367164 = null;
    view2131374761.setOnClickListener(null);
    view2131374761 = null;
    view2131379567.setOnClickListener(null);
    view2131379567 = null;
  }
}
