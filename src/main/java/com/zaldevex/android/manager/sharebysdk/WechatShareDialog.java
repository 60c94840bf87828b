/*
 * A bottom sheet that offers WeChat friends, Moments and cancel. Callers must set the click
 * listeners before the view is created, because onCreateView copies their current values onto the
 * rows once. The dialog is created without a title, placed at the bottom of the screen with a
 * white, unpadded window, and stretched to screen width on each resume. Several lifecycle
 * overrides only forward their events to the analytics helper.
 */
package com.zaldevex.android.manager.sharebysdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.commonlib.utils.DensityUtils;

public class WechatShareDialog extends DialogFragment {
   private LinearLayout wechatLayout;
   private LinearLayout circleLayout;
   private TextView cancelText;
   private Context context;
   /**
    * Caller-supplied row actions; a null value leaves that row with no action when tapped.
    */
   private View.OnClickListener wechatListener;
   private View.OnClickListener circleListener;

   /**
    * Cancel handler; it dismisses the sheet, and the calls around it only record the click for
    * analytics.
    */
   private void onDismissClick(View view) {
      VdsAgent.lambdaOnClick(view);
      this.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
   }

   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
   }

   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.context = context;
   }

   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // A window feature must be requested before the dialog's
      // content is set.
      dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      return dialog;
   }

   /**
    * The width is reapplied on each resume, so the sheet refits the screen after returning to it.
    */
   public void onResume() {
      Window window = this.getDialog().getWindow();
      int screenWidth = DensityUtils.getScreenWidth(this.getContext());
      // The dialog spans the full screen width and wraps its content in height.
      window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
      super.onResume();
      SensorsDataAutoTrackHelper.trackFragmentResume(this);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dialog_wechat_share, container, false);
      this.wechatLayout = (LinearLayout)view.findViewById(R.id.wechat_layout);
      this.circleLayout = (LinearLayout)view.findViewById(R.id.circle_layout);
      this.cancelText = (TextView)view.findViewById(R.id.cancel_tv);
      // The listeners are read once here; calling the setters after the view exists does not
      // change the rows.
      this.wechatLayout.setOnClickListener(this.wechatListener);
      this.circleLayout.setOnClickListener(this.circleListener);
      this.cancelText.setOnClickListener(this::onDismissClick);
      Window window = this.getDialog().getWindow();
      // The sheet sits at the bottom of the screen.
      window.setGravity(Gravity.BOTTOM);
      window.setWindowAnimations(R.style.share_with_animate);
      // Clearing the decor padding lets the white sheet reach both screen edges.
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.getDecorView().setBackgroundColor(Color.WHITE);
      return view;
   }

   public void onDestroyView() {
      super.onDestroyView();
   }

   /**
    * This also sets the Moments listener, so call setCircleListener after this method to give
    * Moments a different action; in the reverse order that action is overwritten.
    */
   public void setWechatListener(View.OnClickListener listener) {
      this.wechatListener = listener;
      this.circleListener = listener;
   }

   public void setCircleListener(View.OnClickListener listener) {
      this.circleListener = listener;
   }
}
