/*
 * Lists the signed-in client's transactions and lets the client refund an amount on one. init
 * attaches the adapter over listData, fetches the transactions once for each view creation and
 * attaches the row touch listener. Tapping a row gives its refund view a click handler, which
 * opens an amount dialog prefilled with the transaction amount and then a yes/no confirmation. On
 * Yes, refund sends the request; when the server reports success it hides that row's refund view,
 * and it shows the server's message in an alert either way. Both requests share listData, the
 * adapter and the progress overlay.
 */
package com.prinelix.fragment.Client;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.Client.TransactionAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.BaseModel;
import com.prinelix.model.Client.transaction.TransactionResponse;
import com.prinelix.model.Client.transaction.TransactionsItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionFragment extends Fragment {

    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.tvNo)
    TextView tvNo;
    private View view;
    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place, never replaced.
     */
    private List<TransactionsItem> listData;
    private TransactionAdaptor mAdapter;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;

    public TransactionFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_pending, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * The adapter is attached before getTransaction starts, so the response can notify it right
     * away.
     */
    private void init() {
        listData = new ArrayList<>();
        mAdapter = new TransactionAdaptor(getActivity(), listData);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(mLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);

        getTransaction();
        listener();
    }

    private void listener() {

        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The tapped row's refund view is captured and passed down to refund, so a
                // successful refund hides exactly that view.
                final TextView tvRefund = view.findViewById(R.id.tvRefund);

                tvRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialogRefund(position, tvRefund);
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Builds the refund dialog for the transaction at position. Cancel only closes it; Refund
     * checks the field and then asks for confirmation.
     */
    private void showDialogRefund(final int position, final TextView tvRefund) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dailog_refund);

        final EditText etRefund = dialog.findViewById(R.id.etRefund);
        Button btnRefund = dialog.findViewById(R.id.btnRefund);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        etRefund.setText(listData.get(position).getAmount());

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected. The text is not parsed and goes to the server
                // as typed; for example, "150" produces the prompt "Are you sure you want to
                // refund ₹150 to customer?".
                if (etRefund.getText().toString().isEmpty()) {
                    etRefund.setError("Required");
                } else {
                    final String amount = etRefund.getText().toString();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Are you sure you want to refund ₹" + amount + " to customer?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface confirmDialog, int id) {
                            // Yes closes both the amount dialog and the confirmation before the
                            // request starts. No closes only the confirmation, so the amount can
                            // still be edited.
                            dialog.dismiss();
                            confirmDialog.dismiss();
                            refund(position, amount, tvRefund);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface confirmDialog, int id) {
                            confirmDialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
        });

        dialog.show();

    }

    /**
     * Sends the refund for the transaction at position, using that item's payment id and order id
     * with the typed amount.
     */
    private void refund(final int position, final String refundAmount, final TextView tvRefund) {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<BaseModel> call = apiService.refundapi(listData.get(position).getPaymentId(), refundAmount, listData.get(position).getOrderId());
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                // Nothing is shown once the screen is left; otherwise the spinner is hidden on any
                // HTTP response, and on a failed call in onFailure.
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    String msg = response.body().getMessage();
                    // The server's message is always shown. Only a true status hides the refund
                    // view; otherwise it stays visible so the refund can be tried again.
                    if (response.body().isStatus()) {
                        tvRefund.setVisibility(View.GONE);
                    }
                    alreat(msg);
                } else {
                    // an unsuccessful response carries no parsed body
                    String msg = response.body() != null ? response.body().getMessage() : response.message();
                    alreat(msg);
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
                Log.e("eerr", t + "");
            }
        });
    }

    /**
     * Loads the client's transactions, using the client id stored under "clientid_k" (empty if
     * none is stored).
     */
    private void getTransaction() {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<TransactionResponse> call = apiService.transactiondetailsapi(Pref.getStringValue(getActivity(), "clientid_k", ""));
        call.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The list is cleared before the status check, so a response with status false
                    // leaves it empty and shows tvNo. A non-2xx response only hides the overlay
                    // and keeps the old rows.
                    listData.clear();
                    if (response.body().isStatus()) {
                        listData.addAll(response.body().getTransactions());
                        mAdapter.notifyDataSetChanged();
                    }
                    tvNo.setVisibility(listData.size() > 0 ? View.GONE : View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
                Log.e("eerr", t + "");
            }
        });
    }

    /**
     * Shows msg in a dialog whose only button, OK, closes it; refund uses it for every server
     * reply.
     */
    private void alreat(String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(msg);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder1.show();
    }
}
