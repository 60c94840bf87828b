/*
 * Binds each meter reading row of an entry list and keeps that row's edits in its MeterDisplay
 * item. In display mode "1" the row is read-only and shows stored values and uploaded pictures. In
 * any other mode the fields are editable, text watchers write each change back to the item, and a
 * state popup lets the user mark the meter with one of three states. A picture slot either opens a
 * preview of an existing picture or a chooser that starts the camera or a local photo picker, and
 * the chosen slot and list are kept in cameraType and displayList while the picture is taken.
 * Picture views carry tags for slot type, row position and advance-pay flag, and onClick reads
 * these tags back to find the item.
 */
package com.zaldevex.android.manager.maintenance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean.MeterDisplay;
import com.zaldevex.android.manager.picdetail.PicDeatilActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.SelectPicPopupWindow;

import java.io.File;
import java.util.List;

/**
 * <p>录入明细</p>
 */
public class EnterDisplayDetailAdapter extends CommonAdapter2<GetMeterDeliveryListBean.MeterDisplay> implements View.OnClickListener {

    /**
     * Picture slot (1, 2 or 3) of the last camera or album launch, saved by startCameraActivity or
     * startPhotosManager and returned by getCamera_type; it stays zero until one of them runs.
     */
    private int cameraType;
    /**
     * Mode string set through setType: "1" binds rows read-only, "0" shows displayNum and
     * displayBalance as the previous values, and any other value, null included, binds editable
     * rows with the before* values.
     */
    private String displayMode;
    /**
     * Row position of the last picture view tapped without a preview, taken from the view's
     * position tag in onClick and returned by getmPosition.
     */
    private int selectedPosition;
    /**
     * Field that should regain focus after a rebind; modifyViewSettings matches it by row position
     * and meter code, focusRunnable by position only.
     */
    private ClickModel clickModel;
    /**
     * Starts as the same list the adapter was built with, and startPhotosManager and
     * startCameraActivity replace it with the list they are given; onClick and showPopupWindow
     * read rows from it by position.
     */
    private List<GetMeterDeliveryListBean.MeterDisplay> displayList;
    private Context mContext;
    private Handler handler = new Handler();
    /**
     * Chooser of the latest picture tap; PhotoChoiceClickListener dismisses it before acting, so
     * choosePicture must have set it before any chooser button can be pressed.
     */
    private SelectPicPopupWindow photoChoicePopup;
    /**
     * Latest meter-state popup; the toggle listener dismisses it while it is showing, and each
     * state listener dismisses it after a choice.
     */
    private PopupWindow statePopupWindow;
    /**
     * Labels for meter states 1, 2 and 3 in that order; a state code maps to index code minus one,
     * so state "3" shows the third label.
     */
    private String[] meterStateNames = new String[]{"正常", "损坏", "换表"};
    /**
     * All four editable fields of a row; modifyViewSettings clears focus on each of them before it
     * focuses the one named by clickModel.
     */
    private int[] editTextIds = new int[]{R.id.displayNumEt, R.id.balanceEt, R.id.remarksEt, R.id.oldMeterNumEt};
    /**
     * Focuses the saved field in the row at clickModel.position and puts the cursor after its last
     * character; mContext must be an EnterDisplayDetailActivity, because the row view is fetched
     * from that activity.
     */
    private Runnable focusRunnable = new Runnable() {

        @Override
        public void run() {
            EnterDisplayDetailActivity activity = (EnterDisplayDetailActivity) mContext;
            // Nothing runs when no field is saved or the activity is finishing, since there is
            // then no row view to focus.
            if (clickModel != null && activity != null && !activity.isFinishing()) {
                View itemView = activity.getViewByPosition(clickModel.position);
                View view = itemView.findViewById(clickModel.viewId);
                if (view != null) {
                    view.requestFocus();
                }
                // The cursor is only moved for text fields, so the saved id may also name a view
                // of another type, which then only takes focus.
                if (view instanceof EditText) {
                    ((EditText) view).setSelection(((EditText) view).getText().length());
                }
            }
        }
    };

    /**
     * Keeps the context, which later code casts to Activity and FragmentActivity, and the item
     * list, the same reference that is passed to the base adapter.
     */
    public EnterDisplayDetailAdapter(Context context, List<GetMeterDeliveryListBean.MeterDisplay> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
        this.displayList = datas;
    }

    public ClickModel getClickModel() {
        return clickModel;
    }

    /**
     * Returns the slot saved by the last camera or album launch; together with getmPosition it
     * names the item and picture that a returned photo belongs to.
     */
    public int getCamera_type() {
        return cameraType;
    }

    /**
     * convert reads the mode on every bind, so a new mode only shows on rows bound after this
     * call.
     */
    public void setType(String type) {
        this.displayMode = type;
    }

    public PopupWindow getmPopWindow() {
        return statePopupWindow;
    }

