/*
 * Shows one business opportunity's details as read-only text, filling a fixed set of bound views
 * from a BusOppDetail19Mo. The caller sets a busOppId, a clewId, or both. fillData then starts one
 * load for each non-empty id: a direct gateway request for busOppId, and a presenter call for
 * clewId that answers through queryDetailByClewIdSuccess. Both paths store the result in
 * busOppDetail and hand it to setData, which turns coded string fields into display labels. When
 * the edit button is clicked, the stored detail and both ids are passed on to the edit screen.
 */
package com.gallera.housekeeperhire.fragment.busoppdetailfragment19;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 商机详情
 */
public class BusoppDetailFragment19 extends GodFragment<BusoppDetailPresenter> implements BusoppDetailContract.BusoppDetailView {

    @BindView(13956)
    TextView propertyType;      //物业类型
    @BindView(12330)
    TextView decorateType;      //房屋装修
    @BindView(15929)
    TextView mTvHouseArea;      //面积
    @BindView(11867)
    TextView bedroom;           //卧室
    @BindView(13929)
    TextView predictFreeDate;   //预计可供源时间
    @BindView(12922)
    TextView isAllopatry;       //是否异地
    @BindView(13295)
    TextView leaseTypeLast;     //最后一手房源租赁方式
    /**
     * Title row for the survey time; setData shows or hides it together with bespeakSurveyTime,
     * depending on isBespeakSurvey.
     */
    @BindView(11871)
    TextView bespeakSurveyTimeTitle;
    @BindView(11870)
    TextView bespeakSurveyTime;     //预约勘测时间
    @BindView(12928)
    TextView isCompetingProducts;   //是否正在租赁其他房产

    @BindView(12839)
    TextView identity;          //业主身份
    /**
     * Container for the four competitor price rows; setData makes it visible only when
     * isCompetingProducts is "1" and hides it when the value is "0".
     */
    @BindView(12929)
    RelativeLayout isCompetingProductsRel;
    @BindView(12225)
    TextView competingProductsPriceEggshell;    //竞品价格蛋壳
    @BindView(12227)
    TextView competingProductsPriceIshangzu;    //我爱上租
    @BindView(12231)
    TextView competingProductsPriceXiangyu;     //享屿
    @BindView(12229)
    TextView competingProductsPriceOther;       //其他

    @BindView(16272)
    TextView tv_meet_zaldevex;    //首次接触渠道
    @BindView(11803)
    TextView age;                  //业主年龄
    @BindView(13787)
    TextView name;                  //业主姓名
    @BindView(13887)
    TextView phone;                 //业主电话
    @BindView(12765)
    TextView gender;                //业主性别
    @BindView(14863)
    TextView telphone;              //业主电话(其他)

    @BindView(12926)
    TextView isCommonProperty;      //是否公共物业
    @BindView(12924)
    TextView isBespeakSurvey;       //是否预约勘测
    @BindView(12933)
    TextView isPrincipalAgent;      //是否确定为委托对象
    @BindView(12920)
    TextView isAcceptAddRoom;       //是否接受增值服务
    @BindView(13847)
    TextView ownerIntention;        //业主租赁意向
    @BindView(13297)
    TextView leaseYears;            //接受长租的年限
    @BindView(12913)
    TextView intentionalPrice;      //委托对象意向价格
    @BindView(13849)
    TextView ownerType;          //客户行为类型
    /**
     * Its visibility is set from outside through setEditBtn, and clicks on it reach onClick, which
     * is bound to the same view id.
     */
    @BindView(12414)
    TextView editBtn;

    /**
     * Changed only by setBusOppId; a non-empty value makes every onResume reload the detail.
     */
    private String busOppId;//商机ID
    /**
     * Unlike busOppId, setting this through setClewId starts a load at once.
     */
    private String clewId;//线索ID
    /**
     * Holds the last non-null detail from either load and is passed unchanged to the edit screen;
     * it stays null until a load succeeds with a body.
     */
    private BusOppDetail19Mo busOppDetail;

