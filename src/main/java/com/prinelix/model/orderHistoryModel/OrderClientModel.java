/*
 * Describes the client business attached to an order-history entry, as Gson reads the nested
 * clientdetails object from JSON. Each @SerializedName gives the exact, case-sensitive key, and
 * the keys Email, Phone, Name and Cuisines start with a capital, so a payload using lowercase
 * versions leaves those fields null. Most values, coordinates and cost included, are kept as
 * Strings, while some keys are typed Object and take whatever JSON type arrives. The class is
 * Serializable so it can be written by Java serialization along with OrdersHistoryItem, which
 * holds it. toString masks the password.
 */
package com.prinelix.model.orderHistoryModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to read
 * back with InvalidClassException.
 */
@SuppressWarnings("unused")
public class OrderClientModel implements Serializable {
    /**
     * Kept as text, so an average cost sent as the JSON number 250 arrives as "250". A JSON object
     * or array under any String-typed key in this class makes Gson fail the whole read.
     */
    @SerializedName("avgcost")
    private String avgcost;
    /**
     * Coordinates here are Strings, unlike the doubles in LatLng, so they must be parsed before
     * use, and an absent key gives null rather than 0.0.
     */
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("reservationtype")
    private String reservationtype;
    @SerializedName("clientdescription")
    private String clientdescription;
    @SerializedName("dateofagreement")
    private String dateofagreement;
    @SerializedName("branchid")
    private String branchid;
    @SerializedName("clientid")
    private String clientid;
    /**
     * The key is capitalized, and Gson matches keys exactly, so a payload sending email in
     * lowercase leaves this field null; Phone, Name and Cuisines work the same way.
     */
    @SerializedName("Email")
    private String email;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("clientlocation")
    private String clientlocation;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("timingfrom")
    private String timingfrom;
    @SerializedName("clientcode")
    private String clientcode;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("daysopen")
    private String daysopen;
    /**
     * Object-typed, like ordercancellation, clientpan, gstin, fssainum and client_logo. Gson
     * stores a String, a Double for any number, a Boolean, a map, a list or null depending on the
     * JSON, so readers need an instanceof check before casting. Each such value must also be
     * Serializable at run time for this class to serialize.
     */
    @SerializedName("cin")
    private Object cin;
    @SerializedName("ordercancellation")
    private Object ordercancellation;
    @SerializedName("clientpan")
    private Object clientpan;
    @SerializedName("gstin")
    private Object gstin;
    @SerializedName("paymentmethods")
    private String paymentmethods;
    @SerializedName("Name")
    private String name;
    @SerializedName("Cuisines")
    private String cuisines;
    @SerializedName("menuPhotos")
    private String menuPhotos;
    /**
     * An absent id leaves 0, and a fractional JSON number cannot be read into this int.
     */
    @SerializedName("id")
    private int id;
    /**
     * Stored exactly as received; toString never prints its value, only whether it is null.
     */
    @SerializedName("clientpassword")
    private String clientpassword;
    @SerializedName("subscriptionstatus")
    private String subscriptionstatus;
    @SerializedName("fssainum")
    private Object fssainum;
    @SerializedName("timingto")
    private String timingto;
    @SerializedName("dishPhotos")
    private String dishPhotos;
    @SerializedName("pureveg")
    private String pureveg;
    @SerializedName("clientBranch")
    private String clientBranch;
    @SerializedName("clientCategory")
    private String clientCategory;
    @SerializedName("completeclientid")
    private String completeclientid;
    /**
     * fssai is a String while fssainum is Object; they are read from separate keys and nothing in
     * this class links them.
     */
    @SerializedName("fssai")
    private String fssai;
    @SerializedName("client_logo")
    private Object clientLogo;
    @SerializedName("clientPhotos")
    private String clientPhotos;
    @SerializedName("status")
    private String status;

    /**
     * Accessors below only store or return their field, with no checks or conversion, and are not
     * called by Gson when it fills the object.
     */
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

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCin(Object cin) {
        this.cin = cin;
    }

    public Object getCin() {
        return cin;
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

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setDaysopen(String daysopen) {
        this.daysopen = daysopen;
    }

    public String getDaysopen() {
        return daysopen;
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

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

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

    public void setClientLogo(Object clientLogo) {
        this.clientLogo = clientLogo;
    }

    public Object getClientLogo() {
        return clientLogo;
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
     * Lists fields in accessor order rather than declaration order, each value quoted. The
     * password is reduced to a null check: null prints 'null', and any other value, even an empty
     * string, prints '****'. Object fields print through their own toString, so a JSON number
     * shows as '5.0' and a JSON object as '{key=value}'.
     */
    @Override
    public String toString() {
        return
                "Clientdetails{" +
                        "branchid = '" + branchid + '\'' +
                        ",clientid = '" + clientid + '\'' +
                        ",email = '" + email + '\'' +
                        ",clientlocation = '" + clientlocation + '\'' +
                        ",timingfrom = '" + timingfrom + '\'' +
                        ",clientcode = '" + clientcode + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",cin = '" + cin + '\'' +
                        ",ordercancellation = '" + ordercancellation + '\'' +
                        ",gstin = '" + gstin + '\'' +
                        ",paymentmethods = '" + paymentmethods + '\'' +
                        ",name = '" + name + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",daysopen = '" + daysopen + '\'' +
                        ",cuisines = '" + cuisines + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",dishPhotos = '" + dishPhotos + '\'' +
                        ",id = '" + id + '\'' +
                        ",clientpassword = '" + (clientpassword == null ? null : "****") + '\'' +
                        ",subscriptionstatus = '" + subscriptionstatus + '\'' +
                        ",longitude = '" + longitude + '\'' +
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
                        ",client_logo = '" + clientLogo + '\'' +
                        ",clientPhotos = '" + clientPhotos + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
