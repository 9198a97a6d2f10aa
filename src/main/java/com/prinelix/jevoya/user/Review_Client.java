/*
 * Shows a restaurant's reviews: the JSON array in the "reviews" extra is parsed with Gson into
 * Review objects, copied into reviewList, and handed to a ReviewAdapter in a vertical list. When
 * nothing parses, a no-record message is shown instead.
 */
package com.prinelix.jevoya.user;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinelix.adapter.ReviewAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.customer_category.Review;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a restaurant's reviews, passed as a JSON array under "reviews".
 */
public class Review_Client extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView reviewRecycler;
    TextView txtNoRecord;
    /**
     * Starts empty and is filled once in onCreate; the adapter reads this same list.
     */
    List<Review> reviewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_client);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Reviews");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        reviewRecycler = findViewById(R.id.review_recyclerView);
        txtNoRecord = findViewById(R.id.txtNoRecord);

        // The TypeToken keeps the generic element type, so Gson builds Review objects instead of
        // maps; a missing or empty extra makes fromJson return null.
        List<Review> reviews = new Gson().fromJson(getIntent().getStringExtra("reviews"), new TypeToken<List<Review>>() {
        }.getType());
        if (reviews != null) {
            reviewList.addAll(reviews);
        }
        // Decided once after parsing: an empty or unparsable extra shows the message and hides
        // nothing else.
        txtNoRecord.setVisibility(reviewList.isEmpty() ? View.VISIBLE : View.GONE);
        reviewRecycler.setLayoutManager(new LinearLayoutManager(this));
        reviewRecycler.setAdapter(new ReviewAdapter(this, reviewList));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar arrow behaves exactly like the Back key.
        onBackPressed();
        return true;
    }
}
