package com.prinelix.util;

import android.content.Context;

/**
 * Local data access for the menu screens, bound to the context that created it.
 */
public class DataHandler {

    private final Context context;

    public DataHandler(Context context) {
        this.context = context;
    }
}
