package com.prinelix.model;

/**
 * One saved delivery address, kept on the device as JSON (Utils.getAddress and setAddress).
 */
public class AddressModel {
    String name;
    String address;

    public AddressModel(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
