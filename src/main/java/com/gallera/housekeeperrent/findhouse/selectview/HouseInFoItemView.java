/*
 * Renders one house card for the rent module. initView binds the child views after inflation, and
 * then one of several binders fills the address, price, detail line, status, reserve and direction
 * labels, loads the photo, and wires a tap that opens house details for the card's inventory
 * number. Every binder returns early on a null model and shows or hides each optional label
 * depending on whether its text is empty. Event name and title set beforehand are recorded on tap
 * only when both are non-empty. Other setters adjust the check box, arrow, type button and
 * air-check label, and a nested span draws a scaled badge vertically centred in the address line.
 */
package com.gallera.housekeeperrent.findhouse.selectview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.AirCheckVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.HouseFlagVO;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.ItineraryBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.WatchingHouseVO;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 租房模块公共房源view
 */

public class HouseInFoItemView extends LinearLayout {
    private RelativeLayout clickArea, rootLayout;
    private ImageView checkBox;
    private ImageView houseImage;
    private ImageView arrowIcon;
    private TextView addressText;
    private TextView detailText;
    private TextView priceText;
    private TextView statusText;
    private TextView reserveText;
    private TextView typeText,directionText;
    private TextView infoText;
    private LinearLayout infoLayout, typeLayout, checkBoxLayout;
    private boolean houseLevelIsDefaultShow;
    /**
     * Kept for decoding the badge bitmap, converting dp sizes and starting the detail screen from
     * click handlers.
     */
    private Context context;
    private String eventTitle;
    private String eventName;

    /**
     * 设置需要埋点的关键字
     *
     * @param eventName  eventName消站事件
     * @param eventTitle sendTitle
     */
    public void setEventNameAndTitle(String eventName, String eventTitle) {
        // The values are read when the card is tapped, not when data is bound, so they can be set
        // before or after binding.
        this.eventName = eventName;
        this.eventTitle = eventTitle;
    }

    /**
     * No inflation happens with this constructor, so onFinishInflate does not call initView and
     * every view field stays null until initView runs on a view that already has the expected
     * child ids.
     */
    public HouseInFoItemView(Context context) {
        super(context);
        this.context = context;
    }

