/*
 * Shows a follow-up feedback form for one work order and sends the answers through the
 * FollowFeedbackContract presenter. onCreateImpl reads the title, order id and itemThree from the
 * Intent and asks the presenter for the action list. setData shows the first action's SOP image
 * and requests that action's content. setActionContent then builds one row per feedback item in
 * the action container, and each non-photo row is tagged with its field code. On submit, items are
 * matched to rows by that tag and turned into FeedbackInfoModel answers; if a PIC item is present,
 * FeedbackPhotoUploadTask first uploads the photos and adds their URLs before the same presenter
 * submit. Most methods only build a join point and pass a closure to TraceAspect's around advice,
 * while the body sits in a static method that takes the activity as its first argument.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.R2;
import com.zaldevex.android.manager.bean.CompensationPhotoUploadBean;
import com.zaldevex.android.manager.bean.FeedbackInfoModel;
import com.zaldevex.android.manager.bean.FeedbackItemModel;
import com.zaldevex.android.manager.bean.FollowActionItemModel;
import com.zaldevex.android.manager.bean.FollowActionModel;
import com.zaldevex.android.manager.bean.FollowFeedbackModel;
import com.zaldevex.android.manager.bean.OptionsItemModel;
import com.zaldevex.android.manager.bean.RelatedFieldModel;
import com.zaldevex.android.manager.workorder.adapter.FollowFeedbackPicAdapter;
import com.zaldevex.android.manager.workorder.feedbacktag.FollowFeedbackTagUtil;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.ziroomimage.info.ImageInfoWrapper;
import com.zaldevex.commonlib.ziroomimage.listener.BaseImageListener;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The presenter is built with this activity, so it can reach the View2 callbacks below: setData,
 * setActionContent, showToast, showProgress, dismissProgress and finishedFeedback.
 */
public class FollowFeedbackActivity extends CommonBaseActivity implements FollowFeedbackContract.View2 {

    private static final String LOG_TAG = "FollowFeedbackActivity";

    /**
     * Holds one pre-built static join point per traced method. initJoinPoints fills them once from
     * the static block, and each wrapper pairs its own with the call's arguments in
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart createViewJoinPoint;
    private static JoinPoint.StaticPart getDataFromCreateViewJoinPoint;
    private static JoinPoint.StaticPart getDataJoinPoint;
    private static JoinPoint.StaticPart createFeedbackModelJoinPoint;
    private static JoinPoint.StaticPart getInputTextDataJoinPoint;
    private static JoinPoint.StaticPart getDatePickerDataJoinPoint;
    private static JoinPoint.StaticPart getPicDataJoinPoint;
    private static JoinPoint.StaticPart getOptionDataJoinPoint;
    private static JoinPoint.StaticPart getSelectedDataJoinPoint;
    private static JoinPoint.StaticPart initDatePickerViewJoinPoint;
    private static JoinPoint.StaticPart initTextInputViewJoinPoint;
    private static JoinPoint.StaticPart initTakePicViewJoinPoint;
    private static JoinPoint.StaticPart initSingleSelectViewJoinPoint;
    private static JoinPoint.StaticPart initOptionsViewJoinPoint;
    private static JoinPoint.StaticPart setOptionsNextViewJoinPoint;
    private static JoinPoint.StaticPart onActivityResultJoinPoint;
    private static JoinPoint.StaticPart showToastJoinPoint;
    private static JoinPoint.StaticPart initTimePickerJoinPoint;
    private static JoinPoint.StaticPart onClickedViewJoinPoint;
    private static JoinPoint.StaticPart updateCompensationJoinPoint;
    private static JoinPoint.StaticPart submitJoinPoint;
    private static JoinPoint.StaticPart showProgressTextJoinPoint;
    private static JoinPoint.StaticPart showProgressJoinPoint;
    private static JoinPoint.StaticPart dismissProgressJoinPoint;
    private static JoinPoint.StaticPart finishedFeedbackJoinPoint;

    /** 步骤图片的高度 **/
    private int actionIndex;
    /** 拍照图片列表的Adapter **/
    private FollowFeedbackPicAdapter picAdapter;
    /**
     * Set to the activity itself in onCreateImpl; showProgressTextImpl casts it back to Activity
     * to check isFinishing.
     */
    private Context context;
    /**
     * Made on the first showProgress call and reused for later shows and dismisses.
     */
    private ProgressDialog progressDialog;
    /**
     * The item list of the last non-empty model built by createViewImpl. The submit button reads
     * it, and while it is null a toast is shown instead of collecting anything.
     */
    private List<FeedbackItemModel> feedbackItems;
    /** 默认显示完整跟进列表 **/
    private boolean showAll = true;
    /**
     * Assigned in onCreateImpl, because setPresenter leaves it untouched.
     */
    FollowFeedbackContract.Presenter presenter;
    /**
     * Pixels in one dp, used as the unit for the row container's top margin.
     */
    private int dividerPx;
    /**
     * The answers sent to the presenter. getDataFromCreateViewImpl replaces it with a new list for
     * each collection, the get...Data readers fill it, and the upload task may add the photo entry
     * last.
     */
    private List<FeedbackInfoModel> feedbackInfoList;
    private String orderId = "";
    /**
     * Photos taken for the PIC row, kept in the order they arrived. It is cleared when new action
     * content is set, and the upload task sends the photos in this order.
     */
    private List<ImageBean> imageList = new ArrayList<ImageBean>();
    /**
     * Upload results, one per photo sent. loadCompensation clears it before each upload run, and
     * the task's onPostExecute reads it.
     */
    private List<CompensationPhotoUploadBean> compensationList = new ArrayList<CompensationPhotoUploadBean>();
    private String currentPhotoName;
    /**
     * Comes from getLayoutInflater in onCreateImpl. Each row view is inflated with a null parent
     * and then added to the action container.
     */
    private LayoutInflater inflater;
    /**
     * These views are injected by ButterKnife.bind in onCreateImpl and stay null before it runs,
     * so no code may touch them earlier.
     */
    @BindView(R2.id.ll_action_container)
    LinearLayout mFollowFeedbackLlActionContainer;
    @BindView(R2.id.tv_title)
    TextView mFollowFeedbackTvTitle;
    @BindView(R2.id.iv_action_step)
    PictureView mFollowFeedbackIvStep;
    @BindView(R2.id.nsv_container)
    NestedScrollView mFollowFeedbackNsvContainer;
    @BindView(R2.id.bottom_button)
    Button mFollowFeedbackBtnSubmit;
    @BindView(R2.id.ll_show_all)
    LinearLayout mFollowFeedbackLlShowAll;
    @BindView(R2.id.iv_show_all)
    ImageView mFollowFeedbackIvShowAll;
    @BindView(R2.id.tv_show_all)
    TextView mFollowFeedbackTvShowAll;
    @BindView(R2.id.ll_action)
    LinearLayout mFollowFeedbackLlAction;
    @BindView(R2.id.iv_order_action)
    ImageView mFollowFeedbackIvAction;
    @BindView(R2.id.tv_order_action)
    TextView mFollowFeedbackTvAction;
    /**
     * Holds the generated rows. getDataFromCreateViewImpl finds rows here by their field-code tag,
     * so a row added without that tag is never read.
     */
    @BindView(R2.id.cl_action_child)
    LinearLayout mFollowFeedbackClActionChild;
    @BindView(R2.id.ll_image_step)
    ConstraintLayout mFollowFeedbackClImageStep;
    @BindView(R2.id.header)
    RelativeLayout mFollowFeedbackHeader;
    @BindView(R2.id.line1)
    View mFollowFeedbackLine1;

    static {
        initJoinPoints();
    }

