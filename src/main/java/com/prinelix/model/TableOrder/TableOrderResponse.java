/*
 * Table reservations under "reservations", read as TableReservationsItem entries beside the status
 * and message inherited from BaseModel.
 */
package com.prinelix.model.TableOrder;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import java.util.List;

public class TableOrderResponse extends BaseModel {

	@SerializedName("reservations")
	private List<TableReservationsItem> reservations;

	public List<TableReservationsItem> getReservations(){
		return reservations;
	}
}
