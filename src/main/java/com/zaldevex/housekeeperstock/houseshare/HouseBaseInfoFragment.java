/*
 * Shows one house's price, air-quality badge, title line, layout, facing, size and floor from a
 * HouseDetailShareBean. setData stores the bean and binds it at once only when the views exist;
 * otherwise initDatas binds the stored bean later. Either order of setData and view creation
 * therefore ends with the views filled. bindHouseInfo does the actual work, first choosing the
 * discount or regular price display and then building the text fields.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.R2;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;

/**
 * 房源基本信息
 */
public class HouseBaseInfoFragment extends GodFragment {

    @BindView(R2.id.m_tv_price)
    TextView mTvPrice;
    @BindView(R2.id.m_tv_price_old)
    TextView mTvPriceOld;
    @BindView(R2.id.m_tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R2.id.m_air_quality_text)
    TextView mAirQualityText;
    @BindView(R2.id.m_air_quality_name)
    TextView mAirQualityName;
    @BindView(R2.id.m_lin_air_quality)
    LinearLayout mLinAirQuality;
    @BindView(R2.id.m_tv_house_name)
    TextView mTvHouseName;
    @BindView(R2.id.m_tv_layout)
    TextView mTvLayout;
    @BindView(R2.id.m_tv_face)
    TextView mTvFace;
    @BindView(R2.id.m_tv_size_title)
    TextView mTvSizeTitle;
    @BindView(R2.id.m_tv_size)
    TextView mTvSize;
    @BindView(R2.id.m_tv_floor)
    TextView mTvFloor;
    @BindView(R2.id.m_tv_layout_little)
    TextView mTvLayoutLittle;
    @BindView(R2.id.m_tv_floor_title)
    TextView mTvFloorTitle;
    @BindView(R2.id.m_tv_face_title)
    TextView mTvFaceTitle;
    /**
     * Latest bean passed to setData, kept so initDatas can bind it after the views are created.
     */
    HouseDetailShareBean houseDetail;

    public static HouseBaseInfoFragment newInstance() {
        Bundle args = new Bundle();
        HouseBaseInfoFragment fragment = new HouseBaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.houseshare_fragment_setting_info;
    }



    @Override
    public void initDatas() {
        if (houseDetail != null) {
            bindHouseInfo(houseDetail);
        }
    }

    public void setData(HouseDetailShareBean houseDetail) {
        this.houseDetail = houseDetail;
        // mTvPrice stands in for all the bound views: while it is null the layout is not bound
        // yet, so binding waits for initDatas.
        if (mTvPrice != null) {
            bindHouseInfo(houseDetail);
        }
    }