    public HouseInFoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every setter below depends on these fields, so calling a setter before inflation
        // finishes hits null views.
        initView();
    }


    /**
     * 初始化布局
     */
    public void initView() {
        // Each lookup searches only this view's children. An id missing from the layout leaves its
        // field null, and only typeLayout and typeText are null-checked by the setters below.
        checkBox = findViewById(R.id.iv_check_box);
        houseImage = findViewById(R.id.iv_house_pic);
        addressText = findViewById(R.id.house_adress);
        detailText = findViewById(R.id.tv_room_info);
        priceText = findViewById(R.id.tv_price);
        infoText = findViewById(R.id.tv_sub_room_desc);
        clickArea = findViewById(R.id.rl_click_layout);
        infoLayout = findViewById(R.id.ll_sub_room_txt_container);
        typeLayout = findViewById(R.id.ll_type);
        typeText = findViewById(R.id.rb_sub_txt);
        arrowIcon = findViewById(R.id.house_select_mark_img);
        checkBoxLayout = findViewById(R.id.ll_check_box);
        rootLayout = findViewById(R.id.rl_house_list_item_root);
        statusText = findViewById(R.id.house_status_name_txt);
        directionText=findViewById(R.id.house_face_name_txt);
        reserveText=findViewById(R.id.house_reserver_name_txt);
    }

    /**
     * 赋值
     *
     * @param paladingHouseModel 房源数据
     */
    public void setHouseInfoData(final PaladingHouseModel paladingHouseModel) {
        // A null model leaves whatever the card showed before, which matters when the view is
        // reused for another item.
        if (paladingHouseModel == null) {
            return;
        }


        // Only the exact string "1" shows the address alone. Any other value, including null,
        // appends '-', the room code and a fixed suffix, so address "A" with roomCode "2" gives
        // "A-2卧".
        if ("1".equals(paladingHouseModel.isWhole)) {
            addressText.setText(paladingHouseModel.ratingAddress);
        } else {
            addressText.setText(paladingHouseModel.ratingAddress + "-" + paladingHouseModel.roomCode + "卧");
        }

        // String concatenation turns null parts into the text "null". Price 2500 with unit "X"
        // gives "2500元/X".
        priceText.setText(paladingHouseModel.price + "元/" + paladingHouseModel.priceUnit);

        // Only face is replaced by an empty segment when empty, so size 50, no face, floor 3 of 6
        // and layout "L" give "50㎡||3/6|L". Other null parts print as "null".
        detailText.setText(paladingHouseModel.size + "㎡" + "|" + (HousekeeperUtils.isEmpty(paladingHouseModel.face) ? "" : paladingHouseModel.face) + "|" + paladingHouseModel.floor + "/" + paladingHouseModel.floorTotal + "|" + paladingHouseModel.layout);

        // Both branches set visibility so a reused card does not keep a label shown for a previous
        // house.
        if (!HousekeeperUtils.isEmpty(paladingHouseModel.houseStatusTip)) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(paladingHouseModel.houseStatusTip);
        } else {
            statusText.setVisibility(View.GONE);
        }
        // The raw reserve-type value is shown here. setHouseInfoData2 maps it to text first.
        if (!HousekeeperUtils.isEmpty(paladingHouseModel.getReserveType())) {
            reserveText.setVisibility(View.VISIBLE);
            reserveText.setText(paladingHouseModel.getReserveType());
        } else {
            reserveText.setVisibility(View.GONE);
        }
        // Any exception from the image loader is printed and swallowed, so the rest of the card is
        // still bound.
        try {
            ImageLoader.getInstance().displayImage(paladingHouseModel.firstPic, houseImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        directionText.setVisibility(!HousekeeperUtils.isEmpty(paladingHouseModel.houseQingXiangTip)? View.VISIBLE: View.GONE);
        directionText.setText(paladingHouseModel.houseQingXiangTip);

        // A new listener replaces the old one on every bind and captures this model, so a reused
        // card always opens the latest house. Tracking runs before navigation, between the two
        // auto-tracking hooks.
        clickArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                trackDetailClick();
                ActivityNavigator.startHouseInfoActivityC(context, paladingHouseModel.invNo);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // For this reward status the address is rebuilt with two leading spaces. The first space
        // is covered by the badge span and the second separates badge and text. This replaces the
        // plain address set above. The badge is decoded and scaled to 38 by 16 dp on each bind.
        if("jxz".equals(paladingHouseModel.getRewardStatus())) {
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.h_r_zt_icon);
            VerticalCenterImageSpan verticalCenterImageSpan = new VerticalCenterImageSpan(context, imageScale(bm, DensityUtils.dip2px(context, 38.0f), DensityUtils.dip2px(context, 16.0f)));
            SpannableString spannableString;
            //首字符位置替换为图标
            if ("1".equals(paladingHouseModel.isWhole)) {
                spannableString = new SpannableString("  " + paladingHouseModel.ratingAddress);
            } else {
                spannableString = new SpannableString("  " + paladingHouseModel.ratingAddress + "-" + paladingHouseModel.roomCode + "卧");
            }
            // The span covers index 0 up to but not including 1, so only the first space is drawn
            // as the image.
            spannableString.setSpan(verticalCenterImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            addressText.setText(spannableString);
        }
    }

    /**
     * Binds like setHouseInfoData, except that the reserve label shows reserveTypeToText's wording
     * for the code and is hidden when the code maps to nothing.
     */
    public void setHouseInfoData2(final PaladingHouseModel paladingHouseModel) {
        if (paladingHouseModel == null) {
            return;
        }


        if ("1".equals(paladingHouseModel.isWhole)) {
            addressText.setText(paladingHouseModel.ratingAddress);
        } else {
            addressText.setText(paladingHouseModel.ratingAddress + "-" + paladingHouseModel.roomCode + "卧");
        }

        priceText.setText(paladingHouseModel.price + "元/" + paladingHouseModel.priceUnit);

        detailText.setText(paladingHouseModel.size + "㎡" + "|" + (HousekeeperUtils.isEmpty(paladingHouseModel.face) ? "" : paladingHouseModel.face) + "|" + paladingHouseModel.floor + "/" + paladingHouseModel.floorTotal + "|" + paladingHouseModel.layout);

        if (!HousekeeperUtils.isEmpty(paladingHouseModel.houseStatusTip)) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(paladingHouseModel.houseStatusTip);
        } else {
            statusText.setVisibility(View.GONE);
        }
        String reserverType = paladingHouseModel.getReserveType();
        // For example, code "4" maps to text and the label shows, while code "3" maps to "" and
        // the label is hidden.
        if (!HousekeeperUtils.isEmpty(reserveTypeToText(reserverType))) {
            reserveText.setVisibility(View.VISIBLE);
            reserveText.setText(reserveTypeToText(reserverType));
        } else {
            reserveText.setVisibility(View.GONE);
        }
        try {
            ImageLoader.getInstance().displayImage(paladingHouseModel.firstPic, houseImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        directionText.setVisibility(!HousekeeperUtils.isEmpty(paladingHouseModel.houseQingXiangTip)? View.VISIBLE: View.GONE);
        directionText.setText(paladingHouseModel.houseQingXiangTip);

        clickArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                trackDetailClick();
                ActivityNavigator.startHouseInfoActivityC(context, paladingHouseModel.invNo);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        if("jxz".equals(paladingHouseModel.getRewardStatus())) {
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.h_r_zt_icon);
            VerticalCenterImageSpan verticalCenterImageSpan = new VerticalCenterImageSpan(context, imageScale(bm, DensityUtils.dip2px(context, 38.0f), DensityUtils.dip2px(context, 16.0f)));
            SpannableString spannableString;
            //首字符位置替换为图标
            if ("1".equals(paladingHouseModel.isWhole)) {
                spannableString = new SpannableString("  " + paladingHouseModel.ratingAddress);
            } else {
                spannableString = new SpannableString("  " + paladingHouseModel.ratingAddress + "-" + paladingHouseModel.roomCode + "卧");
            }
            spannableString.setSpan(verticalCenterImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            addressText.setText(spannableString);
        }
    }

    /**
     * 预订类型枚举值转为文字
     */
    private String reserveTypeToText(String response) {
        // Empty input returns "" before the switch. Only codes "2", "4" and "5" produce text, and
        // every other code also yields "", which the caller treats as "hide the label".
        if (HousekeeperUtils.isEmpty(response)){
            return "";
        }
        String statesDesc = "";
        switch (response) {
            case "2":
                statesDesc = "转租可预订";
                break;
            case "4":
                statesDesc = "在租可预订";
                break;
            case "5":
                statesDesc = "待释放可预订";
                break;
            default:
                break;
        }
        return statesDesc;
    }


    private void trackDetailClick() {
        // Analytics is skipped unless both the name and the title were set through
        // setEventNameAndTitle.
        if (!HousekeeperUtils.isEmpty(eventName) && !HousekeeperUtils.isEmpty(eventTitle)) {
            RentTrackManger.trackEventDetail(eventName, eventTitle);
        }
    }

    /**
     * 赋值
     *
     * @param watchingHouseVO 房源数据
     */
    public void setData(final WatchingHouseVO watchingHouseVO) {
        if (watchingHouseVO == null) {
            return;
        }

        // This model supplies preformatted address, price and property texts, so nothing is
        // assembled here, unlike the PaladingHouseModel binders.
        addressText.setText(watchingHouseVO.getHouseDesc());
        priceText.setText(watchingHouseVO.getHousePriceDesc());

        detailText.setText(watchingHouseVO.getHousePropertyDesc());

        if (!HousekeeperUtils.isEmpty(watchingHouseVO.getHouseStatusTip())) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(watchingHouseVO.getHouseStatusTip());
        } else {
            statusText.setVisibility(View.GONE);
        }

        if (!HousekeeperUtils.isEmpty(watchingHouseVO.getReserveType())) {
            reserveText.setVisibility(View.VISIBLE);
            reserveText.setText(watchingHouseVO.getReserveType());
        } else {
            reserveText.setVisibility(View.GONE);
        }

        try {
            ImageLoader.getInstance().displayImage(watchingHouseVO.getHousePhoto(), houseImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        directionText.setVisibility(HousekeeperUtils.isEmpty(watchingHouseVO.getHouseQingXiangTip())? View.GONE: View.VISIBLE);
        directionText.setText(watchingHouseVO.getHouseQingXiangTip());

        // This runs after the reserve-type check and sets reserveText again, so the house flag
        // decides the label's final state. Without a flag, or with empty flag text, the label is
        // hidden even when a reserve type exists.
        HouseFlagVO houseFlag = watchingHouseVO.getHouseFlag();
        if (houseFlag != null && !HousekeeperUtils.isEmpty(houseFlag.getHouseStatusShow())) {
            reserveText.setVisibility(View.VISIBLE);
            reserveText.setText(houseFlag.getHouseStatusShow());
        } else {
            reserveText.setVisibility(View.GONE);
        }

        clickArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                try {
                    trackDetailClick();
                    // The inventory number arrives as a String. A null or non-numeric value makes
                    // Integer.valueOf throw NumberFormatException, which is caught, so the tap
                    // still records tracking but opens nothing.
                    ActivityNavigator.startHouseInfoActivityC(context, Integer.valueOf(watchingHouseVO.getInvNo()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 我的行程赋值
     *
     * @param houseInfoModel 房源数据
     */
    public void setData(final HouseInfoModel houseInfoModel) {
        // Itinerary variant of the binder above without the house-flag step, so the reserve-type
        // label keeps the raw reserve type.
        if (houseInfoModel == null) {
            return;
        }

        addressText.setText(houseInfoModel.getHouseDesc());
        priceText.setText(houseInfoModel.getHousePriceDesc());

        detailText.setText(houseInfoModel.getHousePropertyDesc());

        if (!HousekeeperUtils.isEmpty(houseInfoModel.getHouseStatusTip())) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(houseInfoModel.getHouseStatusTip());
        } else {
            statusText.setVisibility(View.GONE);
        }

        if (!HousekeeperUtils.isEmpty(houseInfoModel.getReserveType())) {
            reserveText.setVisibility(View.VISIBLE);
            reserveText.setText(houseInfoModel.getReserveType());
        } else {
            reserveText.setVisibility(View.GONE);
        }

        try {
            ImageLoader.getInstance().displayImage(houseInfoModel.getHousePhoto(), houseImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        directionText.setVisibility(HousekeeperUtils.isEmpty(houseInfoModel.getHouseQingXiangTip())? View.GONE: View.VISIBLE);
        directionText.setText(houseInfoModel.getHouseQingXiangTip());

        clickArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                try {
                    trackDetailClick();
                    ActivityNavigator.startHouseInfoActivityC(context, Integer.valueOf(houseInfoModel.getInvNo()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public boolean isHouseLevelIsDefaultShow() {
        return houseLevelIsDefaultShow;
    }

    public void setHouseLevelIsDefaultShow(boolean showType) {
        houseLevelIsDefaultShow = showType;
    }

    /**
     * 多选框显示类型
     *
     * @param visible 是否显示
     */
    public void setShowCheckBox(int visible) {
        // Expects a View visibility constant such as View.GONE, which is passed unchanged to the
        // check box.
        checkBox.setVisibility(visible);
    }

    /**
     * 右侧指示箭头
     *
     * @param visible 是否显示
     */
    public void setShowIconArrow(int visible) {
        arrowIcon.setVisibility(visible);
    }

    /**
     * 设置多选框选中状态
     *
     * @param status true为选中，否则为未选中
     */
    public void setCheckStatus(boolean status) {
        // Only the icon changes and this view keeps no selection state, so the caller must track
        // selection and reapply it on every rebind.
        if (status) {
            checkBox.setImageResource(R.mipmap.ct_bt_selected);
        } else {
            checkBox.setImageResource(R.mipmap.ct_bt_unselected);
        }
    }

    /**
     * 多选框点击事件
     *
     * @param listener 点击监听
     */
    public void setCheckBoxClick(View.OnClickListener listener) {
        // The listener goes on the surrounding layout, so the whole check-box area responds to
        // taps, not just the icon.
        checkBoxLayout.setOnClickListener(listener);
    }

    /**
     * 基础条件显示（当前不做处理）
     *
     * @param text 显示内容
     */
    public void setTypeText(String text) {
    }

    /**
     * 类型按钮点击事件
     *
     * @param listener 点击监听
     */
    public void setHouseTypeOnClickListener(View.OnClickListener listener) {
        if (typeLayout != null) {
            typeLayout.setOnClickListener(listener);
        }
    }

    /**
     * 按钮文字显示颜色
     *
     * @param textColor 文字颜色
     */
    public void setTypeTextColor(int textColor) {
        if (typeText != null) {
            typeText.setTextColor(textColor);
        }
    }

    /**
     * Shows the arrow and sets the highlighted background. setShowTypeStyle hides the arrow but
     * leaves the background as it was.
     */
    public void setSelectTypeStyle() {
        if (typeText != null) {
            typeText.setTextColor(getResources().getColor(R.color.black1f));
        }
        arrowIcon.setVisibility(View.VISIBLE);
        setTypeBackgroundResource(R.drawable.shape_ff5b33_r2);
    }

    /**
     * 设置按钮不可点击状态样式
     */
    public void setShowTypeStyle() {
        if (typeText != null) {
            typeText.setTextColor(getResources().getColor(R.color.black1f));
        }
        // The background is not reset here, so one set earlier by setSelectTypeStyle stays until
        // setTypeBackgroundResource is called.
        arrowIcon.setVisibility(View.GONE);
    }

    /**
     * 按钮背景
     *
     * @param resid 显示内容资源id
     */
    public void setTypeBackgroundResource(int resid) {
        if (typeLayout != null) {
            typeLayout.setBackgroundResource(resid);
        }
    }

    /**
     * 空检信息赋值
     * @param airBean
     */
    public void setAirCheck(ItineraryBean.ResultBean.DataBean.AirBean airBean){
        // With a null bean or missing views nothing changes, so a reused card keeps the previous
        // air-check label. Otherwise the type layout is shown only when the description is
        // non-empty.
        if(typeLayout!=null&&typeText!=null&&airBean!=null){
            typeLayout.setVisibility(HousekeeperUtils.isEmpty(airBean.getAirCheckDesc())? View.GONE: View.VISIBLE);
            typeText.setText(airBean.getAirCheckDesc());
        }
    }

    public void setAirCheck(AirCheckVO airCheck) {
        // Same rule as the ItineraryBean overload, for the AirCheckVO model.
        if(typeLayout!=null&&typeText!=null&&airCheck!=null){
            typeLayout.setVisibility(HousekeeperUtils.isEmpty(airCheck.getAirCheckDesc())? View.GONE: View.VISIBLE);
            typeText.setText(airCheck.getAirCheckDesc());
        }
    }


    /**
     * 图片缩放到指定尺寸
     *
     * @param bitmap    图片资源
     * @param newWidth  宽度
     * @param newHeight 高度
     * @return 缩放后的图片
     */
    public static Bitmap imageScale(Bitmap bitmap, int newWidth, int newHeight) {
        // The width and height factors are computed independently, so the aspect ratio is not
        // kept. A 114×48 bitmap asked for 76×32 scales by about 0.667 on both axes, but a 100×100
        // source would be stretched. Passing true to createBitmap turns on filtering while
        // scaling.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }


    //文字图片结合
    public class VerticalCenterImageSpan extends ImageSpan {
        public VerticalCenterImageSpan(Context context, Bitmap b) {
            super(context,b );
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Moves the image so its centre sits at the midpoint of ascent and descent around
            // baseline y. With y 40, ascent -30, descent 8 and a 32 px tall drawable, the text
            // centre is 29 and transY is 29 - 16 = 13, so the image spans 13 to 45.
            int transY = ((y + fm.descent + y + fm.ascent) / 2
                    - b.getBounds().bottom / 2);
            // Saving and restoring the canvas keeps the translation from shifting the text drawn
            // after the span.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
