/*
 * Reports the phone number the user selected.
 */
package com.zaldevex.backrent;

public interface PhoneSelectListener
{
	public void OnPhoneSelect(String phoneNumber);
}
