package com.lanmefen.tv_movie.licence;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmefen.tv_movie.R;

public class LicenceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_licence);
        String[] names = {"Butter Knife", "Dagger 2", "Glide", "CircleImageView",
                "SimpleRatingBar", "Email Intent Builder"};
        String[] copyrights = {getString(R.string.butter_knife), getString(R.string.dagger_2),
                getString(R.string.glide), getString(R.string.circle_image_view),
                getString(R.string.simple_rating_bar), getString(R.string.email_intent_builder)};

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The toolbar must be installed as the action bar before getSupportActionBar can return it
        // below.
        setSupportActionBar(toolbar);

        // Any exception from configuring the action bar is caught and ignored, so the list below
        // is still set up.
        try {
            getSupportActionBar().setTitle(R.string.licence);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {

        }

        RecyclerView recyclerView = findViewById(R.id.rec_activity_licence);
        LicenceAdapter licenceAdapter = new LicenceAdapter(this, names, copyrights);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(licenceAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity, and every item still goes on to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
