/*
 * Shows a full-screen dialog that places a call either with a remembered or detected own number or
 * with a number typed into an edit field. onCreate inflates and binds the layout, fills the number
 * display from preferences or the device, shows or hides the tip text, and wires the click and
 * text listeners. A click on either call control checks the number length, dismisses the dialog,
 * hands the number to OnCallClickListener and stores it under phoneSpKey, so the next dialog opens
 * with it. Two other controls switch between the display panel and the edit panel and show or hide
 * the keyboard.
 */
package com.gallera.housekeeperstore.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperstore.databinding.StoreDialogCallVirtualPhoneBinding;
import com.gallera.housekeeperstore.utils.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.PreferenceUtils;

import org.json.JSONObject;

/**
 * 拨打电话使用Dialog
 */

public class CallVirtualPhoneDialog extends Dialog implements View.OnClickListener {

    private StoreDialogCallVirtualPhoneBinding binding;
    /**
     * Inserted by formatPhone after the third and seventh characters.
     */
    private final String separator = "-";
    private OnCallClickListener onCallClickListener;
    // 电话号码
    private String phone;
    // 提示
    private String tips;
    /**
     * Preference key holding the last number passed to onCall, read back by loadSavedPhone.
     */
    private final String phoneSpKey = "key_sp_input_phone";

    public CallVirtualPhoneDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this line
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View decorView = LayoutInflater.from(getContext()).inflate(R.layout.store_dialog_call_virtual_phone, null, false);
        setContentView(decorView);
        // Every later step in onCreate reads binding, so it has to be set before the helper calls
        // below.
        this.binding = DataBindingUtil.bind(decorView);

