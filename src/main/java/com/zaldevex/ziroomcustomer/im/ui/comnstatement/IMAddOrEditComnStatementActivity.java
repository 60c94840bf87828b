package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;
import com.zaldevex.ziroomcustomer.im.widget.titlebar.CommonTitleBar;

import android.view.View;

import com.zaldevex.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds a common phrase (request code 105) or edits one (104) for the phrase list. The phrase goes
 * to the server through ComnStatementPresenter; on success the screen closes with RESULT_OK and
 * the saved phrase under "CommonLanguageBean", which IMComnStatementListActivity puts in its list.
 * Leaving with unsaved changes asks first. Each body runs through TraceAspect's around advice, through
 * the closure of its name in this package.
 */
public class IMAddOrEditComnStatementActivity extends BaseActivity implements CommentView {

    static final int REQUEST_EDIT = 104;
    static final int REQUEST_ADD = 105;

    private static final String CLS = "com.zaldevex.ziroomcustomer.im.ui.comnstatement.IMAddOrEditComnStatementActivity";
    private static final String BEAN = "com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean";
    private static final String PARAMS = "com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo";
    private static JoinPoint.StaticPart openAddJoinPoint;
    private static JoinPoint.StaticPart openEditJoinPoint;
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart setTitleJoinPoint;
    private static JoinPoint.StaticPart setEventJoinPoint;
    private static JoinPoint.StaticPart initTextJoinPoint;
    private static JoinPoint.StaticPart delayShowKeyboardJoinPoint;
    private static JoinPoint.StaticPart showKeyboardJoinPoint;
    private static JoinPoint.StaticPart onLeftClickJoinPoint;
    private static JoinPoint.StaticPart onRightClickJoinPoint;
    private static JoinPoint.StaticPart submitJoinPoint;
    private static JoinPoint.StaticPart submitSaveJoinPoint;
    private static JoinPoint.StaticPart submitEditJoinPoint;
    private static JoinPoint.StaticPart isContentChangedJoinPoint;
    private static JoinPoint.StaticPart getDialogJoinPoint;
    private static JoinPoint.StaticPart onAddCommentJoinPoint;
    private static JoinPoint.StaticPart onUpdateCommentJoinPoint;
    private static JoinPoint.StaticPart onDeleteCommentJoinPoint;
    private static JoinPoint.StaticPart freshListJoinPoint;
    private static JoinPoint.StaticPart onSaveSortFailJoinPoint;
    private static JoinPoint.StaticPart onSaveSortNoNeedJoinPoint;
    private static JoinPoint.StaticPart onSaveSortSuccessJoinPoint;
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    CommonTitleBar mTitleBar;
    TextView mTvCount;
    EditText mEtContent;

    private Unbinder unbinder;
    private ComnStatementPresenter presenter;
    private ComnStateParamsInfo params;
    /** The phrase being edited; null when adding. */
    private CommonLanguageBean editBean;
    /** The leave warning; its listener ($1) dismisses it. */
    private CancelWarnDialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMAddOrEditComnStatementActivity.java", IMAddOrEditComnStatementActivity.class);
        openAddJoinPoint = sjp(factory, "9", "openAdd", "android.app.Activity:" + PARAMS, "activity:params", "void");
        openEditJoinPoint = sjp(factory, "9", "openEdit", "android.app.Activity:" + BEAN + ":" + PARAMS, "activity:bean:params", "void");
        onCreateJoinPoint = sjp(factory, "4", "onCreate", "android.os.Bundle", "savedInstanceState", "void");
        setTitleJoinPoint = sjp(factory, "2", "setTitle", "", "", "void");
        setEventJoinPoint = sjp(factory, "2", "setEvent", "", "", "void");
        initTextJoinPoint = sjp(factory, "2", "initText", "", "", "void");
        delayShowKeyboardJoinPoint = sjp(factory, "2", "delayShowKeyboard", "", "", "void");
        showKeyboardJoinPoint = sjp(factory, "2", "showKeyboard", "", "", "boolean");
        onLeftClickJoinPoint = sjp(factory, "2", "onLeftClick", "android.view.View", "view", "void");
        onRightClickJoinPoint = sjp(factory, "2", "onRightClick", "android.view.View", "view", "void");
        submitJoinPoint = sjp(factory, "2", "submit", "", "", "void");
        submitSaveJoinPoint = sjp(factory, "2", "submitSave", "", "", "void");
        submitEditJoinPoint = sjp(factory, "2", "submitEdit", "", "", "void");
        isContentChangedJoinPoint = sjp(factory, "2", "isContentChanged", "", "", "boolean");
        getDialogJoinPoint = sjp(factory, "1008", "access$000", CLS, "x0", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.CancelWarnDialog");
        onAddCommentJoinPoint = sjp(factory, "1", "onAddComment", BEAN, "bean", "void");
        onUpdateCommentJoinPoint = sjp(factory, "1", "onUpdateComment", BEAN, "bean", "void");
        onDeleteCommentJoinPoint = sjp(factory, "1", "onDeleteComment", BEAN, "bean", "void");
        freshListJoinPoint = sjp(factory, "1", "freshList", "java.util.List", "list", "void");
        onSaveSortFailJoinPoint = sjp(factory, "1", "onSaveSortFail", "", "", "void");
        onSaveSortNoNeedJoinPoint = sjp(factory, "1", "onSaveSortNoNeed", "", "", "void");
        onSaveSortSuccessJoinPoint = sjp(factory, "1", "onSaveSortSuccess", "", "", "void");
        onDestroyJoinPoint = sjp(factory, "4", "onDestroy", "", "", "void");
    }

