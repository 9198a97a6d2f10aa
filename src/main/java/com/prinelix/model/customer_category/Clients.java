/*
 * Holds one client record as Gson reads it from JSON, one field per key, with getters and setters
 * that only store and return the value, and a toString that prints every field with the password
 * masked. Each @SerializedName string is the exact, case-sensitive JSON key, so a Java field can
 * be renamed freely but changing the annotation text loses that value on read and write. Nothing
 * is checked or converted: coordinates, times, costs and dates stay as raw values, and keys
 * missing from the JSON leave fields null, or 0 for id. The class is Serializable, so a
 * ClientsItem that holds it can be serialized whole.
 */
package com.prinelix.model.customer_category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one. No
 * serialVersionUID is declared either, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field makes instances serialized before the change unreadable.
 */
public class Clients implements Serializable {

    /**
     * This key is all lower case, while nearby keys such as "Email", "Name", "Cuisines" and
     * "Phone" start with a capital; each annotation must match the JSON spelling exactly or the
     * field stays null.
     */
    @SerializedName("branchid")
    private String branchid;

    @SerializedName("clientid")
    private String clientid;

    /**
     * The capital E matters: a JSON key spelled "email" would not fill this field.
     */
    @SerializedName("Email")
    private String email;

    @SerializedName("clientlocation")
    private String clientlocation;

    /**
     * Opening and closing times are kept as plain text with no format check; whatever the JSON
     * holds is returned as is, so any time comparison needs parsing first.
     */
    @SerializedName("timingfrom")
    private String timingfrom;

    @SerializedName("clientcode")
    private String clientcode;

    /**
     * Latitude and longitude are Strings; a JSON number is read into them as its text, so code
     * that needs a coordinate must parse it and handle null or non-numeric text.
     */
    @SerializedName("latitude")
    private String latitude;

    /**
     * Object-typed fields here (cin, created_at, ordercancellation, gstin, updated_at, clientLogo,
     * clientpan, fssainum) take whatever JSON value arrives: Gson gives a String, a Double for any
     * number, a Boolean, a List, a map for a nested object, or null. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("cin")
    private Object cin;

    /**
     * The timestamp is not parsed into a date type; its runtime type depends on the JSON value, as
     * for the other Object fields.
     */
    @SerializedName("created_at")
    private Object createdAt;

    @SerializedName("ordercancellation")
    private Object ordercancellation;

    @SerializedName("gstin")
    private Object gstin;

    @SerializedName("paymentmethods")
    private String paymentmethods;

    /**
     * Capitalised key, like "Email"; a lower-case "name" in the JSON would leave this null.
     */
    @SerializedName("Name")
    private String name;

    @SerializedName("daysopen")
    private String daysopen;

    @SerializedName("updated_at")
    private Object updatedAt;

    @SerializedName("Cuisines")
    private String cuisines;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("dishPhotos")
    private String dishPhotos;

    /**
     * A primitive int, so an absent key leaves 0 rather than null, and 0 cannot be told apart from
     * a real id of 0. A fractional JSON number such as 1.5 makes Gson fail the whole parse instead
     * of rounding.
     */
    @SerializedName("id")
    private int id;

    /**
     * Stored and returned exactly as given; only toString hides it.
     */
    @SerializedName("clientpassword")
    private String clientpassword;

    @SerializedName("subscriptionstatus")
    private String subscriptionstatus;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("clientLogo")
    private Object clientLogo;

    @SerializedName("reservationtype")
    private String reservationtype;

    @SerializedName("clientdescription")
    private String clientdescription;

    @SerializedName("dateofagreement")
    private String dateofagreement;

    /**
     * Kept as text, so a JSON number such as 250 becomes "250" and must be parsed before any
     * arithmetic.
     */
    @SerializedName("avgcost")
    private String avgcost;

    @SerializedName("menuPhotos")
    private String menuPhotos;

    @SerializedName("clientpan")
    private Object clientpan;

    @SerializedName("fssainum")
    private Object fssainum;

    @SerializedName("timingto")
    private String timingto;

    /**
     * A String, not a boolean, so any test must compare against the exact text the JSON sends;
     * null means the key was absent.
     */
    @SerializedName("pureveg")
    private String pureveg;

    @SerializedName("clientBranch")
    private String clientBranch;

    @SerializedName("clientCategory")
    private String clientCategory;

    @SerializedName("completeclientid")
    private String completeclientid;

    @SerializedName("fssai")
    private String fssai;

    @SerializedName("clientPhotos")
    private String clientPhotos;

