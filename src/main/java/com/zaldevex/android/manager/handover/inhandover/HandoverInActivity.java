/*
 * Runs a three-tab handover screen. It reads a contract code, version id and audit state from the
 * launching intent and hands them to three fragments. It swaps which fragment fills fly_content as
 * the radio tabs change. Tab switches save the tab being left with code 2, and the title's right
 * text submits the current tab with code 3. Messages arriving at onMessageEvent then decide
 * whether to move on, snap the tabs back, hide the submit text or ask for owner confirmation. The
 * fields selectedTab, editable and submitEnabled are shared by the radio listener, the event
 * handler, change and save. Each lifecycle and UI method passes a closure to AroundAspect's around
 * method, while the static methods ending in Advice hold the screen logic.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.AroundAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MyEvent;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物业交割
 */
public class HandoverInActivity extends BaseActivity {

    /**
     * There is one static join point description for each wrapped method. They are built once by
     * initJoinPoints when the class loads and are reused on every call through Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onResumeJoinPoint;
    private static JoinPoint.StaticPart onPauseJoinPoint;
    private static JoinPoint.StaticPart onMessageEventJoinPoint;
    private static JoinPoint.StaticPart initFragmentJoinPoint;
    private static JoinPoint.StaticPart initTitleJoinPoint;
    private static JoinPoint.StaticPart initViewJoinPoint;
    private static JoinPoint.StaticPart changeJoinPoint;
    private static JoinPoint.StaticPart saveJoinPoint;
    private static JoinPoint.StaticPart letOwnerConfirmJoinPoint;
    private static JoinPoint.StaticPart showSubmitDialogJoinPoint;

    @BindView(R.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R.id.radio0)
    RadioButton radio0;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    /**
     * In the listener set up in initView, radio0, radio1 and radio2 match selectedTab values 0, 1
     * and 2.
     */
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.fly_content)
    FrameLayout contentFrame;

    /**
     * The three tab fragments are created once in initFragment and reused, so change() swaps the
     * same instances back in. Tab 0 shows maintenanceFragment, tab 1 certificateFragment and tab 2
     * articleInfoFragment.
     */
    MaintenanceFragment maintenanceFragment;
    ArticleInfoFragment articleInfoFragment;
    CertificateFragment certificateFragment;
    /**
     * This is a private EventBus rather than the default bus, so onMessageEvent only receives
     * events posted to this instance. The field is public so that code holding the activity can
     * post to it.
     */
    public EventBus eventBus;
    private ConfirmDialog dialog;
    private String contractCode;
    /**
     * Each key is used both to read the intent extra and to write the fragment argument, so the
     * fragments find the values under the same names.
     */
    private String contractCodeKey = "contractCode";
    private int versionId;
    private String versionIdKey = "zaldevexVersionId";
    private int auditState;
    private String auditStateKey = "audiStateValue";
    /**
     * When false, checking a radio switches tabs at once through change() without saving. change,
     * initView and every incoming event reset it.
     */
    private boolean editable = true;
    /**
     * After save() runs, the radio listener commits the new selectedTab only while this is true.
     * save sets it to true, and the fallback branch of the event handler sets it to false.
     */
    private boolean submitEnabled = true;
    /**
     * Index of the tab whose fragment is meant to be shown. Its default of 0 matches radio0 and
     * maintenanceFragment at startup, and a value outside 0–2 makes change, save and the submit
     * text do nothing.
     */
    int selectedTab ;

    static {
        // Runs once at class load, so every static join point exists before any instance method
        // wraps a call.
        initJoinPoints();
    }

    // 为各个被织入的方法创建静态连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("HandoverInActivity.java", HandoverInActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 72);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity",
                "", "", "", "void"), 95);
        showSubmitDialogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showSubmitDialog",
                "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity", "", "", "", "void"), 398);
        onPauseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity",
                "", "", "", "void"), 100);
        onMessageEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMessageEvent",
                "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity",
                "com.zaldevex.android.manager.bean.MyEvent", "event", "", "void"), 108);
        initFragmentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initFragment",
                "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity", "", "", "", "void"), 159);
        initTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initTitle", "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity",
                "", "", "", "void"), 180);
        initViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initView", "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity",
                "", "", "", "void"), 226);
        changeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "change", "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity", "",
                "", "", "void"), 291);
        saveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity", "",
                "", "", "void"), 331);
        letOwnerConfirmJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "letOwnerConfirm",
                "com.zaldevex.android.manager.handover.inhandover.HandoverInActivity", "", "", "", "void"), 353);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The closure carries this, the arguments and a runtime join point into AroundAspect.
            // Any Throwable that escapes comes back through rethrow without being wrapped.
            AroundAspect.aspectOf().around(new HandoverInOnCreateClosure(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreateAdvice(HandoverInActivity ajc$this, Bundle savedInstanceState, JoinPoint ajc$tjp_0) {
        // The static method cannot use super, so the superclass onCreate is reached through
        // superOnCreate, and it must run before the view is set.
        ajc$this.superOnCreate(savedInstanceState);
        ajc$this.setContentView(R.layout.activity_handover_in);
        // Binding has to follow setContentView so that the @BindView ids resolve against the
        // inflated layout.
        ButterKnife.bind(ajc$this);
        ajc$this.eventBus = new EventBus();
        ajc$this.eventBus.register(ajc$this);

        // The extras must be read before initTitle and initFragment, because isPermission reads
        // auditState and the fragment bundle copies all three values. A missing int extra becomes
        // 0.
        ajc$this.contractCode = ajc$this.getIntent().getStringExtra(ajc$this.contractCodeKey);
        ajc$this.versionId = ajc$this.getIntent().getIntExtra(ajc$this.versionIdKey, 0);
        ajc$this.auditState = ajc$this.getIntent().getIntExtra(ajc$this.auditStateKey, 0);

        ajc$this.initTitle();
        ajc$this.initFragment();
        // Shows tab 0 at startup, consistent with initView checking radio0 and selectedTab
        // defaulting to 0.
        ajc$this.getSupportFragmentManager().beginTransaction().replace(R.id.fly_content, ajc$this.maintenanceFragment).commit();
        ajc$this.initView();


    }



    @Override
    protected void onResume() {
        try {
            AroundAspect.aspectOf().around(new HandoverInOnResumeClosure(new Object[]{this, Factory.makeJP(onResumeJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onResumeAdvice(HandoverInActivity ajc$this, JoinPoint ajc$tjp_0) {
        ajc$this.superOnResume();


    }

    @Override
    protected void onPause() {
        try {
            AroundAspect.aspectOf().around(new HandoverInOnPauseClosure(new Object[]{this, Factory.makeJP(onPauseJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onPauseAdvice(HandoverInActivity ajc$this, JoinPoint ajc$tjp_0) {
        ajc$this.superOnPause();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyEvent event) {
        try {
            AroundAspect.aspectOf().around(new HandoverInOnMessageEventClosure(new Object[]{this, event, Factory.makeJP(onMessageEventJoinPoint, this, this, event)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onMessageEventAdvice(HandoverInActivity ajc$this, MyEvent event, JoinPoint ajc$tjp_0) {
        // The payload is cast to String, so any other payload type throws ClassCastException. A
        // null or empty message falls through to the final else branch.
        String message = (String) event.data;
        // Both flags are reset on every event so that state left by an earlier next-page or revert
        // event does not carry over.
        ajc$this.editable = true;
        ajc$this.submitEnabled = true;

        // The first matching substring wins. For example, a message containing both "不可编辑" and
        // "成功" only hides the submit text.
        if (!StringUtils.isEmpty(message) && (message.contains("不可编辑") )) {
            ajc$this.commonTitles.hideRight();
        } else if (!StringUtils.isEmpty(message) && message.contains("发起业主确认")) {
            ajc$this.showSubmitDialog();
        } else if (!StringUtils.isEmpty(message) && message.contains("下一页")) {
            // With editable false, the radio listener treats the check as a plain switch. For
            // eventType 0, radio1 is checked, the listener sets selectedTab to 1 and calls
            // change(), which shows certificateFragment and restores editable from isPermission.
            // Any eventType other than 0 or 1 leaves the tabs as they are.
            ajc$this.editable = false;
            switch (event.eventType) {
                case 0:
                    ajc$this.radio1.setChecked(true);
                    break;
                case 1:
                    ajc$this.radio2.setChecked(true);
                    break;
            }
        }else if (!StringUtils.isEmpty(message) && message.contains("成功")) {
            LogUtils.i("--11--",ajc$this.selectedTab+"=====");
            // change() shows the fragment for whatever selectedTab holds at this point, such as
            // the index the radio listener committed after save().
            ajc$this.change();
        } else {
            // Fallback branch. selectedTab is set and submitEnabled cleared before the radio is
            // checked. The listener then sees editable true and selectedTab already equal to the
            // checked tab, so it neither saves nor switches, and the radio bar simply snaps back.
            // For example, eventType 1 while radio2 is checked sets selectedTab to 1 and checks
            // radio1.
            ajc$this.selectedTab=event.eventType;
            ajc$this.submitEnabled = false;
            switch (event.eventType) {
                case 0:
                    ajc$this.radio0.setChecked(true);
                    break;
                case 1:
                    ajc$this.radio1.setChecked(true);
                    break;
                case 2:
                    ajc$this.radio2.setChecked(true);
                    break;
            }
        }
    }

    private void initFragment() {
        try {
            AroundAspect.aspectOf().around(new HandoverInInitFragmentClosure(new Object[]{this, Factory.makeJP(initFragmentJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initFragmentAdvice(HandoverInActivity ajc$this, JoinPoint ajc$tjp_0) {
        // Only onCreate calls this, so each fragment is created once per activity instance.
        ajc$this.articleInfoFragment = new ArticleInfoFragment();
        ajc$this.certificateFragment = new CertificateFragment();
        ajc$this.maintenanceFragment = new MaintenanceFragment();

        // One Bundle holding the three values is set as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putString(ajc$this.contractCodeKey, ajc$this.contractCode);
        bundle.putInt(ajc$this.versionIdKey, ajc$this.versionId);
        bundle.putInt(ajc$this.auditStateKey, ajc$this.auditState);

        ajc$this.maintenanceFragment.setArguments(bundle);
        ajc$this.articleInfoFragment.setArguments(bundle);
        ajc$this.certificateFragment.setArguments(bundle);
    }

    public void initTitle() {
        try {
            AroundAspect.aspectOf().around(new HandoverInInitTitleClosure(new Object[]{this, Factory.makeJP(initTitleJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initTitleAdvice(HandoverInActivity ajc$this, JoinPoint ajc$tjp_0) {
        ajc$this.commonTitles.setMiddleTitle("物业交割");
        ajc$this.commonTitles.showRightButton(false);
        ajc$this.commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The left button closes the screen; the calls around it are analytics click
                // hooks.
                ajc$this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ajc$this.commonTitles.setRightTitle("提交信息");
        // Without permission, the submit text is hidden from the start, and change() later keeps
        // it in line with isPermission.
        if (!ajc$this.isPermission()) {
            ajc$this.commonTitles.hideRight();
        }
        ajc$this.commonTitles.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Submits the fragment of the current tab with code 3, where save() calls the same
                // methods with code 2.
                switch (ajc$this.selectedTab) {
                    case 0:
                        ajc$this.maintenanceFragment.saveMaintenance(3);
                        break;
                    case 1:
                        ajc$this.certificateFragment.save(3);
                        break;
                    case 2:
                        ajc$this.articleInfoFragment.validateAppDeliveryEffects(3);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public boolean isPermission() {
        // Returns true only when auditState is not 2 and the steward type contains neither "总监"
        // nor "经理". For example, auditState 2 gives false whatever the steward type, which leaves
        // the submit text hidden and lets tabs switch without saving.
        return 2 != auditState && !UserPreferences.getStewardType().contains("总监") && !UserPreferences.getStewardType().contains("经理");
    }

    public void initView() {
        try {
            AroundAspect.aspectOf().around(new HandoverInInitViewClosure(new Object[]{this, Factory.makeJP(initViewJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewAdvice2(HandoverInActivity ajc$this, JoinPoint ajc$tjp_0) {
        // Users without permission start non-editable, so their tab changes switch views directly.
        ajc$this.editable = ajc$this.isPermission();

        // radio0 is checked before the listener is attached, so this initial check triggers
        // neither save nor change.
        ajc$this.radio0.setChecked(true);
        ajc$this.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // When editable and a different tab is picked, save() runs first. Because
                // selectedTab still names the old tab, the tab being left is saved. The new index
                // is kept only if submitEnabled is still true afterwards, and the fragment itself
                // is swapped later by change(). For example, going from tab 0 to radio1 calls
                // saveMaintenance(2) and then sets selectedTab to 1.
                switch (checkedId) {
                    case R.id.radio0:
                        if (!ajc$this.editable) {
                            ajc$this.selectedTab = 0;
                            ajc$this.change();
                        } else if (ajc$this.selectedTab != 0) {
                            ajc$this.save();
                            if (ajc$this.submitEnabled) {
                                ajc$this.selectedTab = 0;
                            }
                        }
                        break;
                    case R.id.radio1:
                        if (!ajc$this.editable) {
                            ajc$this.selectedTab = 1;
                            ajc$this.change();
                        } else if (ajc$this.selectedTab != 1) {
                            ajc$this.save();
                            if (ajc$this.submitEnabled) {
                                ajc$this.selectedTab =1;
                            }
                        }
                        break;
                    case R.id.radio2:
                        if (!ajc$this.editable) {
                            ajc$this.selectedTab = 2;
                            ajc$this.change();
                        } else if (ajc$this.selectedTab != 2) {
                            ajc$this.save();
                            if (ajc$this.submitEnabled) {
                                ajc$this.selectedTab =2;
                            }
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    public void change() {
        try {
            AroundAspect.aspectOf().around(new HandoverInChangeClosure(new Object[]{this, Factory.makeJP(changeJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 按当前选中的选项卡切换标题按钮和内容 Fragment
    static final void changeAdvice(HandoverInActivity ajc$this, JoinPoint ajc$tjp_0) {
        // Restores editable from permission, so a next-page switch that cleared it does not leave
        // the screen in non-editable mode.
        ajc$this.editable = ajc$this.isPermission();
        switch (ajc$this.selectedTab) {
            case 0:
                // All three cases apply the same show-or-hide rule to the submit text and differ
                // only in which fragment replaces the content.
                if (ajc$this.isPermission()) {
                    ajc$this.commonTitles.showRightTitle();
                } else {
                    ajc$this.commonTitles.hideRight();
                }
                ajc$this.getSupportFragmentManager().beginTransaction().replace(R.id.fly_content, ajc$this.maintenanceFragment).commit();
                break;
            case 1:
                if (ajc$this.isPermission()) {
                    ajc$this.commonTitles.showRightTitle();
                } else {
                    ajc$this.commonTitles.hideRight();
                }
                ajc$this.getSupportFragmentManager().beginTransaction().replace(R.id.fly_content, ajc$this.certificateFragment).commit();
                break;
            case 2:
                if (ajc$this.isPermission()) {
                    ajc$this.commonTitles.showRightTitle();
                } else {
                    ajc$this.commonTitles.hideRight();
                }
                ajc$this.getSupportFragmentManager().beginTransaction().replace(R.id.fly_content, ajc$this.articleInfoFragment).commit();
                break;
        }
    }

    public void save() {
        try {
            AroundAspect.aspectOf().around(new HandoverInSaveClosure(new Object[]{this, Factory.makeJP(saveJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void saveAdvice(HandoverInActivity ajc$this, JoinPoint ajc$tjp_0) {
         // submitEnabled is set to true before the fragment call, so only the event handler's
         // fallback branch can stop the radio listener from committing a new tab.
         ajc$this.submitEnabled=true;
        switch (ajc$this.selectedTab) {
            case 0:
               // When called from the radio listener, selectedTab still names the tab being left,
               // so that tab's fragment is the one asked to save.
               ajc$this.maintenanceFragment.saveMaintenance(2);
                break;
            case 1:
                ajc$this.certificateFragment.save(2);
                break;
            case 2:
                ajc$this.articleInfoFragment.validateAppDeliveryEffects(2);
                break;
        }
    }

    public void letOwnerConfirm() {
        try {
            AroundAspect.aspectOf().around(new HandoverInLetOwnerConfirmClosure(new Object[]{this, Factory.makeJP(letOwnerConfirmJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void letOwnerConfirmAdvice(HandoverInActivity ajc$this, JoinPoint ajc$tjp_0) {
        Map<String, String> params = new HashMap<>();
        // The contract code comes from the intent extra and may be null if the extra was missing.
        params.put("hireContractId", ajc$this.contractCode);
        params.put("interfaceId", "89");
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("userId", UserPreferences.getUser_account());
        params.put("userName", UserPreferences.getAgentName());

        NetRequest<BaseJson> netRequest = new NetRequest<BaseJson>(ajc$this, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", params, BaseJson.class,
                UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(BaseJson bean) {
                // The screen closes only when a body was parsed; a null bean leaves it open.
                if (null != bean) {
                    ajc$this.finish();
                }
            }

            @Override
            public void onError(BaseJson bean, VolleyError error) {
                // The server's error message is shown only when present; otherwise the failure
                // passes silently.
                if (null != bean) {
                    if (!StringUtils.isEmpty(bean.error_message))
                        ToastUtils2.showToast(bean.error_message);
                }
            }
        };
        netRequest.commonRequest();

    }

    public void showSubmitDialog() {
        try {
            AroundAspect.aspectOf().around(new HandoverInShowSubmitDialogClosure(new Object[]{this, Factory.makeJP(showSubmitDialogJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showSubmitDialogAdvice(HandoverInActivity ajc$this, JoinPoint ajc$tjp_0) {
        // A new dialog is made on each call, and the field keeps it so that both click listeners
        // can dismiss it.
        ajc$this.dialog = new ConfirmDialog(ajc$this, "确认", "取消");
        ajc$this.dialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                // Confirming sends the request and closes the dialog; the activity itself finishes
                // only if the request succeeds.
                ajc$this.letOwnerConfirm();
                ajc$this.dialog.dismiss();
            }
        });
        ajc$this.dialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                // Cancelling closes the whole screen, not just the dialog.
                ajc$this.finish();
                ajc$this.dialog.dismiss();
            }
        });
        // Touching outside cannot dismiss the dialog, so the user must pick one of the two
        // buttons.
        ajc$this.dialog.setCanceledOnTouchOutside(false);
        ajc$this.dialog.show();
        // The title is set after show().
        ajc$this.dialog.setTitle("是否发起业主确认");
    }

    // 不经包装地重新抛出切面中产生的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any Throwable, checked or not, leave unwrapped. The
        // RuntimeException return type lets callers write throw rethrow(...) so that their catch
        // block ends abruptly.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        // These helpers let the static advice methods reach the superclass lifecycle
        // implementations, which cannot be called with super from a static context.
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnPause() {
        super.onPause();
    }
}
