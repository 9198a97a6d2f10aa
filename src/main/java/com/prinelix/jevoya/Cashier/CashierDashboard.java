/*
 * Runs the cashier's main screen: a toolbar that greets the user, a three-tab bottom bar and a
 * floating button, with one content fragment placed in frameClient. onCreate shows
 * OrderClintFragment. onViewClicked swaps in the tapped tab's fragment and restyles all three
 * tabs, and selected remembers the current tab so a repeat tap does not rebuild it. The options
 * menu opens profile editing or a logout dialog, and the floating button, shown only on the first
 * tab, opens barcodeActivity.
 */
package com.prinelix.jevoya.Cashier;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinelix.fragment.Client.ClientMenuFragment;
import com.prinelix.fragment.Client.OrderClintFragment;
import com.prinelix.fragment.Client.TransactionFragment;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.kitchen.barcodeActivity;
import com.prinelix.jevoya.user.EditProfile;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.util.Pref;

public class CashierDashboard extends AppCompatActivity {

    /**
     * The current tab: 1 for OrderClintFragment, 2 for ClientMenuFragment, 3 for
     * TransactionFragment. It starts at 1 to match the fragment loaded in onCreate and must stay
     * in step with the fragment actually shown.
     */
    int selected = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bottomNavOption1)
    TextView bottomNavOption1;
    @BindView(R.id.bottomNavOption3)
    TextView bottomNavOption3;
    @BindView(R.id.bottomNavOption2)
    TextView bottomNavOption2;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casher_dashboard);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The greeting uses the value stored under the "fname" preference.
        setTitle("Welcome " + Pref.getStringValue(CashierDashboard.this, "fname", ""));
        gotoFragment(new OrderClintFragment(), OrderClintFragment.class.getName(), false);
    }

    /**
     * Replaces whatever fragment is in frameClient and tags the new one with its class name. Every
     * call in this class passes addstack false, so switching tabs builds no back history and Back
     * leaves the activity.
     */
    private void gotoFragment(Fragment fragment, String class_name, boolean addstack) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.frameClient, fragment, class_name);
        if (addstack)
            transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_client, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_profile:
                startActivity(new Intent(CashierDashboard.this, EditProfile.class));
                break;
            case R.id.action_logout:
                logoutDailog();
                break;
        }
        // Handled items still fall through to the superclass result rather than returning true.
        return super.onOptionsItemSelected(item);
    }


    private void logoutDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CashierDashboard.this);
        builder.setTitle("LOGOUT");
        builder.setMessage("Are you sure want to Logout?");
        // The dialog is not cancelable, so only YES or NO closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The "login" preference is set to "0" before navigating away.
                Pref.setStringValue(CashierDashboard.this, "login", "0");
                dialog.dismiss();
                Intent intent = new Intent(CashierDashboard.this, LoginActivity.class);
                // CLEAR_TOP with NEW_TASK removes any activities above an existing LoginActivity
                // in the task, and finish() drops this dashboard so Back cannot return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @OnClick({R.id.bottomNavOption1, R.id.bottomNavOption2, R.id.bottomNavOption3})
    public void onViewClicked(View view) {
        // The fab's visibility is set on every tap, even on the current tab, but restyling and the
        // fragment swap happen only when the tab changes. Example: on tab 1, tapping tab 3 sets
        // selected to 3, greys tabs 1 and 2, whitens tab 3 and loads TransactionFragment; tapping
        // tab 3 again only hides the fab.
        switch (view.getId()) {
            case R.id.bottomNavOption1:
                // Only the first tab shows the floating button.
                fab.show();
                if (selected != 1) {
                    selected = 1;
                    bottomNavOption1.setTextColor(getResources().getColor(R.color.black));
                    bottomNavOption2.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption3.setTextColor(getResources().getColor(R.color.icongrey));

                    bottomNavOption1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_list, 0, 0);
                    bottomNavOption2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restaurant_menu_gray, 0, 0);
                    bottomNavOption3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card_unselect, 0, 0);

                    bottomNavOption1.setBackgroundColor(getResources().getColor(R.color.white));
                    bottomNavOption2.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption3.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    // Each switch creates a new fragment instance, so nothing from the previously
                    // shown instance is carried over.
                    gotoFragment(new OrderClintFragment(), OrderClintFragment.class.getName(), false);
                }
                break;
            case R.id.bottomNavOption2:
                fab.hide();
                if (selected != 2) {
                    selected = 2;
                    bottomNavOption1.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption2.setTextColor(getResources().getColor(R.color.black));
                    bottomNavOption3.setTextColor(getResources().getColor(R.color.icongrey));

                    bottomNavOption1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_list_gray, 0, 0);
                    bottomNavOption2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restaurant_menu, 0, 0);
                    bottomNavOption3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card_unselect, 0, 0);

                    bottomNavOption1.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption2.setBackgroundColor(getResources().getColor(R.color.white));
                    bottomNavOption3.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    // Each branch sets text color, icon and background on all three tabs, so
                    // exactly one tab is styled as selected afterward.
                    gotoFragment(new ClientMenuFragment(), ClientMenuFragment.class.getName(), false);
                }
                break;
            case R.id.bottomNavOption3:
                fab.hide();
                if (selected != 3) {
                    selected = 3;
                    bottomNavOption1.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption2.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption3.setTextColor(getResources().getColor(R.color.black));

                    bottomNavOption1.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption2.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption3.setBackgroundColor(getResources().getColor(R.color.white));

                    bottomNavOption1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_list_gray, 0, 0);
                    bottomNavOption2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restaurant_menu_gray, 0, 0);
                    bottomNavOption3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card, 0, 0);
                    gotoFragment(new TransactionFragment(), TransactionFragment.class.getName(), false);
                }
                break;
        }
    }

    /**
     * This no-argument overload is called only by the floating button; the tabs use
     * onViewClicked(View).
     */
    @OnClick(R.id.fab)
    public void onViewClicked() {
        Intent intent = new Intent(CashierDashboard.this, barcodeActivity.class);
        startActivity(intent);
    }
}
