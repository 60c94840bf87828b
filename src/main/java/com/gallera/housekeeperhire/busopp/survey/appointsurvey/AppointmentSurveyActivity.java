/*
 * Runs the screen where a survey (room-measurement) appointment is booked or edited. Its inputs
 * are contact details, an appointment time, a room layout and, in villa mode, a product type and
 * version. Intent extras seed the fields, and AppointSurveyPresenter does the validation, the
 * network calls and the time pickers, reporting back through the View2 callbacks. Saving runs in a
 * fixed order: the presenter's limit check, then an optional confirm dialog, then validation, then
 * createOrUpdateOrder. Success opens the result page and closes this one. A server popup can send
 * the user to a web page, and returning from it triggers closePop and then finish.
 */
package com.gallera.housekeeperhire.busopp.survey.appointsurvey;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.goodhouse.dialog.RoomCountDialog;
import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.ResponseCreateSurveyOrder;
import com.gallera.housekeeperhire.model.ShowPopEntity;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataZoResponse;
import com.gallera.housekeeperhire.model.surveyconfig.QueryTypeAndVersionModel;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppointmentSurveyActivity extends GodActivity<AppointSurveyPresenter> implements AppointmentSurveyContract.View2 {

    /**
     * Keys of the intent extras read in fetchIntents; a caller must use these exact strings or the
     * fields keep their defaults (null for strings, 0 for ints).
     */
    private static final String INTENT_KEY_CONTACT_NAME = "surveyContactName";
    private static final String INTENT_KEY_CONTACT_PHONE = "surveyContactPhone";
    private static final String INTENT_KEY_ORDER_TIME = "surveyOrderTime";
    private static final String INTENT_KEY_VILLAGE_ID = "villageId";
    private static final String INTENT_KEY_IS_VILLA = "villaFlag";
    private static final String INTENT_KEY_PRODUCT_TYPE_NAME = "productTypeName";
    private static final String INTENT_KEY_PRODUCT_TYPE_VALUE = "productTypeValue";
    private static final String INTENT_KEY_PRODUCT_VERSION_NAME = "productVersionName";
    private static final String INTENT_KEY_PRODUCT_VERSION_VALUE = "productVersionValue";
    private static final String INTENT_KEY_OWNER_PORTRAIT = "ownerPortraitId";
    private static final String INTENT_KEY_BUS_OPP_NUM = "busOppNum";
    private static final String INTENT_KEY_BED_ROOM_NUM = "bedRoomNum";
    private static final String INTENT_KEY_LIVING_ROOM_NUM = "livingRoomNum";
    private static final String INTENT_KEY_DINING_ROOM_NUM = "diningRoomNum";
    private static final String INTENT_KEY_TOILET_NUM = "toiletNum";
    private static final String INTENT_KEY_KITCHEN_NUM = "kitchenNum";

    @BindView(R2.id.mnh)
    ReformCommonTitles mCommonTitles;
    @BindView(R2.id.jl9)
    EditText mEtName;
    @BindView(R2.id.k12)
    EditText mEtPhone;
    @BindView(R2.id.f9i)
    LinearLayout mLlProductTypeVersion;
    @BindView(R2.id.iyb)
    TextView mTimePicker;
    @BindView(R2.id.ta4)
    TextView mTvProductType;
    @BindView(R2.id.ta9)
    TextView mTvProductVersion;
    @BindView(R2.id.hih)
    TextView mTvSave;
    @BindView(R2.id.tbf)
    TextView mTvHouseType;
    @BindView(R2.id.tbt)
    TextView mTvMeasureTimeTip;

    private String contactName;
    private String contactPhone;
    /**
     * Each product choice is held twice: the name is only displayed, while the value is what goes
     * to the presenter on save.
     */
    private String productTypeName;
    private String productTypeValue;
    private String productVersionName;
    private String productVersionValue;
    private String ownerPortraitId = "";
    /**
     * Raw appointment text from the intent, kept apart from orderTime so that an unparsable value
     * is never used for submission.
     */
    private String orderTimeText;

    private String villageId;
    /**
     * Value 1 switches the screen to villa mode (see isGoodHouse); any other value, including the
     * default 0, means normal mode.
     */
    private int villaFlag;
    /**
     * Time string sent on save; set only by a successful parse in initViews or by the picker
     * callback in showOrderTime.
     */
    private String orderTime;
    /**
     * Used only to preselect the time picker; stays null when no valid time came in the intent.
     */
    private Date orderDate;

    /**
     * Set when the user leaves for the popup's web page, so that onResume knows to close the popup
     * on return.
     */
    private boolean hasJumped;

    /**
     * Guards against a second createOrUpdateOrder while one is in flight; set in submitOrder and
     * cleared in createOrUpdateOrderResult.
     */
    private boolean submitting = false;

    /**
     * Room counts default to 0 and are kept in sync with the room dialog result; all five are sent
     * on save.
     */
    private int bedRoomNum = 0, livingRoomNum = 0, diningRoomNum = 0, kitchenNum = 0, toiletNum = 0;

    private SinglePickerPopup productTypePop;
    private SinglePickerPopup productVersionPop;
    /**
     * Index i in this list matches index i of the server model list, so a popup position maps
     * directly back to a model.
     */
    private List<String> productTypeNames;
    private List<String> productVersionNames;
    /**
     * Kept so the versions of a type that came from the intent can be looked up later, when the
     * version field is first tapped.
     */
    private CollocationTypeAndVersionDataZoResponse collocationData;
    /**
     * Versions of the currently selected type; null until a type is picked in the popup or
     * resolved lazily in onViewClicked.
     */
    private List<QueryTypeAndVersionModel.ProductVersion> productVersions;

    @Override
    public AppointSurveyPresenter getPresenter() {
        return new AppointSurveyPresenter(this);
    }

    @Override
    public void fetchIntents() {
        // The presenter receives the whole intent first, so any extras it reads are available
        // before the view is built.
        mPresenter.setIntentData(getIntent());
        contactName = getIntent().getStringExtra(INTENT_KEY_CONTACT_NAME);
        contactPhone = getIntent().getStringExtra(INTENT_KEY_CONTACT_PHONE);
        orderTimeText = getIntent().getStringExtra(INTENT_KEY_ORDER_TIME);
        villageId = getIntent().getStringExtra(INTENT_KEY_VILLAGE_ID);
        villaFlag = getIntent().getIntExtra(INTENT_KEY_IS_VILLA, 0);
        productTypeName = getIntent().getStringExtra(INTENT_KEY_PRODUCT_TYPE_NAME);
        productTypeValue = getIntent().getStringExtra(INTENT_KEY_PRODUCT_TYPE_VALUE);
        productVersionName = getIntent().getStringExtra(INTENT_KEY_PRODUCT_VERSION_NAME);
        productVersionValue = getIntent().getStringExtra(INTENT_KEY_PRODUCT_VERSION_VALUE);
        ownerPortraitId = getIntent().getStringExtra(INTENT_KEY_OWNER_PORTRAIT);

        bedRoomNum = getIntent().getIntExtra(INTENT_KEY_BED_ROOM_NUM, 0);
        livingRoomNum = getIntent().getIntExtra(INTENT_KEY_LIVING_ROOM_NUM, 0);
        diningRoomNum = getIntent().getIntExtra(INTENT_KEY_DINING_ROOM_NUM, 0);
        toiletNum = getIntent().getIntExtra(INTENT_KEY_TOILET_NUM, 0);
        kitchenNum = getIntent().getIntExtra(INTENT_KEY_KITCHEN_NUM, 0);

        String busOppNum = getIntent().getStringExtra(INTENT_KEY_BUS_OPP_NUM);
        // The business-opportunity number is never stored on this screen; it is only passed to the
        // echo helper under this key.
        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
    }

    @Override
    public void initViews() {
        mCommonTitles.setOnLeftClickListener(view -> onLeftClick(view));
        mCommonTitles.setMiddleTitle("预约量房");
        if (!HousekeeperUtils.isEmpty(contactName)) {
            mEtName.setText(contactName);
        }
        if (!HousekeeperUtils.isEmpty(contactPhone)) {
            mEtPhone.setText(contactPhone);
        }
        mTvProductType.setText(productTypeName);
        mTvProductVersion.setText(productVersionName);
        if (!HousekeeperUtils.isEmpty(orderTimeText)) {
            try {
                // The pattern must match the caller's format exactly, for example a value shaped
                // like yyyy-MM-dd HH:mm. If parsing fails, the catch leaves orderDate null and
                // orderTime unset, so the field looks unfilled and validation treats the time as
                // missing.
                orderDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(orderTimeText);
                orderTime = orderTimeText;
                mTimePicker.setTextColor(ContextCompat.getColor(this, R.color.or));
                mTimePicker.setText(orderTimeText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after the parse above so the picker opens on the incoming time; the callback routes
        // each pick through showOrderTime.
        mPresenter.initTimePicker(orderDate, date -> {
            showOrderTime(date);
        });
        mLlProductTypeVersion.setVisibility(View.GONE);
        mTvSave.setText("保存");
        if (isGoodHouse()) {
            mTvMeasureTimeTip.setVisibility(View.GONE);
        }
    }

    private void onLeftClick(View view) {
        // Reports the click to the two tracking helpers around finish, as the other click paths
        // do.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * True only for villaFlag == 1. This mode picks the other time picker, hides the measure-time
     * tip, and is the only mode in which product lists are built.
     */
    public boolean isGoodHouse() {
        return villaFlag == 1;
    }

    @OnClick({R2.id.iyb, R2.id.lnk, R2.id.hih, R2.id.ta4, R2.id.ta9, R2.id.wci})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iyb) {
            if (isGoodHouse()) {
                mPresenter.showGoodHouseTimePicker();
            } else {
                mPresenter.showTimeTicker();
            }
        } else if (id == R.id.lnk) {
            finish();
        } else if (id == R.id.hih) {
            // Saving does not submit directly. The presenter's limit check replies through
            // onReceiveFirstOrTopLimitInfo, which either asks for confirmation or calls
            // submitOrder.
            mPresenter.checkIfFirstOrTopLimit("2");
        } else if (id == R.id.ta4) {
            // The popup stays null until queryTypeAndVersionSuccess runs in villa mode with a
            // non-null list, so before that, and in normal mode, a tap only shows a toast.
            if (productTypePop == null) {
                ToastUtils2.showToast("获取产品类型列表中，请稍后再试");
            } else if (!HousekeeperUtils.isEmpty(mTvProductType.getText().toString()) && !"请选择".equals(mTvProductType.getText().toString())) {
                productTypePop.setSelect(mTvProductType.getText().toString(), mCommonTitles);
            } else {
                productTypePop.showPop(mCommonTitles);
            }
        } else if (id == R.id.ta9) {
            if (HousekeeperUtils.isEmpty(productTypeValue)) {
                ToastUtils2.showToast("请先选择产品类型");
            } else if (productVersionPop == null) {
                ToastUtils2.showToast("获取产品类型和版本列表中，请稍后再试");
            } else {
                // Lazy lookup covers a type that arrived in the intent and was never picked in the
                // popup. The loop does not break, so if several entries share the type value, the
                // last one wins.
                if (productVersions == null) {
                    if (collocationData != null && collocationData.getCollocationTypeAndVersionResponseList() != null) {
                        for (int i = 0; i < collocationData.getCollocationTypeAndVersionResponseList().size(); i++) {
                            QueryTypeAndVersionModel model = collocationData.getCollocationTypeAndVersionResponseList().get(i);
                            if (model.getProductTypeValue().equals(productTypeValue)) {
                                productVersions = model.getProductVersionList();
                            }
                        }
                        if (productVersions != null) {
                            initVersionPop();
                        }
                    }
                }
                // If no entry matches the type value, productVersions stays null and the tap does
                // nothing.
                if (productVersions != null) {
                    if (!HousekeeperUtils.isEmpty(mTvProductVersion.getText().toString()) && !"请选择".equals(mTvProductVersion.getText().toString())) {
                        productVersionPop.setSelect(mTvProductVersion.getText().toString(), mCommonTitles);
                    } else {
                        productVersionPop.showPop(mCommonTitles);
                    }
                }
            }
        } else if (id == R.id.wci) {
            showRoomNumDialog();
        }
    }

    private void showRoomNumDialog() {
        RoomCountDialog roomCountDialog = new RoomCountDialog(this);
        // Note the argument order here (bed, dining, toilet, living, kitchen) differs from the
        // listener order (room, living, dining, kitchen, toilet); keep each call matched to its
        // signature.
        roomCountDialog.setDefaultNum(bedRoomNum, diningRoomNum, toiletNum, livingRoomNum, kitchenNum);

        roomCountDialog.setOnResultListener(new RoomCountDialog.OnResultListener() {
            @Override
            public void onResult(int room, int living, int dining, int kitchen, int toilet) {
                // The label is updated before the fields. For example, 3, 2, 1, 1, 2 reads
                // "3卧室2起居室1餐厅1厨房2卫生间".
                showRoomNum(room, living, dining, kitchen, toilet);
                bedRoomNum = room;
                livingRoomNum = living;
                diningRoomNum = dining;
                toiletNum = toilet;
                kitchenNum = kitchen;
            }
        });
        roomCountDialog.show();
    }

    private void showRoomNum(int room, int living, int dining, int kitchen, int toilet) {
        mTvHouseType.setText(room + "卧室" + living + "起居室" + dining + "餐厅" + kitchen + "厨房" + toilet + "卫生间");
    }

    /**
     * Sets the highlight color used for a filled-in time, as initViews does when an intent time
     * parses.
     */
    private void showOrderTime(String date) {
        mTimePicker.setTextColor(ContextCompat.getColor(this, R.color.or));
        mTimePicker.setText(date);
        orderTime = date;
    }

    private void submitOrder() {
        // Drops repeat taps while a request is in flight, including a second confirm from the
        // limit dialog.
        if (submitting) {
            return;
        }
        // Validation failure returns before the flag is set, so the user can correct the fields
        // and tap save again.
        if (!mPresenter.checkCreateDate(orderTime, mEtName.getText().toString(), mEtPhone.getText().toString(),
                villaFlag, productTypeValue, productVersionValue,
                bedRoomNum, livingRoomNum, diningRoomNum, kitchenNum, toiletNum)) {
            return;
        }
        // Set just before the async call; it is cleared only by createOrUpdateOrderResult.
        submitting = true;
        mPresenter.createOrUpdateOrder(ownerPortraitId, orderTime,
                mEtName.getText().toString(), mEtPhone.getText().toString(),
                villaFlag, productTypeValue, productVersionValue,
                bedRoomNum, livingRoomNum, diningRoomNum, kitchenNum, toiletNum);
    }

    @Override
    public void createOrUpdateOrderResult(boolean result, ResponseCreateSurveyOrder data) {
        // Cleared on both outcomes, so a failed request lets the user resubmit; on failure the
        // screen stays open.
        submitting = false;
        if (result) {
            // A success with null data still closes this screen, just without opening the result
            // page.
            if (data != null) {
                //跳转
                Bundle bundle = new Bundle();
                bundle.putString("inviteUrl", data.getInviteUrl());
                bundle.putBoolean("checkPop", true);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/AppointmentSurveyResultActivity", bundle);
            }
            finish();
        }
    }

    @Override
    public void closePopSuccess() {
        finish();
    }

    @Override
    public void getPopupapearSuccess(ShowPopEntity entity) {
        // The dialog appears only when both conditions hold (the jump flag "1" and displayed 1);
        // any other combination closes the screen at once.
        if ("1".equals(entity.getIsJumpUrl()) && 1 == entity.getDisplayed()) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setRightButton("前往查看");
            dialog.setTitle(entity.getTitle());
            dialog.setContent(entity.getContent());
            dialog.setSingleBottom(true);
            dialog.setOnSingleClickDialogListener(() -> jumpToWebPage(dialog, entity));
            dialog.show();
        } else {
            finish();
        }
    }

    private void jumpToWebPage(CommonDialog dialog, ShowPopEntity entity) {
        // Set before leaving so that the next onResume, after returning from the web page, asks
        // the presenter to close the popup.
        hasJumped = true;
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("url", entity.getJumpUrl());
        ActivityRouter.open(this, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False on the first resume, so closePop runs only after jumpToWebPage; its success
        // callback, closePopSuccess, finishes the screen.
        if (hasJumped) {
            mPresenter.closePop();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.b21;
    }

    @Override
    public void queryTypeAndVersionSuccess(CollocationTypeAndVersionDataZoResponse data) {
        // In normal mode the data is ignored entirely, so the product popups stay null.
        if (villaFlag == 1) {
            collocationData = data;
            final List<QueryTypeAndVersionModel> models = data.getCollocationTypeAndVersionResponseList();
            if (models == null) {
                return;
            }
            productTypePop = new SinglePickerPopup();
            productTypeNames = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {
                productTypeNames.add(models.get(i).getProductTypeName());
            }
            productTypePop.setOnConfirmPopListener(new SinglePickerPopup.SinglePickerConfirmListener() {
                @Override
                public void onConfirm(int position) {
                    productTypePop.hidePop();
                    // Picking the type already selected changes nothing. A different type clears
                    // the shown version and productVersionValue and rebuilds the version popup
                    // from that type's list.
                    if (!models.get(position).getProductTypeValue().equals(productTypeValue)) {
                        String type = productTypeNames.get(position);
                        mTvProductType.setText(type);
                        mTvProductVersion.setText("");
                        productTypeValue = models.get(position).getProductTypeValue();
                        productVersionValue = "";
                        productVersions = models.get(position).getProductVersionList();
                        initVersionPop();
                    }
                }
            });
            HireOptionUtils.initPop(mContext, productTypePop, "产品类型", productTypeNames);
            // Created empty here, so version taps get past the null check; it receives its items
            // and listener only when initVersionPop runs.
            productVersionPop = new SinglePickerPopup();
        }
    }

    @Override
    public void onReceiveFirstOrTopLimitInfo(FirstOrTopLimitInfo firstOrTopLimitInfo) {
        // A null info, or a status other than "1" or "0", does nothing, leaving the save tap
        // without effect.
        if (firstOrTopLimitInfo != null) {
            if ("1".equals(firstOrTopLimitInfo.getLimitStatus())) {
                showLimitDialog(firstOrTopLimitInfo);
            } else if ("0".equals(firstOrTopLimitInfo.getLimitStatus())) {
                this.submitOrder();
            }
        }
    }

    private void showLimitDialog(FirstOrTopLimitInfo firstOrTopLimitInfo) {
        CommonDialog limitDialog = new CommonDialog(this);
        limitDialog.setRightButton("预约量房");
        limitDialog.setLeftButton("取消");
        limitDialog.setTitle(firstOrTopLimitInfo.getTitle());
        limitDialog.setContent(firstOrTopLimitInfo.getTipInfo());
        limitDialog.setSingleBottom(false);
        limitDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                limitDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // Submits before dismissing; submitOrder's own validation and in-flight guard
                // still apply.
                AppointmentSurveyActivity.this.submitOrder();
                limitDialog.dismiss();
            }
        });
        limitDialog.show();
    }

    /**
     * Needs productVersions and productVersionPop to be non-null. Each call rebuilds the name list
     * and replaces the confirm listener, so positions always index the current version list.
     */
    private void initVersionPop() {
        productVersionNames = new ArrayList<>();
        for (int i = 0; i < productVersions.size(); i++) {
            productVersionNames.add(productVersions.get(i).getProductVersionName());
        }
        productVersionPop.setOnConfirmPopListener(new SinglePickerPopup.SinglePickerConfirmListener() {
            @Override
            public void onConfirm(int position) {
                productVersionPop.hidePop();
                String version = productVersionNames.get(position);
                mTvProductVersion.setText(version);
                productVersionValue = productVersions.get(position).getProductVersionValue();
            }
        });
        HireOptionUtils.initPop(mContext, productVersionPop, "产品版本", productVersionNames);
    }
}
