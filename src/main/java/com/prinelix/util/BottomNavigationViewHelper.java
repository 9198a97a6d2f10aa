package com.prinelix.util;

import android.annotation.SuppressLint;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.Log;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {

    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // labelVisibilityMode is a private support-library field looked up by name. The
            // labelled mode turns shifting off for the bar; if the field is missing, the exception
            // is logged and shifting stays on.
            Field labelVisibilityMode = menuView.getClass().getDeclaredField("labelVisibilityMode");
            labelVisibilityMode.setAccessible(true);
            labelVisibilityMode.setInt(menuView, LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
            labelVisibilityMode.setAccessible(false);
            // Each item keeps its own shifting flag: it is cleared, and the checked state
            // re-applied, so the items lay out under the new mode.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                item.setChecked(item.getItemData().isChecked());
            }

        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }
}
