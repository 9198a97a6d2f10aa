/*
 * Binds ClientsItem entries into restaurant cards that show a photo, name, distance, branch,
 * rating, hours, veg status, favourite state and discount time slots. Each bind also builds a
 * nested horizontal DiscTimeAdapter for that client's discounts. It wires three tap targets that
 * start CustomerDetail, ReservationActivity or SelfServiceMenuList, each carrying the client's
 * data as Intent extras. All row data is read from the caller's list at the position captured when
 * the row was bound.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.CustomerDetail;
import com.prinelix.jevoya.user.ReservationActivity;
import com.prinelix.jevoya.user.SelfServiceMenuList;
import com.prinelix.model.customer_category.Clients;
import com.prinelix.model.customer_category.ClientsItem;
import com.prinelix.model.customer_category.DiscountsItem;
import com.prinelix.util.Config;
import com.prinelix.util.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.MyViewHolder> {

    private List<ClientsItem> CustomerList = new ArrayList<>();
    private List<DiscountsItem>  timeingList = new ArrayList<>();
    private Context mContext;
    /**
     * Replaced on every bind, so it refers only to the discount adapter of the most recently bound
     * row.
     */
    private DiscTimeAdapter mAdapter;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, nearbyU, rating, openTime, foodDetail, address;
        ImageView thumbnail, favourite, imageVeg;
        LinearLayout tableRegevation,DineInLayout,TakeAwayLayout,PreOrderLayout,ratingLayout;
        RecyclerView discRecy;
        RelativeLayout restaurant;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.customerName);
            nearbyU = view.findViewById(R.id.distanceinKm);
            thumbnail = view.findViewById(R.id.customer_thumnail);
            favourite = view.findViewById(R.id.like);
            imageVeg = view.findViewById(R.id.vegImage);
            rating = view.findViewById(R.id.rating);
            openTime = view.findViewById(R.id.openTime);
            foodDetail = view.findViewById(R.id.foodDiscpriton);
            address = view.findViewById(R.id.address);
            discRecy = view.findViewById(R.id.discTimeRecycler);
            restaurant = view.findViewById(R.id.resturant_id);
            tableRegevation = view.findViewById(R.id.tableReservation);
            DineInLayout = view.findViewById(R.id.dineTable);
            TakeAwayLayout=view.findViewById(R.id.TakeAway);
            PreOrderLayout=view.findViewById(R.id.PreOrder);
            ratingLayout=view.findViewById(R.id.ratingLayout);

        }
    }


    /**
     * The caller's list is stored directly; getItemCount and every listener read it.
     */
    public CustomerAdapter(FragmentActivity mContext, List<ClientsItem> customerList) {
        this.mContext = mContext;
        this.CustomerList = customerList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customer, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // client is read once and reused below, but several lines fetch it again through
        // CustomerList.get(i); both give the same object.
        final Clients client=CustomerList.get(i).getClients();
        final List<String> pics=CustomerList.get(i).getCPhotos();
        String thumImage="";

        // Only the first photo is used; when the photo list is null or empty, no Glide load is
        // started for this row.
        if(pics!=null && !pics.isEmpty()){
            thumImage= pics.get(0);
           // Every "public" in the path becomes "storage" before the base URL is prepended, e.g.
           // "public/c/1.jpg" becomes the base URL followed by "storage/c/1.jpg".
           String urlString=thumImage.replace("public","storage");
            Log.e("urlString",urlString);
            Glide.with(mContext).load(ApiClient.getBaseUrl()+urlString).into(myViewHolder.thumbnail);
        }

        myViewHolder.title.setText(client.getName());
        myViewHolder.nearbyU.setText(CustomerList.get(i).getDistance()+" km");
        myViewHolder.address.setText(CustomerList.get(i).getClients().getClientBranch());
        Double decimalRating=CustomerList.get(i).getRating();
        // One decimal place, rounded, in the device's default locale, so 3.86 shows "3.9" and some
        // locales print a comma. A null rating throws NullPointerException on the unboxing at the
        // comparison below.
        String rate=String.format("%.1f", decimalRating);
        myViewHolder.rating.setText(rate);
        myViewHolder.openTime.setText(client.getTimingfrom()+"-"+client.getTimingto());
        myViewHolder.foodDetail.setText(client.getClientdescription());
        // Only the exact value "No" selects the non-veg icon; any other value, including "no",
        // shows the veg icon.
        if (CustomerList.get(i).getClients().getPureveg().equals("No"))
        {
            myViewHolder.imageVeg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.nonveg));

        }else {

            myViewHolder.imageVeg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.veg));
        }
        if (CustomerList.get(i).getFavourite()){

            myViewHolder.favourite.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.favorite));

        }else {
            myViewHolder.favourite.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.heart));

        }
        // Ratings below 3.0 get the orange background; 3.0 and above get orgageyellow, so 2.9 is
        // orange and 3.0 is not.
        if (CustomerList.get(i).getRating()<3.0){
            myViewHolder.ratingLayout.setBackgroundColor(mContext.getResources().getColor(R.color.orange));


        }else {
            myViewHolder.ratingLayout.setBackgroundColor(mContext.getResources().getColor(R.color.orgageyellow));
        }

        // The type string is matched by substring, so one value such as "DineIn,Take Away" turns
        // on several options. Each option sets its visibility in both branches because holders are
        // reused.
        String type=client.getReservationtype();
        if (type.contains("Reservation")){
            myViewHolder.tableRegevation.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.tableRegevation.setVisibility(View.GONE);

        }
        if (type.contains("DineIn")){
            myViewHolder.DineInLayout.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.DineInLayout.setVisibility(View.GONE);

        }
        if (type.contains("Take Away")){
            myViewHolder.TakeAwayLayout.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.TakeAwayLayout.setVisibility(View.GONE);

        }
        if (type.contains("Pre-Order")){
            myViewHolder.PreOrderLayout.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.PreOrderLayout.setVisibility(View.GONE);

        }
        // A new nested adapter and layout manager are made on each bind, so any discount selection
        // inside DiscTimeAdapter resets whenever this row is rebound.
        mAdapter=new DiscTimeAdapter(mContext,CustomerList.get(i).getDiscounts());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        myViewHolder.discRecy.setLayoutManager(linearLayoutManager);
        myViewHolder.discRecy.setAdapter(mAdapter);

       // Listeners capture i from this bind and read the list again when tapped, so they use
       // whatever item is at that index at tap time.
       myViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent = new Intent(mContext, CustomerDetail.class);
               intent.putExtra("clientID",CustomerList.get(i).getClients().getCompleteclientid());
               mContext.startActivity(intent);
           }
       });
       myViewHolder.tableRegevation.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent=new Intent(mContext, ReservationActivity.class);
               // The whole ClientsItem is passed as an extra; putExtra accepts it only because it
               // is Serializable or Parcelable. "from" tells ReservationActivity which path opened
               // it.
               intent.putExtra("customerModel",CustomerList.get(i));
               intent.putExtra("from",Config.FROM_DEFALT_CATEGORY);
               mContext.startActivity(intent);
           }
       });
       myViewHolder.DineInLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent=new Intent(mContext, SelfServiceMenuList.class);
               // The key here is "clientid", while the thumbnail path uses "clientID"; each target
               // activity reads its own spelling.
               intent.putExtra("clientid",CustomerList.get(i).getClients().getCompleteclientid());
               mContext.startActivity(intent);
           }
       });


    }


    @Override
    public int getItemCount() {
        return CustomerList.size();
    }
}
