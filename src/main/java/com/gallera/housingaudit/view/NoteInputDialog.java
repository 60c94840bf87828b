/*
 * Edits a short note in a full-width dialog anchored to the bottom of the screen. It is prefilled
 * with the given note and shows an "n/30" counter. The constructor adjusts the window, fills the
 * field, then attaches the text watcher. Cancel dismisses the dialog. Confirm passes the trimmed
 * text to the listener without dismissing.
 */
package com.gallera.housingaudit.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.R;
import com.gallera.im.imgroup.utils.EmojiInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01;

public class NoteInputDialog extends BuildingDetailContract {


    private String note;
    private EditText etInput;

    private OnNoteConfirmListener onConfirmClickListener;

    public NoteInputDialog(Context context, String note) {
        super(context);
        //初始化视图
        // 父布局占满
        getWindow().setGravity(Gravity.BOTTOM);
        // Removing the decor padding lets the MATCH_PARENT width below reach the screen edges.
        View decoView = getWindow().getDecorView();
        decoView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The modified attributes must be set back on the window to take effect.
        getWindow().setAttributes(attributes);

        this.note = note;


        B_Btn01 cancelBtn = findViewById(R.id.b_btn_cancel);
        B_Btn01 confirmBtn = findViewById(R.id.b_btn_confirm);
        cancelBtn.setText01Text("取消");
        confirmBtn.setText01Text("确认备注");

        ZOTextView tvNumber = findViewById(R.id.tv_number);
        etInput = findViewById(R.id.et_input);

        // The 30 passed here matches the denominator of the counter.
        EmojiInputFilter.setEditFilter(etInput,30);
        cancelBtn.setOnClickListener(this::onCancelClick);
        confirmBtn.setOnClickListener(this::onConfirmClick4);

        // setText runs before the watcher is attached, so the counter is filled by hand. For
        // example, the note "abc" shows 3/30 with the cursor after the c. A null or empty note
        // leaves the layout's own counter text.
        if (!TextUtils.isEmpty(this.note)) {
            etInput.setText(this.note);
            etInput.setSelection(this.note.length());

            tvNumber.setText(this.note.length() + "/30");
        }
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the long-text dialog, the counter here never changes colour.
                if (TextUtils.isEmpty(s.toString())) {
                    tvNumber.setText("0/30");
                } else {
                    int length = s.length();
                    tvNumber.setText(length + "/30");
                }
            }
        });
    }

    /**
     * 取消位置点击
     */
    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击确认的监听
     */
    private void onConfirmClick4(View view) {
        VdsAgent.lambdaOnClick(view);
        if (onConfirmClickListener != null) {
            // The text is trimmed, may be empty, and the dialog stays open.
            onConfirmClickListener.onConfirmClick(etInput.getText().toString().trim());


        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_note_input_layout;
    }

    @Override
    protected EditText getEditText() {
        return etInput;
    }

    public void setOnConfirmClickListener(OnNoteConfirmListener listener) {
        onConfirmClickListener = listener;
    }

    public interface OnNoteConfirmListener {
        void onConfirmClick(String text);
    }
}
