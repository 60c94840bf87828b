/*
 * Lets the user allocate clues by choosing a clue source, a quantity and then keepers. On start it
 * asks ClueAllocatePresenter for the source list and for the minimum and maximum quantity. The
 * selected source code and quantity are kept in the presenter and read again at each later step.
 * Allocate opens SelectKeeperOrgActivity, and its 1216 result with "keeperIds" triggers
 * allocateClue. On success, allocateClueSuccess opens DistributionClueResultActivity, and a 1116
 * result from that screen finishes this one.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ClueCountModel;
import com.gallera.housekeeperrent.bean.ClueGetWayData;
import com.gallera.housekeeperrent.bean.DistributeClueExtremalNumBean;
import com.gallera.housekeeperrent.bean.DistributeClueResultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class DistributionCluesActivity extends GodActivity<ClueAllocatePresenter> implements View.OnClickListener, ClueAllocateContract.View2 {
    private View contentView;
    private TextView getWayLabel;
    private RecyclerView getWayList;
    private TextView quantityText;
    private TextView allocateButton;
    private ReformCommonTitles titleBar;//头部bar

    private Dialog quantityDialog;
    private EditText quantityInput;
    private TextView rangeHint;

    /**
     * Quantity bounds. They are 0 until refreshgetDistributeClueExtremalNum stores them, and they
     * drive the dialog hint, the text clamp and confirm validation.
     */
    private int maxCount;
    private int minCount;

    @Override
    public ClueAllocatePresenter getPresenter() {
        return new ClueAllocatePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_clues;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        findView();
    }

    public void findView() {
        contentView = findViewById(R.id.activity_client_follow_content);
        getWayLabel = (TextView) findViewById(R.id.activity_distribution_clues_get_way);
        getWayList = (RecyclerView) findViewById(R.id.activity_client_follow_get_ways);
        quantityText = (TextView) findViewById(R.id.activity_distribution_clues_select_count);
        allocateButton = (TextView) findViewById(R.id.activity_client_follow_btn_allocate);
        allocateButton.setOnClickListener(this);
        quantityText.setOnClickListener(this);

        titleBar = (ReformCommonTitles) findViewById(R.id.activity_evaluate_report_title);
        titleBar.setMiddleTitle("分配线索");
        titleBar.setOnLeftClickListener(view -> onBackClick(view));

    }

    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void initDatas() {
        // The two requests are started together and do not depend on each other. Sources are bound
        // in notifyClueGetWayView and bounds are stored in refreshgetDistributeClueExtremalNum.
        mPresenter.getClueGetWay();
        mPresenter.getDistributeClueExtremalNum();
    }


    private void bindGetWays(final List<ClueGetWayData> getWays) {
        // A null or empty list sets no adapter and sets no source code, so Allocate shows the
        // "choose a source" toast.
        if (getWays == null || getWays.size() < 1) {
            return;
        }
        // Preselects the first source and pushes its code to the presenter, so Allocate works
        // without a tap. A null first entry skips this.
        if (getWays.get(0) != null) {
            getWays.get(0).setCheck(true);
            mPresenter.setGetWayCode(getWays.get(0).getCode());
        }
        getWayList.setLayoutManager(new LinearLayoutManager(this));
        getWayList.setNestedScrollingEnabled(false);
        getWayList.setAdapter(new CommonAdapter<ClueGetWayData>(this, R.layout.item_get_way, getWays) {
            @Override
            protected void convert(ViewHolder holder, ClueGetWayData getWay, int position) {
                bindItem(holder, getWay, position);
            }

            protected void bindItem(ViewHolder holder, final ClueGetWayData item, int position) {
                holder.setText(R.id.tv_name, item.getRemark());
                holder.setText(R.id.item_get_way_desc, item.getDesc());
                if (item.isCheck()) {
                    holder.setImageResource(R.id.iv_select, R.drawable.select);
                } else {
                    holder.setImageResource(R.id.iv_select, R.drawable.un_select);
                }
                holder.itemView.setOnClickListener(view -> onItemClick(getWays, item, view));
            }

            // Single choice: clears every item's check, checks the tapped one, stores its code in
            // the presenter and redraws the whole list.
            private void onItemClick(List list, ClueGetWayData item, View view) {
                VdsAgent.lambdaOnClick(view);
                for (int i = 0; i < list.size(); i++) {
                    ((ClueGetWayData) list.get(i)).setCheck(false);

                }
                item.setCheck(true);
                mPresenter.setGetWayCode(item.getCode());
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 数据接口成功回调
     *
     * @param clueGetWayDatas
     */

    @Override
    public void notifyClueGetWayView(List<ClueGetWayData> clueGetWayDatas) {
        if (clueGetWayDatas != null) {
            bindGetWays(clueGetWayDatas);
        }
    }

    public void showSelectCountDiaLog(View view) {
        // The dialog is built once and then reused. Because setDialogData runs only here, the
        // range hint keeps the minCount and maxCount values from the first opening.
        if (quantityDialog == null) {
            quantityDialog = new Dialog(this, R.style.DialogTheme5);

            View bottomView = LayoutInflater.from(this).inflate(R.layout.dialog_distribution_clue_counts, null);
            setDialogData(bottomView);
            quantityDialog.setContentView(bottomView);
            Window window = quantityDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics dm;
            dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The dialog spans the full screen width. With BOTTOM gravity, y = 20 lifts it 20 px
            // above the bottom edge.
            lp.width = dm.widthPixels;
            lp.y = 20;
            window.setAttributes(lp);
        }

        quantityDialog.show();
    }

    /**
     * Closes the dialog if it is showing, then shows the presenter's quantity. A quantity of 0 or
     * less shows the placeholder prompt instead.
     */
    private void refreshQuantityText() {
        if (quantityDialog != null && quantityDialog.isShowing()) {
            quantityDialog.dismiss();
        }
        if (mPresenter.getQuantity() > 0) {
            quantityText.setText(String.valueOf(mPresenter.getQuantity()));
        } else {
            quantityText.setText("请选择线索数量");
        }
    }

    public void setDialogData(View bottomView) {
        TextView clearView = (TextView) bottomView.findViewById(R.id.dialog_distribution_clue_count_clear);
        TextView titleText = (TextView) bottomView.findViewById(R.id.tv_name);//标题
        TextView submitView = (TextView) bottomView.findViewById(R.id.dialog_distribution_clue_count_submit);
        RecyclerView countList = (RecyclerView) bottomView.findViewById(R.id.dialog_distribution_clue_count_list);
        quantityInput = (EditText) bottomView.findViewById(R.id.dialog_distribution_clue_count_edit);
        rangeHint = (TextView) bottomView.findViewById(R.id.tv_desc);
        // For example, with min 5 and max 50 the hint reads "线索量需大于5小于50". Confirm still accepts
        // exactly 5 and exactly 50.
        rangeHint.setText("线索量需大于" + minCount + "小于" + maxCount);

        quantityInput.setOnFocusChangeListener((view, b) -> onQuantityFocusChange(view, b));
        clearView.setOnClickListener(view -> onClearQuantity(view));
        submitView.setOnClickListener(view -> onQuantityConfirm(view));


        // The grid's rows are the presenter's preset count models themselves. Check flags set here
        // are the ones onQuantityConfirm reads later.
        final CommonAdapter<ClueCountModel> adapter = new CommonAdapter<ClueCountModel>(this, R.layout.item_distribution_clue_count, mPresenter.getClueCountModels()) {
            @Override
            protected void convert(ViewHolder holder, ClueCountModel item, int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder, final ClueCountModel item, int position) {
                // The first cell hides its spacer; every later cell shows it.
                if (position == 0) {
                    holder.setVisible(R.id.spacer, false);
                } else {
                    holder.setVisible(R.id.spacer, true);

                }
                holder.setText(R.id.item_distribution_clue_count_name, String.valueOf(item.getCount()));
                if (item.isCheck()) {
                    holder.setTextColor(R.id.item_distribution_clue_count_name, ContextCompat.getColor(mContext, R.color.blue_2e81e2));
                    holder.setBackgroundRes(R.id.item_distribution_clue_count_name, R.drawable.shape_stroke_blue);

                } else {

                    holder.setTextColor(R.id.item_distribution_clue_count_name, ContextCompat.getColor(mContext, R.color.black_33));
                    holder.setBackgroundRes(R.id.item_distribution_clue_count_name, R.drawable.item_grey_one_discover);

                }
                holder.setOnClickListener(R.id.item_c_hour_select, v -> onCountClick(item, bottomView, v));
            }

            // Picking a preset unchecks all presets, checks this one and empties the typed input.
            // Emptying the input fires afterTextChanged with empty text, which does not uncheck
            // anything, so the preset stays chosen. The hint and the keyboard are then hidden.
            private void onCountClick(ClueCountModel countModel, View bottomView, View v) {
                VdsAgent.lambdaOnClick(v);
                for (int i = 0; i < mPresenter.getClueCountModels().size(); i++) {
                    mPresenter.getClueCountModels().get(i).setCheck(false);

                }
                countModel.setCheck(true);
                notifyDataSetChanged();
                quantityInput.setText("");
                quantityInput.clearFocus();
                rangeHint.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(bottomView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed text unchecks every preset, so confirm uses the typed value instead.
                if (s.length() > 0) {
                    for (ClueCountModel model : mPresenter.getClueCountModels()) {
                        model.setCheck(false);
                    }

                }
                adapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(s.toString())) {
                    // Values above the maximum are clamped. With max 50, typing 60 becomes "50"
                    // and the cursor moves to the end. The setText call fires this watcher again
                    // with 50, which lands in the in-range branch.
                    if (Integer.parseInt(s.toString()) > maxCount) {
                        quantityInput.setText(String.valueOf(maxCount));
                        quantityInput.setSelection(quantityInput.getText().toString().length());
                        quantityInput.setTextColor(ContextCompat.getColor(DistributionCluesActivity.this, R.color.black_363B3E));

                    } else if (Integer.parseInt(s.toString()) < minCount) {
                        quantityInput.setSelection(quantityInput.getText().toString().length());
                        quantityInput.setTextColor(ContextCompat.getColor(DistributionCluesActivity.this, R.color.red_fa6565));

                    } else {
                        quantityInput.setTextColor(ContextCompat.getColor(DistributionCluesActivity.this, R.color.black_363B3E));

                    }


                }


            }
        });
        // Preset counts are laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        countList.setLayoutManager(layoutManager);
        countList.setNestedScrollingEnabled(false);

        countList.setAdapter(adapter);


    }

    /**
     * The range hint appears only when the input gains focus. Losing focus does not hide it; a
     * preset tap does.
     */
    private void onQuantityFocusChange(View view, boolean b) {
        if (b) {
            rangeHint.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Clear only closes the dialog and redisplays the current quantity. It does not reset the
     * presenter's quantity, the typed text or the preset checks.
     */
    private void onClearQuantity(View v) {
        refreshQuantityText();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onQuantityConfirm(View v) {
        // A typed value outside the bounds leaves the dialog open and the quantity unchanged. For
        // example, with min 5, typing "3" is ignored here.
        if (!TextUtils.isEmpty(quantityInput.getText()) && (Integer.parseInt(quantityInput.getText().toString()) < minCount || Integer.parseInt(quantityInput.getText().toString()) > maxCount)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

            return;
        }
        // A typed in-range value is used first.
        if (!TextUtils.isEmpty(quantityInput.getText())) {
            mPresenter.setQuantity(Integer.parseInt(quantityInput.getText().toString()));
            refreshQuantityText();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

            return;
        }
        // With no typed text, the first checked preset becomes the quantity. If none is checked,
        // the dialog just closes and the old quantity stays.
        for (ClueCountModel model : mPresenter.getClueCountModels()) {
            if (model.isCheck()) {
                mPresenter.setQuantity(model.getCount());
                refreshQuantityText();

                break;
            }
        }
        refreshQuantityText();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void allocateClueSuccess(DistributeClueResultBean distributeBean) {

        // The result is passed on as a Serializable extra, which DistributionClueResultActivity
        // reads under the same key.
        Intent intent = new Intent(this, DistributionClueResultActivity.class);
        intent.putExtra("distributeBean", distributeBean);
        startActivityForResult(intent, 1114);
    }

    @Override
    public void refreshgetDistributeClueExtremalNum(DistributeClueExtremalNumBean distributeClueExtremalNumBean) {
        // A null bean keeps the previous bounds, which are 0 and 0 if none arrived yet.
        if (distributeClueExtremalNumBean != null) {
            maxCount = distributeClueExtremalNumBean.getMaxCount();
            minCount = distributeClueExtremalNumBean.getMinCount();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_client_follow_btn_allocate) {
            // Allocation needs a source code and a quantity of at least 1 before the keeper picker
            // opens.
            if (TextUtils.isEmpty(mPresenter.getGetWayCode())) {
                ToastHelper.showToast("请选择客户来源");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mPresenter.getQuantity() < 1) {
                ToastHelper.showToast("分配线索数量至少是1");
                return;
            }
            Intent intent = new Intent(this, SelectKeeperOrgActivity.class);
            startActivityForResult(intent, 1215);
        } else if (id == R.id.activity_distribution_clues_select_count) {
            showSelectCountDiaLog(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, never requestCode. 1216 carries the chosen keepers.
        // 1116 comes from the result screen's confirm and closes this screen. Any other code, such
        // as 1115, leaves the screen as it was.
        if (1216 == resultCode) {

            if (data != null) {
                // The "keeperIds" string goes to the presenter as is. An empty or missing value
                // shows a toast instead.
                String result = data.getStringExtra("keeperIds");
                if (TextUtils.isEmpty(result)) {
                    ToastHelper.showToast("请选择分配的管家");
                    return;
                }
                mPresenter.allocateClue(result);
            }

        } else if (1116 == resultCode) {
            finish();

        }
    }
}