    private static JoinPoint.StaticPart sjp(Factory factory, String modifiers, String name, String types, String names, String returnType) {
        return factory.makeSJP("method-execution", factory.makeMethodSig(modifiers, name, CLS, types, names, "", returnType), 0);
    }

    public static void openAdd(Activity activity, ComnStateParamsInfo params) {
        JoinPoint jp = Factory.makeJP(openAddJoinPoint, null, null, activity, params);
        proceed(new ActivityStartAdvice(new Object[]{activity, params, jp}), 65536);
    }

    static final void openAddBody(Activity activity, ComnStateParamsInfo params, JoinPoint jp) {
        Intent intent = new Intent(activity, IMAddOrEditComnStatementActivity.class);
        intent.putExtra("ComnStateParamsInfo", params);
        activity.startActivityForResult(intent, REQUEST_ADD);
    }

    public static void openEdit(Activity activity, CommonLanguageBean bean, ComnStateParamsInfo params) {
        JoinPoint jp = Factory.makeJP(openEditJoinPoint, null, null, new Object[]{activity, bean, params});
        proceed(new ActivityStartEditAdvice(new Object[]{activity, bean, params, jp}), 65536);
    }

    static final void openEditBody(Activity activity, CommonLanguageBean bean, ComnStateParamsInfo params, JoinPoint jp) {
        Intent intent = new Intent(activity, IMAddOrEditComnStatementActivity.class);
        intent.putExtra("CommonLanguageBean", bean);
        intent.putExtra("ComnStateParamsInfo", params);
        activity.startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint jp = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
        proceed(new ActivityCreateAdvice(new Object[]{this, savedInstanceState, jp}), 69648);
    }

