/*
 * Collects five room counts in a full-screen dialog; each count lives as text in an EditText that
 * plus and minus buttons or typing change within 0 to 9, with the bedroom field kept at least 1.
 * Defaults set through setDefaultNum are copied into the fields when the dialog is created, and
 * from then on the fields, not the int members, hold the values. Confirm reads all five fields,
 * passes them to the result listener and dismisses; cancel only dismisses.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.dialog;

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
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireDialogHouseTypeInfoBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RoomCountDialog extends Dialog implements View.OnClickListener {
    /**
     * Seed values only; they are read once in onCreate and never updated by clicks or typing.
     */
    private int bedroomCount = 1;
    private int livingRoomCount = 0;
    private int kitchenCount = 0;
    private int bathroomCount = 0;
    private int balconyCount = 0;

    public interface OnResultListener {
        /**
         * Argument order differs from setDefaultNum: here bathroom comes second and kitchen last.
         */
        void onResult(int bedroomCount, int bathroomCount, int livingRoomCount, int balconyCount, int kitchenCount);
    }

    /**
     * Out-of-range inputs are ignored and the previous value kept, e.g. a bedroom count of 0
     * leaves 1. There is no upper bound here; the field watchers clamp larger values to 9 once
     * they are written. Must be called before the dialog is first shown, because the fields are
     * filled only in onCreate.
     */
    public void setDefaultNum(int bedroomCount, int livingRoomCount, int kitchenCount, int bathroomCount, int balconyCount) {
        if (bedroomCount >= 1) {
            this.bedroomCount = bedroomCount;
        }
        if (livingRoomCount >= 0) {
            this.livingRoomCount = livingRoomCount;
        }
        if (kitchenCount >= 0) {
            this.kitchenCount = kitchenCount;
        }
        if (bathroomCount >= 0) {
            this.bathroomCount = bathroomCount;
        }
        if (balconyCount >= 0) {
            this.balconyCount = balconyCount;
        }
    }

    private HireDialogHouseTypeInfoBinding binding;
    private OnResultListener resultListener;

    public RoomCountDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hire_dialog_house_type_info, null, false);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        initWindow();
        // Touches outside the panel do not dismiss it.
        setCanceledOnTouchOutside(false);
        binding.ivBedroomMinus.setOnClickListener(this);
        binding.ivLivingRoomMinus.setOnClickListener(this);
        binding.ivBalconyMinus.setOnClickListener(this);
        binding.ivBathroomMinus.setOnClickListener(this);
        binding.ivKitchenMinus.setOnClickListener(this);
        binding.ivBedroomAdd.setOnClickListener(this);
        binding.ivLivingRoomAdd.setOnClickListener(this);
        binding.ivBalconyAdd.setOnClickListener(this);
        binding.ivBathroomAdd.setOnClickListener(this);
        binding.ivKitchenAdd.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.etBedroomNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String numStr = s.toString();
                    if (!TextUtils.isEmpty(numStr)) {
                        // Writing a clamped value from inside afterTextChanged fires this watcher
                        // again, but the new value is in range so it stops there: typing 12
                        // becomes 9 and typing 0 becomes 1. An emptied field is left empty.
                        int num = Integer.parseInt(numStr);
                        if (num > 9) {
                            setNumber(binding.etBedroomNum, 9);
                        }
                        if (num < 1) {
                            setNumber(binding.etBedroomNum, 1);
                        }
                    }
                }
            }
        });
        // 添加限制监听器
        addLimitWatcher(binding.etKitchenNum);
        addLimitWatcher(binding.etBathroomNum);
        addLimitWatcher(binding.etBalconyNum);
        addLimitWatcher(binding.etLivingRoomNum);
        // Seeding goes through setNumber after every watcher is attached, so the limits already
        // apply: a bedroom default of 12 is shown as 9.
        setNumber(binding.etLivingRoomNum, livingRoomCount);
        setNumber(binding.etBalconyNum, balconyCount);
        setNumber(binding.etBathroomNum, bathroomCount);
        setNumber(binding.etKitchenNum, kitchenCount);
        setNumber(binding.etBedroomNum, bedroomCount);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            // With no decor padding, a transparent background and full width and height, the
            // layout draws its own panel over the whole screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Each id maps to one field's decrease or increase; the checks are separate ifs, and a
        // view id matches at most one of them.
        if (id == R.id.room_count_dialog_id_6) {
            decrease(binding.etBedroomNum);
        }
        if (id == R.id.room_count_dialog_id_7) {
            decrease(binding.etLivingRoomNum);
        }
        if (id == R.id.room_count_dialog_id_8) {
            decrease(binding.etBalconyNum);
        }
        if (id == R.id.room_count_dialog_id_9) {
            decrease(binding.etBathroomNum);
        }
        if (id == R.id.room_count_dialog_id_10) {
            decrease(binding.etKitchenNum);
        }
        if (id == R.id.room_count_dialog_id) {
            increase(binding.etBedroomNum);
        }
        if (id == R.id.room_count_dialog_id_2) {
            increase(binding.etLivingRoomNum);
        }
        if (id == R.id.room_count_dialog_id_3) {
            increase(binding.etBalconyNum);
        }
        if (id == R.id.room_count_dialog_id_4) {
            increase(binding.etBathroomNum);
        }
        if (id == R.id.room_count_dialog_id_5) {
            increase(binding.etKitchenNum);
        }
        if (id == R.id.tv_cancel) {
            dismiss();
        }
        if (id == R.id.tv_confirm) {
            if (resultListener != null) {
                // Values come from the text fields, not the int members; an empty field is
                // reported as 0.
                resultListener.onResult(getNumber(binding.etBedroomNum), getNumber(binding.etBathroomNum), getNumber(binding.etLivingRoomNum),
                        getNumber(binding.etBalconyNum), getNumber(binding.etKitchenNum));
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Null or empty text counts as 0.
     */
    private int getNumber(EditText editText) {
        if (editText != null) {
            String value = editText.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                return Integer.parseInt(value);
            }
        }
        return 0;
    }

    private void decrease(EditText editText) {
        if (editText != null) {
            String value = editText.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                int number = Integer.parseInt(value);
                // Stops at 0. For the bedroom field a step from 1 to 0 is raised straight back to
                // 1 by its watcher, so its effective floor is 1.
                if (number > 0) {
                    setNumber(editText, number - 1);
                }
            } else {
                // An empty field is filled with 0; for bedroom the watcher turns that into 1.
                setNumber(editText, 0);
            }
        }
    }

    private void setNumber(EditText editText, int number) {
        editText.setText(String.valueOf(number));
        // Moves the cursor after the last digit so further typing appends.
        editText.setSelection(editText.getText().toString().length());
    }

    private void increase(EditText editText) {
        if (editText != null) {
            String value = editText.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                int number = Integer.parseInt(value);
                // Stops silently at 9; an empty field starts at 1.
                if (number < 9) {
                    setNumber(editText, number + 1);
                }
            } else {
                setNumber(editText, 1);
            }
        }
    }

    /**
     * 添加输入限制监听器
     * @param editText 需要添加监听的输入框
     */
    private void addLimitWatcher(EditText editText) {
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        String numStr = s.toString();
                        if (!TextUtils.isEmpty(numStr)) {
                            // Same clamping as the bedroom watcher but with a floor of 0: 15
                            // becomes 9, and an emptied field stays empty.
                            int num = Integer.parseInt(numStr);
                            if (num > 9) {
                                setNumber(editText, 9);
                            }
                            if (num < 0) {
                                setNumber(editText, 0);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Without a listener, confirm only dismisses.
     */
    public void setOnResultListener(OnResultListener listener) {
        this.resultListener = listener;
    }
}
