/*
 * Carries one table reservation decoded from JSON by Gson, with each @SerializedName key mapped
 * onto a private field and read back through plain getters and setters. It implements
 * Serializable, so a decoded item can be written out whole by Java serialization, for example into
 * an Android Bundle or Intent extra that hands it to another screen. toString renders every field
 * on one line for logging.
 */
package com.prinelix.model.Client.table;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's structure. Adding,
 * removing or retyping a field changes it, and bytes serialized from the earlier shape then fail
 * to deserialize.
 */
public class TableReservationsClientItem implements Serializable {

    /**
     * Object-typed like reservspclreq. Gson stores null, a String, a Double, a map or a list
     * depending on the JSON, and each of those types is itself serializable, so the enclosing item
     * still serializes.
     */
    @SerializedName("reason")
    private Object reason;

    @SerializedName("clientid")
    private String clientid;

    @SerializedName("seatingtype")
    private String seatingtype;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("userid")
    private String userid;

    @SerializedName("reservtype")
    private String reservtype;

    @SerializedName("guestemail")
    private String guestemail;

    @SerializedName("reservcode")
    private String reservcode;

    /**
     * Date and time (reservtime) are kept as separate raw strings. Nothing here parses or checks
     * them, so any sorting or comparison must parse them first.
     */
    @SerializedName("reservdate")
    private String reservdate;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * A primitive int, so an absent or null key leaves 0. A fractional JSON number such as 2.5
     * makes Gson throw a JsonSyntaxException while parsing.
     */
    @SerializedName("numofpeople")
    private int numofpeople;

    @SerializedName("guestphone")
    private String guestphone;

    @SerializedName("reservspclreq")
    private Object reservspclreq;

    @SerializedName("reservtime")
    private String reservtime;

    @SerializedName("reservid")
    private String reservid;

    @SerializedName("guestname")
    private String guestname;

    @SerializedName("tableid")
    private String tableid;

    /**
     * Also primitive and 0 when missing, unlike the string identifiers reservid and tableid, which
     * stay null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("reservstatus")
    private String reservstatus;

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public Object getReason() {
        return reason;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getClientid() {
        return clientid;
    }

    public void setSeatingtype(String seatingtype) {
        this.seatingtype = seatingtype;
    }

    public String getSeatingtype() {
        return seatingtype;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setReservtype(String reservtype) {
        this.reservtype = reservtype;
    }

    public String getReservtype() {
        return reservtype;
    }

    public void setGuestemail(String guestemail) {
        this.guestemail = guestemail;
    }

    public String getGuestemail() {
        return guestemail;
    }

    public void setReservcode(String reservcode) {
        this.reservcode = reservcode;
    }

    public String getReservcode() {
        return reservcode;
    }

    public void setReservdate(String reservdate) {
        this.reservdate = reservdate;
    }

    public String getReservdate() {
        return reservdate;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setNumofpeople(int numofpeople) {
        this.numofpeople = numofpeople;
    }

    public int getNumofpeople() {
        return numofpeople;
    }

    public void setGuestphone(String guestphone) {
        this.guestphone = guestphone;
    }

    public String getGuestphone() {
        return guestphone;
    }

    public void setReservspclreq(Object reservspclreq) {
        this.reservspclreq = reservspclreq;
    }

    public Object getReservspclreq() {
        return reservspclreq;
    }

    public void setReservtime(String reservtime) {
        this.reservtime = reservtime;
    }

    public String getReservtime() {
        return reservtime;
    }

    public void setReservid(String reservid) {
        this.reservid = reservid;
    }

    public String getReservid() {
        return reservid;
    }

    public void setGuestname(String guestname) {
        this.guestname = guestname;
    }

    public String getGuestname() {
        return guestname;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    public String getTableid() {
        return tableid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setReservstatus(String reservstatus) {
        this.reservstatus = reservstatus;
    }

    public String getReservstatus() {
        return reservstatus;
    }

    /**
     * Opens with the label ReservationsItem. numofpeople and id are quoted like the strings, so 4
     * guests prints as numofpeople = '4', and null values print as 'null'.
     */
    @Override
    public String toString() {
        return
                "ReservationsItem{" +
                        "reason = '" + reason + '\'' +
                        ",clientid = '" + clientid + '\'' +
                        ",seatingtype = '" + seatingtype + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",userid = '" + userid + '\'' +
                        ",reservtype = '" + reservtype + '\'' +
                        ",guestemail = '" + guestemail + '\'' +
                        ",reservcode = '" + reservcode + '\'' +
                        ",reservdate = '" + reservdate + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",numofpeople = '" + numofpeople + '\'' +
                        ",guestphone = '" + guestphone + '\'' +
                        ",reservspclreq = '" + reservspclreq + '\'' +
                        ",reservtime = '" + reservtime + '\'' +
                        ",reservid = '" + reservid + '\'' +
                        ",guestname = '" + guestname + '\'' +
                        ",tableid = '" + tableid + '\'' +
                        ",id = '" + id + '\'' +
                        ",reservstatus = '" + reservstatus + '\'' +
                        "}";
    }
}
