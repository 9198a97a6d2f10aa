/*
 * Carries a delivery person's position and contact details as Gson reads them from JSON, with each
 * annotation naming the exact key for its field. The two coordinates are doubles, so a missing key
 * leaves 0.0, which is a real point on the globe. Callers therefore cannot tell an absent
 * coordinate from a zero one using this class alone.
 */
package com.prinelix.model.locationdelivery;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LatLng {
    @SerializedName("deliveryguyphoto")
    private String deliveryguyphoto;

    /**
     * Longitude is declared before latitude, but Gson matches by key, not position, so field order
     * has no effect on reading.
     */
    @SerializedName("deliverylongitude")
    private double deliverylongitude;

    @SerializedName("deliveryguy")
    private String deliveryguy;

    @SerializedName("deliveryphone")
    private String deliveryphone;

    @SerializedName("deliverylatitude")
    private double deliverylatitude;

    public void setDeliveryguyphoto(String deliveryguyphoto){
        this.deliveryguyphoto = deliveryguyphoto;
    }

    public String getDeliveryguyphoto(){
        return deliveryguyphoto;
    }

    public void setDeliveryguy(String deliveryguy){
        this.deliveryguy = deliveryguy;
    }

    public String getDeliveryguy(){
        return deliveryguy;
    }

    public void setDeliveryphone(String deliveryphone){
        this.deliveryphone = deliveryphone;
    }

    public String getDeliveryphone(){
        return deliveryphone;
    }

    public double getDeliverylongitude() {
        return deliverylongitude;
    }

    public void setDeliverylongitude(double deliverylongitude) {
        this.deliverylongitude = deliverylongitude;
    }

    public double getDeliverylatitude() {
        return deliverylatitude;
    }

    public void setDeliverylatitude(double deliverylatitude) {
        this.deliverylatitude = deliverylatitude;
    }

    /**
     * Prints each double in Java's default form, so 12.97 appears as '12.97' and an absent
     * coordinate as '0.0'.
     */
    @Override
    public String toString(){
        return 
                       "LatLng{" + 
                       "deliveryguyphoto = '" + deliveryguyphoto + '\'' + 
                       ",deliverylongitude = '" + deliverylongitude + '\'' +
                       ",deliveryguy = '" + deliveryguy + '\'' + 
                       ",deliveryphone = '" + deliveryphone + '\'' + 
                       ",deliverylatitude = '" + deliverylatitude + '\'' + 
                       "}";
    }
}
