/*
 * Shows one person from a Credit passed in the launch intent: a header with name, photo, age and
 * backdrop, a favorite button, and three tabbed pages keyed by the credit's position. The info
 * page reports the birthday and backdrop through the Callback methods. Those methods store the
 * values in person and mBackDropPath, so Icepick carries them across recreation and
 * showPersonDetails can redraw them at once. Views must be bound and state restored before person
 * is read, and the favorite flag is read again from the Controller on every creation.
 */
package com.lanmefen.tv_movie.personDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.adapters.ViewPagerAdapter;
import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.personDetail.personInfoFragment.PersonInfoFragment;
import com.lanmefen.tv_movie.personDetail.personMoviesFragment.PersonMoviesFragment;
import com.lanmefen.tv_movie.personDetail.personTvFragment.PersonTvFragment;

import icepick.Icepick;
import icepick.State;

import java.util.Calendar;

public class PersonDetailActivity extends AppCompatActivity implements PersonInfoFragment.Callback {

    private static final String TAG = "PersonDetailActivity";
    private ViewPagerAdapter pagerAdapter;

    ImageView backdrop;
    ImageView poster;
    TextView name;
    TextView age;
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    FloatingActionButton favoriteIcon;

    @State public int currentItemPosition;
    @State public String mBackDropPath;
    @State public Credit person;
    /**
     * Saved with the other fields, but onCreate overwrites it from the Controller, so the stored
     * favorites decide the icon.
     */
    @State boolean isFavorite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        ButterKnife.bind(this);
        // This runs before person is read below, so a recreated activity gets person back from the
        // saved bundle rather than from the intent.
        Icepick.restoreInstanceState(this, savedInstanceState);

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        // Only a fresh start reads the intent; on recreation the restored person already holds any
        // birthday stored by onBirthdayLoaded.
        if (savedInstanceState == null && getIntent() != null) {

            person = getIntent().getParcelableExtra("person");
            Log.e(TAG, " intent  is not null");
        }
        getSupportActionBar().setTitle(person.getId());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The adapter must exist before setupTabs adds the pages to it.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        setupTabs();
        showPersonDetails();

        if (savedInstanceState != null){
            viewPager.setCurrentItem(currentItemPosition);
        }
        // The favorite is looked up by the credit's position, the same key onClick deletes by.
        isFavorite = Controller.instance.isCreditSaved(person.getPosition());
        updateFavoriteIcon();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up finishes the activity; every item, handled or not, is reported as consumed.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void setupTabs() {
        // Pages are added in order: 0 info, 1 movies, 2 TV, and onTabReselected depends on these
        // positions. Only the info page gets a callback, which is this activity.
        pagerAdapter.addFragment(PersonInfoFragment.newInstance(person.getPosition(), this), getString(R.string.info));
        pagerAdapter.addFragment(PersonMoviesFragment.newInstance(person.getPosition()), getString(R.string.movies));
        pagerAdapter.addFragment(PersonTvFragment.newInstance(person.getPosition()), getString(R.string.tv));
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive, so the reselect handler can find
        // each fragment and its view.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, android.R.color.white),
                ContextCompat.getColor(this, R.color.colorAccent));
        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
                currentItemPosition = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // the pager adapter tags its pages with the pager id and the page position
                Fragment fragment = getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + currentItemPosition);
                // Reselecting a tab scrolls its page back to the top. The info page's root view is
                // a NestedScrollView; the other two pages are searched by id for their
                // RecyclerView.
                if (tab.getPosition() == 0) {
                    NestedScrollView view = (NestedScrollView) fragment.getView();
                    if (view != null) {
                        view.smoothScrollTo(0, 0);
                    }
                } else if (tab.getPosition() == 1) {
                    RecyclerView view = fragment.getView().findViewById(R.id.rec_person_movies);
                    if (view != null) {
                        view.smoothScrollToPosition(0);
                    }

                } else if (tab.getPosition() == 2) {
                    RecyclerView view = fragment.getView().findViewById(R.id.rec_person_tv);
                    if (view != null) {
                        view.smoothScrollToPosition(0);
                    }

                }
            }
        });
    }

    private void showPersonDetails() {
        // The name comes from the credit's id field, and a person icon is shown while the photo
        // loads or if it fails.
        if (person != null) {
            name.setText(person.getId());
            Glide.with(getApplicationContext())
                    .load(person.getProfileUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_person_black_24dp))
                    .error(ContextCompat.getDrawable(this, R.drawable.ic_person_black_24dp))
                    .into(poster);
        } else {
            Log.e(TAG, " person is null on show detail");
        }
        // On recreation, these restored values redraw the age and backdrop at once. When a value
        // is null, the callback only logs, and the info page supplies the value later.
        onBirthdayLoaded(person.getRole());
        onBackdropLoaded(mBackDropPath);
    }

    private void updateFavoriteIcon() {
        favoriteIcon.setImageResource(isFavorite ? R.drawable.ic_favorite_black_24dp
                : R.drawable.ic_favorite_border_black_24dp);
    }

    @Override
    public void onBirthdayLoaded(String birthday) {
        // The birthday is stored in person's role so it is saved with person. Age is the current
        // calendar year minus the first dash-separated piece, ignoring month and day, so before
        // this year's birthday it reads one too high. A non-numeric first piece throws
        // NumberFormatException.
        if (birthday != null){
            person.setRole(birthday);
            String[] birthdayDetails = birthday.split("-");
            int year = Integer.parseInt(birthdayDetails[0]);
            String ageText = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - year) +" Years old";
            age.setText(ageText);
        }else {
            Log.e(TAG , " birthday is null");
        }
    }

    @Override
    public void onBackdropLoaded(String url) {
        if (url != null){
            // Stored so that it is saved and handed back to this method by showPersonDetails after
            // recreation.
            mBackDropPath =  url;
            Glide.with(getApplicationContext())
                    .load(mBackDropPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(backdrop);
            Log.e(TAG , mBackDropPath);
        }else {
            Log.e(TAG , " mBackDropPath is null");
        }
    }

    /**
     * The view binding wires this to the favorite button. It removes the credit by position or
     * inserts the whole credit, according to the current flag, then flips the flag and the icon to
     * match.
     */
    public void onClick(){
        if (isFavorite) {
            Controller.instance.deleteCredit(person.getPosition());
        }else {
            Controller.instance.insertCredit(person);
        }
        isFavorite = !isFavorite;
        updateFavoriteIcon();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read from the pager here so the saved index is the page shown at save time.
        currentItemPosition = viewPager.getCurrentItem();
        Icepick.saveInstanceState(this , outState);
    }
}
