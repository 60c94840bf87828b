/*
 * Sends the add, delete, update, load and reorder requests for a user's common phrases and hands
 * each result to a presenter through a per-request callback. Each public or package entry method
 * builds a JoinPoint from a static part prepared in the static block. It wraps its arguments in a
 * closure and passes that to TraceAspect's around advice. When the advice proceeds, the closure
 * calls the matching static body, which issues the request through RequesterAspect. Callbacks
 * reach the presenter only through accessPresenter. The reorder request reads parameters stored by
 * the last load, so a load must come first.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.TraceAspect;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.entity.CommonLanguageListBean;
import com.zaldevex.ziroomcustomer.im.send.entity.FidInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ComnStatementModel {
    /**
     * One static part per traced method, created once in the static block and read on every call
     * to build that call's JoinPoint.
     */
    private static JoinPoint.StaticPart getCommonLanguagePoint = null;
    private static JoinPoint.StaticPart deleteComnStatementPoint = null;
    private static JoinPoint.StaticPart addComnStatementPoint = null;
    private static JoinPoint.StaticPart modifyComnStatementPoint = null;
    private static JoinPoint.StaticPart saveSortPoint = null;
    static JoinPoint.StaticPart presenterAccessPoint = null;

    /**
     * The only consumer of request results. Callbacks reach it through accessPresenter, never
     * directly.
     */
    private ComnStatementPresenter presenter;

    /**
     * Set only by loadCommonLanguage and read by sortCommonLanguage. It stays null until a load
     * has run, so saveSort depends on an earlier getCommonLanguage call.
     */
    private ComnStateParamsInfo stateParams;

    public ComnStatementModel(ComnStatementPresenter presenter){
        this.presenter = presenter;
    }

    static {
        Factory factory = new Factory("ComnStatementModel.java", ComnStatementModel.class);
        getCommonLanguagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCommonLanguage", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementModel", "com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo", "bean", "", "void"), 31);
        deleteComnStatementPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteComnStatement", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementModel", "com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean", "bean", "", "void"), 50);
        addComnStatementPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addComnStatement", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementModel", "java.lang.String:com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo", "content:info", "", "void"), 68);
        modifyComnStatementPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "modifyComnStatement", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementModel", "java.lang.String:java.lang.String", "fId:content", "", "void"), 87);
        saveSortPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveSort", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementModel", "java.util.ArrayList", "list", "", "void"), 106);
        presenterAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementModel", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementModel", "x0", "", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter"), 22);
    }

    // Reading the presenter from the callbacks is itself routed through the aspect.
    static ComnStatementPresenter accessPresenter(ComnStatementModel comnStatementModel) {
        try {
            // The method is static, so the join point has no this or target, and the model is its
            // only argument.
            JoinPoint makeJP = Factory.makeJP(presenterAccessPoint, null, null, comnStatementModel);
            // The result is whatever the advice returns. If the advice proceeds, that is the
            // presenter field read by GetPresenterClosure.
            return (ComnStatementPresenter) TraceAspect.aspectOf().around(new GetPresenterClosure(new Object[]{comnStatementModel, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves this method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The body GetPresenterClosure runs. The join point parameter is unused here.
     */
    static final ComnStatementPresenter getPresenter(ComnStatementModel comnStatementModel, JoinPoint joinPoint) {
        return comnStatementModel.presenter;
    }

    /**
     * Stores the parameters before sending, so a later reorder reuses the same flag, scene and
     * sender type as this load.
     */
    static final void loadCommonLanguage(ComnStatementModel comnStatementModel, ComnStateParamsInfo params, JoinPoint joinPoint) {
        comnStatementModel.stateParams = params;
        LoadCommonLanguageCallback callback = new LoadCommonLanguageCallback(comnStatementModel, new GateWayResponseParser<CommonLanguageListBean>(CommonLanguageListBean.class));
        // The reply arrives through the callback, not as a return value. The callback forwards the
        // list or an error to the presenter.
        RequesterAspect.commonLanguageList(IM.getInstance().getAccount(), params.getZaldevexFlag(), params.getScene(), params.getMsgSenderType(), callback);
    }

    /**
     * Entry point for loading. This object serves as both this and target of the join point, with
     * params as its argument. The load body runs only if the advice proceeds.
     */
    public void getCommonLanguage(ComnStateParamsInfo params) {
        try {
            JoinPoint makeJP = Factory.makeJP(getCommonLanguagePoint, this, this, params);
            TraceAspect.aspectOf().around(new GetCommonLanguageClosure(new Object[]{this, params, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only the bean's fid goes to the server. The whole bean is kept in the callback so the
     * presenter gets the same object back.
     */
    static final void removeCommonLanguage(ComnStatementModel comnStatementModel, CommonLanguageBean bean, JoinPoint joinPoint) {
        DeleteCommonLanguageCallback callback = new DeleteCommonLanguageCallback(comnStatementModel, new GateWayResponseParser(), bean);
        RequesterAspect.deleteCommonLanguage(IM.getInstance().getAccount(), bean.getFid(), callback);
    }

    void deleteComnStatement(CommonLanguageBean bean) {
        try {
            JoinPoint makeJP = Factory.makeJP(deleteComnStatementPoint, this, this, bean);
            TraceAspect.aspectOf().around(new DeleteCommonLanguageClosure(new Object[]{this, bean, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The parser is typed to FidInfo because a successful add replies with the new entry's id.
     */
    static final void addCommonLanguage(ComnStatementModel comnStatementModel, String content, ComnStateParamsInfo params, JoinPoint joinPoint) {
        AddCommonLanguageCallback callback = new AddCommonLanguageCallback(comnStatementModel, new GateWayResponseParser(FidInfo.class), content);
        RequesterAspect.addCommonLanguage(IM.getInstance().getAccount(), params.getZaldevexFlag(), params.getScene(), params.getMsgSenderType(), content, callback);
    }

    /**
     * The state array order must match the indexes AddCommonLanguageClosure reads: model, content,
     * params, join point.
     */
    void addComnStatement(String content, ComnStateParamsInfo params) {
        try {
            JoinPoint makeJP = Factory.makeJP(addComnStatementPoint, this, this, content, params);
            TraceAspect.aspectOf().around(new AddCommonLanguageClosure(new Object[]{this, content, params, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The fId and content are kept in the callback so the presenter receives them back with the
     * result.
     */
    static final void updateCommonLanguage(ComnStatementModel comnStatementModel, String fId, String content, JoinPoint joinPoint) {
        UpdateCommonLanguageCallback callback = new UpdateCommonLanguageCallback(comnStatementModel, new GateWayResponseParser(), fId, content);
        RequesterAspect.updateCommonLanguage(IM.getInstance().getAccount(), fId, content, callback);
    }

    /**
     * Entry point for editing a phrase. The update body runs only if the advice proceeds.
     */
    void modifyComnStatement(String fId, String content) {
        try {
            JoinPoint makeJP = Factory.makeJP(modifyComnStatementPoint, this, this, fId, content);
            TraceAspect.aspectOf().around(new UpdateCommonLanguageClosure(new Object[]{this, fId, content, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Turns the phrases into their ids in list order, for example beans with fids "a" then "b"
     * become ["a", "b"]. An empty list sends an empty id list.
     */
    static final void sortCommonLanguage(ComnStatementModel comnStatementModel, ArrayList<CommonLanguageBean> list, JoinPoint joinPoint) {
        SaveSortCallback callback = new SaveSortCallback(comnStatementModel, new GateWayResponseParser(Object.class));
        List<String> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((CommonLanguageBean) it.next()).getFid());
        }
        // The user comes from IMClientServerProxy rather than IM.getInstance(). Flag, scene and
        // sender type come from the stored load parameters.
        RequesterAspect.sortCommonLanguage(new IMClientServerProxy().getCurrentUser(), comnStatementModel.stateParams.getZaldevexFlag(), comnStatementModel.stateParams.getScene(), comnStatementModel.stateParams.getMsgSenderType(), arrayList, callback);
    }

    /**
     * Entry point for saving a new order. It needs getCommonLanguage to have run on this model
     * first.
     */
    public void saveSort(ArrayList<CommonLanguageBean> list) {
        try {
            JoinPoint makeJP = Factory.makeJP(saveSortPoint, this, this, list);
            TraceAspect.aspectOf().around(new SaveSortClosure(new Object[]{this, list, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type is never produced; it lets callers write throw so their
        // catch blocks end there.
        throw (T) throwable;
    }
}
