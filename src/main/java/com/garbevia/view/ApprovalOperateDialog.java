/*
 * Shows an approval action dialog and collects the user's entries for the caller; a type code from
 * 1 to 4 decides which sections appear. The constructor only stores the type and the title text.
 * onCreate inflates the layout, binds every view in initViews and then shows or hides the three
 * sections. While the dialog is open, the reason radio group keeps the reason code in step, and
 * the input field shows or hides its clear icon. The caller registers button listeners and reads
 * the entries through the getters, which work only once onCreate has bound the views.
 */
package com.garbevia.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ApprovalOperateDialog extends Dialog {
    private LinearLayout primaryLayout;
    private LinearLayout secondaryLayout;
    private RelativeLayout tertiaryLayout;
    //删除原因详情
    private EditText delReasonEdit;
    //备注
    private EditText remarkEdit;
    //详细内容
    private EditText inputEdit;
    //清除
    private ImageView clearIcon;
    //标题
    private TextView titleView;
    //确定
    private TextView positiveView;
    //取消
    private TextView negativeView;
    //选中的原因 1-5
    private String reason = "1";
    private RadioGroup reasonGroup;
    private RadioButton reasonRadio1;
    private RadioButton reasonRadio2;
    private RadioButton reasonRadio3;
    private RadioButton reasonRadio4;
    private RadioButton reasonRadio5;

    private String message;

    //决定显示哪些布局，取值 1-4
    private int type;

    private PositiveListener positiveListener;
    private NegativeListener negativeListener;
    private TextWatcher textWatcher;

    public ApprovalOperateDialog(Activity activity, int type, String message) {
        super(activity, R.style.ConfirmDialog);
        this.type = type;
        this.message = message;
    }

    /**
     * Extra section inside the layout. It is shown only when reason 5 is checked in a type 4
     * dialog, and checking radios 1 to 4 hides it again.
     */
    private LinearLayout extraLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_approval_operate);
        initViews();
        // Type 1 shows the first and third sections, type 2 only the second, type 3 only the third
        // and type 4 only the first. Any other value leaves every section as the layout declares
        // it.
        if (type == 1) {
            primaryLayout.setVisibility(View.VISIBLE);
            secondaryLayout.setVisibility(View.GONE);
            tertiaryLayout.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            primaryLayout.setVisibility(View.GONE);
            secondaryLayout.setVisibility(View.VISIBLE);
            tertiaryLayout.setVisibility(View.GONE);
        } else if (type == 3) {
            primaryLayout.setVisibility(View.GONE);
            secondaryLayout.setVisibility(View.GONE);
            tertiaryLayout.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            primaryLayout.setVisibility(View.VISIBLE);
            secondaryLayout.setVisibility(View.GONE);
            tertiaryLayout.setVisibility(View.GONE);
        }

        // The message passed to the constructor becomes the title text. initViews must run first,
        // because titleView is bound there.
        titleView.setText(message);
    }

    private void initViews() {
        primaryLayout = findViewById(R.id.layout1);
        secondaryLayout = findViewById(R.id.layout2);
        extraLayout = findViewById(R.id.extra_layout);
        tertiaryLayout = findViewById(R.id.layout3);
        inputEdit = findViewById(R.id.input_edt);
        clearIcon = findViewById(R.id.clear_img);
        reasonGroup = findViewById(R.id.reason_group);
        reasonRadio1 = findViewById(R.id.reason_radio1);
        reasonRadio2 = findViewById(R.id.reason_radio2);
        reasonRadio3 = findViewById(R.id.reason_radio3);
        reasonRadio4 = findViewById(R.id.reason_radio4);
        reasonRadio5 = findViewById(R.id.reason_radio5);
        // Clearing the field also fires the text watcher below, which hides the icon again because
        // the text is now empty.
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                inputEdit.setText("");
                clearIcon.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        titleView = findViewById(R.id.title_tv);
        remarkEdit = findViewById(R.id.remark_edt);
        delReasonEdit = findViewById(R.id.del_reason_edt);
        positiveView = findViewById(R.id.ok_tv);
        negativeView = findViewById(R.id.cancel_tv);

        // Confirm only notifies the listener and leaves the dialog open, so closing it is up to
        // the listener.
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (positiveListener != null) {
                    positiveListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A registered cancel listener takes over, including closing the dialog. With no listener
        // set, the dialog simply dismisses.
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (negativeListener != null) {
                    negativeListener.onClick();
                } else {
                    //默认取消就直接关闭掉弹窗
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
                // The icon shows while the field holds text.
                if (s.length() != 0) {
                    clearIcon.setVisibility(View.VISIBLE);
                } else {
                    clearIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
        // Maps each radio to a reason code from "1" to "5". An id that matches no radio leaves the
        // code unchanged, and until a radio is checked the code stays "1".
        reasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
                if (checkedId == reasonRadio1.getId()) {
                    reason = "1";
                    extraLayout.setVisibility(View.GONE);
                } else if (checkedId == reasonRadio2.getId()) {
                    reason = "2";
                    extraLayout.setVisibility(View.GONE);
                } else if (checkedId == reasonRadio3.getId()) {
                    reason = "3";
                    extraLayout.setVisibility(View.GONE);
                } else if (checkedId == reasonRadio4.getId()) {
                    reason = "4";
                    extraLayout.setVisibility(View.GONE);
                } else if (checkedId == reasonRadio5.getId()) {
                    // Reason 5 shows the extra section only in type 4. In other types the section
                    // keeps whatever visibility it had.
                    reason = "5";
                    if (type == 4) {
                        extraLayout.setVisibility(View.VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });
    }


    /**
     * Reads the remark field. Like the other text getters, it needs onCreate to have run first,
     * because the fields are bound there and are null before that.
     */
    public String getRemark() {
        return remarkEdit.getText().toString();
    }

    /**
     * Returns the current text of the input field that sits next to the clear icon.
     */
    public String updateMsg() {
        return inputEdit.getText().toString();
    }

    /**
     * Returns the code of the checked reason radio, or "1" if none was picked.
     */
    public String getReason() {
        return reason;
    }

    /**
     * Reads the deletion-reason field bound in initViews.
     */
    public String getDelReason() {
        return delReasonEdit.getText().toString();
    }


    /**
     * Can be set before or after the dialog is shown, because the click handler reads the field on
     * each click.
     */
    public void setOnPositiveListener(PositiveListener listener) {
        positiveListener = listener;
    }

    public void setOnNegativeListener(NegativeListener listener) {
        negativeListener = listener;
    }

    /**
     * Listener for the confirm button. It receives no arguments, so it reads the entries through
     * the dialog's getters.
     */
    public interface PositiveListener {
        void onClick();
    }

    public interface NegativeListener {
        void onClick();
    }

}
