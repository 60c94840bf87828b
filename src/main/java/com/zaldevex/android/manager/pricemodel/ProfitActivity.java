/*
 * Shows projected rental income over three, four and five years, plus a five-group breakdown of
 * fitment items and costs. The room count, price and address come from intent extras. Groups 1 to
 * 3 are built locally, while groups 4 and 5 are taken from two serialized beans in the same
 * extras. onCreate must run initViews, then bindIntentData (which fills fitmentBeans), then
 * updateGroups (which reads them).
 */
package com.zaldevex.android.manager.pricemodel;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.fitmentBean;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfitActivity extends FragmentActivity {

	private LinearLayout fitmentContainer;
	//布局控件
	private TextView addressText;
	private TextView houseTypeText;
	private TextView zhuangxiuText;
	private TextView price3Text, price4Text, price5Text;

	//数据成员
	private ArrayList<FitmentGroup> fitmentGroups;

	/**
	 * Flat list alternating item name and count, reassigned for each locally built group.
	 */
	private List<String> items;//家居、家电等部分显示的数据
	private ArrayList<fitmentBean> fitmentBeans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fitment_activity);
		initViews();
		bindIntentData();
		updateGroups();
	}
	protected void initViews() {
		initTitleBar();
		fitmentContainer = (LinearLayout)findViewById(R.id.fitmnet_group);
		addressText = (TextView)findViewById(R.id.address);
		houseTypeText = (TextView)findViewById(R.id.house_type);
		zhuangxiuText = (TextView)findViewById(R.id.zhuangxiupeizhi);
		price3Text = (TextView)findViewById(R.id.price_three);
		price4Text = (TextView)findViewById(R.id.price_four);
		price5Text = (TextView)findViewById(R.id.price_five);
	}




	private void bindIntentData() {
		Intent intent = getIntent();
		// Missing extras default to 0, so the income fields then show 0.0.
		int toZijuNum = intent.getIntExtra("changedRoomNum", 0);
		float shijishoufang = intent.getFloatExtra("shijishoufangjia", 0);
		String address = intent.getStringExtra("address");

		zhuangxiuText.setText(FitmentConstants.decorationCost + getResources().getString(R.string.yuan));
		addressText.setText(getResources().getString(R.string.address) + ":  " + address);
		houseTypeText.setText(getResources().getString(R.string.house_type) + ":  " + toZijuNum + getResources().getString(R.string.habitable_room));
		price3Text.setText(calculateThreeYearProfit(shijishoufang));
		price4Text.setText(calculateFourYearProfit(shijishoufang));
		price5Text.setText(calculateFiveYearProfit(shijishoufang));
		Bundle bundle = intent.getExtras();
		// These two beans become groups 4 and 5 unchanged, apart from their position.
		fitmentBean fb_zhuangxiu = (fitmentBean) bundle.getSerializable("fb_zhuangxiu");
		fitmentBean fb_qita = (fitmentBean) bundle.getSerializable("fb_qita");
		buildFitmentBeans(toZijuNum, fb_zhuangxiu, fb_qita);
	}

	/**
	 * Produces exactly five beans in positions 1 to 5, which updateGroups indexes by i-1.
	 */
	private void buildFitmentBeans(int roomNum, fitmentBean fb_zhuangxiu, fitmentBean fb_qita) {
		fitmentBeans=new ArrayList<fitmentBean>();
		fitmentBean fitmentBean=null;
		for (int i = 1; i <= 5; i++) {
			if (i == 1) {
				fitmentBean = new fitmentBean();
				// Names and counts alternate here, and the list ends with an empty name/count
				// pair.
				items = Arrays.asList("衣柜", FitmentConstants.wardrobeCount + "", "书桌", FitmentConstants.deskCount + "", "沙发", FitmentConstants.sofaCount + ""
						, "1.1米床", FitmentConstants.bed11Count + "", "1.5米床", FitmentConstants.bed15Count + "", "1.8米床", FitmentConstants.bed18Count + ""
						, "1.1米床垫", FitmentConstants.mattress11Count + "", "1.5米床垫", FitmentConstants.mattress15Count + "", "1.8米床垫", FitmentConstants.mattress18Count + ""
						, "餐桌", FitmentConstants.diningTableCount + "", "四层三脚架", FitmentConstants.shelfCount + "", "", "");

				fitmentBean.setPic(R.drawable.furniture);
				fitmentBean.setTitle(getResources().getString(R.string.furniture_expend) + Math.round(FitmentConstants.furnitureCost * 100) / 100.0f + getResources().getString(R.string.yuan));
				fitmentBean.setList(items);
			} else if (i == 2) {
				fitmentBean = new fitmentBean();
				items = Arrays.asList("空调",FitmentConstants.airConditionerCount + "","冰箱",FitmentConstants.fridgeCount + "","洗衣机",FitmentConstants.washingMachineCount + ""
						,"热水器",FitmentConstants.waterHeaterCount + "","60L热水器",FitmentConstants.waterHeater60LCount + "","微波炉",FitmentConstants.microwaveCount + ""
						,"灶具",FitmentConstants.stoveCount + "","抽油烟机",FitmentConstants.rangeHoodCount + "");
				fitmentBean.setPic(R.drawable.appliances);
				fitmentBean.setTitle(getResources().getString(R.string.appliances_expend) + Math.round(FitmentConstants.applianceCost * 100) / 100.0f + "元");
				fitmentBean.setList(items);
			} else if (i == 3) {
				fitmentBean = new fitmentBean();
				// Per-room items use roomNum, shared items use 1, and bins use roomNum+2. For
				// example, 4 rooms give 4 of each per-room item and 6 bins.
				items = Arrays.asList("门牌", roomNum + "", "便利盒", roomNum + "", "台灯", roomNum + "", "挂画", roomNum + ""
						,"折页", roomNum + "","床罩", roomNum + "","留言板", 1 + ""
						,"路由器", 1+ "","租住公约", 1 + "", "垃圾桶",(roomNum+2)+ ""
						,"脚垫", FitmentConstants.doormatCount + "", "", "");


				fitmentBean.setPic(R.drawable.household);
				fitmentBean.setTitle(getResources().getString(R.string.household_expend) + Math.round(FitmentConstants.householdCost * 100) / 100.0f + "元");
				fitmentBean.setList(items);

			} else if (i == 4) {
				fitmentBean = fb_zhuangxiu;

			} else if (i == 5) {
				fitmentBean = fb_qita;
			}
			// setPosition is also applied to the beans taken from the intent.
			fitmentBean.setPosition(i);
			fitmentBeans.add(fitmentBean);
		}
	}

	/**
	 * Sums eleven months of price per year, with the price rising 3% each year. For example, a
	 * price of 1000 gives 11000 + 11330 + 11669.9, or about 33999.9, rounded to two decimals.
	 */
	private String calculateThreeYearProfit(float price) {
		float shoufangjia;
		shoufangjia = price * 11;
		shoufangjia += price*1.03f * 11;
		shoufangjia+= price*1.03f*1.03f * 11;
		return Math.round(shoufangjia * 100) / 100.0f + "";
	}
	/**
	 * Adds a fourth year at 1.03³ on top of the three-year sum. For a price of 1000, that adds
	 * about 12020, for a total of about 46019.9.
	 */
	private String calculateFourYearProfit(float price){
		float shoufangjia;
		shoufangjia = price * 11;
		shoufangjia += price*1.03f * 11;
		shoufangjia+= price*1.03f*1.03f * 11;
		shoufangjia+=price*1.03f*1.03f*1.03f*11;
		return Math.round(shoufangjia * 100) / 100.0f + "";

	}
	/**
	 * Adds a fifth year at 1.03⁴ on top of the four-year sum.
	 */
	private String calculateFiveYearProfit(float price){
		float shoufangjia;
		shoufangjia = price * 11;
		shoufangjia += price*1.03f * 11;
		shoufangjia+= price*1.03f*1.03f * 11;
		shoufangjia+=price*1.03f*1.03f*1.03f*11;
		shoufangjia+=price*1.03f*1.03f*1.03f*1.03f*11;
		return Math.round(shoufangjia * 100) / 100.0f + "";

	}

	private void initTitleBar() {
		CommonTitles commonTitles = (CommonTitles)findViewById(R.id.common_title_lib);
		commonTitles.setMiddleTitle(getResources().getString(R.string.profit_you));
		commonTitles.hideRight();
		commonTitles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

			@Override
			public void onRightTitleClick() {

			}

			@Override
			public void onMiddleTitleClick() {

			}

			@Override
			public void onBackButtonClick() {
				finish();
			}

			@Override
			public void onRightImgClick() {
			}

		});
	}

	//更新列表
	private void updateGroups() {
		// Reuses FitmentGroup views by index across calls and creates only the missing ones. Each
		// is rebound to the matching bean before being re-added.
		if (fitmentGroups == null) {
			fitmentGroups = new ArrayList<FitmentGroup>();
		}
		fitmentContainer.removeAllViews();
		FitmentGroup fitmentGroup=null;
		for (int i = 1; i <= 5; i++) {
			if (fitmentGroups.size() <= i - 1) {
				fitmentGroup = new FitmentGroup(this);
				fitmentGroup.setType(fitmentBeans.get(i-1));
				fitmentGroups.add(fitmentGroup);
			} else {
				fitmentGroup = fitmentGroups.get(i -1);
				fitmentGroup.setType(fitmentBeans.get(i-1));
			}
			fitmentContainer.addView(fitmentGroup);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
