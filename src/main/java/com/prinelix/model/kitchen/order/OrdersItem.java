/*
 * Holds one cart line of a kitchen order as Gson reads it from JSON. Each @SerializedName value is
 * the exact, case-sensitive key whose value fills the field below it. Renaming a Java field is
 * harmless, but changing an annotation string breaks the mapping. Gson fills the fields directly,
 * so the getters and setters serve other code and hold no logic or checks. Keys missing from the
 * JSON leave object fields null, the double fields 0.0 and id 0, and toString is the only method
 * that reads several fields together.
 */
package com.prinelix.model.kitchen.order;

import com.google.gson.annotations.SerializedName;

/**
 * Stops the IDE or lint from flagging members that look unused; it has source retention only and
 * no effect on Gson or at run time.
 */
@SuppressWarnings("unused")
public class OrdersItem {

    @SerializedName("kitchencartcode")
    private String kitchencartcode;

    /**
     * Read as a double, so an absent key gives 0.0, which cannot be told apart from a real zero;
     * Gson's reader also accepts a quoted numeric string here.
     */
    @SerializedName("cartgst")
    private double cartgst;

    @SerializedName("kitchenclientid")
    private String kitchenclientid;

    @SerializedName("cartid")
    private String cartid;

    @SerializedName("cartcode")
    private String cartcode;

    /**
     * Unlike cartgst and carttotalprice this price stays text, so any arithmetic needs the caller
     * to parse it; a JSON number under this key arrives as its literal string form, so 120 becomes
     * "120".
     */
    @SerializedName("cartprice")
    private String cartprice;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("kitchencartid")
    private String kitchencartid;

    @SerializedName("userid")
    private String userid;

    /**
     * Typed as Object, so Gson picks the runtime class from the JSON token: a String, a Double for
     * any number, a Boolean, a map, a list, or null. A value sent as 12 comes back as the Double
     * 12.0, so readers need an instanceof check before casting.
     */
    @SerializedName("kitchenreservid")
    private Object kitchenreservid;

    @SerializedName("carttotalprice")
    private double carttotalprice;

    @SerializedName("cartclientid")
    private String cartclientid;

    @SerializedName("kitchenstatus")
    private String kitchenstatus;

    @SerializedName("servicetype")
    private String servicetype;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("cartfoodid")
    private String cartfoodid;

    @SerializedName("cartdishname")
    private String cartdishname;

    /**
     * The only int field; an absent key leaves 0, and a JSON number with a fractional part such as
     * 1.5 cannot be read into it.
     */
    @SerializedName("id")
    private int id;

    /**
     * Quantity is kept as text like cartprice, so comparing or multiplying it needs parsing first.
     */
    @SerializedName("cartqty")
    private String cartqty;

    /**
     * Object-typed for the same reason as kitchenreservid, as is status below; the runtime class
     * follows whatever JSON value arrives.
     */
    @SerializedName("paymentmethod")
    private Object paymentmethod;

    @SerializedName("status")
    private Object status;

    @SerializedName("ordernumber")
    private String ordernumber;

    @SerializedName("kitchenpaystatus")
    private String kitchenpaystatus;

    /**
     * This accessor and every one below only stores or returns its field without validating or
     * converting, so null or empty values pass straight through.
     */
    public void setKitchencartcode(String kitchencartcode){
        this.kitchencartcode = kitchencartcode;
    }

    public String getKitchencartcode(){
        return kitchencartcode;
    }

    public void setCartgst(double cartgst){
        this.cartgst = cartgst;
    }

    public double getCartgst(){
        return cartgst;
    }

    public void setKitchenclientid(String kitchenclientid){
        this.kitchenclientid = kitchenclientid;
    }

    public String getKitchenclientid(){
        return kitchenclientid;
    }

    public void setCartid(String cartid){
        this.cartid = cartid;
    }

    public String getCartid(){
        return cartid;
    }

    public void setCartcode(String cartcode){
        this.cartcode = cartcode;
    }

    public String getCartcode(){
        return cartcode;
    }

