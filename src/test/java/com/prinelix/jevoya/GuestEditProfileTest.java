/*
 * Opens the edit-profile screen from the profile tab and checks that it fills from the server,
 * rejects an empty name, picks a photo from the gallery and saves. The upload is read back from
 * the stub backend byte for byte, the profile tab shows the new fields, and a freshly launched
 * edit screen loads them again.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.prinelix.jevoya.user.EditProfile;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

/** Edit profile: loads the server's profile, refuses an empty name, saves the fields and a photo. */
public class GuestEditProfileTest extends GuestTestBase {

    @Test
    public void savedProfileAndPhotoShowOnTheProfileTab() throws Exception {
        MainActivity main = home();
        click(main, R.id.bottomNavOption4);
        idleUntil(() -> main.findViewById(R.id.editProfile) != null);
        click(main, R.id.editProfile);
        EditProfile edit = next(main, EditProfile.class);
        // The fields fill asynchronously from the server's profile, so the test waits for the name
        // first.
        idleUntil(() -> text(edit, R.id.edtName).equals("Asha Guest"));
        assertEquals("Pune", text(edit, R.id.edtLocation));

        type(edit, R.id.edtName, "");
        click(edit, R.id.btnSave);
        assertEquals("Required", ((EditText) edit.findViewById(R.id.edtName)).getError().toString());

        // the photo comes from the gallery
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registering the bytes for this content URI makes the app's read of the picked image
        // return them.
        shadowOf(edit.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg));
        click(edit, R.id.profileImage);
        // The second choice in the photo dialog is the gallery, as the ACTION_PICK check below
        // shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery answers with the picked URI as the result's data.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        type(edit, R.id.edtName, "Asha Rao");
        type(edit, R.id.edtEmail, "asha@example.com");
        type(edit, R.id.edtPhone, "9811111111");
        type(edit, R.id.edtLocation, "Kothrud, Pune");
        click(edit, R.id.btnSave);
        assertEquals("Profile updated successfully.", dialogMessage());
        // The "imageurl" setting holds the address of the uploaded photo.
        String photo = Pref.getStringValue(app(), "imageurl", "");
        // With "public" replaced by "storage", the URL fetches the stored file, which must match
        // the picked bytes exactly.
        try (InputStream in = new URL(photo.replace("public", "storage")).openStream()) {
            assertArrayEquals(jpeg, in.readAllBytes());
        }
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog returns to the home screen, whose profile tab then shows
        // the saved values.
        MainActivity back = next(edit, MainActivity.class);
        idleUntil(() -> back.findViewById(R.id.userName) != null);
        assertEquals("Asha Rao", text(back, R.id.userName));
        assertEquals("asha@example.com", text(back, R.id.userEmail));
        assertEquals("9811111111", text(back, R.id.userMobile));

        // the server keeps them: a new edit screen loads them
        EditProfile again = launch(EditProfile.class);
        idleUntil(() -> text(again, R.id.edtName).equals("Asha Rao"));
        assertEquals("Kothrud, Pune", text(again, R.id.edtLocation));
    }
}
