/*
 * Drives the second step of the price calculator. It collects house and living-room area, room and
 * occupied-room counts, per-room and public-area details, toilet count, decoration, lease length,
 * collection and payment intervals and repair-fund status, and stores each in the CalculatorBean
 * held by the host CalculatorActivity. Text fields and most radio groups write to the bean as they
 * change, but the rent-setting groups are read only when next step is pressed. Count pickers
 * return through onItemSelected and detail screens through onActivityResult, and both rebuild the
 * room rows and re-check the next-step button. Pressing next step requests an assessed hire price,
 * derives rent figures from it and moves the activity to step 2.
 */
package com.zaldevex.android.manager.pricemodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AssessHirePriceBean;
import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.PublicAreaBean;
import com.zaldevex.android.manager.bean.RoomMsgBean;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.ResultCallback;
import com.zaldevex.android.manager.view.RoomItem;

import java.util.ArrayList;

/**
 * 计算公式中第二个页面
 * @ClassName SecondSetpFragment
 */
public class SecondSetpFragment extends BasicFragment implements View.OnClickListener {

    /**
     * Both area fields write to the bean only while resumed is true, and parlorAreaEdit also feeds
     * roomweight.parlorArea.
     */
    private TwoDecimalPlacesEditText houseAreaEdit;
    private TwoDecimalPlacesEditText parlorAreaEdit;

    /**
     * roomNumText opens the picker for the total room count (code 21). changedRoomNumText opens
     * the picker for changedRoomNum (code 22), which offers only values from the room count up to
     * 10.
     */
    private TextView roomNumText;
    private TextView changedRoomNumText;

    private LinearLayout roomListLayout;
    /**
     * Row views are cached by room index minus one. Shrinking the count only detaches later rows,
     * and growing it again reuses them with their state. publicAreaItem is always added as the
     * last row.
     */
    private ArrayList<RoomItem> roomItems;
    private RoomItem publicAreaItem;
    
    /**
     * Enabled or disabled only by updateNextButtonState.
     */
    private View nextStepButton;

    private ScrollView scrollView;

    /**
     * Cleared again in onPause, so text set while the fragment is not resumed leaves the bean
     * alone.
     */
    private boolean resumed;//onResume() 之后才把输入的面积写入数据

    /**
     * 由用户点击导致厕所变化 2
     */
    private int toiletSelectionState;

    /**
     * The group listener writes toiletNum 1 to 3 into the bean. The three option views are also
     * click targets, so onClick can record that the user made the choice.
     */
    private RadioGroup toiletRadioGroup;
    private View toiletNum1View;
    private View toiletNum2View;
    private View toiletNum3View;

    /**
     * The two-year option is enabled only while good decoration is checked.
     */
    private RadioButton twoYearsButton;
    private RadioButton threeYearsButton;

    /**
     * These groups are not listened to. saveRentSettings reads their checked ids when next step is
     * pressed.
     */
    private RadioGroup rentYearRadioGroup;
    private RadioGroup payMethodRadioGroup;
    private RadioGroup rentMethodRadioGroup;

