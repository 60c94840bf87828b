/*
 * Title bar with a back button, a middle slot showing either a title or a search field, a right
 * slot showing either text or an image, and a user name view. onFinishInflate looks up the
 * children and registers this object as their click handler. onClick sends each click, by view id,
 * to a separately injected listener. Edits in the search field are passed on to an optional
 * watcher and also toggle the clear button. The setters switch which view in each slot is visible,
 * so none of them may run before inflation finishes.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;

public class ReformCommonTitles extends RelativeLayout implements View.OnClickListener {
	private ImageView backButton;
	/**
	 * Public, and also reachable through the value getter and setters below.
	 */
	public EditText searchEdit;
	public TextView rightTitleView;
	private TextView middleTitleView;
	private View middleSearchView;
	private View clearButton;
	private View userView;
	private TextView userNameView ;
	private OnClickListener leftClickListener;
	private OnClickListener rightClickListener;
	private OnClickListener rightTextClickListener;
	private OnClickListener middleClickListener;
	/**
	 * Read at every callback, so it can be set or replaced at any time; null simply stops the
	 * forwarding.
	 */
	private TextWatcher middleTextWatcher;
	private TitleClickListener titleClickListener;
	private ImageView rightImageView;

	public ReformCommonTitles(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public ReformCommonTitles(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ReformCommonTitles(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		initViews();
	}
	
	private void initViews(){
		// Background colour set at inflation; setBackGroundTransparent replaces it later.
		setBackgroundColor(getResources().getColor(R.color.color_0e86ff));
		backButton = (ImageView)findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);
		middleTitleView = (TextView)findViewById(R.id.middle_title);
		middleTitleView.setOnClickListener(this);
		middleSearchView = findViewById(R.id.middle_search);
		clearButton = findViewById(R.id.iv_clear);
		clearButton.setOnClickListener(this);
		searchEdit = (EditText)findViewById(R.id.edt_search);
		searchEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(middleTextWatcher!=null){
					// Forwarded with the same arguments, before the clear button is updated.
					middleTextWatcher.onTextChanged(s, start, before, count);
				}
				
				// The clear button shows whenever the field holds any text.
				if(s.length()==0){
					clearButton.setVisibility(View.INVISIBLE);
				}else{
					clearButton.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if(middleTextWatcher!=null){
					middleTextWatcher.beforeTextChanged(s, start, count, after);
				}
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(middleTextWatcher!=null){
					middleTextWatcher.afterTextChanged(s);
				}
			}
		}); 
		searchEdit.setOnKeyListener(new OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Enter acts as the right-title action once, on key up, and is consumed for both
				// key down and key up. The editor never receives it. This is the only place
				// titleClickListener is used.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (titleClickListener != null && event.getAction() == KeyEvent.ACTION_UP) {
						titleClickListener.onRightTitleClick();
					}
					return true;
				}
				return false;
			}
		});
		rightTitleView = (TextView)findViewById(R.id.right_title);
		rightTitleView.setOnClickListener(this);
		rightImageView = (ImageView)findViewById(R.id.right_img);
		rightImageView.setOnClickListener(this);
		userView = findViewById(R.id.user);
		userNameView = (TextView) findViewById(R.id.name);
	}
	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		
		int i = v.getId();
		// Each branch passes the child view its listener belongs to; when that listener is null,
		// the click does nothing.
		if (i == R.id.iv_back) {
			if (leftClickListener != null) {
				leftClickListener.onClick(backButton);
			}
		} else if (i == R.id.middle_title) {
			if (middleClickListener != null) {
				middleClickListener.onClick(middleTitleView);
			}
		} else if (i == R.id.right_img) {
			if (rightClickListener != null) {
				rightClickListener.onClick(rightImageView);
			}
		} else if (i == R.id.right_title) {
			if (rightTextClickListener != null) {
				rightTextClickListener.onClick(rightTitleView);
			}
		} else if (i == R.id.iv_clear) {
			// Clearing the text fires the watcher above, which hides the clear button and notifies
			// middleTextWatcher.
			searchEdit.setText("");
		}
	}
	
	public void setOnTitleClickListener(TitleClickListener listener) {
		titleClickListener = listener;
	}
	
	public void setOnLeftClickListener(OnClickListener listener){
		leftClickListener = listener;
	}
	
	public void setOnMiddleClickListener(OnClickListener listener) {
		middleClickListener = listener;
	}
	
	public void setOnRightClickListener(OnClickListener listener) {
		rightClickListener = listener;
	}
	
	public void setOnRightTextClickListener(OnClickListener listener) {
		rightTextClickListener = listener;
	}
	
	public void setMiddleTitle(CharSequence text){
		middleTitleView.setText(text);
		// Setting a title always switches the middle slot from the search field back to the title.
		showEditText(false);
	}
	
	public void setMiddleTitle(int resId){
		middleTitleView.setText(resId);
		showEditText(false);
	}
	
	public void setRightTitle(CharSequence text) {
	    this.rightTitleView.setText(text);
	    rightTitleView.setVisibility(VISIBLE);
	    // GONE releases the image's space, whereas showRightButton hides the title only as
	    // INVISIBLE.
	    rightImageView.setVisibility(GONE);
	}
     public String getRightTitle(){
	    // Returns the text even while the title view is hidden.
	    return	rightTitleView.getText().toString();
	}
    public void hideRight(){
       	// Hides both right views and releases their space.
       	rightTitleView.setVisibility(GONE);
	    rightImageView.setVisibility(GONE);
	}
	public void setRightTitle(int resId) {
	    this.rightTitleView.setText(resId);
	    rightTitleView.setVisibility(VISIBLE);
	    rightImageView.setVisibility(GONE);
	}
	
	public void showRightButton(boolean show){
		showRightButton(show, 0);
	}
	
	public void showRightButton(boolean show, int rightType) {
		if(show){
			rightImageView.setVisibility(View.VISIBLE);
			// The hidden title keeps its space, so views positioned relative to it do not move.
			rightTitleView.setVisibility(View.INVISIBLE);
			// rightType 0, 1 and 2 each pick a drawable; any other value shows the view with no
			// image.
			if (rightType == 0) {
				rightImageView.setImageResource(R.drawable.ic_msg_s);
				
			}else if (rightType == 1) {
				rightImageView.setImageResource(R.drawable.ic_about_us);
			}else if (rightType == 2) {
				rightImageView.setImageResource(R.drawable.ic_search_s);
			}else {
				rightImageView.setImageResource(0);
			}
		}else{
			// Hiding the image leaves the right title's visibility unchanged.
			rightImageView.setVisibility(View.INVISIBLE);
		}
	}
	
	public void showLeftButton(boolean show){
		showLeftButton(show, 0);
	}
	
	public void showLeftButton(boolean show, int leftType) {
		if(show){
			backButton.setVisibility(ImageView.VISIBLE);
			
			// leftType 0 and 1 each pick a drawable; other values leave the button visible with no
			// image.
			if (leftType == 0) {
				backButton.setImageResource(R.drawable.ic_back_s);
				
			}else if (leftType == 1) {
				backButton.setImageResource(R.drawable.reform_personal_info);
			}else {
				backButton.setImageResource(0);
			}
		}else{
			// INVISIBLE keeps the space, whereas hideLeftButton uses GONE.
			backButton.setVisibility(ImageView.INVISIBLE);
		}
	}
	
	public void setMiddleTextWatcher(TextWatcher watcher){
		middleTextWatcher = watcher;
	}
	
	public void setMiddleEditTextHint(String hint){
		searchEdit.setHint(hint);
	}
	
	public void setMiddleEditTextValue(String value){
		searchEdit.setText(value);
	}
	
	public String getEditTextValue(){
		return searchEdit.getText().toString();
	}
	
	public void showEditText(boolean show) {
		// The two middle views always take opposite states, and both keep their space while
		// hidden.
		middleSearchView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		middleTitleView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
	}
	
	public void hideLeftButton(boolean hide){
		backButton.setVisibility(hide?View.GONE:View.VISIBLE);
	}
	
	/** 显示user
	  * @param show
	  */
	public void showUser(boolean show){
		userView.setVisibility(show?View.VISIBLE:View.INVISIBLE);
	}
	/** 设置 user 用户名
	  * @param name
	  */
	public void setUserName(String name){
		// A full-width comma is appended, so a null name shows as "null，".
		userNameView.setText(name + "，");
	}
	
	public void setBackGroundTransparent() {
		setBackgroundColor(getResources().getColor(android.R.color.transparent));
	}
	
	public interface TitleClickListener {
		public void onMiddleTitleClick();
		
		public void onRightImgClick();
		
		public void onRightTitleClick();
		
		public void onBackButtonClick();
	}
}
