/*
 * Edits four competitor price entries and returns them to the caller as an activity result.
 * Prefilled values come from intent extras. Each text change rebuilds a combined quote string to
 * decide whether the OK label is enabled. OK returns the four raw texts plus that combined string
 * under quotePrice, then finishes. The combined string joins each non-empty entry as its fixed
 * label, a dash and the text, separated by slashes.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;

/**
 * 竞品报价页面
 */
public class JingPinQuoteActivity extends GodActivity {

    @BindView(R.id.et_products_one)
    EditText mEtProductsOne;
    @BindView(R.id.et_products_two)
    EditText mEtProductsTwo;
    @BindView(R.id.et_products_three)
    EditText mEtProductsThree;
    @BindView(R.id.et_products_four)
    EditText mEtProductsFour;
    @BindView(R.id.tv_ok)
    TextView mTvOk;

    /**
     * Prefill values use the same four keys that onViewClicked writes into its result, so a caller
     * can pass a previous result straight back in.
     */
    private String eggshellPrice;
    private String xiangyuPrice;
    private String ishangzuPrice;
    private String otherPrice;


    @Override
    public int getLayoutId() {
        return R.layout.activity_jing_pin_quote;
    }

    @Override
    public void fetchIntents() {
        eggshellPrice = getIntent().getStringExtra("competingProductsPriceEggshell");
        xiangyuPrice = getIntent().getStringExtra("competingProductsPriceXiangyu");
        ishangzuPrice = getIntent().getStringExtra("competingProductsPriceIshangzu");
        otherPrice = getIntent().getStringExtra("competingProductsPriceOther");
    }

    @Override
    public void initViews() {
        // Watchers are attached before the prefill below, so each setText also runs
        // updateOkButton.
        setupListeners();
        // OK is enabled here only when at least one prefill is non-empty. With none, it keeps the
        // state the layout gives it until the first edit.
        if (!HousekeeperUtils.isEmpty(eggshellPrice) || !HousekeeperUtils.isEmpty(xiangyuPrice) ||
                !HousekeeperUtils.isEmpty(ishangzuPrice) || !HousekeeperUtils.isEmpty(otherPrice)) {
            mTvOk.setEnabled(true);
            if (!HousekeeperUtils.isEmpty(eggshellPrice)) {
                mEtProductsOne.setText(eggshellPrice);
                // Moves the cursor to the end of the prefilled text.
                mEtProductsOne.setSelection(eggshellPrice.length());
            }
            if (!HousekeeperUtils.isEmpty(xiangyuPrice)) {
                mEtProductsTwo.setText(xiangyuPrice);
                mEtProductsTwo.setSelection(xiangyuPrice.length());
            }
            if (!HousekeeperUtils.isEmpty(ishangzuPrice)) {
                mEtProductsThree.setText(ishangzuPrice);
                mEtProductsThree.setSelection(ishangzuPrice.length());
            }
            if (!HousekeeperUtils.isEmpty(otherPrice)) {
                mEtProductsFour.setText(otherPrice);
                mEtProductsFour.setSelection(otherPrice.length());
            }
        }
    }

    /**
     * 设置各种监听器
     */
    private void setupListeners() {
        setupKeyboardListener();
        setupTextWatchers();
    }

    /**
     * 设置键盘监听
     */
    private void setupKeyboardListener() {
        new SoftKeyBoardObserver(this).setOnSoftKeyBoardChangeListener(
                new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        mTvOk.setVisibility(View.GONE);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        // The OK label disappears while the keyboard is shown and returns 200 ms
                        // after it hides.
                        new Handler().postDelayed(() -> showOkButton(), 200L);
                    }

                    private void showOkButton() {
                        mTvOk.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 设置文本监听器
     */
    private void setupTextWatchers() {
        // All four fields share one behavior: any change re-evaluates the OK label from all four
        // fields together.
        mEtProductsOne.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateOkButton();
            }
        });
        
