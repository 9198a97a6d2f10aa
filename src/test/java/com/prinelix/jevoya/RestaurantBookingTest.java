/*
 * Drives the reservation flow through the real screens under Robolectric. bookingScreen opens the
 * reservation screen from the details and waits for its seating areas. pickDateAndTime fills the
 * date and time dialogs, and seating taps an area row and returns the table list. The tests call
 * these helpers in that order, because tapping a seating area before a date is chosen is refused.
 * backend.failing makes named endpoints fail for one step and is then cleared before the retry.
 */
package com.prinelix.jevoya;

import static com.prinelix.jevoya.RestaurantDetailTest.details;
import static com.prinelix.jevoya.RestaurantDetailTest.press;
import static com.prinelix.jevoya.RestaurantDetailTest.rowText;
import static com.prinelix.jevoya.RestaurantDetailTest.text;
import static com.prinelix.jevoya.RestaurantDetailTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

import com.prinelix.jevoya.user.CustomerDetail;
import com.prinelix.jevoya.user.OTP_Activity;
import com.prinelix.jevoya.user.ReservationActivity;
import com.prinelix.jevoya.user.ReservationBookingDetail;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Booking a table at Spice Garden from its details: date, time, seating, table, guest, code. */
public class RestaurantBookingTest extends AppTestBase {

    /**
     * Returns only once the seating list holds three rows, so callers can look rows up by their
     * text without racing the load.
     */
    private static ReservationActivity bookingScreen(CustomerDetail d) {
        press(d, R.id.tableReservation);
        ReservationActivity r = next(d, ReservationActivity.class);
        RecyclerView areas = r.findViewById(R.id.rvTablesType);
        idleUntil(() -> areas.getAdapter().getItemCount() == 3);
        return r;
    }