    /**
     * The arguments bundle stays empty; the ids are supplied afterwards through setBusOppId and
     * setClewId, not through arguments.
     */
    public static BusoppDetailFragment19 newInstance() {
        Bundle bundle = new Bundle();
        BusoppDetailFragment19 fragment = new BusoppDetailFragment19();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each call returns a new presenter with this fragment as its view.
     */
    @Override
    public BusoppDetailPresenter getPresenter() {
        return new BusoppDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.busopp_detail_fragment19;
    }

    /**
     * Once a busOppId is known, the detail is fetched again each time the fragment resumes, and
     * fillData also reloads by clewId if one is set. A fragment that has only a clewId is not
     * reloaded here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!HousekeeperUtils.isEmpty(busOppId)) {
            fillData();
        }
    }

    /**
     * 供外部调用，设置商机ID
     *
     * @param busOppId
     */
    public void setBusOppId(String busOppId) {
        // Only stores the id and starts no request. If both ids are used, set this one before
        // setClewId, because the fillData inside setClewId reads busOppId at that moment.
        this.busOppId = busOppId;
    }

    /**
     * 供外部调用，设置线索ID
     *
     * @param clewId
     */
    public void setClewId(String clewId) {
        // Loads right away through fillData, which also reloads by busOppId if that id is already
        // set. If the fragment is not yet added, nothing is fetched.
        this.clewId = clewId;
        fillData();
    }

    /**
     * 填充显示数据
     */
    public void fillData() {
        // Before the fragment is attached, getContext() is null and the views are not bound, so
        // loading is skipped entirely.
        if (!isAdded()) {
            return;
        }
        // When both ids are set, two independent requests run. Whichever response arrives last
        // decides what busOppDetail holds and what the views show.
        if (!HousekeeperUtils.isEmpty(busOppId)) {
            //根据商机ID填充数据
            fillBusoppData();
        }
        if (!HousekeeperUtils.isEmpty(clewId)) {
            //根据线索ID填充数据
            fillClueData();

        }
    }

    /**
     * 根据商机ID填充数据
     */
    public void fillBusoppData() {
        // The request body is a JSON object with the single key busOppId. The URL is the base
        // ApiUrls.toreadUrl followed by the fixed path.
        JSONObject param = new JSONObject();
        param.put("busOppId", busOppId);
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizoppFollow/queryDetailByBusOppId", param, new ContextCallback<BusOppDetail19Mo>(getContext(), new ResponseParser2<BusOppDetail19Mo>(BusOppDetail19Mo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, BusOppDetail19Mo result) {
                super.onSuccess(i, result);
                // The response can arrive after the fragment has been removed; the result is then
                // dropped instead of being written into views that may no longer exist.
                if (!isAdded()) {
                    return;
                }
                // A null result leaves busOppDetail and every view as they were.
                if (result != null) {
                    busOppDetail = result;
                    setData(result);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failure whose message is null or empty shows no toast, and the views keep
                // their previous content.
                if (!HousekeeperUtils.isEmpty(e.getMessage())) {
                    ToastUtils2.showToast(e.getMessage());
                }
            }
        });
    }

    /**
     * 根据线索ID填充数据
     */
    public void fillClueData() {
        // The result comes back asynchronously through queryDetailByClewIdSuccess, not as a return
        // value.
        mPresenter.queryDetailByClewId(clewId);
    }

    @Override
    public void queryDetailByClewIdSuccess(BusOppDetail19Mo result) {
        // A null result is ignored, so the earlier detail and views stay in place.
        if (result != null) {
            busOppDetail = result;
            setData(result);
        }
    }

    /**
     * 填充数据，传参为实体类对象
     *
     * @param data
     */
    public void setData(BusOppDetail19Mo data) {
        //业主身份
        if (!HousekeeperUtils.isEmpty(data.identity)) {
            // Most coded fields below follow one pattern. An empty value leaves the view's current
            // text untouched, a known code sets its label, and any other code shows 未完善. Here "0"
            // means owner and "1" means agent.
            switch (data.identity) {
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

        //首次接触渠道
        if (data.firstKnowZaldevexChannel != null) {
            // Code "6" shows the free-text secondChannelRemark exactly as given. Any other first
            // channel, including an empty string, falls through to the secondChannel code; only a
            // null first channel reaches the 未完善 branch below.
            if ("6".equals(data.firstKnowZaldevexChannel)) {
                tv_meet_zaldevex.setText(data.secondChannelRemark);
            } else {
                // Example: first channel "2" with secondChannel "41" shows the friend-referral
                // label. A code missing from the list, such as "99", shows 其他, while a null code
                // shows the separate text 还未完善.
                if (data.secondChannel == null) {
                    tv_meet_zaldevex.setText("还未完善");
                } else {
                    switch (data.secondChannel) {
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
                            tv_meet_zaldevex.setText("优寓客介绍");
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

        // Free-text fields are shown verbatim when non-empty and replaced with 未完善 when empty.
        // These views are therefore always overwritten, unlike the coded fields.
        if (!HousekeeperUtils.isEmpty(data.name)) {
            name.setText(data.name);
        } else {
            name.setText("未完善");
        }
        if (!HousekeeperUtils.isEmpty(data.phone)) {
            phone.setText(data.phone);
        } else {
            phone.setText("未完善");
        }
        //性别
        if (!HousekeeperUtils.isEmpty(data.gender)) {
            // "1" is male, "2" female, "3" unknown; "3" is a real answer and is shown differently
            // from the 未完善 fallback.
            switch (data.gender) {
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
        //年龄
        if (!HousekeeperUtils.isEmpty(data.age)) {
            // Age is stored as a band code, not a number: "1" under 30, "2" 30–45, "3" 45–60, "4"
            // over 60.
            switch (data.age) {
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
        if (!HousekeeperUtils.isEmpty(data.telphone)) {
            telphone.setText(data.telphone);
        } else {
            telphone.setText("未完善");
        }

        if (!HousekeeperUtils.isEmpty(data.isAllopatry)) {
            // Yes/no flags treat only "1" as yes. Any other non-empty value, for example "0" or
            // "2", shows 否.
            if ("1".equals(data.isAllopatry)) {
                isAllopatry.setText("是");
            } else {
                isAllopatry.setText("否");
            }
        }
        if (!HousekeeperUtils.isEmpty(data.isCommonProperty)) {
            if ("1".equals(data.isCommonProperty)) {
                isCommonProperty.setText("是");
            } else {
                isCommonProperty.setText("否");
            }
        }
        if (!HousekeeperUtils.isEmpty(data.isBespeakSurvey)) {
            // Yes shows both survey time rows and fills the value, falling back to 未完善. Any other
            // non-empty value hides both rows. An empty flag leaves their visibility as the layout
            // or an earlier call set it.
            if ("1".equals(data.isBespeakSurvey)) {
                isBespeakSurvey.setText("是");
                bespeakSurveyTimeTitle.setVisibility(View.VISIBLE);
                bespeakSurveyTime.setVisibility(View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(data.bespeakSurveyTime)) {
                    bespeakSurveyTime.setText(data.bespeakSurveyTime);
                } else {
                    bespeakSurveyTime.setText("未完善");
                }
            } else {
                bespeakSurveyTime.setVisibility(View.GONE);
                bespeakSurveyTimeTitle.setVisibility(View.GONE);
                isBespeakSurvey.setText("否");
            }
        }
        if (!HousekeeperUtils.isEmpty(data.isPrincipalAgent)) {
            if ("1".equals(data.isPrincipalAgent)) {
                isPrincipalAgent.setText("是");
            } else {
                isPrincipalAgent.setText("否");
            }
        }
        if (!HousekeeperUtils.isEmpty(data.isAcceptAddRoom)) {
            if ("1".equals(data.isAcceptAddRoom)) {
                isAcceptAddRoom.setText("是");
            } else {
                isAcceptAddRoom.setText("否");
            }
        }
        //业主租赁意向
        if (!HousekeeperUtils.isEmpty(data.ownerIntention)) {
            // Codes run from "1" (strongest intention) down to "4" (none).
            switch (data.ownerIntention) {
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
        if (!HousekeeperUtils.isEmpty(data.leaseYears)) {
            // Codes "1" to "4" show that many years, and "5" stands for five years or more.
            switch (data.leaseYears) {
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
        if (!HousekeeperUtils.isEmpty(data.intentionalPrice)) {
            intentionalPrice.setText(data.intentionalPrice);
        } else {
            intentionalPrice.setText("未完善");
        }
        //客户行为类型
        if (!HousekeeperUtils.isEmpty(data.ownerType)) {
            // Customer behaviour type: "1" income, "2" service, "3" safety, "4" peace of mind.
            switch (data.ownerType) {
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

        if (!HousekeeperUtils.isEmpty(data.isCompetingProducts)) {
            // Only "1" and "0" are handled here. Any other non-empty value, like an empty one,
            // leaves both the label and the price panel unchanged.
            switch (data.isCompetingProducts) {
                case "1":
                    isCompetingProducts.setText("是");
                    // After the panel is shown, each of the four price rows gets its value, or 无
                    // when empty, so no row keeps text from an earlier call.
                    isCompetingProductsRel.setVisibility(View.VISIBLE);
                    //蛋壳
                    if (!HousekeeperUtils.isEmpty(data.competingProductsPriceEggshell)) {
                        competingProductsPriceEggshell.setText(data.competingProductsPriceEggshell);
                    } else {
                        competingProductsPriceEggshell.setText("无");
                    }

                    //享屿
                    if (!HousekeeperUtils.isEmpty(data.competingProductsPriceXiangyu)) {
                        competingProductsPriceXiangyu.setText(data.competingProductsPriceXiangyu);
                    } else {
                        competingProductsPriceXiangyu.setText("无");
                    }
                    //我爱上租
                    if (!HousekeeperUtils.isEmpty(data.competingProductsPriceIshangzu)) {
                        competingProductsPriceIshangzu.setText(data.competingProductsPriceIshangzu);
                    } else {
                        competingProductsPriceIshangzu.setText("无");
                    }
                    //其他
                    if (!HousekeeperUtils.isEmpty(data.competingProductsPriceOther)) {
                        competingProductsPriceOther.setText(data.competingProductsPriceOther);
                    } else {
                        competingProductsPriceOther.setText("无");
                    }
                    break;
                case "0":
                    isCompetingProducts.setText("否");
                    isCompetingProductsRel.setVisibility(View.GONE);
                    break;
            }
        }
        /**
         * 房屋基础数据
         */
        //户型
        StringBuilder hx = new StringBuilder("");
        //卧室
        if (!HousekeeperUtils.isEmpty(data.bedroom)) {
            // Builds the layout text from room counts. For example, bedroom "3" and toilet "2"
            // give "3居2卫", and toilet "1" alone gives "1卫".
            hx.append(data.bedroom + "居");
        }
        //卫生间
        if (!HousekeeperUtils.isEmpty(data.toilet)) {
            hx.append(data.toilet + "卫");
        }
        // If both counts are empty, the builder stays empty and the bedroom view keeps its earlier
        // text.
        if (!HousekeeperUtils.isEmpty(hx.toString())) {
            bedroom.setText(hx.toString());
        }
        //房屋装修
        if (!HousekeeperUtils.isEmpty(data.decorateType)) {
            // "1" is bare shell, "2" fine finish, "3" renovated, "4" simple finish.
            switch (data.decorateType) {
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
        //物业类型
        if (!HousekeeperUtils.isEmpty(data.propertyType)) {
            // Six ownership categories, "1" to "6"; any other non-empty code shows 未完善.
            switch (data.propertyType) {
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
        //房屋面积
        if (!HousekeeperUtils.isEmpty(data.buildingArea)) {
            // The area text is shown as received with a square-metre unit appended, so "89.5"
            // becomes "89.5m²". No number parsing takes place, and an empty area leaves the view
            // as it was.
            mTvHouseArea.setText(data.buildingArea + "m\u00b2");
        }
        //预计可供源日期
        if (!HousekeeperUtils.isEmpty(data.predictFreeDate)) {
            // An empty date is shown as 未完善 rather than left blank.
            predictFreeDate.setText(data.predictFreeDate);
        } else {
            predictFreeDate.setText("未完善");
        }
        //最后一手房源租赁方式
        if (!HousekeeperUtils.isEmpty(data.leaseTypeLast)) {
            // "1" and "2" are ordinary rentals through different channels, "3" competitor
            // management, "4" vacant, "5" owner-occupied.
            switch (data.leaseTypeLast) {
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
     * 设置编辑按钮显隐性
     *
     * @param visible
     */
    public void setEditBtn(int visible) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE. editBtn must
        // already be bound, so call this only after the fragment's view exists.
        editBtn.setVisibility(visible);
    }

    @OnClick(12414)
    public void onClick(View v) {
        // The two tracking calls wrap the handler, and the trailing one runs for every click
        // whether or not the id matches.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.edit_btn) {
            // Passes both ids, the current busOppDetail and the two fixed integers. busOppDetail
            // is still null if no load has succeeded yet.
            BusoppNavigator.startEditFollowUpDetailActivity(mContext, busOppId, clewId, busOppDetail, 1, 2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
