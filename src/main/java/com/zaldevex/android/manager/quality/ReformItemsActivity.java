/*
 * Shows the rectification areas of one quality-check order, lets the user open any area that has
 * rectification items, and submits a remark for the order. onCreate reads the tag, order id and
 * type from the launching intent, builds the title and views, then sends two requests: one fills
 * the area list, checkbox and remark, the other fills the score. Areas flagged with rectification
 * items are recorded in the static checkedAreas map. The save button submits only when isall finds
 * no entry still marked 2, and a successful submit raises a refresh flag on
 * AcceptanceSiteActivity2 and closes the screen.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ReformBean;
import com.zaldevex.android.manager.bean.ReformBean.Data.Area;
import com.zaldevex.android.manager.bean.ReformScore;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles the save button through its own onClick. tag and checkedAreas are public static, so they
 * belong to the class rather than to one instance, and each onCreate replaces them.
 */
public class ReformItemsActivity extends BaseActivity implements View.OnClickListener {

	public static String tag; // 页面模式：0 隐藏备注和保存按钮，1 隐藏底部布局

	private CommonTitle titleBar; // 标题栏
	private ListView listView; // 区域列表
	private TextView scoreView; // 分数显示
	private CheckBox customCheckBox; // 底部检查框
	private EditText remarkEdit; // 底部备注说明
	private Button saveButton; // 底部按钮
	private List<Area> areas; // 数据
	private CommonAdapter2<Area> areaAdapter; // 适配器
	private String jcOrderId ; // 从上个页面传递的值
	private String jcType; //从上个页面传递的值，empty 为空置现场
	/**
	 * Each request method assigns a new map here instead of clearing the old one, so a later
	 * request never changes the map built for an earlier one.
	 */
	private HashMap<String, String> params;
	public static HashMap<String , Integer> checkedAreas ; // 有整改项的区域，值为 2 表示未处理
	private LinearLayout bottomLayout;

