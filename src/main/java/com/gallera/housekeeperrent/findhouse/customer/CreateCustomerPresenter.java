/*
 * Drives the create-customer screen: it reads launch extras and prefill JSON from the activity
 * intent, loads option lists from the initParams endpoint into the view, and on save validates the
 * form and posts it to the save endpoint. Unless the screen was opened with pageFrom 1, saving
 * first asks the existUser endpoint whether the phone is already known, and shows a dialog instead
 * of saving when it is. The userId and originalPhone fields are shared across these steps:
 * prefill, the existence check and the save response can each set userId, and a masked phone in
 * the view is swapped back for originalPhone when sent. After a successful save it updates the IM
 * user profile, finishes the activity, posts the new id on EventBus and opens the next screen
 * chosen by the save flag.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.gallera.housekeeperrent.bean.NewEhrUserBean;
import com.gallera.housekeeperrent.bean.SaveUserModel;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class CreateCustomerPresenter implements CreateCustomerContract.CreateCustomerPresenter {
    private final FragmentActivity activity;
    private final CreateCustomerContract.CreateCustomerView view;
    /**
     * Holds the customer source picker state; it is fetched from the view before applyIntentExtras
     * runs, because that method writes into its data.
     */
    private CreateCustomerHandler createCustomerHandler;
    /**
     * Customer id sent with the save request; it is set from the prefill JSON, from the existUser
     * response when still null, or from the save response.
     */
    private String userId;
    /**
     * Unmasked phone from the prefill JSON, sent instead of the view text whenever that text
     * contains an asterisk.
     */
    private String originalPhone;

    /**
     * Launch origin read from the intent, -1 when absent; value 1 fixes the customer source, skips
     * the existence check and sends getWay IMLR.
     */
    private int pageFrom;
    private String invNo;

    private ConfirmDialog existDialog;
    /**
     * Set on each save call and read in the save callback to choose between the detail screen
     * (true) and the appointment screen (false).
     */
    private boolean navigateToDetail;

    public CreateCustomerPresenter(FragmentActivity activity, CreateCustomerContract.CreateCustomerView view){
        this.activity =  HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        this.view.setPresenter(this);
        this.createCustomerHandler = view.getCreateCustomerNewHandler();
        // Must run after createCustomerHandler is assigned, since the pageFrom 1 branch writes
        // into its source data.
        applyIntentExtras();
    }

    private void applyIntentExtras() {
        Intent intent = activity.getIntent();
        pageFrom = intent.getIntExtra("pageFrom",-1);
        invNo = intent.getStringExtra("invNo");
        CreateCustomerHandler.CustomerSourceData sourceData = createCustomerHandler.getCreateCustomerNewHandlerData();
        // With pageFrom 1 the source is preset to first code "2" and second code "22", and the
        // source view is made unclickable so it cannot be changed; saveNewCustomer later sends the
        // second code as customerSource.
        if (pageFrom == 1) {
            sourceData.setFirstName("示例平台");
            sourceData.setFirstCode("2");
            sourceData.setSecondName("IM");
            sourceData.setSecondCode("22");
            view.getCoustomrSourceView().setText(sourceData.getSecondName());
            view.getCoustomrSourceView().setClickable(false);
        }
    }

    @Override
    public void save(boolean goToDetail) {
        this.navigateToDetail = goToDetail;
        // With pageFrom 1 the existence lookup is skipped and the customer is saved directly.
        if (pageFrom == 1) {
            saveNewCustomer();
        } else {
            checkExistingUser();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void initGetNetData() {
        JSONObject jsonObject = new JSONObject();
        // Sends an empty body; a non-null result fills the view's option lists, and a failure is
        // left to the base callback.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "order/oUser/initParams", jsonObject, new ContextCallback<CreateCustomerParamsNewBean>(activity, new ResponseParser2<>(CreateCustomerParamsNewBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CreateCustomerParamsNewBean bean) {
                super.onSuccess(code, bean);
                if (bean != null) {
                    view.setSource(bean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void initIntentDataShow() {
        Intent intent = activity.getIntent();
        String customRequired = intent.getStringExtra("customRequired");
        // customRequired holds a JSON string; a missing extra or an empty object leaves the form
        // untouched through the guard in fillFieldsFromJson.
        JSONObject jsonObject = JSON.parseObject(customRequired);
        fillFieldsFromJson(jsonObject);
    }

    private void fillFieldsFromJson(JSONObject jsonObject) {
        if (null == jsonObject || jsonObject.size() == 0) {
            return;
        }
        // Only the name, userId and phone keys are applied; any other key falls through to default
        // and is ignored.
        for (String key : jsonObject.keySet()) {
            applyField(key, jsonObject);
        }
    }

    private void applyField(String key, JSONObject jsonObject) {
        String value = jsonObject.getString(key);
        switch (key) {
            case "name":
                view.getNameView().setText(value);
                break;
            case "userId":
                // A value containing "app_" has its first four characters dropped, so "app_123"
                // becomes "123"; the save flow adds the prefix back for IM and EventBus.
                if (value != null && value.contains("app_")) {
                    userId = value.substring(4);
                } else {
                    userId = value;
                }
                break;
            case "phone":
                originalPhone = value;
                String displayPhone = value;
                // Values longer than seven characters keep the first three characters, get five
                // asterisks, then everything from index 6 on, so "13812345678" shows as
                // "138*****45678"; shorter values are shown as given. The asterisk is what later
                // tells the save code to send originalPhone.
                if (displayPhone.length() > 7) {
                    displayPhone = displayPhone.substring(0, 3) + "*****" + displayPhone.substring(6);
                }
                view.getPhoneView().setText(displayPhone);
                break;
            default:
                break;
        }
    }

    private void checkExistingUser() {
        JSONObject jsonObject = new JSONObject();
        // An empty phone stops here with a toast, before any request is sent.
        if (HousekeeperUtils.isEmpty(view.getPhone().trim())) {
            ToastUtils2.showToast("请输入客户电话");
            return;
        }

        if(pageFrom == 1) {
            jsonObject.put("userId", userId);
        } else {
            // A value still holding asterisks means the prefilled masked phone was not edited, so
            // the stored original is queried instead.
            if (view.getPhone().trim().contains("*")) {
                jsonObject.put("userPhone", originalPhone);
            } else {
                jsonObject.put("userPhone", view.getPhone().trim());
            }
        }
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "order/oUser/existUser", jsonObject, new ContextCallback<NewEhrUserBean>(activity, new ResponseParser2<>(NewEhrUserBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, NewEhrUserBean data) {
                super.onSuccess(code, data);
                if (data == null) {
                    return;
                }
                // A userId already known from prefill is kept; only when none is set is the id
                // found by phone adopted, and the dialog and save request then use it.
                if (userId == null) {
                    if (!HousekeeperUtils.isEmpty(data.userId)) {
                        userId = data.userId;
                    }
                }
                //userId:根据手机号查询到userId
                if (1 == data.exists) {
                    // 1存在
                    showDialog();
                } else {
                    // 0不存在 可以去保存
                    saveNewCustomer();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Failures that carry a message are toasted; an empty message adds nothing beyond
                // what the base callback does.
                if (!HousekeeperUtils.isEmpty(e.getMessage())) {
                    ToastUtils2.showToast(e.getMessage());
                }
            }
        });
    }

    private void saveNewCustomer() {

        if (view == null) {
            return;
        }
        // Intent level is required only when the view returns select params.
        if (view.getSelectParams() != null && view.getSelectParams().getUserLevel() == null) {
            ToastUtils2.showToast("请选择客户意向");
            return;
        }
        // The selected params are round-tripped through fastjson so that their fields become keys
        // of a mutable JSONObject, to which the form fields are then added.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSON(view.getSelectParams()).toString());


        jsonObject.put("keeperId", UserPreferences.getUser_account());
        //userId:根据手机号查询到userId
        jsonObject.put("userId", userId);
        // Captured here because the success callback passes it to the IM profile update.
        String userName = view.getName().trim();
        if (HousekeeperUtils.isEmpty(view.getName().trim())) {
            ToastUtils2.showToast("请输入客户姓名");
            return;
        } else {
            jsonObject.put("userName", view.getName().trim());
        }


        if (HousekeeperUtils.isEmpty(view.getPhone().trim())) {
            ToastUtils2.showToast("请输入客户电话");
            return;
        } else {
            // Same asterisk rule as in checkExistingUser: an unedited masked phone sends
            // originalPhone.
            if (view.getPhone().trim().contains("*")) {
                jsonObject.put("userPhone", originalPhone);
            } else {
                jsonObject.put("userPhone", view.getPhone().trim());
            }
        }


        CreateCustomerHandler.CustomerSourceData handlerData = view.getCreateCustomerNewHandler().getCreateCustomerNewHandlerData();
        // The check is on the source view's text, while the value sent is the handler's second
        // code, so both must be set together, as applyIntentExtras does for pageFrom 1.
        if (HousekeeperUtils.isEmpty(view.getCoustomrSourceView().getText().toString().trim())) {
            ToastUtils2.showToast("请选择客户来源");
            return;
        } else {
            jsonObject.put("customerSource", handlerData.getSecondCode());
        }
        // getWay records the entry channel: IMLR for pageFrom 1, GJLR otherwise.
        if (pageFrom == 1) {
            jsonObject.put("getWay", "IMLR");
        } else {
            jsonObject.put("getWay", "GJLR");
        }
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "order/oUser/save", jsonObject, new ContextCallback<SaveUserModel>(activity, new ResponseParser2<>(SaveUserModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, SaveUserModel saveUserModel) {
                super.onSuccess(code, saveUserModel);
                if (saveUserModel == null) {
                    return;
                }
                // Only a response carrying a userId continues; the id is prefixed with "app_" for
                // the IM update and the EventBus post, but passed bare to the next screen.
                if (saveUserModel != null && !HousekeeperUtils.isEmpty(saveUserModel.getUserId())) {
                    userId = saveUserModel.getUserId();

                    updateImUserRole("app_" + userId, userName);
                    // The activity is finished before navigating, so the next screen replaces this
                    // one; navigateToDetail false opens the appointment screen with invNo and
                    // pageFrom, and true opens the customer detail.
                    activity.finish();
                    EventBus.getDefault().post("app_" + userId);
                    if (!navigateToDetail) {
                        ActivityNavigator.startCreateAppointmentNewTypeEditIMRouterActivity(activity, userId, invNo, pageFrom);
                    } else {
                        ActivityNavigator.startFindHouseDetailAddWeiActivity(activity, userId);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (!HousekeeperUtils.isEmpty(e.getMessage())) {
                    ToastUtils2.showToast(e.getMessage());
                }
            }
        });
    }

    private void updateImUserRole(String userId, String userName) {
        // Sets the IM user's role to ROLE_CLIENT with the entered name; the result is only logged
        // and does not affect the save flow.
        IM.getInstance().modifyImUserInfo(userId, "ROLE_CLIENT", userName, new ConversationMapCallback() {
            @Override
            public void onSuccess(Map<String, JSONObject> conversationBeanMap, boolean hasMore) {
                Log.e("ZT1", "onSuccess");
            }

            @Override
            public void onFail(int errorCode, String errorMessage, Throwable throwable) {
                Log.e("ZT1", "onFail:" + errorMessage);
            }
        });
    }

    /**
     * Shown when existUser reports exists == 1; touching outside does not close it, so the user
     * must pick one of the two buttons.
     */
    public void showDialog() {
        existDialog = new ConfirmDialog(activity, "进入客源信息页", "关闭");
        existDialog.setOnPositiveClickListener(() -> openExistingCustomerDetail());
        existDialog.setOnNegativeClickListener(() -> dismissExistDialog());
        existDialog.setCanceledOnTouchOutside(false);
        existDialog.show();
        existDialog.setTitle("客源已存在");
    }

    /**
     * Opens the detail screen for userId as set by the existence lookup or by prefill.
     */
    private void openExistingCustomerDetail() {
        existDialog.dismiss();
        ActivityNavigator.startFindHouseDetailAddWeiActivity(activity, userId);
    }

    private void dismissExistDialog() {
        existDialog.dismiss();
    }

}
