package com.zaldevex.biz_commonsrc.widget.pickerview;

/**
 * 滚动到某项输出事件
 */
public interface OnItemSelectedListener {
	/**
	 * 滚动到某项事件
	 * @param index int
	 */
	public void onItemSelected(int index);
}
