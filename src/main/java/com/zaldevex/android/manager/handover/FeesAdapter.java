package com.zaldevex.android.manager.handover;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HandOverThirdStep;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.SelectPicPopupWindow;

import java.util.ArrayList;

/**
 * 交割第三步的费用项: one row a fee (meter), with the last reading and balance, the new reading and
 * balance typed in, and the meter photos (the reading photo; the balance photo too for prepaid
 * meters, isAdvancePay "1"). A photo slot opens the camera/album chooser; the picture comes back
 * through HandOverActivity (type 1 balance, 2 reading), which writes it into the row.
 */
public class FeesAdapter extends BaseAdapter {
    /** Photo types of HandOverActivity.startPhotoZoom. */
    private static final int TYPE_BALANCE = 1;
    private static final int TYPE_DISPLAY_NUM = 2;

    private final Activity activity;
    private final ArrayList<HandOverThirdStep.Data.Fees_list> feesList;
    private PopupWindow mPopWindow;

    public FeesAdapter(Activity activity, ArrayList<HandOverThirdStep.Data.Fees_list> feesList) {
        this.activity = activity;
        this.feesList = feesList;
    }

    /** The photo source chooser last opened; null until a photo slot is first tapped. */
    public PopupWindow getmPopWindow() {
        return mPopWindow;
    }

    /**
     * Whether the meter photos are demanded: only once both new values are entered, and not when
     * the last and the new reading and balance are all zero.
     */
    public boolean getIfCannotUploadPics(String beforeBalance, String beforeNumber, String balance, String displayNumber) {
        if (!StringUtils.isEmpty(balance) && !StringUtils.isEmpty(displayNumber)) {
            return parse(beforeBalance) != 0 || parse(beforeNumber) != 0 || parse(balance) != 0 || parse(displayNumber) != 0;
        }
        return false;
    }

    private static float parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Float.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return feesList == null ? 0 : feesList.size();
    }

    @Override
    public HandOverThirdStep.Data.Fees_list getItem(int position) {
        return feesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_hand_over_fees, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The watchers write into the row at holder.position, so it is set before the texts.
        holder.position = position;
        HandOverThirdStep.Data.Fees_list fee = feesList.get(position);
        holder.typeView.setText(fee.type);
        holder.meterCodeView.setText(fee.meterCode);
        holder.lastNumView.setText(fee.displayNums);
        holder.lastBalanceView.setText(fee.balance);
        holder.thisNumEdit.setText(fee.thisDisplayNum);
        holder.thisBalanceEdit.setText(fee.thisDisplayBalance);
        showPhoto(holder.numPicView, fee.displayNums_picBitmap, fee.displayNums_pic);
        showPhoto(holder.balancePicView, fee.balance_picBitmap, fee.balance_pic);
        holder.balancePicLayout.setVisibility("1".equals(fee.isAdvancePay) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /** A picture just taken shows as it is, an uploaded one from its url. */
    private void showPhoto(ImageView view, android.graphics.Bitmap bitmap, String url) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, view);
        } else {
            view.setImageResource(R.drawable.article_adapter_drawable);
        }
    }

    /** 拍照 goes to the camera, 相册 to the album; either way for this row and photo type. */
    private void choosePhoto(final int type, final int position) {
        final SelectPicPopupWindow popupWindow = new SelectPicPopupWindow(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mPopWindow.dismiss();
                if (!(activity instanceof HandOverActivity)) {
                    return;
                }
                if (v.getId() == R.id.tv_zhaoxiangji) {
                    ((HandOverActivity) activity).startCameraActivity(type, feesList, position);
                } else if (v.getId() == R.id.tv_xiangce) {
                    ((HandOverActivity) activity).startPhotosManager(type, feesList, position, 1);
                }
            }
        });
        popupWindow.setYanFangVisibility(View.GONE);
        mPopWindow = popupWindow;
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private class ViewHolder {
        int position;
        final TextView typeView;
        final TextView meterCodeView;
        final TextView lastNumView;
        final TextView lastBalanceView;
        final EditText thisNumEdit;
        final EditText thisBalanceEdit;
        final ImageView numPicView;
        final ImageView balancePicView;
        final View balancePicLayout;

        ViewHolder(View itemView) {
            typeView = itemView.findViewById(R.id.tv_fee_type);
            meterCodeView = itemView.findViewById(R.id.tv_fee_meter_code);
            lastNumView = itemView.findViewById(R.id.tv_fee_last_num);
            lastBalanceView = itemView.findViewById(R.id.tv_fee_last_balance);
            thisNumEdit = itemView.findViewById(R.id.et_fee_this_num);
            thisBalanceEdit = itemView.findViewById(R.id.et_fee_this_balance);
            numPicView = itemView.findViewById(R.id.iv_fee_num_pic);
            balancePicView = itemView.findViewById(R.id.iv_fee_balance_pic);
            balancePicLayout = itemView.findViewById(R.id.ll_fee_balance_pic);
            thisNumEdit.addTextChangedListener(new RowWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    feesList.get(position).thisDisplayNum = s.toString().trim();
                }
            });
            thisBalanceEdit.addTextChangedListener(new RowWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    feesList.get(position).thisDisplayBalance = s.toString().trim();
                }
            });
            numPicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    choosePhoto(TYPE_DISPLAY_NUM, position);
                }
            });
            balancePicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    choosePhoto(TYPE_BALANCE, position);
                }
            });
        }
    }

    private abstract static class RowWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int before, int count, int after) {
        }
    }
}
