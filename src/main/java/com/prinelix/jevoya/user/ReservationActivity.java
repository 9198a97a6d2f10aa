/*
 * Collects a table reservation for one venue passed in the intent. The screen loads the venue's
 * seating areas from the server, lets the user pick a date, party size and time, then fetches open
 * tables for a tapped seating area. The chosen date and time are held in fields, and they must be
 * set before that table request is sent. The picked time is also matched against the venue's
 * discount slots to show a discount hint. Tapping Next validates party size, table and guest
 * details, writes them to Pref under fixed keys, and moves on to OTP_Activity or
 * MenulListForTableActivity depending on the 'from' extra.
 */
package com.prinelix.jevoya.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.DiscAdapter;
import com.prinelix.adapter.TableSelectionAdapter;
import com.prinelix.adapter.TypeofSeatingAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.TableDetail.TableModel;
import com.prinelix.model.customer_category.Clients;
import com.prinelix.model.customer_category.ClientsItem;
import com.prinelix.model.customer_category.DiscountsItem;
import com.prinelix.model.table.TableOpenResponse;
import com.prinelix.model.waiter.tableDetailModel.TableDetailsItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Config;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Sentinel "0:00" means no time has been chosen yet, and the seating-area tap refuses to load
     * tables while it holds this value. It is overwritten by the spinner selection and by the time
     * picker, whichever fires last.
     */
    String selectTime = "0:00";
    /**
     * Party size, starting at 1. The number picker dialog can only set 1 to 50, and the value
     * feeds the booking estimate and the 'people' preference.
     */
    int seelctPeople = 1;
    /**
     * Empty until a dialog confirm writes a dd/MM/yyyy date; while it is empty, the table request
     * is blocked.
     */
    String selectedDate = "";
    /**
     * Hour part of the picked time as unpadded text, compared with the hour part of each discount
     * slot's start time.
     */
    String selectHour = "0";
    ClientsItem clientsDetail;
    Clients clientsModel;
    DiscAdapter dataAdapter;
    List<String> ListofSeatingType = new ArrayList<>();
    String selectbtnTime;
    /**
     * Backing list for tableAdapter. btnNext reads the selected entry from it by index, so it must
     * stay in step with the adapter currently set on rvTables.
     */
    List<TableDetailsItem> listTables = new ArrayList<>();
    TableSelectionAdapter tableAdapter;
    @BindView(R.id.resturantName)
    TextView resturantName;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.reservationTime)
    Spinner spinner;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.selectDate)
    Button selectDate;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    RecyclerView typeOFSeating;
    TypeofSeatingAdaptor seatingAdaptor;
    @BindView(R.id.discountDetail)
    TextView discountDetail;
    @BindView(R.id.selectTime)
    Button btnselectTime;
    @BindView(R.id.selectPeople)
    Button selectPeople;
    @BindView(R.id.rvTables)
    RecyclerView rvTables;
    @BindView(R.id.rvTablesType)
    RecyclerView rvTablesType;
    @BindView(R.id.bookforown)
    CheckBox bookforown;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    @BindView(R.id.btnEmail)
    LinearLayout btnEmail;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.btnrequest)
    LinearLayout btnrequest;
    @BindView(R.id.edtRequest)
    EditText edtRequest;
    @BindView(R.id.tableLayout)
    LinearLayout tableLayout;
    @BindView(R.id.typeofSeating)
    RecyclerView typeofSeating;
    /**
     * Discount slots of the venue from the intent. The same list backs the time spinner and the
     * discount lookup in timePicker, so spinner positions index into it directly.
     */
    private List<DiscountsItem> TimeingList = new ArrayList<>();
    /**
     * Caller code from the intent, defaulting to 0. It is compared with
     * Config.FROM_DEFALT_CATEGORY to choose the next screen.
     */
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reversation);
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Reservation");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);


        // The intent carries a serialized ClientsItem under 'customerModel'. Its Clients part
        // supplies the name, location and client id used by every later request and stored
        // preference, and its discounts fill TimeingList before the spinner adapter is built on
        // it.
        if (getIntent().getExtras() != null) {
            clientsDetail = (ClientsItem) getIntent().getSerializableExtra("customerModel");
            from = getIntent().getIntExtra("from", 0);
            clientsModel = clientsDetail.getClients();
            TimeingList = clientsDetail.getDiscounts();
            resturantName.setText(clientsModel.getName());
            location.setText(clientsModel.getClientlocation());
        }
        typeOFSeating = findViewById(R.id.typeofSeating);
        //Type of Seating Data
        seatingAdaptor = new TypeofSeatingAdaptor(this, ListofSeatingType);
        // Seating areas are shown in a two-column grid with 5dp spacing, and getTabletype fills it
        // later.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        rvTablesType.setLayoutManager(mLayoutManager);
        rvTablesType.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(5), true));
        rvTablesType.setItemAnimator(new DefaultItemAnimator());
        rvTablesType.setAdapter(seatingAdaptor);
        rvTablesType.setNestedScrollingEnabled(false);

        //Time Spinner
        dataAdapter = new DiscAdapter(this, TimeingList);
        spinner.setAdapter(dataAdapter);

        //Table Detail
        tableAdapter = new TableSelectionAdapter(this, listTables);
        // Open tables are listed in a single horizontal row.
        RecyclerView.LayoutManager mDetailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTables.setLayoutManager(mDetailLayoutManager);
        rvTables.setItemAnimator(new DefaultItemAnimator());
        rvTables.setAdapter(tableAdapter);
        rvTables.setNestedScrollingEnabled(false);

        // Seating areas are requested only after seatingAdaptor exists, because the response
        // callback notifies it.
        getTabletype(clientsModel.getCompleteclientid());//api call

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Android reports the spinner's initial selection once its adapter has items. So
                // selectTime takes the first slot's start time even if the user never opens the
                // time picker.
                selectTime = TimeingList.get(position).getTimefrom();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Prefills guest name, phone and email from the stored profile.
        String username = Pref.getStringValue(this, "fname", "");
        String phonenumber = Pref.getStringValue(this, "mobile", "");
        String email = Pref.getStringValue(this, "email", "");
        phone.setText(phonenumber);
        name.setText(username);
        edtEmail.setText(email);
        bookforown.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box empties the guest fields so other details can be typed;
                // unchecking it puts the stored profile values back.
                if (bookforown.isChecked()) {
                    phone.setText("");
                    name.setText("");
                    edtEmail.setText("");
                } else {
                    String username = Pref.getStringValue(ReservationActivity.this, "fname", "");
                    String phonenumber = Pref.getStringValue(ReservationActivity.this, "mobile", "");
                    String email = Pref.getStringValue(ReservationActivity.this, "email", "");
                    phone.setText(phonenumber);
                    name.setText(username);
                    edtEmail.setText(email);
                }
            }
        });
        // Touch listeners are attached last, once both RecyclerViews have adapters.
        listener();
    }

    /**
     * Asks the server for the seating areas of clientId and appends them to ListofSeatingType. If
     * the HTTP code is not successful or the status is false, only the progress overlay is hidden;
     * a network failure shows the check-internet toast.
     */
    private void getTabletype(String clientId) {
        ProgressLayout.setVisibility(View.VISIBLE);

        ApiClient.getClient().create(ApiInterface.class).clientseatingareaapi(clientId).
                enqueue(new Callback<TableModel>() {
                    @Override
                    public void onResponse(Call<TableModel> call, Response<TableModel> response) {
                        ProgressLayout.setVisibility(View.GONE);

                        if (response.isSuccessful()) {
                            if (response.body().isStatus() == true) {
                                List<String> areas = response.body().getAreas();

                                // The grid adapter holds this same list object, so the areas are
                                // added in place and the adapter is notified instead of being
                                // replaced.
                                ListofSeatingType.addAll(areas);

                                seatingAdaptor.notifyDataSetChanged();

                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<TableModel> call, Throwable t) {
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(ReservationActivity.this, R.string.check_internet, Toast.LENGTH_LONG).show();
                    }
                });

    }

    /**
     * Taps on table rows have empty handlers here. A tap on a seating area starts the table lookup
     * for that area.
     */
    private void listener() {
        rvTables.addOnItemTouchListener(new RecyclerTouchListener(ReservationActivity.this, rvTables, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        rvTablesType.addOnItemTouchListener(new RecyclerTouchListener(ReservationActivity.this, rvTablesType, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // The tapped position indexes ListofSeatingType, the list shown by rvTablesType.
                String seatingtypename = ListofSeatingType.get(position);


                // The date and the time are sent with the table request, so both must be set
                // first; the sentinels "" and "0:00" mean not set.
                if (selectedDate.equals("")) {

                    alreat("Please select Date");
                } else if (selectTime.equals("0:00")) {
                    alreat("Please select Time");

                } else {
                    // Old tables and their selection are dropped before the request, so a slow or
                    // failed call never shows or books tables from the previous seating type.
                    listTables.clear();
                    tableAdapter = new TableSelectionAdapter(ReservationActivity.this, listTables);
                    rvTables.setAdapter(tableAdapter);

                    // The tables arrive asynchronously in getTableDetail's callback.
                    getTableDetail(clientsModel.getCompleteclientid(), seatingtypename);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Shows a cancelable message dialog whose single OK button closes it; it is used for the date
     * and time prompts.
     */
    private void alreat(String s) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(s);
        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Builds a cost dialog from party size. The total is seelctPeople times 750, tax is 5 percent
     * of it with integer division, and the shown sum adds both. For 3 people: total 2250, tax
     * 11250/100 = 112, shown total 2362. Book Now only dismisses the dialog.
     */
    private void bookingdetail() {
        int total = 0, gstprice = 0, tableguest = 750;
        final Dialog dialog = new Dialog(ReservationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_booking);
        TextView estimatprice = dialog.findViewById(R.id.txtEstimateBill);
        TextView discountprice = dialog.findViewById(R.id.txtDiscount);
        TextView gst = dialog.findViewById(R.id.txtGst);
        TextView totalprice = dialog.findViewById(R.id.txtTotal);
        Button btnNow = dialog.findViewById(R.id.btnBookNow);
        total = seelctPeople * tableguest;
        gstprice = (total * 5) / 100;
        estimatprice.setText("" + total);
        gst.setText("" + gstprice);
        totalprice.setText("" + (total + gstprice));
        btnNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Handles every bound button, routed by view id. The Email and Request buttons hide themselves
     * and reveal their text fields, so each opens only once per screen.
     */
    @OnClick({R.id.btnEmail, R.id.btnNext, R.id.selectDate, R.id.selectPeople, R.id.selectTime, R.id.btnrequest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnEmail:
                edtEmail.setVisibility(View.VISIBLE);
                btnEmail.setVisibility(View.GONE);
                break;
            case R.id.selectDate:
                selectDailog("date");
                break;
            case R.id.selectPeople:
                selectDailog("people");
                break;
            case R.id.selectTime:
                timePicker();
                break;
            case R.id.btnrequest:
                btnrequest.setVisibility(View.GONE);
                edtRequest.setVisibility(View.VISIBLE);
                break;
            case R.id.btnNext:
                String guestname = name.getText().toString();
                String guestMobile = phone.getText().toString();
                int selectTable = tableAdapter.seletedTable();
                // Checks run in order and stop at the first failure: party size, then a table,
                // then guest name, then guest mobile. A negative index from seletedTable counts as
                // no table chosen, and seelctPeople cannot reach 0 through the picker, whose
                // minimum is 1.
                if (seelctPeople == 0) {
                    Toast.makeText(ReservationActivity.this, "Please select no of people for table reservation", Toast.LENGTH_SHORT).show();

                } else if (selectTable < 0) {
                    Toast.makeText(ReservationActivity.this, "Please select table Seating", Toast.LENGTH_SHORT).show();

                } else if (guestname.isEmpty()) {
                    Toast.makeText(ReservationActivity.this, "Please Enter Guest Name", Toast.LENGTH_SHORT).show();
                } else if (guestMobile.isEmpty()) {
                    Toast.makeText(ReservationActivity.this, "Please Enter Guest Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    // An empty email or special request is stored as a single space rather than an
                    // empty string.
                    String requestspecial = edtRequest.getText().toString().isEmpty() ? " " : edtRequest.getText().toString();
                    String email = edtEmail.getText().toString().isEmpty() ? " " : edtEmail.getText().toString();
                    // The seating type and table id come from the chosen table itself, not from
                    // the tapped seating area.
                    String seatingtype = listTables.get(selectTable).getSeatingtype();
                    String tableid = "" + listTables.get(selectTable).getId();
                    // Booking details go to Pref under fixed keys. The OTP branch passes no intent
                    // extras, so these stored values are all it hands on.
                    Pref.setStringValue(ReservationActivity.this, "selecttime", selectTime);
                    Pref.setStringValue(ReservationActivity.this, "people", "" + seelctPeople);
                    Pref.setStringValue(ReservationActivity.this, "date", selectedDate);
                    Pref.setStringValue(ReservationActivity.this, "seating", seatingtype);
                    Pref.setStringValue(ReservationActivity.this, "tableid", tableid);
                    Pref.setStringValue(ReservationActivity.this, "guestname", name.getText().toString().trim());
                    Pref.setStringValue(ReservationActivity.this, "mobile_phone", phone.getText().toString());
                    Pref.setStringValue(ReservationActivity.this, "guest_email", email);
                    Pref.setStringValue(ReservationActivity.this, "specialrequest", requestspecial);
                    Pref.setStringValue(ReservationActivity.this, "clientid", clientsModel.getCompleteclientid());
                    Pref.setStringValue(ReservationActivity.this, "client_name", clientsModel.getName());
                    Pref.setStringValue(ReservationActivity.this, "client_location", clientsModel.getClientlocation());
                    // With FROM_DEFALT_CATEGORY, the flow goes to OTP_Activity and this screen
                    // finishes. Any other value opens MenulListForTableActivity with the client id
                    // and Config.FROM_PRE, and this screen stays on the back stack.
                    if (from == Config.FROM_DEFALT_CATEGORY) {

                        Intent intent = new Intent(ReservationActivity.this, OTP_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    } else {
                        Intent intent = new Intent(ReservationActivity.this, MenulListForTableActivity.class);
                        intent.putExtra("clientid", clientsModel.getCompleteclientid());
                        intent.putExtra("from", Config.FROM_PRE);
                        startActivity(intent);
                    }


                }
                break;
        }
    }

    /**
     * Opens a 24-hour time picker that starts at the current time. On set, hour and minute are
     * stored without zero padding: 19:05 becomes "19:5", with selectHour "19".
     */
    private void timePicker() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(ReservationActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                btnselectTime.setText(selectedHour + ":" + selectedMinute);
                selectHour = "" + selectedHour;
                selectTime = selectedHour + ":" + selectedMinute;
                int disFound = 0;
                int isPrice = 0;
                String discount = "";
                // Scans every discount slot and matches on the text before the colon of its start
                // time. For selectHour "19", a slot starting "19:00" matches. The loop does not
                // stop at a match, so the last matching slot in TimeingList decides the hint.
                for (int i = 0; i < TimeingList.size(); i++) {
                    String disTime = TimeingList.get(i).getTimefrom();
                    String DisCHour = disTime.split(":")[0];
                    Log.e("selectHour", "" + selectHour);
                    Log.e("DiscHour", "" + DisCHour);

                    if (selectHour.equals(DisCHour)) {
                        // An empty discountpercent marks a fixed-price discount, shown in rupees;
                        // otherwise the percentage text is shown.
                        if (TimeingList.get(i).getDiscountpercent().equals("")) {
                            disFound = 1;
                            isPrice = 1;
                            discount = "" + TimeingList.get(i).getDiscountprice();
                        } else {
                            disFound = 1;
                            isPrice = 0;
                            discount = TimeingList.get(i).getDiscountpercent();
                        }
                    }
                }
                if (disFound == 1) {
                    discountDetail.setVisibility(View.VISIBLE);
                    if (isPrice == 1) {
                        discountDetail.setText("You will get Discount ₹" + discount + " on your selected time");
                    } else {
                        discountDetail.setText("You will get Discount " + discount + "% on your selected time");
                    }
                } else {
                    // When no slot matches, the hint is hidden, which also clears a hint shown for
                    // an earlier time.
                    discountDetail.setVisibility(View.GONE);
                }
            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Converts density-independent pixels to whole pixels for this screen; for example, 5dp at a
     * density of 2.0 gives 10 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Shows one dialog with two modes, a people wheel and a date picker. Argument "date" opens the
     * date picker and any other value opens the wheel. The person and date labels switch modes
     * inside the dialog, and the active label is tinted colorAccent.
     */
    private void selectDailog(String s) {
        final Dialog dialog = new Dialog(ReservationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dailog_select_people_date);
        Button btncancel = dialog.findViewById(R.id.btnCancel);
        Button btnconfirm = dialog.findViewById(R.id.btnConfirm);
        TextView person = dialog.findViewById(R.id.person);
        TextView date = dialog.findViewById(R.id.btnDate);
        DatePicker picker;
        NumberPicker numberPicker;
        picker = dialog.findViewById(R.id.date);
        numberPicker = dialog.findViewById(R.id.numberPicker);
        // Party size is limited to 1 to 50, and the wheel does not wrap from 50 back to 1.
        numberPicker.setMaxValue(50);
        numberPicker.setMinValue(1);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // seelctPeople follows the wheel as it moves, not only on confirm.
                seelctPeople = newVal;
            }
        });
        if (s.equals("date")) {
            numberPicker.setVisibility(View.GONE);
            picker.setVisibility(View.VISIBLE);
            person.setTextColor(getResources().getColorStateList(R.color.white));
            date.setTextColor(getResources().getColorStateList(R.color.colorAccent));


        } else {
            numberPicker.setVisibility(View.VISIBLE);
            picker.setVisibility(View.GONE);
            person.setTextColor(getResources().getColorStateList(R.color.colorAccent));
            date.setTextColor(getResources().getColorStateList(R.color.white));
        }
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Confirm writes both values whichever mode is showing: the picker's date into
        // selectedDate and the people count into its button label.
        btnconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The day added first is replaced by the three set calls, so the result is exactly
                // the picker's date.
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(Calendar.DAY_OF_MONTH, 1);  // number of days to add
                calendar1.set(Calendar.YEAR, picker.getYear());
                calendar1.set(Calendar.MONTH, picker.getMonth());
                calendar1.set(Calendar.DATE, picker.getDayOfMonth());

                String myFormat = "dd/MM/yyyy";
                SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat, Locale.getDefault());

                // Stored as dd/MM/yyyy, the form sent with the table request and saved under
                // 'date'.
                selectedDate = sdf1.format(calendar1.getTime());
                Date c = Calendar.getInstance().getTime();
                System.out.println("Current time => " + c);
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                String formattedDate = df.format(c);
                Log.e("currentDate", formattedDate);
                Log.e("selectedDate", selectedDate);
                selectPeople.setText(seelctPeople + " People");
                if (selectedDate.equals(formattedDate)) {
                    selectDate.setText("Today");
                } else {
                    selectDate.setText(selectedDate);
                }

                dialog.dismiss();
            }
        });
        person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberPicker.setVisibility(View.VISIBLE);
                picker.setVisibility(View.GONE);

                person.setTextColor(getResources().getColorStateList(R.color.colorAccent));
                date.setTextColor(getResources().getColorStateList(R.color.white));
            }
        });
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberPicker.setVisibility(View.GONE);
                picker.setVisibility(View.VISIBLE);
                person.setTextColor(getResources().getColorStateList(R.color.white));
                date.setTextColor(getResources().getColorStateList(R.color.colorAccent));
            }
        });
        dialog.show();
    }

    /**
     * Requests the open tables for a seating area at selectTime on selectedDate. A successful HTTP
     * response empties the list. If the status is true, the list is refilled, the table section is
     * shown only when it has rows, and a fresh adapter is set so no earlier selection carries
     * over.
     */
    private void getTableDetail(String clientId, String seatingtypename) //Table Selection
    {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiClient.getClient().create(ApiInterface.class).opentabledetailsapi(clientId, seatingtypename,
                selectTime, selectedDate).enqueue(new Callback<TableOpenResponse>() {
            @Override
            public void onResponse(Call<TableOpenResponse> call, Response<TableOpenResponse> response) {
                ProgressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    listTables.clear();
                    if (response.body().isStatus() == true) {

                        listTables.addAll(response.body().getTables());

                        if (listTables.size() != 0) {
                            tableLayout.setVisibility(View.VISIBLE);
                        } else {
                            tableLayout.setVisibility(View.GONE);
                        }

                        tableAdapter = new TableSelectionAdapter(ReservationActivity.this, listTables);
                        rvTables.setAdapter(tableAdapter);


                    }
                }
            }

            @Override
            public void onFailure(Call<TableOpenResponse> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
                Toast.makeText(ReservationActivity.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });

    }

    @OnClick(R.id.btnNext)
    public void onViewClicked() {
    }

    /**
     * Holds the column count, the spacing in pixels and an edge flag for the seating grid.
     * onCreate builds it with 2 columns, dpToPx(5) and edges included.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }


    }
}
