/*
 * Shows a form for one compensation contact (name, phone and amount) and returns the entry to the
 * calling screen, either as a new entry or as an edit of one the caller passes in. onCreate binds
 * the views, attaches the amount watcher and then loads edit data, so an amount loaded for editing
 * also passes through the watcher. The "type" extra decides the mode: 0 adds, and any other value
 * edits, in which case "position" and "compensatesBean" are read as well. On submit the three
 * fields are checked and copied into one bean, which is sent back with result code 103 along with
 * the position and type received.
 */
package com.gallera.workorder.compensation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.bean.ReportDetailBean;

public class AddCompensatesActivity extends FragmentActivity {

    @BindView(R2.id.close_add_compensates)
    ImageView closeAddCompensates;
    @BindView(R2.id.compensates_name)
    EditText compensatesName;
    @BindView(R2.id.compensates_phone)
    EditText compensatesPhone;
    @BindView(R2.id.compensates_money)
    EditText compensatesMoney;
    @BindView(R2.id.compensates_add)
    Button compensatesAdd;

    /**
     * ContactPeopleList is an inner class, so a throwaway ReportDetailBean supplies the enclosing
     * instance. This one object is filled in and returned on submit, and all three fields it
     * carries back are overwritten there.
     */
    private ReportDetailBean.ContactPeopleList contactPeopleBean = new ReportDetailBean().new ContactPeopleList();

    /**
     * Zero means a new entry and any other value from the "type" extra means editing. This value
     * and editPosition are both echoed in the result so the caller knows which row to replace.
     * editPosition stays 0 when adding.
     */
    private int editType;
    private int editPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_compensates);
        ButterKnife.bind(this);
        initMoneyWatcher();
        loadEditData();
    }

    //限制金额输入格式:最多两位小数,以"."开头时补0,去掉多余的前导0
    private void initMoneyWatcher() {
        compensatesMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the amount to two decimals. For "12.345" the dot is at index 2 and 6 - 1 -
                // 2 = 3 digits follow it, so the text becomes "12.34" and the cursor moves to the
                // end. setText re-enters this watcher with the new text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        compensatesMoney.setText(s);
                        compensatesMoney.setSelection(s.length());
                    }
                }

                // A leading dot gets a zero in front: ".5" becomes "0.5", with the cursor placed
                // after the dot at index 2.
                if (s.toString().trim().indexOf(".") == 0) {
                    s = "0" + s;
                    compensatesMoney.setText(s);
                    compensatesMoney.setSelection(2);
                }

                // A leading zero that is not followed by a dot reduces the whole field to that
                // single zero. For example "05" becomes "0", while "0.5" is left unchanged.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        compensatesMoney.setText(s.subSequence(0, 1));
                        compensatesMoney.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void loadEditData() {
        editType = getIntent().getIntExtra("type", 0);
        if (editType != 0) {
            editPosition = getIntent().getIntExtra("position", 0);
            // In edit mode the caller supplies this bean, and its name, phone and amount are shown
            // in the three fields.
            ReportDetailBean.ContactPeopleList compensatesBean = (ReportDetailBean.ContactPeopleList) getIntent().
                    getSerializableExtra("compensatesBean");
            compensatesName.setText(compensatesBean.contactPeopleName);
            compensatesPhone.setText(compensatesBean.contactPhone);
            compensatesMoney.setText(compensatesBean.contactAmount);
        }
    }

    @OnClick({R2.id.close_add_compensates, R2.id.compensates_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids are compared against R.id in an if chain because the binding annotations use the R2
        // constants of this library module.
        if (id == R.id.close_add_compensates) {//关闭
            finish();
        } else if (id == R.id.compensates_add) {//添加
            // Checks run in screen order and stop at the first blank field after showing a toast,
            // so nothing is returned until all three fields are filled.
            if (TextUtils.isEmpty(compensatesName.getText().toString().trim())) {
                ToastUtils2.showToast("请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(compensatesPhone.getText().toString().trim())) {
                ToastUtils2.showToast("请填写联系方式");
                return;
            }
            if (TextUtils.isEmpty(compensatesMoney.getText().toString().trim())) {
                ToastUtils2.showToast("请填写赔付金额");
                return;
            }
            contactPeopleBean.contactPeopleName = compensatesName.getText().toString().trim();
            contactPeopleBean.contactPhone = compensatesPhone.getText().toString().trim();
            contactPeopleBean.contactAmount = compensatesMoney.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("compensates", contactPeopleBean);
            intent.putExtra("position", editPosition);
            intent.putExtra("type", editType);
            setResult(103, intent);
            finish();
        }
    }
}