    /**
     * Binds one row in this order: texts, watcher removal, state layout, view tags, previous
     * values and field defaults, then the read-only or editable setup and the state popup
     * listener.
     */
    @Override
    public void convert(ViewHolder2 holder, final MeterDisplay item,
                        final int position) {
        // Without an account number the title is only the meter name; otherwise three spaces
        // separate the name and the account number.
        if (StringUtils.isEmpty(item.accountNum)) {
            holder.setText(R.id.meterNumAndCodeTv, item.meterName);
        } else {
            holder.setText(R.id.meterNumAndCodeTv, item.meterName +"   "+ item.accountNum);
        }
        holder.setText(R.id.meterStateTv, item.meterStateName);
        holder.setText(R.id.meterUnitTv, item.unit);
        // An isAdvancePay of 0 shows the first text, and any other value shows the second.
        holder.setText(R.id.addOrNotTv, item.isAdvancePay == 0 ? "否" : "是");
        final int isAdvancePay = item.isAdvancePay;
        // meterState must parse to 1, 2 or 3, because it indexes meterStateNames at state minus
        // one; for example state "2" shows the second label.
        final int oldState = Integer.valueOf(item.meterState);
        holder.setText(R.id.meterStateTv, meterStateNames[oldState - 1]);
        final EditText editNumEt = holder.getView(R.id.displayNumEt);
        final EditText balanceEt = holder.getView(R.id.balanceEt);
        final EditText remarksEt = holder.getView(R.id.remarksEt);
        final EditText oldMeterNumEt = holder.getView(R.id.oldMeterNumEt);
        final TextView uploadBalanceTv = holder.getView(R.id.uploadBalanceTv);
        final TextView uploadDisplayNumTv = holder.getView(R.id.uploadDisplayNumTv);
        final TextView uploadNewMeterBalanceTv = holder.getView(R.id.uploadNewMeterBalanceTv);
        final ImageView displayNumImgNewMeter = holder.getView(R.id.displayNumImgNewMeter);
        final ImageView displayNumImg = holder.getView(R.id.displayNumImg);
        final ImageView balanceImg = holder.getView(R.id.balanceImg);
        final TextView meterStateTv = holder.getView(R.id.meterStateTv);
        // Rows are reused, so the watchers left by the item bound before are removed first;
        // otherwise the setText calls below would fire them and write this item's text into that
        // earlier item.
        if (editNumEt.getTag() != null) {
            editNumEt.removeTextChangedListener((DisplayNumsTextWatcher) editNumEt.getTag());
        }
        if (balanceEt.getTag() != null) {
            balanceEt.removeTextChangedListener((BalanceTextWatcher) balanceEt.getTag());
        }
        if (remarksEt.getTag() != null) {
            remarksEt.removeTextChangedListener((DisplayNumPicRemarksTextWatcher) remarksEt.getTag());
        }
        if (oldMeterNumEt.getTag() != null) {
            oldMeterNumEt.removeTextChangedListener((OldDisplayNumsTextWatcher) oldMeterNumEt.getTag());
        }
        // Rows without advance pay get the old-meter value and the state-dependent label;
        // advance-pay rows hide the state area, use the plain label and start with an empty
        // old-meter field.
        if (isAdvancePay != 1) {
            oldMeterNumEt.setText(item.oldMeterNum);
            onMeterChanged(holder, oldState);
        } else {
            holder.setVisibility(R.id.meterStateRl, View.GONE);
            holder.setText(R.id.thisDisplayNumTv, "本次示数：");
            oldMeterNumEt.setText("");
        }
        // Each picture view carries its slot type, row position and advance-pay flag, which
        // onClick reads back to open the chooser for the right item; the tags are set on each bind
        // because the views are reused.
        holder.setTag(R.id.uploadDisplayNumTv, R.id.take_photo_type, 1);
        holder.setTag(R.id.uploadDisplayNumTv, androidx.constraintlayout.widget.R.id.position, position);
        holder.setTag(R.id.uploadDisplayNumTv, R.id.ADVANCE_PAY_TYPE, item.isAdvancePay);
        holder.setTag(R.id.uploadBalanceTv, R.id.take_photo_type, 2);
        holder.setTag(R.id.uploadBalanceTv, androidx.constraintlayout.widget.R.id.position, position);
        holder.setTag(R.id.uploadBalanceTv, R.id.ADVANCE_PAY_TYPE, item.isAdvancePay);
        holder.setTag(R.id.uploadNewMeterBalanceTv, R.id.take_photo_type, 3);
        holder.setTag(R.id.uploadNewMeterBalanceTv, androidx.constraintlayout.widget.R.id.position, position);
        holder.setTag(R.id.uploadNewMeterBalanceTv, R.id.ADVANCE_PAY_TYPE, item.isAdvancePay);
        holder.setTag(R.id.balanceImg, R.id.take_photo_type, 1);
        holder.setTag(R.id.balanceImg, androidx.constraintlayout.widget.R.id.position, position);
        holder.setTag(R.id.balanceImg, R.id.ADVANCE_PAY_TYPE, item.isAdvancePay);
        holder.setTag(R.id.displayNumImg, R.id.take_photo_type, 2);
        holder.setTag(R.id.displayNumImg, androidx.constraintlayout.widget.R.id.position, position);
        holder.setTag(R.id.displayNumImg, R.id.ADVANCE_PAY_TYPE, item.isAdvancePay);
        holder.setTag(R.id.displayNumImgNewMeter, R.id.take_photo_type, 3);
        holder.setTag(R.id.displayNumImgNewMeter, androidx.constraintlayout.widget.R.id.position, position);
        holder.setTag(R.id.displayNumImgNewMeter, R.id.ADVANCE_PAY_TYPE, item.isAdvancePay);
        // Mode "1" shows the use price with the before values, mode "0" shows the unit price with
        // displayNum and displayBalance as previous values, and any other mode shows the unit
        // price with the before values.
        if ("1".equals(this.displayMode)) {
            holder.setText(R.id.meterPriceTv, String.valueOf(item.useUnitPrice));
            holder.setText(R.id.beforeNumTv, item.beforeNum);
            holder.setText(R.id.beforeBalanceTv, item.beforeBalance);
        } else if ("0".equals(this.displayMode)) {
            holder.setText(R.id.meterPriceTv, String.valueOf(item.unitPrice));
            holder.setText(R.id.beforeNumTv, item.displayNum);
            holder.setText(R.id.beforeBalanceTv, item.displayBalance);
        } else {
            holder.setText(R.id.meterPriceTv, String.valueOf(item.unitPrice));
            holder.setText(R.id.beforeNumTv, item.beforeNum);
            holder.setText(R.id.beforeBalanceTv, item.beforeBalance);
        }
        // An empty entered reading is filled from displayNum and copied into the item, so an
        // untouched row still carries a value; for example an empty thisDisplayNum with displayNum
        // "120" puts "120" in both the field and the item.
        if (!StringUtils.isEmpty(item.thisDisplayNum)) {
            editNumEt.setText(item.thisDisplayNum);
        } else {
            editNumEt.setText(item.displayNum);
            item.thisDisplayNum = item.displayNum;
        }
        // The entered balance follows the same rule and falls back to displayBalance.
        if (!StringUtils.isEmpty(item.thisDisplayBalance)) {
            balanceEt.setText(item.thisDisplayBalance);
        } else {
            balanceEt.setText(item.displayBalance);
            item.thisDisplayBalance = item.displayBalance;
        }
        // The old-meter reading falls back to oldMeterNum the same way, and this setText replaces
        // the value set earlier in this method.
        if (!StringUtils.isEmpty(item.oldDisplayNum)) {
            oldMeterNumEt.setText(item.oldDisplayNum);
        } else {
            oldMeterNumEt.setText(item.oldMeterNum);
            item.oldDisplayNum = item.oldMeterNum;
        }
        remarksEt.setText(item.displayNumPicRemarks);
        // Mode "1" makes the row read-only: all four fields lose focusability and background, and
        // the state text loses its background and drawables, so it no longer looks like a picker.
        if ("1".equals(this.displayMode)) {
            holder.setText(R.id.statusTv, String.valueOf(item.deliveryUserNum));
            editNumEt.setFocusable(false);
            balanceEt.setFocusable(false);
            remarksEt.setFocusable(false);
            oldMeterNumEt.setFocusable(false);
            editNumEt.setBackground(null);
            balanceEt.setBackground(null);
            remarksEt.setBackground(null);
            oldMeterNumEt.setBackground(null);
            meterStateTv.setBackground(null);
            meterStateTv.setCompoundDrawables(null, null, null, null);
            displayViewSettings(holder, item, position);
            oldMeterNumEt.setFocusableInTouchMode(false);
            oldMeterNumEt.setBackground(null);
            // Upload views whose stored URL is empty stop taking clicks, and the placeholder
            // images and the state text below stop taking clicks in every case.
            if (StringUtils.isEmpty(item.displayNumPic)) {
                uploadBalanceTv.setClickable(false);
            }
            if (StringUtils.isEmpty(item.displayBalancePic)) {
                uploadDisplayNumTv.setClickable(false);
            }
            if (StringUtils.isEmpty(item.displayNumPic2)) {
                uploadNewMeterBalanceTv.setClickable(false);
            }
            displayNumImg.setClickable(false);
            displayNumImgNewMeter.setClickable(false);
            meterStateTv.setClickable(false);
            balanceImg.setClickable(false);
        } else {
            // Editable modes bind through modifyViewSettings and turn touch focus and picture
            // clicks back on, since a reused view may still carry the settings of a read-only
            // bind.
            holder.setText(R.id.statusTv, String.valueOf(item.userNum));
            modifyViewSettings(holder, item, position);
            editNumEt.setFocusableInTouchMode(true);
            balanceEt.setFocusableInTouchMode(true);
            remarksEt.setFocusableInTouchMode(true);
            uploadDisplayNumTv.setClickable(true);
            uploadBalanceTv.setClickable(true);
            uploadNewMeterBalanceTv.setClickable(true);
            displayNumImg.setClickable(true);
            displayNumImgNewMeter.setClickable(true);
            balanceImg.setClickable(true);
        }
        // The state popup listener is set only outside mode "1"; read-only rows also had
        // meterStateTv made unclickable above.
        if (!"1".equals(this.displayMode)) {
            holder.setOnClickListener(R.id.meterStateTv, new PopupToggleClickListener(EnterDisplayDetailAdapter.this, holder, position));
        }
    }