    public void setCartprice(String cartprice){
        this.cartprice = cartprice;
    }

    public String getCartprice(){
        return cartprice;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setKitchencartid(String kitchencartid){
        this.kitchencartid = kitchencartid;
    }

    public String getKitchencartid(){
        return kitchencartid;
    }

    public void setUserid(String userid){
        this.userid = userid;
    }

    public String getUserid(){
        return userid;
    }

    public void setKitchenreservid(Object kitchenreservid){
        this.kitchenreservid = kitchenreservid;
    }

    public Object getKitchenreservid(){
        return kitchenreservid;
    }

    /**
     * Returns the total exactly as received; nothing in this class recomputes it from cartprice,
     * cartqty or cartgst.
     */
    public double getCarttotalprice() {
        return carttotalprice;
    }

    public void setCarttotalprice(double carttotalprice){
        this.carttotalprice = carttotalprice;
    }

    public void setCartclientid(String cartclientid){
        this.cartclientid = cartclientid;
    }

    public String getCartclientid(){
        return cartclientid;
    }

    public void setKitchenstatus(String kitchenstatus){
        this.kitchenstatus = kitchenstatus;
    }

    public String getKitchenstatus(){
        return kitchenstatus;
    }

    public void setServicetype(String servicetype){
        this.servicetype = servicetype;
    }

    public String getServicetype(){
        return servicetype;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public void setCartfoodid(String cartfoodid){
        this.cartfoodid = cartfoodid;
    }

    public String getCartfoodid(){
        return cartfoodid;
    }

    public void setCartdishname(String cartdishname){
        this.cartdishname = cartdishname;
    }

    public String getCartdishname(){
        return cartdishname;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setCartqty(String cartqty){
        this.cartqty = cartqty;
    }

    public String getCartqty(){
        return cartqty;
    }

    public void setPaymentmethod(Object paymentmethod){
        this.paymentmethod = paymentmethod;
    }

    public Object getPaymentmethod(){
        return paymentmethod;
    }

    public void setStatus(Object status){
        this.status = status;
    }

    public Object getStatus(){
        return status;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getKitchenpaystatus() {
        return kitchenpaystatus;
    }

    public void setKitchenpaystatus(String kitchenpaystatus) {
        this.kitchenpaystatus = kitchenpaystatus;
    }

    /**
     * Builds a one-line debug string with every value wrapped in single quotes, numbers included,
     * and null references written as null. For example, id 7, cartgst 0 and a missing cartcode
     * give id = '7', cartgst = '0.0' and cartcode = 'null'. The label and field list are fixed
     * text, and ordernumber and kitchenpaystatus do not appear in the output.
     */
    @Override
    public String toString(){
        return 
                       "AcceotOrdersItem{" + 
                       "kitchencartcode = '" + kitchencartcode + '\'' + 
                       ",cartgst = '" + cartgst + '\'' + 
                       ",kitchenclientid = '" + kitchenclientid + '\'' + 
                       ",cartid = '" + cartid + '\'' + 
                       ",cartcode = '" + cartcode + '\'' + 
                       ",cartprice = '" + cartprice + '\'' + 
                       ",created_at = '" + createdAt + '\'' + 
                       ",kitchencartid = '" + kitchencartid + '\'' + 
                       ",userid = '" + userid + '\'' + 
                       ",kitchenreservid = '" + kitchenreservid + '\'' + 
                       ",carttotalprice = '" + carttotalprice + '\'' + 
                       ",cartclientid = '" + cartclientid + '\'' + 
                       ",kitchenstatus = '" + kitchenstatus + '\'' + 
                       ",servicetype = '" + servicetype + '\'' + 
                       ",updated_at = '" + updatedAt + '\'' + 
                       ",cartfoodid = '" + cartfoodid + '\'' + 
                       ",cartdishname = '" + cartdishname + '\'' + 
                       ",id = '" + id + '\'' + 
                       ",cartqty = '" + cartqty + '\'' +
                       ",paymentmethod = '" + paymentmethod + '\'' +
                       ",status = '" + status + '\'' +
                       "}";
    }
}
