/*
 * Connects ConfigOrderActivity's fields to the views in its layout and routes clicks on three
 * title views to onViewClicked. The constructor looks up each required view under the given root,
 * casts it and assigns it to the target. It also keeps the three clickable views so unbind can
 * later detach their listeners. unbind clears every assigned field and listener and can run only
 * once.
 */
package com.garbevia.configorder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbevia.R;

public class ConfigOrderActivity_ViewBinding implements Unbinder {
  private ConfigOrderActivity target;

  private View leftButtonView;

  private View middleTitleView;

  private View rightButtonView;

  public ConfigOrderActivity_ViewBinding(ConfigOrderActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public ConfigOrderActivity_ViewBinding(final ConfigOrderActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout lacks this view or it has the wrong type.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'mLeftButton' and method 'onViewClicked'");
    target.mLeftButton = Utils.castView(view, R.id.left_button, "field 'mLeftButton'", ImageView.class);
    leftButtonView = view;
    // The debouncing listener drops repeated rapid clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.middle_title, "field 'middleTitle' and method 'onViewClicked'");
    target.middleTitle = Utils.castView(view, R.id.middle_title, "field 'middleTitle'", TextView.class);
    middleTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightButton' and method 'onViewClicked'");
    target.mRightButton = Utils.castView(view, R.id.right_button, "field 'mRightButton'", ImageView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only assigned; they get no click handling here.
    target.rlRootTitle = Utils.findRequiredViewAsType(source, R.id.rl_root_title, "field 'rlRootTitle'", RelativeLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mTypeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'mTypeList'", ListView.class);
    target.popView = Utils.findRequiredViewAsType(source, R.id.pop_view, "field 'popView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfigOrderActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.middleTitle = null;
    target.mRightButton = null;
    target.rlRootTitle = null;
    target.mContainer = null;
    target.mTypeList = null;
    target.popView = null;

    // Removing the listeners lets the views stop holding references back to the activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    middleTitleView.setOnClickListener(null);
    middleTitleView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
