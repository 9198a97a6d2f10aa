/*
 * Holds one discount entry as Gson reads it: a percentage, an optional price, a date range and a
 * daily time range, all as raw JSON values with no parsing or range checks. Getters and setters
 * pass values through unchanged, and toString prints every field. It is Serializable so that a
 * ClientsItem holding a list of these can be serialized whole.
 */
package com.prinelix.model.customer_category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountsItem implements Serializable {

    @SerializedName("timefrom")
    private String timefrom;

    @SerializedName("tbdclientid")
    private String tbdclientid;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * The percentage is text: a JSON number 15 arrives as "15" and 15.5 as "15.5", so it must be
     * parsed before use in arithmetic, with null handled when the key is absent.
     */
    @SerializedName("discountpercent")
    private String discountpercent;

    /**
     * Primitive int, so an absent key leaves 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * Unlike the percentage, the price is Object: a JSON number arrives as a Double, text as a
     * String, and null when absent or null, so its type must be checked before casting.
     */
    @SerializedName("discountprice")
    private Object discountprice;

    /**
     * The availability dates and the daily times are two separate text pairs; nothing here checks
     * that a start comes before its end or that either is present.
     */
    @SerializedName("availfrom")
    private String availfrom;

    @SerializedName("timetill")
    private String timetill;

    @SerializedName("availtill")
    private String availtill;

    public void setTimefrom(String timefrom) {
        this.timefrom = timefrom;
    }

    public String getTimefrom() {
        return timefrom;
    }

    public void setTbdclientid(String tbdclientid) {
        this.tbdclientid = tbdclientid;
    }

    public String getTbdclientid() {
        return tbdclientid;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setDiscountpercent(String discountpercent) {
        this.discountpercent = discountpercent;
    }

    public String getDiscountpercent() {
        return discountpercent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDiscountprice(Object discountprice) {
        this.discountprice = discountprice;
    }

    public Object getDiscountprice() {
        return discountprice;
    }

    public void setAvailfrom(String availfrom) {
        this.availfrom = availfrom;
    }

    public String getAvailfrom() {
        return availfrom;
    }

    public void setTimetill(String timetill) {
        this.timetill = timetill;
    }

    public String getTimetill() {
        return timetill;
    }

    public void setAvailtill(String availtill) {
        this.availtill = availtill;
    }

    public String getAvailtill() {
        return availtill;
    }

    /**
     * Timestamps are labelled with their JSON key names, updated_at and created_at, rather than
     * the Java field names.
     */
    @Override
    public String toString() {
        return
                "DiscountsItem{" +
                        "timefrom = '" + timefrom + '\'' +
                        ",tbdclientid = '" + tbdclientid + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",discountpercent = '" + discountpercent + '\'' +
                        ",id = '" + id + '\'' +
                        ",discountprice = '" + discountprice + '\'' +
                        ",availfrom = '" + availfrom + '\'' +
                        ",timetill = '" + timetill + '\'' +
                        ",availtill = '" + availtill + '\'' +
                        "}";
    }
}
