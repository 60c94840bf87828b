/*
 * Reports the chosen expected back-rent date as a string.
 */
package com.zaldevex.backrent;

public interface ExpectDateSelectListener
{
	public void onExpectDateSelect(String expectDate);
}
