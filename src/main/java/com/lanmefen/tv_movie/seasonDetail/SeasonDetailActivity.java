/*
 * Shows one TV season's details. onCreate takes the season and backdrop path from saved state, or
 * from the launching intent on a first start. It then sets up the toolbar, attaches an episodes
 * fragment under the tag "season" unless one already exists, and fills the views. Once episodes
 * load, the fragment reports the season name, and the callback writes it into both the season
 * object and the title view. Both @State fields are saved and restored through Icepick, so
 * recreation keeps the same season without rereading the intent.
 */
package com.lanmefen.tv_movie.seasonDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Season;
import com.lanmefen.tv_movie.seasonDetail.seasonEpisodesFragment.SeasonEpisodesFragment;

import icepick.Icepick;
import icepick.State;

public class SeasonDetailActivity extends AppCompatActivity {

    ImageView poster;
    ImageView backdrop;
    TextView title;
    TextView airDate;
    TextView numOfEpisodes;
    Toolbar toolbar;
    TextView tvName;
    TextView seasonNumber;
    @State String backdropPath;
    @State Season season;
    SeasonEpisodesFragment seasonEpisodesFragment;

    /**
     * Needs season to be non-null and the views bound. A season with number 3 and 10 episodes
     * shows "Season number 3" and "10 Episode". The title is set only when a name is already
     * known; otherwise the fragment callback sets it later.
     */
    private void populateViews(){
        tvName.setText(season.getTvName());
        String s = "Season number " + season.getSeasonNumber();
        seasonNumber.setText(s);
        airDate.setText(season.getAirDate());
        s = season.getEpisodeCount() + " Episode";
        numOfEpisodes.setText(s);
        Glide.with(getApplicationContext()).load(season.getPosterPath()).into(poster);
        Glide.with(getApplicationContext()).load(backdropPath).into(backdrop);
        if(season.getName() != null)
            title.setText(season.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season_detail);
        ButterKnife.bind(this);

        // Restoring first and reading the intent only when there is no saved state keeps the
        // restored values from being overwritten after recreation.
        Icepick.restoreInstanceState(this, savedInstanceState);

        if(savedInstanceState == null){
            season = getIntent().getParcelableExtra("season");
            backdropPath = getIntent().getStringExtra("tv_backdrop");
        }
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The season name can still be null here, and the callback below updates the title view,
        // not the toolbar.
        getSupportActionBar().setTitle(season.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Reuse the episodes fragment if it survived a recreation
        seasonEpisodesFragment = (SeasonEpisodesFragment) getSupportFragmentManager().findFragmentByTag("season");
        if (seasonEpisodesFragment == null) {
            seasonEpisodesFragment = SeasonEpisodesFragment.newInstance(season.getTvId(), season.getSeasonNumber(), new SeasonEpisodesFragment.Callback() {
                @Override
                public void onSeasonNameLoaded(String seasonName) {
                    season.setName(seasonName);
                    title.setText(seasonName);
                }
            });

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // This tag must match the lookup above, or a recreated activity would add a second
            // episodes fragment.
            fragmentTransaction.add(R.id.cont_season_fragment, seasonEpisodesFragment, "season");
            fragmentTransaction.commit();
        }

        populateViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home){
            finish();
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }
}
