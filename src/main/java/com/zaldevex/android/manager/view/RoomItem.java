/*
 * Row in a room list that opens one of two editing screens when tapped, chosen by the type given
 * to setType: 1 opens room details and 2 opens public-area selection. Both paths read current data
 * from the CalculatorActivity hosting the row, and they show a toast instead when a required value
 * is missing. The public-area path also uses this row's empty flag and roomNum to choose the count
 * it passes on.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.pricemodel.CalculatorActivity;
import com.zaldevex.android.manager.utils.IntentUtils;

/** 房间item
 *
 */
public class RoomItem extends RelativeLayout {
	
	private TextView titleView;
	private TextView emptyView;
	private View divider;
	private int roomIndex;
	private int type;
	/**
	 * Used to start the next screen for a result; it must be set through setType before any tap.
	 */
	private Fragment fragment;

	private int floor;
	/**
	 * Public and not assigned in this class; the public-area tap compares it with the changed room
	 * count.
	 */
	public int roomNum;
	private boolean isEmpty = true;	// 用于判断房间的空置状态，默认为空置，计算公共区域房间面积时使用

	public RoomItem(Context context) {
		super(context);
	}

	public RoomItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public RoomItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		initViews();
		
		setOnClickListener(new OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Any type other than 1 or 2 makes the tap do nothing.
				if (type == 1) {	//点击每个房间，进入填写房间详情页面
					// getContext must be a CalculatorActivity, so the row only works inside one.
					// Room details require a parlor area above 0.
					if (((CalculatorActivity)getContext()).calculatorBean.parlorArea > 0) {
						IntentUtils.startRoomMsgActivityForResult(fragment, roomIndex, floor, ((CalculatorActivity)getContext()).calculatorBean.roomweight, ((CalculatorActivity)getContext()).calculatorBean.getStardardRentPriceParams(), ((CalculatorActivity)getContext()).calculatorBean.roomMsg);	// 进入填写房间详细信息页面（添加岛台、厨房、卫生间等）
					}else {
						Toast toast = Toast.makeText(((CalculatorActivity)getContext()), "请输入客厅面积", Toast.LENGTH_LONG);
						VdsAgent.showToast(toast);
					}
					
				}else if (type == 2) {	//点击公共区域，进入选择公共区域页面
					
					if (((CalculatorActivity)getContext()).calculatorBean.getRoomNum() > 0) {
						// changedRoomNum 为第二步中用户最终选择的户型
						int changedRoomNum = ((CalculatorActivity)getContext()).calculatorBean.getChangedRoomNum();
						// 用于判断changedRoomNum是否和原始户型在步骤1中相同
						boolean isChanged = isRoomNumChanged(changedRoomNum);
						// 二次改单要用的字段，分为三种情况：房间为空置、改户型、其他(isEmpty为false时)，分别为相应的woshimen数量、和原始用户输入的数量相减的差、用户输入的当前woshimen数量 注意是后两个 加起来 是woshimen数量
						int WoShiMenNum = (isEmpty || isChanged) ? (changedRoomNum -  ((CalculatorActivity)getContext()).calculatorBean.getRoomNum()) : (((CalculatorActivity)getContext()).calculatorBean.publicArea.woshimen);
						IntentUtils.startPublicAreaActivityForResult(fragment, ((CalculatorActivity)getContext()).calculatorBean.publicArea, WoShiMenNum);
					}else {
						Toast toast = Toast.makeText(((CalculatorActivity)getContext()), "请选择户型", Toast.LENGTH_LONG);
						VdsAgent.showToast(toast);
					}
					
				}
				
				
			}

		

			private boolean isRoomNumChanged(int changedRoomNum) {
				// Compares with this row's roomNum field, not with calculatorBean.getRoomNum().
				return  roomNum != changedRoomNum;
			}
		});
	}
	
	private void initViews(){
		titleView = (TextView)findViewById(R.id.title);
		emptyView = (TextView)findViewById(R.id.empty);
		divider = findViewById(R.id.divider);
	}
	
	public void setLeftText(CharSequence text){
		titleView.setText(text);
	}
	
	public void setLeftText(int resId){
		titleView.setText(resId);
	}
	
	public void setEmpty(boolean empty){
		// The selected state is the inverse of empty, so a row that is not empty shows as
		// selected.
		emptyView.setSelected(!empty);
		emptyView.setText(empty?R.string.empty:R.string.no_empty);
		//记录房间空置状态
		isEmpty = empty;
	}
	
	public void hideDivider(boolean hide){
		divider.setVisibility(hide?View.GONE:View.VISIBLE);
	}
	
	public void setRoomIndex(int index, int floor) {
		// Both values are passed on to the room detail screen when the row is tapped.
		this.roomIndex = index;
		this.floor = floor;
	}
	
	/**
	 * 设置当前类型 type == 1 房间选择 ，type == 2 公共区域选择	
	 * @param i 1为房间、2为公共区域
	 * @param fragment 设置房间或者公共区域的fragment
	 */
	public void setType(int type, Fragment fragment) {
		this.type = type;
		this.fragment = fragment;
	}
	

}
