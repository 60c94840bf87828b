/*
 * Builds and shows a dialog asking the user to enable a permission, with a title and body chosen
 * from the first requested permission. Callers set up PermissionDialogBuilder through chained
 * setters, then call show(). show() asks buildTipContent for a two-element title/content array and
 * passes it to TipDialog. The content is the default text for that permission, or the custom tip,
 * followed by a settings path ending in the app's label. Permissions with no mapping produce no
 * dialog. The deprecated static show methods go through the same builder without a custom tip.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.zaldevex.ziroomcustomer.R;

import java.util.Arrays;
import java.util.List;

public class PermissionTipHelper {

	@Deprecated
	public static void show(Context mContext, String permission, TipDialog.ButtonClickListener
			listener) {
		// Wraps the single permission in a one-element list. A null permission gives a list
		// holding null, which makes the String switch in buildTipContent throw.
		show(mContext, Arrays.asList(permission), listener);
	}

	@Deprecated
	public static void show(Context mContext,
							List<String> permissions, TipDialog.ButtonClickListener listener) {
		// No custom tip is set on this path, so the dialog always uses the default body text.
		new PermissionDialogBuilder().setContext(mContext).setPermissions(permissions.toArray(new String[0]))
				.setListener(listener).show();
	}

	// Builds the dialog title and content for the first permission; null if it has no tip
	private static String[] buildTipContent(Context context, List<String> permissions, String customerTip) {
		// Null or empty input returns null, so show() exits without a dialog and the listener is
		// never called.
		if ((permissions == null) || permissions.isEmpty()) {
			return null;
		}
		// Only the first entry picks the tip. For example, [CAMERA, RECORD_AUDIO] yields the
		// camera title and text, and the rest of the list is ignored.
		String permission = permissions.get(0);
		String[] tipStrings = null;
		switch (permission) {
			case Manifest.permission.READ_CALENDAR:
			case Manifest.permission.WRITE_CALENDAR:
				tipStrings = new String[]{"开启日历权限", ""};
				break;
			case Manifest.permission.CAMERA:
				tipStrings = new String[]{"开启相机权限", "开启后即可使用拍照、录像等功能。"};
				break;
			case Manifest.permission.READ_CONTACTS:
			case Manifest.permission.WRITE_CONTACTS:
			case Manifest.permission.GET_ACCOUNTS:
				tipStrings = new String[]{"开启通讯录权限", ""};
				break;
			case Manifest.permission.RECORD_AUDIO:
				tipStrings = new String[]{"开启麦克风权限", "开启后即可使用音频录制功能。"};
				break;
			case Manifest.permission.READ_PHONE_STATE:
			case Manifest.permission.READ_PHONE_NUMBERS:
			case Manifest.permission.ANSWER_PHONE_CALLS:
			case Manifest.permission.ADD_VOICEMAIL:
			case Manifest.permission.USE_SIP:
				tipStrings = new String[]{"开启电话权限", "开启后我们将基于设备ID保护您的账号安全。如不开启将无法使用示例App。"};
				break;
			case Manifest.permission.ACCESS_FINE_LOCATION:
			case Manifest.permission.ACCESS_COARSE_LOCATION:
				tipStrings = new String[]{"开启定位权限", "开启后我们即可获取您当前的地理位置。"};
				break;
			case Manifest.permission.SEND_SMS:
			case Manifest.permission.RECEIVE_SMS:
			case Manifest.permission.READ_SMS:
			case Manifest.permission.RECEIVE_WAP_PUSH:
			case Manifest.permission.RECEIVE_MMS:
				tipStrings = new String[]{"开启短信权限", ""};
				break;
			case Manifest.permission.READ_EXTERNAL_STORAGE:
			case Manifest.permission.WRITE_EXTERNAL_STORAGE:
				tipStrings = new String[]{"开启存储权限", "开启后即可上传或保存图片。"};
				break;
			case Manifest.permission.READ_CALL_LOG:
			case Manifest.permission.WRITE_CALL_LOG:
			case Manifest.permission.PROCESS_OUTGOING_CALLS:
				tipStrings = new String[]{"开启通话记录权限", ""};
				break;
			case Manifest.permission.BODY_SENSORS:
				tipStrings = new String[]{"开启身体传感器权限", ""};
				break;
			case Manifest.permission.CALL_PHONE:
				tipStrings = new String[]{"开启拨打电话权限", "开启后即可拨打电话。"};
			default:
				//不在定义内
				break;
		}
		// Each case allocates a new array, so overwriting and appending to element 1 below never
		// changes state shared between calls.
		if (tipStrings != null) {
			if (!TextUtils.isEmpty(customerTip)) {
				tipStrings[1] = customerTip;
			}
			String appName = "";
			// If the label lookup throws, appName stays empty and the path ends at the permissions
			// step. Otherwise the app label is appended after another '>'.
			try {
				appName = ">" + context.getResources().getString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Calendar's default body is empty, so without a custom tip its content is just a
			// newline followed by the path.
			tipStrings[1] += "\n路径：设置>应用>权限" + appName;
		}
		return tipStrings;
	}

	public static class PermissionDialogBuilder {
		public void show() {
			String[] tipContent = buildTipContent(context, permissions, customerTip);
			if(tipContent == null) {
				return;
			}
			TipDialog.newBuilder(context).setTitle(tipContent[0])
					.setContent(tipContent[1])
					.setBtnCancelText(context.getString(R.string.new_string_008))
					.setBtnConfirmText("去开启")
					.setOnConfirmClickListener(listener)
					.setOnBackClickListener(new TipDialog.BackClickListener() {
						@Override
						public void onBack() {
							// A back press reports a non-confirm result with a null first
							// argument, so listeners must accept null there.
							if(listener != null) {
								listener.onClick(null, false);
							}
						}
					})
					.show();
		}

		/**
		 * Must be set before show() whenever the first permission has a tip, because show() calls
		 * context.getString on it.
		 */
		private Context context;
		private List<String> permissions;
		private TipDialog.ButtonClickListener listener;
		private String customerTip;

		public PermissionDialogBuilder setContext(Context context) {
			this.context = context;
			return this;
		}

		public PermissionDialogBuilder setPermissions(String... permissions) {
			// Calling this with no arguments gives an empty list, so show() does nothing.
			this.permissions = Arrays.asList(permissions);
			return this;
		}

		public PermissionDialogBuilder setPermissions(List<String> permissions) {
			// Stores the caller's list reference itself, so changes made to it before show() are
			// seen.
			this.permissions = permissions;
			return this;
		}

		public PermissionDialogBuilder setListener(TipDialog.ButtonClickListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * A null or empty value keeps the default body. Any other value replaces the default body,
		 * and the settings path is still appended after it.
		 */
		public PermissionDialogBuilder setCustomTip(String customTip) {
			this.customerTip = customTip;
			return this;
		}
	}


}
