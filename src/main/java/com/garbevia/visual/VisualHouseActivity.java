/*
 * Shows the measured-house details for one order, identified by the "orderCode" intent extra.
 * onCreate binds the views and then creates and starts a VisualHouseInfoPresenter for this view
 * and order. Through the VisualHouseView contract, each show method fills one section, or hides it
 * when it receives null or empty data. showWYGJInfo keeps its data in departHouse, so that the
 * three delivery rows in onClickedView can open detail screens with that data passed as JSON. The
 * confirm button, which is shown only for flag "1", routes on to the difference-project screen for
 * the same order.
 */
package com.garbevia.visual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.base.BaseActivity;
import com.garbevia.bean.VisualHouseDepartHouse;
import com.garbevia.bean.VisualHouseLiangFang;
import com.garbevia.bean.VisualHouseRoomInfo;
import com.garbevia.bean.VisualHouseScoreInfo;
import com.garbevia.util.ConfigPageRouter;

import java.util.List;

public class VisualHouseActivity extends BaseActivity implements VisualHouseContract.VisualHouseView {

    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitles;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.ll_middle_search)
    LinearLayout mMiddleSearch;
    @BindView(R2.id.tv_middle_title)
    TextView mMiddleTitle;
    @BindView(R2.id.iv_right_img)
    ImageView mRightImg;
    @BindView(R2.id.tv_right_title)
    TextView mRightTitle;
    @BindView(R2.id.ll_visual_house_df)
    LinearLayout mVisualHouseDF;
    @BindView(R2.id.ll_visual_house_lf)
    LinearLayout mVisualHouseLF;
    @BindView(R2.id.ll_visual_house_bssy)
    LinearLayout mVisualHouseBSSY;
    @BindView(R2.id.ll_visual_house_fw)
    LinearLayout mVisualHouseFW;
    @BindView(R2.id.ll_visual_house_wyjg)
    LinearLayout mVisualHouseWYJG;
    @BindView(R2.id.visual_house_df_tv_hosue_type)
    TextView mVisualHouseDfTvHosueType;
    @BindView(R2.id.visual_house_df_tv_build_date)
    TextView mVisualHouseDfTvBuildDate;
    @BindView(R2.id.visual_house_df_lv_room_info)
    NoScrollListview mVisualHouseDfLvRoomInfo;
    @BindView(R2.id.visual_house_lf_tv_lfsj)
    TextView mVisualHouseLfTvLfsj;
    @BindView(R2.id.visual_house_lf_tv_expire_reason)
    TextView mVisualHouseLfTvExpireReason;
    @BindView(R2.id.visual_house_lf_tv_reason_desc)
    TextView mVisualHouseLfTvReasonDesc;
    @BindView(R2.id.visual_house_lf_tv_rlv_photo)
    RecyclerView mVisualHouseLfTvRlvPhoto;
    @BindView(R2.id.visual_house_lf_tv_fined)
    TextView mVisualHouseLfTvFined;
    @BindView(R2.id.visual_house_bssy_rlv_photo)
    RecyclerView mVisualHouseBssyRlvPhoto;
    @BindView(R2.id.visual_house_fw_tv_function_area)
    TextView mVisualHouseFwTvFunctionArea;
    @BindView(R2.id.visual_house_fw_tv_orientation)
    TextView mVisualHouseFwTvOrientation;
    @BindView(R2.id.visual_house_fw_tv_wide_band)
    TextView mVisualHouseFwTvWideBand;
    @BindView(R2.id.visual_house_fw_tv_gas)
    TextView mVisualHouseFwTvGas;
    @BindView(R2.id.visual_house_fw_tv_group_wide_band)
    TextView mVisualHouseFwTvGroupWideBand;
    @BindView(R2.id.visual_house_fw_tv_center_air_condition)
    TextView mVisualHouseFwTvCenterAirCondition;
    @BindView(R2.id.visual_house_fw_tv_house_type)
    TextView mVisualHouseFwTvHouseType;
    @BindView(R2.id.visual_house_fw_lv_room_detail)
    NoScrollListview mVisualHouseFwLvRoomDetail;
    @BindView(R2.id.ll_visual_house_wyjg_ll_goods)
    LinearLayout mVisualHouseWyjgLlGoods;
    @BindView(R2.id.ll_visual_house_wyjg_ll_leave_goods)
    LinearLayout mVisualHouseWyjgLlLeaveGoods;
    @BindView(R2.id.ll_visual_house_wyjg_ll_water_deliver)
    LinearLayout mVisualHouseWyjgLlWaterDeliver;
    @BindView(R2.id.visual_house_wyjg_tv_is_have_delivery_goods)
    TextView mVisualHouseWyjgTvIsHaveDeliveryGoods;
    @BindView(R2.id.visual_house_wyjg_tv_is_have_leave_goods)
    TextView mVisualHouseWyjgTvIsHaveLeaveGoods;
    @BindView(R2.id.visual_house_wyjg_tv_is_have_water_delivery_goods)
    TextView mVisualHouseWyjgTvIsHaveWaterDeliveryGoods;
    @BindView(R2.id.iv_clear)
    ImageView mIvClear;
    @BindView(R2.id.edt_search)
    EditText mEdtSearch;
    @BindView(R2.id.visual_house_fw_fitment_style)
    TextView mVisualHouseFwFitmentStyle;
    @BindView(R2.id.visual_house_fw_tv_fitment_style)
    TextView mVisualHouseFwTvFitmentStyle;

    /**
     * Created in onCreate; setPresenter can replace it.
     */
    VisualHouseContract.VisualHousePresenter presenter;
    private Context context;
    /**
     * Sent both to the presenter and to the confirm-difference route.
     */
    private String orderCode;
    /**
     * Stays null until showWYGJInfo receives non-null data; the click handlers check it and show a
     * toast while it is null.
     */
    private VisualHouseDepartHouse departHouse;
    @BindView(R2.id.tv_confirm_differ)
    TextView mTvConfirmDiffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.configure_activity_visual_house);
        // Binding has to happen before presenter.start(), because the show methods write to the
        // bound views and would otherwise meet null fields.
        ButterKnife.bind(this);
        context = this;
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        orderCode = getIntent().getStringExtra("orderCode");
        presenter = new VisualHouseInfoPresenter(this, orderCode);
        presenter.start();
        // The title bar is set after start, and its texts do not depend on any loaded data.
        initTitleBar();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        mMiddleTitle.setVisibility(View.VISIBLE);
        mMiddleTitle.setText("量房信息查看");
        mRightImg.setVisibility(View.GONE);
    }

    @Override
    public void showLiangFangInfo(VisualHouseLiangFang liangFang) {
        if (liangFang != null) {
            mVisualHouseLfTvLfsj.setText(liangFang.getAmountHouseDate());
            String reasonOne = liangFang.getReasonOne();
            // An empty reason, as judged by HousekeeperUtils.isEmpty, is replaced by the
            // placeholder "无" so the field is never left blank.
            if (HousekeeperUtils.isEmpty(reasonOne)) {
                reasonOne = "无";
            }
            mVisualHouseLfTvExpireReason.setText(reasonOne);
            String reasonDesc = liangFang.getReasonDesc();
            if (HousekeeperUtils.isEmpty(reasonDesc)) {
                reasonDesc = "无";
            }
            mVisualHouseLfTvReasonDesc.setText(reasonDesc);
            // A horizontal strip of photos; each call creates a new layout manager and adapter,
            // replacing whatever the strip showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mVisualHouseLfTvRlvPhoto.setLayoutManager(linearLayoutManager);
            RecommendHouseAdapter adapter = new RecommendHouseAdapter();
            adapter.setUrlLists(liangFang.getPicUrlList());
            mVisualHouseLfTvRlvPhoto.setAdapter(adapter);
        } else {
            // Null data hides the whole measurement section rather than leaving empty fields.
            mVisualHouseLF.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDaFenInfo(VisualHouseScoreInfo scoreInfo) {
        if (scoreInfo != null) {
            mVisualHouseDfTvHosueType.setText(scoreInfo.getProductTypeName());
            // The year is shown with the suffix "年" appended directly to the number.
            mVisualHouseDfTvBuildDate.setText(scoreInfo.getBuildYear() + "年");
            List<VisualHouseScoreInfo.ScoreItem> scoreItemList = scoreInfo.getScoreItemList();
            // Adds a header row holding the column titles and a footer row holding the total
            // score, so the list adapter needs no special row types.
            VisualHouseScoreInfo.ScoreItem head = new VisualHouseScoreInfo.ScoreItem();
            head.setScoreItem("打分项");
            head.setScore("得分");
            VisualHouseScoreInfo.ScoreItem foot = new VisualHouseScoreInfo.ScoreItem();
            foot.setScoreItem("总计");
            foot.setScore(String.valueOf(scoreInfo.getTotalScore()));
            // Both rows are inserted into the list the bean returns; e.g. 3 score items become 5
            // rows: the header, the three items, then the total.
            scoreItemList.add(0,head);
            scoreItemList.add(foot);
            VisualHouseDafenAdapter adapter = new VisualHouseDafenAdapter(context,scoreItemList);
            mVisualHouseDfLvRoomInfo.setAdapter(adapter);
        } else {
            mVisualHouseDF.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWYGJInfo(VisualHouseDepartHouse departHouse) {
        if (departHouse != null) {
            // Kept for onClickedView, which opens the detail screens from these lists.
            this.departHouse = departHouse;
            List<VisualHouseDepartHouse.HireDeliveryEffects> leaveList = departHouse.getConfigRetenitemsList();
            List<VisualHouseDepartHouse.HireDeliveryEffects> deliverList = departHouse.getHireDeliveryEffectsList();
            // Shows "无" when ListUtil.isEmpty reports the list empty, otherwise the item count;
            // e.g. 4 items show "4".
            if (ListUtil.isEmpty(leaveList)) {
                mVisualHouseWyjgTvIsHaveLeaveGoods.setText("无");
            } else {
                mVisualHouseWyjgTvIsHaveLeaveGoods.setText(String.valueOf(leaveList.size()));
            }

            if (ListUtil.isEmpty(deliverList)) {
                mVisualHouseWyjgTvIsHaveDeliveryGoods.setText("无");
            } else {
                mVisualHouseWyjgTvIsHaveDeliveryGoods.setText(String.valueOf(deliverList.size()));
            }

            List<VisualHouseDepartHouse.HireDeliveryCharge> waterList = departHouse.getHireDeliveryChargeList();
            if (ListUtil.isEmpty(waterList)) {
                mVisualHouseWyjgTvIsHaveWaterDeliveryGoods.setText("无");
            } else {
                mVisualHouseWyjgTvIsHaveWaterDeliveryGoods.setText(String.valueOf(waterList.size()));
            }
        }
    }

    @Override
    public void showFangwuInfo(VisualHouseRoomInfo roomInfo) {
        if (roomInfo != null) {
            // Only a value of exactly 1 shows "是"; any other value shows "否". The same rule
            // applies to the four flags below.
            mVisualHouseFwTvFunctionArea.setText(roomInfo.getIsFunctionInterval() == 1 ? "是" : "否");
            mVisualHouseFwTvOrientation.setText(roomInfo.getBuildingFace());
            mVisualHouseFwTvWideBand.setText(roomInfo.getIsBandFirst() == 1 ? "是" : "否");
            mVisualHouseFwTvGas.setText(roomInfo.getIsHasGas() == 1 ? "是" : "否");
            mVisualHouseFwTvGroupWideBand.setText(roomInfo.getIsBandHandle() == 1 ? "是" : "否");
            mVisualHouseFwTvCenterAirCondition.setText(roomInfo.getIsMidAir() == 1 ? "是" : "否");
            // Codes 0 to 5 each select a room-layout label; any other code, such as 6 or -1, keeps
            // the default "无".
            int houseType = roomInfo.getHouseType();
            String houseTypeStr = "无";
            switch (houseType) {
                case 0:
                    houseTypeStr = "开间";
                    break;
                case 1:
                    houseTypeStr = "一居室";
                    break;
                case 2:
                    houseTypeStr = "二居室";
                    break;
                case 3:
                    houseTypeStr = "三居室";
                    break;
                case 4:
                    houseTypeStr = "四居室";
                    break;
                case 5:
                    houseTypeStr = "五居室";
                    break;
                default:
            }
            mVisualHouseFwTvHouseType.setText(houseTypeStr);
            String zaldevexType = roomInfo.getZaldevexType();
            // Only zaldevexType "1002" shows the fitment style. Otherwise the label and value become
            // INVISIBLE, so their space is kept.
            if ("1002".equals(zaldevexType)) {
                mVisualHouseFwTvFitmentStyle.setText(roomInfo.getRoomStyleCode());
            } else {
                mVisualHouseFwTvFitmentStyle.setVisibility(View.INVISIBLE);
                mVisualHouseFwFitmentStyle.setVisibility(View.INVISIBLE);
            }
            List<VisualHouseRoomInfo.RoomDetailZo> detailZoList = roomInfo.getRoomDetailZoList();
            VisualHouseRoomDetailAdapter adapter = new VisualHouseRoomDetailAdapter(context, detailZoList);
            // The same zaldevexType is passed to the room detail adapter, which receives it
            // through setRoomStyle.
            adapter.setRoomStyle(zaldevexType);
            mVisualHouseFwLvRoomDetail.setAdapter(adapter);
        } else {
            mVisualHouseFW.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCloseWaterExperimentInfo(List<String> urlList) {
        // A null or empty list hides the whole close-water-experiment section.
        if (urlList != null && urlList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mVisualHouseBssyRlvPhoto.setLayoutManager(linearLayoutManager);
            RecommendHouseAdapter adapter = new RecommendHouseAdapter();
            adapter.setUrlLists(urlList);
            mVisualHouseBssyRlvPhoto.setAdapter(adapter);
        } else {
            mVisualHouseBSSY.setVisibility(View.GONE);
        }
    }

    /**
     * Each delivery row opens its detail screen only when departHouse and its own list are present
     * and non-empty; otherwise it shows a toast. The list is sent as JSON under "deliverList".
     */
    @OnClick({R2.id.ll_visual_house_wyjg_ll_goods, R2.id.ll_visual_house_wyjg_ll_leave_goods, R2.id.ll_visual_house_wyjg_ll_water_deliver, R2.id.iv_back, R2.id.tv_confirm_differ})
    public void onClickedView(View view) {
        // The annotation uses R2 ids while the runtime checks use R ids, through an if-else chain;
        // in a library module R ids are not compile-time constants, so they can't be used as
        // switch cases.
        int id = view.getId();
        if (id == R.id.ll_visual_house_wyjg_ll_goods) {
            if (departHouse != null) {
                List<VisualHouseDepartHouse.HireDeliveryEffects> deliverList = departHouse.getHireDeliveryEffectsList();
                if (deliverList != null && deliverList.size() > 0) {
                    //物业交割
                    Intent intent = new Intent(context, DeliverGoodsActivity.class);
                    intent.putExtra("deliverList", JSON.toJSONString(deliverList));
                    // pageOrigin tells DeliverGoodsActivity which list it received: 1 for delivery
                    // effects and 2 for left-behind items, which open the same screen.
                    intent.putExtra("pageOrigin", 1);
                    context.startActivity(intent);
                } else {
                    ToastUtils2.showToast(context, "没有物业交割数据");
                }
            } else {
                ToastUtils2.showToast(context, "没有物业交割数据");
            }
        } else if (id == R.id.ll_visual_house_wyjg_ll_leave_goods) {
            if (departHouse != null) {
                List<VisualHouseDepartHouse.HireDeliveryEffects> leaveList = departHouse.getConfigRetenitemsList();
                if (leaveList != null && leaveList.size() > 0) {
                    //遗弃物品
                    Intent intent = new Intent(context, DeliverGoodsActivity.class);
                    intent.putExtra("pageOrigin", 2);
                    intent.putExtra("deliverList", JSON.toJSONString(leaveList));
                    context.startActivity(intent);
                } else {
                    ToastUtils2.showToast(context, "没有遗弃物品数据");
                }
            } else {
                ToastUtils2.showToast(context, "没有遗弃物品数据");
            }
        } else if (id == R.id.ll_visual_house_wyjg_ll_water_deliver) {
            if (departHouse != null) {
                List<VisualHouseDepartHouse.HireDeliveryCharge> waterDeliverList = departHouse.getHireDeliveryChargeList();
                if (waterDeliverList != null && waterDeliverList.size() > 0) {
                    //水电气交割
                    Intent intent = new Intent(context, WaterElectricDeliverActivity.class);
                    intent.putExtra("deliverList", JSON.toJSONString(waterDeliverList));
                    context.startActivity(intent);
                } else {
                    ToastUtils2.showToast(context, "没有水电气交割数据");
                }
            } else {
                ToastUtils2.showToast(context, "没有水电气交割数据");
            }
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm_differ) {
            //确定差异
            ConfigPageRouter.startConfigDifferentProjectActivity(this, orderCode);
        }
    }

    @Override
    public void setPresenter(VisualHouseContract.VisualHousePresenter presenter) {
        // Replaces the presenter created in onCreate.
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, as assigned in onCreate; it is null before onCreate runs.
        return context;
    }

    @Override
    public void showFailureToast(String msg) {
        ToastUtils2.showToast(context, msg);
    }

    @Override
    public void showConfirmDifferButton(String flag) {
        // Only the exact string "1" shows the button; null or any other value hides it.
        if ("1".equals(flag)) {
            mTvConfirmDiffer.setVisibility(View.VISIBLE);
        } else {
            mTvConfirmDiffer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setConfirmPunishMoney(String confirmPunishMoney) {
        // The text is shown exactly as given, with no empty-value placeholder, unlike the reason
        // fields.
        mVisualHouseLfTvFined.setText(confirmPunishMoney);
    }
}
