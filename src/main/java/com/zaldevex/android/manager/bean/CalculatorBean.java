/*
 * Holds the state of a multi-step rent calculator: a six-level location selection from
 * LEVEL_CITY_ZONE to LEVEL_FANGWU, room counts with per-room details, and assorted options and
 * areas. Each location setter, when its value changes, calls setCurrentLevel, which resets room
 * and public-area inputs, drops cached option lists from that level down, clears every lower
 * level's value and notifies the OnLevelChangeListener. judgeState gates moving to a level, the
 * cache methods keep fetched option lists per level, and the two params methods turn the selection
 * into request maps.
 */
package com.zaldevex.android.manager.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CalculatorBean implements Serializable {
	private static final long serialVersionUID = -2306161420782121655L;
	public String cityZoneId;
	private String blockId;
	public String blockValue;

	/**
	 * 0 means no level chosen yet; only setCurrentLevel changes it, to the level whose value last
	 * changed, and judgeState measures jumps from it.
	 */
	private int currentLevel = 0;

	public String loudongValue;
	public String danyuanValue;
	private String loucengValue;
	public String fangwuValue;
	private String fangwuId;

	/**
	 * Search text that produced the LEVEL_LOUPAN list in cachedData; only setCacheData with that
	 * level writes it.
	 */
	private String lastSearchKey;
	private boolean isBadFloor;
	private int roomNum;
	/**
	 * Room count after changes; follows roomNum whenever roomNum changes, and sets how many
	 * roomMsg keys isRoomMsgDataOk expects.
	 */
	private int changedRoomNum;
	public static final int MAX_ROOM_NUM = 10;
	public int toiletNum = 1; // 默认1
	public int chuzufangshi = 1; // 默认1
	private int zhuangxiufangshi = 2; // 默认2
	public int nianxian = 1; // 默认1
	public float houseArea; // 卧室面积
	public float parlorArea; // 客厅面积
	public int chuzunianxian; // 出租年限
	public int shoukuanfangshi = 1; // 默认1
	public int fukuanfangshi = 1;// 默认1
	public boolean no_weixiujijin; // 是否缺少维修基金

	public AssessHirePriceBean assessHirePriceBean;
	public float shijishoufangjia;

	public PublicAreaBean publicArea;

	public static final int LEVEL_CITY_ZONE = 1;
	public static final int LEVEL_LOUPAN = 2;
	public static final int LEVEL_LOUDONG = 3;
	public static final int LEVEL_DANYUAN = 4;
	public static final int LEVEL_LOUCENG = 5;
	public static final int LEVEL_FANGWU = 6;
	public static final int ROOM_NUM_TAG = 21;// 变更房间数
	public static final int CHANGED_ROOM_NUM_TAG = 22;

	public static final int TOILET_NUM = 23;// 租后几卫

	public RoomWeightBean roomweight = new RoomWeightBean();

	/**
	 * Option lists keyed by level number; setCurrentLevel removes the entries from the changed
	 * level through LEVEL_FANGWU.
	 */
	@SuppressLint("UseSparseArrays")
	private HashMap<Integer, ArrayList<CalculatorStepSelector>> cachedData = new HashMap<Integer, ArrayList<CalculatorStepSelector>>();

	@SuppressLint("UseSparseArrays")
	public HashMap<Integer, RoomMsgBean> roomMsg = new HashMap<Integer, RoomMsgBean>();
	
	private OnLevelChangeListener listener;

	/**
	 * Extends Serializable so that the non-transient listener field fits a Serializable bean when
	 * a listener is set.
	 */
	public interface OnLevelChangeListener extends Serializable {
		void clearLoupan();

		void clearLoudong();

		void clearDanyuan();

		void clearLouceng();

		void clearFangwu();

		void ready();
	}

	/**
	 * StringUtils.equal decides whether anything changed; setting the same id again keeps all
	 * lower selections and caches.
	 */
	public void setCityZoneId(String cityZoneId) {
		if (!StringUtils.equal(this.cityZoneId, cityZoneId)) {
			this.cityZoneId = cityZoneId;
			setCurrentLevel(LEVEL_CITY_ZONE);
		}
	}

	public String getCityZoneId() {
		return cityZoneId;
	}

	/**
	 * A change in either the id or the display text counts as a change and resets everything from
	 * LEVEL_LOUPAN down.
	 */
	public void setBlock(String lpNo, String block) {
		if (!StringUtils.equal(this.blockId, lpNo) || !StringUtils.equal(this.blockValue, block)) {
			this.blockId = lpNo;
			this.blockValue = block;
			setCurrentLevel(LEVEL_LOUPAN);
		}
	}

	public String getBlockId() {
		return blockId;
	}

	public String getBlockValue() {
		return blockValue;
	}

	public void setLouDong(String loudongValue) {
		if (!StringUtils.equal(this.loudongValue, loudongValue)) {
			setCurrentLevel(LEVEL_LOUDONG);
			this.loudongValue = loudongValue;
		}
	}

	public String getLoudongValue() {
		return loudongValue;
	}

	public void setDanyuan(String danyuanValue) {
		if (!StringUtils.equal(this.danyuanValue, danyuanValue)) {
			setCurrentLevel(LEVEL_DANYUAN);
			this.danyuanValue = danyuanValue;
		}
	}

	public String getDanyuanValue() {
		return danyuanValue;
	}

	public void setLouCeng(String loucengValue) {
		if (!StringUtils.equal(this.loucengValue, loucengValue)) {
			setCurrentLevel(LEVEL_LOUCENG);
			this.loucengValue = loucengValue;
		}
	}

	public String getLoucengValue() {
		return loucengValue;
	}

	public void setFangwuValue(String fangwuValue) {
		if (!StringUtils.equal(this.fangwuValue, fangwuValue)) {
			setCurrentLevel(LEVEL_FANGWU);
			this.fangwuValue = fangwuValue;
		}
	}

	public void setFangwuId(String fangwuId) {
		this.fangwuId = fangwuId;
	}

	public String getFangwuId() {
		return fangwuId;
	}

	public String getFangwuValue() {
		return fangwuValue;
	}

	/**
	 * The value at currentId itself is left alone; the setters store it around this call. fangwuId
	 * is not cleared here.
	 */
	private void setCurrentLevel(int currentId) {
		resetSecondSetpData();
		for (int i = LEVEL_FANGWU; i >= currentId; i--) {
			cachedData.remove(i);
		}
		this.currentLevel = currentId;
		// 各级依次贯穿清空其下级数据
		switch (currentId) {
		case LEVEL_CITY_ZONE:
			blockId = null;
			blockValue = null;
			if (listener != null) {
				listener.clearLoupan();
			}
		case LEVEL_LOUPAN:
			loudongValue = null;
			if (listener != null) {
				listener.clearLoudong();
			}
		case LEVEL_LOUDONG:
			danyuanValue = null;
			if (listener != null) {
				listener.clearDanyuan();
			}
		case LEVEL_DANYUAN:
			loucengValue = null;
			if (listener != null) {
				listener.clearLouceng();
			}
		case LEVEL_LOUCENG:
			fangwuValue = null;
			if (listener != null) {
				listener.clearFangwu();
			}
			break;
		case LEVEL_FANGWU:
			if (listener != null) {
				listener.ready();
			}
			break;
		}
	}

	/**
	 * setRoomNum(0) clears changedRoomNum and roomMsg only when roomNum was nonzero. publicArea
	 * fields return to fixed defaults only if publicArea exists; a null publicArea stays null.
	 */
	private void resetSecondSetpData() {
		setRoomNum(0);
		parlorArea = 0f;
		houseArea = 0f;
		if (publicArea != null) {
			publicArea.bingxiang = true;
			publicArea.xiyiji = true;
			publicArea.reshuiqi = false;
			publicArea.weibolu = true;
			publicArea.chouyouyanji = true;
			publicArea.zaoju = false;
			publicArea.canzhuo = true;
			publicArea.reshuiqi60l = true;
			publicArea.sicengsanjiaojia = true;
			publicArea.geduanqiang = 0f;
			publicArea.shuaqi = 0f;
			publicArea.diban = 0f;
			publicArea.zhengtigui = 0f;
			publicArea.qitapeizhichengben = 0f;
			publicArea.qitazhuangxiuchengben = 0f;
			publicArea.sugangchuang = 0;
			publicArea.electricwire = 0f; // 电线
			publicArea.waterpipe = 0f; // 水管
			publicArea.kitchentile = 0f; // 厨卫地砖
			publicArea.ceiling = 0f; // 顶面
		}
	}

	/**
	 * 判断跳转层级是否不超过当前层级的下一级，否则提示缺少的数据
	 */
	public boolean judgeState(Context context, int currentTargetId) {
		// A target at or below currentLevel+1 passes with no message; e.g. currentLevel 2 with
		// target 4 gives a difference of 2, fails, and the toast uses R.string.building_empty from
		// case 2.
		boolean result = (currentTargetId - currentLevel) <= 1;
		if (!result) {
			int resourceId = 0;
			switch (currentLevel) {
			case 0:
				resourceId = R.string.city_zone_empty;
				break;
			case 1:
				resourceId = R.string.block_empty;
				break;
			case 2:
				resourceId = R.string.building_empty;
				break;
			case 3:
				resourceId = R.string.unit_empty;
				break;
			case 4:
				resourceId = R.string.floor_empty;
				break;
			default:
				resourceId = R.string.data_empty;
				break;
			}
			String msg = context.getResources().getString(resourceId);
			ToastUtils2.showToast(context, msg, Toast.LENGTH_SHORT);
		}
		return result;
	}

	public void setIsBadFloor(boolean isBadFloor) {
		this.isBadFloor = isBadFloor;
	}

	public boolean isBadFloor() {
		return isBadFloor;
	}

	/**
	 * Replaces any list already stored for the level; lastSearchKey changes only for LEVEL_LOUPAN,
	 * so other levels ignore sourceText.
	 */
	public void setCacheData(int level, String sourceText, ArrayList<CalculatorStepSelector> data) {
		cachedData.put(level, data);
		if (level == LEVEL_LOUPAN) {
			lastSearchKey = sourceText;
		}
	}

	/**
	 * A list comes back only when the map holds more entries than the level number; for
	 * LEVEL_LOUPAN sourceText must also equal lastSearchKey, and a null lastSearchKey always gives
	 * null.
	 */
	public ArrayList<CalculatorStepSelector> getCacheData(int level, String sourceText) {
		if (level == LEVEL_LOUPAN) {
			if (lastSearchKey != null && lastSearchKey.equals(sourceText) && cachedData.size() > level) {
				return cachedData.get(level);
			} else {
				return null;
			}
		} else {
			if (cachedData.size() > level) {
				return cachedData.get(level);
			} else {
				return null;
			}
		}
	}

	/**
	 * A new roomNum also overwrites changedRoomNum with it, which clears roomMsg if that count
	 * differs; e.g. 3 to 4 sets changedRoomNum to 4 and empties roomMsg. The same value does
	 * nothing.
	 */
	public void setRoomNum(int roomNum) {
		if (this.roomNum != roomNum) {
			this.roomNum = roomNum;
			setChangedRoomNum(roomNum);
		}
	}

	public int getRoomNum() {
		return roomNum;
	}

	public void setChangedRoomNum(int changedRoomNum) {
		if (this.changedRoomNum != changedRoomNum) {
			this.changedRoomNum = changedRoomNum;
			clearRoomMsg();
		}
	}

	private void clearRoomMsg() {
		roomMsg.clear();
	}

	public int getChangedRoomNum() {
		return changedRoomNum;
	}

	public RoomMsgBean getRoomMsg(int key) {
		return roomMsg.get(key);
	}

	public void setRoomMsg(int key, RoomMsgBean roomMsgBean) {
		roomMsg.put(key, roomMsgBean);
	}

	/**
	 * Checks keys 1 through changedRoomNum; 0 rooms gives true, and with 3 rooms but entries only
	 * for 1 and 3 the loop stops at 2 and returns false.
	 */
	public boolean isRoomMsgDataOk() {
		boolean isOk = true;
		for (int i = 1; i <= changedRoomNum; i++) {
			if (getRoomMsg(i) == null) {
				isOk = false;
				break;
			}
		}
		return isOk;
	}

	public void setOnLevelChangeListener(OnLevelChangeListener listener) {
		this.listener = listener;
	}
	
	// 获取多间参数
	public HashMap<String, String> getAccRentPriceParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		// ld_id joins blockId and loudongValue with an underscore by string concatenation, so a
		// null part shows as the text null.
		params.put("ld_id", blockId + "_" + loudongValue);
		params.put("is_first_floor", isBadFloor ? "1" : "0");
		// Sends changedRoomNum rather than roomNum.
		params.put("after_room", String.valueOf(changedRoomNum));
		params.put("decoration_type", String.valueOf(zhuangxiufangshi));
		return params;
	}

	// 获取一间参数
	public HashMap<String, String> getStardardRentPriceParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("lp_no", blockId); // 二级树ID
		params.put("loudong", loudongValue);
		return params;
	}

	public void setZhuangxiuFangshi(int zhuangxiuFangshi) {
		if (this.zhuangxiufangshi != zhuangxiuFangshi) {
			this.zhuangxiufangshi = zhuangxiuFangshi;
		}
	}

	public int getZhuangxiuFangshi() {
		return this.zhuangxiufangshi;
	}

	@Override
	public String toString() {
		return "CalculatorBean [cityZoneId=" + cityZoneId + ", blockId=" + blockId + ", blockValue=" + blockValue + ", currentLevel=" + currentLevel + ", loudongValue=" + loudongValue + ", danyuanValue=" + danyuanValue + ", loucengValue=" + loucengValue + ", fangwuValue=" + fangwuValue + ", fangwuId=" + fangwuId + ", lastSearchKey=" + lastSearchKey + ", isBadFloor=" + isBadFloor + ", roomNum=" + roomNum + ", changedRoomNum=" + changedRoomNum + ", toiletNum=" + toiletNum + ", chuzufangshi=" + chuzufangshi + ", zhuangxiufangshi=" + zhuangxiufangshi + ", nianxian=" + nianxian + ", houseArea=" + houseArea + ", parlorArea=" + parlorArea + ", chuzunianxian=" + chuzunianxian + ", shoukuanfangshi=" + shoukuanfangshi + ", fukuanfangshi=" + fukuanfangshi + ", no_weixiujijin=" + no_weixiujijin +
				", assessHirePriceBean=" + assessHirePriceBean + "," + ", shijishoufangjia=" + shijishoufangjia + ", publicArea=" + publicArea + ", listener=" + listener + ", cachedData=" + cachedData + ", roomMsg=" + roomMsg + "]";
	}

}
