/*
 * Describes one payment transaction decoded from JSON by Gson, each @SerializedName key filling a
 * private field that plain getters and setters read and write. Amount stays a string and only id
 * is numeric, so any arithmetic needs the caller to parse the value first. Three status fields
 * carry @Nullable to mark that they may be absent, and toString prints the other fields on one
 * line.
 */
package com.prinelix.model.Client.transaction;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TransactionsItem {

    /**
     * Text rather than a number. A JSON number such as 150.5 is accepted and stored as "150.5",
     * and parsing it, e.g. with BigDecimal, is up to the reader.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("guestphone")
    private String guestphone;

    @SerializedName("payment_id")
    private String paymentId;

    @SerializedName("transpaymentmethod")
    private String transpaymentmethod;

    @SerializedName("guestname")
    private String guestname;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("transclientid")
    private String transclientid;

    /**
     * The one primitive field, so it reads 0 rather than null when the key is missing.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("userid")
    private String userid;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("transstatus")
    @Nullable
    private String transstatus;

    @SerializedName("kitchenstatus")
    @Nullable
    private String kitchenstatus;

    @SerializedName("kitchenpaystatus")
    @Nullable
    private String kitchenpaystatus;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setGuestphone(String guestphone) {
        this.guestphone = guestphone;
    }

    public String getGuestphone() {
        return guestphone;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setTranspaymentmethod(String transpaymentmethod) {
        this.transpaymentmethod = transpaymentmethod;
    }

    public String getTranspaymentmethod() {
        return transpaymentmethod;
    }

    public void setGuestname(String guestname) {
        this.guestname = guestname;
    }

    public String getGuestname() {
        return guestname;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setTransclientid(String transclientid) {
        this.transclientid = transclientid;
    }

    public String getTransclientid() {
        return transclientid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTransstatus() {
        return transstatus;
    }

    public void setTransstatus(String transstatus) {
        this.transstatus = transstatus;
    }

    public String getKitchenstatus() {
        return kitchenstatus;
    }

    public void setKitchenstatus(String kitchenstatus) {
        this.kitchenstatus = kitchenstatus;
    }

    public String getKitchenpaystatus() {
        return kitchenpaystatus;
    }

    public void setKitchenpaystatus(String kitchenpaystatus) {
        this.kitchenpaystatus = kitchenpaystatus;
    }

    /**
     * Covers the eleven fields from amount to order_id. transstatus, kitchenstatus and
     * kitchenpaystatus aren't included, so log lines built from it show no status values.
     */
    @Override
    public String toString() {
        return
                "TransactionsItem{" +
                        "amount = '" + amount + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",guestphone = '" + guestphone + '\'' +
                        ",payment_id = '" + paymentId + '\'' +
                        ",transpaymentmethod = '" + transpaymentmethod + '\'' +
                        ",guestname = '" + guestname + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",transclientid = '" + transclientid + '\'' +
                        ",id = '" + id + '\'' +
                        ",userid = '" + userid + '\'' +
                        ",order_id = '" + orderId + '\'' +
                        "}";
    }
}
