/*
 * Fetches one person's details for the info tab and switches between loading, error and content
 * layouts. The presenter, built by Dagger in onCreate, is driven by loadPerson and answers through
 * the IView methods. showCredit copies the result into @State fields, and renderDetails draws
 * them, passing the birthday and backdrop up to the Callback. Icepick saves these flags, and
 * onActivityCreated uses them to decide whether to fetch again or redraw from saved data.
 * setRetainInstance keeps this instance and its presenter across configuration changes.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.network.Network;

import icepick.Icepick;
import icepick.State;

public class PersonInfoFragment extends Fragment implements PersonInfoFragmentContract$IView {

    public static PersonInfoFragment newInstance(int personId, Callback callback) {
        PersonInfoFragment fragment = new PersonInfoFragment();
        fragment.personId = personId;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The system restores this fragment, and keeps it across rotation, without newInstance:
        // it reports to the activity it is attached to now.
        if (context instanceof Callback) callback = (Callback) context;
    }

    PersonInfoFragmentContract$IPresenter presenter;

    View mainContainer;
    View progressBarLayout;
    View internetErrorLayout;
    RecyclerView recyclerView;

    TextView biographyTV;
    View genderContainer;
    TextView genderTV;
    View birthdayContainer;
    TextView birthdayTV;
    View placeOfBirthContainer;
    TextView placeOfBirthTV;
    View homepageContainer;
    TextView homepageTV;
    View knownAsContainer;
    TextView knownAsTV;

    private Callback callback;
    @State String biography;
    @State int genderNumber;
    @State String knownAs;
    @State String birthday;
    @State String placeOfBirth;
    @State String homepage;
    @State String backdropPath;
    @State int personId;
    @State boolean isFirstFetch = true;
    @State boolean isDataLoaded = false;
    @State boolean isErrorFound = false;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance means a rotation reuses this presenter and any request it has
        // already been given.
        setRetainInstance(true);

        DaggerPersonInfoFragmentComponent.Builder builder = DaggerPersonInfoFragmentComponent.newBuilder();
        // Each creation builds a new component and presenter from the current context. attachView
        // must come after inject, because presenter is null until then.
        builder.setModule(new PersonInfoFragmentModule(getContext()));
        builder.build().inject(this);

        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_info, container, false);
        ButterKnife.bind(this, view);
        // Restore runs after binding and before onActivityCreated reads the flags.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isFirstFetch is saved, so a fetch starts at most once, even across recreations, unless
        // nothing had arrived (requestSent). Later passes pick the layout from the saved flags.
        if (isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound) {
            loadPerson();
            isFirstFetch = false;
            requestSent = true;
        }
        // Saved data is redrawn from the fields, an error shows the error layout, and any other
        // case shows the spinner.
        if (!isDataLoaded) {
            if (isErrorFound) {
                displayError();
            } else {
                displayLoading();
            }
        }else {
            renderDetails();
        }
    }

    /**
     * Runs the same network check and request as the first fetch.
     */
    public void onClick(){
        loadPerson();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start in onResume, so the presenter is stopped and started again around each
        // pause.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    private void loadPerson() {
        // Without a connection, no request is sent and the error layout shows. With one,
        // isErrorFound is cleared before the spinner appears, and personId fills the %s in the
        // request URL.
        if (Network.isNetworkAvailable(getContext())) {
            showMainContainer();
            displayLoading();
            presenter.loadPerson(String.format("https://api.themoviedb.org/3/person/%s?api_key=YOUR_TMDB_API_KEY&append_to_response=images",
                    personId));

        } else {
            displayError();
        }
    }

    private void showMainContainer() {
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
    }

    private void displayContent() {
        progressBarLayout.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
    }

    private void renderDetails() {
        // Each row is shown only when its value is non-empty and hidden otherwise, so a redraw
        // with new data also clears rows left from older data.
        if (isNotEmpty(biography)) {
            biographyTV.setVisibility(View.VISIBLE);
            biographyTV.setText(biography);
        } else {
            biographyTV.setVisibility(View.GONE);
        }
        // Gender is a numeric code: 1 shows female, 2 shows male, and any other value hides the
        // row.
        if (genderNumber == 1) {
            genderContainer.setVisibility(View.VISIBLE);
            genderTV.setText(getString(R.string.female));
        } else if (genderNumber == 2) {
            genderContainer.setVisibility(View.VISIBLE);
            genderTV.setText(getString(R.string.male));
        } else {
            genderContainer.setVisibility(View.GONE);
        }
        if (isNotEmpty(knownAs)) {
            knownAsContainer.setVisibility(View.VISIBLE);
            knownAsTV.setText(knownAs);
        } else {
            knownAsContainer.setVisibility(View.GONE);
        }
        if (isNotEmpty(birthday)) {
            birthdayContainer.setVisibility(View.VISIBLE);
            birthdayTV.setText(birthday);
            // callback is null when neither newInstance nor onAttach supplied one; the row is
            // still shown.
            if (callback != null){
                callback.onBirthdayLoaded(birthday);
            }
        } else {
            birthdayContainer.setVisibility(View.GONE);
        }
        if (isNotEmpty(placeOfBirth)) {
            placeOfBirthContainer.setVisibility(View.VISIBLE);
            placeOfBirthTV.setText(placeOfBirth);
        } else {
            placeOfBirthContainer.setVisibility(View.GONE);
        }
        if (isNotEmpty(homepage)) {
            homepageContainer.setVisibility(View.VISIBLE);
            homepageTV.setText(homepage);
        } else {
            homepageContainer.setVisibility(View.GONE);
        }
        if (isNotEmpty(backdropPath)){
            if (callback != null){
                callback.onBackdropLoaded(backdropPath);
            }
        }
    }

    private void displayError() {
        isErrorFound = true;
        internetErrorLayout.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
    }

    private void displayLoading() {
        progressBarLayout.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
    }

    @Override
    public void showCredit(Credit credit) {
        // Marked as loaded before drawing, so any later save records that no new fetch is needed.
        isDataLoaded = true;

        // The person arrives in a Credit whose fields carry other meanings: character holds the
        // biography, order the gender code, role the birthday, knownFor the birthplace, job the
        // homepage, and the thumbnail URL the backdrop.
        biography = credit.getCharacter();
        genderNumber = credit.getOrder();
        knownAs = credit.getOriginalName();
        birthday = credit.getRole();
        placeOfBirth = credit.getKnownFor();
        homepage = credit.getJob();
        backdropPath = credit.getThumbnailUrl();

        renderDetails();
    }


    @Override
    public void showContent() {
        displayContent();
    }

    @Override
    public void showError(String error) {
        // The message is ignored; only the error layout and the flag change.
        displayError();
    }

    @Override
    public void showLoading() {
        displayLoading();
    }

    /**
     * Null and the empty string count as empty, but a string of spaces does not.
     */
    private boolean isNotEmpty(String str) {
        return str != null && !str.equals("");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public interface Callback {
        void onBirthdayLoaded(String birthday);
        void onBackdropLoaded(String url);
    }

}