    /**
     * Status values are free text with no fixed set enforced here.
     */
    @SerializedName("status")
    private String status;

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public String getBranchid() {
        return branchid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getClientid() {
        return clientid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setClientlocation(String clientlocation) {
        this.clientlocation = clientlocation;
    }

    public String getClientlocation() {
        return clientlocation;
    }

    public void setTimingfrom(String timingfrom) {
        this.timingfrom = timingfrom;
    }

    public String getTimingfrom() {
        return timingfrom;
    }

    public void setClientcode(String clientcode) {
        this.clientcode = clientcode;
    }

    public String getClientcode() {
        return clientcode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setCin(Object cin) {
        this.cin = cin;
    }

    public Object getCin() {
        return cin;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public void setOrdercancellation(Object ordercancellation) {
        this.ordercancellation = ordercancellation;
    }

    public Object getOrdercancellation() {
        return ordercancellation;
    }

    public void setGstin(Object gstin) {
        this.gstin = gstin;
    }

    public Object getGstin() {
        return gstin;
    }

    public void setPaymentmethods(String paymentmethods) {
        this.paymentmethods = paymentmethods;
    }

    public String getPaymentmethods() {
        return paymentmethods;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDaysopen(String daysopen) {
        this.daysopen = daysopen;
    }

    public String getDaysopen() {
        return daysopen;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public void setCuisines(String cuisines) {
        this.cuisines = cuisines;
    }

    public String getCuisines() {
        return cuisines;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setDishPhotos(String dishPhotos) {
        this.dishPhotos = dishPhotos;
    }

    public String getDishPhotos() {
        return dishPhotos;
    }

    /**
     * Takes a primitive, so id cannot be cleared back to absent; 0 is the only empty value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The new value replaces the old one with no hashing or check; toString still masks it.
     */
    public void setClientpassword(String clientpassword) {
        this.clientpassword = clientpassword;
    }

    public String getClientpassword() {
        return clientpassword;
    }

    public void setSubscriptionstatus(String subscriptionstatus) {
        this.subscriptionstatus = subscriptionstatus;
    }

    public String getSubscriptionstatus() {
        return subscriptionstatus;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setClientLogo(Object clientLogo) {
        this.clientLogo = clientLogo;
    }

    public Object getClientLogo() {
        return clientLogo;
    }

    public void setReservationtype(String reservationtype) {
        this.reservationtype = reservationtype;
    }

    public String getReservationtype() {
        return reservationtype;
    }

    public void setClientdescription(String clientdescription) {
        this.clientdescription = clientdescription;
    }

    public String getClientdescription() {
        return clientdescription;
    }

    public void setDateofagreement(String dateofagreement) {
        this.dateofagreement = dateofagreement;
    }

    public String getDateofagreement() {
        return dateofagreement;
    }

    public void setAvgcost(String avgcost) {
        this.avgcost = avgcost;
    }

    public String getAvgcost() {
        return avgcost;
    }

    public void setMenuPhotos(String menuPhotos) {
        this.menuPhotos = menuPhotos;
    }

    public String getMenuPhotos() {
        return menuPhotos;
    }

    public void setClientpan(Object clientpan) {
        this.clientpan = clientpan;
    }

    public Object getClientpan() {
        return clientpan;
    }

    public void setFssainum(Object fssainum) {
        this.fssainum = fssainum;
    }

    public Object getFssainum() {
        return fssainum;
    }

    public void setTimingto(String timingto) {
        this.timingto = timingto;
    }

    public String getTimingto() {
        return timingto;
    }

    public void setPureveg(String pureveg) {
        this.pureveg = pureveg;
    }

    public String getPureveg() {
        return pureveg;
    }

    public void setClientBranch(String clientBranch) {
        this.clientBranch = clientBranch;
    }

    public String getClientBranch() {
        return clientBranch;
    }

    public void setClientCategory(String clientCategory) {
        this.clientCategory = clientCategory;
    }

    public String getClientCategory() {
        return clientCategory;
    }

    public void setCompleteclientid(String completeclientid) {
        this.completeclientid = completeclientid;
    }

    public String getCompleteclientid() {
        return completeclientid;
    }

    public void setFssai(String fssai) {
        this.fssai = fssai;
    }

    public String getFssai() {
        return fssai;
    }

    public void setClientPhotos(String clientPhotos) {
        this.clientPhotos = clientPhotos;
    }

    public String getClientPhotos() {
        return clientPhotos;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Builds one line of "name = 'value'" pairs in field order. Null fields print as null inside
     * the quotes, and Object fields print through their own toString, so a map-valued gstin shows
     * in map form. The two timestamps are labelled created_at and updated_at, after their JSON
     * keys rather than the Java names.
     */
    @Override
    public String toString() {
        // Password handling, traced: with clientpassword "abc" the pair reads clientpassword =
        // '****'; with null it reads clientpassword = 'null', so the text shows only whether a
        // password is set.
        return
                "Clients{" +
                        "branchid = '" + branchid + '\'' +
                        ",clientid = '" + clientid + '\'' +
                        ",email = '" + email + '\'' +
                        ",clientlocation = '" + clientlocation + '\'' +
                        ",timingfrom = '" + timingfrom + '\'' +
                        ",clientcode = '" + clientcode + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",cin = '" + cin + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",ordercancellation = '" + ordercancellation + '\'' +
                        ",gstin = '" + gstin + '\'' +
                        ",paymentmethods = '" + paymentmethods + '\'' +
                        ",name = '" + name + '\'' +
                        ",daysopen = '" + daysopen + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",cuisines = '" + cuisines + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",dishPhotos = '" + dishPhotos + '\'' +
                        ",id = '" + id + '\'' +
                        ",clientpassword = '" + (clientpassword == null ? null : "****") + '\'' +
                        ",subscriptionstatus = '" + subscriptionstatus + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        ",clientLogo = '" + clientLogo + '\'' +
                        ",reservationtype = '" + reservationtype + '\'' +
                        ",clientdescription = '" + clientdescription + '\'' +
                        ",dateofagreement = '" + dateofagreement + '\'' +
                        ",avgcost = '" + avgcost + '\'' +
                        ",menuPhotos = '" + menuPhotos + '\'' +
                        ",clientpan = '" + clientpan + '\'' +
                        ",fssainum = '" + fssainum + '\'' +
                        ",timingto = '" + timingto + '\'' +
                        ",pureveg = '" + pureveg + '\'' +
                        ",clientBranch = '" + clientBranch + '\'' +
                        ",clientCategory = '" + clientCategory + '\'' +
                        ",completeclientid = '" + completeclientid + '\'' +
                        ",fssai = '" + fssai + '\'' +
                        ",clientPhotos = '" + clientPhotos + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
