// Stand-in for Places' Place: a place picked by the user.
package com.google.android.gms.location.places;

import java.util.Locale;

public interface Place {
    String getId();

    CharSequence getName();

    Locale getLocale();
}
