/*
 * Groups the display details of one customer entry: five strings, an int thumbnail and a list of
 * Disc_model time and discount pairs. The constructor sets everything at once, and the setters
 * replace single fields later.
 */
package com.prinelix.model;

import java.util.List;

public class customer_model {

    String customerName;
    String distance;
    String customerTime;
    String customerDiscription;
    String rating;
    int thumbnailCustomer;
    /**
     * The constructor stores the caller's list reference and getTimeList hands back the same
     * reference, so any add or remove through either one changes what this object holds. If null
     * is passed, getTimeList returns null.
     */
    List<Disc_model> timeList;

    /**
     * Each argument is stored as given, with no null checks or copying, so distance, time and
     * rating stay whatever text the caller formatted.
     */
    public customer_model(String customerName, String distance, String customerTime, String customerDiscription, String rating, int thumbnailCustomer, List<Disc_model> timeList) {
        this.customerName = customerName;
        this.distance = distance;
        this.customerTime = customerTime;
        this.customerDiscription = customerDiscription;
        this.rating = rating;
        this.thumbnailCustomer = thumbnailCustomer;
        this.timeList = timeList;
    }


    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCustomerTime() {
        return customerTime;
    }

    public void setCustomerTime(String customerTime) {
        this.customerTime = customerTime;
    }

    public String getCustomerDiscription() {
        return customerDiscription;
    }

    public void setCustomerDiscription(String customerDiscription) {
        this.customerDiscription = customerDiscription;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public int getThumbnailCustomer() {
        return thumbnailCustomer;
    }

    public void setThumbnailCustomer(int thumbnailCustomer) {
        this.thumbnailCustomer = thumbnailCustomer;
    }

    public List<Disc_model> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<Disc_model> timeList) {
        this.timeList = timeList;
    }

}
