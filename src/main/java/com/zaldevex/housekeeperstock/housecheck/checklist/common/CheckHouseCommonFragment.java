/*
 * Displays one house-check step: an optional header with the layout picture and house details,
 * then a vertical stack of CheckListCardView cards built from presenter data. initViews sizes the
 * header; initDatas asks the presenter for the layout only when hasLayout is true and always for
 * the cards, and the answers arrive through showHouse and showCards. Activity results are
 * forwarded to every card, and submit walks the same cards to build the upload JSON or stop at the
 * first unfilled one.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.ZoomImageDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.checklist.base.CheckHouseBaseFragment;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListCardBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListHouseBean;
import com.zaldevex.housekeeperstock.housecheck.view.CheckListCardView;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.view.ObservableNestedScrollView;

import java.util.List;

public class CheckHouseCommonFragment  extends CheckHouseBaseFragment<CheckHouseCommonContract.CheckHouseCommonPresenter> implements CheckHouseCommonContract.CheckHouseCommonView {

    private PictureView picture;
    private TextView addressView;
    private TextView layoutView;
    private TextView sizeView;
    private TextView faceView;
    private LinearLayout houseInfoContainer;

    private boolean hasLayout;
    private String stepNo;
    private String orderNo;
    private int pageType;
    private int cardWidth;
    private ObservableNestedScrollView scrollView;
    private CheckListHouseBean houseBean;
    private LinearLayout cardContainer;

    /**
     * Both constructors are private, so this factory is the only way code outside the class can
     * supply the four values.
     */
    public static CheckHouseCommonFragment newInstance( String orderNo,int pageType, String stepNo,boolean hasLayout){
        return new CheckHouseCommonFragment( orderNo,pageType, stepNo, hasLayout);
    }


    private CheckHouseCommonFragment(){

    }

    private CheckHouseCommonFragment( String orderNo,int pageType, String stepNo,boolean hasLayout){

        this.orderNo = orderNo;
        this.pageType = pageType;
        this.stepNo = stepNo;
        this.hasLayout = hasLayout;
    }




    @Override
    public CheckHouseCommonContract.CheckHouseCommonPresenter getPresenter() {
        return mPresenter == null ? new CheckHouseCommonPresenterImpl(this) : mPresenter;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every CheckListCardView child receives the same requestCode, resultCode and data in
        // container order; other child types are skipped.
        for (int i= 0 ;i<cardContainer.getChildCount();i++){
            if (cardContainer.getChildAt(i) instanceof CheckListCardView) {
                CheckListCardView cardView = ((CheckListCardView) cardContainer.getChildAt(i));
                cardView.onActivityResult(requestCode,resultCode,data);
            }
        }


    }

    @Override
    public void initViews(View view) {
        scrollView = view.findViewById(R.id.sc_content);
        // Card and picture width is the screen width minus 64dp; e.g. a 1080 px screen at density
        // 3 gives 1080 - 192 = 888 px.
        int itemWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 64);
        cardWidth = itemWidth;
        addressView = view.findViewById(R.id.tv_address);
        sizeView = view.findViewById(R.id.tv_size);
        faceView = view.findViewById(R.id.tv_face);
        layoutView = view.findViewById(R.id.tv_layout);
        picture = view.findViewById(R.id.img_house_layout);
        cardContainer = view.findViewById(R.id.ll_cards);
        houseInfoContainer =  view.findViewById(R.id.ll_headerView);
        if (hasLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) picture.getLayoutParams();
            layoutParams.width = itemWidth;
            // The layout picture keeps a 3:2 ratio with integer math: 888 * 2 / 3 = 592 px high.
            layoutParams.height = itemWidth * 2 / 3;
            picture.setLayoutParams(layoutParams);
            houseInfoContainer.setVisibility(View.VISIBLE);
        }else
        {

            houseInfoContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void initDatas() {
        if (hasLayout) {
            // The layout request is skipped when hasLayout is false, matching the hidden header;
            // the card data is always requested.
            getPresenter().getLayout(orderNo, stepNo);
        }
        getPresenter().getData( orderNo,stepNo);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_checkhouse_common;
    }



    @Override
    public void showHouse(CheckListHouseBean bean) {
        // A null bean hides the header even if hasLayout made it visible, and leaves houseBean
        // unchanged, so getLayoutInfo keeps returning the earlier value or null.
        if (bean == null){
            houseInfoContainer.setVisibility(View.GONE);
            return;
        }
        houseBean = bean;
        houseInfoContainer.setVisibility(View.VISIBLE);
        sizeView.setText(bean.getSize());
        addressView.setText(bean.getRatingAddress());
        layoutView.setText(bean.getLayout());
        faceView.setText(bean.getFace());
        // The image request is resized to the picture view's current width and height.
        picture.setController(ImageControllerUtil.frescoResizeController(bean.getLayoutPic(), picture.getWidth(), picture.getHeight()));
        picture.setOnClickListener(v -> previewLayoutPic(bean,v));
    }

    /**
     * 点击户型图预览
     * @param bean
     * @param v
     */
    private void previewLayoutPic(CheckListHouseBean bean, View v) {
        VdsAgent.lambdaOnClick(v);
        // An empty picture URL opens no dialog, but the click is still reported to the tracking
        // helper below.
        if (!TextUtils.isEmpty(bean.getLayoutPic())) {
            ZoomImageDialog.show(getContext(), bean.getLayoutPic());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showCards(List<CheckListCardBean> cardDataList) {
        // Cards are appended, not replaced, so each call adds views after any already in the
        // container.
        for (CheckListCardBean bean : cardDataList) {
            CheckListCardView cardView = new CheckListCardView(getContext());
            // indexOf gives the first position whose element equals bean; for three distinct beans
            // the cards get 0, 1 and 2.
            cardView.setData(bean,cardDataList.indexOf(bean),pageType);
            cardContainer.addView(cardView);
        }
    }

    @Override
    public CheckListHouseBean getLayoutInfo() {
        // Returns the last non-null bean passed to showHouse, or null if none has arrived yet.
        return houseBean;
    }

    @Override
    public JSONObject submit() {
        // Returns the filled JSON when every card reports -1, or null after scrolling to the first
        // card that reports any other value.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stepNo",stepNo);
        jsonObject.put("orderNo",orderNo);
        for (int i= 0 ;i<cardContainer.getChildCount();i++){
           if (cardContainer.getChildAt(i) instanceof CheckListCardView) {
               CheckListCardView cardView = ((CheckListCardView) cardContainer.getChildAt(i));
              // Each card receives the shared object; any value other than -1 is treated as a y
              // offset inside that card.
              int top = cardView.submit(jsonObject);
              if (top != -1){
                  //未填写项
                  scrollView.smoothScrollTo(0,top+cardContainer.getChildAt(i).getTop()+cardContainer.getTop());
                  // Returning null discards whatever earlier cards already put into jsonObject, so
                  // the caller gets no partial result.
                  return null;
              }
            }
        }



        return jsonObject;
    }
}
