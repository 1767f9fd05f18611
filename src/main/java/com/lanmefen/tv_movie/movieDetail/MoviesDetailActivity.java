/*
 * Shows one movie's detail screen. It has header views for title, year, genres, rating, poster and
 * backdrop, a tabbed pager with info, cast, crew and reviews pages, and a button that saves or
 * removes the movie through Controller. The movie comes from the launching Intent on a first start
 * and from Icepick state after recreation. InfoFragment reports backdrop, genres and rating
 * through a callback that updates both the views and the stored movie, so bindMovieDetails can
 * redraw them on every resume.
 */
package com.lanmefen.tv_movie.movieDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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
import com.lanmefen.tv_movie.models.Movie;
import com.lanmefen.tv_movie.movieDetail.infoFragment.InfoFragment;
import com.lanmefen.tv_movie.movieDetail.reviewFragment.ReviewFragment;

import icepick.Icepick;
import icepick.State;

public class MoviesDetailActivity extends AppCompatActivity {

    View headerLayout;
    TextView title;
    TextView releaseYear;
    TextView genres;
    ImageView backdrop;
    ImageView poster;
    TabLayout tabLayout;
    ViewPager viewPager;
    Toolbar toolbar;
    SimpleRatingBar simpleRatingBar;
    FloatingActionButton favoriteIcon;

    @State
    Movie movie;

    @State
    public String mBackDropPath;
    @State
    int currentItemPosition;
    /**
     * Icepick restores this flag, but onCreate then replaces it with a fresh database lookup, so
     * the database decides the icon.
     */
    @State
    boolean isFavorite = false;

    private ViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_detail);
        ButterKnife.bind(this);
        Icepick.restoreInstanceState(this, savedInstanceState);

        // Only a fresh start reads the Intent. After recreation the restored movie and backdrop
        // path are kept, including any path reported earlier by InfoFragment.
        if (savedInstanceState == null && getIntent() != null) {
            movie = getIntent().getParcelableExtra("movie");
            mBackDropPath = movie.getBackdropPath();
        }

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        getSupportActionBar().setTitle(movie.getTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        setupViewPager();
        if (savedInstanceState != null)
            viewPager.setCurrentItem(currentItemPosition);

        // Checked against the database by movie id on every creation, then shown in the button
        // icon.
        isFavorite = Controller.instance.isMovieSaved(movie.getId());
        updateFavoriteIcon();
    }


    private void setupViewPager() {

        // Page order fixes the tab indexes that onTabReselected relies on: 0 info, 1 cast, 2 crew,
        // 3 reviews.
        pagerAdapter.addFragment(InfoFragment.newInstance(movie, new InfoFragment.Callback() {
            @Override
            public void onBackdropPath(String backdropPath) {
                mBackDropPath = backdropPath;
                Glide.with(getApplicationContext()).load(backdropPath).into(backdrop);
            }

            @Override
            public void onGenres(String genres) {
                movie.setGenres(genres);
                MoviesDetailActivity.this.genres.setText(genres);
            }

            @Override
            public void onVoteAverage(double voteAverage) {
                movie.setVoteAverage(voteAverage);
                // The average is halved for the rating bar, so 7.4 shows as 3.7.
                simpleRatingBar.setRating((float) voteAverage / 2f);
            }
        }), getString(R.string.info));

        // The cast and crew pages load the same credits URL for this movie id and differ only in
        // the second argument: 100 for cast and 200 for crew.
        pagerAdapter.addFragment(CreditsListFragment.newInstance(String.format("https://api.themoviedb.org/3/movie/%s/credits?api_key=YOUR_API_KEY", movie.getId()), 100), getString(R.string.cast));
        pagerAdapter.addFragment(CreditsListFragment.newInstance(String.format("https://api.themoviedb.org/3/movie/%s/credits?api_key=YOUR_API_KEY", movie.getId()), 200), getString(R.string.crew));
        pagerAdapter.addFragment(ReviewFragment.newInstance(movie.getId()), getString(R.string.reviews));

        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps all of them attached from any current page.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, android.R.color.white), ContextCompat.getColor(this, R.color.colorAccent));
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
                currentItemPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Looks the page up by an "android:switcher:<pager id>:<position>" tag, so this
                // relies on the pager adapter tagging its fragments in that form. For example, the
                // cast page is "android:switcher:" + R.id.view_pager + ":1".
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                        "android:switcher:" + R.id.view_pager + ":" + currentItemPosition);

                // Reselecting a tab returns its page to the start. The info page's root is a
                // NestedScrollView, the cast and crew pages hold a RecyclerView with id
                // rec_credit, and the reviews page gets no scroll.
                if (tab.getPosition() == 0) {
                    NestedScrollView nestedScrollView = (NestedScrollView) fragment.getView();
                    if (nestedScrollView != null) {
                        nestedScrollView.smoothScrollTo(0, 0);
                    }
                } else if (tab.getPosition() == 1 || tab.getPosition() == 2) {
                    RecyclerView recyclerView = fragment.getView().findViewById(R.id.rec_credit);
                    // Scroll the list back to the top.
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindMovieDetails();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page is read from the pager right before saving, so the restored page matches what
        // was on screen.
        currentItemPosition = viewPager.getCurrentItem();
        Icepick.saveInstanceState(this, outState);
    }

    private void bindMovieDetails() {
        title.setText(movie.getTitle());
        // Keeps the text before the first '-', so a value shaped YYYY-MM-DD shows only YYYY. A
        // value without '-' is shown whole.
        String[] releaseDateSplited = movie.getReleaseDate().split("-");
        releaseYear.setText(releaseDateSplited[0]);
        // Averages of exactly 0 or 1 leave the rating bar unchanged. Any other average shows as
        // half its value.
        if (movie.getVoteAverage() != 0 && movie.getVoteAverage() != 1)
            simpleRatingBar.setRating((float) movie.getVoteAverage() / 2f);

        Glide.with(getApplicationContext()).load(movie.getPosterUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_movie_logo))
                .error(ContextCompat.getDrawable(this, R.drawable.ic_movie_logo))
                .centerCrop()
                .into(poster);
        // The backdrop loads only once a path is known, either from the Intent's movie or from
        // InfoFragment's callback.
        if (mBackDropPath != null)
            Glide.with(getApplicationContext()).load(mBackDropPath).into(backdrop);
        if (movie.getGenres() != null)
            genres.setText(movie.getGenres());

    }

    private void updateFavoriteIcon() {
        if (isFavorite)
            favoriteIcon.setImageResource(R.drawable.ic_favorite_black_24dp);
        else
            favoriteIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
    }

    /**
     * Runs when the favorite button is tapped. It updates the database first, then flips the flag
     * and redraws the icon.
     */
    public void onClick() {
        if (isFavorite)
            Controller.instance.deleteMovie(movie.getId());
        else
            Controller.instance.insertMovie(movie);

        isFavorite = !isFavorite;
        updateFavoriteIcon();
    }
}