    /**
     * Read-only picture setup: each slot shows its picture view when a local bitmap or an uploaded
     * URL exists and its placeholder otherwise, and each slot with a stored URL gets a preview
     * while the others fall back to the chooser.
     */
    private void displayViewSettings(ViewHolder2 holder, MeterDisplay item, int position) {
        // Advance-pay rows show the new-meter user area; other rows keep it INVISIBLE, so it still
        // takes its space in the layout.
        if (item.isAdvancePay == 1) {
            holder.setVisibility(R.id.newMeterEnterRl, View.VISIBLE);
            holder.setVisibility(R.id.newMeterUserRl, View.VISIBLE);
            if (item.displayBalancePicBitmap == null && StringUtils
                    .isEmpty(item.displayBalancePic)) {
                holder.setVisibility(R.id.uploadDisplayNumTv, View.GONE);
                holder.setVisibility(R.id.balanceImg, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.uploadDisplayNumTv, View.VISIBLE);
                holder.setVisibility(R.id.balanceImg, View.GONE);
            }
        } else {
            holder.setVisibility(R.id.newMeterEnterRl, View.VISIBLE);
            holder.setVisibility(R.id.newMeterUserRl, View.INVISIBLE);
        }
        // With neither a bitmap nor a URL for the reading picture, the placeholder displayNumImg
        // is shown in place of uploadBalanceTv.
        if (item.displayNumPicBitmap == null && StringUtils
                .isEmpty(item.displayNumPic)) {
            holder.setVisibility(R.id.uploadBalanceTv, View.GONE);
            holder.setVisibility(R.id.displayNumImg, View.VISIBLE);
        } else {
            if (item.displayNumPicBitmap != null) {
                holder.setVisibility(R.id.uploadBalanceTv, View.VISIBLE);
            } else if (!StringUtils.isEmpty(item.displayNumPic)) {
                holder.setVisibility(R.id.uploadBalanceTv, View.VISIBLE);
            }
            holder.setVisibility(R.id.uploadBalanceTv, View.VISIBLE);
            holder.setVisibility(R.id.displayNumImg, View.GONE);
        }
        if (item.displayNumPicBitmap2 == null && StringUtils
                .isEmpty(item.displayNumPic2)) {
            holder.setVisibility(R.id.uploadNewMeterBalanceTv, View.GONE);
            holder.setVisibility(R.id.displayNumImgNewMeter, View.VISIBLE);
        } else {
            // For the new-meter slot a local bitmap is shown when present, and the URL is loaded
            // through ImageLoader only when there is no bitmap.
            if (item.displayNumPicBitmap2 != null) {
                holder.setVisibility(R.id.uploadNewMeterBalanceTv, View.VISIBLE);
                holder.setImageBitmap(R.id.uploadNewMeterBalanceTv, item.displayNumPicBitmap2);
            } else if (!StringUtils.isEmpty(item.displayNumPic2)) {
                holder.setVisibility(R.id.uploadNewMeterBalanceTv, View.VISIBLE);
                ImageView iv = holder.getView(R.id.uploadNewMeterBalanceTv);
                ImageLoader.getInstance()
                        .displayImage(item.displayNumPic2, iv);
            }
            holder.setVisibility(R.id.uploadNewMeterBalanceTv, View.VISIBLE);
            holder.setVisibility(R.id.displayNumImgNewMeter, View.GONE);
        }
        // uploaded pictures open the preview, missing ones fall back to picking a picture
        if (!StringUtils.isEmpty(item.displayNumPic)) {
            startPicDetailActivity(holder, R.id.uploadBalanceTv, item, position, 2);
        } else {
            holder.setOnClickListener(R.id.uploadBalanceTv, this);
        }

        if (!StringUtils.isEmpty(item.displayBalancePic)) {
            startPicDetailActivity(holder, R.id.uploadDisplayNumTv, item, position, 1);
        } else {
            holder.setOnClickListener(R.id.uploadDisplayNumTv, this);
        }

        if (!StringUtils.isEmpty(item.displayNumPic2)) {
            startPicDetailActivity(holder, R.id.uploadNewMeterBalanceTv, item, position, 3);
        } else {
            holder.setOnClickListener(R.id.uploadNewMeterBalanceTv, this);
        }

        if (!StringUtils.isEmpty(item.displayBalancePic)) {
            startPicDetailActivity(holder, R.id.balanceImg, item, position, 1);
        } else {
            holder.setOnClickListener(R.id.balanceImg, this);
        }

        if (!StringUtils.isEmpty(item.displayNumPic)) {
            startPicDetailActivity(holder, R.id.displayNumImg, item, position, 2);
        } else {
            holder.setOnClickListener(R.id.displayNumImg, this);
        }

        if (!StringUtils.isEmpty(item.displayNumPic2)) {
            startPicDetailActivity(holder, R.id.displayNumImgNewMeter, item, position, 3);
        } else {
            holder.setOnClickListener(R.id.displayNumImgNewMeter, this);
        }
    }

