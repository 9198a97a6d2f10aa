/*
 * Hosts the client's home screen: a toolbar greeting the stored first name, a frame that shows one
 * of four fragments, a four-tab bottom bar and a floating button that opens barcodeActivity.
 * onCreate binds the views and loads the order-list fragment, which matches the starting value of
 * selected, the field that tracks the highlighted tab. Each tab click restyles all four tabs,
 * shows the floating button only for tab 1, and swaps the fragment only when the clicked tab
 * differs from selected. The options menu opens profile editing or a logout confirmation that
 * writes the login flag and returns to the login screen.
 */
package com.prinelix.jevoya.Client;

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
import com.prinelix.fragment.Client.ReviewClientFragment;
import com.prinelix.fragment.Client.TransactionFragment;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.kitchen.barcodeActivity;
import com.prinelix.jevoya.user.EditProfile;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.util.Pref;

public class ClientDashboard extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bottomNavOption1)
    TextView bottomNavOption1;
    @BindView(R.id.bottomNavOption2)
    TextView bottomNavOption2;
    @BindView(R.id.bottomNavOption3)
    TextView bottomNavOption3;
    @BindView(R.id.bottomNavOption4)
    TextView bottomNavOption4;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Number of the highlighted bottom tab, 1 to 4. It starts at 1 because onCreate already shows
     * the order-list fragment, so a first click on tab 1 only shows the floating button again.
     */
    int selected = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_dashboard);
        // Binding has to come before setSupportActionBar, because it is what fills the toolbar
        // field.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // If no first name is stored, the title is just the greeting.
        String fname = Pref.getStringValue(this, "fname", "");
        setTitle("Welcome " + fname);
        // No back stack entry is added, so Back leaves the activity instead of removing this first
        // fragment.
        gotoFragment(new OrderClintFragment(), OrderClintFragment.class.getName(), false);

    }


    /**
     * Replaces whatever fragment is in frameClient and tags the new one with the given tag, here
     * the fragment's class name. When isBackStack is true, the swap is recorded so Back undoes it.
     * Every call in this class passes false.
     */
    private void gotoFragment(Fragment fragment, String tag, boolean isBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameClient, fragment, tag);
        if (isBackStack)
            transaction.addToBackStack(null);

        // commit schedules the transaction rather than running it at once.
        transaction.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_client, menu);

        // The inflated items are shown when this returns true, which the base implementation does
        // by default.
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Both handled items still fall through to super, so the return value comes from the base
     * class and does not report the item as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_profile:
                startActivity(new Intent(ClientDashboard.this, EditProfile.class));
                break;
            case R.id.action_logout:
                // Logging out waits for the user to confirm in the dialog.
                logoutDailog();
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a yes/no dialog. Only the YES path changes stored state or leaves the screen.
     */
    private void logoutDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("LOGOUT");
        builder.setMessage("Are you sure want to Logout?");
        // Back and taps outside the dialog can't dismiss it, so the user must choose YES or NO.
        builder.setCancelable(false);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Writes "0" under the "login" key before leaving, so the stored flag changes even
                // though the activity finishes right after.
                Pref.setStringValue(ClientDashboard.this, "login", "0");
                dialog.dismiss();
                Intent intent = new Intent(ClientDashboard.this, LoginActivity.class);
                // CLEAR_TOP removes the activities above an existing login screen in the task.
                // finish() then closes this dashboard so Back can't return to it.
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

    /**
     * Shared handler for all four tabs. Each case first shows or hides the floating button. Only
     * if the tab changes does it give the clicked tab accent text, a white background and its
     * selected icon, give the other three grey text, a light grey background and unselected icons,
     * and replace the fragment. Example: with selected at 1, a click on tab 3 sets selected to 3,
     * hides the button and shows the review fragment. A second click on tab 3 only hides the
     * button again.
     */
    @OnClick({R.id.bottomNavOption1, R.id.bottomNavOption3, R.id.bottomNavOption2, R.id.bottomNavOption4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottomNavOption2:
                // Visibility is set before the selected check, so it is applied even when the tab
                // is already active.
                fab.hide();
                if (selected != 2) {
                    selected = 2;
                    bottomNavOption1.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption2.setTextColor(getResources().getColor(R.color.colorAccent));
                    bottomNavOption3.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption4.setTextColor(getResources().getColor(R.color.icongrey));

                    bottomNavOption1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_list_gray, 0, 0);
                    bottomNavOption2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restaurant_menu, 0, 0);
                    bottomNavOption3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_star_unselect, 0, 0);
                    bottomNavOption4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card_unselect, 0, 0);

                    bottomNavOption1.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption2.setBackgroundColor(getResources().getColor(R.color.white));
                    bottomNavOption3.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption4.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    // A new fragment instance is created on every tab change, so a fragment's
                    // previous state is not reused.
                    gotoFragment(new ClientMenuFragment(), ClientMenuFragment.class.getName(), false);
                }
                break;
            case R.id.bottomNavOption1:
                fab.show();
                if (selected != 1) {
                    selected = 1;

                    bottomNavOption1.setTextColor(getResources().getColor(R.color.colorAccent));
                    bottomNavOption2.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption3.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption4.setTextColor(getResources().getColor(R.color.icongrey));

                    bottomNavOption1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_list, 0, 0);
                    bottomNavOption2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restaurant_menu_gray, 0, 0);
                    bottomNavOption3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_star_unselect, 0, 0);
                    bottomNavOption4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card_unselect, 0, 0);

                    bottomNavOption1.setBackgroundColor(getResources().getColor(R.color.white));
                    bottomNavOption2.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption3.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption4.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    // Going back to tab 1 builds a new order-list fragment instead of reusing the
                    // one created in onCreate.
                    gotoFragment(new OrderClintFragment(), OrderClintFragment.class.getName(), false);
                }
                break;

            case R.id.bottomNavOption3:
                fab.hide();
                if (selected != 3) {
                    selected = 3;
                    bottomNavOption1.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption2.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption3.setTextColor(getResources().getColor(R.color.colorAccent));
                    bottomNavOption4.setTextColor(getResources().getColor(R.color.icongrey));

                    bottomNavOption1.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption2.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption3.setBackgroundColor(getResources().getColor(R.color.white));
                    bottomNavOption4.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_list_gray, 0, 0);
                    bottomNavOption2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restaurant_menu_gray, 0, 0);
                    bottomNavOption3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_star, 0, 0);
                    bottomNavOption4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card_unselect, 0, 0);

                    gotoFragment(new ReviewClientFragment(), ReviewClientFragment.class.getName(), false);
                }
                break;
            case R.id.bottomNavOption4:
                fab.hide();
                if (selected != 4) {
                    selected = 4;
                    bottomNavOption1.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption2.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption3.setTextColor(getResources().getColor(R.color.icongrey));
                    bottomNavOption4.setTextColor(getResources().getColor(R.color.colorAccent));

                    bottomNavOption1.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption2.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption3.setBackgroundColor(getResources().getColor(R.color.whitegrey));
                    bottomNavOption4.setBackgroundColor(getResources().getColor(R.color.white));

                    bottomNavOption1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_list_gray, 0, 0);
                    bottomNavOption2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_restaurant_menu_gray, 0, 0);
                    bottomNavOption3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_star_unselect, 0, 0);
                    bottomNavOption4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_credit_card, 0, 0);
                    gotoFragment(new TransactionFragment(), TransactionFragment.class.getName(), false);
                }
                break;

        }
    }

    /**
     * Overload with no view argument, bound only to the floating button. It opens barcodeActivity
     * on top of the dashboard without finishing it.
     */
    @OnClick(R.id.fab)
    public void onViewClicked() {
        startActivity(new Intent(this, barcodeActivity.class));
    }
}
