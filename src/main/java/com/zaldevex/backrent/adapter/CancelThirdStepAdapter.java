/*
 * Binds one list row per meter: the row's name, state, price and old values, up to three photo
 * slots, and four edit fields for the current reading, balance, remarks and old reading. Each edit
 * field gets a TextWatcher that trims the number to two decimals and writes the text back into
 * that row's Data object, so the list itself holds the user's input. Photo taps copy the row,
 * picture type and position from view tags into adapter fields, then call the hosting
 * CancelContractActivity's camera or gallery methods, so the context must be that activity. A
 * touch on any field records a FocusTarget, and the next bind puts focus back on the matching
 * field.
 */
package com.zaldevex.backrent.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.R;
import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ActionPopup;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.ViewHelper;
import com.zaldevex.backrent.CancelContractActivity;
import com.zaldevex.bean.CancelThirdStep;
import com.zaldevex.util.CityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * mode and viewMode are fixed at construction. With mode 1, every bind blanks the current-reading
 * and balance fields. With viewMode 1, the four fields are disabled and every photo and
 * meter-state click returns before doing anything.
 */
public class CancelThirdStepAdapter extends CommonAdapter2<CancelThirdStep.Data> implements View.OnClickListener {
    private Context context;
    private ActionPopup photoChooser;
    private CancelContractActivity activity;
    /**
     * currentData, currentPosition, advancePay and pictureType are overwritten from the tapped
     * view's tags on each photo click, so they describe only the most recent tap.
     */
    private CancelThirdStep.Data currentData;
    private int currentPosition;
    private String advancePay;
    int pictureType;
    /**
     * Holds the last meter-state popup so that tapping the state label again dismisses it instead
     * of stacking a second one.
     */
    private PopupWindow popWindow;
    /**
     * Set by bindTouchListener on each touch of one of the four fields and compared against every
     * row in convert; it stays null until the first touch.
     */
    private FocusTarget focusTarget;
    private ArrayList<CancelThirdStep.Data> dataList;
    private int viewMode;
    private final int mode;
    private FocusCallback focusCallback;
    /**
     * Indexed by meterState minus one: "1", "2" and "3" map to the three entries, and the state
     * popup writes the same pairs back into the row.
     */
    private String[] meterStateNames = new String[]{"正常", "损坏", "换表"};
    /**
     * Hands the last touched field to the registered callback, and does nothing unless a callback,
     * a focus target and a context are all present.
     */
    private Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            if (focusCallback != null && focusTarget != null && context != null) {
                focusCallback.bindFocus(focusTarget);
            }
        }
    };

    /**
     * Lets callers see or dismiss the last meter-state popup created by showMeterStatePopup.
     */
    public PopupWindow getmPopWindow() {
        return popWindow;
    }

    /**
     * 校验是否能拍照
     */
    public boolean getIfCannotUploadPics(String displayNums1,String displayNums2, String balance1, String balance2) {
        // Either balance empty returns false at once, before the reading values are looked at.
        if (TextUtils.isEmpty(balance1) || TextUtils.isEmpty(balance2)) {
            return false;
        }
        // Returns true unless all four values count as zero. For example, "0", "", "0", "0" gives
        // false, while "12.5", "0", "0", "0" gives true.
        return !(parse(displayNums1) == 0 && parse(displayNums2) == 0
                && parse(balance1) == 0 && parse(balance2) == 0);
    }

    // An empty value counts as zero.
    private static float parse(String value) {
        // Text that is not a number, such as "abc", also counts as zero because
        // NumberFormatException is caught, so the check above never throws on bad input.
        try {
            return TextUtils.isEmpty(value) ? 0 : Float.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The same list is handed to the base adapter, returned by getDataList and passed to the
     * activity on photo clicks, so the watchers' writes into its Data objects are what the
     * activity sees.
     */
    public CancelThirdStepAdapter(Context context, ArrayList<CancelThirdStep.Data> dataList, int mode, int viewMode) {
        super(context, dataList, R.layout.item_cancelcontract_third_step);
        this.context = context;
        this.dataList = dataList;
        this.mode = mode;
        this.viewMode = viewMode;
    }

    /**
     * Binding order matters. Old watchers come off before any setText, the fields are filled, and
     * only then are new watchers attached. Otherwise, filling a recycled view would fire the
     * previous row's watcher and copy this row's text into that other row's Data.
     */
    @Override
    public void convert(final ViewHolder2 holder, CancelThirdStep.Data data, final int position) {
        super.convert(holder, data, position);
        holder.setText(R.id.tv_meter_number, data.name);
        holder.setText(R.id.tv_meter_state, data.meterStateName);
        holder.setText(R.id.tv_price, data.price);
        holder.setText(R.id.tv_unit, data.priceUnit);
        holder.setText(R.id.tv_old_displays, data.displayNumsOld);
        holder.setText(R.id.tv_old_balance, data.balanceOld);
        holder.setText(R.id.tv_advance_pay, "1".equals(data.isAdvancePay) ? "是" : "否");
        holder.setText(R.id.tv_user_number, String.valueOf(data.userNum));
        // Logs the balance and old reading of dataList at this position, which is the same Data as
        // the data argument only if the base adapter binds from this list.
        LogUtil2.e("----", dataList.get(position).balance + "---" + dataList.get(position).displayNumsOld);
        // 预付款时显示表底值拍照区域，非预付款时隐藏拍照区域
        if ("1".equals(data.isAdvancePay)) {// 预付款 则显示
            // Advance-pay rows show the old balance, its photo slot and the balance input.
            holder.setVisibility(R.id.layout_old_balance, View.VISIBLE);
            holder.setVisibility(R.id.layout_old_balance_photo, View.VISIBLE);
            holder.setVisibility(R.id.rl_balance, View.VISIBLE);
            // 赋值图片
            if (data.balance_picBitmap == null && TextUtils.isEmpty(data.balancePic)) {
                // With no bitmap and no URL, the empty image is hidden and the add button takes
                // its place.
                holder.setVisibility(R.id.iv_old_balance_photo, View.GONE);
                holder.setVisibility(R.id.add_old_balance_photo, View.VISIBLE);
            } else {
                // 旧位图优先
                if (data.balance_picBitmap != null) {
                    // A bitmap taken locally wins over the server URL, so a fresh photo is shown
                    // even when balancePic is still set.
                    holder.setImageBitmap(R.id.iv_old_balance_photo, data.balance_picBitmap);
                } else if (!TextUtils.isEmpty(data.balancePic)) {
                    ImageView old_balance_photo = holder.getView(R.id.iv_old_balance_photo);
                    ImageLoader.getInstance().displayImage(data.balancePic, old_balance_photo);
                }
                holder.setVisibility(R.id.iv_old_balance_photo, View.VISIBLE);
                holder.setVisibility(R.id.add_old_balance_photo, View.GONE);
            }
        } else {
            // Non-advance rows use INVISIBLE rather than GONE for the photo slot, which keeps its
            // space in the layout so rows line up.
            holder.setVisibility(R.id.layout_old_balance, View.VISIBLE);
            holder.setVisibility(R.id.rl_balance, View.VISIBLE);
            holder.setVisibility(R.id.layout_old_balance_photo, View.INVISIBLE);
        }
        // 当前表显示，当前表显示拍照
        if (data.displayNums_picBitmap == null && TextUtils.isEmpty(data.displayPic)) {
            // The first reading photo follows the same rule: the add button appears only when both
            // the bitmap and displayPic are empty.
            holder.setVisibility(R.id.iv_old_display_nums_photo, View.GONE);
            holder.setVisibility(R.id.add_old_display_nums_photo, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.add_old_display_nums_photo, View.GONE);
            // 旧位图优先
            if (data.displayNums_picBitmap != null) {
                holder.setVisibility(R.id.iv_old_display_nums_photo, View.VISIBLE);
                holder.setImageBitmap(R.id.iv_old_display_nums_photo, data.displayNums_picBitmap);
            } else if (!TextUtils.isEmpty(data.displayPic)) {
                holder.setVisibility(R.id.iv_old_display_nums_photo, View.VISIBLE);
                ImageView old_display_nums_photo = holder.getView(R.id.iv_old_display_nums_photo);
                // 这里使用imageloader去加载复现初始化
                ImageLoader.getInstance().displayImage(data.displayPic, old_display_nums_photo);
            }
        }

        // 初始化互加载displayNums_photo_2的图片
        if (data.displayNums_picBitmap_2 == null && TextUtils.isEmpty(data.displayNumPic2)) {
            // The second reading photo repeats the bitmap-first rule with displayNums_picBitmap_2
            // and displayNumPic2, shown for every row whatever its advance-pay value.
            holder.setVisibility(R.id.iv_old_display_nums_photo_2, View.GONE);
            holder.setVisibility(R.id.add_old_display_nums_photo_2, View.VISIBLE);
        } else {
            // 旧位图优先
            if (data.displayNums_picBitmap_2 != null) {
                holder.setVisibility(R.id.add_old_display_nums_photo_2, View.GONE);
                holder.setVisibility(R.id.iv_old_display_nums_photo_2, View.VISIBLE);
                holder.setImageBitmap(R.id.iv_old_display_nums_photo_2, data.displayNums_picBitmap_2);
            } else if (!TextUtils.isEmpty(data.displayNumPic2)) {
                holder.setVisibility(R.id.iv_old_display_nums_photo_2, View.VISIBLE);
                holder.setVisibility(R.id.add_old_display_nums_photo_2, View.GONE);
                ImageView display_nums_photo_2 = holder.getView(R.id.iv_old_display_nums_photo_2);
                ImageLoader.getInstance().displayImage(data.displayNumPic2, display_nums_photo_2);
            }
        }
        // These four fields belong to the recycled item view, so they may still carry a watcher
        // and text from whatever row was bound there before.
        EditText et_current_display = holder.getView(R.id.et_current_display);
        EditText et_old_balance = holder.getView(R.id.et_old_balance);
        EditText et_remarks = holder.getView(R.id.et_remarks);
        EditText et_old_display_num = holder.getView(R.id.et_old_display_num);

        // Read-only mode only disables the fields here; their text and watchers are still set
        // below.
        if (viewMode == 1) {
            et_current_display.setEnabled(false);
            et_old_balance.setEnabled(false);
            et_remarks.setEnabled(false);
            et_old_display_num.setEnabled(false);
        }

        // Each bind replaces the touch listener so it carries this row's position and id.
        bindTouchListener(et_current_display, position, data.id);
        bindTouchListener(et_old_balance, position, data.id);
        bindTouchListener(et_remarks, position, data.id);
        bindTouchListener(et_old_display_num, position, data.id);

        // The watcher stored in the tag on the previous bind is removed before setText below, for
        // the reason given on convert.
        if (et_current_display.getTag() != null) {
            et_current_display.removeTextChangedListener((DisplayNumsWatcher) et_current_display.getTag());
        }
        if (et_old_balance.getTag() != null) {
            et_old_balance.removeTextChangedListener((BalanceWatcher) et_old_balance.getTag());
        }
        if (et_remarks.getTag() != null) {
            et_remarks.removeTextChangedListener((RemarksWatcher) et_remarks.getTag());
        }
        if (et_old_display_num.getTag() != null) {
            et_old_display_num.removeTextChangedListener((OldDisplayNumWatcher) et_old_display_num.getTag());
        }
        // In mode 1 the fields are blanked while no watcher is attached, so data.displayNums and
        // data.balance keep their stored values until the user types.
        if (mode == 1) {
            et_current_display.setText("");
            et_old_balance.setText("");
        } else {
            et_current_display.setText(data.displayNums);
            et_old_balance.setText(data.balance);
        }
        // Remarks and old reading always show the stored values, whatever the mode.
        et_remarks.setText(data.displayNumPicRemarks);
        et_old_display_num.setText(data.oldDisplayNum);

        // 当前示数
        DisplayNumsWatcher display_nums = new DisplayNumsWatcher(data, et_current_display);
        // The watcher is kept in the view's tag so that the next bind of this view can find and
        // remove it.
        et_current_display.setTag(display_nums);
        et_current_display.addTextChangedListener(display_nums);

        // 表余额
        BalanceWatcher balance = new BalanceWatcher(data, et_old_balance);
        et_old_balance.setTag(balance);
        et_old_balance.addTextChangedListener(balance);

        // 备注
        RemarksWatcher remarksWatcher = new RemarksWatcher(data, et_remarks);
        et_remarks.setTag(remarksWatcher);
        et_remarks.addTextChangedListener(remarksWatcher);

        // 旧示数
        OldDisplayNumWatcher oldDisplay = new OldDisplayNumWatcher(data, et_old_display_num);
        et_old_display_num.setTag(oldDisplay);
        et_old_display_num.addTextChangedListener(oldDisplay);

        // 如果有赋值给adapter赋值
        int state = Integer.valueOf(data.meterState);
        // data.meterState must be a numeric string from 1 to 3, because it indexes meterStateNames
        // by state minus one; "3" picks the third name. This replaces the meterStateName text set
        // earlier in this method.
        holder.setText(R.id.tv_meter_state, meterStateNames[state - 1]);

        // *新表*标签动态显隐
        if ("1".equals(data.isAdvancePay) || !CityUtils.isValidCity()) {
            // Advance-pay rows, and every row when CityUtils.isValidCity() is false, hide the
            // new-meter label and keep the plain reading caption. Other rows let
            // updateReadingLabel pick the caption from the state.
            holder.setVisibility(R.id.layout_new_meter_label, View.GONE);
            holder.setText(R.id.tv_current_read, "本次示数：");
        } else {
            updateReadingLabel(holder, state);
        }

        // tag_type tells onClick which photo a tap is for: 1 is the balance photo, 2 is the second
        // reading photo, 3 is the first reading photo. Image and add button of the same photo
        // carry the same type.
        holder.setOnClickListener(R.id.iv_old_balance_photo, this);
        holder.setTag(R.id.iv_old_balance_photo, R.id.tag_item, data);
        holder.setTag(R.id.iv_old_balance_photo, R.id.tag_type, 1);
        holder.setTag(R.id.iv_old_balance_photo, R.id.position, position);
        holder.setTag(R.id.iv_old_balance_photo, R.id.tag_advance_pay, data.isAdvancePay);

        holder.setOnClickListener(R.id.iv_old_display_nums_photo_2, this);
        holder.setTag(R.id.iv_old_display_nums_photo_2, R.id.tag_item, data);
        holder.setTag(R.id.iv_old_display_nums_photo_2, R.id.tag_type, 2);
        holder.setTag(R.id.iv_old_display_nums_photo_2, R.id.position, position);
        holder.setTag(R.id.iv_old_display_nums_photo_2, R.id.tag_advance_pay, data.isAdvancePay);

        // The first reading photo gets no tag_advance_pay because its taps go straight to the
        // camera and never read it.
        holder.setOnClickListener(R.id.iv_old_display_nums_photo, this);
        holder.setTag(R.id.iv_old_display_nums_photo, R.id.tag_item, data);
        holder.setTag(R.id.iv_old_display_nums_photo, R.id.tag_type, 3);
        holder.setTag(R.id.iv_old_display_nums_photo, R.id.position, position);
        // 加号点击
        holder.setOnClickListener(R.id.add_old_balance_photo, this);
        holder.setTag(R.id.add_old_balance_photo, R.id.tag_item, data);
        holder.setTag(R.id.add_old_balance_photo, R.id.tag_type, 1);
        holder.setTag(R.id.add_old_balance_photo, R.id.position, position);
        holder.setTag(R.id.add_old_balance_photo, R.id.tag_advance_pay, data.isAdvancePay);

        holder.setOnClickListener(R.id.add_old_display_nums_photo_2, this);
        holder.setTag(R.id.add_old_display_nums_photo_2, R.id.tag_item, data);
        holder.setTag(R.id.add_old_display_nums_photo_2, R.id.tag_type, 2);
        holder.setTag(R.id.add_old_display_nums_photo_2, R.id.position, position);
        holder.setTag(R.id.add_old_display_nums_photo_2, R.id.tag_advance_pay, data.isAdvancePay);

        holder.setOnClickListener(R.id.add_old_display_nums_photo, this);
        holder.setTag(R.id.add_old_display_nums_photo, R.id.tag_item, data);
        holder.setTag(R.id.add_old_display_nums_photo, R.id.tag_type, 3);
        holder.setTag(R.id.add_old_display_nums_photo, R.id.position, position);
        // 表状态选择
        holder.setOnClickListener(R.id.tv_meter_state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics hook for the click; the read-only branch still records the click
                // before returning.
                VdsAgent.onClick(this, v);
                if (viewMode == 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A second tap while the popup is open only closes it; the next tap opens a new
                // one.
                if (null != popWindow && popWindow.isShowing()) {
                    popWindow.dismiss();
                    return;
                }
                showMeterStatePopup(v, holder, position);
            }
        });
        // Focus is restored only when both position and row id match, so a different row recycled
        // into the same position does not take the focus. A null data.id never matches, because
        // FocusTarget stores a null id as "" and "".equals(null) is false.
        if (focusTarget != null && focusTarget.position == position && focusTarget.dataId.equals(data.id)) {
            // viewId is the id of the touched EditText, so the lookup returns the same field in
            // this row's layout.
            EditText targetEt = (EditText) holder.getView(focusTarget.viewId);
            //设置是否能够获取焦点
            targetEt.setFocusable(true);
            //设置能否够在触摸模式下获取焦点
            targetEt.setFocusableInTouchMode(true);
            //向焦点请求
            targetEt.requestFocus();
            //移动光标 防止清空换焦 光标跟尾
            targetEt.setSelection(targetEt.getText().length());
        } else {
            // 没有请清空焦点
            View layout = holder.getView(R.id.layout_parent);
            // Non-matching rows clear focus from the item layout so a recycled view does not keep
            // a cursor left over from another row.
            layout.clearFocus();
        }
    }

    /**
     * Left empty because all binding happens in the three-argument overload above.
     */
    @Override
    public void convert(ViewHolder2 helper, CancelThirdStep.Data item) {
    }

    /**
     * Position and dataId are captured when the row is bound, so they describe the row this view
     * showed at that time.
     */
    private void bindTouchListener(EditText editText, int position, String dataId) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText handle the touch as usual, so focus and cursor
                // placement still happen after the target is recorded.
                focusTarget = new FocusTarget(position, editText.getId(), dataId);
                return false;
            }
        });
    }

    /**
     * Changes nothing when the city check fails. Otherwise state 3 shows the new-meter caption and
     * icon, and states 1 and 2 show the plain caption with the icon hidden.
     */
    private void updateReadingLabel(ViewHolder2 holder, int state) {
        if (!CityUtils.isValidCity()) {
            return;
        }
        TextView labelTxt = (android.widget.TextView) holder.getView(R.id.tv_current_read);
        android.view.View icon = (android.view.View) holder.getView(R.id.layout_new_meter_label);
        if (state == 3) {
            labelTxt.setText("新表当前示数：");
            icon.setVisibility(android.view.View.VISIBLE);
        } else {
            labelTxt.setText("本次示数：");
            icon.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * 控件间监听
     */
    @Override
    public void onClick(View v) {
        // Each case checks read-only mode, takes the activity from context, hides the keyboard and
        // reads the row from the view tags. The balance and second-reading photos then offer a
        // camera-or-gallery chooser, while the first reading photo opens the camera directly.
        switch (v.getId()) {
            // The two add buttons share one branch. An empty advance-pay tag is turned into "0"
            // here, while the image branches below pass the tag through as it is.
            case R.id.add_old_balance_photo:// 表底值公共添加照片按钮
            case R.id.add_old_display_nums_photo_2:
                if (viewMode == 1) {
                    return;
                }
                // The cast needs context to be a CancelContractActivity; hideKeyboard and
                // choosePicture both use the field set here.
                activity = (CancelContractActivity) context;
                // 先隐藏输入法
                hideKeyboard();
                // Tag values are read with the same keys that convert used when it set them.
                currentData = (CancelThirdStep.Data) v.getTag(R.id.tag_item);
                pictureType = (int) v.getTag(R.id.tag_type);
                currentPosition = (int) v.getTag(R.id.position);
                advancePay = (String) v.getTag(R.id.tag_advance_pay);
                if (TextUtils.isEmpty(advancePay)) {
                    advancePay = "0";
                }
                choosePicture(pictureType, dataList, currentPosition, advancePay);
                break;
            case R.id.iv_old_balance_photo:// 表低值，修改本地图片新图片或者赋值新图片
                if (viewMode == 1) {
                    return;
                }
                activity = (CancelContractActivity) context;
                // 先隐藏输入法
                hideKeyboard();
                currentData = (CancelThirdStep.Data) v.getTag(R.id.tag_item);
                currentPosition = (int) v.getTag(R.id.position);
                advancePay = (String) v.getTag(R.id.tag_advance_pay);
                pictureType = (int) v.getTag(R.id.tag_type);
                choosePicture(pictureType, dataList, currentPosition, advancePay);
                break;
            // Tapping an existing first-reading photo opens the camera again, with no gallery
            // option.
            case R.id.iv_old_display_nums_photo:
                if (viewMode == 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                activity = (CancelContractActivity) context;
                // 先隐藏输入法
                hideKeyboard();
                currentData = (CancelThirdStep.Data) v.getTag(R.id.tag_item);
                pictureType = (int) v.getTag(R.id.tag_type);
                currentPosition = (int) v.getTag(R.id.position);
                activity.startCameraActivity(pictureType, dataList, currentPosition);
                break;
            // Same flow as the image branch above, so a first-reading photo can only come from the
            // camera.
            case R.id.add_old_display_nums_photo:
                if (viewMode == 1) {
                    return;
                }
                activity = (CancelContractActivity) context;
                // 先隐藏输入法
                hideKeyboard();
                currentData = (CancelThirdStep.Data) v.getTag(R.id.tag_item);
                pictureType = (int) v.getTag(R.id.tag_type);
                currentPosition = (int) v.getTag(R.id.position);
                activity.startCameraActivity(pictureType, dataList, currentPosition);
                break;
            // Uses the chooser like the balance image branch.
            case R.id.iv_old_display_nums_photo_2:
                if (viewMode == 1) {
                    return;
                }
                activity = (CancelContractActivity) context;
                // 先隐藏输入法
                hideKeyboard();
                currentData = (CancelThirdStep.Data) v.getTag(R.id.tag_item);
                currentPosition = (int) v.getTag(R.id.position);
                advancePay = (String) v.getTag(R.id.tag_advance_pay);
                pictureType = (int) v.getTag(R.id.tag_type);
                choosePicture(pictureType, dataList, currentPosition, advancePay);
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // Uses the activity field, so it must run after onClick has assigned it. Nothing is hidden
        // when no view has focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive() && activity != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 选择拍照或从相册获取
     */
    public void choosePicture(int type, ArrayList<CancelThirdStep.Data> dataList, int position, String isAdvancePay) {
        // Uses the activity field for the popup and its anchor, so the activity must already be
        // assigned by a photo click. The popup dismisses itself first, then starts the camera or
        // the gallery for the given type and position.
        photoChooser = new ActionPopup(activity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                photoChooser.dismiss();
                if (view.getId() == R.id.btn_take_photo) {
                    activity.startCameraActivity(type, dataList, position);
                } else if (view.getId() == R.id.btn_select_from_gallery) {// 从相册获取
                    activity.startPhotosManager(type, dataList, position, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Anchored to the activity's parentView and pinned to the bottom centre of the window.
        photoChooser.showAtLocation(activity.findViewById(R.id.parentView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Returns the same list given to the constructor, including every edit the watchers have
     * written into it.
     */
    public ArrayList<CancelThirdStep.Data> getDataList() {
        return dataList;
    }

    /**
     * Row index of the most recent photo tap, or 0 before any photo tap.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 表状态选择弹窗
     */
    private void showMeterStatePopup(View clickedView, ViewHolder2 holder, int position) {
        // Width is ViewHelper.dip2px of 74 plus 20. The popup is created without focus, so it does
        // not take focus from the screen.
        View layout = LayoutInflater.from(context).inflate(R.layout.popupwindow_new_meter_state, null);
        int width = ViewHelper.dip2px(context, 74.0F) + 20;
        PopupWindow meterPopup = new PopupWindow(layout, width, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        // Stored so the state label's click handler can dismiss this popup on the next tap.
        setPopWindow(meterPopup);
        RelativeLayout normal = layout.findViewById(R.id.layout_meter_normal);
        RelativeLayout broken = layout.findViewById(R.id.layout_meter_broken);
        RelativeLayout replace = layout.findViewById(R.id.layout_meter_replace);
        // The row is looked up by the position captured at bind time, and all three options write
        // into that same Data object.
        CancelThirdStep.Data item = dataList.get(position);
        // Each option sets the visible name, stores the code and name in the row, closes the popup
        // and, for non-advance rows only, refreshes the caption, matching convert's rule that
        // advance-pay rows never show the new-meter label.
        normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                holder.setText(R.id.tv_meter_state, meterStateNames[0]);
                item.meterState = "1";
                item.meterStateName = "正常";
                if (meterPopup.isShowing()) {
                    meterPopup.dismiss();
                }
                if (!"1".equals(item.isAdvancePay)) {
                    updateReadingLabel(holder, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        broken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                holder.setText(R.id.tv_meter_state, meterStateNames[1]);
                item.meterState = "2";
                item.meterStateName = "损坏";
                if (meterPopup.isShowing()) {
                    meterPopup.dismiss();
                }
                if (!"1".equals(item.isAdvancePay)) {
                    updateReadingLabel(holder, 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                holder.setText(R.id.tv_meter_state, meterStateNames[2]);
                item.meterState = "3";
                item.meterStateName = "换表";
                if (meterPopup.isShowing()) {
                    meterPopup.dismiss();
                }
                if (!"1".equals(item.isAdvancePay)) {
                    updateReadingLabel(holder, 3);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Drops down below the tapped state label.
        meterPopup.showAsDropDown(clickedView);
    }

    private PopupWindow setPopWindow(PopupWindow meterPopup) {
        this.popWindow = meterPopup;
        return meterPopup;
    }

    /**
     * Normalises the current reading as the user types and stores the result in data.displayNums;
     * afterTextChanged does nothing.
     */
    public class DisplayNumsWatcher implements TextWatcher {
        CancelThirdStep.Data data;
        boolean active = true;
        private final EditText editText;

        public DisplayNumsWatcher(CancelThirdStep.Data data, EditText editText) {
            this.data = data;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 添加逻辑实时更新，实现小数点校验，小数后两位
            if (s.toString().contains(".")) {
                // Keeps at most two decimals. For "12.345" the length is 6 and the dot index is 2,
                // so 6 - 1 - 2 = 3 > 2 and the text becomes "12.34". The setText call re-enters
                // this watcher with the short text, which also stores it.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // 如果是输入小数点添加前置0
            if (".".equals(s.toString().trim())) {
                // 如果是小数点补齐
                s = "0" + s;
                // A lone "." becomes "0." with the cursor after the dot at index 2.
                editText.setText(s);
                editText.setSelection(2);
            }
            // 不能是0 0
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                // A leading zero not followed by a dot is cut back to "0", so "05" becomes "0"
                // while "0.5" is kept. The nested setText call stores "0", which is why this call
                // can return without storing.
                if (!".".equals(s.toString().substring(1, 2))) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }
            // Reached only when no leading-zero cut happened, and stores the possibly trimmed
            // text.
            this.data.displayNums = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 表余额
     */
    public class BalanceWatcher implements TextWatcher {
        /**
         * Same number rules as DisplayNumsWatcher, writing into data.balance, plus a warning for
         * negative balances on advance-pay rows.
         */
        CancelThirdStep.Data data;
        boolean active = true;
        private final EditText editText;

        public BalanceWatcher(CancelThirdStep.Data data, EditText editText) {
            this.data = data;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 添加逻辑实时更新，实现小数点校验，小数后两位
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // 如果是输入小数点添加前置0
            if (".".equals(s.toString().trim())) {
                // 如果是小数点补齐
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            // 不能是0 0
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!".".equals(s.toString().substring(1, 2))) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }
            // A minus sign passes the rules above, because they only act on dots and leading
            // zeros, so "-5" is stored as it is.
            this.data.balance = s.toString();
        }

        /**
         * The warning comes back after each edit of an advance-pay row while the text contains
         * "-", until the user confirms it once and isHideDialog is set.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // 说明是预存款
            if ("1".equals(this.data.isAdvancePay) && s.toString().contains("-") && !this.data.isHideDialog) {
                // 负数弹窗
                showNegativeBalanceDialog(data);
            }
        }
    }

    /**
     * 备注内容
     */
    public class RemarksWatcher implements TextWatcher {
        /**
         * Stores remarks with no number rules, so any text is kept as typed.
         */
        CancelThirdStep.Data data;
        boolean active = true;
        private final EditText editText;

        public RemarksWatcher(CancelThirdStep.Data data, EditText editText) {
            this.data = data;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text is stored as an empty string, never null.
            this.data.displayNumPicRemarks = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 老表旧数
     */
    public class OldDisplayNumWatcher implements TextWatcher {
        /**
         * Same two-decimal, leading-dot and leading-zero rules as DisplayNumsWatcher, writing into
         * data.oldDisplayNum.
         */
        CancelThirdStep.Data data;
        private final EditText editText;

        public OldDisplayNumWatcher(CancelThirdStep.Data data, EditText editText) {
            this.data = data;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 添加逻辑实时更新，实现小数点校验，小数后两位
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // 如果是输入小数点添加前置0
            if (".".equals(s.toString().trim())) {
                // 如果是小数点补齐
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            // 不能是0 0
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!".".equals(s.toString().substring(1, 2))) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }
            // Like the other numeric watchers, the outer call skips this line after a leading-zero
            // cut, and the nested call stores the result.
            this.data.oldDisplayNum = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Identifies a touched field by row position, EditText id and row id. convert requires all
     * three to match before restoring focus.
     */
    public static class FocusTarget {
        public int position;
        public int viewId;
        public String dataId;

        private FocusTarget(int position, int viewId, String dataId) {
            this.position = position;
            this.viewId = viewId;
            // A null row id is stored as "" so that the equals call in convert cannot throw.
            this.dataId = dataId == null ? "" : dataId;
        }
    }

    /**
     * Receives the last touched field when focusRunnable runs.
     */
    public interface FocusCallback {
        void bindFocus(FocusTarget focusTarget);
    }

    /**
     * Registers the receiver that focusRunnable calls; focusRunnable does nothing while it is
     * null.
     */
    public void setOnEditTextSelectCallback(FocusCallback callback) {
        this.focusCallback = callback;
    }

    /**
     * Shows a confirm-only dialog about a negative balance.
     */
    private void showNegativeBalanceDialog(CancelThirdStep.Data data) {
        CommonEditDialog.newBuilder(context)
                .setTitle("温馨提示!")
                .setContent("表余额为负数，建议管家联系客户充值为正数，再录入交割；否则按当前录入信息将为所属服务管家产生待办任务")
                .setConfirmText("知道了")
                .hiddenCancelButton(true)
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.gray_26262E))
                .setOnConfirmClickListener((view, confirmed) -> {
                    // Confirming marks this row so that BalanceWatcher stops showing the warning
                    // for it.
                    data.isHideDialog = true;
                })
                .build()
                .show();
    }
}
