/*
 * Client reservation list read by Gson from the "reservations" key into
 * TableReservationsClientItem entries, beside the inherited status and message.
 */
package com.prinelix.model.Client.table;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class TableReserveResponse extends BaseModel {

	@SerializedName("reservations")
	private List<TableReservationsClientItem> reservations;

	public List<TableReservationsClientItem> getReservations(){
		return reservations;
	}
}
