/*
 * Shows a full-width dialog listing vacancy rows, each with a contract year, vacancy period and
 * increase rate, under a title. An optional renew text reports a project index to a listener when
 * tapped. The constructor stores the list, title, tip text and index, and onCreate builds the
 * views and adapter from them. setHeart must therefore be called before the dialog is created to
 * affect the header, and before rows bind to affect them. setRenewData, setList and setDialogTitle
 * use views and the adapter made in onCreate, so they only work after it has run.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HireQuoteDialog extends Dialog {
    private TextView titleView;
    private TextView renewView;
    private CommonAdapter vacancyAdapter;
    /**
     * When true, the header's second-info column is hidden, and rows with no vacancy period hide
     * that cell instead of showing the placeholder.
     */
    private boolean heart;
    private SignProjectListener chooseListener;
    private Context context;
    /**
     * Passed to the adapter in onCreate; setList mutates it in place, so it must be non-null and
     * modifiable.
     */
    private List<HireQuoteDetailModel.Vacancy> vacancies;
    private String title;
    private String tipText;
    /**
     * Index sent to the listener on a renew tap; setRenewData can replace it.
     */
    private int projectIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.housekeeper_dialog_hire_quote);
        adjustWindowWidth();
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.tv_quote_title);
        renewView = findViewById(R.id.tv_renew);
        TextView tvSecondTitle = findViewById(R.id.tv_house_second_info);
        if (heart) {
            tvSecondTitle.setVisibility(View.GONE);
        }
        ImageView closeView = findViewById(R.id.iv_close_vacancy_dialog);
        RecyclerView recyclerView = findViewById(R.id.rv_house_vacancy);
        // The renew view is shown only for a non-empty tipText; otherwise it stays gone until
        // setRenewData shows it.
        if (!HousekeeperUtils.isEmpty(tipText)) {
            renewView.setText(tipText);
        }
        renewView.setVisibility(HousekeeperUtils.isEmpty(tipText) ? View.GONE : View.VISIBLE);
        renewView.setOnClickListener(this::onSignProjectClick);
        titleView.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vacancyAdapter = new CommonAdapter(context, R.layout.housekeeper_item_hire_vacancy, vacancies) {
            @Override
            protected void convert(ViewHolder viewHolder, Object item, int position) {
                bindVacancy(viewHolder, (HireQuoteDetailModel.Vacancy) item, position);
            }

            // The second-info cell has three cases. A non-empty period is shown. An empty period
            // is hidden when heart is set, and is otherwise shown as the placeholder 暂无.
            protected void bindVacancy(ViewHolder holder, HireQuoteDetailModel.Vacancy vacancy, int position) {
                holder.setText(R.id.tv_hire_id, vacancy.getContractYear());
                if (!HousekeeperUtils.isEmpty(vacancy.getVacancyPeriod())) {
                    holder.setText(R.id.tv_house_second_info, vacancy.getVacancyPeriod());
                    holder.setVisible(R.id.tv_house_second_info, View.VISIBLE);
                } else if (heart) {
                    holder.setVisible(R.id.tv_house_second_info, View.GONE);
                } else {
                    holder.setVisible(R.id.tv_house_second_info, View.VISIBLE);
                    holder.setText(R.id.tv_house_second_info, "暂无");
                }

                // An empty rate leaves the cell's text untouched.
                if (!HousekeeperUtils.isEmpty(vacancy.getIncreaseRate())) {
                    holder.setText(R.id.tv_increase_rate, vacancy.getIncreaseRate());
                }
            }

        };
        recyclerView.setAdapter(vacancyAdapter);
        closeView.setOnClickListener(this::onCloseClick);
    }
    /**
     * Passes the current projectIndex to the listener if one is set; with no listener, the tap is
     * only tracked.
     */
    private void onSignProjectClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if(chooseListener != null){
            chooseListener.selectSignProject(projectIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Dismisses only while the dialog is showing.
        if (isShowing()) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stretches the dialog window to the default display's full width in pixels and leaves the
     * height as the window's own. It runs right after setContentView in onCreate.
     */
    protected void adjustWindowWidth() {
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Window dialogWindow = getWindow();
        if(dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = defaultDisplay.getWidth();
            dialogWindow.setAttributes(lp);
        }
    }

    public HireQuoteDialog(Context context, List<HireQuoteDetailModel.Vacancy> list, String title, String tipText, int projectIndex) {
        super(context, R.style.transparentFrameWindowStyle);
        this.context = context;
        vacancies = list;
        this.title = title;
        this.tipText = tipText;
        this.projectIndex = projectIndex;
    }

    public void setChooseSignProjectListener(SignProjectListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public interface SignProjectListener {
        void selectSignProject(int index);
    }

    /**
     * renewView exists only after onCreate. This shows the renew text even when the constructor's
     * tipText was empty, and the next renew tap reports the new index.
     */
    public void setRenewData(String text, int index) {
        projectIndex = index;
        renewView.setText(text);
        renewView.setVisibility(View.VISIBLE);
    }

    public void setList(List<HireQuoteDetailModel.Vacancy> list) {
        // The input is copied first because the caller may pass the vacancies list itself.
        // Clearing vacancies would then empty the input too, addAll would add nothing, and the
        // list would show blank.
        List<HireQuoteDetailModel.Vacancy> temp = new ArrayList<>(list);
        vacancies.clear();
        vacancies.addAll(temp);
        // Requires onCreate to have run, since vacancyAdapter is created there.
        vacancyAdapter.notifyDataSetChanged();
    }

    public void setDialogTitle(String title) {
        titleView.setText(title);
    }

    public void setHeart(boolean heart) { this.heart = heart; }
}
