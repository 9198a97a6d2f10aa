/*
 * Pairs a seating id with its seating type label, both set by the constructor and both replaceable
 * through the setters.
 */
package com.prinelix.model;

public class typeofSeatingModel {

    /**
     * The id is a string, not a number, so any comparison or lookup with it has to match the text
     * exactly.
     */
    String seatingID;
    String seatingType;

    public typeofSeatingModel(String seatingID, String seatingType) {
        this.seatingID = seatingID;
        this.seatingType = seatingType;
    }

    public String getSeatingID() {
        return seatingID;
    }

    public void setSeatingID(String seatingID) {
        this.seatingID = seatingID;
    }

    public String getSeatingType() {
        return seatingType;
    }

    public void setSeatingType(String seatingType) {
        this.seatingType = seatingType;
    }
}
