package com.zaldevex.android.manager.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.backrent.CancelContractActivity;
import com.zaldevex.android.manager.bean.CancelThirdStep;

import java.util.ArrayList;

/**
 * Rows of the third cancel step (fees): one meter each, with its old reading and balance, the
 * current reading and balance typed in, and the photos of the reading (every meter) and of the
 * balance (advance-pay meters only). Photos are taken through the hosting CancelContractActivity,
 * which compresses them into the row's data: slot 1 is the balance photo, slot 2 the reading photo.
 */
public class CancelThirdStepAdapter extends CommonAdapter2<CancelThirdStep.Data> {

    private final Activity activity;

    private final ArrayList<CancelThirdStep.Data> dataList;

    private final int isReject;

    /** The photo source chooser of the balance photo; null until first shown. */
    private PopupWindow popWindow;

    public CancelThirdStepAdapter(Activity activity, ArrayList<CancelThirdStep.Data> dataList, int isReject) {
        super(activity, dataList, R.layout.item_cancelcontract_third_step);
        this.activity = activity;
        this.dataList = dataList;
        this.isReject = isReject;
    }

    public PopupWindow getmPopWindow() {
        return popWindow;
    }

    /**
     * Photos are needed unless the old and new balances and readings are all zero (an empty value
     * counts as zero); with no balance typed on either side they are not asked for.
     */
    public boolean getIfCannotUploadPics(String displayNums1, String displayNums2, String balance1, String balance2) {
        if (TextUtils.isEmpty(balance1) || TextUtils.isEmpty(balance2)) {
            return false;
        }
        return !(parse(displayNums1) == 0 && parse(displayNums2) == 0
                && parse(balance1) == 0 && parse(balance2) == 0);
    }

    private static float parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Float.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void convert(ViewHolder2 holder, final CancelThirdStep.Data data, final int position) {
        holder.setText(R.id.tv_meter_number, data.name);
        holder.setText(R.id.tv_meter_state, data.meterStateName);
        holder.setText(R.id.tv_price, data.price);
        holder.setText(R.id.tv_unit, data.priceUnit);
        holder.setText(R.id.tv_old_displays, data.displayNumsOld);
        holder.setText(R.id.tv_old_balance, data.balanceOld);
        holder.setText(R.id.tv_advance_pay, "1".equals(data.isAdvancePay) ? "是" : "否");
        holder.setText(R.id.tv_user_number, data.userNum);

        // The balance photo is asked for on advance-pay meters only; the area keeps its space.
        boolean advancePay = "1".equals(data.isAdvancePay);
        holder.setVisibility(R.id.layout_old_balance_photo, advancePay ? View.VISIBLE : View.INVISIBLE);
        if (advancePay) {
            showPhoto(holder, R.id.iv_old_balance_photo, R.id.add_old_balance_photo, data.balance_picBitmap, data.balancePic);
        }
        showPhoto(holder, R.id.iv_old_display_nums_photo, R.id.add_old_display_nums_photo, data.displayNums_picBitmap, data.displayPic);

        bindText((EditText) holder.getView(R.id.et_current_display), data, true);
        bindText((EditText) holder.getView(R.id.et_old_balance), data, false);

        View.OnClickListener balancePhotoClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoSource(v, position);
            }
        };
        holder.setOnClickListener(R.id.iv_old_balance_photo, balancePhotoClick);
        holder.setOnClickListener(R.id.add_old_balance_photo, balancePhotoClick);
        View.OnClickListener displayPhotoClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CancelContractActivity) activity).startCameraActivity(2, dataList, position);
            }
        };
        holder.setOnClickListener(R.id.iv_old_display_nums_photo, displayPhotoClick);
        holder.setOnClickListener(R.id.add_old_display_nums_photo, displayPhotoClick);
    }

    @Override
    public void convert(ViewHolder2 holder, CancelThirdStep.Data data) {
    }

    /** A taken picture first, else the uploaded one, else the add button. */
    private void showPhoto(ViewHolder2 holder, int imageId, int addId, android.graphics.Bitmap bitmap, String url) {
        if (bitmap == null && TextUtils.isEmpty(url)) {
            holder.setVisibility(imageId, View.GONE);
            holder.setVisibility(addId, View.VISIBLE);
            return;
        }
        if (bitmap != null) {
            holder.setImageBitmap(imageId, bitmap);
        } else {
            ImageLoader.getInstance().displayImage(url, (ImageView) holder.getView(imageId));
        }
        holder.setVisibility(imageId, View.VISIBLE);
        holder.setVisibility(addId, View.GONE);
    }

    /**
     * Shows the row's value and writes what is typed back into it. A recycled row still carries the
     * watcher of the row it showed before, so that one is removed first.
     */
    private void bindText(EditText editText, final CancelThirdStep.Data data, final boolean displayNums) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(displayNums ? data.displayNums : data.balance);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (displayNums) {
                    data.displayNums = s.toString().trim();
                } else {
                    data.balance = s.toString().trim();
                }
            }
        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    /** Camera or album for the balance photo of the row at position. */
    private void showPhotoSource(View anchor, final int position) {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_fee_photo_source, null);
        popWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setOutsideTouchable(true);
        content.findViewById(R.id.btn_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                ((CancelContractActivity) activity).startCameraActivity(1, dataList, position);
            }
        });
        content.findViewById(R.id.btn_select_from_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                ((CancelContractActivity) activity).startPhotosManager(1110, dataList, position, 1);
            }
        });
        popWindow.showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
    }
}