    /**
     * Builds each method-execution join point from the method name, the declaring class, the
     * parameter types and names, and the return type, in the form the aspect will report them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FollowFeedbackActivity.java", FollowFeedbackActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 136);
        createViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createView",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "com.zaldevex.android.manager.bean.FollowFeedbackModel", "followFeedbackModel", "", "void"), 255);
        initDatePickerViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initDatePickerView",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "com.zaldevex.android.manager.bean.FeedbackItemModel", "itemModel", "", "void"), 473);
        initTextInputViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initTextInputView",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "com.zaldevex.android.manager.bean.FeedbackItemModel", "itemModel", "", "void"), 498);
        initTakePicViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initTakePicView",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "com.zaldevex.android.manager.bean.FeedbackItemModel", "itemModel", "", "void"), 521);
        initSingleSelectViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initSingleSelectView",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "com.zaldevex.android.manager.bean.FeedbackItemModel", "itemModel", "", "void"), 561);
        initOptionsViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initOptionsView",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "com.zaldevex.android.manager.bean.FeedbackItemModel", "itemModel", "", "void"), 592);
        // Multi-parameter signatures list types and names separated by colons, in matching order;
        // here those are the options row view and the chosen option.
        setOptionsNextViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setOptionsNextView",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "android.view.View:com.zaldevex.android.manager.bean.OptionsItemModel", "inflate:checkedOptions", "",
                "void"), 624);
        // onActivityResult's int parameters are recorded by type here; the wrapper boxes the
        // actual values with Conversions when it builds the join point.
        onActivityResultJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 699);
        showToastJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showToast",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity", "java.lang.String", "text", "",
                "void"), 726);
        initTimePickerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initTimePicker",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity", "android.widget.TextView",
                "textView", "", "com.gallera.commonlib.ui.pickerview.TimePickerView"), 750);
        onClickedViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClickedView",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity", "android.view.View", "view", "",
                "void"), 783);
        getDataFromCreateViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDataFromCreateView",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity", "java.util.List", "list", "",
                "void"), 287);
        updateCompensationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateCompensation",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "java.util.List:com.zaldevex.android.manager.bean.FeedbackInfoModel", "beans:feedbackModel", "", "void"),
                825);
        submitJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "submit", "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "", "", "", "void"), 903);
        showProgressTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showProgress",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity", "java.lang.String", "text", "",
                "boolean"), 910);
        showProgressJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showProgress",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity", "", "", "", "void"), 927);
        dismissProgressJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dismissProgress",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity", "", "", "", "void"), 932);
        finishedFeedbackJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "finishedFeedback",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity", "", "", "", "void"), 939);
        getDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getData", "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "android.view.View:java.lang.String:com.zaldevex.android.manager.bean.FeedbackItemModel",
                "view:fieldCode:itemModel", "", "void"), 335);
        createFeedbackModelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "createFeedbackModel",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "com.zaldevex.android.manager.bean.FeedbackItemModel", "itemModel", "",
                "com.zaldevex.android.manager.bean.FeedbackInfoModel"), 355);
        getInputTextDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getInputTextData",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "android.view.View:com.zaldevex.android.manager.bean.FeedbackItemModel", "view:itemModel", "", "void"),
                366);
        getDatePickerDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDatePickerData",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "android.view.View:com.zaldevex.android.manager.bean.FeedbackItemModel", "view:itemModel", "", "void"),
                377);
        getPicDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPicData",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "android.view.View:com.zaldevex.android.manager.bean.FeedbackItemModel", "view:itemModel", "", "void"),
                390);
        getOptionDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getOptionData",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "android.view.View:com.zaldevex.android.manager.bean.FeedbackItemModel", "view:itemModel", "", "void"),
                399);
        getSelectedDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getSelectedData",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity",
                "android.view.View:com.zaldevex.android.manager.bean.FeedbackItemModel", "view:itemModel", "", "void"),
                456);
    }

    /**
     * Passes the bundle and a fresh join point to TraceAspect's around advice inside a closure,
     * and the real work runs in onCreateImpl. Any Throwable from the advice leaves unchanged
     * through rethrow, so checked exceptions need no declaration.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new OnCreateClosure(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The order of steps matters. The superclass call comes first, then the layout, view binding
     * and presenter, because the click handlers and the title code below use the bound views, and
     * the presenter request is made last.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    static final void onCreateImpl(FollowFeedbackActivity followFeedbackActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot use super, so the call goes through callSuperOnCreate. Activity
        // requires super.onCreate to run on every create.
        followFeedbackActivity.callSuperOnCreate(savedInstanceState);
        followFeedbackActivity.setContentView(R.layout.activity_follow_feedback);
        followFeedbackActivity.context = followFeedbackActivity;
        // Must follow setContentView, because the bound views are looked up in the layout just
        // set.
        ButterKnife.bind(followFeedbackActivity);
        followFeedbackActivity.presenter = new FollowFeedbackPresenter(followFeedbackActivity);
        followFeedbackActivity.inflater = followFeedbackActivity.getLayoutInflater();

        // One dp in pixels. For example, if dip2px returns 3, the top margins below become 26 × 3
        // = 78 px when the list is expanded and 11 × 3 = 33 px when it is collapsed.
        followFeedbackActivity.dividerPx = DensityUtils.dip2px(followFeedbackActivity.context, 1);
        // Starts the row container empty; createViewImpl clears it again before each build.
        followFeedbackActivity.mFollowFeedbackClActionChild.removeAllViews();
        // Tapping the action header can only collapse the list. It forwards to the show-all toggle
        // while the list is showing and does nothing once the list is hidden.
        followFeedbackActivity.mFollowFeedbackLlAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followFeedbackActivity.showAll) {
                    followFeedbackActivity.mFollowFeedbackLlShowAll.performClick();
                }
            }
        });
        followFeedbackActivity.mFollowFeedbackLlShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first, then the row is styled for the new state. Shown gets
                // the hide label, the arrows_up image and a 26 dp gap; hidden gets the show label,
                // the arrows image and an 11 dp gap.
                followFeedbackActivity.showAll = !followFeedbackActivity.showAll;
                if (followFeedbackActivity.showAll) {
                    followFeedbackActivity.mFollowFeedbackTvShowAll.setText("隐藏完整跟进列表");
                    followFeedbackActivity.mFollowFeedbackIvShowAll.setImageResource(R.drawable.arrows_up);

                    // The cast holds only while the container sits in a LinearLayout, and the
                    // margin change takes effect through setLayoutParams.
                    LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) followFeedbackActivity.mFollowFeedbackClActionChild.getLayoutParams();
                    lps.setMargins(0, (followFeedbackActivity.dividerPx * 26), 0, 0);
                    followFeedbackActivity.mFollowFeedbackClActionChild.setLayoutParams(lps);
                } else {
                    followFeedbackActivity.mFollowFeedbackTvShowAll.setText("展示完整跟进列表");
                    followFeedbackActivity.mFollowFeedbackIvShowAll.setImageResource(R.drawable.arrows);
                    LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) followFeedbackActivity.mFollowFeedbackClActionChild.getLayoutParams();
                    lps.setMargins(0, (followFeedbackActivity.dividerPx * 11), 0, 0);
                    followFeedbackActivity.mFollowFeedbackClActionChild.setLayoutParams(lps);
                }
                // GONE rather than INVISIBLE, so the hidden rows give up their space in the scroll
                // view.
                followFeedbackActivity.mFollowFeedbackClActionChild.setVisibility(followFeedbackActivity.showAll ? View.VISIBLE : View.GONE);
            }
        });

        // Only orderId and itemThree are passed on, as the two arguments of requestActionList.
        String orderId = followFeedbackActivity.getIntent().getStringExtra("orderId");
        followFeedbackActivity.getIntent().getStringExtra("itemOne");
        String itemThree = followFeedbackActivity.getIntent().getStringExtra("itemThree");
        followFeedbackActivity.getIntent().getStringExtra("itemType");
        followFeedbackActivity.getIntent().getStringExtra("houseSourceNum");
        String title = followFeedbackActivity.getIntent().getStringExtra("title");
        // The bare suffix is used when no title extra came in.
        String titleStr = "标准处理流程";
        if (title != null) {
            // Only the last dash-separated part is kept: the title A-B-C shows C plus the suffix.
            // split drops trailing empty strings, so a title made only of dashes yields length 0
            // and the whole title is used.
            String[] split = title.split("-");
            if (split.length == 0) {
                titleStr = title + "标准处理流程";
            } else {
                titleStr = split[split.length - 1] + "标准处理流程";
            }
        }
        followFeedbackActivity.mFollowFeedbackTvTitle.setText(titleStr);

        // Starts loading. Rows appear only after content reaches setActionContent, so until then
        // feedbackItems stays null and submit shows a toast.
        followFeedbackActivity.presenter.requestActionList(orderId, itemThree);
    }

    @Override
    public void setPresenter(FollowFeedbackContract.Presenter presenter) {
        // presenter 在 onCreate 中直接创建
    }

    /**
     * New content resets the earlier answers and photos before the rows are rebuilt, so nothing
     * from an earlier action reaches the next submit. A rebuilt PIC row also gets a new, empty
     * adapter.
     */
    @Override
    public void setActionContent(FollowFeedbackModel data) {
        if (feedbackInfoList != null) {
            feedbackInfoList.clear();
        }
        if (imageList != null) {
            imageList.clear();
        }
        createView(data);
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * 创建数据接口视图
     */
    @SuppressWarnings("unchecked")
    private void createView(FollowFeedbackModel followFeedbackModel) {
        // Same wrapping as onCreate, with the body in createViewImpl.
        try {
            JoinPoint joinPoint = Factory.makeJP(createViewJoinPoint, this, this, followFeedbackModel);
            TraceAspect.aspectOf().around(new InvokeFollowModelAction(new Object[]{this, followFeedbackModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rebuilds the rows in list order, which is also their order on screen. A null model or an
     * empty list leaves the container empty and keeps feedbackItems from any earlier build.
     */
    static final void createViewImpl(FollowFeedbackActivity followFeedbackActivity, FollowFeedbackModel followFeedbackModel, JoinPoint joinPoint) {
        followFeedbackActivity.mFollowFeedbackClActionChild.removeAllViews();
        if (followFeedbackModel == null) {
            return;
        }
        List<FeedbackItemModel> itemModels = followFeedbackModel.getFeedBackList();
        if (ListUtil.isEmpty(itemModels)) {
            return;
        }
        followFeedbackActivity.feedbackItems = itemModels;
        for (FeedbackItemModel itemModel : itemModels) {
            // getType must not return null, because hashCode is called on it next.
            String typeItem = itemModel.getType();
            // 65535 matches no case in the second switch, so an item of unknown type adds no row.
            char c = 65535;
            // A two-step string switch: the case labels are the hashCode values of the type
            // strings, and equals confirms the match, so a string with a colliding hash still
            // falls through to no row.
            switch (typeItem.hashCode()) {
                case -1852692228:
                    if (typeItem.equals("SELECT")) {
                        c = 4;
                        break;
                    }
                    break;
                case 2571565:
                    if (typeItem.equals("TEXT")) {
                        c = 2;
                        break;
                    }
                    break;
                case 79210:
                    if (typeItem.equals("PIC")) {
                        c = 3;
                        break;
                    }
                    break;
                case 1836771772:
                    if (typeItem.equals("DATEPICKER")) {
                        c = 1;
                        break;
                    }
                    break;
                case -1956807563:
                    if (typeItem.equals("OPTION")) {
                        c = 0;
                        break;
                    }
                    break;
            }
            // The dispatch maps OPTION to chips, DATEPICKER to a date row, TEXT to an input, PIC
            // to a photo grid and SELECT to a single-choice popup. Each init method inflates its
            // row and adds it to the container.
            switch (c) {
                case 0:
                    followFeedbackActivity.initOptionsView(itemModel);
                    break;
                case 1:
                    followFeedbackActivity.initDatePickerView(itemModel);
                    break;
                case 2:
                    followFeedbackActivity.initTextInputView(itemModel);
                    break;
                case 3:
                    followFeedbackActivity.initTakePicView(itemModel);
                    break;
                case 4:
                    followFeedbackActivity.initSingleSelectView(itemModel);
                    break;
            }
        }
    }

    /**
     * 获取前端的数据，然后添加到集合中
     */
    @SuppressWarnings("unchecked")
    private void getDataFromCreateView(List<FeedbackItemModel> feedbackItemModels) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDataFromCreateViewJoinPoint, this, this, feedbackItemModels);
            TraceAspect.aspectOf().around(new InvokeListAction(new Object[]{this, feedbackItemModels, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Collects answers from the rows and then submits them. Each item's field code is compared
     * with each row's tag, and the first matching row wins. Items with no matching row are
     * skipped, so they send no entry at all rather than an empty value.
     */
    static final void getDataFromCreateViewImpl(FollowFeedbackActivity followFeedbackActivity, List<FeedbackItemModel> feedbackItemModels, JoinPoint joinPoint) {
        // A new list on each call, so tapping submit again after a failed upload starts from
        // scratch instead of adding duplicates.
        followFeedbackActivity.feedbackInfoList = new ArrayList<FeedbackInfoModel>();
        int childCount = followFeedbackActivity.mFollowFeedbackClActionChild.getChildCount();
        // Only the first PIC item is used, and whether one exists decides which of the two paths
        // below runs.
        FeedbackItemModel picFeedbackItemModel = null;
        Iterator<FeedbackItemModel> iterator = feedbackItemModels.iterator();
        while (iterator.hasNext()) {
            FeedbackItemModel itemModel = iterator.next();
            if ("PIC".equals(itemModel.getType())) {
                picFeedbackItemModel = itemModel;
                break;
            }
        }
        // In the photo path, the non-PIC rows are read first. The photos and a fresh model for the
        // PIC item then go to updateCompensation, and the actual submit waits until the uploads
        // finish.
        if (picFeedbackItemModel != null) {//含有拍照配置相关的信息
            for (int i = 0; i < feedbackItemModels.size(); i++) {
                FeedbackItemModel itemModel = feedbackItemModels.get(i);
                // getFieldCode must not be null, since equals is called on it.
                String cotType = itemModel.getFieldCode();
                for (int j = 0; j < childCount; j++) {
                    View childView = followFeedbackActivity.mFollowFeedbackClActionChild.getChildAt(j);
                    if (cotType.equals(childView.getTag())) {
                        // PIC rows are skipped here because the PIC answer is built from
                        // imageList, not from a row.
                        if (!"PIC".equals(itemModel.getType())) {
                            followFeedbackActivity.getData(childView, itemModel.getType(), itemModel);
                            break;
                        }
                    }
                }
            }
            // createFeedbackModel gives the PIC answer an empty value list, which the upload task
            // fills with URLs.
            followFeedbackActivity.updateCompensation(followFeedbackActivity.imageList, followFeedbackActivity.createFeedbackModel(picFeedbackItemModel));
        } else {//普通提交方式
            // In the plain path, each matched row is read through getData, and submit then sends
            // the list at once.
            for (int i = 0; i < feedbackItemModels.size(); i++) {
                FeedbackItemModel itemModel = feedbackItemModels.get(i);
                String cotType = itemModel.getFieldCode();
                for (int j = 0; j < childCount; j++) {
                    View childView = followFeedbackActivity.mFollowFeedbackClActionChild.getChildAt(j);
                    if (cotType.equals(childView.getTag())) {
                        followFeedbackActivity.getData(childView, itemModel.getType(), itemModel);
                        break;
                    }
                }
            }
            followFeedbackActivity.submit();
        }
        // Logged right after collection; in the photo path the PIC entry is not in the list yet at
        // this point.
        LogUtil2.e(LOG_TAG, "getDataFromCreateView: " + JSON.toJSONString(followFeedbackActivity.feedbackInfoList));
    }

    @SuppressWarnings("unchecked")
    private void getData(View view, String type, FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDataJoinPoint, this, this, new Object[]{view, type, feedbackItemModel});
            TraceAspect.aspectOf().around(new FeedbackBindClosure(new Object[]{this, view, type, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Routes a matched row to the reader for its type, using the same hash-then-equals switch as
     * createViewImpl. Any other type reads nothing and adds no entry.
     */
    static final void getDataImpl(FollowFeedbackActivity followFeedbackActivity, View view, String type, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        char c = 65535;
        switch (type.hashCode()) {
            case -1852692228:
                if (type.equals("SELECT")) {
                    c = 4;
                    break;
                }
                break;
            case 79210:
                if (type.equals("PIC")) {
                    c = 3;
                    break;
                }
                break;
            case 1836771772:
                if (type.equals("DATEPICKER")) {
                    c = 1;
                    break;
                }
                break;
            case -1956807563:
                if (type.equals("OPTION")) {
                    c = 0;
                    break;
                }
                break;
            case 2571565:
                if (type.equals("TEXT")) {
                    c = 2;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                followFeedbackActivity.getOptionData(view, feedbackItemModel);
                break;
            case 1:
                followFeedbackActivity.getDatePickerData(view, feedbackItemModel);
                break;
            case 2:
                followFeedbackActivity.getInputTextData(view, feedbackItemModel);
                break;
            case 3:
                followFeedbackActivity.getPicData(view, feedbackItemModel);
                break;
            case 4:
                followFeedbackActivity.getSelectedData(view, feedbackItemModel);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private FeedbackInfoModel createFeedbackModel(FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createFeedbackModelJoinPoint, this, this, feedbackItemModel);
            // The advice returns Object, so the result is cast back to the answer model.
            return (FeedbackInfoModel) TraceAspect.aspectOf().around(new FeedbackRemoveClosure(new Object[]{this, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies the item's field code, label, type, GJFK value and index into a new answer with an
     * empty value list. The readers only add values to it, so the text, date and select readers
     * still send an entry with no values when their row is left blank.
     */
    static final FeedbackInfoModel createFeedbackModelImpl(FollowFeedbackActivity followFeedbackActivity, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        FeedbackInfoModel feedbackInfoModel = new FeedbackInfoModel();
        feedbackInfoModel.fieldCode = feedbackItemModel.getFieldCode();
        feedbackInfoModel.field = feedbackItemModel.getField();
        feedbackInfoModel.type = feedbackItemModel.getType();
        feedbackInfoModel.gjfk = feedbackItemModel.getGJFK();
        feedbackInfoModel.index = feedbackItemModel.getIndex();
        feedbackInfoModel.value = new ArrayList<>();
        return feedbackInfoModel;
    }

    @SuppressWarnings("unchecked")
    private void getInputTextData(View view, FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getInputTextDataJoinPoint, this, this, view, feedbackItemModel);
            TraceAspect.aspectOf().around(new OnItemSelectClosure(new Object[]{this, view, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the row's et_textInput. A blank field still adds the entry with value [], while a
     * single space is not empty to TextUtils and is sent as a value of one space.
     */
    static final void getInputTextDataImpl(FollowFeedbackActivity followFeedbackActivity, View view, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        String inputStr = ((EditText) view.findViewById(R.id.et_textInput)).getText().toString();
        LogUtil2.e(LOG_TAG, "getInputTextData: " + inputStr);
        FeedbackInfoModel feedbackInfoModel = followFeedbackActivity.createFeedbackModel(feedbackItemModel);
        if (!TextUtils.isEmpty(inputStr)) {
            feedbackInfoModel.value.add(inputStr);
        }
        followFeedbackActivity.feedbackInfoList.add(feedbackInfoModel);
    }

    @SuppressWarnings("unchecked")
    private void getDatePickerData(View view, FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDatePickerDataJoinPoint, this, this, view, feedbackItemModel);
            TraceAspect.aspectOf().around(new OnItemBindClosure(new Object[]{this, view, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the text the time picker wrote into tv_datePicker in yyyy-MM-dd form. Empty text or
     * the 请选择 placeholder sends the entry with no value.
     */
    static final void getDatePickerDataImpl(FollowFeedbackActivity followFeedbackActivity, View view, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        TextView textView = view.findViewById(R.id.tv_datePicker);
        String datePicker = textView.getText().toString();
        LogUtil2.e(LOG_TAG, "getDatePickerData: datepicker :::" + datePicker);
        FeedbackInfoModel feedbackInfoModel = followFeedbackActivity.createFeedbackModel(feedbackItemModel);
        if (!TextUtils.isEmpty(datePicker)) {
            if (!"请选择".equals(datePicker)) {
                feedbackInfoModel.value.add(datePicker);
            }
        }
        followFeedbackActivity.feedbackInfoList.add(feedbackInfoModel);
    }

    @SuppressWarnings("unchecked")
    private void getPicData(View view, FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getPicDataJoinPoint, this, this, view, feedbackItemModel);
            TraceAspect.aspectOf().around(new InvokeItemViewAction(new Object[]{this, view, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * An upload is started for this item only when photos exist; with no photos, nothing is added
     * for it.
     */
    static final void getPicDataImpl(FollowFeedbackActivity followFeedbackActivity, View view, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        if (!ListUtil.isEmpty(followFeedbackActivity.imageList)) {
            FeedbackInfoModel feedbackInfoModel = followFeedbackActivity.createFeedbackModel(feedbackItemModel);
            followFeedbackActivity.updateCompensation(followFeedbackActivity.imageList, feedbackInfoModel);
        }
    }

    @SuppressWarnings("unchecked")
    private void getOptionData(View view, FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getOptionDataJoinPoint, this, this, view, feedbackItemModel);
            TraceAspect.aspectOf().around(new InvokeItemViewActionD(new Object[]{this, view, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends the code of the first checked chip. Unlike the other readers, it adds no entry at all
     * when nothing in the options row is checked. If the chosen chip has a related field, a second
     * entry follows, filled from the input that setOptionsNextView showed for it.
     */
    static final void getOptionDataImpl(FollowFeedbackActivity followFeedbackActivity, View view, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        FeedbackInfoModel feedbackInfoModel = followFeedbackActivity.createFeedbackModel(feedbackItemModel);
        FlowLayout flowLayout = view.findViewById(R.id.fl_options);
        int index = 0;
        OptionsItemModel optionsItemModel = null;
        while (true) {
            if (index < flowLayout.getChildCount()) {
                // Each chip view's tag must be its OptionsItemModel, or the cast fails.
                OptionsItemModel temp = (OptionsItemModel) flowLayout.getChildAt(index).getTag();
                if (temp.isChecked()) {
                    optionsItemModel = temp;
                    break;
                }
                ++index;
            } else {
                break;
            }
        }
        if (optionsItemModel != null) {
            feedbackInfoModel.value.add(optionsItemModel.getCode());
            followFeedbackActivity.feedbackInfoList.add(feedbackInfoModel);
            RelatedFieldModel relatedField = optionsItemModel.getRelatedField();
            // The related entry keeps the parent item's GJFK value copied by createFeedbackModel;
            // only the index, label, field code and type are replaced with the related field's.
            if (relatedField != null) {
                FeedbackInfoModel otherFeedbackInfoModel = followFeedbackActivity.createFeedbackModel(feedbackItemModel);
                otherFeedbackInfoModel.index = relatedField.getIndex();
                otherFeedbackInfoModel.field = relatedField.getField();
                otherFeedbackInfoModel.fieldCode = relatedField.getFieldCode();
                otherFeedbackInfoModel.type = relatedField.getType();
                String type = relatedField.getType();
                char c = 65535;
                switch (type.hashCode()) {
                    case -1852692228:
                        if (type.equals("SELECT")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 2571565:
                        if (type.equals("TEXT")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1836771772:
                        if (type.equals("DATEPICKER")) {
                            c = 2;
                            break;
                        }
                        break;
                }
                // TEXT reads et_option. SELECT reads the OptionsItemModel that the popup stored as
                // tv_datePicker's tag and sends its code, not its name. DATEPICKER reads
                // tv_datePicker's text, leaving out the placeholder. Any other related type sends
                // the entry with no value.
                switch (c) {
                    case 0:
                        View etVi = view.findViewById(R.id.et_option);
                        String inputStr = ((EditText) etVi).getText().toString();
                        if (!TextUtils.isEmpty(inputStr)) {
                            otherFeedbackInfoModel.value.add(inputStr);
                        }
                        break;
                    case 1:
                        View tvSelect = view.findViewById(R.id.tv_datePicker);
                        TextView tvOtherSelect = (TextView) tvSelect;
                        if (tvOtherSelect.getTag() != null) {
                            OptionsItemModel optionsSelectItemModel = (OptionsItemModel) tvOtherSelect.getTag();
                            otherFeedbackInfoModel.value.add(optionsSelectItemModel.getCode());
                        }
                        break;
                    case 2:
                        TextView textView = view.findViewById(R.id.tv_datePicker);
                        String datePicker = textView.getText().toString();
                        if (!TextUtils.isEmpty(datePicker)) {
                            if (!"请选择".equals(datePicker)) {
                                otherFeedbackInfoModel.value.add(datePicker);
                            }
                        }
                        break;
                }
                // Added even when its value list is empty, so the request always carries the
                // related field whenever the chosen option has one.
                followFeedbackActivity.feedbackInfoList.add(otherFeedbackInfoModel);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void getSelectedData(View view, FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getSelectedDataJoinPoint, this, this, view, feedbackItemModel);
            TraceAspect.aspectOf().around(new InvokeItemViewActionE(new Object[]{this, view, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the single-select row built by initSingleSelectViewImpl and always adds one entry,
     * holding at most one value.
     */
    static final void getSelectedDataImpl(FollowFeedbackActivity followFeedbackActivity, View view, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        FeedbackInfoModel feedbackInfoModel = followFeedbackActivity.createFeedbackModel(feedbackItemModel);
        View tvSelect = view.findViewById(R.id.tv_select);
        TextView tvOtherSelect = (TextView) tvSelect;
        // The shown text of tv_select is sent as the value, not an option code. Empty text, the
        // "请选择" placeholder and the label shown before any pick are left out.
        String selectValue = tvOtherSelect.getText().toString();
        if (tvOtherSelect.getTag() != null && !TextUtils.isEmpty(selectValue)) {
            if (!"请选择".equals(selectValue)) {
                feedbackInfoModel.value.add(selectValue);
            }
        }
        followFeedbackActivity.feedbackInfoList.add(feedbackInfoModel);
    }

    @SuppressWarnings("unchecked")
    private void initDatePickerView(FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initDatePickerViewJoinPoint, this, this, feedbackItemModel);
            TraceAspect.aspectOf().around(new InvokeItemAction(new Object[]{this, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * In the date row, tv_select shows the item's label and tv_datePicker receives the picked
     * date. The whole row is the click target.
     */
    static final void initDatePickerViewImpl(FollowFeedbackActivity followFeedbackActivity, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        View datepickerView = followFeedbackActivity.inflater.inflate(R.layout.item_data_picker, null);
        datepickerView.setTag(feedbackItemModel.getFieldCode());
        TextView tvSelect = datepickerView.findViewById(R.id.tv_select);
        TextView tvDateBin = datepickerView.findViewById(R.id.tv_datePicker);

        tvSelect.setText(feedbackItemModel.getField());
        followFeedbackActivity.mFollowFeedbackClActionChild.addView(datepickerView);
        datepickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new TimePickerView is built on every tap, starting at today rather than at the
                // date picked before.
                followFeedbackActivity.initTimePicker(tvDateBin).show();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void initTextInputView(FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initTextInputViewJoinPoint, this, this, feedbackItemModel);
            TraceAspect.aspectOf().around(new InvokeItemActionC(new Object[]{this, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sets up the text row with its label, hint and length cap from the item; for example, a
     * getMaxLength of 200 stops input at 200 characters. The tip block is made visible only when
     * the item has a non-empty tip, and otherwise keeps the visibility it had in the layout.
     */
    static final void initTextInputViewImpl(FollowFeedbackActivity followFeedbackActivity, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        View inputView = followFeedbackActivity.inflater.inflate(R.layout.item_text_input, null);
        inputView.setTag(feedbackItemModel.getFieldCode());

        TextView tvInputText = inputView.findViewById(R.id.tv_textInputTitle);
        EditText etTextInput = inputView.findViewById(R.id.et_textInput);

        tvInputText.setText(feedbackItemModel.getField());
        etTextInput.setHint(feedbackItemModel.getPlaceholder());
        etTextInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(feedbackItemModel.getMaxLength())});
        if (!TextUtils.isEmpty(feedbackItemModel.getTip())) {
            inputView.findViewById(R.id.tv_text_tip).setVisibility(View.VISIBLE);
            TextView tvTextTip = inputView.findViewById(R.id.tv_tip);
            tvTextTip.setText(feedbackItemModel.getTip());
        }
        followFeedbackActivity.mFollowFeedbackClActionChild.addView(inputView);
    }

    @SuppressWarnings("unchecked")
    private void initTakePicView(FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initTakePicViewJoinPoint, this, this, feedbackItemModel);
            TraceAspect.aspectOf().around(new InvokeItemActionD(new Object[]{this, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The photo row is a 4-column grid whose adapter shows imageList. Its take-photo click opens
     * FeedbackTakePhotoActivity with request code 11111, and onActivityResultImpl handles the
     * result. The row gets no field-code tag, so the photos reach the answers through imageList.
     */
    static final void initTakePicViewImpl(FollowFeedbackActivity followFeedbackActivity, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        View picCameraView = followFeedbackActivity.inflater.inflate(R.layout.item_pic_feedback, null);
        TextView tvPicTag = picCameraView.findViewById(R.id.tv_pic_tag);
        tvPicTag.setText(feedbackItemModel.getField());
        GridLayoutManager manager = new GridLayoutManager(followFeedbackActivity.context, 4);
        RecyclerView recyclerView = picCameraView.findViewById(R.id.rv_pic_list);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        followFeedbackActivity.picAdapter = new FollowFeedbackPicAdapter();
        followFeedbackActivity.picAdapter.setTakePicListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(followFeedbackActivity, FeedbackTakePhotoActivity.class);
                followFeedbackActivity.startActivityForResult(intent, 11111);
            }
        });
        recyclerView.setAdapter(followFeedbackActivity.picAdapter);
        followFeedbackActivity.mFollowFeedbackClActionChild.addView(picCameraView);
    }

    @SuppressWarnings("unchecked")
    private void initSingleSelectView(FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initSingleSelectViewJoinPoint, this, this, feedbackItemModel);
            TraceAspect.aspectOf().around(new InvokeItemActionE(new Object[]{this, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reuses the date-row layout but touches only tv_select. It first shows the label; a pick from
     * SingleSelectPopWindow replaces the text with the option's name and stores the option as the
     * tag, which getSelectedDataImpl checks.
     */
    static final void initSingleSelectViewImpl(FollowFeedbackActivity followFeedbackActivity, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        View datepickerView = followFeedbackActivity.inflater.inflate(R.layout.item_data_picker, null);
        datepickerView.setTag(feedbackItemModel.getFieldCode());
        TextView tvSelect = datepickerView.findViewById(R.id.tv_select);

        tvSelect.setText(feedbackItemModel.getField());
        datepickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleSelectPopWindow.getm().createListPop(followFeedbackActivity, tvSelect, feedbackItemModel, new SingleSelectPopAdapter.ItemClickListener() {
                    @Override
                    public void itemClick(OptionsItemModel optionsItemModel) {
                        tvSelect.setTag(optionsItemModel);
                        tvSelect.setText(optionsItemModel.getName());
                    }
                });
            }
        });
        followFeedbackActivity.mFollowFeedbackClActionChild.addView(datepickerView);
    }

    @SuppressWarnings("unchecked")
    private void initOptionsView(FeedbackItemModel feedbackItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initOptionsViewJoinPoint, this, this, feedbackItemModel);
            TraceAspect.aspectOf().around(new InvokeItemActionF(new Object[]{this, feedbackItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each option is marked checked when its selected flag equals selected, and the options are
     * drawn as chips through FollowFeedbackTagUtil. The related input is shown for the preselected
     * option. If several options carry the flag, all are checked, but selectedItem ends on the
     * last one.
     */
    static final void initOptionsViewImpl(FollowFeedbackActivity followFeedbackActivity, FeedbackItemModel feedbackItemModel, JoinPoint joinPoint) {
        View optionsView = followFeedbackActivity.inflater.inflate(R.layout.item_option_select, null);
        OptionsItemModel selectedItem = null;
        optionsView.setTag(feedbackItemModel.getFieldCode());
        TextView question = optionsView.findViewById(R.id.tv_title);
        FlowLayout flowLayout = optionsView.findViewById(R.id.fl_options);
        for (OptionsItemModel itemModel : feedbackItemModel.getOptions()) {
            if ("selected".equals(itemModel.getSelected())) {
                itemModel.setChecked(true);
                selectedItem = itemModel;
            } else {
                itemModel.setChecked(false);
            }
        }
        // The listener ties later chip taps to this row's own view, so only this row's related
        // input changes.
        FollowFeedbackTagUtil.addTags(flowLayout, feedbackItemModel.getOptions(), new FeedbackOptionListener(followFeedbackActivity, optionsView));
        question.setText(feedbackItemModel.getField());
        // Runs before the row is added; with no preselected option it returns without changing
        // anything.
        followFeedbackActivity.setOptionsNextView(optionsView, selectedItem);
        followFeedbackActivity.mFollowFeedbackClActionChild.addView(optionsView);
    }

    @SuppressWarnings("unchecked")
    private void setOptionsNextView(View optionsView, OptionsItemModel itemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOptionsNextViewJoinPoint, this, this, optionsView, itemModel);
            TraceAspect.aspectOf().around(new InvokeOptionsViewAction(new Object[]{this, optionsView, itemModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the input for the chosen option's related field. DATEPICKER and SELECT show
     * ll_option_select titled with the related label; TEXT shows et_option with the related hint
     * and length cap; any other type, or no related field, hides both. A null option returns at
     * once. It runs again on each chip tap, replacing the click listener each time.
     */
    static final void setOptionsNextViewImpl(FollowFeedbackActivity followFeedbackActivity, View optionsView, OptionsItemModel itemModel, JoinPoint joinPoint) {
        if (itemModel == null) return;
        EditText etView = optionsView.findViewById(R.id.et_option);
        LinearLayout linearLayoutSelct = optionsView.findViewById(R.id.ll_option_select);
        RelatedFieldModel relatedField = itemModel.getRelatedField();
        if (relatedField != null) {
            String type = relatedField.getType();
            if ("DATEPICKER".equals(type)) {
                linearLayoutSelct.setVisibility(View.VISIBLE);
                // The type is stored on the clickable layout and read back in the listener, so the
                // picker opens only while the tag still says DATEPICKER.
                linearLayoutSelct.setTag(type);
                etView.setVisibility(View.GONE);
                etView.setHint("");
                TextView tvSelect = optionsView.findViewById(R.id.tv_select);
                tvSelect.setText(relatedField.getField());
                linearLayoutSelct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinearLayout llV = (LinearLayout) v;
                        String type = (String) llV.getTag();
                        if ("DATEPICKER".equals(type)) {
                            TextView textView = optionsView.findViewById(R.id.tv_datePicker);
                            followFeedbackActivity.initTimePicker(textView).show();
                        }
                    }
                });
            } else if ("SELECT".equals(type)) {
                linearLayoutSelct.setTag(type);
                linearLayoutSelct.setVisibility(View.VISIBLE);
                etView.setVisibility(View.GONE);
                etView.setHint("");
                TextView tvDateTitle = optionsView.findViewById(R.id.tv_select);
                tvDateTitle.setText(relatedField.getField());
                linearLayoutSelct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the text and the tag of the pick are written to tv_datePicker, and
                        // getOptionDataImpl sends that tag's code for a SELECT related field.
                        View tvSelect = optionsView.findViewById(R.id.tv_datePicker);
                        TextView tvOtherSelect = (TextView) tvSelect;
                        // 单選框
                        SingleSelectPopWindow.getm().createListPop(followFeedbackActivity, tvOtherSelect, relatedField, new SingleSelectPopAdapter.ItemClickListener() {
                            @Override
                            public void itemClick(OptionsItemModel optionsItemModel) {
                                tvOtherSelect.setTag(optionsItemModel);
                                tvOtherSelect.setText(optionsItemModel.getName());
                            }
                        });
                    }
                });
            } else if ("TEXT".equals(type)) {
                etView.setHint(relatedField.getPlaceholder());
                // Text typed for an earlier option is cleared whenever a TEXT option is chosen.
                etView.setText("");
                etView.setVisibility(View.VISIBLE);
                etView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(relatedField.getMaxLength())});
                linearLayoutSelct.setVisibility(View.GONE);
            } else {
                etView.setVisibility(View.GONE);
                linearLayoutSelct.setVisibility(View.GONE);
            }
        } else {
            etView.setVisibility(View.GONE);
            linearLayoutSelct.setVisibility(View.GONE);
        }
    }

    /**
     * The int arguments are boxed with Conversions because the join point and the closure carry
     * Object arguments.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            TraceAspect.aspectOf().around(new InvokeIntentResultAction(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs after the superclass handling and covers three request codes. 11111 appends the first
     * image from the images extra whenever data came back, whatever the result code. 11110 with
     * RESULT_OK appends the file named currentPhotoName in the external cache directory if it
     * exists and is not empty. 1001 with RESULT_OK closes this screen.
     */
    @SuppressWarnings("unchecked")
    static final void onActivityResultImpl(FollowFeedbackActivity followFeedbackActivity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        followFeedbackActivity.callSuperOnActivityResult(requestCode, resultCode, data);
        LogUtil2.e(LOG_TAG, "onActivityResult: " + JSON.toJSONString(data));
        if (requestCode == 11111 && data != null) {
            List<ImageBean> selectBeanLists = (ArrayList<ImageBean>) data.getSerializableExtra(
                    "images");
            LogUtil2.e(LOG_TAG, "onActivityResult: " + selectBeanLists);
            // Each result adds one image, so the list grows one photo per return from the
            // take-photo screen.
            followFeedbackActivity.imageList.add(selectBeanLists.get(0));
            // The adapter is given the same list and refreshed in full. picAdapter must already
            // exist, which is the case once a PIC row has been built.
            followFeedbackActivity.picAdapter.setPicLists(followFeedbackActivity.imageList);
            followFeedbackActivity.picAdapter.notifyDataSetChanged();
        } else if (requestCode == 11110 &&
                resultCode == RESULT_OK) {
            File file = new File(followFeedbackActivity.getExternalCacheDir(), followFeedbackActivity.currentPhotoName);
            if (file.exists() && file.length() > 0) {
                LogUtil2.e(LOG_TAG, "onActivityResult: " + file.exists() + " , " + file.getAbsolutePath());
                followFeedbackActivity.imageList.add(new ImageBean(file.getAbsolutePath()));
                followFeedbackActivity.picAdapter.setPicLists(followFeedbackActivity.imageList);
                followFeedbackActivity.picAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            followFeedbackActivity.finish();
        }
    }

    @Override
    public void showToast(String text) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showToastJoinPoint, this, this, text);
            TraceAspect.aspectOf().around(new InvokeStringAction(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the text with the activity as context; presenter messages appear here.
     */
    static final void showToastImpl(FollowFeedbackActivity followFeedbackActivity, String text, JoinPoint joinPoint) {
        ToastUtils2.showToast(followFeedbackActivity.context, text);
    }

    /**
     * 初始化时间选择器
     */
    @SuppressWarnings("unchecked")
    private TimePickerView initTimePicker(TextView textView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initTimePickerJoinPoint, this, this, textView);
            // The advice returns Object, so the result is cast back to the picker.
            return (TimePickerView) TraceAspect.aspectOf().around(new InvokeTextViewResult(new Object[]{this, textView, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a picker set to today within fixed bounds. Only the date is written back, as
     * yyyy-MM-dd, even though the wheel also offers hour and minute, so two picks on the same day
     * give the same text.
     */
    static final TimePickerView initTimePickerImpl(FollowFeedbackActivity followFeedbackActivity, TextView textView, JoinPoint joinPoint) {
        Calendar selectedDate = Calendar.getInstance();
        Date currentData = new Date();
        // Calendar months start at 0, so the month from DateUtils is lowered by one.
        selectedDate.set(DateUtils.getYear(currentData), DateUtils.getMonth(currentData) - 1, DateUtils.getDay(currentData));

        Calendar startDate = Calendar.getInstance();
        // Calendar month 10 is November. The start and end calendars bound the range the cyclic
        // wheels can scroll to.
        startDate.set(2011, 10, 18);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);

        return new TimePickerView.Builder(followFeedbackActivity.context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new formatter is made for each pick, using the default locale.
                String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
                textView.setText(format);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY_HOUR_MIN)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY) // 分隔线前景色
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * ButterKnife calls this for both the bottom button and the header back icon. The annotation
     * names them with R2 ids, while the body compares against R ids.
     */
    @SuppressWarnings("unchecked")
    @OnClick({R2.id.bottom_button, R2.id.iv_header_back})
    public void onClickedView(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickedViewJoinPoint, this, this, view);
            TraceAspect.aspectOf().around(new InvokeViewAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The bottom button collects and sends the form; while feedbackItems is still null, meaning no
     * non-empty content has been built, an error toast is shown instead. The back icon closes the
     * screen.
     */
    static final void onClickedViewImpl(FollowFeedbackActivity followFeedbackActivity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.bottom_button) {
            List<FeedbackItemModel> feedbackItems = followFeedbackActivity.feedbackItems;
            if (feedbackItems != null) {
                followFeedbackActivity.getDataFromCreateView(feedbackItems);
            } else {
                ToastUtils2.showToast(followFeedbackActivity.context, "数据错误");
            }
        } else if (id == R.id.iv_header_back) {
            followFeedbackActivity.finish();
        }
    }

    /**
     * Loads the SOP step image and, once it arrives, sets its height so it keeps its aspect ratio
     * at full screen width; for example, a 750×1500 image on a 1080 px screen gives 2.0 × 1080 =
     * 2160 px. Only the first action in the list then has its content requested and its name
     * shown, and an empty list leaves the rows unbuilt.
     */
    @Override
    public void setData(FollowActionModel followModel) {
        mFollowFeedbackIvStep.setImageUri(followModel.getSopUrl()).setControllerListener(new BaseImageListener<ImageInfoWrapper>() {
            @Override
            public void onFinalImageSet(String id, ImageInfoWrapper imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // Cast to double so the ratio keeps its fraction; integer division would give 0
                // for any image wider than it is tall.
                double scale1 = (double) imageInfo.getHeight() / (double) imageInfo.getWidth();
                actionIndex = (int) (scale1 * DensityUtils.getScreenWidth(context));
                ViewGroup.LayoutParams params = mFollowFeedbackIvStep.getLayoutParams();
                params.height = actionIndex;
                mFollowFeedbackIvStep.setLayoutParams(params);
            }
        }).display();
        if (!ListUtil.isEmpty(followModel.getFeedbackList())) {
            FollowActionItemModel model = followModel.getFeedbackList().get(0);
            presenter.requestActionContent(model);
            mFollowFeedbackTvAction.setText(model.getTypeContentName());
        }
    }

    /**
     * Takes the same list and model as updateCompensation, plus the join point, and starts the
     * upload. Clearing compensationList first drops URLs from an earlier run, so only this run's
     * uploads are added.
     */
    static final void loadCompensation(FollowFeedbackActivity followFeedbackActivity, List imgList, FeedbackInfoModel feedbackInfoModel, JoinPoint joinPoint) {
        followFeedbackActivity.compensationList.clear();
        // 在后台处理图片后提交反馈
        new FeedbackPhotoUploadTask(followFeedbackActivity, imgList, feedbackInfoModel).execute(new Void[0]);
    }

    /**
     * Public entry point for uploading the photos of one answer; like the other methods, it goes
     * through TraceAspect.
     */
    @SuppressWarnings("unchecked")
    public void updateCompensation(List<ImageBean> imgList, FeedbackInfoModel feedbackInfoModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateCompensationJoinPoint, this, this, imgList, feedbackInfoModel);
            TraceAspect.aspectOf().around(new InvokeListInfoAction(new Object[]{this, imgList, feedbackInfoModel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private void submit() {
        try {
            JoinPoint joinPoint = Factory.makeJP(submitJoinPoint, this, this);
            TraceAspect.aspectOf().around(new InvokeOnlyAction(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends feedbackInfoList as it stands. Any later progress, toast or finishedFeedback call is
     * up to the presenter.
     */
    static final void submitImpl(FollowFeedbackActivity followFeedbackActivity, JoinPoint joinPoint) {
        followFeedbackActivity.presenter.requestFeedback(followFeedbackActivity.feedbackInfoList);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean showProgress(String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showProgressTextJoinPoint, this, this, msg);
            // Conversions.booleanValue unboxes the Object that the advice returns.
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new InvokeStringBooleanResult(new Object[]{this, msg, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showProgress() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showProgressJoinPoint, this, this);
            TraceAspect.aspectOf().around(new InvokeBareB(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gives the bare showProgress a default message and routes it through the traced
     * showProgress(String).
     */
    static final void showDefaultProgressImpl(FollowFeedbackActivity followFeedbackActivity, JoinPoint joinPoint) {
        followFeedbackActivity.showProgress("加载中，请稍后");
    }

    /**
     * Returns false only when the dialog is already on screen. While the activity is finishing,
     * nothing is shown but true is still returned. The first call creates an indeterminate dialog
     * with an empty title; later calls only show that same dialog again, so a message passed after
     * the first call is not applied.
     */
    static final boolean showProgressTextImpl(FollowFeedbackActivity followFeedbackActivity, String msg, JoinPoint joinPoint) {
        if (!((Activity) followFeedbackActivity.context).isFinishing()) {
            if (followFeedbackActivity.progressDialog == null) {
                followFeedbackActivity.progressDialog = ProgressDialog.show(followFeedbackActivity.context, "", msg, true);
                followFeedbackActivity.progressDialog.show();
            } else {
                if (followFeedbackActivity.progressDialog != null && followFeedbackActivity.progressDialog.isShowing()) {
                    return false;
                }
                followFeedbackActivity.progressDialog.show();
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void dismissProgress() {
        try {
            JoinPoint joinPoint = Factory.makeJP(dismissProgressJoinPoint, this, this);
            TraceAspect.aspectOf().around(new InvokeBareC(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does nothing when no dialog exists yet or it is already hidden, and the dialog object is
     * kept for reuse.
     */
    static final void dismissProgressImpl(FollowFeedbackActivity followFeedbackActivity, JoinPoint joinPoint) {
        if (followFeedbackActivity.progressDialog != null && followFeedbackActivity.progressDialog.isShowing()) {
            followFeedbackActivity.progressDialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void finishedFeedback() {
        try {
            JoinPoint joinPoint = Factory.makeJP(finishedFeedbackJoinPoint, this, this);
            TraceAspect.aspectOf().around(new InvokeBareD(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Closes the screen once the feedback has been handled.
     */
    static final void finishedFeedbackImpl(FollowFeedbackActivity followFeedbackActivity, JoinPoint joinPoint) {
        followFeedbackActivity.finish();
    }

    /** 将 around 通知抛出的异常原样抛出，无需在方法签名中声明 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t), so Java treats the
        // caller's path as ending there; the method itself never returns. The cast to T is erased
        // at run time, so any Throwable, checked ones included, passes through unwrapped.
        throw (T) thrown;
    }

    /**
     * Static body methods cannot call super, so these private helpers let onCreateImpl and
     * onActivityResultImpl reach the superclass versions.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void callSuperOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tag listener of an options row: the option just tapped decides the related input shown under
     * the row. onSelect runs through TraceAspect; applySelection holds the body.
     */
    static class FeedbackOptionListener implements FollowFeedbackTagUtil.OnSelectedListener<OptionsItemModel> {
        /**
         * Built once in the static block below, when this nested class loads.
         */
        private static JoinPoint.StaticPart onSelectJoinPoint;
        /**
         * The activity and the one options row this listener serves; initOptionsViewImpl gives
         * each row its own listener.
         */
        final FollowFeedbackActivity activity;
        final View optionsView;

        static {
            Factory factory = new Factory("FollowFeedbackActivity.java", FeedbackOptionListener.class);
            onSelectJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSelect",
                            "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity$FeedbackOptionListener",
                            "com.zaldevex.android.manager.bean.OptionsItemModel", "optionsItemModel", "", "void"), 0);
        }

        FeedbackOptionListener(FollowFeedbackActivity activity, View optionsView) {
            this.activity = activity;
            this.optionsView = optionsView;
        }

        /**
         * Re-runs setOptionsNextView for the tapped option, so the related input under this row
         * always follows the latest tap.
         */
        static final void applySelection(FeedbackOptionListener listener, OptionsItemModel model, JoinPoint joinPoint) {
            listener.activity.setOptionsNextView(listener.optionsView, model);
        }

        /**
         * The tapped option goes to applySelection through the aspect; a null option leaves the
         * row as it was.
         */
        @Override
        public void onSelect(OptionsItemModel optionsItemModel) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onSelectJoinPoint, this, this, optionsItemModel);
                TraceAspect.aspectOf().around(new OptionItemClickClosure(new Object[]{this, optionsItemModel, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     * Uploads the photos of a PIC item one at a time off the main thread. When all are sent, their
     * URLs become the item's values, the item joins the form and the form is submitted. The first
     * failed upload stops the task with a toast and nothing is submitted.
     */
    static class FeedbackPhotoUploadTask extends android.os.AsyncTask<Void, Void, Boolean> {
        /**
         * The answer for the PIC item; its value list is filled only when every upload succeeds.
         */
        final FollowFeedbackActivity activity;
        final List<ImageBean> imageList;
        final FeedbackInfoModel feedbackInfo;

        FeedbackPhotoUploadTask(FollowFeedbackActivity activity, List<ImageBean> imageList, FeedbackInfoModel feedbackInfo) {
            this.activity = activity;
            this.imageList = imageList;
            this.feedbackInfo = feedbackInfo;
        }

        /**
         * Runs on the main thread before the uploads and shows the default progress dialog.
         */
        @Override
        protected void onPreExecute() {
            activity.showProgress();
        }

        /**
         * Uploads the photos in imageList order, one request per photo, and stops at the first
         * failure: an empty response, a status that is empty or failure, or a body without the
         * expected JSON. URLs from photos sent before a failure stay in compensationList until the
         * next run clears it. An empty imageList returns true at once.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            for (ImageBean item : imageList) {
                byte[] bytes = com.jaltero.baselibrary.utils.FileUtils2.getBytes(item.path);
                // The name sent is the path from its last slash on, slash included:
                // /sdcard/DCIM/p1.jpg gives /p1.jpg.
                String result = com.jaltero.baselibrary.utils.FileUtils2.httpUploadCrm(
                        com.jaltero.baselibrary.prefs.ApiUrls.uploadPicNewUrl, bytes, item.path.substring(item.path.lastIndexOf("/")));
                if (TextUtils.isEmpty(result)) {
                    ToastUtils2.showToast("照片上传失败");
                    return false;
                }
                try {
                    org.json.JSONObject json = new org.json.JSONObject(result);
                    // optString returns an empty string when status is absent, which also counts
                    // as a failure.
                    String status = json.optString("status");
                    if (TextUtils.isEmpty(status) || "failure".equals(status)) {
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        return false;
                    }
                    CompensationPhotoUploadBean bean = new CompensationPhotoUploadBean();
                    // getJSONObject and getString throw JSONException when data or url is missing,
                    // and that is caught below as a failure.
                    bean.attUrl = json.getJSONObject("data").getString("url");
                    activity.compensationList.add(bean);
                } catch (org.json.JSONException e) {
                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    return false;
                }
            }
            return true;
        }

        /**
         * Back on the main thread, the dialog is dismissed in both cases. On success, the URLs are
         * added to the answer in upload order, so three photos give three values, and the answer
         * joins the list just before submit. On failure nothing is sent, and the rows read earlier
         * stay in feedbackInfoList until the next tap rebuilds it.
         */
        @Override
        protected void onPostExecute(Boolean uploaded) {
            activity.dismissProgress();
            if (uploaded) {
                for (CompensationPhotoUploadBean bean : activity.compensationList) {
                    feedbackInfo.value.add(bean.attUrl);
                }
                activity.feedbackInfoList.add(feedbackInfo);
                activity.submit();
            }
        }
    }
}
