/*
 * Builds the fixed option lists for the follow-up screen from string constants, with every option
 * starting unselected. Second-level groups wrap a titled list of FollowSelectInfo built by
 * arrToList. Some flat lists use StateOperateModel, which holds a value and a select flag,
 * instead. Each call creates new objects, so a caller can mark selections without changing anyone
 * else's list. Several groups use the same constants in the same order and differ only in their
 * title.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow;

import com.gallera.housekeeperhire.model.StateOperateModel;
import com.gallera.housekeeperhire.model.renew.FollowSecondSelectInfo;
import com.gallera.housekeeperhire.model.renew.FollowSelectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟进页面中各类选项的数据
 */
public class FollowOptionsFactory {
	/**
	 * These labels are shown to the user and stored in the returned models through setName or
	 * setValue. The PERSON_REASON and HOUSE_WHERE constants hold the same five labels in matching
	 * order.
	 */
	private static final String HOUSE_TEMPORATE = "临时自住";
	private static final String HOUSE_LONG = "长期自住";
	private static final String HOUSE_FOLLOWING = "已找到买家或已售出";
	private static final String HOUSE_SALE = "挂盘出售中";
	private static final String HOUSE_FALSE = "计划出售";
	private static final String HOUSE_AVG = "个人直租";
	private static final String HOUSE_AGENT = "链家带看";
	private static final String HOUSE_INSTITUTION = "通过其他机构带看";
	private static final String OTHER_PERSON_REASON1 = "拆迁";
	private static final String OTHER_PERSON_REASON2 = "老小区改造";
	private static final String OTHER_PERSON_REASON3 = "房屋重新装修";
	private static final String OTHER_PERSON_REASON4 = "其他";

	private static final String COMPANY_REASON1 = "价格低";
	private static final String COMPANY_REASON2 = "长期空置";
	private static final String COMPANY_REASON3 = "委托年限不合适";
	private static final String COMPANY_REASON4 = "管家服务差";
	private static final String COMPANY_REASON5 = "房源装修品质不高";
	private static final String COMPANY_REASON6 = "房屋品质维护较差";
	private static final String COMPANY_REASON7 = "租期问题得不到解决";
	private static final String COMPANY_REASON8 = "优居发起解约";
	private static final String COMPANY_REASON9 = "其他";

	private static final String LEASE_QUESTION1 = "租客问题";
	private static final String LEASE_QUESTION2 = "打款不及时";
	private static final String LEASE_QUESTION3 = "水电缴费不及时";

	private static final String PERSON_REASON1 = "自住";
	private static final String PERSON_REASON2 = "出售";
	private static final String PERSON_REASON3 = "选择普租";
	private static final String PERSON_REASON4 = "托管给其他机构";
	private static final String PERSON_REASON5 = "其他";

	private static final String HOUSE_WHERE1 = "自住";
	private static final String HOUSE_WHERE2 = "出售";
	private static final String HOUSE_WHERE3 = "选择普租";
	private static final String HOUSE_WHERE4 = "托管给其他机构";
	private static final String HOUSE_WHERE5 = "其他";
	private static final String FOLLOW_TYPE1 = "电话";
	private static final String FOLLOW_TYPE2 = "微信";
	private static final String FOLLOW_TYPE3 = "业主面访";

	/**
	 * A two-option group, HOUSE_TEMPORATE then HOUSE_LONG; getTerminateSelfOccupied returns the
	 * same options under a different title.
	 */
	public static FollowSecondSelectInfo getSelfOccupied() {
		FollowSecondSelectInfo followSecondSelectInfo = new FollowSecondSelectInfo();
		followSecondSelectInfo.setSecondName("业主自住类型");
		String[] stringArray = new String[]{HOUSE_TEMPORATE, HOUSE_LONG};
		List<FollowSelectInfo> list = arrToList(stringArray);
		followSecondSelectInfo.setList(list);
		return followSecondSelectInfo;
	}