    static final void onCreateBody(IMAddOrEditComnStatementActivity activity, Bundle savedInstanceState, JoinPoint jp) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.im_activity_add_or_edit_comn_statement);
        activity.unbinder = ButterKnife.bind(activity);
        activity.params = activity.getIntent().getParcelableExtra("ComnStateParamsInfo");
        activity.editBean = activity.getIntent().getParcelableExtra("CommonLanguageBean");
        activity.presenter = new ComnStatementPresenter(activity);
        activity.setTitle();
        activity.setEvent();
        activity.initText();
        activity.delayShowKeyboard();
    }

    private void setTitle() {
        JoinPoint jp = Factory.makeJP(setTitleJoinPoint, this, this);
        proceed(new IMAddOrEditComnStatementActivityVoidAspect(new Object[]{this, jp}), 69648);
    }

    static final void setTitleBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        activity.mTitleBar.setTitle(activity.editBean == null ? "添加常用语" : "编辑常用语");
        activity.mTitleBar.setRightText("保存");
    }

    private void setEvent() {
        JoinPoint jp = Factory.makeJP(setEventJoinPoint, this, this);
        proceed(new IMAddOrEditComnStatementActivityCallAspect(new Object[]{this, jp}), 69648);
    }

    static final void setEventBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        activity.mTitleBar.setOnBackImageClickListener(activity::onLeftClick);
        activity.mTitleBar.setOnRightTextViewListener(activity::onRightClick);
    }

    private void initText() {
        JoinPoint jp = Factory.makeJP(initTextJoinPoint, this, this);
        proceed(new ActivityInitTextAdvice(new Object[]{this, jp}), 69648);
    }

    static final void initTextBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        activity.mEtContent.addTextChangedListener(new EmojiWatcher(activity, activity.mEtContent, activity.mTvCount));
        if (activity.editBean != null && activity.editBean.getContent() != null) {
            activity.mEtContent.setText(activity.editBean.getContent());
            activity.mEtContent.setSelection(activity.mEtContent.getText().length());
        }
    }

    private void delayShowKeyboard() {
        JoinPoint jp = Factory.makeJP(delayShowKeyboardJoinPoint, this, this);
        proceed(new ActivityDelayKeyboardAdvice(new Object[]{this, jp}), 69648);
    }

    static final void delayShowKeyboardBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        // The keyboard comes up once the field is laid out.
        activity.mEtContent.postDelayed(activity::showKeyboard, 200);
    }

    private boolean showKeyboard() {
        JoinPoint jp = Factory.makeJP(showKeyboardJoinPoint, this, this);
        return Conversions.booleanValue(proceed(new ActivityBooleanAdvice(new Object[]{this, jp}), 69648));
    }

    /** Focuses the field and shows the keyboard; tells whether the field took the focus. */
    static final boolean showKeyboardBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        boolean focused = activity.mEtContent.requestFocus();
        KeyboardUtil.showKeyboard(activity.mEtContent);
        return focused;
    }

    private void onLeftClick(View view) {
        JoinPoint jp = Factory.makeJP(onLeftClickJoinPoint, this, this, view);
        proceed(new ActivityViewAdvice(new Object[]{this, view, jp}), 69648);
    }

    static final void onLeftClickBody(IMAddOrEditComnStatementActivity activity, View view, JoinPoint jp) {
        activity.onLeave();
    }

    private void onRightClick(View view) {
        JoinPoint jp = Factory.makeJP(onRightClickJoinPoint, this, this, view);
        proceed(new IMAddOrEditComnStatementActivityViewClickAspect(new Object[]{this, view, jp}), 69648);
    }

    static final void onRightClickBody(IMAddOrEditComnStatementActivity activity, View view, JoinPoint jp) {
        activity.submit();
    }

    private void submit() {
        JoinPoint jp = Factory.makeJP(submitJoinPoint, this, this);
        proceed(new ActivitySubmitAdvice(new Object[]{this, jp}), 69648);
    }

    static final void submitBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        if (activity.editBean == null) {
            activity.submitSave();
        } else {
            activity.submitEdit();
        }
    }

    private void submitSave() {
        JoinPoint jp = Factory.makeJP(submitSaveJoinPoint, this, this);
        proceed(new ActivitySubmitSaveAdvice(new Object[]{this, jp}), 69648);
    }

    static final void submitSaveBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        activity.presenter.addComnStatement(activity.mEtContent.getText(), activity.params);
    }

    private void submitEdit() {
        JoinPoint jp = Factory.makeJP(submitEditJoinPoint, this, this);
        proceed(new ActivitySubmitEditAdvice(new Object[]{this, jp}), 69648);
    }

    static final void submitEditBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        activity.presenter.modifyComnStatement(activity.editBean.getFid(), activity.mEtContent.getText());
    }

    /** The text differs from what the screen opened with (empty when adding). */
    private boolean isContentChanged() {
        JoinPoint jp = Factory.makeJP(isContentChangedJoinPoint, this, this);
        return Conversions.booleanValue(proceed(new IMAddOrEditComnStatementActivityBooleanAspect(new Object[]{this, jp}), 69648));
    }

    static final boolean isContentChangedBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        String original = activity.editBean == null || activity.editBean.getContent() == null ? "" : activity.editBean.getContent();
        return !TextUtils.equals(original, activity.mEtContent.getText().toString());
    }

    private void onLeave() {
        if (!isContentChanged()) {
            finish();
            return;
        }
        dialog = new CancelWarnDialog(this);
        dialog.setOnSureClick(new IMAddOrEditComnStatementActivity$1(this));
        dialog.show();
    }

    static CancelWarnDialog getDialog(IMAddOrEditComnStatementActivity activity) {
        JoinPoint jp = Factory.makeJP(getDialogJoinPoint, null, null, activity);
        return (CancelWarnDialog) proceed(new IMAddOrEditComnStatementActivityReturnAspect(new Object[]{activity, jp}), 65536);
    }

    static final CancelWarnDialog getDialog(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        return activity.dialog;
    }

    @Override
    public void onBackPressed() {
        onLeave();
    }

    private void finishWith(CommonLanguageBean bean) {
        KeyboardUtil.hideKeyboard(mEtContent);
        Intent data = new Intent();
        data.putExtra("CommonLanguageBean", bean);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onAddComment(CommonLanguageBean bean) {
        JoinPoint jp = Factory.makeJP(onAddCommentJoinPoint, this, this, bean);
        proceed(new ActivityAddCommentAdvice(new Object[]{this, bean, jp}), 69648);
    }

    static final void onAddCommentBody(IMAddOrEditComnStatementActivity activity, CommonLanguageBean bean, JoinPoint jp) {
        activity.finishWith(bean);
    }

    @Override
    public void onUpdateComment(CommonLanguageBean bean) {
        JoinPoint jp = Factory.makeJP(onUpdateCommentJoinPoint, this, this, bean);
        proceed(new ActivityCommentAdvice(new Object[]{this, bean, jp}), 69648);
    }

    static final void onUpdateCommentBody(IMAddOrEditComnStatementActivity activity, CommonLanguageBean bean, JoinPoint jp) {
        activity.finishWith(bean);
    }

    @Override
    public void onDeleteComment(CommonLanguageBean bean) {
        JoinPoint jp = Factory.makeJP(onDeleteCommentJoinPoint, this, this, bean);
        proceed(new ActivityDeleteCommentAdvice(new Object[]{this, bean, jp}), 69648);
    }

    static final void onDeleteCommentBody(IMAddOrEditComnStatementActivity activity, CommonLanguageBean bean, JoinPoint jp) {
    }

    @Override
    public void freshList(List<CommonLanguageBean> list) {
        JoinPoint jp = Factory.makeJP(freshListJoinPoint, this, this, list);
        proceed(new ActivityListAdvice(new Object[]{this, list, jp}), 69648);
    }

    static final void freshListBody(IMAddOrEditComnStatementActivity activity, List list, JoinPoint jp) {
    }

    @Override
    public void onSaveSortFail() {
        JoinPoint jp = Factory.makeJP(onSaveSortFailJoinPoint, this, this);
        proceed(new ActivitySortFailAdvice(new Object[]{this, jp}), 69648);
    }

    static final void onSaveSortFailBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
    }

    @Override
    public void onSaveSortNoNeed() {
        JoinPoint jp = Factory.makeJP(onSaveSortNoNeedJoinPoint, this, this);
        proceed(new ActivitySortNoNeedAdvice(new Object[]{this, jp}), 69648);
    }

    static final void onSaveSortNoNeedBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
    }

    @Override
    public void onSaveSortSuccess() {
        JoinPoint jp = Factory.makeJP(onSaveSortSuccessJoinPoint, this, this);
        proceed(new ActivitySortSuccessAdvice(new Object[]{this, jp}), 69648);
    }

    static final void onSaveSortSuccessBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
    }

    @Override
    public void setLoadState(int state) {
    }

    @Override
    protected void onDestroy() {
        JoinPoint jp = Factory.makeJP(onDestroyJoinPoint, this, this);
        proceed(new ActivityDestroyAdvice(new Object[]{this, jp}), 69648);
    }

    static final void onDestroyBody(IMAddOrEditComnStatementActivity activity, JoinPoint jp) {
        if (activity.unbinder != null) {
            activity.unbinder.unbind();
        }
        activity.superOnDestroy();
    }

    // Let the static bodies call the superclass implementations.
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    // Runs a body's closure through TraceAspect's around advice.
    private static Object proceed(AroundClosure closure, int flags) {
        try {
            return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(flags));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked Throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
