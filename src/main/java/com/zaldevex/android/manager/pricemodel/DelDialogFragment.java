/*
 * Shows a confirmation dialog for deleting commonly used buildings. showDialog stores the message
 * and callback in static fields, creates a new instance and shows it under the tag del_tag. Either
 * button dismisses the dialog; only the view with id confirm calls
 * CommonBuildingService.delCommonlyResblock with the stored message and reports the outcome
 * through DeleteCallback, where an empty result counts as failure. Because the state is static,
 * each showDialog call replaces the message, callback and instance that earlier dialogs use.
 */
package com.zaldevex.android.manager.pricemodel;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.ResultCallback;

/**
 * 删除选中的楼盘等
 * 
 */
public class DelDialogFragment extends DialogFragment implements View.OnClickListener {
	/**
	 * Static, so it holds until the next showDialog and is passed to the delete request as its
	 * last argument.
	 */
	private static String message;
	private static DeleteCallback callback;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// No title, no dismissal on an outside touch, and a transparent window so only the
		// inflated layout is visible.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		View v = View.inflate(getActivity(), R.layout.del_dialog, null);
		// Both views route to onClick, but only the one with id confirm starts a deletion; the
		// other just closes the dialog.
		View cancel = v.findViewById(R.id.confirm);
		View confirm = v.findViewById(R.id.deny);
		cancel.setOnClickListener(this);
		confirm.setOnClickListener(this);
		return v;
	}

	public static void showDialog(FragmentActivity activity, String message,
			DeleteCallback callback) {
		DelDialogFragment.callback = callback;
		DelDialogFragment.message = message;
		instance = new DelDialogFragment();
		instance.show(activity.getSupportFragmentManager()
				.beginTransaction(), "del_tag");
	}
	
	/**
	 * Dismisses only while the instance is resumed, so calling it after the dialog is gone or
	 * paused does nothing.
	 */
	public static void myDismiss() {
	    if (instance != null && instance.isResumed()) {
	    	instance.dismiss();
	    }
	}

	private static DelDialogFragment instance;
	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Dismissing before the switch makes every button close the dialog, whatever it does next.
		myDismiss();
		switch (v.getId()) {
		case R.id.confirm:
        	CommonBuildingService.delCommonlyResblock(getActivity(), new ResultCallback<Integer>() {

				@Override
				public void onSuccess(Integer t) {
					// The callback may be null; each outcome also closes the loading dialog.
					if (callback != null) {
	    				callback.onSuccess();
	    			}
	    			LoadingDialogFragment.myDismiss();
				}

				@Override
				public void onError() {
					if (callback != null) {
	    				callback.onFailure();
	    			}
					LoadingDialogFragment.myDismiss();
				}

				@Override
				public void onEmpty() {
					// An empty response is reported as a failure, just like an error.
					if (callback != null) {
	    				callback.onFailure();
	    			}
					LoadingDialogFragment.myDismiss();
				}
        		
        	}, message);
			
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	    MobclickAgent.onPageStart("DelDialogFragment"); //统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
	    MobclickAgent.onPageEnd("DelDialogFragment"); 
	}
	
	public interface DeleteCallback {
		public void onSuccess();
		public void onFailure();
	}
}
