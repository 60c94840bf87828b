package com.zaldevex.android.manager.maintenance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Meter rows of the irregular (one-off) delivery: the last reading and balance, the new reading,
 * balance and bill start date the keeper enters, a remark, and the meter photos. Photo types
 * follow MaintenanceActivity: 1 balance, 2 second reading, 3 reading. Bodies run through
 * TraceAspect like the rest of the package.
 */
public class IrregularDisplayNumAdapter extends CommonAdapter2<GetMeterDeliveryListBean.MeterDisplay> implements View.OnClickListener {

    private static JoinPoint.StaticPart convertJp = null;
    private static JoinPoint.StaticPart convertAtJp = null;
    private static JoinPoint.StaticPart bindPhotoJp = null;
    private static JoinPoint.StaticPart onClickJp = null;
    private static JoinPoint.StaticPart choosePictureJp = null;
    private static JoinPoint.StaticPart showDatePickerJp = null;
    private static JoinPoint.StaticPart checkJp = null;
    private static JoinPoint.StaticPart initPopupJp = null;
    private static JoinPoint.StaticPart dataListJp = null;
    private static JoinPoint.StaticPart popupJp = null;

    private MaintenanceActivity activity;
    private ArrayList<GetMeterDeliveryListBean.MeterDisplay> dataList;
    private PopupWindow bottomPopupWindow;
    private View popupView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IrregularDisplayNumAdapter.java", IrregularDisplayNumAdapter.class);
        String type = "com.zaldevex.android.manager.maintenance.IrregularDisplayNumAdapter";
        String holder = "com.jaltero.baselibrary.adapter.ViewHolder2";
        String display = "com.zaldevex.android.manager.bean.GetMeterDeliveryListBean$MeterDisplay";
        convertJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convert", type, holder + ":" + display, "holder:meterDisplay", "", "void"), 70);
        convertAtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convert", type, holder + ":" + display + ":int", "holder:meterDisplay:position", "", "void"), 75);
        bindPhotoJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bindPhoto", type, holder + ":int:" + display + ":int:int", "holder:imageId:meterDisplay:position:photoType", "", "void"), 140);
        onClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", type, "android.view.View", "v", "", "void"), 180);
        choosePictureJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "choosePicture", type, "int:java.util.ArrayList:int:java.lang.String", "photoType:dataList:position:isAdvancePay", "", "void"), 200);
        showDatePickerJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showDatePicker", type, "android.widget.TextView", "dateView", "", "void"), 230);
        checkJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIfCannotUploadPics", type, "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "displayBalance:displayNum:thisDisplayBalance:thisDisplayNum", "", "boolean"), 60);
        initPopupJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initBottomPopupWindow", type, "", "", "", "void"), 250);
        dataListJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataList", type, "", "", "", "java.util.ArrayList"), 270);
        popupJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPopupWindow", type, "", "", "", "android.widget.PopupWindow"), 275);
    }

    public IrregularDisplayNumAdapter(Context context, ArrayList<GetMeterDeliveryListBean.MeterDisplay> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.activity = (MaintenanceActivity) context;
        this.dataList = dataList;
    }

    static MaintenanceActivity getActivity(IrregularDisplayNumAdapter adapter) {
        return adapter.activity;
    }

    static PopupWindow getBottomPopupWindow(IrregularDisplayNumAdapter adapter) {
        return adapter.bottomPopupWindow;
    }

    /**
     * Whether the photo rules apply to a meter: false while a current value is missing, and when
     * all four values are zero.
     */
    public boolean getIfCannotUploadPics(String displayBalance, String displayNum, String thisDisplayBalance, String thisDisplayNum) {
        try {
            JoinPoint point = Factory.makeJP(checkJp, this, this, new Object[]{displayBalance, displayNum, thisDisplayBalance, thisDisplayNum});
            Object[] state = {this, displayBalance, displayNum, thisDisplayBalance, thisDisplayNum, point};
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new DisplayBooleanCall(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean checkStringsBody(IrregularDisplayNumAdapter adapter, String displayBalance, String displayNum, String thisDisplayBalance, String thisDisplayNum, JoinPoint point) {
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
            JoinPoint point = Factory.makeJP(convertJp, this, this, holder, meterDisplay);
            Object[] state = {this, holder, meterDisplay, point};
            TraceAspect.aspectOf().around(new DisplayRowCallA(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** All binding happens in the positioned convert. */
    static final void bindDisplayBody(IrregularDisplayNumAdapter adapter, ViewHolder2 holder, GetMeterDeliveryListBean.MeterDisplay meterDisplay, JoinPoint point) {
    }

    @Override
    public void convert(ViewHolder2 holder, GetMeterDeliveryListBean.MeterDisplay meterDisplay, int position) {
        try {
            JoinPoint point = Factory.makeJP(convertAtJp, this, this, new Object[]{holder, meterDisplay, Conversions.intObject(position)});
            Object[] state = {this, holder, meterDisplay, Conversions.intObject(position), point};
            TraceAspect.aspectOf().around(new DisplayRowIndexCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the meter and its last values, and binds the inputs to this row's meter: each input
     * drops the watcher of the row it showed before. The balance and its photo show only for
     * advance-pay meters; the old meter's reading only for a changed meter (state 3).
     */
    static final void bindDisplayAtBody(IrregularDisplayNumAdapter adapter, ViewHolder2 holder, GetMeterDeliveryListBean.MeterDisplay meterDisplay, int position, JoinPoint point) {
        holder.setText(R.id.irregular_meter_name, meterDisplay.meterName);
        holder.setText(R.id.irregular_meter_state, meterDisplay.meterStateName);
        holder.setText(R.id.irregular_last_display, meterDisplay.displayNum);
        holder.setText(R.id.irregular_last_balance, meterDisplay.displayBalance);
        holder.setText(R.id.irregular_unit_price, meterDisplay.unitPrice);
        bindInput((EditText) holder.getView(R.id.irregular_this_display), meterDisplay.thisDisplayNum, adapter.new InputTextWatcher(meterDisplay));
        bindInput((EditText) holder.getView(R.id.irregular_this_balance), meterDisplay.thisDisplayBalance, adapter.new DecimalTextWatcher(meterDisplay));
        bindInput((EditText) holder.getView(R.id.irregular_remarks), meterDisplay.displayNumPicRemarks, adapter.new LimitTextWatcher(meterDisplay));
        bindInput((EditText) holder.getView(R.id.irregular_old_display), meterDisplay.oldDisplayNum, adapter.new SeparatorTextWatcher(meterDisplay));
        holder.setVisibility(R.id.irregular_old_display_layout, "3".equals(meterDisplay.meterState) ? View.VISIBLE : View.GONE);

        TextView dateView = holder.getView(R.id.irregular_bill_start_date);
        dateView.setText(meterDisplay.billStartDate);
        dateView.setTag(meterDisplay);
        dateView.setOnClickListener(adapter);

        boolean advancePay = meterDisplay.isAdvancePay == 1;
        holder.setVisibility(R.id.irregular_balance_layout, advancePay ? View.VISIBLE : View.GONE);
        adapter.bindPhoto(holder, R.id.irregular_display_photo, meterDisplay, position, 3);
        adapter.bindPhoto(holder, R.id.irregular_display_photo2, meterDisplay, position, 2);
        if (advancePay) {
            adapter.bindPhoto(holder, R.id.irregular_balance_photo, meterDisplay, position, 1);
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
            JoinPoint point = Factory.makeJP(bindPhotoJp, this, this, args);
            Object[] state = {this, holder, Conversions.intObject(imageId), meterDisplay, Conversions.intObject(position), Conversions.intObject(photoType), point};
            TraceAspect.aspectOf().around(new DisplayRowFullCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * One photo slot: the new picture (bitmap) first, else the uploaded url. A filled slot opens
     * the gallery on tap; an empty one asks for camera or album.
     */
    static final void bindDisplayFullBody(final IrregularDisplayNumAdapter adapter, ViewHolder2 holder, int imageId, final GetMeterDeliveryListBean.MeterDisplay meterDisplay, final int position, final int photoType, JoinPoint point) {
        android.graphics.Bitmap bitmap;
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
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (!TextUtils.isEmpty(url)) {
            holder.setImageByUrl(imageId, url);
        } else {
            imageView.setImageResource(R.drawable.add_photo);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    adapter.choosePicture(photoType, adapter.dataList, position, String.valueOf(meterDisplay.isAdvancePay));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return;
        }
        String source = !TextUtils.isEmpty(path) ? path : url;
        imageView.setOnClickListener(new GalleryClickListener(adapter, new String[]{source}, position, photoType));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJp, this, this, v);
            Object[] state = {this, v, point};
            TraceAspect.aspectOf().around(new DisplayViewCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void viewBody(IrregularDisplayNumAdapter adapter, View v, JoinPoint point) {
        VdsAgent.onClick(adapter, v);
        if (v.getId() == R.id.irregular_bill_start_date) {
            adapter.showDatePicker((TextView) v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** Opens the camera-or-album popup for one photo slot of the row at position. */
    public void choosePicture(int photoType, ArrayList dataList, int position, String isAdvancePay) {
        try {
            Object[] args = {Conversions.intObject(photoType), dataList, Conversions.intObject(position), isAdvancePay};
            JoinPoint point = Factory.makeJP(choosePictureJp, this, this, args);
            Object[] state = {this, Conversions.intObject(photoType), dataList, Conversions.intObject(position), isAdvancePay, point};
            TraceAspect.aspectOf().around(new DisplayListCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void displayListBody(IrregularDisplayNumAdapter adapter, int photoType, ArrayList dataList, int position, String isAdvancePay, JoinPoint point) {
        adapter.initBottomPopupWindow();
        PhotoSourceClickListener listener = new PhotoSourceClickListener(adapter, position, dataList, photoType);
        adapter.popupView.findViewById(R.id.photo_source_item_camera).setOnClickListener(listener);
        adapter.popupView.findViewById(R.id.photo_source_item_manager).setOnClickListener(listener);
        adapter.popupView.findViewById(R.id.photo_source_item_cancel).setOnClickListener(listener);
        adapter.bottomPopupWindow.showAtLocation(adapter.activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initBottomPopupWindow() {
        try {
            JoinPoint point = Factory.makeJP(initPopupJp, this, this);
            Object[] state = {this, point};
            TraceAspect.aspectOf().around(new DisplayAdapterCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The popup is made once and kept. */
    static final void adapterCallBody(IrregularDisplayNumAdapter adapter, JoinPoint point) {
        if (adapter.bottomPopupWindow != null) {
            return;
        }
        adapter.popupView = LayoutInflater.from(adapter.activity).inflate(R.layout.popup_photo_source, null);
        adapter.bottomPopupWindow = new PopupWindow(adapter.popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        adapter.bottomPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter.bottomPopupWindow.setOutsideTouchable(true);
    }

    private void showDatePicker(TextView dateView) {
        try {
            JoinPoint point = Factory.makeJP(showDatePickerJp, this, this, dateView);
            Object[] state = {this, dateView, point};
            TraceAspect.aspectOf().around(new TextViewCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The picker opens on the date already shown (yyyy-MM-dd), else today. */
    static final void textViewBody(IrregularDisplayNumAdapter adapter, TextView dateView, JoinPoint point) {
        Calendar calendar = Calendar.getInstance();
        String shown = dateView.getText() == null ? "" : dateView.getText().toString();
        if (!TextUtils.isEmpty(shown)) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(shown));
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
        TimePickerView picker = new TimePickerView.Builder(adapter.activity, new DatePickListener(adapter, dateView))
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDate(calendar)
                .build();
        picker.show();
    }

    public ArrayList<GetMeterDeliveryListBean.MeterDisplay> getDataList() {
        try {
            JoinPoint point = Factory.makeJP(dataListJp, this, this);
            Object[] state = {this, point};
            return (ArrayList<GetMeterDeliveryListBean.MeterDisplay>) TraceAspect.aspectOf().around(new DisplayValueCallB(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ArrayList valueBody(IrregularDisplayNumAdapter adapter, JoinPoint point) {
        return adapter.dataList;
    }

    public PopupWindow getPopupWindow() {
        try {
            JoinPoint point = Factory.makeJP(popupJp, this, this);
            Object[] state = {this, point};
            return (PopupWindow) TraceAspect.aspectOf().around(new DisplayValueCallC(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final PopupWindow otherValueBody(IrregularDisplayNumAdapter adapter, JoinPoint point) {
        return adapter.bottomPopupWindow;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Base of the row inputs: each writes its text into one field of its meter. */
    abstract class RowTextWatcher implements TextWatcher {
        final GetMeterDeliveryListBean.MeterDisplay meterDisplay;

        RowTextWatcher(GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
            this.meterDisplay = meterDisplay;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /** The new reading. */
    public class InputTextWatcher extends RowTextWatcher {
        private JoinPoint.StaticPart part;

        InputTextWatcher(GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
            super(meterDisplay);
            Factory factory = new Factory("IrregularDisplayNumAdapter.java", InputTextWatcher.class);
            part = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged",
                    "com.zaldevex.android.manager.maintenance.IrregularDisplayNumAdapter$InputTextWatcher",
                    "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 300);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                Object[] args = {s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)};
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), Factory.makeJP(part, this, this, args)};
                TraceAspect.aspectOf().around(new InputWatcherCall(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void onTextChangedBody(InputTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint point) {
            watcher.meterDisplay.thisDisplayNum = s.toString();
        }
    }

    /** The new balance: at most two decimals are kept. */
    public class DecimalTextWatcher extends RowTextWatcher {
        private JoinPoint.StaticPart part;

        DecimalTextWatcher(GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
            super(meterDisplay);
            Factory factory = new Factory("IrregularDisplayNumAdapter.java", DecimalTextWatcher.class);
            part = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged",
                    "com.zaldevex.android.manager.maintenance.IrregularDisplayNumAdapter$DecimalTextWatcher",
                    "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 320);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                Object[] args = {s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)};
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), Factory.makeJP(part, this, this, args)};
                TraceAspect.aspectOf().around(new DecimalWatcherCall(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void onTextChangedBody(DecimalTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint point) {
            String text = s.toString();
            int dot = text.indexOf('.');
            if (dot >= 0 && text.length() - dot - 1 > 2) {
                text = text.substring(0, dot + 3);
            }
            watcher.meterDisplay.thisDisplayBalance = text;
        }
    }

    /** The photo remark: at most 50 characters are kept. */
    public class LimitTextWatcher extends RowTextWatcher {
        private JoinPoint.StaticPart part;

        LimitTextWatcher(GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
            super(meterDisplay);
            Factory factory = new Factory("IrregularDisplayNumAdapter.java", LimitTextWatcher.class);
            part = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged",
                    "com.zaldevex.android.manager.maintenance.IrregularDisplayNumAdapter$LimitTextWatcher",
                    "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 340);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                Object[] args = {s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)};
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), Factory.makeJP(part, this, this, args)};
                TraceAspect.aspectOf().around(new LimitWatcherCall(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void onTextChangedBody(LimitTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint point) {
            String text = s.toString();
            watcher.meterDisplay.displayNumPicRemarks = text.length() > 50 ? text.substring(0, 50) : text;
        }
    }

    /** The old meter's last reading, for a changed meter. */
    public class SeparatorTextWatcher extends RowTextWatcher {
        private JoinPoint.StaticPart part;

        SeparatorTextWatcher(GetMeterDeliveryListBean.MeterDisplay meterDisplay) {
            super(meterDisplay);
            Factory factory = new Factory("IrregularDisplayNumAdapter.java", SeparatorTextWatcher.class);
            part = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged",
                    "com.zaldevex.android.manager.maintenance.IrregularDisplayNumAdapter$SeparatorTextWatcher",
                    "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 360);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                Object[] args = {s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)};
                Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count), Factory.makeJP(part, this, this, args)};
                TraceAspect.aspectOf().around(new SeparatorWatcherCall(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void onTextChangedBody(SeparatorTextWatcher watcher, CharSequence s, int start, int before, int count, JoinPoint point) {
            watcher.meterDisplay.oldDisplayNum = s.toString();
        }
    }
}
