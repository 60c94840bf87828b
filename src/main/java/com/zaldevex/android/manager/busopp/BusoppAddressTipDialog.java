/*
 * Tells the keeper that an entered address already has a business opportunity, shows the owning
 * keeper's name, id and rank, and offers to call that keeper. newInstance packs the five values
 * into the arguments bundle, onCreate reads them back, and onCreateView fills the layout and wires
 * the two buttons. The fragment must be built through newInstance, because onCreate reads
 * getArguments() without a null check. The title bar is removed in onCreateDialog, and the window
 * width is fixed in onResume.
 */
package com.zaldevex.android.manager.busopp;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.utils.IntentUtils;

/**
 * 
 * BusoppAddressTipDialog 新增商机时提示地址已存在商机的对话框
 * 
 */
public class BusoppAddressTipDialog extends DialogFragment {
	/**
	 * The values go into the arguments Bundle, which the fragment framework restores when it
	 * re-creates the fragment, unlike values passed to a constructor.
	 */
	public static BusoppAddressTipDialog newInstance(String userId,
			String userName, String userPhone, String agent, String trackState) {
		
		BusoppAddressTipDialog fragment = new BusoppAddressTipDialog();
		Bundle args = new Bundle();
		args.putString("userId", userId);
		args.putString("userName", userName);
		args.putString("userPhone", userPhone);
		args.putString("agent", agent);
		args.putString("trackState", trackState);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	/**
	 * 用户ID
	 */
	private String userId;
	/**
	 * 用户名称
	 */
	private String userName;
	/**
	 * 用户联系方式
	 */
	private String userPhone;
	/**
	 * 管家职级
	 */
	private String agent;
	/**
	 * 跟进状况
	 */
	private String trackState;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		userId = getArguments().getString("userId");
		userName = getArguments().getString("userName");
		userPhone = getArguments().getString("userPhone");
		agent = getArguments().getString("agent");
		trackState = getArguments().getString("trackState");
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// requestFeature must be called before the window gets any content. onCreateDialog runs
		// before onCreateView, so this order holds.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.busopp_address_dialog, container, false);
		
		Window window = getDialog().getWindow();
		// 设置显示在中间
		window.setGravity(Gravity.CENTER);
		// 设置弹出动画
		window.setWindowAnimations(R.style.alertdialog);
		window.getDecorView().setPadding(0, 0, 0, 0);
		window.getDecorView().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
		
		TextView tipView = (TextView) view.findViewById(R.id.tv_tip);
		TextView keeperName = (TextView) view.findViewById(R.id.tv_keeper_name);
		TextView keeperCode = (TextView) view.findViewById(R.id.tv_keepr_code);
		TextView keeperRank = (TextView) view.findViewById(R.id.tv_keeper_rank);
		
		// The state code becomes a label inside the sentence. For example, trackState "2" puts the
		// site-survey label in the sentence, and an unknown code leaves an empty gap.
		tipView.setText("您录入的地址已经存在"+trackStateLabel(trackState)+"商机,如有疑问请联系所属管家:");
		keeperName.setText(userName);
		// The keeper-code view shows userId, and the name view shows userName.
		keeperCode.setText(userId);
		keeperRank.setText(agent);
		
		Button negativeButton = (Button) view.findViewById(R.id.bt_negative);
		Button positiveButton = (Button) view.findViewById(R.id.bt_positive);
		negativeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				getDialog().dismiss();
			}
		});
		positiveButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				//拨打电话
				IntentUtils.callPhone(getActivity(), userPhone);
			}
		});
		
		return view;
	}
	
	/**
	 * Maps the codes "0" to "6" to their state labels. Any other non-null code returns the empty
	 * string, and a String switch requires a non-null value.
	 */
	private String trackStateLabel(String v) {
		String ret = "";
		switch (v) {
			case "0":
				ret = "待跟进";
				break;
			case "1":
				ret = "首次跟进";
				break;
			case "2":
				ret = "实勘";
				break;
			case "3":
				ret = "议价";
				break;
			case "4":
				ret = "签约";
				break;
			case "5":
				ret = "核销";
				break;
			case "6":
				ret = "超时商机";
				break;
		}
		return ret;
	}
	
	@Override
	public void onResume() {
		
		// Applied on every resume: the width is 270 dp converted to pixels, and the height wraps
		// the content.
		getDialog().getWindow().setLayout(ViewUtils.dip2px(getActivity(), 270), ViewGroup.LayoutParams.WRAP_CONTENT);
		super.onResume();
	}
}
