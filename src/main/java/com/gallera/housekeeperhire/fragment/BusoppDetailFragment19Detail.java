/*
 * Shows the follow-up detail of one record as text in a fixed set of labelled views, fetched by
 * business-opportunity id, by clue id, or both, and offers an edit button that opens the edit
 * screen. The host sets the ids, the two flags and the edit-button switch through the setters
 * after newInstance. Each onResume then calls fillData, which sends the opportunity query straight
 * to the gateway service and the clue query through the presenter. Both paths store the returned
 * BusOppDetail19Mo in detail and render it with setData, which turns coded string values into
 * display labels. The edit click passes detail and the flags on to the edit screen.
 */
package com.gallera.housekeeperhire.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The presenter type comes from GodFragment's type parameter, and this class also serves as the
 * presenter's view, receiving queryDetailByClewIdSuccess when a clue lookup finishes.
 */
public class BusoppDetailFragment19Detail extends GodFragment<BusOppDetailPresenterImpl> implements BusOppDetailContract.BusOppDetailView {
    @BindView(15929)
    TextView mTvHouseArea;
    /**
     * Row that holds the competitor price views; setData shows or hides it as one unit, depending
     * on the competitor flag.
     */
    @BindView(12929)
    RelativeLayout isCompetingProductsRel;
    @BindView(11803)
    TextView age;
    @BindView(12839)
    TextView identity;
    @BindView(13295)
    TextView leaseTypeLast;
    @BindView(13297)
    TextView leaseYears;
    @BindView(13929)
    TextView predictFreeDate;
    @BindView(12330)
    TextView decorateType;
    @BindView(13956)
    TextView propertyType;
    @BindView(13787)
    TextView name;
    @BindView(13887)
    TextView phone;
    @BindView(12765)
    TextView gender;
    @BindView(14863)
    TextView telphone;
    @BindView(12923)
    TextView isAllopatryTitle;
    @BindView(12922)
    TextView isAllopatry;
    @BindView(12927)
    TextView isCommonPropertyTitle;
    @BindView(12926)
    TextView isCommonProperty;
    @BindView(12934)
    TextView isPrincipalAgentTitle;
    @BindView(12933)
    TextView isPrincipalAgent;
    @BindView(12921)
    TextView isAcceptAddRoomTitle;
    @BindView(12920)
    TextView isAcceptAddRoom;
    @BindView(12932)
    TextView isLookSampleRoomTitle;
    @BindView(12931)
    TextView isLookSampleRoom;
    @BindView(13847)
    TextView ownerIntention;
    @BindView(12928)
    TextView isCompetingProducts;
    @BindView(11870)
    TextView bespeakSurveyTime;
    @BindView(12924)
    TextView isBespeakSurvey;
    @BindView(12913)
    TextView intentionalPrice;
    @BindView(13849)
    TextView ownerType;
    @BindView(11867)
    TextView bedroom;
    @BindView(12930)
    TextView isCompetingProductsTitle;
    @BindView(12914)
    TextView intentionalPriceTitle;
    @BindView(12840)
    TextView identityTitle;
    /**
     * Shows how the owner first heard of the service; setData fills it from the first- and
     * second-level channel codes.
     */
    @BindView(16272)
    TextView tv_meet_zaldevex;
    @BindView(12766)
    TextView genderTitle;
    @BindView(12227)
    TextView competingProductsPriceIshangzu;
    @BindView(12231)
    TextView competingProductsPriceXiangyu;
    @BindView(11868)
    TextView bedroomTitle;
    @BindView(13848)
    TextView ownerIntentionTitle;
    @BindView(11804)
    TextView ageTitle;
    @BindView(12331)
    TextView decorateTypeTitle;
    @BindView(11871)
    TextView bespeakSurveyTimeTitle;
    @BindView(13930)
    TextView predictFreeDateTitle;
    @BindView(13788)
    TextView nameTitle;
    @BindView(13850)
    TextView ownerTypeTitle;
    @BindView(12228)
    TextView competingProductsPriceIshangzuTitle;
    @BindView(12229)
    TextView competingProductsPriceOther;
    @BindView(12226)
    TextView competingProductsPriceEggshellTitle;
    @BindView(12225)
    TextView competingProductsPriceEggshell;
    @BindView(13957)
    TextView propertyTypeTitle;
    @BindView(13298)
    TextView leaseYearsTitle;
    @BindView(12925)
    TextView isBespeakSurveyTitle;
    @BindView(12230)
    TextView competingProductsPriceOtherTitle;
    @BindView(12232)
    TextView competingProductsPriceXiangyuTitle;
    @BindView(13296)
    TextView leaseTypeLastTitle;
    @BindView(14864)
    TextView telphoneTitle;
    @BindView(13888)
    TextView phoneTitle;
    /**
     * Not bound by annotation; initViews looks it up by id and attaches the click handler.
     */
    TextView editButton;

