/*
 * Hosts a two-page pager, with movies at position 0 and TV at 1, plus a filter dialog whose
 * choices become discover query URLs for the page on screen. The options menu opens FilterDialog
 * with the current tab's FilterOption. The dialog calls back onFilterApplied, which rebuilds the
 * URL only when sort, genre or a year changed, and hands it to the page fragment it finds by tag.
 * currentItemPosition decides which filter, URL and page each step uses, and the tab listener and
 * onSaveInstanceState keep it in step with the pager. Icepick restores the @State fields in
 * onCreateView, before onActivityCreated builds the pager and reads them.
 */
package com.lanmefen.tv_movie.discover;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.FilterOption;
import com.lanmefen.tv_movie.models.MediaType;
import com.lanmefen.tv_movie.moviesList.MoviesListFragment;
import com.lanmefen.tv_movie.tvList.TvListFragment;

import icepick.Icepick;
import icepick.State;

public class DiscoverFragment extends Fragment implements FilterDialog.Callback {

    private final String TAG = DiscoverFragment.class.getSimpleName();

    public DiscoverFragment() {
        Log.e(TAG, "DiscoverFragment newInstance");
    }

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    /**
     * ButterKnife sets these in onCreateView and unbinder.unbind() sets them back to null in
     * onDestroyView, so they hold views only between those two calls.
     */
    ViewPager viewPager;
    TabLayout tabLayout;
    private FilterDialog filterDialog;
    private Unbinder unbinder;

    /**
     * The movies and TV tabs each keep their own filter, so switching tabs keeps each tab's last
     * choice. Both are created in onActivityCreated when there is no saved state.
     */
    @State FilterOption moviesFilterOption;
    @State FilterOption tvFilterOption;
    /**
     * 0 means the movies page and any other value means the TV page, matching the order the pages
     * are added in setupViewPager.
     */
    @State
    public int currentItemPosition;

    @State String moviesUrl;
    @State String tvUrl;

    /**
     * Set in onDestroyView when an open dialog had to be closed, and reset to false in
     * onActivityCreated once the dialog is shown again.
     */
    @State boolean isFilterDismissed = false;

    /**
     * Builds a new dialog on every call and registers this fragment as its callback. It passes the
     * current tab's filter as the "filter_option" argument, which FilterDialog reads when it has
     * no saved state. The dialog is kept in filterDialog so that onDestroyView can close it.
     */
    private void showFilterDialog(){
        filterDialog = FilterDialog.newInstance();
        filterDialog.setCallback(this);
        Bundle b = new Bundle();
        if(currentItemPosition == 0){
            b.putParcelable("filter_option", moviesFilterOption);
            filterDialog.setArguments(b);
        }
        else{
            b.putParcelable("filter_option", tvFilterOption);
            filterDialog.setArguments(b);
        }
        filterDialog.show(getChildFragmentManager(), "filter");
    }

