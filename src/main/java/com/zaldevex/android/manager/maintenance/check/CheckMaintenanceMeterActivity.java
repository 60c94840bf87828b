/*
 * Shows one house's code and address with its list of utility meters, and lets the user add, edit,
 * delete and submit them. Each lifecycle and view method packs its arguments and a JoinPoint into
 * a state array and hands a closure over them to TraceAspect.around, while the static method of
 * the same name plus Body holds that method's steps. onCreate must run first: it binds the views,
 * creates the presenter, reads the house from the intent and builds the adapter before asking the
 * presenter for meters. notifyAdapter replaces the shown rows, and both refreshList and an
 * activity result with request code 124 and result code 1702 reload the list for the same house
 * code.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CheckHouseBean;
import com.zaldevex.android.manager.bean.MeterListBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.DelMsgDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>核实生活费用表信息页面</p>
 */
public class CheckMaintenanceMeterActivity extends BaseActivity implements MeterListContract.MeterListView {
    /**
     * Static join point descriptions, one per traced method, set once at class load and shared by
     * every instance and call.
     */
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart onViewClickedPoint = null;
    private static JoinPoint.StaticPart initTitlePoint = null;
    private static JoinPoint.StaticPart initAdapterPoint = null;
    private static JoinPoint.StaticPart notifyAdapterPoint = null;
    private static JoinPoint.StaticPart refreshListPoint = null;
    private static JoinPoint.StaticPart showDeleteDialogPoint = null;
    private static JoinPoint.StaticPart onActivityResultPoint = null;
    /**
     * Package-private parts for the three field accessors, which the anonymous listeners call
     * instead of reading the private fields directly.
     */
    static JoinPoint.StaticPart contentAccessPoint = null;
    static JoinPoint.StaticPart presenterAccessPoint = null;
    static JoinPoint.StaticPart deleteDialogAccessPoint = null;

    @BindView(R.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R.id.tv_maintenance_house_number)
    TextView tvMaintenanceHouseNumber;
    @BindView(R.id.tv_maintenance_address)
    TextView tvMaintenanceAddress;
    @BindView(R.id.nslv_maintenance_list)
    NoScrollListview nslvMaintenanceList;
    @BindView(R.id.save_and_submit)
    Button saveAndSubmit;
    @BindView(R.id.ll_add_update_maintenance)
    LinearLayout llAddUpdateMaintenance;

    /**
     * Created in onCreateBody and used for every load, save and delete; setPresenter can replace
     * it.
     */
    private MeterListContract.MeterListPresenter presenter;
    /**
     * House passed in the intent extra "content"; its houseSourceCode keys every presenter call,
     * so it has to be non-null once onCreate has run.
     */
    private CheckHouseBean.Content content;
    private CommonAdapter2<MeterListBean.DataBean> adapter;
    /**
     * Backing list held by the adapter; it is only changed in place, so the adapter keeps seeing
     * the same instance.
     */
    private List<MeterListBean.DataBean> meterList = new ArrayList<>();
    /**
     * Holds the most recently built delete dialog; each showDeleteDialog call replaces it.
     */
    private DelMsgDialog deleteDialog;

    static {
        // Runs once when the class loads, so every StaticPart is set before any instance method
        // builds a JoinPoint.
        initJoinPoints();
    }

