/*
 * Hosts five TvListFragment pages in a ViewPager with matching tabs, and sets the activity title.
 * onCreate builds the adapter and the five pages once, and onCreateView binds the views and
 * restores the saved tab position. onActivityCreated then fills the pager and attaches it. The
 * selected tab is saved in onSaveInstanceState and selected again when the pager is rebuilt, and
 * reselecting a tab scrolls that page's list back to the top.
 */
package com.lanmefen.tv_movie.tvList;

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

public class TvListFragmentContainer extends Fragment {

    private TvListFragment trendingFragment;
    private TvListFragment airingTodayFragment;
    private TvListFragment onTheAirFragment;
    private TvListFragment popularFragment;
    private TvListFragment topRatedFragment;

    public static TvListFragmentContainer newInstance() {
        return new TvListFragmentContainer();
    }

    private Unbinder unbinder;

    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Created in onCreate and kept across view rebuilds, so its list of pages survives
     * onDestroyView.
     */
    ViewPagerAdapter pagerAdapter;

    /**
     * The selected page's index, from 0 to 4 in add order.
     */
    @State public int currentItemPosition;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tabLayout and viewPager, which stay null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tv_list_container, group, false);
        unbinder = ButterKnife.bind(this, view);
        // Restored here, before onActivityCreated reads currentItemPosition in setupViewPager.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        setActivityTitle();
        setupViewPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pages are created once here; setupViewPager adds them to the adapter the first time.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());


        // Each page gets its own list URL. TvListFragment appends "&page=N" to it, which relies on
        // the query string these URLs already have.
        trendingFragment = TvListFragment.newInstance("https://api.themoviedb.org/3/trending/tv/week?api_key=YOUR_TMDB_API_KEY");
        airingTodayFragment = TvListFragment.newInstance("https://api.themoviedb.org/3/tv/airing_today?api_key=YOUR_TMDB_API_KEY");
        onTheAirFragment = TvListFragment.newInstance("https://api.themoviedb.org/3/tv/on_the_air?api_key=YOUR_TMDB_API_KEY");
        popularFragment = TvListFragment.newInstance("https://api.themoviedb.org/3/tv/popular?api_key=YOUR_TMDB_API_KEY");
        topRatedFragment = TvListFragment.newInstance("https://api.themoviedb.org/3/tv/top_rated?api_key=YOUR_TMDB_API_KEY");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so setupViewPager can reopen the same tab. Without a view (unbound) the position
        // saved or restored last stands.
        if (viewPager != null)
            currentItemPosition = viewPager.getCurrentItem();
        Icepick.saveInstanceState(this, outState);
    }

    public void setActivityTitle() {
        // getActivity() must be non-null, so this may only run while the fragment is attached.
        getActivity().setTitle(getString(R.string.tv_shows));
    }

    private void setupViewPager() {
        // Add order sets both tab order and page positions 0 to 4. A view built again for the same
        // fragment finds them in the adapter already.
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addFragment(trendingFragment, getString(R.string.trending));
            pagerAdapter.addFragment(airingTodayFragment, getString(R.string.airing_today));
            pagerAdapter.addFragment(onTheAirFragment, getString(R.string.on_the_air));
            pagerAdapter.addFragment(popularFragment, getString(R.string.popular));
            pagerAdapter.addFragment(topRatedFragment, getString(R.string.top_rated));
        }

        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 pages on each side of the current one covers all five pages, so each page
        // keeps its view while another is shown.
        viewPager.setOffscreenPageLimit(4);

        // Unselected tab text is white, and the selected tab uses the accent color.
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), android.R.color.white), ContextCompat.getColor(getContext(), R.color.colorAccent));
        tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Creates the tabs from the adapter's page titles and keeps tab and page selection in
        // step.
        tabLayout.setupWithViewPager(viewPager);

        // Position 0 is already the pager's default, so only a different saved tab needs to be
        // set.
        if (currentItemPosition != 0)
            viewPager.setCurrentItem(currentItemPosition);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab scrolls the pager smoothly to that page.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // scroll the list of the reselected page back to the top
                RecyclerView rv = getChildFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.view_pager_tv + ":" + viewPager.getCurrentItem()).getView().findViewById(R.id.rec_tv_list);
                // The page's fragment is found by a tag built from the pager's id and the current
                // index, for example ":2" at the end for the third tab. rec_tv_list is then looked
                // up in its view, and rv is null when that view has no such list.
                if (rv != null)
                    rv.smoothScrollToPosition(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }
}
