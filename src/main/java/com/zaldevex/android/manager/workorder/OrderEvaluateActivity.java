/*
 * Shows a one-to-five star evaluation of a work order's handler, either for entry or, when status
 * is "已评价", as a read-only view of the saved evaluation. Tapping a star calls showScore, which
 * records the score and relabels three tag checkboxes for that level. submit joins the checked
 * tags and the free text into one content string. getData fetches a saved evaluation, splits that
 * string back apart and passes the tags to showScore, which then shows only the matching boxes.
 */
package com.zaldevex.android.manager.workorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.EvaluateBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.HashMap;

public class OrderEvaluateActivity extends BaseActivity implements View.OnClickListener {

	private CommonTitle commonTitle;

	/**
	 * Index i is star i+1; showScore fills every star whose index is below the score.
	 */
	private ImageView stars[] = new ImageView[5];

	private CheckBox checkBoxes[] = new CheckBox[3];

	/**
	 * score is held as a decimal string: showScore writes it and submit parses it back.
	 */
	private String workOrderId, handleMan, status, score, content;

	private TextView keeperNameText, titleText, saveButton;

	private EditText contentEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_technicalorder_evaluate);
		workOrderId = getIntent().getStringExtra("workOrderId");
		status = getIntent().getStringExtra("status");
		handleMan = getIntent().getStringExtra("handleMan");
		initTitleBar();
		initViews();
		// A score of 0 leaves every star empty and, since it is not above 0, the checkboxes stay
		// hidden as initViews left them; it also sets score to "0", so submit refuses until a star
		// is tapped.
		showScore(0, null);
	}

	private void initTitleBar() {
		commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
		commonTitle.showRightButton(false);
		commonTitle.setMiddleText("评价");
		commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initViews() {
		stars[0] = (ImageView) findViewById(R.id.star1);
		stars[1] = (ImageView) findViewById(R.id.star2);
		stars[2] = (ImageView) findViewById(R.id.star3);
		stars[3] = (ImageView) findViewById(R.id.star4);
		stars[4] = (ImageView) findViewById(R.id.star5);

		checkBoxes[0] = (CheckBox) findViewById(R.id.checkbox1);
		checkBoxes[1] = (CheckBox) findViewById(R.id.checkbox2);
		checkBoxes[2] = (CheckBox) findViewById(R.id.checkbox3);

		for (int i = 0; i < checkBoxes.length; i++) {
			checkBoxes[i].setVisibility(View.GONE);
		}

		keeperNameText = (TextView) findViewById(R.id.keepername);
		keeperNameText.setText(handleMan);

		contentEdit = (EditText) findViewById(R.id.edit_content);

		titleText = (TextView) findViewById(R.id.title_line);
		saveButton = (TextView) findViewById(R.id.btn_addnew_save);
		saveButton.setOnClickListener(this);

		// In read-only mode the star listeners are never attached, the checkboxes cannot be
		// clicked, the save button is hidden and the saved evaluation is loaded.
		if ("已评价".equals(status)) {
			for (int i = 0; i < checkBoxes.length; i++) {
				checkBoxes[i].setClickable(false);
			}
			titleText.setText("服务评价详情");
			getData();
			saveButton.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < stars.length; i++) {
				stars[i].setOnClickListener(this);
			}
			titleText.setText("请给办结人打分");
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.star1:
				showScore(1, null);
				break;
			case R.id.star2:
				showScore(2, null);
				break;
			case R.id.star3:
				showScore(3, null);
				break;
			case R.id.star4:
				showScore(4, null);
				break;
			case R.id.star5:
				showScore(5, null);
				break;
			case R.id.btn_addnew_save:
				submit();
				break;
			default:
				break;
		}
	}

	private void showScore(int score, String[] c) {
		this.score = score + "";

		// Each new score shows the boxes unchecked, so moving from 4 stars to 2 drops earlier
		// ticks.
		if (score > 0) {
			for (int i = 0; i < checkBoxes.length; i++) {
				checkBoxes[i].setChecked(false);
				checkBoxes[i].setVisibility(View.VISIBLE);
			}
		}
		for (int i = 0; i < stars.length; i++) {
			// Example: a score of 3 fills stars 0 to 2 and empties stars 3 and 4.
			if (i < score) {
				stars[i].setImageResource(R.drawable.star_y);
			} else {
				stars[i].setImageResource(R.drawable.star_n);
			}
		}
		switch (score) {
			case 0:
				break;
			case 1: {
				checkBoxes[0].setText("服务很差");
				checkBoxes[1].setText("处理很差");
				checkBoxes[2].setText("效率很低");
				break;
			}
			case 2: {
				checkBoxes[0].setText("服务差");
				checkBoxes[1].setText("处理不专业");
				checkBoxes[2].setText("效率低");
				break;
			}
			case 3: {
				checkBoxes[0].setText("服务一般");
				checkBoxes[1].setText("处理一般");
				checkBoxes[2].setText("效率一般");
				break;
			}
			case 4: {
				checkBoxes[0].setText("服务热情");
				checkBoxes[1].setText("处理专业");
				checkBoxes[2].setText("效率高");
				break;
			}
			case 5: {
				checkBoxes[0].setText("服务很热情");
				checkBoxes[1].setText("处理很专业");
				checkBoxes[2].setText("效率很高");
				break;
			}
			default:
				break;
		}
		// The switch must relabel the boxes before this point, because saved tags are matched
		// against those labels; only boxes whose label equals a saved tag end up visible and
		// checked.
		if (c != null) {
			for (int i = 0; i < checkBoxes.length; i++) {
				checkBoxes[i].setVisibility(View.GONE);
			}

			for (int i = 0; i < c.length; i++) {
				for (int j = 0; j < checkBoxes.length; j++) {
					if (c[i].equals(checkBoxes[j].getText())) {

						checkBoxes[j].setVisibility(View.VISIBLE);
						checkBoxes[j].setChecked(true);
					}
				}
			}
		}
	}

	public void submit() {
		HashMap<String, String> params = new HashMap<>();
		params.put("interfaceId", "11");
		params.put("restParamCount", "1");
		params.put("restParam_0", workOrderId);
		// A score below 1 shows a toast and sends nothing.
		if (Integer.parseInt(score) < 1) {
			ToastUtils2.showToast("请打分");
		} else {
			params.put("score", score);
			// checkBoxes
			StringBuffer contentlist = new StringBuffer("");
			for (int i = 0; i < checkBoxes.length; i++) {
				if (checkBoxes[i].isChecked()) {
					contentlist.append("|#" + checkBoxes[i].getText());
				}

			}
			content = contentlist + "^$" + contentEdit.getText();
			params.put("content", content);

			new NetRequest<BaseJson>(this, "interfaceTransfer/transfer", params, BaseJson.class) {
				@Override
				public void onSuccess(BaseJson result) {
					ToastUtils2.showToast("评价成功");
					// Sets the static needsRefresh flag on TechnicalOrderFragment before closing.
					TechnicalOrderFragment.needsRefresh = true;
					finish();
				}

				@Override
				public void onError(BaseJson result, VolleyError error) {
					if (result != null && !TextUtils.isEmpty(result.error_message)) {
						ToastUtils2.showToast(result.error_message);
					}
				}
			}.crmrequest();
		}
	}

	/*
	 * 获取评价详情
	 */
	public void getData() {
		HashMap<String, String> params = new HashMap<>();
		params.put("interfaceId", "12");
		params.put("restParamCount", "1");
		params.put("restParam_0", workOrderId);

		new NetRequest<EvaluateBean>(this, "interfaceTransfer/transfer", params, EvaluateBean.class) {
			@Override
			public void onSuccess(EvaluateBean bean) {
				// Splits at the last "^$": the tags come before it and the free text after. The
				// "^$" is skipped by adding 2. Content with no "^$" is plain text with no tags.
				String evaluate = bean.data.content.substring(0, Math.max(0, bean.data.content.lastIndexOf("^$")));
				String evaluate2 = !bean.data.content.contains("^$") ? bean.data.content :
						bean.data.content.substring(bean.data.content.lastIndexOf("^$") + 2, bean.data.content.length());
				// Splitting "|#A|#C" gives "", "A" and "C"; the leading empty string matches no
				// label, so only A and C are shown.
				String[] c = evaluate.trim().split("\\|\\#");
				showScore(bean.data.score, c);
				contentEdit.setText(evaluate2);
				// Makes the saved comment uneditable in this read-only view.
				contentEdit.setFocusable(false);
				score = bean.data.score + "";
				content = evaluate2;
			}

			@Override
			public void onError(BaseJson result, VolleyError error) {
				if (result != null && !TextUtils.isEmpty(result.error_message)) {
					ToastUtils2.showToast(result.error_message);
				}
			}
		}.crmrequest();
	}
}
