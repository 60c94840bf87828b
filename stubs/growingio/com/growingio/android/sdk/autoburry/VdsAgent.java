// Stand-in for GrowingIO 2.x auto-track agent (com.growingio.android.sdk.autoburry.VdsAgent): the injected hooks track nothing; the show* hooks still show what the replaced call showed.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

public class VdsAgent {

    public static void onClick(Object listener, Object view) {
    }

    public static void onClick(Object listener, Object dialog, int which) {
    }

    public static void lambdaOnClick(Object view) {
    }

    public static void onItemClick(Object listener, Object parent, Object view, int position, long id) {
    }

    public static void lambdaOnItemClick(Object parent, Object view, int position, long id) {
    }

    public static void onCheckedChanged(Object listener, Object button, boolean checked) {
    }

    public static void onCheckedChanged(Object listener, Object group, int checkedId) {
    }

    public static void lambdaOnCheckedChangeRadioGroup(Object group, int checkedId) {
    }

    public static void lambdaOnCheckedChangedCompoundButton(Object button, boolean checked) {
    }

    public static void onFocusChange(Object listener, Object view, boolean hasFocus) {
    }

    public static void onGroupClick(Object listener, Object parent, Object view, int groupPosition, long id) {
    }

    public static void onChildClick(Object listener, Object parent, Object view, int groupPosition, int childPosition, long id) {
    }

    public static void handleClickResult(Boolean result) {
    }

    public static void onStopTrackingTouch(Object listener, Object seekBar) {
    }

    public static void onProgressChangedStart(Object webView, int progress) {
    }

    public static void onProgressChangedEnd(Object webView, int progress) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean visible) {
    }

    public static void onNewIntent(Object activity, Object intent) {
    }

    public static void onBroadcastReceiver(Object receiver, Object context, Object intent) {
    }

    public static void onServiceStartCommand(Object service, Object intent, int flags, int startId) {
    }

    public static void onReceiveLocation(Object listener, Object location) {
    }

    public static void showToast(Toast toast) {
        toast.show();
    }

    public static void showDialog(Dialog dialog) {
        dialog.show();
    }

    public static void showAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public static void showAsDropDown(PopupWindow popupWindow, View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
