package com.zaldevex.android.manager.maintenance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.zaldevex.android.manager.view.SelectPhotoTypePopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

/**
 * Meter rows of the new periodic delivery: the meter and its state (正常/损坏/换表, picked from a
 * popup), the last reading and balance, the new values, a remark and the meter photos. With type
 * 1 the customer's own meter photos are listed under the row and one can be taken over into a
 * photo slot (SelectPhotoTypePopupWindow picks the slot). Photo types follow MaintenanceActivity:
 * 1 balance, 2 second reading, 3 reading. The bodies run through TraceAspect.
 *
 * No anonymous classes here: ConfirmTextClosure$1..$10 are this class's listeners.
 */
public class ConfirmTextClosure extends CommonAdapter2<GetMeterDeliveryListBean.MeterDisplay> implements View.OnClickListener {

    static final int WATCH_BEFORE = 0;
    static final int WATCH_ON = 1;
    static final int WATCH_AFTER = 2;

    private static JoinPoint.StaticPart convertJp = null;
    private static JoinPoint.StaticPart convertAtJp = null;
    private static JoinPoint.StaticPart photoSlotJp = null;
    private static JoinPoint.StaticPart meterOptionsJp = null;
    private static JoinPoint.StaticPart statePopupJp = null;
    private static JoinPoint.StaticPart onClickJp = null;
    private static JoinPoint.StaticPart choosePictureJp = null;
    private static JoinPoint.StaticPart chooseTypeJp = null;
    private static JoinPoint.StaticPart checkJp = null;
    private static JoinPoint.StaticPart[] watcherJps = new JoinPoint.StaticPart[3];

