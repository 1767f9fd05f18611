/*
 * Builds a tab bar over a ViewPager of five movie-list pages, each a MoviesListFragment created
 * with its own list endpoint. The view is bound in onCreateView, where the saved tab index is also
 * restored. onActivityCreated then sets the title and builds the pager, so the restored index is
 * ready when the pager is given its current page. The tab listener and onSaveInstanceState keep
 * that index current, and onDestroyView releases the bindings.
 */
package com.lanmefen.tv_movie.moviesList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.adapters.ViewPagerAdapter;

import icepick.Icepick;
import icepick.State;

/**
 * Displays lists of movies in a ViewPager and TabLayout, using {@link MoviesListFragment}.
 * Movies list is downloaded from a query specific to exact category.
 */
public class MoviesListFragmentContainer extends Fragment {

    /**
     * Page index of the selected tab, saved with the fragment's state and used to reselect that
     * page after recreation.
     */
    @State
    public int currentItemPosition;
    ViewPager viewPager;
    TabLayout tabLayout;
    private Unbinder unbinder;

    public static MoviesListFragmentContainer newInstance() {
        return new MoviesListFragmentContainer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the viewPager and tabLayout fields are null, which onSaveInstanceState checks
        // for.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_movies_list_container, container, false);
        unbinder = ButterKnife.bind(this, layoutView);
        // Restored here, before onActivityCreated runs, so setupViewPager already sees the saved
        // currentItemPosition.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return layoutView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setToolbarTitle();
        setupViewPager();
    }

    private void setupViewPager() {

        // Uses the child fragment manager so the pages are nested in this fragment and can be
        // found there again by tag when a tab is reselected.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        String url = "https://api.themoviedb.org/3/trending/movie/week?api_key=YOUR_TMDB_API_KEY";
        adapter.addFragment(MoviesListFragment.newInstance(url), getString(R.string.trending));
        url = "https://api.themoviedb.org/3/movie/now_playing?api_key=YOUR_TMDB_API_KEY";
        adapter.addFragment(MoviesListFragment.newInstance(url), getString(R.string.now_playing));
        url = "https://api.themoviedb.org/3/movie/upcoming?api_key=YOUR_TMDB_API_KEY";
        adapter.addFragment(MoviesListFragment.newInstance(url), getString(R.string.upcoming));
        url = "https://api.themoviedb.org/3/movie/popular?api_key=YOUR_TMDB_API_KEY";
        adapter.addFragment(MoviesListFragment.newInstance(url), getString(R.string.popular));
        url = "https://api.themoviedb.org/3/movie/top_rated?api_key=YOUR_TMDB_API_KEY";
        adapter.addFragment(MoviesListFragment.newInstance(url), getString(R.string.top_rated));
        // Page indices follow the addFragment order, from 0 for trending to 4 for top rated, and
        // currentItemPosition uses these same indices.
        viewPager.setAdapter(adapter);
        // the number is equal to number of tabs - 2.
        viewPager.setOffscreenPageLimit(3);

        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), android.R.color.white),
                ContextCompat.getColor(getContext(), R.color.colorAccent));

        tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        tabLayout.setupWithViewPager(viewPager);
        // The pager starts on page 0, so only a nonzero saved index needs a jump; for example, a
        // saved 3 reopens the popular list.
        if (currentItemPosition != 0) {
            viewPager.setCurrentItem(currentItemPosition, true);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
                // Kept in step with the tab so that onTabReselected builds the tag of the page
                // actually shown.
                currentItemPosition = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // scroll recyclerView to top after tab re-selection
                RecyclerView recyclerView = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + currentItemPosition).getView().findViewById(R.id.main_frag_recycler_view);
                // The tag follows the pattern android:switcher:<pager id>:<index>, so index 2
                // looks up the upcoming page. The scroll is skipped when that page's view has no
                // view with this id.
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read from the pager right before saving, so the saved index is the page currently shown.
        // Without a view (unbound) the index kept by the tab listener stands.
        if (viewPager != null) {
            currentItemPosition = viewPager.getCurrentItem();
        }
        Icepick.saveInstanceState(this, outState);
    }

    public void setToolbarTitle() {
        // Needs an attached activity; it is called from onActivityCreated, where one exists.
        getActivity().setTitle(getString(R.string.movies));
    }
}
