/*
 * Counter widget for a single digit from 0 to 9, tied to a PublicAreaActivity. The plus and minus
 * buttons change num and write it into a disabled text field. A text watcher on that field parses
 * the text back into num, so setText updates both the display and the stored value. The lower
 * limit for minus depends on owner: for "woshimen" it is the activity's doorNum, and otherwise it
 * is 0.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.pricemodel.PublicAreaActivity;
import com.zaldevex.android.manager.utils.StringUtils;

/** 户型选择控件
 *
 */
public class MyNumberPicker extends LinearLayout implements View.OnClickListener {
	
	/**
	 * The cast runs during construction, so the picker can only be created with a
	 * PublicAreaActivity context; any other context throws ClassCastException.
	 */
	private PublicAreaActivity activity = (PublicAreaActivity) getContext() ; 

	private EditText numContainer;
	private int num;
	private String owner;

	public MyNumberPicker(Context context) {
		super(context);
	}

	public MyNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		initViews();
		
		addTextWatcher();
	}
	
	private void initViews(){
		findViewById(R.id.plus_button).setOnClickListener(this);
		findViewById(R.id.minus_button).setOnClickListener(this);
		numContainer = (EditText)findViewById(R.id.num_container);
		
		// Disabled so the user cannot type; the text changes only through setNum and the two
		// buttons.
		numContainer.setEnabled(false);
	}
	
	//增加输入数字监听
		private void addTextWatcher(){
		
		TextWatcher watcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// Only the exact strings "0" to "9" are kept. Example: setNum(12) writes "12",
				// which falls through to the last branch; that branch sets num to 0 and rewrites
				// the field as "0", which re-enters this watcher through the "0" branch.
				if(s.toString().equals("0")) {
					num = 0;
				}else if(s.toString().equals("1")) {
					num = 1;
				}else if(s.toString().equals("2")) {
					num = 2;
				}else if(s.toString().equals("3")) {
					num = 3;
				}else if(s.toString().equals("4")) {
					num = 4;
				}else if(s.toString().equals("5")) {
					num = 5;
				}else if(s.toString().equals("6")) {
					num = 6;
				}else if(s.toString().equals("7")) {
					num = 7;
				}else if(s.toString().equals("8")) {
					num = 8;
				}else if(s.toString().equals("9")) {
					num = 9;
				}else if(StringUtils.isEmpty(s.toString())) {
					num = 0;		// 输入为空，即清除输入时，赋值为0
				}else {
					// 默认赋值为0
					num = 0;
					numContainer.setText("0");
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		
		numContainer.addTextChangedListener(watcher);
		
	}
	
	public int getNum() {
		return num;
	}
	
	public void setNum(int num) {
		this.num = num;
		numContainer.setText(String.valueOf(num));
	}
	
	public void setOwner(String owner) {
		this.owner = owner;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		
		int i = v.getId();
		if (i == R.id.plus_button) {	// 加上
			// Plus is capped at 9, so tapping it at 9 leaves the value at 9.
			int max =9;
					if(num<9){
						num += 1;
					}else{
						num=max;
					}

		} else if (i == R.id.minus_button) {	// 减去
			// owner must be set before minus is tapped, since equals is called on it. Example with
			// doorNum 2: num 5 becomes 4, and num 2 or lower becomes 2.
			if (owner.equals("woshimen")) {
				if (num <= activity.doorNum) {
					num = activity.doorNum ;
				}else {
					num = num - 1  ;	
				}
			}else {
				if (num <= 0) {
					num = 0 ;
				}else {
					num = num - 1  ;	
				}
			}
		}
		
		// Fires the watcher, which parses the text and assigns the same num again.
		numContainer.setText(String.valueOf(num));
	}
	
}
