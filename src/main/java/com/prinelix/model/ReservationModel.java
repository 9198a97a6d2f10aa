/*
 * Answer holding a single reservation object under "reservation", beside status and message.
 */
package com.prinelix.model;

import com.google.gson.annotations.SerializedName;

public class ReservationModel extends BaseModel {

	@SerializedName("reservation")
	private Reservation reservation;

	public Reservation getReservation(){
		return reservation;
	}
}