    private RadioGroup repairRadioGroup;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		return inflateView(R.layout.second_step_fragment);
	}

	/**
	 * At first only the public-area row is shown, because the count is 0. This relies on
	 * roomListLayout already having been looked up in loadData.
	 */
	@Override
	protected void initViews() {

        //更新 ItemUi
        updateRoomItems(0);

	}

	/**
	 * Looks up the views and wires their listeners. The rent-year, collection, payment and repair
	 * groups are only stored here, because saveRentSettings reads them later.
	 */
	@Override
	protected void loadData() {
		nextStepButton = contentView.findViewById(R.id.next_step);
		nextStepButton.setOnClickListener(this);

        roomListLayout = (LinearLayout) contentView.findViewById(R.id.room_msg);
        
        scrollView = (ScrollView) contentView.findViewById(R.id.scrollView);

        //房屋面积
        houseAreaEdit = (TwoDecimalPlacesEditText) contentView.findViewById(R.id.house_area_edittext);
        // A text watcher copies every non-empty value into the bean and the empty transition
        // clears it; both transitions re-check whether next step is allowed.
        houseAreaEdit.setOnEmptyStateChangeListener(new TwoDecimalPlacesEditText.OnEmptyStateChangeListener() {
            @Override
            public void onNotEmpty() {
                if (resumed)
                    ((CalculatorActivity) getActivity()).calculatorBean.houseArea = Float
                            .valueOf(houseAreaEdit.getText().toString());
                updateNextButtonState();
            }

            @Override
            public void onEmpty() {
                if (resumed)
                    ((CalculatorActivity) getActivity()).calculatorBean.houseArea = 0;
                updateNextButtonState();
            }
        });
        houseAreaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped here and left to the onEmpty callback, which writes the
                // zero.
                if (resumed && s.length() > 0) {
                    ((CalculatorActivity) getActivity()).calculatorBean.houseArea = Float
                            .valueOf(s.toString());
                    updateNextButtonState();
                }
            }
        });
        //客厅面积
        parlorAreaEdit = (TwoDecimalPlacesEditText) contentView.findViewById(R.id.Parlor_area_edittext);
        parlorAreaEdit.setOnEmptyStateChangeListener(new TwoDecimalPlacesEditText.OnEmptyStateChangeListener() {
            @Override
            public void onNotEmpty() {
                // The parlor area is kept in two places, the bean and its roomweight, and every
                // listener updates both together.
                if (resumed) {
                    ((CalculatorActivity) getActivity()).calculatorBean.parlorArea = Float
                            .valueOf(parlorAreaEdit.getText().toString());
                    ((CalculatorActivity) getActivity()).calculatorBean.roomweight.parlorArea = Float
                            .valueOf(parlorAreaEdit.getText().toString());
                }
                updateNextButtonState();
            }

            @Override
            public void onEmpty() {
                if (resumed) {
                    ((CalculatorActivity) getActivity()).calculatorBean.parlorArea = 0;
                    ((CalculatorActivity) getActivity()).calculatorBean.roomweight.parlorArea = 0;
                }
                updateNextButtonState();
            }
        });
        parlorAreaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (resumed && s.length() > 0) {
                    ((CalculatorActivity) getActivity()).calculatorBean.parlorArea = Float
                            .valueOf(s.toString());
                    ((CalculatorActivity) getActivity()).calculatorBean.roomweight.parlorArea = Float
                            .valueOf(s.toString());
                    updateNextButtonState();
                }
            }
        });

        roomNumText = (TextView) contentView.findViewById(R.id.room_num);
        roomNumText.setOnClickListener(this);
        changedRoomNumText = (TextView) contentView.findViewById(R.id.changed_room_num);
        changedRoomNumText.setOnClickListener(this);

        toiletRadioGroup = (RadioGroup) contentView.findViewById(R.id.toilet_radiogroup);
        toiletRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                VdsAgent.onCheckedChanged(this, radioGroup, checkId);
                // Any other id leaves toiletNum unchanged.
                if (checkId == R.id.toilet_num_1) {
                    ((CalculatorActivity) getActivity()).calculatorBean.toiletNum = 1;
                } else if (checkId == R.id.toilet_num_2) {
                    ((CalculatorActivity) getActivity()).calculatorBean.toiletNum = 2;
                } else if (checkId == R.id.toilet_num_3) {
                    ((CalculatorActivity) getActivity()).calculatorBean.toiletNum = 3;
                }
            }
        });
        // Clicks on the options only mark toiletSelectionState as user-chosen (2). The group
        // listener above writes the count.
        toiletNum1View = contentView.findViewById(R.id.toilet_num_1);
        toiletNum2View = contentView.findViewById(R.id.toilet_num_2);
        toiletNum3View = contentView.findViewById(R.id.toilet_num_3);
        toiletNum1View.setOnClickListener(this);
        toiletNum2View.setOnClickListener(this);
        toiletNum3View.setOnClickListener(this);



        ((RadioGroup) contentView.findViewById(R.id.rent_method_radiogroup))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                        VdsAgent.onCheckedChanged(this, radioGroup, checkId);
                        if (checkId == R.id.rent_method_num_whole) {
                            ((CalculatorActivity) getActivity()).calculatorBean.chuzufangshi = 0;//整租
                        } else if (checkId == R.id.rent_method_separate) {
                            ((CalculatorActivity) getActivity()).calculatorBean.chuzufangshi = 1;//单间出租
                        }
                    }
                });

        ((RadioGroup) contentView.findViewById(R.id.decorate_radiogroup))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                        VdsAgent.onCheckedChanged(this, radioGroup, checkId);
                        // Good decoration stores 2, common stores 1 and none stores 3. Only good
                        // decoration allows a two-year lease, so the other two disable that option
                        // and move an existing two-year choice to three years.
                        if (checkId == R.id.good_decorate) {
                            ((CalculatorActivity) getActivity()).calculatorBean.setZhuangxiuFangshi(2);
                            twoYearsButton.setEnabled(true);
                        } else if (checkId == R.id.common_decorate) {
                            ((CalculatorActivity) getActivity()).calculatorBean.setZhuangxiuFangshi(1);
                            twoYearsButton.setEnabled(false);
                            if (rentYearRadioGroup
                                    .getCheckedRadioButtonId() == R.id.twoyears) {
                                threeYearsButton.setChecked(true);
                            }
                        } else if (checkId == R.id.no_decorate) {
                            ((CalculatorActivity) getActivity()).calculatorBean.setZhuangxiuFangshi(3);
                            twoYearsButton.setEnabled(false);
                            if (rentYearRadioGroup
                                    .getCheckedRadioButtonId() == R.id.twoyears) {
                                threeYearsButton.setChecked(true);
                            }
                        }
                    }
                });
        ((RadioGroup) contentView.findViewById(R.id.rent_year_radiogroup))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                        VdsAgent.onCheckedChanged(this, radioGroup, checkId);
                        if (checkId == R.id.inThreeyears) {
                            ((CalculatorActivity) getActivity()).calculatorBean.nianxian = 1;//三年以内
                        } else if (checkId == R.id.threetoFiveyears) {
                            ((CalculatorActivity) getActivity()).calculatorBean.nianxian = 2;//3-5年
                        } else if (checkId == R.id.morethanFiveyears) {
                            ((CalculatorActivity) getActivity()).calculatorBean.nianxian = 3;//5年以上
                        }
                    }
                });
        // This is a different group from rent_year_radiogroup above. It holds the two- to
        // five-year options that getRentYears reads.
        rentYearRadioGroup = (RadioGroup) contentView.findViewById(R.id.decorate_rent_msg_rent_method);
        twoYearsButton = (RadioButton) contentView.findViewById(R.id.twoyears);
        threeYearsButton = (RadioButton) contentView.findViewById(R.id.threeyears);
        rentMethodRadioGroup = (RadioGroup) contentView.findViewById(R.id.decorate_rent_msg_get_rent_method);
        payMethodRadioGroup = (RadioGroup) contentView.findViewById(R.id.decorate_rent_msg_pay_rent_method);
        repairRadioGroup = (RadioGroup) contentView.findViewById(R.id.pay_repair_radiogroup);
        
        // Focuses the house area and forces the soft keyboard open, so entry starts there when the
        // step loads.
        houseAreaEdit.setFocusable(true);
        houseAreaEdit.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(houseAreaEdit, InputMethodManager.SHOW_FORCED);
        
    }

    /**
     * 更新屋内情况列表
     */
    private void updateRoomItems(int num) {

        // All rows are removed and rows 1 to num are added again, followed by the public-area row.
        // A num of 0 leaves only the public-area row.
        if (roomItems == null) {
            roomItems = new ArrayList<RoomItem>();
        }

        roomListLayout.removeAllViews();
        RoomItem roomItem;
        for (int i = 1; i <= num; i++) {
            // A new row is made only for an index never shown before, and that room's data in the
            // bean is reset to null at the same time. Reused rows keep their bean data.
            if (roomItems.size() <= (i - 1)) {
                roomItem = (RoomItem) View.inflate(getActivity(), R.layout.room_item_layout, null);
                roomItem.setRoomIndex(i, num);
                roomItems.add(roomItem);
                ((CalculatorActivity) getActivity()).calculatorBean.setRoomMsg(i, null);
            } else {
                roomItem = roomItems.get(i - 1);
                roomItem.setRoomIndex(i, num);
            }
            // A row is marked empty while the bean holds no details for that room.
            roomItem.setEmpty(((CalculatorActivity) getActivity()).calculatorBean
                    .getRoomMsg(i) == null);
            // Labels skip 04. Rooms 1 to 3 read 01 to 03, room 4 reads 05, room 9 reads 10 and
            // room 10 reads 11.
            int templateNum = i;
            if (templateNum >= 4) {
                templateNum++;
            }
            roomItem.setLeftText((templateNum < 10 ? ("0" + templateNum) : (templateNum))
                    + "房间");
            // Room rows use type 1 and the public-area row uses type 2, the same numbers
            // onActivityResult accepts as request codes.
            roomItem.setType(1, this);
            roomListLayout.addView(roomItem);
            // The height is set after addView so that it overrides the parent's default params.
            setRoomItemHeight(roomItem);
        }
        // The public-area row is recreated when there are no rooms or no row exists yet. Otherwise
        // the same view is added back after removeAllViews, which keeps its filled state.
        if (num == 0 || publicAreaItem == null) {
            publicAreaItem = (RoomItem) View.inflate(getActivity(), R.layout.room_item_layout, null);
        }
        publicAreaItem.setLeftText(R.string.public_zone);
        publicAreaItem.hideDivider(true);
        publicAreaItem.setType(2, this);
        roomListLayout.addView(publicAreaItem);
        setRoomItemHeight(publicAreaItem);
    }

    /**
     * 代码形式设置view的高度
     */
    private void setRoomItemHeight(View roomItem) {
        // After addView the row already holds LinearLayout params from its parent, so normally
        // only the height is replaced. The null branch builds full-width params with the
        // common_height dimension.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) roomItem
                .getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (getActivity().getResources().getDimension(
                            R.dimen.common_height)));
        } else {
            layoutParams.height = (int) (getActivity().getResources().getDimension(
                    R.dimen.common_height));
        }
        roomItem.setLayoutParams(layoutParams);
    }

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int resId = v.getId();
        // State 2 stops updateToiletOptions from re-checking one toilet for 1 to 3 rooms. It still
        // raises the choice to 2 toilets for 4 to 6 rooms and forces 3 for 7 or more.
        if (resId == R.id.toilet_num_1
                || resId == R.id.toilet_num_2
                || resId == R.id.toilet_num_3) {
            toiletSelectionState = 2;
        } else if (resId == R.id.room_num) {
            // onItemSelected handles the same codes 21 and 22.
            showSelectorDialog(buildSelectorList(1, 10), getResources().getString(R.string.select_room_num),
                    21);//房间数目
        } else if (resId == R.id.changed_room_num) {
            // Choices start at the current room count, so 4 rooms offers 4 to 10. With no room
            // count chosen yet, the list starts at 0.
            showSelectorDialog(buildSelectorList(((CalculatorActivity) getActivity()).calculatorBean.getRoomNum(), 10),
                    getResources().getString(R.string.select_changed_room_num), 22);//入住人
        } else if (resId == R.id.next_step) {
        	
        	// Rent settings are copied into the bean before the request, so the assessment and the
        	// computations after it see them.
        	saveRentSettings();
        	
			//评估收房价
        	HouseInfoService.requestAssessHirePrice((CalculatorActivity) getActivity(),
                    new ResultCallback<AssessHirePriceBean>() {
                        @Override
                        public void onSuccess(AssessHirePriceBean assessHirePriceBean) {
                        	// The loading dialog is dismissed on every outcome, including error
                        	// and empty.
                        	LoadingDialogFragment.myDismiss();
                            CalculatorBean bean = ((CalculatorActivity) getActivity()).calculatorBean;
                            bean.assessHirePriceBean = assessHirePriceBean;
                            // sh_jg_sc is computed from the bean, then manage_performance is
                            // computed from sh_jg_sc. all_year_conf_price is read from
                            // PriceCalculator's static field after both calls. A non-positive
                            // result only shows a toast, and the step still advances.
                            bean.assessHirePriceBean.sh_jg_sc = PriceCalculator.Compute_performance_rent(bean);
                            if (bean.assessHirePriceBean.sh_jg_sc <= 0) {
                                ToastUtils2.showToast("参考收房价计算失败");
                            }
                            bean.assessHirePriceBean.manage_performance = PriceCalculator.Compute_manage_performance(bean,
                                    bean.assessHirePriceBean.sh_jg_sc);
                            if (bean.assessHirePriceBean.manage_performance <= 0) {
                                ToastUtils2.showToast("管家业绩计算失败");
                            }
                            bean.assessHirePriceBean.all_year_conf_price = PriceCalculator.allYearConfPrice;
                            if (bean.assessHirePriceBean.all_year_conf_price <= 0) {
                                ToastUtils2.showToast("配置总成本计算失败");
                            }
                          //下一步
                            ((CalculatorActivity) getActivity()).setCurrentStep(2);
                        }

                        @Override
                        public void onError() {
                        	// On error or an empty response the fragment stays on this step.
                        	LoadingDialogFragment.myDismiss();
                        }

                        @Override
                        public void onEmpty() {
                        	LoadingDialogFragment.myDismiss();
                        }
                    });
		}
		
	}
	

	/**
	 * 保存租房信息
	 */
    private void saveRentSettings() {
        // Each getter returns 0 when its group has nothing checked, so unset choices reach the
        // bean as 0 and the repair flag as false.
        CalculatorBean calculatorBean = ((CalculatorActivity) getActivity()).calculatorBean;
        calculatorBean.chuzunianxian = getRentYears();
        calculatorBean.shoukuanfangshi = getRentPayMonths();
        calculatorBean.fukuanfangshi = getPayMonths();
        calculatorBean.no_weixiujijin = isRepairFundUnpaid();
        
    }

	/**
	 * 是否未支付保修金
	 * @return
	 */
    private boolean isRepairFundUnpaid() {
    	
    	// Returns false when nothing or an unknown id is checked.
    	int checkedRadioButtonId = repairRadioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.paied) {
            return false;
        } else if (checkedRadioButtonId == R.id.unpay) {
            return true;
        }
        return false;
    }

	/**
	 * 获取付款方式
	 * @return
	 */
    private int getPayMonths() {
    	
    	// The value is months per payment: monthly 1, quarterly 3, half-yearly 6, yearly 12, or 0
    	// when nothing is selected.
    	int fukuan = 0;
		int checkedRadioButtonId = payMethodRadioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.month_pay) {
            fukuan = 1;
        } else if (checkedRadioButtonId == R.id.season_pay) {
            fukuan = 3;
        } else if (checkedRadioButtonId == R.id.halfyear_pay) {
            fukuan = 6;
        } else if (checkedRadioButtonId == R.id.year_pay) {
            fukuan = 12;
        }
        return fukuan;
	}

    /**
     * 	获取收款方式
     * @return
     */
    private int getRentPayMonths() {
    	// Uses the same month mapping as getPayMonths, applied to the collection-interval group.
    	int shoukuan = 0;
    	int checkedRadioButtonId = rentMethodRadioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.month) {
            shoukuan = 1;
        } else if (checkedRadioButtonId == R.id.season) {
            shoukuan = 3;
        } else if (checkedRadioButtonId == R.id.halfyear) {
            shoukuan = 6;
        } else if (checkedRadioButtonId == R.id.year) {
            shoukuan = 12;
        }
        return shoukuan;
	}

    /**
     *  获取出租年限
     * @return
     */
    private int getRentYears() {
    	// Returns 0 when no option is checked.
    	int choose = 0;//2年，3年。4年，5年
    	int checkedRadioButtonId = rentYearRadioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.twoyears) {
            choose = 2;
        } else if (checkedRadioButtonId == R.id.threeyears) {
            choose = 3;
        } else if (checkedRadioButtonId == R.id.fouryears) {
            choose = 4;
        } else if (checkedRadioButtonId == R.id.fiveyears) {
            choose = 5;
        }
        return choose;
	}

    /**
     * 创建数据
     * 
     */
    private ArrayList<CalculatorStepSelector> buildSelectorList(int begin, int end) {
        
    	// Both bounds are inclusive and each entry has a null id. For example, (1, 10) gives ten
    	// entries "1" to "10", and a begin above end gives an empty list.
    	ArrayList<CalculatorStepSelector> list = new ArrayList<CalculatorStepSelector>();
        for (int i = begin; i <= end; i++) {
            list.add(new CalculatorStepSelector(null, String.valueOf(i)));
        }
        return list;
    }

	/**
	 *  选择房间信息页面返回的数据
	 */
    @Override
    public void onActivityResult(int view, int resultCode, Intent data) {
        // Request code 1 brings a list of RoomMsgBean and code 2 brings one PublicAreaBean, both
        // under the "seriable" extra. Only result code 3 is handled.
        if (view == 1 && resultCode == 3) {
            Bundle bundle = data.getExtras();
            // 获取序列化对象
            @SuppressWarnings("unchecked")
            ArrayList<RoomMsgBean> stuList = (ArrayList<RoomMsgBean>) bundle.getSerializable("seriable");
            
            RoomMsgBean item;
            // roomIndex is 1-based. A bean with roomIndex 2 is stored as room 2 and clears the
            // empty mark on roomItems entry 1.
            for (int i = 0; i < stuList.size(); i++) {
                item = stuList.get(i);
                ((CalculatorActivity) getActivity()).calculatorBean.setRoomMsg(item.roomIndex, item);
                roomItems.get(item.roomIndex - 1).setEmpty(false);
            }
            updateNextButtonState();
        } else if (view == 2 && resultCode == 3) {
            Bundle bundle = data.getExtras();
            //获取序列化对象
            PublicAreaBean bean = (PublicAreaBean) bundle.getSerializable("seriable");
            ((CalculatorActivity) getActivity()).calculatorBean.publicArea = bean;
            if (publicAreaItem != null) {
                publicAreaItem.setEmpty(false);
                // The public-area row also records the current occupied-room count.
                publicAreaItem.roomNum = ((CalculatorActivity) getActivity()).calculatorBean.getChangedRoomNum();
            }
            updateNextButtonState();
        }
        // The superclass receives every result, whether handled here or not.
        super.onActivityResult(view, resultCode, data);
    }

    /**
     * 选择屋内个数
     */
    @Override
    protected void onItemSelected(String id, String value, int requestCode) {
        // Code 21 sets the total room count. It clears the occupied-room text, shows the new count
        // as its hint, enables that picker and rebuilds rows and toilet options for the count.
        // Code 22 stores the occupied count in both the bean and roomweight, then rebuilds for it.
        switch (requestCode) {
            case 21:
                ((CalculatorActivity) getActivity()).calculatorBean.setRoomNum(Integer
                        .valueOf(value));// 房间数目
                roomNumText.setText(value);
                changedRoomNumText.setText("");
                changedRoomNumText.setHint(value);
                changedRoomNumText.setEnabled(true);
                updateRoomItems(Integer.valueOf(value));
                updateToiletOptions(Integer.valueOf(value));
                break;
            case 22:
                ((CalculatorActivity) getActivity()).calculatorBean.setChangedRoomNum(Integer
                        .valueOf(value));// 入住人
                ((CalculatorActivity) getActivity()).calculatorBean.roomweight.changedRoomNum
                        = Integer.valueOf(value);
                changedRoomNumText.setText(value);
                updateRoomItems(Integer.valueOf(value));
                updateToiletOptions(Integer.valueOf(value));
                break;
            default:
                break;
        }
        // Runs for every code, including unknown ones.
        updateNextButtonState();
    }

    /**
     * 更新厕所选项
     */
    private void updateToiletOptions(int num) {
        // Rounds num / 3 up to a minimum toilet count. 1 to 3 rooms give 1, 4 to 6 give 2 and 7 to
        // 9 give 3. 10 gives 4 (3.33 + 0.99 = 4.32), which shares the three-toilet case, and 0
        // matches no case and changes nothing.
        int roomNum = (int) (num / 3f + 0.99);
        switch (roomNum) {
            case 1:
                toiletNum1View.setEnabled(true);
                toiletNum2View.setEnabled(true);
                // toiletSelectionState is 0 until a pick happens, 1 after this method picks
                // automatically and 2 after a user click. Only an automatic pick is reset to one
                // toilet here.
                if (toiletSelectionState == 1) {
                  //1个厕所
                    toiletRadioGroup.check(R.id.toilet_num_1);
                }
                break;
            case 2:
                if (toiletSelectionState == 1) {
                    //2个厕所
                    toiletRadioGroup.check(R.id.toilet_num_2);
                } else if (((CalculatorActivity) getActivity()).calculatorBean.toiletNum < roomNum) {
                    toiletRadioGroup.check(R.id.toilet_num_2);
                    if (toiletSelectionState == 0) {
                        toiletSelectionState = 1;
                    }
                }
                toiletNum1View.setEnabled(false);
                toiletNum2View.setEnabled(true);
                break;
            case 3:
            case 4:
                //3个厕所
                toiletRadioGroup.check(R.id.toilet_num_3);
                if (toiletSelectionState == 0) {
                    toiletSelectionState = 1;
                }
                toiletNum1View.setEnabled(false);
                toiletNum2View.setEnabled(false);
                break;
        }
    }

    /**
     * 更新下一步状态
     */
    private void updateNextButtonState() {
        CalculatorBean calculatorBean = ((CalculatorActivity) getActivity()).calculatorBean;
        // Next step needs a non-zero house area, room count, parlor area and occupied count, a
        // public-area bean, and isRoomMsgDataOk from the bean.
        if (calculatorBean.houseArea == 0 || calculatorBean.getRoomNum() == 0 ||
                calculatorBean.parlorArea == 0 || calculatorBean.getChangedRoomNum() == 0
                || calculatorBean.publicArea == null || !calculatorBean.isRoomMsgDataOk()) {
        	//next按钮不可用
            nextStepButton.setEnabled(false);
        } else {
        	//next按钮可用
            nextStepButton.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        // resumed is set before the fields are refilled, so the setText calls below write the
        // restored values back into the bean through the listeners.
        resumed = true;
        scrollView.scrollTo(0, 0);
        super.onResume();
        CalculatorBean calculatorBean = ((CalculatorActivity) getActivity()).calculatorBean;
        LogUtils.e("temp",
                "RoomNum  = " + calculatorBean.getRoomNum() + "    ChangedRoomNum  = "
                        + calculatorBean.getChangedRoomNum());
        // Rows are rebuilt for the occupied-room count, as onItemSelected does for code 22.
        updateRoomItems(calculatorBean.getChangedRoomNum());
        roomNumText.setText(calculatorBean.getRoomNum() == 0 ? ""
                : String.valueOf(calculatorBean.getRoomNum()));
        changedRoomNumText.setHint(calculatorBean.getRoomNum() == 0 ? getResources().getString(
                R.string.changed_room_num) : String.valueOf(calculatorBean.getRoomNum()));
        changedRoomNumText.setText(calculatorBean.getChangedRoomNum() == 0 ? ""
                : String.valueOf(calculatorBean.getChangedRoomNum()));
        // A zero shows as an empty field, and a stored 85.5 shows as "85.5".
        houseAreaEdit.setText(calculatorBean.houseArea == 0 ? ""
                : String.valueOf(calculatorBean.houseArea));
        parlorAreaEdit.setText(calculatorBean.parlorArea == 0 ? ""
                : String.valueOf(calculatorBean.parlorArea));
        MobclickAgent.onPageStart("SecondSetpFragment");
    }

    @Override
    public void onPause() {
        // Cleared first, so text changes while paused don't touch the bean.
        resumed = false;
        super.onPause();
        MobclickAgent.onPageEnd("SecondSetpFragment");
        LoadingDialogFragment.instance = null;
    }
	

	
	

}
