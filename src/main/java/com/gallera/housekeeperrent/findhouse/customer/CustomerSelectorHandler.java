/*
 * Loads the initParams option lists, turns three of them (psycho, lease and commute type) into
 * selector dialogs, and tracks the id chosen in each. A string resource id is the key for each of
 * the three: it is the dialog title, the argument to show, resetDefalutShow and getSelectId, and
 * the code passed to the event listener when a choice is made. The request starts in the
 * constructor, so the dialogs exist only after its success callback; until then show does nothing
 * and getSelectId returns the initial empty strings.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivityHandler;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class CustomerSelectorHandler  extends BaseActivityHandler {
    /**
     * Built in createSelectorDialogs after the option lists are filled; null until the first
     * successful load.
     */
    private SelectorDialogFragment psychoDialog;
    private SelectorDialogFragment leaseDialog;
    private SelectorDialogFragment commuteDialog;
    private FragmentActivity activity;
    /**
     * Selected ids start as empty strings and are updated by a dialog choice or by
     * resetDefalutShow.
     */
    private String psychoId = "";
    private String leaseId = "";
    private String commuteId = "";
    /**
     * Option lists backing the dialogs, refilled in place by setRequireMangerParams.
     */
    private ArrayList<CalculatorStepSelector> psychoSelectors = new ArrayList<>();
    private ArrayList<CalculatorStepSelector> leaseSelectors = new ArrayList<>();
    ArrayList<CalculatorStepSelector> commuteSelectors = new ArrayList<>();


    public CustomerSelectorHandler(FragmentActivity activity, EventListener eventListener) {
        super(eventListener);
        this.activity = activity;
        // Starts the network load right away, so the event listener passed to the base class
        // receives the initial data asynchronously.
        initShow();
    }

    public void initShow() {
        loadInitParams();
    }

    private void loadInitParams() {
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "order/oUser/initParams", jsonObject, new ContextCallback<CreateCustomerParamsNewBean>(activity, new ResponseParser2<>(CreateCustomerParamsNewBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CreateCustomerParamsNewBean bean) {
                super.onSuccess(code, bean);
                // Order matters here: the lists are filled before the dialogs are built from them,
                // and the listener is told last, receiving the whole bean with the
                // FIRST_FOLLOWU_GET_INITPARAMS_DATA event.
                if (bean != null) {
                    setRequireMangerParams(bean);
                    createSelectorDialogs();
                    eventListener.selectChangeListener(BaseActivityHandler.BAHEventConstantValue.FIRST_FOLLOWU_GET_INITPARAMS_DATA, bean);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                super.onResponse(call, response);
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


    /**
     * Each successful load creates three dialogs; the title resource passed here is what onSelect
     * later matches on to decide which id field to update.
     */
    private void createSelectorDialogs() {
        psychoDialog = createSelectorDialog(psychoSelectors, R.string.first_contact_follow_up_type_customer_choose);
        leaseDialog = createSelectorDialog(leaseSelectors, R.string.first_contact_follow_up_type_customer_choose1);
        commuteDialog = createSelectorDialog(commuteSelectors, R.string.first_contact_follow_up_type_customer_choose2);
    }

    /**
     * 需求管家参数
     *
     * @param data
     */
    public void setRequireMangerParams(CreateCustomerParamsNewBean data) {

        // Each list is cleared before refilling so repeated loads do not duplicate entries, and
        // each entry is built from the item's value and remark; a null list in the response leaves
        // the previous entries as they were.
        if (data.psychoList != null) {
            psychoSelectors.clear();
            for (int i = 0; i < data.psychoList.size(); i++) {
                CalculatorStepSelector select = new CalculatorStepSelector(data.psychoList.get(i).value, data.psychoList.get(i).remark);
                psychoSelectors.add(select);
            }
        }
        if (data.leasesList != null) {
            leaseSelectors.clear();
            for (int i = 0; i < data.leasesList.size(); i++) {
                CalculatorStepSelector select = new CalculatorStepSelector(data.leasesList.get(i).value, data.leasesList.get(i).remark);
                leaseSelectors.add(select);
            }
        }
        if (data.commuteTypeList != null) {
            commuteSelectors.clear();
            for (int i = 0; i < data.commuteTypeList.size(); i++) {
                CalculatorStepSelector select = new CalculatorStepSelector(data.commuteTypeList.get(i).value, data.commuteTypeList.get(i).remark);
                commuteSelectors.add(select);
            }
        }
    }

    private SelectorDialogFragment createSelectorDialog(ArrayList<CalculatorStepSelector> list, int titleResId) {
        SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(activity);
        dialog.setData(list, activity.getResources().getString(titleResId), new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String selectId, String selectName) {
                // 使用内部匿名类以访问 titleResId 和 dialog
                if (titleResId == R.string.first_contact_follow_up_type_customer_choose) {
                    // The title resource captured from createSelectorDialog tells which list this
                    // dialog belongs to, so the matching id field is set.
                    psychoId = selectId;
                } else if (titleResId == R.string.first_contact_follow_up_type_customer_choose1) {
                    leaseId = selectId;
                } else if (titleResId == R.string.first_contact_follow_up_type_customer_choose2) {
                    commuteId = selectId;
                }
                // The listener gets the title resource id as the event code along with the chosen
                // name, then the dialog closes.
                if (eventListener != null) {
                    eventListener.selectChangeListener(titleResId, selectName);
                }
                dialog.dismiss();

            }

            // The other two onSelect overloads are required by the listener interface and do
            // nothing here.
            @Override
            public void onSelect(int type, String firstCode, String secondName) {
                // 可选实现
            }

            @Override
            public void onSelect(String firstName, String firstCode, String secondName, String secondCode) {

            }
        });
        return dialog;
    }

    /**
     * Unknown ids and dialogs not yet built are ignored silently; each dialog is shown in a new
     * fragment transaction with the tag "selector".
     */
    public void show(int selectID) {
        if (selectID == R.string.first_contact_follow_up_type_customer_choose) {
            if (psychoDialog != null) {
                psychoDialog.show(activity.getSupportFragmentManager().beginTransaction(), "selector");
            }
        } else if (selectID == R.string.first_contact_follow_up_type_customer_choose1) {
            if (leaseDialog != null) {
                leaseDialog.show(activity.getSupportFragmentManager().beginTransaction(), "selector");
            }
        } else if (selectID == R.string.first_contact_follow_up_type_customer_choose2) {
            if (commuteDialog != null) {
                commuteDialog.show(activity.getSupportFragmentManager().beginTransaction(), "selector");
            }
        }
    }

    /**
     * Presets a selected id without showing a dialog or notifying the listener; unknown title ids
     * are ignored.
     */
    public void resetDefalutShow(int titleResId, String selectId) {
        if (titleResId == R.string.first_contact_follow_up_type_customer_choose) {
            psychoId = selectId;
        } else if (titleResId == R.string.first_contact_follow_up_type_customer_choose1) {
            leaseId = selectId;
        } else if (titleResId == R.string.first_contact_follow_up_type_customer_choose2) {
            commuteId = selectId;
        }
    }

    /**
     * Returns "" for an id that is not one of the three titles, the same value as an unset
     * selection, so callers cannot tell the two apart.
     */
    public String getSelectId(int titleResId) {
        if (titleResId == R.string.first_contact_follow_up_type_customer_choose) {
            return psychoId;
        } else if (titleResId == R.string.first_contact_follow_up_type_customer_choose1) {
            return leaseId;
        } else if (titleResId == R.string.first_contact_follow_up_type_customer_choose2) {
            return commuteId;
        }
        return "";
    }
}