    /**
     * Initialize all the JoinPoints
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CheckMaintenanceMeterActivity.java",
                CheckMaintenanceMeterActivity.class);
        onCreatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 54);
        onViewClickedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "android.view.View",
                "view", "", "void"), 79);
        deleteDialogAccessPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "x0", "",
                "com.zaldevex.android.manager.view.DelMsgDialog"), 32);
        initTitlePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initTitle",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "", "", "", "void"), 93);
        initAdapterPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initAdapter",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "", "", "", "void"), 105);
        notifyAdapterPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "notifyAdapter",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "java.util.List",
                "dataBeanList", "", "void"), 144);
        refreshListPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshList",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "", "", "", "void"), 153);
        showDeleteDialogPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showDeleteDialog",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "java.lang.String",
                "meterId", "", "void"), 158);
        onActivityResultPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity",
                "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 178);
        contentAccessPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "x0", "",
                "com.zaldevex.android.manager.bean.CheckHouseBean$Content"), 32);
        presenterAccessPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterActivity", "x0", "",
                "com.zaldevex.android.manager.maintenance.check.CheckMaintenanceMeterContract$Presenter"), 32);
    }

    // Field accessors used by the list and dialog listeners, routed through the aspect
    static CheckHouseBean.Content accessContent(CheckMaintenanceMeterActivity activity) {
        // Builds a join point with no this or target and the activity as its only argument, then
        // returns whatever the aspect's around call yields, cast to Content.
        try {
            JoinPoint point = Factory.makeJP(contentAccessPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, point};
            return (CheckHouseBean.Content) aspect.around(new MeterActivityDReturnProceed(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern as accessContent, returning the presenter for the delete dialog's confirm
     * button.
     */
    static MeterListContract.MeterListPresenter accessPresenter(CheckMaintenanceMeterActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(presenterAccessPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, point};
            return (MeterListContract.MeterListPresenter) aspect.around(new MeterActivityEReturnProceed(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Used by both dialog buttons to reach the dialog that is currently showing.
     */
    static DelMsgDialog accessDeleteDialog(CheckMaintenanceMeterActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(deleteDialogAccessPoint, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {activity, point};
            return (DelMsgDialog) aspect.around(new MeterActivityFReturnProceed(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Plain field read; the JoinPoint parameter is unused here, as in the two bodies below.
     */
    static final CheckHouseBean.Content contentBody(CheckMaintenanceMeterActivity activity, JoinPoint point) {
        return activity.content;
    }

    static final MeterListContract.MeterListPresenter presenterBody(CheckMaintenanceMeterActivity activity, JoinPoint point) {
        return activity.presenter;
    }

    static final DelMsgDialog deleteDialogBody(CheckMaintenanceMeterActivity activity, JoinPoint point) {
        return activity.deleteDialog;
    }

    /**
     * Order matters: super first, then the layout so ButterKnife.bind finds the views, then the
     * presenter and intent data, and the adapter before the first load so notifyAdapter has an
     * adapter to refresh.
     */
    static final void onCreateBody(CheckMaintenanceMeterActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_check_maintenance_meter);
        ButterKnife.bind(activity);
        activity.presenter = new CheckMaintenanceMeterPresenter(activity, activity);
        // getIntentData writes into the bound TextViews, so it has to follow bind; it also sets
        // content, which the load on the last line reads.
        activity.getIntentData();
        activity.initTitle();
        activity.initAdapter();
        // Starts the first load; if the extra was missing, content is null and the screen has
        // already failed in getIntentData.
        activity.presenter.getMeterList(activity.content.houseSourceCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The activity is both this and target of the join point and the Bundle its one
            // argument; the state array carries the same values plus the join point.
            JoinPoint point = Factory.makeJP(onCreatePoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            aspect.around(new MeterActivityBundleProceed(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void getIntentData() {
        // No null check: without a "content" extra the next line throws NullPointerException.
        content = (CheckHouseBean.Content) getIntent().getSerializableExtra("content");
        tvMaintenanceHouseNumber.setText(content.houseSourceCode);
        tvMaintenanceAddress.setText(content.propertyAddress);
    }

    @Override
    public void setPresenter(MeterListContract.MeterListPresenter presenter) {
        this.presenter = StringUtils.checkNotNull(presenter);
    }

    /**
     * Add mode passes 0 and no meter, while the edit button in each row passes 1 and that row's
     * bean; clicks on any other view id fall through the switch and do nothing.
     */
    static final void onViewClickedBody(CheckMaintenanceMeterActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.ll_add_update_maintenance:
                // 跳转到新建修改－水电费
                ActivityNavigator.startAddOrUpdateMeterActivity(activity, 0, activity.content, null);
                break;
            case R.id.save_and_submit:
                // 保存提交
                activity.presenter.saveAndSubmit(activity.content.houseSourceCode);
                break;
        }
    }

    @OnClick({R.id.ll_add_update_maintenance, R.id.save_and_submit})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(onViewClickedPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.around(new MeterActivityAViewProceed(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initTitleBody(final CheckMaintenanceMeterActivity activity, JoinPoint point) {
        activity.commonTitles.setMiddleTitle("核实生活费用表信息");
        activity.commonTitles.hideRight();
        // The back arrow just finishes the activity; the VdsAgent and SensorsDataAutoTrackHelper
        // calls around it report the click to their analytics libraries.
        activity.commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initTitle() {
        try {
            JoinPoint point = Factory.makeJP(initTitlePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new MeterActivityAProceed(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initAdapterBody(final CheckMaintenanceMeterActivity activity, JoinPoint point) {
        // The adapter holds meterList itself, so the later clear and addAll in notifyAdapterBody
        // appear after notifyDataSetChanged.
        activity.adapter = new CommonAdapter2<MeterListBean.DataBean>(activity, activity.meterList, R.layout.item_check_maintenance_meter) {
            @Override
            public void convert(ViewHolder2 holder, final MeterListBean.DataBean bean) {
                holder.setText(R.id.tv_check_meter_date, bean.meterName);
                holder.setText(R.id.tv_check_meter_number, bean.unitPrice);
                // Only 0 reads as no; any other value, such as 1 or 2, shows yes.
                if (bean.isAdvancePay == 0) {
                    holder.setText(R.id.tv_check_advance_pay, "否");
                } else {
                    holder.setText(R.id.tv_check_advance_pay, "是");
                }
                // 300300300 支出方式下显示企业单位
                if ("300300300".equals(bean.payWayCode)) {
                    // Both branches set visibility, so a row reused for another meter never keeps
                    // the previous meter's pay way row.
                    holder.setVisibility(R.id.ll_item_pay_way,View.VISIBLE);
                    holder.setText(R.id.tv_check_already_company_unit, bean.companyUnitStr);
                }else{
                    holder.setVisibility(R.id.ll_item_pay_way,View.GONE);
                }
                holder.setText(R.id.tv_check_pay_way, bean.payWayStr);
                holder.setText(R.id.tv_check_charge_bearer, bean.payTypeStr);
                holder.setText(R.id.tv_check_num, bean.payAccount);
                holder.setOnClickListener(R.id.tv_check_meter_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        VdsAgent.onClick(this, v);
                        // Edit mode 1 with this row's bean; content is read through accessContent
                        // from inside the listener.
                        ActivityNavigator.startAddOrUpdateMeterActivity(activity, 1, accessContent(activity), bean);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                holder.setOnClickListener(R.id.tv_check_meter_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        VdsAgent.onClick(this, v);
                        // The row's own id becomes the meterId that the dialog's confirm action
                        // deletes.
                        activity.showDeleteDialog(bean.id);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        activity.nslvMaintenanceList.setAdapter(activity.adapter);
    }

    @Override
    public void initAdapter() {
        try {
            JoinPoint point = Factory.makeJP(initAdapterPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new MeterActivityBProceed(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A null or empty list changes nothing, so rows already on screen stay as they were. Example:
     * an old list of 3 and a new list of 2 leave exactly 2 rows after clear and addAll.
     */
    static final void notifyAdapterBody(CheckMaintenanceMeterActivity activity, List meterList, JoinPoint point) {
        if (meterList != null && meterList.size() > 0) {
            activity.meterList.clear();
            activity.meterList.addAll(meterList);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyAdapter(List<MeterListBean.DataBean> meterList) {
        try {
            JoinPoint point = Factory.makeJP(notifyAdapterPoint, this, this, meterList);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, meterList, point};
            aspect.around(new MeterActivityAListProceed(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void refreshListBody(CheckMaintenanceMeterActivity activity, JoinPoint point) {
        // Reloads for the same house; the rows change only when notifyAdapter later receives a
        // non-empty list.
        activity.presenter.getMeterList(activity.content.houseSourceCode);
    }

    @Override
    public void refreshList() {
        try {
            JoinPoint point = Factory.makeJP(refreshListPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new MeterActivityCProceed(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showDeleteDialogBody(final CheckMaintenanceMeterActivity activity, final String meterId, JoinPoint point) {
        // A new dialog is built for each delete; the listener closes over meterId and reaches the
        // dialog through accessDeleteDialog, which reads the field only at click time, after it
        // has been assigned here.
        activity.deleteDialog = new DelMsgDialog(activity, "是否删除这条信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.btn_msg_dialog_okbtn:
                        // Asks the presenter to delete by meter id and house code, then dismisses,
                        // while cancel only dismisses; this screen does not reload the list at
                        // this point.
                        accessPresenter(activity).deleteMeter(meterId, accessContent(activity).houseSourceCode);
                        accessDeleteDialog(activity).dismiss();
                        break;
                    case R.id.btn_msg_dialog_cancelbtn:
                        accessDeleteDialog(activity).dismiss();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        activity.deleteDialog.show();
    }

    @Override
    public void showDeleteDialog(String meterId) {
        try {
            JoinPoint point = Factory.makeJP(showDeleteDialogPoint, this, this, meterId);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, meterId, point};
            aspect.around(new MeterActivityAStringProceed(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onActivityResultBody(CheckMaintenanceMeterActivity activity, int requestCode, int resultCode, Intent data, JoinPoint point) {
        // super runs first so BaseActivity handles the result too; the list then reloads only for
        // request code 124 with result code 1702, and any other pair, for example 124 with
        // RESULT_OK, is ignored here.
        activity.superOnActivityResult(requestCode, resultCode, data);
        if (requestCode == 124 && resultCode == 1702) {
            activity.presenter.getMeterList(activity.content.houseSourceCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The two ints are boxed with Conversions.intObject because join point arguments and
            // the state array hold Objects.
            JoinPoint point = Factory.makeJP(onActivityResultPoint, this, this,
                    new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
            aspect.around(new MeterActivityAIntIntIntentProceed(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static body methods cannot call super, so these instance helpers give them BaseActivity's
     * versions.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