    private final String[] meterStates = new String[]{"正常", "损坏", "换表"};
    private MaintenanceActivity activity;
    private ArrayList<GetMeterDeliveryListBean.MeterDisplay> displayList;
    private final int type;
    private PopupWindow popupWindow;
    private PopupWindow photoSourcePopup;
    private SelectPhotoTypePopupWindow typeChooser;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConfirmTextClosure.java", ConfirmTextClosure.class);
        String owner = "com.zaldevex.android.manager.maintenance.ConfirmTextClosure";
        String holder = "com.jaltero.baselibrary.adapter.ViewHolder2";
        String display = "com.zaldevex.android.manager.bean.GetMeterDeliveryListBean$MeterDisplay";
        convertJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convert", owner, holder + ":" + display, "holder:meterDisplay", "", "void"), 90);
        convertAtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convert", owner, holder + ":" + display + ":int", "holder:meterDisplay:position", "", "void"), 95);
        photoSlotJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bindPhoto", owner, holder + ":int:" + display + ":int:int", "holder:imageId:meterDisplay:position:photoType", "", "void"), 170);
        meterOptionsJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "applyMeterState", owner, owner + ":" + holder + ":int", "owner:holder:state", "", "void"), 210);
        statePopupJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "showPhotoPopup", owner, owner + ":android.view.View:" + holder + ":int", "owner:view:holder:position", "", "void"), 230);
        onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", owner, "android.view.View", "v", "", "void"), 260);
        choosePictureJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "choosePicture", owner, "int:java.util.ArrayList:int:java.lang.String", "photoType:dataList:position:isAdvancePay", "", "void"), 280);
        chooseTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "chooseType", owner, "boolean:int:java.lang.String", "isAdvancePay:position:imgUrl", "", "void"), 300);
        checkJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIfCannotUploadPics", owner, "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "displayBalance:displayNum:thisDisplayBalance:thisDisplayNum", "", "boolean"), 80);
        String[] names = {"beforeTextChanged", "onTextChanged", "afterTextChanged"};
        String[] params = {"java.lang.CharSequence:int:int:int", "java.lang.CharSequence:int:int:int", "android.text.Editable"};
        for (int i = 0; i < 3; i++) {
            watcherJps[i] = factory.makeSJP("method-execution", factory.makeMethodSig("1", names[i], owner + "$TextWatcher", params[i], "", "", "void"), 320 + i);
        }
    }

    static JoinPoint.StaticPart watcherJp(int which) {
        return watcherJps[which];
    }

    public ConfirmTextClosure(Context context, ArrayList<GetMeterDeliveryListBean.MeterDisplay> displayList, int layoutId, int type) {
        super(context, displayList, layoutId);
        this.activity = (MaintenanceActivity) context;
        this.displayList = displayList;
        this.type = type;
    }

    static MaintenanceActivity getActivity(ConfirmTextClosure owner) {
        return owner.activity;
    }

    static ArrayList<GetMeterDeliveryListBean.MeterDisplay> getDisplayList(ConfirmTextClosure owner) {
        return owner.displayList;
    }

    static String[] getMeterStates(ConfirmTextClosure owner) {
        return owner.meterStates;
    }

    static PopupWindow getPopupWindow(ConfirmTextClosure owner) {
        return owner.popupWindow;
    }

    static PopupWindow getPhotoSourcePopup(ConfirmTextClosure owner) {
        return owner.photoSourcePopup;
    }

    static SelectPhotoTypePopupWindow getTypeChooser(ConfirmTextClosure owner) {
        return owner.typeChooser;
    }

    /** The meter-state popup of the row last tapped; null until a state is first picked. */
    public PopupWindow getmPopWindow() {
        return popupWindow;
    }

    /**
     * Whether the photo rules apply to a meter: false while a current value is missing, and when
     * all four values are zero.
     */
    public boolean getIfCannotUploadPics(String displayBalance, String displayNum, String thisDisplayBalance, String thisDisplayNum) {
        try {
            JoinPoint point = Factory.makeJP(checkJp, this, this, new Object[]{displayBalance, displayNum, thisDisplayBalance, thisDisplayNum});
            Object[] state = {this, displayBalance, displayNum, thisDisplayBalance, thisDisplayNum, point};
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new PhotoUrlCheckAspect(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean isPhotoUrlValid(ConfirmTextClosure owner, String displayBalance, String displayNum, String thisDisplayBalance, String thisDisplayNum, JoinPoint point) {
        if (TextUtils.isEmpty(thisDisplayBalance) || TextUtils.isEmpty(thisDisplayNum)) {
            return false;
        }
        return !(parse(displayBalance) == 0 && parse(displayNum) == 0 && parse(thisDisplayBalance) == 0 && parse(thisDisplayNum) == 0);
    }

    private static float parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Float.valueOf(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void convert(ViewHolder2 holder, GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
        try {
            Object[] state = {this, holder, meterDisplay, Factory.makeJP(convertJp, this, this, holder, meterDisplay)};
            TraceAspect.aspectOf().around(new MeterRefreshAspect(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** All binding happens in the positioned convert. */
    static final void refreshMeter(ConfirmTextClosure owner, ViewHolder2 holder, GetMeterDeliveryListBean.MeterDisplay meterDisplay, JoinPoint point) {
    }

    @Override
    public void convert(ViewHolder2 holder, GetMeterDeliveryListBean.MeterDisplay meterDisplay, int position) {
        try {
            Object[] args = {holder, meterDisplay, Conversions.intObject(position)};
            Object[] state = {this, holder, meterDisplay, Conversions.intObject(position), Factory.makeJP(convertAtJp, this, this, args)};
            TraceAspect.aspectOf().around(new PhotoItemBindAspect(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds one row: texts, the inputs (each drops the watcher of the row it showed before), the
     * state picker, the reading tutorial link, the photo slots and, with type 1, the customer's
     * photos of this meter.
     */
    static final void bindPhotoItem(ConfirmTextClosure owner, ViewHolder2 holder, GetMeterDeliveryListBean.MeterDisplay meterDisplay, int position, JoinPoint point) {
        holder.setText(R.id.confirm_meter_name, meterDisplay.meterName);
        holder.setText(R.id.tv_list_meter_state, TextUtils.isEmpty(meterDisplay.meterStateName) ? owner.meterStates[0] : meterDisplay.meterStateName);
        holder.setText(R.id.confirm_last_display, meterDisplay.displayNum);
        holder.setText(R.id.confirm_last_balance, meterDisplay.displayBalance);
        bindInput((EditText) holder.getView(R.id.confirm_this_display), meterDisplay.thisDisplayNum, owner.new FirstTextWatcher(meterDisplay));
        bindInput((EditText) holder.getView(R.id.confirm_this_balance), meterDisplay.thisDisplayBalance, owner.new SecondTextWatcher(meterDisplay));
        bindInput((EditText) holder.getView(R.id.confirm_old_display), meterDisplay.oldDisplayNum, owner.new ThirdTextWatcher(meterDisplay));
        bindInput((EditText) holder.getView(R.id.confirm_remarks), meterDisplay.displayNumPicRemarks, owner.new FourthTextWatcher(meterDisplay));
        holder.setOnClickListener(R.id.tv_list_meter_state, new ConfirmTextClosure$5(owner, holder, position));
        holder.setVisibility(R.id.confirm_read_tutorial, TextUtils.isEmpty(meterDisplay.deliveryDescUrl) ? View.GONE : View.VISIBLE);
        holder.setOnClickListener(R.id.confirm_read_tutorial, new ConfirmTextClosure$1(owner, meterDisplay));

        boolean advancePay = meterDisplay.isAdvancePay == 1;
        holder.setVisibility(R.id.confirm_balance_layout, advancePay ? View.VISIBLE : View.GONE);
        applyMeterState(owner, holder, "3".equals(meterDisplay.meterState) ? 3 : 1);
        owner.bindPhoto(holder, R.id.confirm_display_photo, meterDisplay, position, 3);
        owner.bindPhoto(holder, R.id.confirm_display_photo2, meterDisplay, position, 2);
        if (advancePay) {
            owner.bindPhoto(holder, R.id.confirm_balance_photo, meterDisplay, position, 1);
        }

        GridView photoGrid = holder.getView(R.id.confirm_customer_photos);
        if (owner.type == 1 && meterDisplay.photoList != null && !meterDisplay.photoList.isEmpty()) {
            photoGrid.setVisibility(View.VISIBLE);
            photoGrid.setAdapter(new ConfirmTextClosure$3(owner, owner.activity, meterDisplay.photoList, R.layout.item_take_photo));
            photoGrid.setOnItemClickListener(new ConfirmTextClosure$4(owner, meterDisplay, position));
        } else {
            photoGrid.setVisibility(View.GONE);
        }
    }

    private static void bindInput(EditText editText, String value, TextWatcher watcher) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setText(value);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    private void bindPhoto(ViewHolder2 holder, int imageId, GetMeterDeliveryListBean.MeterDisplay meterDisplay, int position, int photoType) {
        try {
            Object[] args = {holder, Conversions.intObject(imageId), meterDisplay, Conversions.intObject(position), Conversions.intObject(photoType)};
            Object[] state = {this, holder, Conversions.intObject(imageId), meterDisplay, Conversions.intObject(position), Conversions.intObject(photoType),
                    Factory.makeJP(photoSlotJp, this, this, args)};
            TraceAspect.aspectOf().around(new CbMeterDisplayRangeInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * One photo slot: the new picture (bitmap) first, else the url (uploaded or taken over from
     * the customer). A filled slot opens the gallery on tap; an empty one asks for camera or album.
     */
    static final void convertItemBody(ConfirmTextClosure owner, ViewHolder2 holder, int imageId, GetMeterDeliveryListBean.MeterDisplay meterDisplay, int position, int photoType, JoinPoint point) {
        Bitmap bitmap;
        String url;
        String path;
        if (photoType == 1) {
            bitmap = meterDisplay.displayBalancePicBitmap;
            url = meterDisplay.displayBalancePic;
            path = meterDisplay.balancePicFilePath;
        } else if (photoType == 2) {
            bitmap = meterDisplay.displayNumPicBitmap2;
            url = meterDisplay.displayNumPic2;
            path = meterDisplay.displayNumPicFilePath2;
        } else {
            bitmap = meterDisplay.displayNumPicBitmap;
            url = meterDisplay.displayNumPic;
            path = meterDisplay.displayNumPicFilePath;
        }
        ImageView imageView = holder.getView(imageId);
        imageView.setTag(photoType);
        imageView.setTag(R.id.confirm_display_photo, position);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (!TextUtils.isEmpty(url)) {
            holder.setImageByUrl(imageId, url);
        } else {
            imageView.setImageResource(R.drawable.add_photo);
            imageView.setOnClickListener(owner);
            return;
        }
        String source = !TextUtils.isEmpty(path) ? path : url;
        imageView.setOnClickListener(new ConfirmTextClosure$6(owner, new String[]{source}, position, photoType));
    }

    /** Taps on an empty photo slot: camera or album for that slot. */
    @Override
    public void onClick(View v) {
        try {
            Object[] state = {this, v, Factory.makeJP(onClickJp, this, this, v)};
            TraceAspect.aspectOf().around(new ViewClickAspect(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onViewClick(ConfirmTextClosure owner, View v, JoinPoint point) {
        if (!(v.getTag() instanceof Integer) || !(v.getTag(R.id.confirm_display_photo) instanceof Integer)) {
            return;
        }
        int photoType = (Integer) v.getTag();
        int position = (Integer) v.getTag(R.id.confirm_display_photo);
        owner.choosePicture(photoType, owner.displayList, position, String.valueOf(owner.displayList.get(position).isAdvancePay));
    }

    public void choosePicture(int photoType, ArrayList dataList, int position, String isAdvancePay) {
        try {
            Object[] args = {Conversions.intObject(photoType), dataList, Conversions.intObject(position), isAdvancePay};
            Object[] state = {this, Conversions.intObject(photoType), dataList, Conversions.intObject(position), isAdvancePay,
                    Factory.makeJP(choosePictureJp, this, this, args)};
            TraceAspect.aspectOf().around(new PhotoPickerAspect(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The camera-or-album popup; made once and kept. */
    static final void pickPhoto(ConfirmTextClosure owner, int photoType, ArrayList dataList, int position, String isAdvancePay, JoinPoint point) {
        View popupView;
        if (owner.photoSourcePopup == null) {
            popupView = LayoutInflater.from(owner.activity).inflate(R.layout.popup_take_photo, null);
            owner.photoSourcePopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            owner.photoSourcePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            owner.photoSourcePopup.setOutsideTouchable(true);
        } else {
            popupView = owner.photoSourcePopup.getContentView();
        }
        ConfirmTextClosure$10 listener = new ConfirmTextClosure$10(owner, photoType, dataList, position);
        popupView.findViewById(R.id.tv_pop_take_photo).setOnClickListener(listener);
        popupView.findViewById(R.id.tv_pop_system_photo).setOnClickListener(listener);
        popupView.findViewById(R.id.tv_pop_cancel).setOnClickListener(listener);
        owner.photoSourcePopup.showAtLocation(owner.activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Takes a customer photo over into one slot of the row at position: the popup asks which
     * slot (the balance slot only for advance-pay meters), ConfirmTextClosure$2 writes it.
     */
    public void chooseType(boolean isAdvancePay, int position, String imgUrl) {
        try {
            Object[] args = {Conversions.booleanObject(isAdvancePay), Conversions.intObject(position), imgUrl};
            Object[] state = {this, Conversions.booleanObject(isAdvancePay), Conversions.intObject(position), imgUrl,
                    Factory.makeJP(chooseTypeJp, this, this, args)};
            TraceAspect.aspectOf().around(new TypeChooseAspect(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void chooseType(ConfirmTextClosure owner, boolean isAdvancePay, int position, String imgUrl, JoinPoint point) {
        owner.typeChooser = new SelectPhotoTypePopupWindow(owner.activity, isAdvancePay, imgUrl, new ConfirmTextClosure$2(owner, imgUrl, position));
        owner.typeChooser.showAtLocation(owner.activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /** Creates the meter-state popup once. */
    static void ensurePopupWindow(ConfirmTextClosure owner) {
        if (owner.popupWindow == null) {
            View content = LayoutInflater.from(owner.activity).inflate(R.layout.popup_meter_state, null);
            owner.popupWindow = new PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
            owner.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            owner.popupWindow.setOutsideTouchable(true);
        }
    }

    static void showPhotoPopup(ConfirmTextClosure owner, View view, ViewHolder2 holder, int position) {
        try {
            Object[] args = {owner, view, holder, Conversions.intObject(position)};
            Object[] state = {owner, view, holder, Conversions.intObject(position), Factory.makeJP(statePopupJp, null, null, args)};
            TraceAspect.aspectOf().around(new PhotoPopupShowAspect(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Shows the meter states under the tapped state text; ConfirmTextClosure$7..$9 apply a pick. */
    static final void showPhotoPopup(ConfirmTextClosure owner, View view, ViewHolder2 holder, int position, JoinPoint point) {
        GetMeterDeliveryListBean.MeterDisplay meterDisplay = owner.getItem(position);
        View content = owner.popupWindow.getContentView();
        content.findViewById(R.id.meter_state_normal).setOnClickListener(new ConfirmTextClosure$7(owner, holder, meterDisplay, owner.popupWindow));
        content.findViewById(R.id.meter_state_broken).setOnClickListener(new ConfirmTextClosure$8(owner, holder, meterDisplay, owner.popupWindow));
        content.findViewById(R.id.meter_state_change).setOnClickListener(new ConfirmTextClosure$9(owner, holder, meterDisplay, owner.popupWindow, position));
        owner.popupWindow.showAsDropDown(view);
    }

    static void applyMeterState(ConfirmTextClosure owner, ViewHolder2 holder, int state) {
        try {
            Object[] args = {owner, holder, Conversions.intObject(state)};
            Object[] closureState = {owner, holder, Conversions.intObject(state), Factory.makeJP(meterOptionsJp, null, null, args)};
            TraceAspect.aspectOf().around(new MeterOptionsShowAspect(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** A changed meter (state 3) also asks for the old meter's last reading. */
    static final void showMeterOptions(ConfirmTextClosure owner, ViewHolder2 holder, int state, JoinPoint point) {
        holder.setVisibility(R.id.confirm_old_display_layout, state == 3 ? View.VISIBLE : View.GONE);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Writes the new reading into its meter. */
    public class FirstTextWatcher implements TextWatcher {
        private final GetMeterDeliveryListBean.MeterDisplay meterDisplay;

        FirstTextWatcher(GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
            this.meterDisplay = meterDisplay;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after),
                        Factory.makeJP(watcherJp(WATCH_BEFORE), this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after)})};
                TraceAspect.aspectOf().around(new CbTextBeforeChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void beforeTextChangedBody(FirstTextWatcher watcher, CharSequence s, int start, int count, int after, JoinPoint point) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count),
                        Factory.makeJP(watcherJp(WATCH_ON), this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)})};
                TraceAspect.aspectOf().around(new CbTextChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void onTextChangedBody(FirstTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint point) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                Object[] state = {this, s, Factory.makeJP(watcherJp(WATCH_AFTER), this, this, s)};
                TraceAspect.aspectOf().around(new CbTextAfterChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void afterTextChangedBody(FirstTextWatcher watcher, Editable s, JoinPoint point) {
            watcher.meterDisplay.thisDisplayNum = s.toString();
        }
    }

    /** Writes the new balance into its meter. */
    public class SecondTextWatcher implements TextWatcher {
        private final GetMeterDeliveryListBean.MeterDisplay meterDisplay;

        SecondTextWatcher(GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
            this.meterDisplay = meterDisplay;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after),
                        Factory.makeJP(watcherJp(WATCH_BEFORE), this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after)})};
                TraceAspect.aspectOf().around(new CbSecondTextBeforeChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void beforeTextChangedBody(SecondTextWatcher watcher, CharSequence s, int start, int count, int after, JoinPoint point) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count),
                        Factory.makeJP(watcherJp(WATCH_ON), this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)})};
                TraceAspect.aspectOf().around(new CbSecondTextChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void onTextChangedBody(SecondTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint point) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                Object[] state = {this, s, Factory.makeJP(watcherJp(WATCH_AFTER), this, this, s)};
                TraceAspect.aspectOf().around(new CbSecondTextAfterChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void afterTextChangedBody(SecondTextWatcher watcher, Editable s, JoinPoint point) {
            watcher.meterDisplay.thisDisplayBalance = s.toString();
        }
    }

    /** Writes the old meter's last reading (meter change) into its meter. */
    public class ThirdTextWatcher implements TextWatcher {
        private final GetMeterDeliveryListBean.MeterDisplay meterDisplay;

        ThirdTextWatcher(GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
            this.meterDisplay = meterDisplay;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after),
                        Factory.makeJP(watcherJp(WATCH_BEFORE), this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after)})};
                TraceAspect.aspectOf().around(new CbThirdTextBeforeChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void beforeTextChangedBody(ThirdTextWatcher watcher, CharSequence s, int start, int count, int after, JoinPoint point) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count),
                        Factory.makeJP(watcherJp(WATCH_ON), this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)})};
                TraceAspect.aspectOf().around(new CbThirdTextChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void onTextChangedBody(ThirdTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint point) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                Object[] state = {this, s, Factory.makeJP(watcherJp(WATCH_AFTER), this, this, s)};
                TraceAspect.aspectOf().around(new CbThirdTextAfterChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void afterTextChangedBody(ThirdTextWatcher watcher, Editable s, JoinPoint point) {
            watcher.meterDisplay.oldDisplayNum = s.toString();
        }
    }

    /** Writes the photo remark into its meter. */
    public class FourthTextWatcher implements TextWatcher {
        private final GetMeterDeliveryListBean.MeterDisplay meterDisplay;

        FourthTextWatcher(GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
            this.meterDisplay = meterDisplay;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after),
                        Factory.makeJP(watcherJp(WATCH_BEFORE), this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after)})};
                TraceAspect.aspectOf().around(new CbFourthTextBeforeChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void beforeTextChangedBody(FourthTextWatcher watcher, CharSequence s, int start, int count, int after, JoinPoint point) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count),
                        Factory.makeJP(watcherJp(WATCH_ON), this, this, new Object[]{s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)})};
                TraceAspect.aspectOf().around(new CbFourthTextChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void onTextChangedBody(FourthTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint point) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                Object[] state = {this, s, Factory.makeJP(watcherJp(WATCH_AFTER), this, this, s)};
                TraceAspect.aspectOf().around(new CbFourthTextAfterChangedInvoker(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void afterTextChangedBody(FourthTextWatcher watcher, Editable s, JoinPoint point) {
            watcher.meterDisplay.displayNumPicRemarks = s.toString();
        }
    }
}