        configureWindow();
        setCanceledOnTouchOutside(false);
        loadSavedPhone();
        // tips is read only here, so setmTips must be called before the dialog is first shown for
        // the tip to appear.
        updateTipsVisibility();
        setupListeners();
    }

    private void loadSavedPhone() {
        try {
            // The stored number takes priority, and the device number is asked for only when it is
            // missing or empty. Any "+86" is then removed wherever it occurs.
            phone = PreferenceUtils.getInstance().getString(phoneSpKey, "");
            if (TextUtils.isEmpty(phone)) {
                phone = PhoneUtils.getNumber(getContext());
            }
            if (!TextUtils.isEmpty(phone) && phone.contains("+86")) {
                phone = phone.replace("+86", "");
            }
            // With no number, the direct-call control is greyed out and disabled, which leaves the
            // edit panel as the only way to call.
            if (TextUtils.isEmpty(phone)) {
                binding.textViewSix.setText("暂未获取到号码");
                binding.textViewThree.setText("去填写本机号码进行拨打");
                binding.textViewOne.setBackgroundResource(R.drawable.store_corners4_bg_cccccc);
                binding.textViewOne.setEnabled(false);
            } else {
                binding.textViewSix.setText(formatDisplayPhone(phone));
                binding.textViewThree.setText("非本机号请修改");
                binding.textViewOne.setBackgroundResource(R.drawable.store_corners4_bg_main);
                binding.textViewOne.setEnabled(true);
            }
        } catch (Exception e) {
            // Any exception here is only printed, so the dialog still opens with the layout's
            // default texts.
            e.printStackTrace();
        }
    }

    private String formatDisplayPhone(String rawPhone) {
        if (TextUtils.isEmpty(rawPhone)) {
            return "";
        }
        // Only numbers of exactly 11 characters are grouped; shorter or longer ones are shown
        // unchanged.
        if (rawPhone.length() == 11) {
            return formatPhone(rawPhone);
        }
        return rawPhone;
    }

    private void updateTipsVisibility() {
        if (TextUtils.isEmpty(tips)) {
            binding.textViewEight.setVisibility(View.GONE);
        } else {
            binding.textViewEight.setVisibility(View.VISIBLE);
            binding.textViewEight.setText(tips);
        }
    }

    private void configureWindow() {
        Window window = getWindow();
        if (window != null) {
            // Zero padding, MATCH_PARENT size and a transparent decor background let the inflated
            // layout fill and draw the whole screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void setupListeners() {
        binding.linearLayoutOne.setOnClickListener(this);
        binding.textViewTwo.setOnClickListener(this);
        binding.textViewFive.setOnClickListener(this);
        binding.textViewOne.setOnClickListener(this);
        binding.textViewFour.setOnClickListener(this);
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the typed digits into a grouped preview and switches its background
                // between the page colour and white as the field empties or fills.
                String phone = s.toString();
                if (TextUtils.isEmpty(phone)) {
                    binding.textViewSeven.setText("");
                    binding.textViewSeven.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.store_page_bg));
                } else {
                    binding.textViewSeven.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.store_white));
                    binding.textViewSeven.setText(formatPhone(phone));
                }
            }
        });
    }

    public void setmTips(String mTips) {
        this.tips = mTips;
    }

    @Override
    public void onClick(View view) {
        // Click hooks for two analytics SDKs bracket the handler: this one runs first and
        // trackViewOnClick runs at the end.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        //退出编辑状态
        if (id==R.id.text_view_two) {
            //隐藏输入框
            binding.linearLayoutTwo.setVisibility(View.GONE);
            binding.linearLayoutThree.setVisibility(View.VISIBLE);
            //隐藏虚拟键盘
            toggleInputFocus(false);
        }
        //进入编辑状态
        if (id==R.id.text_view_five) {
            trackEvent("YzClickEdit");
            //显示输入框
            binding.linearLayoutTwo.setVisibility(View.VISIBLE);
            binding.linearLayoutThree.setVisibility(View.GONE);
            //弹起软键盘
            toggleInputFocus(true);
        }
        //关闭弹窗
        if (id==R.id.text_view_four) {
            dismiss();
        }
        //直接拨打
        if (id==R.id.text_view_one) {
            trackEvent("YzClickCallNumber1");
            // With no listener set, a click on either call control only records its tracking
            // event.
            if (onCallClickListener !=null) {
                // This control calls the number loaded in onCreate, not the edit field's text. It
                // accepts 11 or more characters, and the order is dismiss, call back, then save.
                if (!TextUtils.isEmpty(phone) && phone.length()>=11) {
                    dismiss();
                    onCallClickListener.onCall(phone);
                    PreferenceUtils.getInstance().putString(phoneSpKey,phone);

                } else {
                    ToastUtils2.showToast("请输入11位的手机号码");
                }
            }
        }
        //点击拨打
        if (id==R.id.linear_layout_one) {
            trackEvent("YzClickCallNumber2");
            if (onCallClickListener !=null) {
                String numbers = binding.editText.getText().toString();
                if (!TextUtils.isEmpty(numbers) && numbers.length()>=11) {
                    //隐藏虚拟键盘
                    toggleInputFocus(false);
                    dismiss();
                    onCallClickListener.onCall(numbers);
                    PreferenceUtils.getInstance().putString(phoneSpKey,numbers);
                } else {
                    ToastUtils2.showToast("请输入11位的手机号码");
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void toggleInputFocus(boolean focus) {
        if (focus) {
            // The field must hold focus for showSoftInput to open the keyboard on it.
            binding.editText.requestFocus();
        } else {
            binding.editText.clearFocus();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which the exit and
            // call paths do through toggleInputFocus(false).
            imm.showSoftInput(binding.editText, InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        }
    }


    public void setmOnCallClickListener(OnCallClickListener mOnCallClickListener) {
        this.onCallClickListener = mOnCallClickListener;

    }

    private void trackEvent(String eventName) {
        // Tracking failures are printed and swallowed so they never stop the click handling.
        try {
            TrackManager.trackEvent(eventName, new JSONObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String formatPhone(String phone) {
        StringBuilder phoneBuilder = new StringBuilder("");
        if (!TextUtils.isEmpty(phone)) {
            // A separator goes before indexes 3 and 7, so "13812345678" becomes "138-1234-5678"
            // and a partial "13812" becomes "138-12". Null or empty input returns "".
            for (int i = 0; i < phone.length(); i++) {
                if (i == 3) {
                    phoneBuilder.append(separator);
                }
                if (i == 7) {
                    phoneBuilder.append(separator);
                }
                phoneBuilder.append(phone.charAt(i));
            }
        }
        return phoneBuilder.toString();
    }

    public interface OnCallClickListener {
        void onCall(String phone);

    }
}
