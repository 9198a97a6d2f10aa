/*
 * Shows a list of client transactions in a RecyclerView, one item_transaction row per
 * TransactionsItem. onCreateViewHolder inflates a row and wraps it in MyViewHolder, whose TextView
 * fields ButterKnife fills. onBindViewHolder writes the order number, guest name, payment method,
 * date, amount and food status as labelled text, then decides whether the refund view shows. The
 * item count always follows the size of the list held at that moment.
 */
package com.prinelix.adapter.Client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.jevoya.R;
import com.prinelix.model.Client.transaction.TransactionsItem;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdaptor extends RecyclerView.Adapter<TransactionAdaptor.MyViewHolder> {

    private Context mContext;
    private List<TransactionsItem> transactionList = new ArrayList<>();

    public TransactionAdaptor(Context mContext, List<TransactionsItem> transactionList) {
        this.mContext = mContext;
        // The caller's list is kept as is, not copied, so later changes to it appear once the
        // adapter is notified; it must not be null, since getItemCount calls size on it.
        this.transactionList = transactionList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transaction, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // Each label is built by string concatenation, so a null field shows as the text "null"
        // rather than failing.
        myViewHolder.tvOrderNo.setText("Order No.# " + transactionList.get(i).getOrderId());
        myViewHolder.tvName.setText("Name : " + transactionList.get(i).getGuestname());
        myViewHolder.tvType.setText("Payment type :" + transactionList.get(i).getTranspaymentmethod());
        myViewHolder.tvDate.setText(transactionList.get(i).getCreatedAt());
        myViewHolder.tvAmount.setText("Amount : ₹"+transactionList.get(i).getAmount());
        myViewHolder.foodStatus.setText("Food Status : " + transactionList.get(i).getKitchenstatus());

        // Refund link rule, checked in this order. Delivered or Ready food hides it, then a
        // Refunded transaction hides it, then a Paid kitchen payment shows it. Anything else hides
        // it, a missing food status too. The comparisons are exact and case-sensitive, so
        // "delivered" falls through to the later checks.
        if (transactionList.get(i).getKitchenstatus() != null) {
            if (transactionList.get(i).getKitchenstatus().equals("Delivered")) {
                // Every branch sets the refund visibility explicitly, because holders are recycled
                // and a row would otherwise keep the VISIBLE state left by an earlier transaction.
                myViewHolder.tvRefund.setVisibility(View.GONE);
            } else if (transactionList.get(i).getKitchenstatus().equals("Ready")) {
                myViewHolder.tvRefund.setVisibility(View.GONE);
            } else if (transactionList.get(i).getTransstatus().equals("Refunded")) {
                myViewHolder.tvRefund.setVisibility(View.GONE);
            } else if (transactionList.get(i).getKitchenpaystatus().equals("Paid")) {
                myViewHolder.tvRefund.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tvRefund.setVisibility(View.GONE);
            }
        } else {
            myViewHolder.tvRefund.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so an empty list shows no rows.
        return transactionList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-private so the binding class in the same package can assign and
         * clear them.
         */
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvRefund)
        TextView tvRefund;

        @BindView(R.id.tvType)
        TextView tvType;

        @BindView(R.id.tvAmount)
        TextView tvAmount;

        @BindView(R.id.foodStatus)
        TextView foodStatus;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind creates the holder's view binding, which fills every annotated
            // field from this row before any bind call reads them.
            ButterKnife.bind(this, view);
         
        }
    }
}