    /**
     * updateFlag and validFlag are only stored here and forwarded to the edit screen; nothing in
     * this class reads them otherwise.
     */
    private int updateFlag;
    private int validFlag;
    /**
     * Either id may be empty. Whichever ids are set decide which queries fillData sends, and both
     * are forwarded to the edit screen.
     */
    String busOppId;// 商机ID
    String clewId;// 线索ID

    /**
     * Read once in initViews to set the edit button's visibility, so it must be set before the
     * view is created; setting it later does not change the button.
     */
    private boolean editBtn;

    /**
     * Last model received from either query, and null until one succeeds. The edit click passes it
     * as is, so the edit screen can get null if the user taps before data arrives.
     */
    private BusOppDetail19Mo detail;
    /**
     * The argument Bundle stays empty; the ids and flags are not passed as arguments but through
     * the setters, which must be called on the returned instance before it is shown.
     */
    public static BusoppDetailFragment19Detail newInstance() {
        Bundle args = new Bundle();
        BusoppDetailFragment19Detail fragment = new BusoppDetailFragment19Detail();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new presenter tied to this view on each call.
     */
    @Override
    public BusOppDetailPresenterImpl getPresenter() {
        return new BusOppDetailPresenterImpl(this);
    }

    /**
     * Wires the edit button by id, routes clicks to onEditClick, and shows it only when editBtn
     * was true at this moment.
     */
    @Override
    public void initViews(View view) {
        editButton = view.findViewById(R.id.tv_edit);
        editButton.setOnClickListener(this::onEditClick);
        editButton.setVisibility(editBtn?View.VISIBLE:View.GONE);
    }

    /**
     * Reports the click to the analytics helpers before and after opening the edit screen with the
     * current ids, the last loaded detail and both flags.
     */
    private void onEditClick(View view) {
        VdsAgent.lambdaOnClick(view);
        BusoppNavigator.startEditFollowUpDetailActivity(mContext, busOppId, clewId, detail, updateFlag, validFlag);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reloads on every resume, so changes saved on the edit screen appear on return. Nothing is
     * requested when both ids are empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 重新设置页面数据
        if (!HousekeeperUtils.isEmpty(busOppId) || !HousekeeperUtils.isEmpty(clewId)) {
            fillData();
        }
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public void setClewId(String clewId) {
        this.clewId = clewId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_busopp_detail;
    }

    /**
     * The isAdded check stops requests from a fragment that is not attached, since the callbacks
     * need a context and views. If both ids are set, both queries run; whichever answers last
     * overwrites detail and the shared views.
     */
    public void fillData() {
        if (!isAdded()) {
            return;
        }
        // 有商机ID，查询商机
        if (!HousekeeperUtils.isEmpty(busOppId)) {
            fillBusoppData();
        }
        // 有线索ID，查询线索
        if (!HousekeeperUtils.isEmpty(clewId)) {
            fillClueData();
        }
    }

    /**
     * Sends busOppId to the follow-up detail endpoint on the gateway. The response is parsed into
     * BusOppDetail19Mo by ResponseParser2 with the response handler given here.
     */
    public void fillBusoppData() {
        JSONObject param = new JSONObject();
        param.put("busOppId", busOppId);
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizoppFollow/queryDetailByBusOppId", param,
                new ContextCallback<BusOppDetail19Mo>(getContext(), new ResponseParser2<BusOppDetail19Mo>(BusOppDetail19Mo.class, new BiweeklyCleanResponseHandler())) {

                    // The fragment may have been detached while the request was in flight, so the
                    // result is dropped unless it is still added. A null body is also ignored,
                    // which leaves the earlier detail and text on screen.
                    @Override
                    public void onSuccess(int statusCode, BusOppDetail19Mo object) {
                        super.onSuccess(statusCode, object);
                        if (!isAdded()) {
                            return;
                        }
                        if (object != null) {
                            detail = object;
                            setData(object);
                        }
                    }

                    // Shows the error message as a toast only when it is non-empty; the views keep
                    // their previous contents.
                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        String message = throwable.getMessage();
                        if (!HousekeeperUtils.isEmpty(message)) {
                            ToastUtils2.showToast(message);
                        }
                    }
                });
    }

