/*
 * Shows search results for a query passed in the launching Intent, split into three tabs: movies,
 * TV shows and people. onCreate binds the views, restores the saved tab position, reads and trims
 * the query, sets the toolbar title and then builds the pager. Each tab's fragment gets a search
 * URL with the query percent-encoded. The selected tab index is kept in currentItemPosition,
 * updated on each tab selection and again just before state is saved, so a recreated activity
 * reopens the same tab. Reselecting a tab scrolls that tab's list back to its top.
 */
package com.lanmefen.tv_movie.search;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.adapters.ViewPagerAdapter;
import com.lanmefen.tv_movie.creditsListFragment.CreditsListFragment;
import com.lanmefen.tv_movie.moviesList.MoviesListFragment;
import com.lanmefen.tv_movie.tvList.TvListFragment;

import icepick.Icepick;
import icepick.State;

/**
 * search results activity
 */
public class SearchActivity extends AppCompatActivity {

    private String query;
    TabLayout tabLayout;
    ViewPager viewPager;
    Toolbar toolbar;
    /**
     * Index of the selected tab: 0 for movies, 1 for TV shows, 2 for people. Icepick keeps it
     * across recreation.
     */
    @State int currentItemPosition;

    private void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Uri.encode percent-encodes spaces and reserved characters, so a query like "star wars"
        // is sent as "star%20wars".
        adapter.addFragment(MoviesListFragment.newInstance(String.format("https://api.themoviedb.org/3/search/movie?api_key=YOUR_TMDB_API_KEY&query=%s&include_adult=true",
                Uri.encode(query))), getString(R.string.movies));
        adapter.addFragment(TvListFragment.newInstance(String.format("https://api.themoviedb.org/3/search/tv?api_key=YOUR_TMDB_API_KEY&query=%s",
                Uri.encode(query))), getString(R.string.tv_shows));
        adapter.addFragment(CreditsListFragment.newInstance(String.format("https://api.themoviedb.org/3/search/person?api_key=YOUR_TMDB_API_KEY&query=%s",
                Uri.encode(query)), 300), getString(R.string.people));
        viewPager.setAdapter(adapter);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, android.R.color.white), ContextCompat.getColor(this, R.color.colorAccent));
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tabLayout.setupWithViewPager(viewPager);
        // Position 0 is the pager's default, so only a restored non-zero tab needs to be set.
        if (currentItemPosition != 0) viewPager.setCurrentItem(currentItemPosition);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
                // Recorded here so that reselect handling and state saving know which tab is
                // showing.
                currentItemPosition = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // pager fragments are tagged by the adapter with the pager id and position
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + currentItemPosition);
                // Each tab's fragment uses its own list id, so the id looked up depends on the tab
                // position. If no list view is found, nothing is scrolled.
                if (tab.getPosition() == 0) {
                    RecyclerView recyclerView = fragment.getView().findViewById(R.id.main_frag_recycler_view);
                    if (recyclerView != null) recyclerView.smoothScrollToPosition(0);
                } else if (tab.getPosition() == 1) {
                    RecyclerView recyclerView = fragment.getView().findViewById(R.id.rec_tv_list);
                    if (recyclerView != null) recyclerView.smoothScrollToPosition(0);
                } else if (tab.getPosition() == 2) {
                    RecyclerView recyclerView = fragment.getView().findViewById(R.id.rec_credit);
                    if (recyclerView != null) recyclerView.smoothScrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Runs after binding and before setupViewPager, so the saved tab index is in place when
        // the pager is built.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // Trimmed so outer spaces don't reach the title or the URLs. For example, "  cats "
        // becomes "cats" and the title reads "cats results".
        query = getIntent().getStringExtra("query").trim();
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        String title = query + " results";
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setupViewPager();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so the event counts as handled even when it is not the home
        // button.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Refreshes the index from the pager just before Icepick writes it, so the saved value
        // matches the page actually shown.
        currentItemPosition = viewPager.getCurrentItem();
        Icepick.saveInstanceState(this, outState);
    }
}