    /**
     * Editable setup: slot visibility comes from bitmaps or URLs, preview targets come only from
     * local bitmaps, then focus is restored and the watchers that write each field back to the
     * item are attached.
     */
    private void modifyViewSettings(ViewHolder2 holder, MeterDisplay item, int position) {
        EditText editNumEt = holder.getView(R.id.displayNumEt);
        EditText balanceEt = holder.getView(R.id.balanceEt);
        EditText remarksEt = holder.getView(R.id.remarksEt);
        EditText oldMeterNumEt = holder.getView(R.id.oldMeterNumEt);
        if (item.isAdvancePay == 1) {
            holder.setVisibility(R.id.newMeterEnterRl, View.VISIBLE);
            holder.setVisibility(R.id.newMeterUserRl, View.VISIBLE);
            if (item.displayBalancePicBitmap != null || !StringUtils
                    .isEmpty(item.displayBalancePic)) {
                holder.setVisibility(R.id.uploadDisplayNumTv, View.VISIBLE);
                holder.setVisibility(R.id.balanceImg, View.GONE);
            } else {
                holder.setVisibility(R.id.uploadDisplayNumTv, View.GONE);
                holder.setVisibility(R.id.balanceImg, View.VISIBLE);
            }
        } else {
            holder.setVisibility(R.id.newMeterEnterRl, View.VISIBLE);
            holder.setVisibility(R.id.newMeterUserRl, View.INVISIBLE);
        }
        if (item.displayNumPicBitmap != null || !StringUtils
                .isEmpty(item.displayNumPic)) {
            holder.setVisibility(R.id.uploadBalanceTv, View.VISIBLE);
            holder.setVisibility(R.id.displayNumImg, View.GONE);
        } else {
            holder.setVisibility(R.id.uploadBalanceTv, View.GONE);
            holder.setVisibility(R.id.displayNumImg, View.VISIBLE);
        }
        // When both a URL and a bitmap exist for the new-meter slot, the URL is loaded here, while
        // displayViewSettings shows the bitmap.
        if (item.displayNumPicBitmap2 != null || !StringUtils
                .isEmpty(item.displayNumPic2)) {
            if (!StringUtils.isEmpty(item.displayNumPic2)) {
                ImageView iv = holder.getView(R.id.uploadNewMeterBalanceTv);
                ImageLoader.getInstance()
                        .displayImage(item.displayNumPic2, iv);
            } else {
                holder.setImageBitmap(R.id.uploadNewMeterBalanceTv, item.displayNumPicBitmap2);
            }
            holder.setVisibility(R.id.uploadNewMeterBalanceTv, View.VISIBLE);
            holder.setVisibility(R.id.displayNumImgNewMeter, View.GONE);
        } else {
            holder.setVisibility(R.id.uploadNewMeterBalanceTv, View.GONE);
            holder.setVisibility(R.id.displayNumImgNewMeter, View.VISIBLE);
        }
        // taken pictures open the preview, missing ones open the picture chooser
        if (item.displayNumPicBitmap == null) {
            holder.setOnClickListener(R.id.uploadBalanceTv, this);
        } else {
            startPicDetailActivity(holder, R.id.uploadBalanceTv, item, position, 2);
        }

        if (item.displayBalancePicBitmap == null) {
            holder.setOnClickListener(R.id.uploadDisplayNumTv, this);
        } else {
            startPicDetailActivity(holder, R.id.uploadDisplayNumTv, item, position, 1);
        }

        if (item.displayNumPicBitmap2 == null) {
            holder.setOnClickListener(R.id.uploadNewMeterBalanceTv, this);
        } else {
            startPicDetailActivity(holder, R.id.uploadNewMeterBalanceTv, item, position, 3);
        }

        if (item.displayBalancePicBitmap == null) {
            holder.setOnClickListener(R.id.balanceImg, this);
        } else {
            startPicDetailActivity(holder, R.id.balanceImg, item, position, 1);
        }

        if (item.displayNumPicBitmap == null) {
            holder.setOnClickListener(R.id.displayNumImg, this);
        } else {
            startPicDetailActivity(holder, R.id.displayNumImg, item, position, 2);
        }

        if (item.displayNumPicBitmap2 == null) {
            holder.setOnClickListener(R.id.displayNumImgNewMeter, this);
        } else {
            startPicDetailActivity(holder, R.id.displayNumImgNewMeter, item, position, 3);
        }

        // give focus back to the field of this row that was last clicked
        if (clickModel != null && clickModel.position == position && clickModel.meterCode.equals(item.meterCode)) {
            // Focus is cleared on all four fields first, so only the saved field ends up focused;
            // matching the meter code as well as the position keeps a reused row bound to another
            // item from taking focus.
            for (int id : editTextIds) {
                holder.getView(id).clearFocus();
            }
            // The saved view id must name an EditText in this row, because the view is used as an
            // EditText here.
            EditText et = holder.getView(clickModel.viewId);
            et.requestFocus();
        } else {
            for (int id : editTextIds) {
                holder.getView(id).clearFocus();
            }
        }
        // Rows where both isAdvancePay and isZZ are 1 lock the reading and balance fields and get
        // no watchers for them, so the item keeps the values bound in convert.
        if ((1 == item.isAdvancePay && 1 == item.isZZ)) {
            editNumEt.setEnabled(false);
            balanceEt.setEnabled(false);
        } else {
            editNumEt.setEnabled(true);
            balanceEt.setEnabled(true);
            //本次示数录入监听
            DisplayNumsTextWatcher displayNumsTextWatcher = new DisplayNumsTextWatcher(item, editNumEt);
            // The watcher is stored in the view's tag, so the next bind of this view can find and
            // remove it.
            editNumEt.setTag(displayNumsTextWatcher);
            editNumEt.addTextChangedListener(displayNumsTextWatcher);
            //本次度量录入监听
            BalanceTextWatcher balanceTextWatcher = new BalanceTextWatcher(item, balanceEt);
            balanceEt.setTag(balanceTextWatcher);
            balanceEt.addTextChangedListener(balanceTextWatcher);
        }
        //备注录入监听
        DisplayNumPicRemarksTextWatcher displayNumPicRemarksTextWatcher = new DisplayNumPicRemarksTextWatcher(item, remarksEt);
        // Remarks and old-meter watchers are attached whatever the lock above, so these two fields
        // always write back to the item.
        remarksEt.setTag(displayNumPicRemarksTextWatcher);
        remarksEt.addTextChangedListener(displayNumPicRemarksTextWatcher);
        //原表示数录入监听
        OldDisplayNumsTextWatcher oldDisplayNumsTextWatcher = new OldDisplayNumsTextWatcher(item, oldMeterNumEt);
        oldMeterNumEt.setTag(oldDisplayNumsTextWatcher);
        oldMeterNumEt.addTextChangedListener(oldDisplayNumsTextWatcher);
    }

