/*
 * Looks up a house by its source code and saves or submits handover data, each through a
 * NetRequest whose callbacks update the view. Every public method builds a join point from a
 * static part that the static block sets up once, then passes a closure to TraceAspect's around
 * advice. The advice proceeds into the matching static body method. Callbacks reach the view
 * through viewOf, which also goes through the aspect, and they check isActive before updating the
 * screen. rethrow lets any Throwable from the advice escape without being declared.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.app.Activity;
import android.view.View;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.GetHireHouseBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

//进入交接单录入页面
public class NewAddHireLifeBillPresenter implements HireMeterContract.HireMeterPresenter {
    /**
     * Each static part describes one method for its join points. They stay null until the static
     * block runs initStaticParts.
     */
    private static JoinPoint.StaticPart startStaticPart = null;
    private static JoinPoint.StaticPart getHouseStaticPart = null;
    private static JoinPoint.StaticPart saveMetersStaticPart = null;
    /**
     * Package-private, unlike the other three, and read by viewOf.
     */
    static JoinPoint.StaticPart viewAccessStaticPart = null;
    /**
     * Set once in the constructor. getView returns this field, and activity is the context given
     * to each NetRequest.
     */
    private HireMeterContract.HireMeterView view;
    private Activity activity;

    static {
        initStaticParts();
    }

    //登记各方法的切点信息，方法体经 TraceAspect 环绕执行
    private static void initStaticParts() {
        // Parameter types and parameter names are colon-separated strings, as in
        // int:java.lang.String with type:data. This lets the join point report each argument for
        // the method it describes.
        Factory factory = new Factory("NewAddHireLifeBillPresenter.java", NewAddHireLifeBillPresenter.class);
        startStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "start",
                "com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillPresenter", "", "", "", "void"), 32);
        getHouseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getHouseByHouseSourceCode",
                "com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillPresenter", "java.lang.String",
                "houseSourceCode", "", "void"), 36);
        saveMetersStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveOrSubmitMeters",
                "com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillPresenter", "int:java.lang.String",
                "type:data", "", "void"), 82);
        viewAccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillPresenter",
                "com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillPresenter", "x0", "",
                "com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillContract$View"), 20);
    }

    //经切面取得 view，供网络回调使用
    static HireMeterContract.HireMeterView viewOf(NewAddHireLifeBillPresenter presenter) {
        try {
            // The join point has no this or target, only the presenter as its argument, which
            // matches a static accessor.
            JoinPoint joinPoint = Factory.makeJP(viewAccessStaticPart, null, null, presenter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {presenter, joinPoint};
            // The advice decides whether to proceed. When it does, GetViewClosure returns
            // presenter.view, which is cast back here.
            return (HireMeterContract.HireMeterView) aspect.around(new GetViewClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing throw in front tells the compiler the method
            // ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * Body reached through GetViewClosure. The join point is accepted but not used.
     */
    static final HireMeterContract.HireMeterView getView(NewAddHireLifeBillPresenter presenter, JoinPoint joinPoint) {
        return presenter.view;
    }


    /**
     * The presenter registers itself on the view through setPresenter, so the view and presenter
     * hold references to each other.
     */
    public NewAddHireLifeBillPresenter(Activity activity, HireMeterContract.HireMeterView view){
        this.activity = StringUtils.checkNotNull(activity);
        this.view = StringUtils.checkNotNull(view);
        view.setPresenter(this);
    }


    /**
     * Runs through the around advice with StartClosure. startBody is empty, so the advice is all
     * that happens.
     */
    @Override
    public void start() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new StartClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void startBody(NewAddHireLifeBillPresenter presenter, JoinPoint joinPoint) {

    }

    //根据房源编号，查找出房源信息
    @Override
    public void getHouseByHouseSourceCode(String houseSourceCode) {
        // Uses this as both the this and target of the join point, with the code as its argument.
        // The advice then proceeds into loadHouseByCode via GetHouseClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(getHouseStaticPart, this, this, houseSourceCode);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, houseSourceCode, joinPoint};
            aspect.around(new GetHouseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends keeperCode, taken from UserPreferences, and houseSourceCode to
     * deliveryAudit/getHouseByHouseSourceCode on ApiUrls.propUrl. The reply is parsed into
     * GetHireHouseBean and handled by the callbacks below.
     */
    static final void loadHouseByCode(final NewAddHireLifeBillPresenter presenter, String houseSourceCode, JoinPoint joinPoint) {

        Map<String, String> map = new HashMap<>();
        map.put("keeperCode", UserPreferences.getUser_account());//管家编号
        map.put("houseSourceCode", houseSourceCode);

        NetRequest<GetHireHouseBean> netRequest = new NetRequest<GetHireHouseBean>(presenter.activity, ApiUrls.propUrl, "deliveryAudit/getHouseByHouseSourceCode",
                map, GetHireHouseBean.class, UserPreferences.postMethod,
                1) {
            @Override
            public void onSuccess(GetHireHouseBean entity) {
                // A null entity, null data, or a view that is no longer active ends the callback
                // without changing the screen.
                if (entity == null || entity.data == null || !viewOf(presenter).isActive()) {
                    return;
                }


                if (!StringUtils.isEmpty(entity.data.propertyAddress)) {
                    viewOf(presenter).setPropertyAddress(entity.data.propertyAddress);
                }

                // The date row becomes visible even when deliveryDateStr is empty; only setting
                // its text is skipped in that case.
                viewOf(presenter).setDeliveryDateVisible(View.VISIBLE);
                if (!StringUtils.isEmpty(entity.data.deliveryDateStr)) {
                    viewOf(presenter).setDeliveryDate(entity.data.deliveryDateStr);
                }


                viewOf(presenter).setAddTitleVisible(View.VISIBLE);
                viewOf(presenter).setAddMaintenanceVisible(View.VISIBLE);


                // liveHouseId and deliveryDateStr are passed unconditionally, so an empty or null
                // date still reaches the view here.
                viewOf(presenter).setIdAndDate(entity.data.liveHouseId, entity.data.deliveryDateStr);

            }

            @Override
            public void onError(BaseJson object, VolleyError volleyError) {
                // super.onError runs before the isActive check, so it executes even after the
                // screen is gone.
                super.onError(object, volleyError);
                if (!viewOf(presenter).isActive()) {
                    return;
                }
                // A toast appears only when the server sent a non-empty error_message; otherwise
                // nothing is shown.
                if (object != null && !StringUtils.isEmpty(object.error_message)) {
                    viewOf(presenter).showToast(object.error_message);
                }

            }

        };
        netRequest.commonRequest();
    }





    //保存/提交交接事宜记录
    @Override
    public void saveOrSubmitMeters(int type, String data) {
        try {
            // type is boxed for both the join point arguments and the closure state, and
            // SaveMetersClosure unboxes it again.
            JoinPoint joinPoint = Factory.makeJP(saveMetersStaticPart, this, this, Conversions.intObject(type), data);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(type), data, joinPoint};
            aspect.around(new SaveMetersClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Posts the data string as its only field to deliveryAudit/saveDelivery. type is not sent; it
     * only chooses which message is shown afterwards.
     */
    static final void submitDelivery(final NewAddHireLifeBillPresenter presenter, final int type, String data, JoinPoint joinPoint) {
        Map<String, String> map = new HashMap<>();
        map.put("data", data);

        NetRequest<BaseJson> netRequest = new NetRequest<BaseJson>(presenter.activity, ApiUrls.propUrl, "deliveryAudit/saveDelivery",
                map, BaseJson.class, UserPreferences.postMethod,
                1) {
            @Override
            public void onSuccess(BaseJson entity) {
                // The response content is not inspected, so any success shows the success text for
                // the type. Type 1 counts as submit for review and any other value counts as save;
                // for example, type 0 shows the save message.
                String msg = "";
                if (1 == type) {
                    msg = "提交审核成功";
                } else {
                    msg = "保存成功";
                }

                if (viewOf(presenter).isActive()) {
                    viewOf(presenter).showTipsDialog(msg);
                }

            }

            @Override
            public void onError(BaseJson object, VolleyError volleyError) {
                super.onError(object, volleyError);

                // The default failure text follows the same type rule, and a non-empty server
                // error_message replaces it. For example, type 1 with no server message shows the
                // submit-failure text.
                String msg = "";
                if (1 == type) {
                    msg = "提交审核失败";
                } else {
                    msg = "保存失败";
                }


                if (object != null && !StringUtils.isEmpty(object.error_message)) {
                    msg = object.error_message;
                }

                if (viewOf(presenter).isActive()) {
                    viewOf(presenter).showTipsDialog(msg);
                }


            }

        };
        netRequest.commonRequest();
    }

    //不经声明地抛出切面传出的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so a checked Throwable from the
        // advice escapes without a throws clause. The cast is erased, so the original exception is
        // thrown unchanged, and the method never returns normally.
        throw (T) thrown;
    }

}
