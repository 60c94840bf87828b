/*
 * Two-button confirmation dialog whose button labels are fixed at construction and whose views
 * exist only after onCreate runs. onCreate inflates the layout, hides any button whose label is
 * null, and wires both buttons to the listeners stored by the setters. The listeners are read at
 * click time, so they may be set before or after showing. show stretches the window to the display
 * width once it is shown. The title and content setters do nothing until the views exist, that is,
 * before the dialog is first shown.
 */
package com.jaltero.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaltero.baselibrary.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 通用的确认框，需要调用setTitle，setContent,setOnPositiveClickListener,setOnNegativeClickListener来设置其内容
 *
 */

public class ConfirmDialog extends Dialog {
	private TextView titleView;
	private TextView contentView;
	  /** 
     * 确定按钮 
     * */  
    public TextView positiveButton;  
    /** 
     * 取消按钮 
     * */  
    public TextView negativeButton;  
    private String positiveText;
    private String negativeText;
    
    private OnPositiveClickListener positiveClickListener;  
    private OnNegativeClickListener negativeClickListener;  
	
	public ConfirmDialog(Context context) {  
    	// Defaults the labels to the Chinese confirm and cancel texts.
    	this(context,"确定","取消");
    }
	
	public ConfirmDialog(Context context, String positiveText,String negativeText) {  
        super(context, R.style.common_dialog);  
        this.positiveText = positiveText;
        this.negativeText = negativeText;
	}  
	  
    /**
     * This constructor leaves both labels null, so onCreate hides both buttons.
     */
    public ConfirmDialog(Context context, int theme) {  
        super(context, theme);  
    }  
  
    @Override
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.confirm_dialog);  
        positiveButton = (TextView) findViewById(R.id.positiveButton);  
        negativeButton = (TextView) findViewById(R.id.negativeButton);  
        contentView = (TextView)findViewById(R.id.content_text);
    	titleView = (TextView) findViewById(R.id.title_text);
        
        // A null label removes the button from the layout rather than showing it empty.
        if (positiveText == null) {
        	positiveButton.setVisibility(View.GONE);
        }else {
        	positiveButton.setVisibility(View.VISIBLE);
        	positiveButton.setText(positiveText);
        }
        if (negativeText == null) {
        	negativeButton.setVisibility(View.GONE);
        }else {
        	negativeButton.setVisibility(View.VISIBLE);
        	negativeButton.setText(negativeText);
        }
  
        positiveButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
                // The click is reported to analytics helpers before and after the callback.
                VdsAgent.onClick(this, v);
                // With no positive listener set, the click does nothing and the dialog stays open.
                if (positiveClickListener != null) {  
                    positiveClickListener.onClick();  
                }  
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }  
        });  
        negativeButton.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) {  
                VdsAgent.onClick(this, v);
            	if (negativeClickListener != null) {  
            		negativeClickListener.onClick();  
            	}else {
            		dismiss();
            	}
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }  
        });  
    }  
  
    /** 
     * 设置确定按钮的确定事件 
     */  
    public void setOnPositiveClickListener(  
            OnPositiveClickListener positiveClickListener) {  
        this.positiveClickListener = positiveClickListener;  
    }  
  
    /** 
     * 设置取消按钮的点击事件 
     */  
    public void setOnNegativeClickListener(  
            OnNegativeClickListener negativeClickListener) {  
        this.negativeClickListener = negativeClickListener;  
    }  
  
    /** 
     * 设置确定按钮的点击回调接口 
     */  
    public interface OnPositiveClickListener {  
        void onClick();  
    }  
  
    /** 
     * 设置取消按钮的点击回调接口 
     */  
    public interface OnNegativeClickListener {  
        void onClick();  
    }  
    
    /**
     * 设置标题内容
     */
    public void setTitle(String title) {
    	// Null until onCreate, so a title set before the first show is dropped.
    	if (titleView != null) {
    		titleView.setText(title);
		}
    }
    
    /**
     * 设置提示内容
     */
    public void setContent(String content) {
    	if (contentView != null) {
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(content);
		}
    }
    
    public void setOkColor(int color) {
    	if (positiveButton != null) {
			positiveButton.setTextColor(color);
		}
	}
    
    @Override
    public void show() {
    	// The width is applied after showing; the other window attributes keep their values.
    	super.show();
    	WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
    	Window window = getWindow();
    	if(null != window){
    		WindowManager.LayoutParams params = window.getAttributes();
    		// Uses the full width of the default display, in pixels.
    		params.width = display.getWidth();
    		window.setAttributes(params);
    	}
    }
  
}
