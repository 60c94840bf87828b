/*
 * Presenter for a list of saved phrases. It checks user input, shows progress and toasts on the
 * view, asks the model to load, add, edit, delete or reorder entries, and turns result calls into
 * view updates. Each public or package method is a thin wrapper: it packs this instance, its
 * arguments and a JoinPoint into an AroundClosure and passes that closure to TraceAspect's around
 * advice. The actual logic sits in static ...Advice methods, which the shown closures call from
 * run, so that logic runs only when the advice proceeds. The view and model fields are set once in
 * the constructor and reached by every advice method through its presenter argument.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.text.Editable;
import android.text.TextUtils;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ComnStatementPresenter {
    /**
     * One static part per advised method, built once in the static initializer and reused on every
     * call to make that call's JoinPoint; each is null until preClinit has run.
     */
    private static JoinPoint.StaticPart getComnStatementPart = null;
    private static JoinPoint.StaticPart deleteComnStatementPart = null;
    private static JoinPoint.StaticPart addComnStatementPart = null;
    private static JoinPoint.StaticPart modifyComnStatementPart = null;
    private static JoinPoint.StaticPart onDeleteComnStatementPart = null;
    private static JoinPoint.StaticPart onAddComnStatementPart = null;
    private static JoinPoint.StaticPart onModifyComnStatementPart = null;
    private static JoinPoint.StaticPart onGetCommonLanguagePart = null;
    private static JoinPoint.StaticPart onGetCommonLanguageErrPart = null;
    private static JoinPoint.StaticPart saveSortPart = null;
    private static JoinPoint.StaticPart onSaveSortSuccessPart = null;
    private static JoinPoint.StaticPart onSaveSortFailPart = null;
    /**
     * Model that carries out the requests; it is given this presenter when it is created.
     */
    private ComnStatementModel commonLanguageModel;
    /**
     * Receives all UI feedback: progress, toasts, load states and list changes.
     */
    private CommentView view;

    static {
        // Must complete before any wrapper is called, because makeJP reads the static parts filled
        // here.
        preClinit();
    }

    // Every public or package method hands its body to TraceAspect as an around-advised join point;
    // the static parts below describe those join points.
    private static void preClinit() {
        Factory factory = new Factory("ComnStatementPresenter.java", ComnStatementPresenter.class);
        // Each signature lists modifiers, name, declaring type, colon-separated parameter types
        // and names, exceptions and return type, with modifier "1" for public and "0" for
        // package-private; keep these in step with the real methods when changing a signature.
        getComnStatementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getComnStatement",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter",
                "com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo", "bean", "", "void"), 28);
        deleteComnStatementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deleteComnStatement",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter",
                "com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean", "bean", "", "void"), 36);
        onSaveSortSuccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSaveSortSuccess",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter", "", "", "", "void"), 133);
        onSaveSortFailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSaveSortFail",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter", "", "", "", "void"), 137);
        addComnStatementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "addComnStatement",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter",
                "android.text.Editable:com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo", "text:info", "", "void"),
                41);
        modifyComnStatementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "modifyComnStatement",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter",
                "java.lang.String:android.text.Editable", "fId:content", "", "void"), 50);
        onDeleteComnStatementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onDeleteComnStatement",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter",
                "boolean:com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean", "isSuccess:bean", "", "void"), 62);
        onAddComnStatementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onAddComnStatement",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter",
                "boolean:java.lang.String:java.lang.String", "isSuccess:id:text", "", "void"), 72);
        onModifyComnStatementPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onModifyComnStatement",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter",
                "boolean:java.lang.String:java.lang.String", "isSuccess:id:text", "", "void"), 85);
        onGetCommonLanguagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGetCommonLanguage",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter", "java.util.List", "list", "",
                "void"), 98);
        onGetCommonLanguageErrPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGetCommonLanguageErr",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter", "", "", "", "void"), 109);
        saveSortPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveSort",
                "com.zaldevex.ziroomcustomer.im.ui.comnstatement.ComnStatementPresenter",
                "java.util.ArrayList:java.util.ArrayList", "mList:mBeforeSortList", "", "void"), 114);
    }

    /**
     * Both fields are assigned here and are not reassigned anywhere in this class.
     */
    public ComnStatementPresenter(CommentView view) {
        this.view = view;
        this.commonLanguageModel = new ComnStatementModel(this);
    }

    /**
     * Loads only for a non-null bean whose isValid() is true; any other bean returns at once, so
     * no progress is shown and the view gets no load state.
     */
    static final void getComnStatementAdvice(ComnStatementPresenter presenter, ComnStateParamsInfo bean, JoinPoint joinPoint) {
        if (bean != null && bean.isValid()) {
            presenter.view.showProgress("正在加载");
            presenter.commonLanguageModel.getCommonLanguage(bean);
        }
    }

    public void getComnStatement(ComnStateParamsInfo bean) {
        try {
            // The state array must keep the order [this, bean, joinPoint], because
            // GetComnStatementClosure.run reads it by index.
            JoinPoint joinPoint = Factory.makeJP(getComnStatementPart, this, this, bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, bean, joinPoint};
            // linkClosureAndJoinPoint returns a ProceedingJoinPoint bound to the closure, so
            // proceeding from the advice invokes the closure's run method.
            aspect.around(new GetComnStatementClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only satisfies Java's flow rules, and anything
            // the advice throws, checked or not, reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The bean is not checked here; whatever arrives, null included, goes to the model as is.
     */
    static final void deleteComnStatementAdvice(ComnStatementPresenter presenter, CommonLanguageBean bean, JoinPoint joinPoint) {
        presenter.view.showProgress("正在删除");
        presenter.commonLanguageModel.deleteComnStatement(bean);
    }

    void deleteComnStatement(CommonLanguageBean bean) {
        try {
            // The state layout [this, bean, joinPoint] must match what ItemClickClosure reads.
            JoinPoint joinPoint = Factory.makeJP(deleteComnStatementPart, this, this, bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, bean, joinPoint};
            aspect.around(new ItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text the same, so both only show the prompt
     * toast and send nothing. Whitespace-only text has a nonzero length and is sent. The Editable
     * is turned into a String before it reaches the model.
     */
    static final void addComnStatementAdvice(ComnStatementPresenter presenter, Editable text, ComnStateParamsInfo info, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(text)) {
            presenter.view.showToast("请输入常用语");
        } else {
            presenter.view.showProgress("正在添加");
            presenter.commonLanguageModel.addComnStatement(text.toString(), info);
        }
    }

    void addComnStatement(Editable text, ComnStateParamsInfo info) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addComnStatementPart, this, this, text, info);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Four entries: [this, text, info, joinPoint], in the order ComnStateEditAdvice
            // expects.
            Object[] args = {this, text, info, joinPoint};
            aspect.around(new ComnStateEditAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null or empty fId ends the call with no toast and no request; the empty-text prompt
     * appears only when an fId is present.
     */
    static final void modifyComnStatementAdvice(ComnStatementPresenter presenter, String fId, Editable text, JoinPoint joinPoint) {
        if (!TextUtils.isEmpty(fId)) {
            if (TextUtils.isEmpty(text)) {
                presenter.view.showToast("请输入常用语");
                return;
            }
            presenter.view.showProgress("正在修改");
            presenter.commonLanguageModel.modifyComnStatement(fId, text.toString());
        }
    }

    void modifyComnStatement(String fId, Editable text) {
        try {
            JoinPoint joinPoint = Factory.makeJP(modifyComnStatementPart, this, this, fId, text);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The state layout is [this, fId, text, joinPoint].
            Object[] args = {this, fId, text, joinPoint};
            aspect.around(new TextEditAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Progress is dismissed first on both outcomes. On success the bean is removed from the view
     * through onDeleteComment; on failure only a toast is shown.
     */
    static final void onDeleteComnStatementAdvice(ComnStatementPresenter presenter, boolean isSuccess, CommonLanguageBean bean, JoinPoint joinPoint) {
        presenter.view.dismissProgress();
        if (isSuccess) {
            presenter.view.showToast("删除成功");
            presenter.view.onDeleteComment(bean);
            return;
        }
        presenter.view.showToast("删除失败");
    }

    void onDeleteComnStatement(boolean isSuccess, CommonLanguageBean bean) {
        try {
            // The boolean is boxed with Conversions.booleanObject because both the JoinPoint
            // arguments and the state array hold Objects.
            JoinPoint joinPoint = Factory.makeJP(onDeleteComnStatementPart, this, this, Conversions.booleanObject(isSuccess), bean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isSuccess), bean, joinPoint};
            aspect.around(new CommonLanguageFlagAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * On success a new bean is built from the id and text, the only two values that arrive here,
     * and is handed to the view; its other fields keep their defaults.
     */
    static final void onAddComnStatementAdvice(ComnStatementPresenter presenter, boolean isSuccess, String fId, String text, JoinPoint joinPoint) {
        presenter.view.dismissProgress();
        if (isSuccess) {
            presenter.view.showToast("添加成功");
            CommonLanguageBean bean = new CommonLanguageBean();
            bean.setFid(fId);
            bean.setContent(text);
            presenter.view.onAddComment(bean);
            return;
        }
        presenter.view.showToast("添加失败");
    }

    void onAddComnStatement(boolean isSuccess, String fId, String text) {
        try {
            // With three arguments the Object[] overload of makeJP is needed, since the other
            // overloads take at most two arguments.
            JoinPoint joinPoint = Factory.makeJP(onAddComnStatementPart, this, this,
                    new Object[]{Conversions.booleanObject(isSuccess), fId, text});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isSuccess), fId, text, joinPoint};
            aspect.around(new OnAddComnStatementClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same flow as the add result, but the rebuilt bean, carrying only fid and content, goes to
     * onUpdateComment.
     */
    static final void onModifyComnStatementAdvice(ComnStatementPresenter presenter, boolean isSuccess, String fId, String text, JoinPoint joinPoint) {
        presenter.view.dismissProgress();
        if (isSuccess) {
            presenter.view.showToast("修改成功");
            CommonLanguageBean bean = new CommonLanguageBean();
            bean.setFid(fId);
            bean.setContent(text);
            presenter.view.onUpdateComment(bean);
            return;
        }
        presenter.view.showToast("修改失败");
    }

    void onModifyComnStatement(boolean isSuccess, String fId, String text) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onModifyComnStatementPart, this, this,
                    new Object[]{Conversions.booleanObject(isSuccess), fId, text});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.booleanObject(isSuccess), fId, text, joinPoint};
            aspect.around(new OnModifyComnStatementClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * freshList is called before the load state is picked, even with null. A null or empty list
     * sets state 2 and any other list sets state 0; for example, an empty ArrayList gives
     * freshList(empty) and then setLoadState(2).
     */
    static final void onGetCommonLanguageAdvice(ComnStatementPresenter presenter, List<CommonLanguageBean> list, JoinPoint joinPoint) {
        presenter.view.dismissProgress();
        presenter.view.freshList(list);
        if (list == null || list.isEmpty()) {
            presenter.view.setLoadState(2);
        } else {
            presenter.view.setLoadState(0);
        }
    }

    public void onGetCommonLanguage(List<CommonLanguageBean> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGetCommonLanguagePart, this, this, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, list, joinPoint};
            aspect.around(new OnGetCommonLanguageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets state 1 after dismissing progress; the list is not refreshed in this method.
     */
    static final void onGetCommonLanguageErrAdvice(ComnStatementPresenter presenter, JoinPoint joinPoint) {
        presenter.view.dismissProgress();
        presenter.view.setLoadState(1);
    }

    public void onGetCommonLanguageErr() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGetCommonLanguageErrPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new OnGetCommonLanguageErrClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void saveSort(ArrayList<CommonLanguageBean> mList, ArrayList<CommonLanguageBean> mBeforeSortList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveSortPart, this, this, mList, mBeforeSortList);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The new order comes before the old order in state, matching how SaveSortClosure2.run
            // casts them.
            Object[] args = {this, mList, mBeforeSortList, joinPoint};
            aspect.around(new SaveSortClosure2(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Positions are compared by reference with !=, not equals, over the indices of
     * mBeforeSortList, so both lists must hold the same bean instances and mList must be at least
     * as long. Example: before [A, B, C], after [A, C, B]; index 0 matches, index 1 holds C
     * instead of B, so the loop stops with needModify true.
     */
    static final void saveSortAdvice(ComnStatementPresenter presenter, ArrayList<CommonLanguageBean> mList, ArrayList<CommonLanguageBean> mBeforeSortList, JoinPoint joinPoint) {
        int count = 0;
        boolean needModify = false;
        // The order changed if any position now holds a different item
        while (true) {
            if (count < mBeforeSortList.size()) {
                if (mBeforeSortList.get(count) != mList.get(count)) {
                    needModify = true;
                    break;
                }
                count++;
            } else {
                break;
            }
        }

        // An unchanged order, or an empty before-list, sends no request and shows no progress; the
        // view is told instead that nothing needs saving.
        if (!needModify) {
            presenter.view.onSaveSortNoNeed();
        } else {
            presenter.view.showProgress("正在修改");
            // Only the new order is sent; the before-list is used just for the comparison.
            presenter.commonLanguageModel.saveSort(mList);
        }
    }

    /**
     * Forwards the result to the view with no other UI change.
     */
    static final void onSaveSortSuccessAdvice(ComnStatementPresenter presenter, JoinPoint joinPoint) {
        presenter.view.onSaveSortSuccess();
    }

    public void onSaveSortSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSaveSortSuccessPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new OnSaveSortSuccessClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Forwards the failure to the view with no other UI change.
     */
    static final void onSaveSortFailAdvice(ComnStatementPresenter presenter, JoinPoint joinPoint) {
        presenter.view.onSaveSortFail();
    }

    public void onSaveSortFail() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSaveSortFailPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new OnSaveSortFailClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so it cannot fail and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
