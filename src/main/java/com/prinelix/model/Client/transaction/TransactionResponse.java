/*
 * Transaction history answer: Gson fills the "transactions" array as TransactionsItem entries next
 * to status and message.
 */
package com.prinelix.model.Client.transaction;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class TransactionResponse extends BaseModel {

	@SerializedName("transactions")
	private List<TransactionsItem> transactions;

	public List<TransactionsItem> getTransactions(){
		return transactions;
	}
}