	public static FollowSecondSelectInfo getTerminateSelfOccupied() {
		FollowSecondSelectInfo followSecondSelectInfo = new FollowSecondSelectInfo();
		followSecondSelectInfo.setSecondName("自住类型");
		String[] stringArray = new String[]{HOUSE_TEMPORATE, HOUSE_LONG};
		List<FollowSelectInfo> list = arrToList(stringArray);
		followSecondSelectInfo.setList(list);
		return followSecondSelectInfo;
	}
	/**
	 * The options are ordered HOUSE_FALSE, HOUSE_SALE, HOUSE_FOLLOWING, the reverse of the order
	 * the constants are declared in; callers see the list order.
	 */
	public static FollowSecondSelectInfo getHouseState() {
		FollowSecondSelectInfo followSecondSelectInfo = new FollowSecondSelectInfo();
		followSecondSelectInfo.setSecondName("当前房屋状态");
		String[] stringArray = new String[]{HOUSE_FALSE,HOUSE_SALE,HOUSE_FOLLOWING};
		List<FollowSelectInfo> list = arrToList(stringArray);
		followSecondSelectInfo.setList(list);
		return followSecondSelectInfo;
	}
	/**
	 * The same three rental options as getTerminateRentalMode, differing only in the title.
	 */
	public static FollowSecondSelectInfo getRentalMode() {
		FollowSecondSelectInfo followSecondSelectInfo = new FollowSecondSelectInfo();
		followSecondSelectInfo.setSecondName("业主计划通过何种方式出租");
		String[] stringArray = new String[]{HOUSE_AVG,HOUSE_AGENT,HOUSE_INSTITUTION};
		List<FollowSelectInfo> list = arrToList(stringArray);
		followSecondSelectInfo.setList(list);
		return followSecondSelectInfo;
	}
	public static FollowSecondSelectInfo getTerminateRentalMode() {
		FollowSecondSelectInfo followSecondSelectInfo = new FollowSecondSelectInfo();
		followSecondSelectInfo.setSecondName("选择出租方式");
		String[] stringArray = new String[]{HOUSE_AVG,HOUSE_AGENT,HOUSE_INSTITUTION};
		List<FollowSelectInfo> list = arrToList(stringArray);
		followSecondSelectInfo.setList(list);
		return followSecondSelectInfo;
	}
	/**
	 * type chooses only the title. Values 1 and 2 each set their own title; any other value leaves
	 * the title unset but still returns the same four options.
	 */
	public static FollowSecondSelectInfo getOtherPersonReason(int type) {
		FollowSecondSelectInfo followSecondSelectInfo = new FollowSecondSelectInfo();
		if (type == 1) {
			followSecondSelectInfo.setSecondName("其他个人原因");
		} else if (type == 2) {
			followSecondSelectInfo.setSecondName("其他房源去向");
		}
		String[] stringArray = new String[]{OTHER_PERSON_REASON1, OTHER_PERSON_REASON2, OTHER_PERSON_REASON3, OTHER_PERSON_REASON4};
		List<FollowSelectInfo> list = arrToList(stringArray);
		followSecondSelectInfo.setList(list);
		return followSecondSelectInfo;
	}

	/**
	 * Returns a bare list with no group title: nine options, with COMPANY_REASON9 last.
	 */
	public static List<FollowSelectInfo> getZaldevexReason() {
		String[] stringArray = new String[]{COMPANY_REASON1, COMPANY_REASON2, COMPANY_REASON3, COMPANY_REASON4,
				COMPANY_REASON5, COMPANY_REASON6, COMPANY_REASON7,
				COMPANY_REASON8, COMPANY_REASON9};
		return arrToList(stringArray);
	}
	/**
	 * A flat StateOperateModel list with no code set, unlike getFollowType.
	 */
	public static List<StateOperateModel> getLeaseQuestion() {
		String[] stringArray = new String[]{LEASE_QUESTION1, LEASE_QUESTION2, LEASE_QUESTION3};
		List<StateOperateModel> list = new ArrayList<>();
		for (int i = 0; i < stringArray.length; i++) {
			StateOperateModel operateModel = new StateOperateModel();
			operateModel.setValue(stringArray[i]);
			operateModel.setSelect(false);
			list.add(operateModel);
		}
		return list;
	}

	public static List<FollowSelectInfo> getPersonReason() {
		String[] stringArray = new String[]{PERSON_REASON1,PERSON_REASON2,PERSON_REASON3,PERSON_REASON4,PERSON_REASON5};
		return arrToList(stringArray);
	}

	public static List<StateOperateModel> getHouseWhere() {
		String[] stringArray = new String[]{HOUSE_WHERE1,HOUSE_WHERE2,HOUSE_WHERE3,HOUSE_WHERE4,HOUSE_WHERE5};
		List<StateOperateModel> list = new ArrayList<>();
		for (int i = 0; i < stringArray.length; i++) {
			StateOperateModel operateModel = new StateOperateModel();
			operateModel.setValue(stringArray[i]);
			operateModel.setSelect(false);
			list.add(operateModel);
		}
		return list;
	}
	/**
	 * Codes are one-based positions written as strings, so FOLLOW_TYPE1 gets "1", FOLLOW_TYPE2
	 * gets "2" and FOLLOW_TYPE3 gets "3"; reordering the array changes the code paired with each
	 * label.
	 */
	public static List<StateOperateModel> getFollowType() {
		String[] stringArray = new String[]{FOLLOW_TYPE1,FOLLOW_TYPE2,FOLLOW_TYPE3};
		List<StateOperateModel> list = new ArrayList<>();
		for (int i = 0; i < stringArray.length; i++) {
			StateOperateModel operateModel = new StateOperateModel();
			operateModel.setValue(stringArray[i]);
			operateModel.setCode(String.valueOf(i + 1));
			operateModel.setSelect(false);
			list.add(operateModel);
		}
		return list;
	}

	/**
	 * A null array gives an empty list rather than null. Otherwise the list holds one unselected
	 * entry per element, in array order; a null element becomes an entry with a null name.
	 */
	public static List<FollowSelectInfo> arrToList(String[] arr) {
		List<FollowSelectInfo> list = new ArrayList<>();
		if (arr != null) {
			int len = arr.length; // 数组长度
			for (int i = 0; i < len; i++) {
				FollowSelectInfo followSelectInfo = new FollowSelectInfo();
				followSelectInfo.setName(arr[i]);
				followSelectInfo.setSelect(false);
				list.add(followSelectInfo);
			}
		}
		return list;
	}



}
