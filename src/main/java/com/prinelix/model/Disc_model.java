/*
 * Pairs two strings, a timeing and a discount, that the constructor sets and the setters can
 * replace.
 */
package com.prinelix.model;

public class Disc_model {
    /**
     * Both values stay plain text, with no parsing or checking, so any format the caller passes
     * through is kept as given.
     */
    String timeing, discount;

    public Disc_model(String timeing, String discount) {
        this.timeing = timeing;
        this.discount = discount;
    }

    public String getTimeing() {
        return timeing;
    }

    public void setTimeing(String timeing) {
        this.timeing = timeing;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
