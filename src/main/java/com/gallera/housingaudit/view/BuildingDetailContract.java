package com.gallera.housingaudit.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * Base of the bottom text-input dialogs: the content comes from getLayoutId and is set in the
 * constructor, so subclasses can look up their views right after super(context). The dialog sits
 * at the bottom at full width and opens the keyboard on getEditText when shown.
 */
public abstract class BuildingDetailContract extends Dialog {

    public BuildingDetailContract(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    protected abstract int getLayoutId();

    /** The field that takes focus when the dialog opens. */
    protected abstract EditText getEditText();

    @Override
    public void show() {
        super.show();
        EditText editText = getEditText();
        if (editText != null) {
            editText.requestFocus();
        }
    }
}
