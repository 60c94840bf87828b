/*
 * Table row that shows four text values: a house number, a standard rent-out price, a preference
 * rent-out price and a difference. onFinishInflate looks up the four text views by id, and each
 * setter writes its string unchanged. Callers therefore format the values themselves and must wait
 * until inflation has finished.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

public class ThirdStepTableRow extends TableRow {
	
	private TextView houseView;
	private TextView standardRentOutPriceView;
	private TextView preferenceRentOutPriceView;
	private TextView differView;


	public ThirdStepTableRow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ThirdStepTableRow(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// The ids are looked up inside this row, so each row in a table binds its own four views.
		houseView = (TextView)findViewById(R.id.house);
		standardRentOutPriceView = (TextView)findViewById(R.id.standard_rent_out_price);
		preferenceRentOutPriceView = (TextView)findViewById(R.id.preference_rent_out_price);
		differView = (TextView)findViewById(R.id.differ);
	}
	
	public void setHouseNum(String houseNum){
		houseView.setText(houseNum);
	}
	
	// 设置标准报价
	public void setStandardRentOutPrice(String standardRentOutPrice){
		standardRentOutPriceView.setText(standardRentOutPrice);
	}
	
	// 设置优化报价
	public void setPreferenceRentOutPrice(String preferenceRentOutPrice){
		preferenceRentOutPriceView.setText(preferenceRentOutPrice);
	}
	
	// 设置差
	public void setDiffer(String differ) {
		differView.setText(differ);
	}
	
}
