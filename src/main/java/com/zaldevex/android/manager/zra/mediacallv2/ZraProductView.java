/*
 * Shows house and coupon panels inside a video-call answer screen. All constructors inflate the
 * layout, load the project list from preferences and wire a coupon dialog. setData stores the room
 * id and answer info, then render fills the intent and collected house lists. setCallingProductUI
 * asks the gateway whether a coupon exists and keeps the reply in couponBean. Clicking the coupon
 * entry then asks whether it was already taken, and either opens the dialog or shows the server
 * message. A coupon picked in the dialog is sent through the hosting MediaCallAnswerActivity's
 * CommandProxy, so the view's context must be that activity.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.model.MbsLoginBean;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.parser.handler.GateWayResponseHandler;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraAnswerPopupInfoBean;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraHasCouponBean;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraHasGetCouponBean;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.rentavkit.manager.CommandProxy;
import com.zaldevex.rentavkit.state.RentAvKitUserRole;
import com.zaldevex.rentavkit.view.product.AbsProductView;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房源视图
 */
public class ZraProductView extends AbsProductView {

    /**
     * Filled by initProjectList; its first entry's fid becomes projectId.
     */
    private List<MbsLoginBean.ProjectInfoList> projectInfos = new ArrayList<>();
    /**
     * Maps each project fid to its name; with a duplicate fid the later name wins.
     */
    private Map<String, String> projectNames = new HashMap<>();
    private String projectId;
    /**
     * Created once in initView and reused for every coupon check.
     */
    private ZraMediaV2BonusDialog couponDialog;
    /**
     * Room id given to setData; the coupon click and the dialog use it, while setCallingProductUI
     * passes its own argument only to the hasCoupon query.
     */
    private String roomId;
    /**
     * Starts as a non-null bean so that render can dereference it before setData has run.
     */
    private ZraAnswerPopupInfoBean answerInfo = new ZraAnswerPopupInfoBean();
    /**
     * Set only by a successful hasCoupon reply; while it is null, coupon clicks return early.
     */
    private ZraHasCouponBean couponBean;

    private LinearLayout callingLayout, intentLayout, collectLayout, couponLayout, endingLayout;
    private RecyclerView intentRecycler, collectRecycler;
    private TextView countdownText, hintText;
    private ZraProductViewAdapter intentAdapter, collectAdapter;

    private int showType;
    private int statusType;
    private RentAvKitUserRole roleType;

    public ZraProductView(Context context) {
        this(context, null);
    }

