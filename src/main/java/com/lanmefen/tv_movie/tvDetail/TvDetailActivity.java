/*
 * Shows one TV show's details: a header with poster, backdrop, title, air date, rating and season
 * and episode counts, above a tabbed pager of info, seasons, cast and crew fragments. onCreate
 * binds views, restores saved fields, takes the show from the launching intent on a fresh start,
 * builds the pager and reads the favorite status from the database controller. onResume redraws
 * the header each time. The info fragment calls back with counts and a backdrop path, which update
 * both the displayed text and the stored TV object. The floating button adds or removes the show
 * in the favorites store.
 */
package com.lanmefen.tv_movie.tvDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.adapters.ViewPagerAdapter;
import com.lanmefen.tv_movie.creditsListFragment.CreditsListFragment;
import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.TV;
import com.lanmefen.tv_movie.tvDetail.tvInfoFragment.TvInfoFragment;
import com.lanmefen.tv_movie.tvDetail.tvSeasonFragment.TvSeasonFragment;

import icepick.Icepick;
import icepick.State;

public class TvDetailActivity extends AppCompatActivity implements TvInfoFragment.Callback {

    TabLayout tabLayout;
    ViewPager viewPager;
    Toolbar toolbar;
    ImageView backDrop;
    ImageView poster;
    TextView title;
    TextView airDate;
    TextView numOfEpisode;
    TextView numOfSeasons;
    FloatingActionButton favoriteIcon;
    SimpleRatingBar simpleRatingBar;
    /**
     * Created in onCreate before setupViewPager fills it, so setupViewPager must not run before
     * that assignment.
     */
    private ViewPagerAdapter pagerAdapter;
    @State
    TV tv;
    @State
    int currentItemPosition;
    @State
    boolean isFavorite = false;
    @State
    public String mBackDropPath;

    /**
     * The order of the addFragment calls fixes the tab positions (0 info, 1 seasons, 2 cast, 3
     * crew) that onTabReselected depends on. Both credit fragments load the same credits URL built
     * from the show id and differ only in their second argument.
     */
    private void setupViewPager() {
        pagerAdapter.addFragment(TvInfoFragment.newInstance(tv.getId(), this), getString(R.string.info));
        pagerAdapter.addFragment(TvSeasonFragment.newInstance(tv.getId(), tv.getName(), tv.getBackdropPath()), getString(R.string.seasons));
        pagerAdapter.addFragment(CreditsListFragment.newInstance(String.format("https://api.themoviedb.org/3/tv/%s/credits?api_key=YOUR_API_KEY", tv.getId()), 100), getString(R.string.cast));
        pagerAdapter.addFragment(CreditsListFragment.newInstance(String.format("https://api.themoviedb.org/3/tv/%s/credits?api_key=YOUR_API_KEY", tv.getId()), 200), getString(R.string.crew));
        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 keeps every page instantiated, so the tab-reselect handler
        // can look each fragment up by tag.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, R.color.colorAccent));
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // the pager adapter tags its fragments as "android:switcher:<pager id>:<position>"
                Fragment fragment = getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":"
                                + tab.getPosition());

