/*
 * A plain Dialog for permission tips that ignores outside touches and is stretched to the screen
 * width when shown. Before showing, it walks the context's ContextWrapper chain to find the
 * hosting Activity and skips super.show() when that Activity is finishing.
 */
package com.zaldevex.ziroomcustomer.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class PermissionTipDialog extends Dialog {
    public PermissionTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PermissionTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void show() {
        Context context = getContext();
        if (context!=null){
            // The dialog is shown only when no Activity is found or the one found is not
            // finishing; the width change below runs either way.
            if (findActivity(context) == null || !findActivity(context).isFinishing()){
                super.show();
            }
            //设置宽度
            WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = display.getWidth();
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * Recursively unwraps ContextWrapper base contexts until an Activity turns up, returning null
     * for a null context or a chain that ends without one.
     */
    private Activity findActivity(Context context){
        if (context==null){
            return null ;
        }
        if (context instanceof Activity){
            return (Activity)context;
        }
        if (context instanceof ContextWrapper){
            return findActivity(((ContextWrapper)context).getBaseContext());
        }
        return null;
    }



    /**
     * Callback for a tip button, with confirm telling whether the confirming button was pressed.
     */
    public interface OnTipClickListener {
        void onClick(View btn, boolean confirm);
    }
}
