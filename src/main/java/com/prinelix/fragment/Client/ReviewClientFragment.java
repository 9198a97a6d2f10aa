/*
 * Shows the signed-in client's reviews in a list and lets the client reply to one of them.
 * onCreateView inflates the shared list layout, binds the views and calls init, which builds the
 * adapter over listData, starts the review fetch and attaches the row touch listener. Tapping a
 * row gives its reply view a click handler, and that handler opens a dialog prefilled with any
 * existing reply. Submitting the dialog posts the reply, and on success the reply is written back
 * into listData and that row is redrawn. Both requests share listData, the adapter and the
 * progress overlay, which is shown before each request and hidden in its callbacks.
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

import com.prinelix.adapter.Client.ReviewClientAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.BaseModel;
import com.prinelix.model.Client.review.ReviewClintResponse;
import com.prinelix.model.Client.review.ReviewOrdersItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewClientFragment extends Fragment {


    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.tvNo)
    TextView tvNo;
    private View view;
    /**
     * Backing list shared with mAdapter. It is cleared and refilled in place, never replaced, so
     * the adapter always reads the same instance.
     */
    private List<ReviewOrdersItem> listData;
    private ReviewClientAdapter mAdapter;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;

    public ReviewClientFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_pending, container, false);
        // Must run before init, because init and the requests use rvPending and progressLayout,
        // which stay null until bound.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * The adapter is attached before getReview starts, so the response can notify an adapter that
     * is already in place. Since init runs from onCreateView, reviews are fetched once for each
     * view creation.
     */
    private void init() {
        listData = new ArrayList<>();
        mAdapter = new ReviewClientAdapter(getActivity(), listData);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(mLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);

        getReview();
        listener();
    }

    /**
     * The reply handler is installed on the tapped row's tvReply inside the row click, and it
     * captures that row's position for the dialog.
     */
    private void listener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                TextView tvReply = view.findViewById(R.id.tvReply);
                tvReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialogReply(position);
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Shows a reply dialog for the review at position. Concatenating with "" turns a null reply
     * into the text "null", which is treated as no reply. For example, a null reply leaves the
     * field blank, while "Thanks" is prefilled.
     */
    private void showDialogReply(final int position) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dailog_reply);

        final EditText etReply = dialog.findViewById(R.id.etReply);
        Button btnReply = dialog.findViewById(R.id.btnReply);
        if (!(listData.get(position).getReply() + "").equals("null")) {
            etReply.setText(listData.get(position).getReply() + "");
        }

        btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; text made only of spaces is sent as it is.
                if (etReply.getText().toString().isEmpty()) {
                    etReply.setError("Required");
                } else {
                    String reply = etReply.getText().toString();
                    // The dialog closes before the request starts, so the progress overlay is the
                    // only feedback while the reply is in flight.
                    dialog.dismiss();
                    Replay(position, reply);
                }
            }
        });

        dialog.show();
    }

    /**
     * Posts the reply for the review at position. It sends the client id stored under "clientid_k"
     * (empty if none is stored), the review id as text and the reply.
     */
    private void Replay(final int position, final String repltStr) {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<BaseModel> call = apiService.replytoreviewsapi(Pref.getStringValue(getActivity(), "clientid_k", ""), "" + listData.get(position).getId(), repltStr);
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                // Nothing is shown once the screen is left; otherwise the spinner is hidden on any
                // HTTP response, and on a failed call in onFailure.
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // HTTP success alone is not enough; the body's status decides between updating
                    // the row and showing the server's message in an alert.
                    if (response.body().isStatus()) {
                        Toast.makeText(getActivity(), "Replied Successfully!", Toast.LENGTH_LONG).show();
                        // The new reply is stored locally and only that row is redrawn, so no
                        // refetch is needed to show it.
                        listData.get(position).setReply(repltStr);
                        mAdapter.notifyItemChanged(position);
                    } else {
                        alreat(response.body().getMessage());
                    }
                    tvNo.setVisibility(listData.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // A non-2xx response shows a generic server-error toast, and listData is left
                    // unchanged.
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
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
     * Loads the client's reviews into listData.
     */
    private void getReview() {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<ReviewClintResponse> call = apiService.reviewsapi(Pref.getStringValue(getActivity(), "clientid_k", ""));
        call.enqueue(new Callback<ReviewClintResponse>() {
            @Override
            public void onResponse(Call<ReviewClintResponse> call, Response<ReviewClintResponse> response) {
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The list is cleared before the status check, so a response with status false
                    // leaves it empty and tvNo becomes visible. A non-2xx response only hides the
                    // overlay and keeps the old rows.
                    listData.clear();
                    if (response.body().isStatus()) {
                        listData.addAll(response.body().getOrders());
                        mAdapter.notifyDataSetChanged();
                    }
                    tvNo.setVisibility(listData.size() > 0 ? View.GONE : View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ReviewClintResponse> call, Throwable t) {
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
                Log.e("eerr", t + "");
            }
        });
    }

    /**
     * Shows msg in a plain dialog whose only button, OK, closes it.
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
