/*
 * Shows a two-column grid of photo URLs for one category at a time, chosen by three tabs. onCreate
 * parses a JSON list of PhotosItem from the "photos" intent extra into photoList and then shows
 * the "Dish" category. Each tab click refilters photoList by an exact category name, rebuilds the
 * adapter and leaves only that tab's underline visible. photoListbyCategory is shared state,
 * emptied and refilled on every filter.
 */
package com.prinelix.jevoya.user;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinelix.adapter.GalaryAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.customer_category.PhotosItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Galary_activity extends AppCompatActivity {


    /**
     * The full parsed list; every category filter reads from it.
     */
    List<PhotosItem> photoList = new ArrayList<>();
    /**
     * URLs for the current category only; cleared at the start of each callPhoto.
     */
    List<String> photoListbyCategory = new ArrayList<>();
    @BindView(R.id.dishLine)
    View dishLine;
    @BindView(R.id.Dish)
    LinearLayout Dish;
    @BindView(R.id.menuLine)
    View menuLine;
    @BindView(R.id.menu)
    LinearLayout menu;
    @BindView(R.id.ambienceLine)
    View ambienceLine;
    @BindView(R.id.titleAmbience)
    LinearLayout titleAmbience;
    @BindView(R.id.albumtitle)
    LinearLayout albumtitle;
    Toolbar toolbar;
    RecyclerView galaryRecycler;
    GalaryAdaptor mAdaptor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galary_activity);
        // Binding must come after setContentView so the @BindView lookups find the inflated views.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        String values = getIntent().getStringExtra("photos");

        Gson gson = new Gson();
        Type type = new TypeToken<List<PhotosItem>>() {
        }.getType();

        // The TypeToken keeps the generic List<PhotosItem> type, so Gson builds PhotosItem
        // elements rather than plain maps.
        photoList = gson.fromJson(values, type);

        galaryRecycler = findViewById(R.id.galary_recyclerView);

        // The first screen shows the "Dish" photos before any tab is tapped.
        callPhoto("Dish");
    }

    @OnClick({R.id.Dish, R.id.menu, R.id.titleAmbience})
    public void onViewClicked(View view) {
        // Each case filters first, then makes only its own underline visible and sets the other
        // two to GONE.
        switch (view.getId()) {
            case R.id.Dish:
                callPhoto("Dish");
                dishLine.setVisibility(View.VISIBLE);
                menuLine.setVisibility(View.GONE);
                ambienceLine.setVisibility(View.GONE);
                break;
            case R.id.menu:
                callPhoto("Menu");
                dishLine.setVisibility(View.GONE);
                menuLine.setVisibility(View.VISIBLE);
                ambienceLine.setVisibility(View.GONE);
                break;
            case R.id.titleAmbience:
                callPhoto("Ambience");
                dishLine.setVisibility(View.GONE);
                menuLine.setVisibility(View.GONE);
                ambienceLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void callPhoto(String category) {
        photoListbyCategory.clear();
        // Matching is exact and case-sensitive. With categories Dish, Menu, Dish, the "Dish"
        // filter keeps the first and third URLs in that order.
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).getPhotoCategory().equals(category)) {
                photoListbyCategory.add(photoList.get(i).getPhoto());
            }
        }

        // A new adapter and a 2-span grid manager are set on every call. The decoration is given 2
        // spans and 5 dp converted to pixels.
        mAdaptor = new GalaryAdaptor(this, photoListbyCategory);
        final GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        galaryRecycler.setLayoutManager(mLayoutManager);
        galaryRecycler.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(5), true));
        galaryRecycler.setAdapter(mAdaptor);
        galaryRecycler.setNestedScrollingEnabled(false);


    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar arrow acts like the system back button; returning true marks the up event as
        // handled.
        onBackPressed();
        return true;
    }


    /**
     * Holds the span count, the spacing in pixels and whether outer edges get spacing, as passed
     * in by callPhoto.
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

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // applyDimension multiplies by the screen density and Math.round rounds to the nearest
        // pixel; for example, 5 dp at density 1.5 gives 7.5, which rounds to 8.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
}
