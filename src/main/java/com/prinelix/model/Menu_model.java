/*
 * Wraps a single int thumbnail value given at construction and stored without any checking.
 */
package com.prinelix.model;

public class Menu_model {
    int menuthumbnail;

    public Menu_model(int menuthumbnail) {
        this.menuthumbnail = menuthumbnail;
    }

    public int getMenuthumbnail() {
        return menuthumbnail;
    }

    public void setMenuthumbnail(int menuthumbnail) {
        this.menuthumbnail = menuthumbnail;
    }
}