    /**
     * The order of addFragment fixes the positions, movies at 0 and TV at 1, and every
     * currentItemPosition == 0 check relies on that. Each page starts from an unfiltered discover
     * URL.
     */
    private void setupViewPager(){
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        MoviesListFragment moviesFragment = MoviesListFragment.newInstance("https://api.themoviedb.org/3/discover/movie?api_key=YOUR_API_KEY");
        TvListFragment tvListFragment = TvListFragment.newInstance("https://api.themoviedb.org/3/discover/tv?api_key=YOUR_API_KEY");

        adapter.addFragment(moviesFragment, getString(R.string.movies));
        adapter.addFragment(tvListFragment, getString(R.string.tv_shows));
        viewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither page is dropped while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        // Unselected tabs show white text and the selected tab shows the accent color.
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), android.R.color.white), ContextCompat.getColor(getContext(), R.color.colorAccent));
        tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        tabLayout.setupWithViewPager(viewPager);

        // The pager starts at 0, so only a restored TV position needs to be moved to.
        if(currentItemPosition != 0){
            viewPager.setCurrentItem(currentItemPosition, true);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Recording the tab here lets showFilterDialog and onFilterApplied pick the right
                // filter without asking the pager.
                viewPager.setCurrentItem(tab.getPosition(), true);
                currentItemPosition = tab.getPosition();
            }

            // scroll the list of the current tab back to the top
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Finds the page fragment by the tag form "android:switcher:<pager
                // id>:<position>", the same lookup onFilterApplied uses. The two pages keep their
                // lists under different view ids, which is why the branch below exists.
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + currentItemPosition);
                RecyclerView recyclerView;
                if(currentItemPosition == 0){
                    recyclerView = fragment.getView().findViewById(R.id.main_frag_recycler_view);
                }
                else{
                    recyclerView = fragment.getView().findViewById(R.id.rec_tv_list);
                }
                if(recyclerView != null){
                    recyclerView.smoothScrollToPosition(0);
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Restoring here, before onActivityCreated, lets setupViewPager see the saved tab and lets
        // the dialog flag reopen the dialog.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateTitle();
        setupViewPager();
        // Fresh filters are built only when nothing was saved; otherwise the ones restored in
        // onCreateView stay. setupViewPager above does not read them, so they need not exist
        // before it runs.
        if (savedInstanceState == null) {
            moviesFilterOption = new FilterOption(MediaType.MOVIE);
            tvFilterOption = new FilterOption(MediaType.TV);
            Log.e(TAG, "initialize filters");
        }
        // reopen the filter dialog that was dismissed when the view was destroyed
        if(isFilterDismissed){
            showFilterDialog();
            isFilterDismissed = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        Log.e(TAG, "DiscoverFragment onCreate");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read from the pager right before saving, so the stored tab matches what is on screen.
        // Without a view (unbound) the tab kept by the tab listener stands.
        if (viewPager != null) {
            currentItemPosition = viewPager.getCurrentItem();
        }
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An open dialog is closed here, and the flag makes it reopen once the view is built
        // again. One closed already is no longer added.
        if(filterDialog != null && filterDialog.isAdded()){
            filterDialog.dismiss();
            isFilterDismissed = true;
        }
        // Clears viewPager and tabLayout, which is why onSaveInstanceState checks viewPager for
        // null.
        unbinder.unbind();
    }

    public void updateTitle() {
        getActivity().setTitle(getString(R.string.discover));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Makes the menu's filter item visible; onOptionsItemSelected answers that item with
        // showFilterDialog.
        menu.findItem(R.id.menu_main_filter).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.menu_main_filter:
                showFilterDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onFilterApplied(FilterOption filterOption) {
        if(currentItemPosition == 0){
            Log.e(TAG, "onFilterClick inside movies before filter");
            Log.e(TAG, "movie filter = " + String.valueOf(moviesFilterOption.getFromYear()) + " filter = " + String.valueOf(filterOption.getFromYear()) );
            // Only the sort position, the genre position and the two years are compared; a change
            // to the sort text or genre name alone does not count. When all four match, nothing is
            // rebuilt or reloaded.
            if(moviesFilterOption.getSortPosition() != filterOption.getSortPosition() || moviesFilterOption.getGenrePosition() != filterOption.getGenrePosition()
                    || moviesFilterOption.getFromYear() != filterOption.getFromYear() || moviesFilterOption.getToYear() != filterOption.getToYear()){
                Log.e(TAG, "onFilterClick inside movies after filter");
                moviesFilterOption = filterOption;
                StringBuilder sb = new StringBuilder();
                sb.append("https://api.themoviedb.org/3/discover/movie?api_key=YOUR_API_KEY");
                // Genre position 0 is "Any", so no genre parameter is added. Any other position
                // has its name turned into an id through Controller.instance.
                if(moviesFilterOption.getGenrePosition() != 0){
                    sb.append("&with_genres=");
                    sb.append(Controller.instance.getMovieGenreId(moviesFilterOption.getGenreName()));
                }
                sb.append("&sort_by=").append(moviesFilterOption.getSortOption());
                // Equal years give one exact year, e.g. 2020 to 2020 adds
                // primary_release_year=2020. Otherwise the smaller year becomes the lower bound,
                // so 2015 to 2010 gives gte=2010-01-01 and lte=2015-01-01, the same as 2010 to
                // 2015.
                if(moviesFilterOption.getFromYear() == moviesFilterOption.getToYear()){
                    sb.append("&primary_release_year=").append(String.valueOf(moviesFilterOption.getFromYear()));
                }
                else{
                    if(moviesFilterOption.getFromYear() > moviesFilterOption.getToYear()){
                        sb.append("&primary_release_date.gte=").append(String.valueOf(moviesFilterOption.getToYear())).append("-01-01");
                        sb.append("&primary_release_date.lte=").append(String.valueOf(moviesFilterOption.getFromYear())).append("-01-01");
                    }
                    else{
                        sb.append("&primary_release_date.gte=").append(String.valueOf(moviesFilterOption.getFromYear())).append("-01-01");
                        sb.append("&primary_release_date.lte=").append(String.valueOf(moviesFilterOption.getToYear())).append("-01-01");
                    }
                }
                moviesUrl = sb.toString();
                // The logged copy masks the key by replacing everything after api_key= up to the
                // next &.
                Log.e("aaa", moviesUrl.replaceAll("api_key=[^&]*", "api_key=***"));
                // The cast relies on position 0 holding the MoviesListFragment added first in
                // setupViewPager.
                MoviesListFragment moviesListFragment = (MoviesListFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + currentItemPosition);
                moviesListFragment.startDiscover(moviesUrl);
                // After the list has its new URL, the pager is asked to refresh its pages.
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }
        else{
            Log.e(TAG, "onFilterClick inside tv before filter");
            if(tvFilterOption.getSortPosition() != filterOption.getSortPosition() || tvFilterOption.getGenrePosition() != filterOption.getGenrePosition()
                    || tvFilterOption.getFromYear() != filterOption.getFromYear() || tvFilterOption.getToYear() != filterOption.getToYear()){
                Log.e(TAG, "onFilterClick inside tv after filter");
                tvFilterOption = filterOption;
                // Follows the same steps as the movie branch, with TV genre ids and first_air_date
                // parameters, e.g. 2010 to 2010 adds first_air_date_year=2010.
                StringBuilder sb = new StringBuilder();
                sb.append("https://api.themoviedb.org/3/discover/tv?api_key=YOUR_API_KEY");
                if(tvFilterOption.getGenrePosition() != 0){
                    sb.append("&with_genres=");
                    sb.append(Controller.instance.getTvGenreId(tvFilterOption.getGenreName()));
                }
                sb.append("&sort_by=").append(tvFilterOption.getSortOption());
                if(tvFilterOption.getFromYear() == tvFilterOption.getToYear()){
                    sb.append("&first_air_date_year=").append(String.valueOf(tvFilterOption.getFromYear()));
                }
                else{
                    if(tvFilterOption.getFromYear() > tvFilterOption.getToYear()){
                        sb.append("&first_air_date.gte=").append(String.valueOf(tvFilterOption.getToYear())).append("-01-01");
                        sb.append("&first_air_date.lte=").append(String.valueOf(tvFilterOption.getFromYear())).append("-01-01");
                    }
                    else{
                        sb.append("&first_air_date.gte=").append(String.valueOf(tvFilterOption.getFromYear())).append("-01-01");
                        sb.append("&first_air_date.lte=").append(String.valueOf(tvFilterOption.getToYear())).append("-01-01");
                    }
                }
                tvUrl = sb.toString();
                Log.e("aaa", tvUrl.replaceAll("api_key=[^&]*", "api_key=***"));
                TvListFragment tvListFragment = (TvListFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + currentItemPosition);
                // The TV page receives the URL through setDiscoverUrl, whereas the movie page uses
                // startDiscover.
                tvListFragment.setDiscoverUrl(tvUrl);
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }

    }
}
