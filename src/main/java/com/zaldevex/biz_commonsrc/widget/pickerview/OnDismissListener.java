package com.zaldevex.biz_commonsrc.widget.pickerview;

/**
 * 对话框回调事件
 */
public interface OnDismissListener {
	/**
	 * 关闭事件
	 * @param t Object
	 */
	public void onDismiss(Object t);
}
