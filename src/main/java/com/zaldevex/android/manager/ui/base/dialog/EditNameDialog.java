package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

/**
 * A titled dialog with one text field, for the order screens' short inputs. The mode says what is
 * typed: 1 a close reason, 2 a remark, 3 the user's name, 4 a delete reason; each has its getter.
 * The buttons only report to the listeners, which dismiss the dialog themselves.
 */
public class EditNameDialog extends Dialog {

    public interface NegativeListener {
        void onClick();
    }

    public interface PositiveListener {
        void onClick();
    }

    private final int mode;

    private final String title;

    private EditText editText;

    private NegativeListener negativeListener;

    private PositiveListener positiveListener;

    public EditNameDialog(Context context, int mode, String title) {
        super(context, R.style.dialogRoundTipStyle);
        this.mode = mode;
        this.title = title;
    }

    public void setOnNegativeListener(NegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setOnPositiveListener(PositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_name);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        editText = (EditText) findViewById(R.id.dialog_edit);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick();
                }
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick();
                }
            }
        });
    }

    private String text() {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /** The name typed (mode 3). */
    public String updateMsg() {
        return text();
    }

    /** The remark typed (mode 2). */
    public String getRemark() {
        return text();
    }

    /** The close reason typed (mode 1). */
    public String getReason() {
        return text();
    }

    /** The delete reason typed (mode 4). */
    public String getDelReason() {
        return text();
    }
}