        mEtProductsTwo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateOkButton();
            }
        });
        
        mEtProductsThree.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateOkButton();
            }
        });
        
        mEtProductsFour.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateOkButton();
            }
        });
    }

    /**
     * 更新确定按钮状态
     */
    private void updateOkButton() {
        String content = buildQuotePrice();
        // OK is disabled only when every field is empty, since buildQuotePrice returns an empty
        // string exactly then; one filled field is enough to enable it.
        if (HousekeeperUtils.isEmpty(content)) {
            mTvOk.setEnabled(false);
        } else {
            mTvOk.setEnabled(true);
        }
    }


    @OnClick({R.id.tv_ok})
    public void onViewClicked() {
        Intent intent =new Intent();
        // The raw texts go back under the same keys fetchIntents reads, including empty ones.
        intent.putExtra("competingProductsPriceEggshell", mEtProductsOne.getText().toString());
        intent.putExtra("competingProductsPriceXiangyu", mEtProductsTwo.getText().toString());
        intent.putExtra("competingProductsPriceIshangzu", mEtProductsThree.getText().toString());
        intent.putExtra("competingProductsPriceOther", mEtProductsFour.getText().toString());

        // Builds the same string as buildQuotePrice. For example, with the first field 3000, the
        // middle two empty and the fourth 2800, the builder holds the first label with -3000/ and
        // then the fourth label with -2800/. The cut below then removes the last slash.
        StringBuilder stringBuilder = new StringBuilder();

        if (!HousekeeperUtils.isEmpty(mEtProductsOne.getText().toString())) {
            stringBuilder.append("蛋壳-" + mEtProductsOne.getText().toString() + "/");
        }
        if (!HousekeeperUtils.isEmpty(mEtProductsTwo.getText().toString())) {
            stringBuilder.append("相寓-" + mEtProductsTwo.getText().toString() + "/");
        }
        if (!HousekeeperUtils.isEmpty(mEtProductsThree.getText().toString())) {
            stringBuilder.append("爱上租-" + mEtProductsThree.getText().toString() + "/");
        }
        if (!HousekeeperUtils.isEmpty(mEtProductsFour.getText().toString())) {
            stringBuilder.append("其他-" + mEtProductsFour.getText().toString() + "/");
        }

        String str = stringBuilder.toString();
        // The trailing slash is cut only from a non-empty string; with all fields empty,
        // quotePrice is an empty string.
        if (!HousekeeperUtils.isEmpty(str)) {
            //去掉最后一个/
            str = str.substring(0, str.length() - 1);
        }
        intent.putExtra("quotePrice", str);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 构建报价信息
     */
    private String buildQuotePrice() {
        // Each non-empty field adds its label, a dash, its text and a slash, in field order one to
        // four; empty fields add nothing.
        StringBuilder stringBuilder = new StringBuilder();

        if (!HousekeeperUtils.isEmpty(mEtProductsOne.getText().toString())) {
            stringBuilder.append("蛋壳-" + mEtProductsOne.getText().toString() + "/");
        }
        if (!HousekeeperUtils.isEmpty(mEtProductsTwo.getText().toString())) {
            stringBuilder.append("相寓-" + mEtProductsTwo.getText().toString() + "/");
        }
        if (!HousekeeperUtils.isEmpty(mEtProductsThree.getText().toString())) {
            stringBuilder.append("爱上租-" + mEtProductsThree.getText().toString() + "/");
        }
        if (!HousekeeperUtils.isEmpty(mEtProductsFour.getText().toString())) {
            stringBuilder.append("其他-" + mEtProductsFour.getText().toString() + "/");
        }
        
        String result = stringBuilder.toString();
        // Removing one character drops the slash after the last entry, so three filled fields give
        // three entries separated by two slashes.
        if (!HousekeeperUtils.isEmpty(result)) {
            // 去掉最后一个/
            result = result.substring(0, result.length() - 1);
        }
        
        return result;
    }

}
