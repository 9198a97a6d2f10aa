/*
 * Represents one entry in a user's order history as Gson reads it from JSON, with the client's
 * details nested as an OrderClientModel under the clientdetails key. Gson builds that nested
 * object with the same annotation-driven mapping and leaves it null when the key is missing or
 * null, so callers must check it before reading through it. Being Serializable, the whole entry,
 * nested client included, can be written by Java serialization as long as its Object-typed fields
 * hold Serializable values.
 */
package com.prinelix.model.orderHistoryModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class OrdersHistoryItem implements Serializable {
   @SerializedName("orderid")
   private String orderid;

   @SerializedName("servicetype")
   private String servicetype;

   @SerializedName("datetime")
   private String datetime;

   @SerializedName("payment_status")
   private String paymentStatus;

   /**
    * Object-typed like time and paymentmethod, so the runtime class follows the JSON token; a
    * reservation id sent as the number 42 comes back as the Double 42.0.
    */
   @SerializedName("reservid")
   private Object reservid;

   /**
    * Filled from a nested JSON object; a string or number under this key cannot be read into
    * OrderClientModel and makes the read fail.
    */
   @SerializedName("clientdetails")
   private OrderClientModel clientdetails;

   @SerializedName("time")
   private Object time;

   @SerializedName("userid")
   private String userid;

   @SerializedName("description")
   private String description;

   @SerializedName("paymentmethod")
   private Object paymentmethod;

   /**
    * Arrives as one string; nothing in this class splits or parses it.
    */
   @SerializedName("food")
   private String food;

   @SerializedName("order_status")
   private String orderStatus;

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setServicetype(String servicetype){
        this.servicetype = servicetype;
    }

    public String getServicetype(){
        return servicetype;
    }

    public void setDatetime(String datetime){
        this.datetime = datetime;
    }

    public String getDatetime(){
        return datetime;
    }

    public void setOrderid(String orderid){
        this.orderid = orderid;
    }

    public String getOrderid(){
        return orderid;
    }

    public void setPaymentStatus(String paymentStatus){
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentStatus(){
        return paymentStatus;
    }

    public void setReservid(Object reservid){
        this.reservid = reservid;
    }

    public Object getReservid(){
        return reservid;
    }

    public void setClientdetails(OrderClientModel clientdetails){
        this.clientdetails = clientdetails;
    }

    public OrderClientModel getClientdetails(){
        return clientdetails;
    }

    public void setTime(Object time){
        this.time = time;
    }

    public Object getTime(){
        return time;
    }

    public void setUserid(String userid){
        this.userid = userid;
    }

    public String getUserid(){
        return userid;
    }

    public void setPaymentmethod(Object paymentmethod){
        this.paymentmethod = paymentmethod;
    }

    public Object getPaymentmethod(){
        return paymentmethod;
    }

    public void setFood(String food){
        this.food = food;
    }

    public String getFood(){
        return food;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Embeds clientdetails through OrderClientModel's toString, so its password shows only as ****
     * or null, and a missing client prints as 'null'. description has accessors but is not
     * included in the output.
     */
    @Override
    public String toString(){
        return
                "OrdersItem{" +
                "order_status = '" + orderStatus + '\'' +
                ",servicetype = '" + servicetype + '\'' +
                ",datetime = '" + datetime + '\'' +
                ",orderid = '" + orderid + '\'' +
                ",payment_status = '" + paymentStatus + '\'' +
                ",reservid = '" + reservid + '\'' +
                ",clientdetails = '" + clientdetails + '\'' +
                ",time = '" + time + '\'' +
                ",userid = '" + userid + '\'' +
                ",paymentmethod = '" + paymentmethod + '\'' +
                ",food = '" + food + '\'' +
                "}";
    }
}
