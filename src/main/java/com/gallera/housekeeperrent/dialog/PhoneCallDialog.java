/*
 * Shows a phone number with tips and lets the user either call the preset number or enter a
 * different 11-digit one. Tapping call reports null to the CallPhoneListener, meaning the preset
 * number, and closes the dialog. Tapping the edit icon or text hides this dialog and opens a
 * reused InputDialog. Its cancel reopens this dialog, and its confirm validates the input and
 * reports it to the listener. The back key and outside taps do not close it.
 */
package com.gallera.housekeeperrent.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.commonlib.ui.dialog.InputDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PhoneCallDialog extends BaseDialog implements View.OnClickListener, InputDialog.OnInputCallback {
    private TextView phoneView,editTextView;
    private TextView tipView;
    private Button callButton;
    private ImageView editIcon,closeIcon;
    private String phone;
    private List<String> tips;
    private CallPhoneListener callListener;
    private InputDialog inputDialog;

    /**
     * Arguments are only stored here; onCreate pushes phone and tips into the views once they
     * exist.
     */
    public PhoneCallDialog(Context context, String phone, List<String> tips, CallPhoneListener listener) {
        super(context, R.style.DialogTheme);
        this.phone = phone;
        this.tips = tips;
        this.callListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_call);

        phoneView = findViewById(R.id.phone);
        tipView = findViewById(R.id.tips);
        callButton = findViewById(R.id.call);
        editTextView = findViewById(R.id.edit_text);
        editIcon = findViewById(R.id.edit);
        closeIcon = findViewById(R.id.close);

        callButton.setOnClickListener(this);
        editTextView.setOnClickListener(this);
        editIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);

        // Views exist at this point, so resetData can fill them; when called before onCreate it
        // skips every view update.
        resetData(phone, tips);

        setCancelable(false);
    }
    /**
     * 设置 电话内容、tips
     */
    public void resetData(String phone, List<String> tips) {
        // 设置号码,号码长度为11的转成余号码格式
        if (!HousekeeperUtils.isEmpty(phone)) {
            // Only a value of exactly 11 characters is split 3-4-4, e.g. "12345678901" becomes
            // "123-4567-8901"; other lengths are shown as given. The formatted value replaces only
            // the parameter, not the phone field, and a null or empty phone leaves the current
            // text unchanged.
            if (phone.length() == 11) {
                phone = phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7);
            }
            if (phoneView != null) {
                phoneView.setText(phone);
            }
        }
        // 设置弹框内标签
        String tip = "";
        // Tips are joined with newlines, e.g. ["a", "b"] gives "a\nb"; a null or empty list leaves
        // tip empty, which hides the view below.
        if (tips != null && tips.size() > 0) {
            StringBuilder sb = new StringBuilder(tips.get(0));
            for (int i = 1; i < tips.size(); i++) {
                sb.append("\n");
                sb.append(tips.get(i));
            }
            tip = sb.toString();
        }
        if (tipView != null) {
            if (HousekeeperUtils.isEmpty(tip)) {
                tipView.setVisibility(View.GONE);
            } else {
                tipView.setText(tip);
                tipView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v == callButton) {
            // 使用默认号码拨打
            if (callListener != null) {
                // null tells the listener to dial the default number rather than a typed one.
                callListener.onClickCallPhone(null);
            }
            dismiss();
        } else if (v == editIcon || v == editTextView) {
            // 修改号码
            showPhoneInputDialog();
        } else if (v == closeIcon) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 展示手机号码输入框
     */
    private void showPhoneInputDialog() {
        // This dialog is dismissed before the input dialog appears; onInputCallback shows it again
        // when the user cancels.
        this.dismiss();
        if (inputDialog == null) {
            // Built once, on first use, and reused afterwards; the builder is given this dialog,
            // which implements OnInputCallback. Input is limited to 11 digits.
            inputDialog = new InputDialog.Builder(this)
                    .setTitleData("请输入本机号码")
                    .setTitleColor(ContextCompat.getColor(getContext(), R.color.text_33))
                    .setTitleSize(17)
                    .setTitleIsBold(true)
                    .setLeftBtnData("取消")
                    .setLeftBtnIsBold(true)
                    .setLeftBtnColor(ContextCompat.getColor(getContext(), R.color.text_33))
                    .setLeftBtnSize(17)
                    .setRightBtnData("立即呼叫")
                    .setRightBtnIsBold(true)
                    .setRightBtnColor(ContextCompat.getColor(getContext(), R.color.text_33))
                    .setRightBtnSize(17)
                    .setHintData("请输入本机号码")
                    .setHintColor(ContextCompat.getColor(getContext(), R.color.text_bb))
                    .setHindSize(13)
                    .setHintGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                    .setHintIsBold(false)
                    .setInputColor(ContextCompat.getColor(getContext(), R.color.text_33))
                    .setInputGravity(Gravity.CENTER)
                    .setInputSize(17)
                    .setInputIsBold(true)
                    .setInputType(InputType.TYPE_CLASS_NUMBER)
                    .setMaxInputLength(11)
                    .setAutoShowKeyboard(true)
                    .create(getContext());
        } else {
            // On reuse the previous entry is cleared, so each opening starts empty.
            EditText input = inputDialog.findViewById(com.gallera.commonlib.R.id.et_hint);
            input.setText("");
        }
        inputDialog.show();
    }

    @Override
    public boolean onInputCallback(boolean isLeftBtn, String content) {
        if (isLeftBtn) {// 点击了左侧按钮（取消）
            show();
        } else {// 点击了右侧按钮（立即呼叫）
            // Rejects null, empty and anything not exactly 11 characters with a toast and a false
            // result; valid input goes to the listener and the method returns true, as it also
            // does for cancel.
            if (HousekeeperUtils.isEmpty(content) || content.length() != 11) {
                ToastUtils2.showToast("请输入正确的11位手机号");
                return false;
            }
            if (callListener != null) {
                callListener.onClickCallPhone(content);
            }
        }
        return true;
    }

    public interface CallPhoneListener {
        /**
         * 点击了拨打手机号码
         *
         * @param phone 自定义输入的手机号码。 使用默认手机号码时传null
         */
        void onClickCallPhone(String phone);
    }
}
