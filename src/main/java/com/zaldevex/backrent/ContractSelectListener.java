/*
 * Reports the contract code the user picked.
 */
package com.zaldevex.backrent;

public interface ContractSelectListener
{
	void OnContractSelect(String contractcode);
}