    public ZraProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZraProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here; super runs first, so the view group exists before
     * initView adds children to it.
     */
    public ZraProductView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Rebuilds the project list and name map from stored user data, and shows a toast and returns
     * early when nothing usable is found.
     */
    private void initProjectList() {
        projectInfos.clear();
        projectNames.clear();
        // 管家只取单个项目，其他岗位从菜单数据中取项目列表
        if (UserPreferences.getJobName().contains("管家")) {
            String mkongMenuLeftJson = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + mkongMenuLeftJson);
            // The stored project JSON is a single object, which is wrapped into the one-element
            // list.
            MbsLoginBean.ProjectInfoList projectInfos = new Gson().fromJson(mkongMenuLeftJson, MbsLoginBean.ProjectInfoList.class);
            if (projectInfos == null) {
                ToastUtil.showToast("项目为空");
                return;
            }
            this.projectInfos.add(projectInfos);
        } else {
            String mkongMenuLeftJson = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + mkongMenuLeftJson);
            // Menu JSON is parsed as a whole login bean; a null bean, a null list or an empty list
            // all end in the same toast.
            MbsLoginBean mbsLoginBean = new Gson().fromJson(mkongMenuLeftJson, new TypeToken<MbsLoginBean>(){}.getType());
            if (mbsLoginBean == null || mbsLoginBean.getProjectInfoList() == null || mbsLoginBean.getProjectInfoList().size() == 0) {
                ToastUtil.showToast("项目为空");
                return;
            }
            // The field now points at the bean's own list instead of holding a copy.
            projectInfos = mbsLoginBean.getProjectInfoList();
        }
        for (MbsLoginBean.ProjectInfoList item : projectInfos) {
            projectNames.put(item.getFid(), item.getName());
        }
        // The first listed project becomes the default projectId.
        if (projectInfos != null || projectInfos.size() > 0) {
            projectId = projectInfos.get(0).fid;
        }
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflated with no parent and then added, so this view group's default layout params apply
        // to the root.
        View root = LayoutInflater.from(context).inflate(R.layout.zra_layout_products_view, null);
        addView(root);
        callingLayout = (LinearLayout) root.findViewById(R.id.ll_calling);
        intentRecycler = (RecyclerView) root.findViewById(R.id.rv_intent);
        collectRecycler = (RecyclerView) root.findViewById(R.id.rv_collect);
        intentLayout = (LinearLayout) root.findViewById(R.id.ll_intent);
        collectLayout = (LinearLayout) root.findViewById(R.id.ll_collect);
        couponLayout = (LinearLayout) root.findViewById(R.id.ll_coupon);
        endingLayout = (LinearLayout) root.findViewById(R.id.ll_ending);
        countdownText = (TextView) root.findViewById(R.id.tv_countdown);
        hintText = (TextView) root.findViewById(R.id.tv_hint);

        // Needs a loaded coupon with an activity serial; the uid goes out as an empty string.
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponBean == null ||
                        couponBean.getCouponDetail() == null ||
                        couponBean.getCouponDetail().getActSn() == null) {
                    return;
                }
                getHasGetCoupon("", roomId, couponBean.getCouponDetail().getActSn());
            }
        });

        // Runs after the views are bound, so a toast here cannot prevent view setup.
        initProjectList();

        couponDialog = new ZraMediaV2BonusDialog(getContext());
        couponDialog.setOnReceiveCouponListener(new ZraMediaV2BonusDialog.CouponReceiveListener() {
            @Override
            public void receiveCoupon(ZraHasCouponBean.CouponDetailBean bean) {
                // The cast assumes the hosting activity; if it has no command proxy, the dialog
                // stays open.
                MediaCallAnswerActivity activity = (MediaCallAnswerActivity) getContext();
                CommandProxy commandProxy = activity.getCommandProxy();
                if (commandProxy == null) {
                    return;
                }
                commandProxy.sendCoupon(activity.getAvRoomId(), bean.getActSn());
                couponDialog.dismiss();
            }
        });
    }

    @Override
    public void render() {
        if (answerInfo.getIntentHouse() == null || answerInfo.getIntentHouse().size() == 0) {
            intentLayout.setVisibility(GONE);
        } else {
            intentLayout.setVisibility(VISIBLE);
            intentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The adapter needs an Activity, so this view must be hosted directly by one.
            intentAdapter = new ZraProductViewAdapter((Activity) getContext(), answerInfo.getIntentHouse());
            intentRecycler.setAdapter(intentAdapter);
        }
        if (answerInfo.getCollectHouse() == null || answerInfo.getCollectHouse().size() == 0) {
            collectLayout.setVisibility(GONE);
        } else {
            collectLayout.setVisibility(VISIBLE);
            collectRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            collectAdapter = new ZraProductViewAdapter((Activity) getContext(), answerInfo.getCollectHouse());
            collectRecycler.setAdapter(collectAdapter);
        }
    }

    @Override
    public void setCallingProductUI(String roomId) {
        // INVISIBLE keeps the calling panel's space in the layout; the coupon entry shows only
        // after the async reply arrives.
        callingLayout.setVisibility(INVISIBLE);
        getHasCoupon(roomId);
    }

    @Override
    public void setEndingProductUI(String duration) {
        // Hides the call and coupon panels and shows the ending panel.
        callingLayout.setVisibility(INVISIBLE);
        couponLayout.setVisibility(INVISIBLE);
        endingLayout.setVisibility(VISIBLE);
        // A null or empty duration displays as "00:00".
        countdownText.setText(HousekeeperUtils.isEmpty(duration) ? "00:00" : duration);
    }

    public void setData(ZraAnswerPopupInfoBean bean, String roomId) {
        // A null bean is ignored, so the previous roomId and answer info stay in place.
        if(bean == null){
            return;
        }
        this.roomId = roomId;
        answerInfo = bean;
        render();

    }

    @Override
    public void setUserShowType(int showType, int statusType, RentAvKitUserRole roleType) {
        // The values are stored exactly as given.
        this.showType = showType;
        this.statusType = statusType;
        this.roleType = roleType;
    }

    private void getHasCoupon(String roomId) {

        // The request body carries the user account as zoCode and the room id.
        JSONObject jo = new JSONObject();
        jo.put("zoCode", UserPreferences.getUser_account());
        jo.put("roomId", roomId);

        OkServeService.requestGateWayService(getContext(),
                ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/video/house/hasCoupon", jo,
                new GateWayHandler<ZraHasCouponBean>(getContext(),
                        new ModelHandlerParser<>(ZraHasCouponBean.class, new GateWayResponseHandler())) {
                    @Override
                    public void onSuccess(TypedEntity<ZraHasCouponBean> entity) {
                        // An empty reply leaves couponBean and the coupon entry's visibility
                        // unchanged.
                        if (entity == null || entity.body == null) {
                            return;
                        }
                        couponBean = entity.body;
                        // getCoupon is a Boolean, so a null value counts as no coupon and hides
                        // the entry.
                        if (entity.body.getCoupon() != null && entity.body.getCoupon()) {
                            couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            couponLayout.setVisibility(View.GONE);
                        }
                    }

                });
    }

    private void getHasGetCoupon(String uid, String roomId, String actSn) {
        // Queries whether the coupon for this room and activity serial has already been taken.
        JSONObject jo = new JSONObject();
        jo.put("uid", uid);
        jo.put("roomId", roomId);
        jo.put("actSn", actSn);
        OkServeService.requestGateWayService(getContext(),
                ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/video/house/hasGetCoupon", jo,
                new GateWayHandler<ZraHasGetCouponBean>(getContext(),
                        new ModelHandlerParser<>(ZraHasGetCouponBean.class, new GateWayResponseHandler())) {
                    @Override
                    public void onSuccess(TypedEntity<ZraHasGetCouponBean> entity) {
                        if (entity == null || entity.body == null) {
                            return;
                        }
                        // Only the "not received" status opens the dialog; any other status shows
                        // the server's message instead.
                        if (entity.body.getStatus() == Constant.VIDEO_COUPON_STAUS_NOT) {
                            couponDialog.show();
                            // Titles and the coupon list come from the earlier hasCoupon reply;
                            // the room id comes from setData.
                            couponDialog.setData(couponBean.getCouponTitle(), couponBean.getCouponList(), ZraProductView.this.roomId);
                        } else {
                            ToastUtil.showToast(entity.body.getMsg());
                        }
                    }

                });
    }
}