    /**
     * Called by the presenter after a clue lookup. Like the opportunity path, it ignores null and
     * otherwise replaces detail and redraws, but it does not check isAdded first.
     */
    @Override
    public void queryDetailByClewIdSuccess(BusOppDetail19Mo mo) {
        if (mo != null) {
            this.detail = mo;
            setData(mo);
        }
    }

    /**
     * The clue lookup is left to the presenter, which answers through queryDetailByClewIdSuccess.
     */
    public void fillClueData() {
        mPresenter.queryDetailByClewId(clewId);
    }

    /**
     * Maps each coded field of mo to a label. Many views change only when their field is
     * non-empty, so a second load with an empty value leaves the earlier text in place. Name,
     * phone, telphone, intentionalPrice and predictFreeDate instead always get a value or the
     * not-filled placeholder. Unknown codes usually fall to a placeholder default.
     */
    public void setData(BusOppDetail19Mo mo) {
        // An empty identity leaves the view unchanged, while an unrecognised code shows the
        // not-filled label.
        if (!HousekeeperUtils.isEmpty(mo.identity)) {
            switch (mo.identity) {
                case "0":
                    identity.setText("业主");
                    break;
                case "1":
                    identity.setText("代理人");
                    break;
                default:
                    identity.setText("未完善");
                    break;
            }
        }

        // 了解渠道：渠道6显示备注，否则按二级渠道显示
        if (mo.firstKnowZaldevexChannel!=null) {
            // Code "6" shows the free-text secondChannelRemark instead of a mapped label. The
            // outer test only checks for null, so an empty first-level code still goes on to the
            // second-level mapping.
            if ("6".equals(mo.firstKnowZaldevexChannel)){
                tv_meet_zaldevex.setText(mo.secondChannelRemark);
            }else{
                // A null second-level code shows the placeholder, but an empty string is not null
                // and reaches the switch, where it falls to the default label. Example: a
                // first-level code of "3" with a second-level code of "33" takes case "33".
                if (mo.secondChannel == null) {
                    tv_meet_zaldevex.setText("还未完善");
                } else {
                    switch (mo.secondChannel) {
                        case "11":
                            tv_meet_zaldevex.setText("链家");
                            break;
                        case "12":
                            tv_meet_zaldevex.setText("其他中介");
                            break;
                        case "21":
                            tv_meet_zaldevex.setText("网络APP");
                            break;
                        case "22":
                            tv_meet_zaldevex.setText("新闻资讯");
                            break;
                        case "31":
                            tv_meet_zaldevex.setText("电梯广告");
                            break;
                        case "32":
                            tv_meet_zaldevex.setText("影院广告");
                            break;
                        case "33":
                            tv_meet_zaldevex.setText("地铁广告");
                            break;
                        case "34":
                            tv_meet_zaldevex.setText("运营广告");
                            break;
                        case "35":
                            tv_meet_zaldevex.setText("其他广告");
                            break;
                        case "41":
                            tv_meet_zaldevex.setText("朋友介绍");
                            break;
                        case "42":
                            tv_meet_zaldevex.setText("老业主介绍");
                            break;
                        case "43":
                            tv_meet_zaldevex.setText("悦居客介绍");
                            break;
                        case "44":
                            tv_meet_zaldevex.setText("中介介绍");
                            break;
                        case "51":
                            tv_meet_zaldevex.setText("管家自主开发");
                            break;
                        case "52":
                            tv_meet_zaldevex.setText("云销自主开发");
                            break;
                        case "53":
                            tv_meet_zaldevex.setText("线下营销活动");
                            break;
                        default:
                            tv_meet_zaldevex.setText("其他");
                            break;
                    }
                }
            }
        } else {
            tv_meet_zaldevex.setText("未完善");
        }
        if (!HousekeeperUtils.isEmpty(mo.name)) {
            name.setText(mo.name);
        } else {
            name.setText("未完善");
        }
        if (!HousekeeperUtils.isEmpty(mo.phone)) {
            phone.setText(mo.phone);
        } else {
            phone.setText("未完善");
        }

        // Codes "1" to "3" have labels; any other non-empty code shows the not-filled label.
        if (!HousekeeperUtils.isEmpty(mo.gender)) {
            switch (mo.gender) {
                case "1":
                    gender.setText("男");
                    break;
                case "2":
                    gender.setText("女");
                    break;
                case "3":
                    gender.setText("未知");
                    break;
                default:
                    gender.setText("未完善");
                    break;
            }
        }

        // Age is stored as a bracket code from "1" to "4" and shown as a range label, not as a
        // number.
        if (!HousekeeperUtils.isEmpty(mo.age)) {
            switch (mo.age) {
                case "1":
                    age.setText("30以下");
                    break;
                case "2":
                    age.setText("30-45");
                    break;
                case "3":
                    age.setText("45-60");
                    break;
                case "4":
                    age.setText("60以上");
                    break;
                default:
                    age.setText("未完善");
                    break;
            }
        }

        //联系电话
        if (!HousekeeperUtils.isEmpty(mo.telphone)) {
            telphone.setText(mo.telphone);
        } else {
            telphone.setText("未完善");
        }
        // 业主异地
        if (!HousekeeperUtils.isEmpty(mo.isAllopatry)) {
            // Every yes/no field below follows the same rule: "1" means yes, and any other
            // non-empty value, such as "0" or "2", means no.
            if ("1".equals(mo.isAllopatry)) {
                isAllopatry.setText("是");
            } else {
                isAllopatry.setText("否");
            }
        }
        if (!HousekeeperUtils.isEmpty(mo.isCommonProperty)) {
            if ("1".equals(mo.isCommonProperty)) {
                isCommonProperty.setText("是");
            } else {
                isCommonProperty.setText("否");
            }
        }
        // 是否需要预约看房
        if (!HousekeeperUtils.isEmpty(mo.isBespeakSurvey)) {
            // Yes also shows the survey time row and its title, with a placeholder when the time
            // is empty. Any other value hides both, so the time row follows the latest yes/no
            // value.
            if ("1".equals(mo.isBespeakSurvey)) {
                isBespeakSurvey.setText("是");
                bespeakSurveyTimeTitle.setVisibility(View.VISIBLE);
                bespeakSurveyTime.setVisibility(View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(mo.bespeakSurveyTime)) {
                    bespeakSurveyTime.setText(mo.bespeakSurveyTime);
                } else {
                    bespeakSurveyTime.setText("未完善");
                }
            } else {
                bespeakSurveyTime.setVisibility(View.GONE);
                bespeakSurveyTimeTitle.setVisibility(View.GONE);
                isBespeakSurvey.setText("否");
            }
        }
        // 是否委托代理
        if (!HousekeeperUtils.isEmpty(mo.isPrincipalAgent)) {
            if ("1".equals(mo.isPrincipalAgent)) {
                isPrincipalAgent.setText("是");
            } else {
                isPrincipalAgent.setText("否");
            }
        }
        // 能否接受加间
        if (!HousekeeperUtils.isEmpty(mo.isAcceptAddRoom)) {
            if ("1".equals(mo.isAcceptAddRoom)) {
                isAcceptAddRoom.setText("是");
            } else {
                isAcceptAddRoom.setText("否");
            }
        }
        // 是否看样板间
        if (!HousekeeperUtils.isEmpty(mo.isLookSampleRoom)) {
            if ("1".equals(mo.isLookSampleRoom)) {
                isLookSampleRoom.setText("是");
            } else {
                isLookSampleRoom.setText("否");
            }
        }
        // 业主意向度
        if (!HousekeeperUtils.isEmpty(mo.ownerIntention)) {
            switch (mo.ownerIntention) {
                case "1":
                    ownerIntention.setText("非常有意向");
                    break;
                case "2":
                    ownerIntention.setText("有意向");
                    break;
                case "3":
                    ownerIntention.setText("一般");
                    break;
                case "4":
                    ownerIntention.setText("没有意向");
                    break;
                default:
                    ownerIntention.setText("未完善");
                    break;
            }
        }
        // Codes "1" to "4" map to that many years, and "5" is the top, open-ended band.
        if (!HousekeeperUtils.isEmpty(mo.leaseYears)) {
            switch (mo.leaseYears) {
                case "1":
                    leaseYears.setText("1年");
                    break;
                case "2":
                    leaseYears.setText("2年");
                    break;
                case "3":
                    leaseYears.setText("3年");
                    break;
                case "4":
                    leaseYears.setText("4年");
                    break;
                case "5":
                    leaseYears.setText("5年及以上");
                    break;
                default:
                    leaseYears.setText("未完善");
                    break;
            }
        }
        if (!HousekeeperUtils.isEmpty(mo.intentionalPrice)) {
            intentionalPrice.setText(mo.intentionalPrice);
        } else {
            intentionalPrice.setText("未完善");
        }
        // 出租目的
        if (!HousekeeperUtils.isEmpty(mo.ownerType)) {
            switch (mo.ownerType) {
                case "1":
                    ownerType.setText("收益");
                    break;
                case "2":
                    ownerType.setText("服务");
                    break;
                case "3":
                    ownerType.setText("安全");
                    break;
                case "4":
                    ownerType.setText("省心");
                    break;
                default:
                    ownerType.setText("未完善");
                    break;
            }
        }
        // 竞品
        if (!HousekeeperUtils.isEmpty(mo.isCompetingProducts)) {
            // "1" shows the price row and fills the four competitor prices, using the no-value
            // label for each empty one. "0" hides the row. Any other non-empty code matches no
            // case and leaves the row and the flag text as they were.
            switch (mo.isCompetingProducts) {
                case "1":
                    isCompetingProducts.setText("是");
                    isCompetingProductsRel.setVisibility(View.VISIBLE);
                    if (!HousekeeperUtils.isEmpty(mo.competingProductsPriceEggshell)) {
                        competingProductsPriceEggshell.setText(mo.competingProductsPriceEggshell);
                    } else {
                        competingProductsPriceEggshell.setText("无");
                    }
                    if (!HousekeeperUtils.isEmpty(mo.competingProductsPriceXiangyu)) {
                        competingProductsPriceXiangyu.setText(mo.competingProductsPriceXiangyu);
                    } else {
                        competingProductsPriceXiangyu.setText("无");
                    }
                    if (!HousekeeperUtils.isEmpty(mo.competingProductsPriceIshangzu)) {
                        competingProductsPriceIshangzu.setText(mo.competingProductsPriceIshangzu);
                    } else {
                        competingProductsPriceIshangzu.setText("无");
                    }
                    if (!HousekeeperUtils.isEmpty(mo.competingProductsPriceOther)) {
                        competingProductsPriceOther.setText(mo.competingProductsPriceOther);
                    } else {
                        competingProductsPriceOther.setText("无");
                    }
                    break;
                case "0":
                    isCompetingProducts.setText("否");
                    isCompetingProductsRel.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        // 房型
        StringBuilder sb = new StringBuilder("");
        if (!HousekeeperUtils.isEmpty(mo.bedroom)) {
            sb.append(mo.bedroom + "居");
        }
        if (!HousekeeperUtils.isEmpty(mo.toilet)) {
            sb.append(mo.toilet + "卫");
        }
        // The area is shown with a square-metre suffix, so "89.5" becomes 89.5m². An empty area
        // leaves the view unchanged.
        if (!HousekeeperUtils.isEmpty(mo.buildingArea)) {
            mTvHouseArea.setText(mo.buildingArea + "m²");
        }
        // When both counts are empty, the builder stays empty and the room-type view keeps its
        // earlier text.
        if (!HousekeeperUtils.isEmpty(sb.toString())) {
            bedroom.setText(sb.toString());
        }
        // 装修情况
        if (!HousekeeperUtils.isEmpty(mo.decorateType)) {
            switch (mo.decorateType) {
                case "1":
                    decorateType.setText("毛坯");
                    break;
                case "2":
                    decorateType.setText("精装");
                    break;
                case "3":
                    decorateType.setText("改造");
                    break;
                case "4":
                    decorateType.setText("简装");
                    break;
                default:
                    decorateType.setText("未完善");
                    break;
            }
        }
        // 房子性质
        if (!HousekeeperUtils.isEmpty(mo.propertyType)) {
            switch (mo.propertyType) {
                case "1":
                    propertyType.setText("商品房");
                    break;
                case "2":
                    propertyType.setText("回迁房");
                    break;
                case "3":
                    propertyType.setText("小产权");
                    break;
                case "4":
                    propertyType.setText("两限房");
                    break;
                case "5":
                    propertyType.setText("一类经适房");
                    break;
                case "6":
                    propertyType.setText("二类经适房");
                    break;
                default:
                    propertyType.setText("未完善");
                    break;
            }
        }
        if (!HousekeeperUtils.isEmpty(mo.predictFreeDate)) {
            predictFreeDate.setText(mo.predictFreeDate);
        } else {
            predictFreeDate.setText("未完善");
        }

        // The last lease type is a code from "1" to "5", and any other non-empty code shows the
        // placeholder.
        if (!HousekeeperUtils.isEmpty(mo.leaseTypeLast)) {
            switch (mo.leaseTypeLast){
                case "1":
                    leaseTypeLast.setText("链家普租");
                    break;
                case "2":
                    leaseTypeLast.setText("其他普租");
                    break;
                case "3":
                    leaseTypeLast.setText("竞品托管");
                    break;
                case "4":
                    leaseTypeLast.setText("空置");
                    break;
                case "5":
                    leaseTypeLast.setText("自住");
                    break;
                default:
                    leaseTypeLast.setText("未完善");
                    break;
            }
        }
    }

    /**
     * Has an effect only when called before initViews, because the button's visibility is set
     * there once.
     */
    public void setEditBtn(boolean editBtn) {
        this.editBtn = editBtn;
    }

    /**
     * Stored only so the edit click can forward it.
     */
    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    /**
     * Stored only so the edit click can forward it.
     */
    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }
}