    @Override
    public void convert(ViewHolder2 holder, MeterDisplay item) {
        // rows are bound by the positional overload
    }

    /**
     * State 3 switches the row to the replaced-meter layout, with the new-meter label and
     * meterStateRl visible; any other state gives the plain label and hides meterStateRl.
     */
    private void onMeterChanged(ViewHolder2 holder, int i) {
        TextView thisLabel = (TextView) holder.getView(R.id.thisDisplayNumTv);
        View statusLayout = holder.getView(R.id.meterStateRl);
        if (i == 3) {
            thisLabel.setText("新表当前示数：");
            statusLayout.setVisibility(View.VISIBLE);
        } else {
            thisLabel.setText("本次示数：");
            statusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Records the slot and the list for the returned picture, then opens the local photo picker
     * for this row position with a limit of max pictures; the only caller passes 1.
     */
    private void startPhotosManager(int cameraType, List<MeterDisplay> feesList, int position,
                                    int max) {
        this.cameraType = cameraType;
        this.displayList = feesList;
        ActivityNavigator.startPicLocalPhotoActivity((FragmentActivity) mContext,
                position, max);
    }

    /**
     * Shows the camera-or-album chooser at the bottom centre of the screen, anchored to
     * oldMeterEnterRl, so that view must exist in the activity's layout; the listener keeps the
     * slot, the list and the position for the choice.
     */
    public void choosePicture(int cameraType, List<MeterDisplay> feesList, int position,
                              String isAdvancePay) {
        photoChoicePopup = new SelectPicPopupWindow((Activity) mContext, new PhotoChoiceClickListener(this, cameraType, feesList, position));
        photoChoicePopup.showAtLocation((View) ((Activity) mContext)
                .findViewById(R.id.oldMeterEnterRl), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public int getmPosition() {
        return selectedPosition;
    }

    /**
     * Handles taps on picture views that have no preview: it hides the keyboard, reads the tags
     * set in convert, saves the row position and opens the chooser.
     */
    @Override
    public void onClick(View v) {
        hideSofeWare();
        // The advance-pay tag goes through String.valueOf, so a missing tag becomes "null"; the
        // slot and position tags are unboxed to int and must be present.
        final String isAdvancePay = String.valueOf(v.getTag(R.id.ADVANCE_PAY_TYPE));
        final int camera_type = (int) v.getTag(R.id.take_photo_type);
        selectedPosition = (int) v.getTag(androidx.constraintlayout.widget.R.id.position);
        //判断按下的按钮
        switch (v.getId()) {
            case R.id.balanceImg:
            case R.id.displayNumImgNewMeter:
            case R.id.displayNumImg:
            case R.id.uploadBalanceTv:
            case R.id.uploadDisplayNumTv:
            case R.id.uploadNewMeterBalanceTv:
                choosePicture(camera_type, displayList, selectedPosition, isAdvancePay);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the keyboard only when the input method is active and the activity has a focused view,
     * because that view's window token is needed for the call.
     */
    private void hideSofeWare() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive() && ((Activity) mContext).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Builds a new state popup on every call, anchored under the tapped view, with one listener
     * per state option bound to this row's holder and item.
     */
    private void showPopupWindow(View v, ViewHolder2 holder, int position) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.meter_state_layout, null);
        // The width is 74dp in pixels plus 20: at density 2, 74dp is 148 px, giving 168 px. The
        // popup is created non-focusable.
        statePopupWindow = new PopupWindow(contentView, ViewUtils.dip2px(mContext, 74.0F) + 20,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        final RelativeLayout rlMeterStateNormal = (RelativeLayout) contentView
                .findViewById(R.id.rl_meter_state_normal);
        final RelativeLayout rlMeterBreak = (RelativeLayout) contentView
                .findViewById(R.id.rl_meter_state_break);
        final RelativeLayout rlMeterStateChanged = (RelativeLayout) contentView
                .findViewById(R.id.rl_meter_state_changed);
        // position must be a valid index into displayList, the list whose item the state listeners
        // update.
        final MeterDisplay data = displayList.get(position);
        rlMeterStateNormal.setOnClickListener(new NormalStateClickListener(this, holder, data));
        rlMeterBreak.setOnClickListener(new BrokenStateClickListener(this, holder, data));
        rlMeterStateChanged.setOnClickListener(new ReplacedStateClickListener(this, holder, data));
        statePopupWindow.showAsDropDown(v);
    }

    /**
     * Only sets a preview listener on the view; the picture opens when the view is tapped. The
     * source is a one-element array, and the row position and type go with it to
     * PicPreviewClickListener.
     */
    private void startPicDetailActivity(ViewHolder2 holder, int idRes, final MeterDisplay item, int position, int typeStr) {
        String[] source;
        // Type 2 previews the reading picture, type 3 in mode "1" the new-meter picture, and any
        // other type the balance picture. Mode "1" uses the uploaded URL, and other modes use the
        // local file path.
        if (2 == typeStr) {
            if ("1".equals(displayMode)) {
                source = new String[]{item.displayNumPic};
            } else {
                source = new String[]{item.displayNumPicFilePath};
            }
        } else if (3 == typeStr && "1".equals(displayMode)) {
            source = new String[]{item.displayNumPic2};
        } else if ("1".equals(displayMode)) {
            source = new String[]{item.displayBalancePic};
        } else {
            source = new String[]{item.balancePicFilePath};
        }
        // Logs the chosen source, which may be null when the item field is unset.
        LogUtils.i("=====urls=====", "" + source[0]);
        holder.setOnClickListener(idRes, new PicPreviewClickListener(source, position, typeStr));
    }

    /**
     * Saves the slot and the list, then starts the system camera writing to temp.jpg at the root
     * of external storage. Each capture reuses that file, so a result must be read before the next
     * capture. The request code is the slot plus 30, so slot 1 gives 31 and slot 3 gives 33.
     */
    private void startCameraActivity(int cameraType, List<MeterDisplay> feesList, int position) {
        this.cameraType = cameraType;
        this.displayList = feesList;
        // 跳转到系统照相机
        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 获得照片存放位置路径
        File fileImg = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Uri uri;
        // From Android N a file URI passed in an intent throws, so the file is shared as a content
        // URI through FileProvider, whose authority must match a provider declared by the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.zaldevex.android.manager.activity.fileProvider", fileImg);
        } else {
            uri = Uri.fromFile(fileImg);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                uri);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) mContext).startActivityForResult(cameraIntent, cameraType + 30);
    }

    /**
     * Warns about a negative balance with only a confirm button; confirming sets isHideDialog on
     * the item, so BalanceTextWatcher stops showing the warning for that item.
     */
    private void showMinusDialog(MeterDisplay data) {
        CommonEditDialog minusDialog = CommonEditDialog.newBuilder(mContext)
                .setTitle("温馨提示!").setContent("表余额为负数，建议管家联系客户充值为正数，再录入交割；否则按当前录入信息将为所属服务管家产生待办任务")
                .setConfirmText("知道了")
                .hiddenCancelButton(true).setConfirmTextColor(ContextCompat.getColor(mContext, R.color.balance_tip_dialog_text_cancel))
                .setOnConfirmClickListener((v, isConfirm) -> {
                    data.isHideDialog = true;
                })
                .build();
        minusDialog.show();
    }

    /**
     * Base watcher for numeric fields: it filters the text in onTextChanged and passes the result
     * to onTextChangedFinish, which each subclass stores in one item field.
     */
    abstract static class SimpleTextWatcher implements TextWatcher {
        GetMeterDeliveryListBean.MeterDisplay display;

        private final EditText editText;

        public SimpleTextWatcher(GetMeterDeliveryListBean.MeterDisplay display, EditText editText) {
            this.display = display;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // More than two digits after the point are cut back: "12.345" has three, so it becomes
            // "12.34". The setText call fires this watcher again with the shorter text.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // A lone point becomes "0." with the cursor placed after the point.
            if (".".equals(s.toString().trim())) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            // A leading zero followed by anything other than a point is cut to "0": "05" becomes
            // "0", and this call returns without storing, because the nested call from setText
            // stores "0".
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!".".equals(s.toString().substring(1, 2))) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }
            onTextChangedFinish(s.toString());
        }

        protected abstract void onTextChangedFinish(String text);

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            // Texts under five characters get the cursor at the end, so "123" puts it at 3; longer
            // texts keep the cursor where the edit left it.
            if (str.length() < 5) {
                editText.setSelection(str.length());
            }
        }
    }

    /**
     * Stores the filtered reading in thisDisplayNum on each change.
     */
    public class DisplayNumsTextWatcher extends SimpleTextWatcher {
        GetMeterDeliveryListBean.MeterDisplay meterDisplay;
        public DisplayNumsTextWatcher(GetMeterDeliveryListBean.MeterDisplay display,
                                      EditText editText) {
            super(display, editText);
            this.meterDisplay = display;
        }

        @Override
        protected void onTextChangedFinish(String text) {
            meterDisplay.thisDisplayNum = text;
        }
    }

    /**
     * Stores the balance in thisDisplayBalance after the numeric filtering of the base class.
     */
    public class BalanceTextWatcher extends SimpleTextWatcher {
        GetMeterDeliveryListBean.MeterDisplay meterDisplay;
        public BalanceTextWatcher(GetMeterDeliveryListBean.MeterDisplay display,
                                  EditText editText) {
            super(display, editText);
            this.meterDisplay = display;
        }

        @Override
        protected void onTextChangedFinish(String text) {
            meterDisplay.thisDisplayBalance = text;
            // The warning only applies to advance-pay items and is shown for each change that
            // contains a minus sign until it is confirmed once.
            if (1 == meterDisplay.isAdvancePay && text.contains("-") && !meterDisplay.isHideDialog) {
                showMinusDialog(meterDisplay);
            }
        }
    }

    /**
     * Stores the remarks in displayNumPicRemarks without numeric filtering; the afterTextChanged
     * of the base class still moves the cursor for short texts.
     */
    public class DisplayNumPicRemarksTextWatcher extends SimpleTextWatcher {
        GetMeterDeliveryListBean.MeterDisplay meterDisplay;
        private DisplayNumPicRemarksTextWatcher(GetMeterDeliveryListBean.MeterDisplay display,
											   EditText editText) {
            super(display, editText);
            this.meterDisplay = display;
        }

        @Override
        protected void onTextChangedFinish(String text) {
            meterDisplay.displayNumPicRemarks = text;
        }

        // remarks are free text, so the numeric filtering is skipped
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onTextChangedFinish(s.toString());
        }
    }

    /**
     * Stores the old meter's reading in oldDisplayNum after the numeric filtering of the base
     * class.
     */
    public class OldDisplayNumsTextWatcher extends SimpleTextWatcher {
        GetMeterDeliveryListBean.MeterDisplay meterDisplay;
        OldDisplayNumsTextWatcher(GetMeterDeliveryListBean.MeterDisplay display,
                                  EditText editText) {
            super(display, editText);
            this.meterDisplay = display;
        }

        @Override
        public void onTextChangedFinish(String text) {
            meterDisplay.oldDisplayNum = text;
        }
    }

    /**
     * Toggles the state popup of one row: a popup that is showing is dismissed, and otherwise the
     * keyboard is hidden and a new popup opens under the tapped view.
     */
    static class PopupToggleClickListener implements View.OnClickListener {
        private final EnterDisplayDetailAdapter adapter;
        final ViewHolder2 holder;
        final int position;
        PopupToggleClickListener(EnterDisplayDetailAdapter enterDisplayDetailAdapter, ViewHolder2 holder, int position) {
            adapter = enterDisplayDetailAdapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (adapter.statePopupWindow != null && adapter.statePopupWindow.isShowing()) {
                adapter.statePopupWindow.dismiss();
            } else {
                adapter.hideSofeWare();
                adapter.showPopupWindow(v, holder, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Handles the two chooser buttons with the slot, list and position captured when the chooser
     * opened: paizhao starts the camera, and xiangce opens the album with a limit of one picture.
     */
    static class PhotoChoiceClickListener implements View.OnClickListener {
        private final EnterDisplayDetailAdapter adapter;
        final int cameraType;
        final List<MeterDisplay> feesList;
        final int position;
        PhotoChoiceClickListener(EnterDisplayDetailAdapter enterDisplayDetailAdapter,
                                 int cameraType,
                                 List<MeterDisplay> feesList,
                                 int position) {
            this.adapter = enterDisplayDetailAdapter;
            this.cameraType = cameraType;
            this.feesList = feesList;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The chooser is dismissed before the camera or album starts, whichever button was
            // pressed.
            adapter.photoChoicePopup.dismiss();
            //判断按下的按钮
            switch (v.getId()) {
                case R.id.paizhao:  //点击了拍照
                    adapter.startCameraActivity(cameraType, feesList, position);
                    break;
                case R.id.xiangce:  //点击了相册
                    adapter.startPhotosManager(cameraType, feesList, position, 1);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Sets state 1 on the row's text and on the item, code and name together, then closes the
     * popup.
     */
    static class NormalStateClickListener implements View.OnClickListener {
        private final EnterDisplayDetailAdapter adapter;
        final ViewHolder2 holder;
        final GetMeterDeliveryListBean.MeterDisplay display;
        NormalStateClickListener(EnterDisplayDetailAdapter enterDisplayDetailAdapter,
                                 ViewHolder2 holder,
                                 MeterDisplay display) {
            this.adapter = enterDisplayDetailAdapter;
            this.holder = holder;
            this.display = display;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            holder.setText(R.id.meterStateTv, adapter.meterStateNames[0]);
            // 设置字段
            display.meterState = "1";
            display.meterStateName = adapter.meterStateNames[0];
            // statePopupWindow is not null here, because this listener is only attached to views
            // of a popup that showPopupWindow built and stored.
            if (adapter.statePopupWindow.isShowing()) {
                adapter.statePopupWindow.dismiss();
            }

            // Only items without advance pay have the state layout, so only those are switched
            // back to the plain label and the hidden state area.
            if (display.isAdvancePay==0) {
                adapter.onMeterChanged(holder, 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Sets state 2 on the row text and item, closes the popup, and switches rows without advance
     * pay to the plain layout.
     */
    static class BrokenStateClickListener implements View.OnClickListener {
        private final EnterDisplayDetailAdapter adapter;
        final ViewHolder2 holder;
        final GetMeterDeliveryListBean.MeterDisplay display;
        BrokenStateClickListener(EnterDisplayDetailAdapter enterDisplayDetailAdapter,
                                 ViewHolder2 holder,
                                 MeterDisplay display) {
            this.adapter = enterDisplayDetailAdapter;
            this.holder = holder;
            this.display = display;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            holder.setText(R.id.meterStateTv, adapter.meterStateNames[1]);
            // 设置字段
            display.meterState = "2";
            display.meterStateName = adapter.meterStateNames[1];
            if (adapter.statePopupWindow.isShowing()) {
                adapter.statePopupWindow.dismiss();
            }
            if (display.isAdvancePay==0) {
                adapter.onMeterChanged(holder, 2);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Sets state 3 on the row text and item, closes the popup, and switches rows without advance
     * pay to the replaced-meter layout with meterStateRl visible.
     */
    static class ReplacedStateClickListener implements View.OnClickListener {
        private final EnterDisplayDetailAdapter adapter;
        final ViewHolder2 holder;
        final GetMeterDeliveryListBean.MeterDisplay display;
        ReplacedStateClickListener(EnterDisplayDetailAdapter enterDisplayDetailAdapter,
                                   ViewHolder2 holder,
                                   MeterDisplay display) {
            this.adapter = enterDisplayDetailAdapter;
            this.holder = holder;
            this.display = display;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            holder.setText(R.id.meterStateTv, adapter.meterStateNames[2]);
            // 设置字段
            display.meterState = "3";
            display.meterStateName = adapter.meterStateNames[2];
            if (adapter.statePopupWindow.isShowing()) {
                adapter.statePopupWindow.dismiss();
            }
            if (display.isAdvancePay==0) {
                adapter.onMeterChanged(holder, 3);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Saved focus target: the meter code and row position identify the item, and viewId names the
     * field within the row.
     */
    public static class ClickModel {
        String meterCode;
        int viewId;
        int position;
    }

    /**
     * Opens PicDeatilActivity for the given sources with the row position, slot type and the
     * tapped view's screen bounds, using request code 3 and turning off the default transition
     * with overridePendingTransition(0, 0).
     */
    private class PicPreviewClickListener implements View.OnClickListener {
        final String[] urls;
        final int position;
        final int type;
        PicPreviewClickListener(String[] urls, int position, int type) {
            this.urls = urls;
            this.position = position;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int[] screenLocation = new int[2];
            // On KITKAT and later the top of the visible frame, the status bar height, is added to
            // y; a view at y 300 under a 60 px bar is passed as 360.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Rect rect = new Rect();
                ((Activity) mContext).getWindow().getDecorView()
                        .getWindowVisibleDisplayFrame(rect);
                int statusBarHeight = rect.top;
                v.getLocationOnScreen(screenLocation);
                screenLocation[1] += statusBarHeight;
            } else {
                v.getLocationOnScreen(screenLocation);
            }
            v.invalidate();
            int width = v.getWidth();
            int height = v.getHeight();

            Intent intent = new Intent(mContext, PicDeatilActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArray("PHOTO_SOURCE_ID", urls);
            intent.putExtras(bundle);
            intent.putExtra("PHOTO_SELECT_POSITION", position);
            intent.putExtra("PHOTO_TYPE", type);
            intent.putExtra("PHOTO_SELECT_X_TAG", screenLocation[0]);
            intent.putExtra("PHOTO_SELECT_Y_TAG", screenLocation[1]);
            intent.putExtra("PHOTO_SELECT_W_TAG", width);
            intent.putExtra("PHOTO_SELECT_H_TAG", height);
            // Read-only mode asks the preview to hide deletion, and editable modes allow it.
            if ("1".equals(displayMode)) {
                intent.putExtra("PHOTO_SHOW_DELETE_TAG", "no_delete");
            } else {
                intent.putExtra("PHOTO_SHOW_DELETE_TAG", "with_delete");
            }
            ((Activity) mContext).startActivityForResult(intent, 3);
            ((Activity) mContext).overridePendingTransition(0, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