	private String reviseAreaPath = "reviseArea";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reform_items);
		tag = getIntent().getStringExtra("tag");
		jcOrderId = getIntent().getStringExtra("jcOrderId");
		jcType = getIntent().getStringExtra("jcType");
		// Created before either request starts, because both the area callback and the adapter
		// write into it.
		checkedAreas = new HashMap<String, Integer>();
		checkedAreas.clear();
		initTittle();
		initView();
		requestReformItem();
		// The score request is sent without waiting for the area request, and neither callback
		// reads the other's data.
		requestReformItem1();
	}

	/**
	 * 请求数据
	 */
	private void requestReformItem() {
		jcOrderId = getIntent().getStringExtra("jcOrderId");
		params = new HashMap<String, String>();
		params.put("jcOrderId", jcOrderId);
		params.put("appKey", "YOUR_APP_KEY");
		params.put("appVersionStr", "v1");
		params.put("userCode", UserPreferences.getUser_account());
		new NetRequest<ReformBean>(ReformItemsActivity.this, "qualityCheck/reviseArea", params, ReformBean.class, true) {
			@Override
			public void onSuccess(ReformBean obj) {
				// An empty area list leaves the adapter unset and skips the checkbox and remark
				// updates, so those keep their current state.
				if (null != obj && !obj.data.areas.isEmpty()) {
					areas.addAll(obj.data.areas);
					for (Area area : obj.data.areas) {
						// Example with tag "1" and areas A (Y), B (N), C (Y): checkedAreas becomes
						// {A=2, C=2}, so isall returns false while either still holds 2. With tag
						// "0" nothing is added. containsKey keeps an existing entry from being
						// reset to 2.
						if ("Y".equals(area.hasRevise) && !"0".equals(tag) && !checkedAreas.containsKey(area.areaId)) {
							checkedAreas.put(area.areaId, 2);
						}
					}
					// The adapter is attached only once data exists. It already wraps the areas
					// list, so the addAll above is visible to it.
					listView.setAdapter(areaAdapter);
					areaAdapter.notifyDataSetChanged();
					if ("Y".equals(obj.data.hasCustom)) {
						customCheckBox.setChecked(true);
					} else {
						customCheckBox.setChecked(false);
					}
					remarkEdit.setText(obj.data.reviseRemark);
				}
			}

			@Override
			public void onError(BaseJson obj, VolleyError error) {
				if (obj != null && !CommonUtils.isEmpty(obj.error_message)) {
					ToastUtils2.showToast(obj.error_message);
				}
			}
		}.crmrequest();

	}

	/**
	 * 请求分数
	 */
	private void requestReformItem1() {
		params = new HashMap<String, String>();
		params.put("jcOrderId", jcOrderId);
		params.put("appKey", "YOUR_APP_KEY");
		params.put("appVersionStr", "v1");
		params.put("userCode", UserPreferences.getUser_account());
		new NetRequest<ReformScore>(ReformItemsActivity.this, "qualityCheck/reviseScore", params, ReformScore.class, true) {
			@Override
			public void onSuccess(ReformScore obj) {
				if (obj == null) {
					return;
				}
				// Builds the label from a prefix, the score and a unit, so a score of 85 reads
				// 分数合计：85分.
				scoreView.setText("分数合计：" + obj.data.score + "分");
			}

			@Override
			public void onError(BaseJson obj, VolleyError error) {
				if (obj != null && !CommonUtils.isEmpty(obj.error_message)) {
					ToastUtils2.showToast(obj.error_message);
				}
			}
		}.crmrequest();
	}

	/**
	 * 加载view
	 */
	private void initView() {
		listView = (ListView) findViewById(R.id.list);
		scoreView = (TextView) findViewById(R.id.score);
		customCheckBox = (CheckBox) findViewById(R.id.custom_cb);
		remarkEdit = (EditText) findViewById(R.id.remark_ed);
		saveButton = (Button) findViewById(R.id.save);
		bottomLayout= (LinearLayout) findViewById(R.id.bottom_layout);
		saveButton.setOnClickListener(this);
		// Any tag other than "0" or "1", including null, leaves the remark, the save button and
		// the bottom layout all visible.
		if ("0".equals(tag)){
			remarkEdit.setVisibility(View.GONE);
			saveButton.setVisibility(View.GONE);
		}else if ("1".equals(tag)){
			bottomLayout.setVisibility(View.GONE);
		}
		areas = new ArrayList<Area>();
		// The adapter keeps the same areas list that requestReformItem appends to, so the list
		// must exist before any request returns.
		areaAdapter = new CommonAdapter2<Area>(this, areas, R.layout.reform_items_adapter) {
			@Override
			public void convert(ViewHolder2 helper, Area item) {
				helper.setText(R.id.item, item.areaName);
				if ("Y".equals(item.hasRevise)) {
					helper.setText(R.id.is_reform, "有整改项");
					if (!"0".equals(tag) && !checkedAreas.containsKey(item.areaId)) {
						// Value 2 marks an area whose rectification items are still open, and
						// isall() refuses to save while any 2 remains. Entries are added when the
						// data arrives, kept when a row is rebound, and never added when tag is "0".
						checkedAreas.put(item.areaId, 2);
					}
				} else {
					helper.setText(R.id.is_reform, "无整改项");
				}
			}

		};
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows without rectification items ignore clicks. Other rows open the problem list
				// with the order id, area id, area name and jcType.
				if ("Y".equals(areas.get(position).hasRevise)){
					ActivityNavigator.startProblemsActivity(ReformItemsActivity.this, jcOrderId, areas.get(position).areaId, areas.get(position).areaName,jcType);
				} // 跳转到问题列表
			}
		});
	}

	/**
	 * 递交
	 */
	private void saveReform() {
		params = new HashMap<String, String>();
		params.put("jcOrderId", jcOrderId);
		params.put("appKey", "YOUR_APP_KEY");
		params.put("appVersionStr", "v1");
		params.put("userCode", UserPreferences.getUser_account());
		// Only the remark text goes with the order; an empty field is sent as an empty string.
		params.put("reviseRemark", remarkEdit.getText().toString());
		new NetRequest<BaseJson>(ReformItemsActivity.this, "qualityCheck/reviseExplain", params, BaseJson.class, true) {
			@Override
			public void onSuccess(BaseJson obj) {
				if (obj == null) {
					return;
				}
				ToastUtils2.showToast("提交成功");
				// Raises the static needRefresh flag on AcceptanceSiteActivity2 before this screen
				// closes.
				AcceptanceSiteActivity2.needRefresh = true;
				finish();
			}

			@Override
			public void onError(BaseJson obj, VolleyError error) {
				if (obj != null && !CommonUtils.isEmpty(obj.error_message)) {
					ToastUtils2.showToast(obj.error_message);
				}
			}
		}.crmrequest();
	}

	/**
	 * 加载标题栏
	 */
	private void initTittle() {
		titleBar = (CommonTitle) findViewById(R.id.title_bar);
		titleBar.showRightButton(false);
		// jcType "empty" selects the vacant-site title; any other value, including null, shows the
		// acceptance-site title.
		if ("empty".equals(jcType)){
			titleBar.setMiddleText("空置现场");
		}else {
			titleBar.setMiddleText("验收现场");
		}
		titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.save://只有所有区域都没有未处理的整改项时才提交
			// With tag "0" the save button is hidden and the map stays empty, so this check
			// matters only in the other modes.
			if (isall()){
				saveReform();
			}else{
				ToastUtils2.showToast("请上传整改凭证，并保存");
			}
			break;
		}
	}
	/**
	 * Returns true when no entry holds 2, including when the map is empty. An empty map happens
	 * when tag is "0" or when no area has hasRevise "Y".
	 */
	public boolean isall(){
		Iterator it = checkedAreas.entrySet().iterator();
		while (it.hasNext()){
			Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>)it.next();
			String key = entry.getKey();
			int value = entry.getValue();
			LogUtils.i("---", value + "--" + checkedAreas.size());
			// The first 2 found ends the scan with false; otherwise every entry is logged and
			// checked before returning true.
			if (value == 2){
				return false;
			}
		}
		return true;
	}
}