    private void bindHouseInfo(HouseDetailShareBean houseDetailBean) {
        // Without a discount, a regular price is shown. For example, price 3000 with unit "月"
        // shows "¥3000" and "/月(季付价)". A unit without 月 is shown plain, and an empty unit leaves
        // the unit text unchanged.
        if (TextUtils.isEmpty(houseDetailBean.getDiscountPrice())) {
            mTvPrice.setText("¥" + houseDetailBean.getPrice());
            mTvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.hk_color_2D3639));
            if (!TextUtils.isEmpty(houseDetailBean.getPriceUnit())) {
                if (houseDetailBean.getPriceUnit().contains("月")) {
                    mTvPriceUnit.setText("/" + houseDetailBean.getPriceUnit() + "(季付价)");
                } else {
                    mTvPriceUnit.setText("/" + houseDetailBean.getPriceUnit());
                }
            }
        } else {
            // With a discount, the discounted price is shown in a different color and the regular
            // price appears struck through next to it.
            mTvPrice.setText("¥" + houseDetailBean.getDiscountPrice());
            mTvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.hk_color_FF8000));
            mTvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvPriceOld.setText("¥" + houseDetailBean.getPrice());
            if (!TextUtils.isEmpty(houseDetailBean.getPriceUnit())) {
                mTvPriceUnit.setText("/" + houseDetailBean.getPriceUnit());
            }
        }
        // Air type 0, 2 and any value not listed hide all three badge views. Type 1 shows only the
        // text, with a gray background. Types 11 and 12 show both the text and the name, each with
        // its own background and color.
        switch (houseDetailBean.getAirType()) {
            case 0:
                mLinAirQuality.setVisibility(View.GONE);
                mAirQualityText.setVisibility(View.GONE);
                mAirQualityName.setVisibility(View.GONE);
                break;
            case 1:
                mLinAirQuality.setVisibility(View.VISIBLE);
                mAirQualityText.setVisibility(View.VISIBLE);
                mAirQualityName.setVisibility(View.GONE);
                mAirQualityText.setText("业主原装");
                mAirQualityText.setBackgroundResource(R.drawable.gray_corner2_11);
                mAirQualityText.setTextColor(ContextCompat.getColor(mContext, R.color.hk_color_565C61));
                break;
            case 11:
                mLinAirQuality.setVisibility(View.VISIBLE);
                mAirQualityText.setVisibility(View.VISIBLE);
                mAirQualityText.setText("深呼吸1.0");
                mAirQualityName.setVisibility(View.VISIBLE);
                mAirQualityText.setBackgroundResource(R.drawable.green_corner_2);
                mAirQualityText.setTextColor(ContextCompat.getColor(mContext, R.color.hk_color_009BFF));
                break;
            case 12:
                mLinAirQuality.setVisibility(View.VISIBLE);
                mAirQualityText.setVisibility(View.VISIBLE);
                mAirQualityText.setText("深呼吸2.0");
                mAirQualityName.setVisibility(View.VISIBLE);
                mAirQualityText.setBackgroundResource(R.drawable.blue_corner_2);
                mAirQualityText.setTextColor(ContextCompat.getColor(mContext, R.color.hk_color_008A4D));
                break;
            case 2:
            default:
                mAirQualityText.setVisibility(View.GONE);
                mAirQualityName.setVisibility(View.GONE);
                mLinAirQuality.setVisibility(View.GONE);
                break;
        }
        // Builds the title from rent type, block and rooms. For example, isWhole 0, block "A", 3
        // bedrooms and room 2 give "安居合租·A·3居·2卧". Any other isWhole with layout "2室1厅" gives
        // "安居整租·A·2室1厅".
        StringBuilder stringBuilder = new StringBuilder();
        if (houseDetailBean.getIsWhole()==0){
            stringBuilder.append("安居合租");
            stringBuilder.append("·");
        }else{
            stringBuilder.append("安居整租");
            stringBuilder.append("·");
        }

        stringBuilder.append(houseDetailBean.getResblockName());
        stringBuilder.append("·");
        if (houseDetailBean.getIsWhole()==0){
            stringBuilder.append(houseDetailBean.getBedroomCount() + "居");
            stringBuilder.append("·");
        }else{
            stringBuilder.append(houseDetailBean.getLayout());
        }
        if (houseDetailBean.getIsWhole()==0){
            stringBuilder.append(houseDetailBean.getRoomCode() + "卧");

        }

        mTvHouseName.setText(stringBuilder.toString());
        StringBuilder layoutWord = new StringBuilder();
        // Layout and facing are set only when they are non-empty; otherwise those views keep their
        // previous text.
        if (!TextUtils.isEmpty(houseDetailBean.getLayout())) {
            layoutWord.append(houseDetailBean.getLayout());
            mTvLayout.setText(houseDetailBean.getLayout());
        }
        if (!TextUtils.isEmpty(houseDetailBean.getFace())) {
            mTvFace.setText("朝" + houseDetailBean.getFace());
        }
        // Size gets the ㎡ suffix and floor reads as current/total. For example, floor 5 of 18
        // shows "5/18层".
        mTvSize.setText(houseDetailBean.getSize() + "㎡ ");
        layoutWord.append(houseDetailBean.getSize());
        mTvFloor.setText(houseDetailBean.getFloor() + "/" + houseDetailBean.getFloorTotal() + "层");
    }

}