    /** Picks the date and the 24-hour time in the screen's own pickers. */
    private static void pickDateAndTime(ReservationActivity r, int year, int month, int day, int hour, int minute) {
        press(r, R.id.selectDate);
        // The dialog is fetched right after the press because getLatestDialog returns whichever
        // dialog was shown last.
        Dialog dates = ShadowDialog.getLatestDialog();
        ((DatePicker) dates.findViewById(R.id.date)).updateDate(year, month, day);
        dates.findViewById(R.id.btnConfirm).performClick();
        press(r, R.id.selectTime);
        TimePickerDialog times = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is in 24-hour form: 19 and 30 come back on the booking detail as "19:30".
        times.updateTime(hour, minute);
        times.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps a seating area (a touch on its row) and returns the list of tables free for it. */
    private static RecyclerView seating(ReservationActivity r, String area) {
        RecyclerView areas = r.findViewById(R.id.rvTablesType);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // so that two taps are no double tap
        for (int i = 0; i < areas.getAdapter().getItemCount(); i++) {
            // Every row whose seating label equals area exactly is tapped; a label that matches no
            // row taps nothing and still returns the table list.
            if (rowText(areas, i, R.id.btnTypeofSeating).equals(area)) {
                // The holder exists here because rowText has just scrolled this position into view
                // and waited for it to be bound.
                View row = areas.findViewHolderForAdapterPosition(i).itemView;
                // The row's left and top are relative to the list, so this centre is in the list's
                // own coordinates, which dispatchTouchEvent expects.
                float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                // A down and an up at the same point 10 ms apart make a tap that reaches the
                // list's touch handling, which performClick on the row would not.
                areas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                areas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Runs the work the tap posted before the table list is returned; callers still wait for
        // the expected row count.
        shadowOf(Looper.getMainLooper()).idle();
        return r.findViewById(R.id.rvTables);
    }

    @Test
    public void bookATableWithTheCodeAndSeeTheBooking() {
        CustomerDetail d = details();
        ReservationActivity r = bookingScreen(d);
        assertEquals("Spice Garden", text(r, R.id.resturantName));
        pickDateAndTime(r, 2030, 11, 29, 19, 30);
        RecyclerView tables = seating(r, "Indoor");
        // Two indoor tables are expected to be free at this slot before anything is booked.
        idleUntil(() -> tables.getAdapter().getItemCount() == 2);
        assertEquals("Table No : 1", rowText(tables, 0, R.id.tableNo));
        tables.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.table).performClick();
        assertEquals("Asha Guest", text(r, R.id.name));
        press(r, R.id.btnNext);
        OTP_Activity otp = next(r, OTP_Activity.class);
        assertEquals("9800000001", text(otp, R.id.mobileNumber));
        type(otp, R.id.edtOTP, "1111");
        click(otp, R.id.btnVerify);
        // A wrong code only brings up a dialog; the OTP screen stays open with no booking made.
        assertEquals("Invalid OTP, Please enter 1234 OTP", dialogMessage());
        type(otp, R.id.edtOTP, "1234");
        // Status 500 from the reservation endpoint must end in a toast and a hidden progress
        // layer, not in a booking.
        backend.failing.put("reservationapi", 500);
        click(otp, R.id.btnVerify);
        idleUntil(() -> otp.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        // Clearing the failure lets the same typed code book on the next tap.
        backend.failing.clear();
        click(otp, R.id.btnVerify);
        ReservationBookingDetail booked = next(otp, ReservationBookingDetail.class);
        assertEquals("Asha Guest", text(booked, R.id.txtGuestName));
        assertEquals("29/12/2030", text(booked, R.id.txtBookingDate));
        assertEquals("19:30", text(booked, R.id.txtBookingTime));
        assertEquals("Indoor", text(booked, R.id.typeofSeating));
        assertEquals("Spice Garden", text(booked, R.id.resName));
        // the booked table is no longer free at that slot
        ReservationActivity again = bookingScreen(d);
        pickDateAndTime(again, 2030, 11, 29, 19, 30);
        RecyclerView left = seating(again, "Indoor");
        // Only one indoor table is left, and it is table 2, so the table booked above was table 1.
        idleUntil(() -> left.getAdapter().getItemCount() == 1);
        assertEquals("Table No : 2", rowText(left, 0, R.id.tableNo));
    }

    @Test
    public void failedCallsFreeTheScreenAndAnotherSeatingDropsThePickedTable() {
        CustomerDetail d = details();
        // Code 0 stands for a dropped connection, which the screen reports as an internet problem.
        backend.failing.put("clientseatingareaapi", 0);
        press(d, R.id.tableReservation);
        // Reset after the press so the only toast seen comes from the reservation screen's failed
        // load.
        ShadowToast.reset();
        ReservationActivity offline = next(d, ReservationActivity.class);
        idleUntil(() -> offline.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        backend.failing.clear();
        ReservationActivity r = bookingScreen(d);
        pickDateAndTime(r, 2030, 11, 29, 19, 30);
        RecyclerView indoor = seating(r, "Indoor");
        idleUntil(() -> indoor.getAdapter().getItemCount() == 2);
        indoor.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.table).performClick();
        // Outdoor's tables fail to come: Indoor's table is no longer the one picked
        backend.failing.put("opentabledetailsapi", 0);
        // toastAfter clears old toasts, taps Outdoor and waits for the new one.
        assertEquals("Please check your internet connection", toastAfter(() -> seating(r, "Outdoor")));
        assertEquals(View.GONE, r.findViewById(R.id.ProgressLayout).getVisibility());
        press(r, R.id.btnNext);
        // The picked indoor table was dropped, so Next asks for a table again.
        assertEquals("Please select table Seating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingDateOrGuestAndABookedSlotAreRefused() {
        ReservationActivity r = bookingScreen(details());
        // A seating tap with no date yet chosen is refused in a dialog.
        seating(r, "Outdoor");
        assertEquals("Please select Date", dialogMessage());
        // Dismissed so the next getLatestDialog call returns the date picker and not this dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // the seeded booking holds Outdoor table 3 on 28/12/2030 at 20:0
        pickDateAndTime(r, 2030, 11, 28, 20, 0);
        RecyclerView outdoor = seating(r, "Outdoor");
        // The wait is on the progress layer, because a count of zero holds even before the tables
        // load.
        idleUntil(() -> r.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals(0, outdoor.getAdapter().getItemCount());
        // With no free table, the table section is hidden as well.
        assertEquals(View.GONE, r.findViewById(R.id.tableLayout).getVisibility());
        RecyclerView rooftop = seating(r, "Rooftop");
        idleUntil(() -> rooftop.getAdapter().getItemCount() == 1);
        rooftop.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.table).performClick();
        // The guest name is pre-filled from the login, so it is emptied here to reach the name
        // check.
        type(r, R.id.name, "");
        press(r, R.id.btnNext);
        assertEquals("Please Enter Guest Name", ShadowToast.getTextOfLatestToast());
        // No next screen was started after the refusal.
        assertTrue(shadowOf(r).getNextStartedActivity() == null);
    }
}
