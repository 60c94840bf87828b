/*
 * Full-screen dialog that picks a phone number and hands it to an OnCallListener. onCreate builds
 * the view and fills the display area through loadPhone, using the saved number first and the
 * device number otherwise. It also shows the tips text set earlier by setTips. The user either
 * calls with the shown number or switches to an input area, where the typed number is mirrored
 * with dashes. A successful call dismisses the dialog, calls the listener and saves the number
 * under key_sp_input_phone, which loadPhone reads first next time.
 */
package com.gallera.housekeeperhire.busopp.renew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireDialogRenewCallVirtualPhoneBinding;
import com.gallera.housekeeperhire.utils.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.PreferenceUtils;

import org.json.JSONObject;

/**
 * @desc ：外呼弹窗
 */
public class RenewCallDialog extends Dialog implements View.OnClickListener {


    /**
     * Number shown in the display area, set by loadPhone with "+86" removed; typing in the input
     * does not change it.
     */
    private String phone;

    private OnCallListener callListener;

    private HireDialogRenewCallVirtualPhoneBinding binding;

    /**
     * Read only once, by showTips in onCreate, so setTips must be called before the dialog is
     * first shown.
     */
    private String tips;

    public RenewCallDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 这句需要放在setContentView之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with a null parent; the dialog window is sized separately in setupWindow.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hire_dialog_renew_call_virtual_phone, null, false);
        setContentView(view);

        // Binds the view just inflated, so every later binding field refers to this layout.
        binding = DataBindingUtil.bind(view);

        setupWindow();
        // 不可手动取消
        setCanceledOnTouchOutside(false);

        //加载手机号
        loadPhone();

        //展示联系电话提示
        showTips();

        // 点击事件
        binding.callByInputLayout.setOnClickListener(this);
        // All click targets go to onClick, which tells them apart by view id.
        binding.cancelButton.setOnClickListener(this);
        binding.callButton.setOnClickListener(this);
        binding.callByPhoneButton.setOnClickListener(this);
        binding.editButton.setOnClickListener(this);

        // 监听输入
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change rewrites the formatted copy. Empty input clears it and restores the
                // white background; otherwise the yellow background marks it.
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    binding.formattedPhoneText.setText("");
                    binding.formattedPhoneText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.hire_white));
                } else {
                    binding.formattedPhoneText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.hire_bg_common_yelow));
                    binding.formattedPhoneText.setText(formatPhone(str));
                }
            }
        });
    }

    private String formatPhone(String phone){
        // Puts a dash before the characters at indexes 3 and 7, so "12345678901" becomes
        // "123-4567-8901". Shorter input gets only the dashes it reaches, so "12345" becomes
        // "123-45", and null or empty input gives "".
        StringBuilder stringBuilder = new StringBuilder("");
        if (!TextUtils.isEmpty(phone)) {
            for (int i = 0; i < phone.length(); i++) {
                if (i == 3 || i == 7) {
                    stringBuilder.append("-");
                }
                stringBuilder.append(phone.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 加载手机号
     */
    private void loadPhone() {
        // Any exception is printed and swallowed, which can leave the display area partly or
        // wholly unfilled.
        try {
            // 尝试从本地缓存中取
            phone = PreferenceUtils.getInstance().getString("key_sp_input_phone", "");
            if (TextUtils.isEmpty(phone)) {
                // 尝试从本机中取
                phone = PhoneUtils.getNumber(getContext());
            }
            // 处理手机号
            if (!TextUtils.isEmpty(phone) && phone.contains("+86")) {
                // Removes every "+86" anywhere in the string, not only a leading one.
                phone = phone.replace("+86", "");
            }
            // Without a number, the call-with-this-number button is disabled and the hint asks for
            // input; with one, the button is enabled.
            if (TextUtils.isEmpty(phone)) {
                binding.phoneText.setText("暂未获取到号码");
                binding.phoneHintText.setText("去填写本机号码进行拨打");
                binding.callByPhoneButton.setBackgroundResource(R.mipmap.bg_hire_fill_phone);
                binding.callByPhoneButton.setEnabled(false);
            } else {
                binding.phoneText.setText(displayPhone(phone));
                binding.phoneHintText.setText("非本机号请修改");
                binding.callByPhoneButton.setBackgroundResource(R.mipmap.bg_hire_fill_phone_2);
                binding.callByPhoneButton.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String displayPhone(String phone) {
        String ret = "";
        if (!TextUtils.isEmpty(phone)) {
            // Only an 11-character number gets dashes; other lengths are shown as stored.
            if (phone.length() == 11) {
                return formatPhone(phone);
            } else {
                ret = phone;
            }
        }
        return ret;
    }

    /**
     * 展示联系电话提示
     */
    private void showTips() {
        if (TextUtils.isEmpty(tips)) {
            binding.tipsLayout.setVisibility(View.GONE);
        } else {
            binding.tipsLayout.setVisibility(View.VISIBLE);
            binding.tipsText.setText(tips);
        }
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            // Zero decor padding and MATCH_PARENT width and height let the layout fill the whole
            // screen, and the decor background is then made transparent.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The id checks are separate ifs rather than else-if, but each id matches only one branch.
        int viewId = v.getId();
        // 我要填写
        if (viewId == R.id.ll_call_by_input) {
            // Returns from the edit area to the display area and hides the keyboard.
            binding.editLayout.setVisibility(View.GONE);
            binding.displayLayout.setVisibility(View.VISIBLE);
            //隐藏键盘
            setInputFocus(false);
        }
        // 点击修改
        if (viewId == R.id.tv_edit) {
            // Opens the edit area and shows the keyboard so a new number can be typed.
            trackEvent("YzClickEdit");
            binding.editLayout.setVisibility(View.VISIBLE);
            binding.displayLayout.setVisibility(View.GONE);
            //显示键盘
            setInputFocus(true);
        }
        // 取消
        if (viewId == R.id.tv_cancel) {
            dismiss();
        }
        // 用该手机号拨打
        if (viewId == R.id.tv_call_by_phone) {
            trackEvent("YzClickCallNumber1");
            if (callListener != null) {
                // Checks the loaded phone field, not the input. Fewer than 11 characters shows a
                // toast and keeps the dialog open, while longer strings pass. Without a listener,
                // only tracking happens.
                if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                    ToastUtils2.showToast("请输入11位的手机号码");
                } else {
                    // Dismisses before the callback, then saves the number so loadPhone offers it
                    // next time.
                    dismiss();
                    callListener.onCall(phone);
                    // 存储号码到缓存
                    PreferenceUtils.getInstance().putString("key_sp_input_phone", phone);
                }
            }
        }
        // 立即拨打
        if (viewId == R.id.tv_call) {
            trackEvent("YzClickCallNumber2");
            if (callListener != null) {
                // Uses the typed text, which is saved only after the length check passes and the
                // callback has run.
                String message = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(message) || message.length() < 11) {
                    ToastUtils2.showToast("请输入11位的手机号码");
                } else {
                    // Hides the keyboard before dismissing, while the input is still attached to
                    // the window.
                    setInputFocus(false);
                    dismiss();
                    callListener.onCall(message);
                    // 存储号码到缓存
                    PreferenceUtils.getInstance().putString("key_sp_input_phone", message);
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置输入框的焦点
     */
    private void setInputFocus(boolean focus) {
        if (focus) {
            // Focus and keyboard change together; SHOW_FORCED asks for the keyboard to stay open
            // until it is hidden explicitly.
            binding.phoneInput.requestFocus();
        } else {
            binding.phoneInput.clearFocus();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus) {
            inputMethodManager.showSoftInput(binding.phoneInput, InputMethodManager.SHOW_FORCED);
        } else {
            // Hiding needs the input's window token, so it only takes effect while the input is
            // attached.
            inputMethodManager.hideSoftInputFromWindow(binding.phoneInput.getWindowToken(), 0);
        }
    }

    public void setOnCallClickListener(OnCallListener listener) {
        this.callListener = listener;
    }

    public interface OnCallListener {
        /**
         * 点击回调
         *
         * @param number 要拨打的号码
         */
        void onCall(String number);
    }

    private void trackEvent(String eventId){
        // Tracks the event with empty properties; any failure is printed and ignored, so tracking
        // never throws out of a click handler.
        try {
            TrackManager.trackEvent(eventId,new JSONObject());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