                // Reselecting a tab scrolls its content back to the top. The info page's root view
                // is cast to NestedScrollView, while the other pages are searched by id for their
                // RecyclerView. fragment is not null-checked, so the lookup relies on the fragment
                // being attached.
                if (tab.getPosition() == 0) {
                    NestedScrollView nestedScrollView = (NestedScrollView) fragment.getView();
                   if (nestedScrollView != null){
                       nestedScrollView.smoothScrollTo(0,0);
                    }
                } else if (tab.getPosition() == 3 || tab.getPosition() == 2) {
                    RecyclerView recyclerView = fragment.getView()
                            .findViewById(R.id.rec_credit);
                    if (recyclerView != null)
                        recyclerView.smoothScrollToPosition(0);
                } else if (tab.getPosition() == 1) {
                    RecyclerView recyclerView = fragment.getView()
                            .findViewById(R.id.rec_tv_season_list);
                    if (recyclerView != null)
                        recyclerView.smoothScrollToPosition(0);
                }

            }
        });
    }

    private void bindTvData() {
        title.setText(tv.getName());
        airDate.setText(tv.getFirstAirDate());

        Glide.with(getApplicationContext())
                .load(tv.getPosterPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_tv_logo))
                .error(ContextCompat.getDrawable(this, R.drawable.ic_tv_logo))
                .centerCrop()
                .into(poster);

        // Averages of exactly 0 or 1 leave the bar as it is. Any other average is halved, so 7.4
        // becomes a rating of 3.7.
        if (tv.getVoteAverage() != 0 && tv.getVoteAverage() != 1) {
            simpleRatingBar.setRating((float) tv.getVoteAverage() / 2);
        }
        // Null when neither the intent's show nor a callback supplied a path; the backdrop view is
        // then left unchanged.
        if (mBackDropPath != null) {
            Glide.with(getApplicationContext())
                    .load(mBackDropPath)
                    .into(backDrop);
        }
        // A count of zero is skipped and the text view keeps its previous text. These calls also
        // write the same count back into tv.
        if (tv.getNumberOfSeasons() != 0) {
            onSeasonCountChanged(tv.getNumberOfSeasons());
        }
        if (tv.getNumberOfEpisodes() != 0) {
            onEpisodeCountChanged(tv.getNumberOfEpisodes());
        }

    }

    private void updateFavoriteIcon() {
        favoriteIcon.setImageResource(isFavorite ?
                R.drawable.ic_favorite_black_24dp
                : R.drawable.ic_favorite_border_black_24dp);
    }

    @Override
    public void onEpisodeCountChanged(int episodeCount) {

        // Also stores the count in tv, so it is saved with the parcelable and redrawn by
        // bindTvData after recreation or on resume.
        this.tv.setNumberOfEpisodes(episodeCount);
        String numOfEpisode = "Number of Episodes " + episodeCount;
        this.numOfEpisode.setText(numOfEpisode);
    }

    @Override
    public void onSeasonCountChanged(int seasonCount) {

        tv.setNumberOfSeasons(seasonCount);
        String numOfSeason = "Number of Season " + seasonCount;
        this.numOfSeasons.setText(numOfSeason);
    }

    @Override
    public void onBackdropPathChanged(String path) {
        // Stored in a saved field so bindTvData reloads this image after recreation and on every
        // resume.
        mBackDropPath = path;
        Glide.with(this)
                .load(path)
                .into(backDrop);
    }

    /**
     * Reached through the favorite button's binding. It updates the database based on the current
     * flag and then flips the flag and the icon, so the icon matches the stored state after the
     * toggle.
     */
    public void onClick() {
        if (isFavorite) {
            Controller.instance.deleteTv(tv.getId());
        } else
            Controller.instance.insertTv(tv);
        isFavorite = !isFavorite;
        updateFavoriteIcon();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_detail);
        ButterKnife.bind(this);
        // Runs after ButterKnife binds the views and before tv is read, so on recreation tv, the
        // tab position and the backdrop path come from the saved Bundle.
        Icepick.restoreInstanceState(this,savedInstanceState);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Only a fresh start reads the intent; on that path the backdrop path starts as the show's
        // own path.
        if (savedInstanceState == null){
            tv = getIntent().getParcelableExtra("tv");
            mBackDropPath=tv.getBackdropPath();
        }
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(tv.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        setupViewPager();
        // The saved tab is reselected only after recreation; a fresh start stays on tab 0.
        if (savedInstanceState != null) {
            viewPager.setCurrentItem(currentItemPosition);
        }
        // Re-read from the database on every create, which overrides the restored isFavorite
        // value.
        isFavorite = Controller.instance.isTvSaved(tv.getId());
        updateFavoriteIcon();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so events are consumed even when they are not from the home
        // button.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the header shows the latest counts and backdrop stored by the
        // callbacks.
        bindTvData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the visible tab just before Icepick writes the fields, because nothing else keeps
        // currentItemPosition up to date.
        currentItemPosition = viewPager.getCurrentItem();
        Icepick.saveInstanceState(this,outState);
    }

}
