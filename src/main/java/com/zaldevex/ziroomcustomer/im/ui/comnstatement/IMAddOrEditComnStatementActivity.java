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

import java.util.List;

/**
 * Adds a common phrase (request code 105) or edits one (104) for the phrase list. The phrase goes
 * to the server through ComnStatementPresenter; on success the screen closes with RESULT_OK and
 * the saved phrase under "CommonLanguageBean", which IMComnStatementListActivity puts in its list.
 * Leaving with unsaved changes asks first.
 */
public class IMAddOrEditComnStatementActivity extends BaseActivity implements CommentView {

    static final int REQUEST_EDIT = 104;
    static final int REQUEST_ADD = 105;

    CommonTitleBar mTitleBar;
    TextView mTvCount;
    EditText mEtContent;

    private Unbinder unbinder;
    private ComnStatementPresenter presenter;
    private ComnStateParamsInfo params;
    /** The phrase being edited; null when adding. */
    private CommonLanguageBean editBean;

    public static void openAdd(Activity activity, ComnStateParamsInfo params) {
        Intent intent = new Intent(activity, IMAddOrEditComnStatementActivity.class);
        intent.putExtra("ComnStateParamsInfo", params);
        activity.startActivityForResult(intent, REQUEST_ADD);
    }

    public static void openEdit(Activity activity, CommonLanguageBean bean, ComnStateParamsInfo params) {
        Intent intent = new Intent(activity, IMAddOrEditComnStatementActivity.class);
        intent.putExtra("CommonLanguageBean", bean);
        intent.putExtra("ComnStateParamsInfo", params);
        activity.startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_add_or_edit_comn_statement);
        unbinder = ButterKnife.bind(this);
        params = getIntent().getParcelableExtra("ComnStateParamsInfo");
        editBean = getIntent().getParcelableExtra("CommonLanguageBean");
        presenter = new ComnStatementPresenter(this);

        mTitleBar.setTitle(editBean == null ? "添加常用语" : "编辑常用语");
        mTitleBar.setRightText("保存");
        mTitleBar.setOnBackImageClickListener(view -> onLeave());
        mTitleBar.setOnRightTextViewListener(view -> submit());

        mEtContent.addTextChangedListener(new EmojiWatcher(this, mEtContent, mTvCount));
        if (editBean != null && editBean.getContent() != null) {
            mEtContent.setText(editBean.getContent());
            mEtContent.setSelection(mEtContent.getText().length());
        }
        // The keyboard comes up once the field is laid out.
        mEtContent.requestFocus();
        mEtContent.postDelayed(() -> KeyboardUtil.showKeyboard(mEtContent), 200);
    }

    private void submit() {
        if (editBean == null) {
            presenter.addComnStatement(mEtContent.getText(), params);
        } else {
            presenter.modifyComnStatement(editBean.getFid(), mEtContent.getText());
        }
    }

    /** The text differs from what the screen opened with (empty when adding). */
    private boolean isContentChanged() {
        String original = editBean == null || editBean.getContent() == null ? "" : editBean.getContent();
        return !TextUtils.equals(original, mEtContent.getText().toString());
    }

    private void onLeave() {
        if (!isContentChanged()) {
            finish();
            return;
        }
        CancelWarnDialog dialog = new CancelWarnDialog(this);
        dialog.setOnSureClick(new CancelWarnDialog.OnCancelSureListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSure() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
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
        finishWith(bean);
    }

    @Override
    public void onUpdateComment(CommonLanguageBean bean) {
        finishWith(bean);
    }

    @Override
    public void onDeleteComment(CommonLanguageBean bean) {
    }

    @Override
    public void freshList(List<CommonLanguageBean> list) {
    }

    @Override
    public void onSaveSortFail() {
    }

    @Override
    public void onSaveSortNoNeed() {
    }

    @Override
    public void onSaveSortSuccess() {
    }

    @Override
    public void setLoadState(int state) {
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
