/*
 * Runs the app's main screen: a toolbar, a side drawer and one content container in which five
 * top-level screens are switched. Drawer taps, some back presses and each resume go through
 * showFragment. It shows or adds the chosen fragment and hides the others. It also records a
 * numeric screen code in whatFragmentToLoadOnResume and checks the matching drawer item. That code
 * is saved and restored across recreation, and onResume replays it, so the screen last chosen
 * reappears. onCreate also sets up ads and preference defaults, starts a headless genre downloader
 * when stored flags call for it, and builds the drawer toggle that later lifecycle calls rely on.
 */
package com.lanmefen.tv_movie;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.lanmefen.tv_movie.creditsListFragment.CreditsListFragment;
import com.lanmefen.tv_movie.discover.DiscoverFragment;
import com.lanmefen.tv_movie.favorite.FavoriteFragment;
import com.lanmefen.tv_movie.moviesList.MoviesListFragmentContainer;
import com.lanmefen.tv_movie.search.SearchActivity;
import com.lanmefen.tv_movie.tvList.TvListFragmentContainer;

import icepick.Icepick;
import icepick.State;

/**
 * The activity is its own search listener, so onCreateOptionsMenu can register it directly on the
 * search view.
 */
public class MainActivity extends AppCompatActivity implements
        SearchView.OnQueryTextListener {

    /**
     * Screen code: 10 movies, 20 TV, 30 favorites, 40 popular people, 50 discover. It is the only
     * field the state helper saves. It starts at 10, so a launch with no saved state opens movies.
     */
    @State
    int whatFragmentToLoadOnResume = 10;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The drawer item that is currently checked. It stays null until showFragment first selects a
     * screen, and is then used to uncheck it when another is picked.
     */
    private MenuItem selectedMenuItem;
    /**
     * Created in setupDrawer during onCreate. onPostCreate, onConfigurationChanged and
     * showFragment all call it, so it must exist before they run.
     */
    private ActionBarDrawerToggle drawerToggle;

    static {
        //Enable Vectore drawable to support all version bellow lollipop 5
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Back first closes an open drawer, then sends any non-movies screen to movies. Only from
     * movies (code 10) does it fall through to the default behaviour. Example: on discover (50)
     * with the drawer shut, one press shows movies and a second leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (whatFragmentToLoadOnResume != 10) {
            showFragment(R.id.menu_main_movies);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView, so the layout inflated
        // below uses it.
        setTheme(R.style.AppTheme_NoTranslucent);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding fills drawerLayout, navigationView and toolbar, so every step below that touches
        // them must come after this call.
        ButterKnife.bind(this);

        //startApp ads
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
        StartAppAd.disableSplash();
        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);

        // With readAgain set to false, defaults from the preferences XML are written only once, so
        // values the user has changed are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        // Restoring here sets whatFragmentToLoadOnResume before onResume reads it. With a null
        // bundle the field keeps 10.
        Icepick.restoreInstanceState(this, savedInstanceState);
        // getSupportActionBar on the next lines relies on this toolbar being installed as the
        // action bar.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        //For visibility of drawer
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPreferences =
                getSharedPreferences("GenresSharedPreferences", MODE_PRIVATE);
        // Each flag reads true when it was never stored, so a fresh install starts the download.
        // The downloader is skipped only when both flags read false.
        if (sharedPreferences.getBoolean("isMoviesGenresNotDownloaded",
                true) || sharedPreferences.getBoolean("isTvGenresNotDownloaded", true)) {
            Log.e("aaa", "its called main");
            // The downloader is added by tag with no container, so it gets no place in the layout;
            // "genre" is its tag.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(GenresDownloader.newInstance(), "genre");
            transaction.commit();
        }
        // setupDrawer creates drawerToggle, which onPostCreate and showFragment (reached from
        // onResume) use later in the lifecycle.
        setupDrawer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        // The cast expects the search item in main_menu to carry a SearchView as its action view.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search)
                .getActionView();
        //set hint to search view
        searchView.setQueryHint(getString(R.string.search_hint));
        //listen return key pressed
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MainActivity", "on destroy from main");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home icon enabled in onCreate reports android.R.id.home. Tapping it opens the drawer
        // and consumes the event, while other items go to the default handling.
        if (id == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after the state restore makes the toggle icon match whether the drawer was left
        // open.
        drawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-shows the saved screen on each resume, including first start and return from settings
        // or search. Example: after a rotation on favorites, the bundle restores 30 and a fresh
        // favorites fragment replaces the old one. A code outside the five values shows nothing.
        if (whatFragmentToLoadOnResume == 10) {
            showFragment(R.id.menu_main_movies);

        } else if (whatFragmentToLoadOnResume == 20) {
            showFragment(R.id.menu_main_tv);

        } else if (whatFragmentToLoadOnResume == 30) {
            showFragment(R.id.menu_main_favorite);

        } else if (whatFragmentToLoadOnResume == 40) {
            showFragment(R.id.menu_main_popular_people);

        } else if (whatFragmentToLoadOnResume == 50) {
            showFragment(R.id.menu_main_discover);

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes whatFragmentToLoadOnResume into outState; the restore call in onCreate reads it
        // back.
        Icepick.saveInstanceState(this, outState);

        Log.e("MainActivity", "onSaveInstanceState from main Activity");

    }

    /**
     * Opens the search screen with the given query.
     *
     * @param query The query text
     * @return always true
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("query", query);
        startActivity(intent);
        return true;
    }

    /**
     * Does not handle the text and leaves the default action to the SearchView.
     *
     * @param newText the query text
     * @return always false
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Shows one screen in cont_main, using tags "movies", "tv", "watchList", "popular_people" and
     * "discover". An existing fragment is passed to show() and reused; otherwise a new one is added
     * under its tag. The other four tags present are passed to hide() on the same transaction. It
     * also updates the saved code and the checked drawer item. For an unknown id only the toggle
     * call at the end runs.
     */
    private void showFragment(int selectedItem) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        switch (selectedItem) {
            //if user select movies drawer item
            case R.id.menu_main_movies:
                if (fragmentManager.findFragmentByTag("movies") != null) {
                    MoviesListFragmentContainer moviesListFragmentContainer =
                            (MoviesListFragmentContainer) fragmentManager.findFragmentByTag("movies");
                    fragmentTransaction.show(moviesListFragmentContainer);
                    fragmentTransaction.commit();
                    // Only a reused fragment has its title refreshed here; a newly added instance
                    // gets no such call from this method.
                    moviesListFragmentContainer.setToolbarTitle();
                } else {
                    fragmentTransaction
                            .add(R.id.cont_main, MoviesListFragmentContainer.newInstance(), "movies");
                    fragmentTransaction.commit();
                }
                if (fragmentManager.findFragmentByTag("tv") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("tv"));
                }
                if (fragmentManager.findFragmentByTag("watchList") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("watchList"));
                }
                if (fragmentManager.findFragmentByTag("popular_people") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("popular_people"));
                }
                if (fragmentManager.findFragmentByTag("discover") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("discover"));
                }

                // Recording 10 makes onResume and onBackPressed treat movies as the current
                // screen.
                whatFragmentToLoadOnResume = 10;
                MenuItem menuItemMainMovies =
                        navigationView.getMenu().findItem(R.id.menu_main_movies);
                // Unchecking the prior item keeps a single check mark in the drawer. On the first
                // call there is no prior item.
                if (selectedMenuItem != null) {
                    selectedMenuItem.setChecked(false);
                }
                // The item is made checkable first, since setChecked shows no mark on an item that
                // is not checkable.
                menuItemMainMovies.setCheckable(true);
                menuItemMainMovies.setChecked(true);
                selectedMenuItem = menuItemMainMovies;
                break;
            //if user select tv drawer item
            case R.id.menu_main_tv:
                if (fragmentManager.findFragmentByTag("tv") != null) {
                    TvListFragmentContainer tvListFragmentContainer =
                            (TvListFragmentContainer) fragmentManager.findFragmentByTag("tv");
                    fragmentTransaction.show(tvListFragmentContainer);
                    fragmentTransaction.commit();
                    tvListFragmentContainer.setActivityTitle();
                } else {
                    fragmentTransaction
                            .add(R.id.cont_main, TvListFragmentContainer.newInstance(), "tv");
                    fragmentTransaction.commit();
                }
                if (fragmentManager.findFragmentByTag("movies") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("movies"));
                }
                if (fragmentManager.findFragmentByTag("watchList") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("watchList"));
                }
                if (fragmentManager.findFragmentByTag("popular_people") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("popular_people"));
                }
                if (fragmentManager.findFragmentByTag("discover") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("discover"));
                }

                // 20 is the code onResume maps back to the TV screen.
                whatFragmentToLoadOnResume = 20;
                MenuItem menuItemMainTv = navigationView.getMenu().findItem(R.id.menu_main_tv);
                if (selectedMenuItem != null) {
                    selectedMenuItem.setChecked(false);
                }
                menuItemMainTv.setCheckable(true);
                menuItemMainTv.setChecked(true);
                selectedMenuItem = menuItemMainTv;
                break;
            //if user select favorite drawer item
            case R.id.menu_main_favorite:
                // Favorites are never reused. Any existing "watchList" fragment goes to remove() and a
                // new FavoriteFragment is added, so each visit starts fresh.
                if (fragmentManager.findFragmentByTag("watchList") != null) {
                    fragmentTransaction.remove(fragmentManager.findFragmentByTag("watchList"));
                }

                FavoriteFragment favoriteFragment = FavoriteFragment.newInstance();
                fragmentTransaction.add(R.id.cont_main, favoriteFragment, "watchList");
                fragmentTransaction.commit();
                if (fragmentManager.findFragmentByTag("tv") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("tv"));
                }
                if (fragmentManager.findFragmentByTag("movies") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("movies"));
                }
                if (fragmentManager.findFragmentByTag("popular_people") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("popular_people"));
                }
                if (fragmentManager.findFragmentByTag("discover") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("discover"));
                }
                // With 30 saved, each resume runs this case again, which removes and re-adds
                // favorites.
                whatFragmentToLoadOnResume = 30;
                MenuItem menuItemMainFavorite =
                        navigationView.getMenu().findItem(R.id.menu_main_favorite);
                if (selectedMenuItem != null) {
                    selectedMenuItem.setChecked(false);
                }
                menuItemMainFavorite.setCheckable(true);
                menuItemMainFavorite.setChecked(true);
                selectedMenuItem = menuItemMainFavorite;
                break;

            case R.id.menu_main_popular_people:
                if (fragmentManager.findFragmentByTag("popular_people") != null) {
                    CreditsListFragment creditsListFragment =
                            (CreditsListFragment) fragmentManager.findFragmentByTag("popular_people");
                    fragmentTransaction.show(creditsListFragment);
                    fragmentTransaction.commit();
                    creditsListFragment.setPopularPeopleTitle();
                } else {
                    // A new people list receives a request URL and the number 300, both passed
                    // unchanged to newInstance.
                    fragmentTransaction.add(R.id.cont_main,
                            CreditsListFragment
                                    .newInstance("https://api.themoviedb.org/" +
                                                    "3/person/popular?api_key="
                                                    + "YOUR_API_KEY",
                                            300), "popular_people");
                    fragmentTransaction.commit();
                }
                if (fragmentManager.findFragmentByTag("movies") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("movies"));
                }
                if (fragmentManager.findFragmentByTag("watchList") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("watchList"));
                }
                if (fragmentManager.findFragmentByTag("tv") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("tv"));
                }
                if (fragmentManager.findFragmentByTag("discover") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("discover"));
                }

                // 40 is the code onResume maps back to popular people.
                whatFragmentToLoadOnResume = 40;
                MenuItem menuItemMainPopularPeople =
                        navigationView.getMenu().findItem
                                (R.id.menu_main_popular_people);
                if (selectedMenuItem != null) {
                    selectedMenuItem.setChecked(false);
                }
                menuItemMainPopularPeople.setCheckable(true);
                menuItemMainPopularPeople.setChecked(true);
                selectedMenuItem = menuItemMainPopularPeople;
                break;
            // Settings opens a separate activity and changes neither the saved code nor the
            // checked item. On return, onResume shows the screen that was current before.
            case R.id.menu_main_setting:
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.menu_main_discover:
                if (fragmentManager.findFragmentByTag("discover") != null) {
                    DiscoverFragment discoverFragment =
                            (DiscoverFragment) fragmentManager.findFragmentByTag("discover");
                    fragmentTransaction.show(discoverFragment);
                    fragmentTransaction.commit();
                    // As with the other reused screens, the discover fragment refreshes its own
                    // title.
                    discoverFragment.updateTitle();
                } else {
                    fragmentTransaction.add(R.id.cont_main, DiscoverFragment.newInstance(), "discover");
                    fragmentTransaction.commit();
                }
                if (fragmentManager.findFragmentByTag("movies") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("movies"));
                }
                if (fragmentManager.findFragmentByTag("watchList") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("watchList"));
                }
                if (fragmentManager.findFragmentByTag("popular_people") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("popular_people"));
                }
                if (fragmentManager.findFragmentByTag("tv") != null) {
                    fragmentTransaction.hide(fragmentManager.findFragmentByTag("tv"));
                }

                // 50 is the code onResume maps back to discover.
                whatFragmentToLoadOnResume = 50;
                MenuItem menuItemMainDiscover =
                        navigationView.getMenu().findItem(R.id.menu_main_discover);
                if (selectedMenuItem != null) {
                    selectedMenuItem.setChecked(false);
                }
                menuItemMainDiscover.setCheckable(true);
                menuItemMainDiscover.setChecked(true);
                selectedMenuItem = menuItemMainDiscover;
                break;
            default:
                break;
        }

        //Toogle icon for opening or closing
        drawerToggle.syncState();
    }

    /**
     * Wires drawer item taps to showFragment and builds the toggle that links the toolbar's home
     * icon to the drawer. onCreate calls it once.
     */
    private void setupDrawer() {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        //close drawer
                        drawerLayout.closeDrawers();

                        //prepare container fragment according by menuItem id
                        showFragment(menuItem.getItemId());

                        // Returning true marks the tapped item as handled and shows it as
                        // selected.
                        return true;
                    }
                });
        // drawerToggle
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar, R.string.open, R.string.close) {
            // Each open and close invalidates the options menu, so onCreateOptionsMenu runs again
            // and rebuilds the search view.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }

        };
        // Registering the toggle lets it follow drawer slides and receive the open and close
        // callbacks above.
        drawerLayout.addDrawerListener(drawerToggle);
    }

}
