/*
 * Drives the saved-address screens from the profile tab. With location off the settings screen
 * comes first; after that the list starts empty, takes two addresses and refuses a third. A row
 * tap moves the default, the pencil icon edits, and a delete needs confirming. Each deletion is
 * checked for which address ends up as the default.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinelix.jevoya.user.AddAddressActivity;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.MyAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Saved addresses: add, at most two, pick the default, edit, delete. */
@Config(qualifiers = "h1600dp")
public class GuestAddressTest extends GuestTestBase {

    /**
     * The list's controller is kept so that each save can pause and resume the list screen, as a
     * real return to it would.
     */
    private ActivityController<MyAddressActivity> list;

    private void save(AddAddressActivity add, String name, String address) {
        type(add, R.id.edtName, name);
        type(add, R.id.edtAddress, address);
        click(add, R.id.btnSave);
        assertTrue(add.isFinishing());
        // Pausing and then resuming the list replays the return from the add screen, after which
        // the list is expected to show the saved data.
        list.pause().resume();
    }

    private static String text(RecyclerView rv, int row, int id) {
        TextView t = rv.getChildAt(row).findViewById(id);
        // A hidden view reads as empty, so joining two rows' labels gives "Default" only when
        // exactly one row shows it.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    @Test
    public void addressesAreAddedUpToTwoEditedDeletedAndOneIsTheDefault() {
        device(false, null, null);
        MainActivity main = home();
        click(main, R.id.bottomNavOption4);
        idleUntil(() -> main.findViewById(R.id.address) != null);
        click(main, R.id.address);
        // location off: the user turns it on in the settings it opens, then the addresses follow
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        device(true, null, null);
        // The result comes after the device reports location on, so the address list opens next.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The screen is built through a controller kept in list rather than through launch, so
        // save can cycle its lifecycle.
        list = Robolectric.buildActivity(MyAddressActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MyAddressActivity my = list.get();
        assertEquals(View.VISIBLE, my.findViewById(R.id.tvNo).getVisibility());

        click(my, R.id.btnAdd);
        AddAddressActivity add = next(my, AddAddressActivity.class);
        // An empty save is refused with an error on the name and leaves the screen open, so the
        // same add screen is used again below.
        click(add, R.id.btnSave);
        assertEquals("Required", ((EditText) add.findViewById(R.id.edtName)).getError().toString());
        save(add, "Home", "12 MG Road");
        click(my, R.id.btnAdd);
        save(next(my, AddAddressActivity.class), "Office", "FC Road");
        RecyclerView rv = rows(my, R.id.rvAddress, 2);
        assertEquals(View.GONE, my.findViewById(R.id.tvNo).getVisibility());
        assertEquals("Default", text(rv, 0, R.id.tvDefault) + text(rv, 1, R.id.tvDefault));

        click(my, R.id.btnAdd);
        // A third add shows a toast and starts nothing.
        assertEquals("You can add maximum two addresses", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(my).getNextStartedActivity());

        // A real tap on the second row makes it the default and clears the label on the first.
        touch(rv.getChildAt(1));
        idleUntil(() -> text(rv, 0, R.id.tvDefault).isEmpty() && !text(rv, 1, R.id.tvDefault).isEmpty());

        touch(rv.getChildAt(0).findViewById(R.id.ivEdit));
        // The pencil icon opens the add screen filled with that row's address.
        add = next(my, AddAddressActivity.class);
        assertEquals("Home", ((EditText) add.findViewById(R.id.edtName)).getText().toString());
        save(add, "Home", "14 MG Road");
        RecyclerView edited = rows(my, R.id.rvAddress, 2);
        assertEquals("14 MG Road", text(edited, 0, R.id.tvAddress));

        touch(edited.getChildAt(1).findViewById(R.id.ivDelete));
        assertEquals("Are you sure you want to delete this address", dialogMessage());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the second row, which is the default, leaves one address, and that address
        // becomes the default.
        RecyclerView left = rows(my, R.id.rvAddress, 1);
        assertEquals("Home", text(left, 0, R.id.tvName));
        assertEquals("Default", text(left, 0, R.id.tvDefault));

        // the default is the second address and the first is deleted: it stays the default
        click(my, R.id.btnAdd);
        save(next(my, AddAddressActivity.class), "Office", "FC Road");
        RecyclerView two = rows(my, R.id.rvAddress, 2);
        touch(two.getChildAt(1));
        idleUntil(() -> !text(two, 1, R.id.tvDefault).isEmpty());
        touch(two.getChildAt(0).findViewById(R.id.ivDelete));
        dialogMessage();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView office = rows(my, R.id.rvAddress, 1);
        assertEquals("Office", text(office, 0, R.id.tvName));
        assertEquals("Default", text(office, 0, R.id.tvDefault));
    }
}
