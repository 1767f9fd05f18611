/*
 * Shows a scrollable list of credits for one URL and credit type, loading pages through the
 * injected presenter and switching between list, progress, empty and error layouts. onCreate reads
 * the arguments and injects the presenter. onCreateView binds views, attaches the fragment to the
 * presenter and restores @State fields. onActivityCreated builds the adapter over the credits list
 * and starts the first load. Results come back through showCredits or showError, and for type 300,
 * scrolling to the end loads the next page.
 */
package com.lanmefen.tv_movie.creditsListFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.EndlessRecyclerViewScrollListener;
import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.network.Network;
import com.lanmefen.tv_movie.personDetail.PersonDetailActivity;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class CreditsListFragment extends Fragment implements CreditsListFragmentContract$IView {

    private final static String URL = "url";
    private final static String CREDIT_TYPE = "credit_type";

    //------------------------------------------Variables-------------------------------------------
    private Unbinder unbinder;
    /**
     * Holds the same list object as credits, so appending to credits and notifying the adapter is
     * enough to show a new page.
     */
    private CreditsListFragmentAdapter adapter;

    //State variables
    @State
    boolean isFirstFetch = true;
    /**
     * Not saved: a request runs in this instance's presenter. An instance restored from saved state
     * has a new presenter with none running, so it asks again when nothing had arrived.
     */
    private boolean requestSent;
    /**
     * Set once any page arrives, even an empty one; onActivityCreated then shows the list or the
     * empty message instead of progress.
     */
    @State
    boolean isDataLoaded = false;
    /**
     * Set and cleared only through showInternetError and hideInternetError, so it follows whether
     * the error layout is up.
     */
    @State
    boolean isErrorFound = false;
    @State
    Parcelable recyclerViewState;
    /**
     * Holds a copy of credits only for saving; onSaveInstanceState fills it and onActivityCreated
     * copies it back into credits.
     */
    @State
    ArrayList<Credit> creditArrayList;
    /**
     * Comes from the arguments. 100 picks the cast empty message and any other value the crew one,
     * while 300 also turns on paging and the popular row layout.
     */
    @State
    int creditType;
    /**
     * Last page requested. It starts at 1 and onLoadMore raises it by one, so the try-again button
     * asks for that same page again.
     */
    @State
    short pageNumber = 1;

    private LinearLayoutManager layoutManager;

    private String url;
    /**
     * All credits shown so far, in arrival order; replaced by the saved copy when the fragment is
     * recreated.
     */
    private List<Credit> credits = new ArrayList<>();

    //-----------------------------------------Injections--------------------------------------------
    CreditsListFragmentContract$IPresenter presenter;

    //-----------------------------------------Bindings----------------------------------------------
    RecyclerView creditRecyclerView;

    View recyclerViewLayout;
    View progressBarLayout;
    View internetErrorLayout;
    View emptyRecyclerViewLayout;

    TextView emptyRecyclerViewText;
    ProgressBar progressBar;

    //------------------------------------------Methods----------------------------------------------
    private void showRecyclerViewLayout()
    {
        recyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewLayout.setVisibility(View.GONE);
    }


    private void hideInternetError()
    {
        isErrorFound = false;
        internetErrorLayout.setVisibility(View.GONE);
        recyclerViewLayout.setVisibility(View.VISIBLE);
    }


    private void hideProgressLayout()
    {
        progressBarLayout.setVisibility(View.GONE);
        recyclerViewLayout.setVisibility(View.VISIBLE);
    }


    private void showEmptyMessage()
    {
        recyclerViewLayout.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);

        String text = creditType == 100 ? "Cast Data not available" : "Crew Data not available";
        emptyRecyclerViewText.setText(text);
    }


    private void showInternetError()
    {
        isErrorFound = true;
        progressBarLayout.setVisibility(View.GONE);
        internetErrorLayout.setVisibility(View.VISIBLE);
        recyclerViewLayout.setVisibility(View.GONE);
    }


    private void showProgressLayout()
    {
        progressBarLayout.setVisibility(View.VISIBLE);
        recyclerViewLayout.setVisibility(View.GONE);
    }


    //-----------------------------------Android Lifecycle Methods-----------------------------------
    // Releases the view bindings
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }


    // Tells the presenter that results can no longer be shown
    @Override
    public void onPause()
    {
        super.onPause();
        presenter.onPause();
    }


    // Tells the presenter that results can be shown again
    @Override
    public void onResume()
    {
        super.onResume();
        presenter.onResume();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        //Getting data from savedInstanceState
        if(savedInstanceState != null && creditArrayList != null)
        {
            credits = new ArrayList<>();
            credits.addAll(creditArrayList);
        }

        // Sets data to recyclerView
        boolean isPopularPerson = creditType == 300;

        adapter = new CreditsListFragmentAdapter(getContext(), credits, new CreditsListFragmentAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                Intent intent = new Intent(getActivity(), PersonDetailActivity.class);
                // Credit is Parcelable, as putting it in the Bundle as a parcelable list requires,
                // so it can go into the Intent as the person extra.
                intent.putExtra("person", credits.get(position));
                startActivity(intent);
            }
        }, isPopularPerson);

        layoutManager = new LinearLayoutManager(getContext());
        creditRecyclerView.setLayoutManager(layoutManager);
        creditRecyclerView.setHasFixedSize(true);
        creditRecyclerView.setAdapter(adapter);

        if(isPopularPerson)
        {
            setPopularPeopleTitle();

            EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(layoutManager)
            {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
                {
                    // Pages follow one by one: with pageNumber 1, the first onLoadMore asks for
                    // page 2 and the next for page 3; the listener's own page argument is not
                    // used.
                    pageNumber++;
                    loadPage(pageNumber);
                }
            };

            creditRecyclerView.addOnScrollListener(listener);
        }

        if(savedInstanceState != null && recyclerViewState != null)
        {
            creditRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }

        // Only the first creation starts a load. A restored fragment has this flag false and shows
        // its saved list instead of fetching again, unless nothing had arrived (requestSent).
        if(isFirstFetch || !requestSent && !isDataLoaded && !isErrorFound) {
            // Reached when isFirstFetch is true or, since && binds tighter than ||, when
            // requestSent, isDataLoaded and isErrorFound are all false. For example, a restored
            // fragment with isFirstFetch false and all three flags false loads pageNumber again.
            showProgressLayout();
            loadPage(pageNumber);
            isFirstFetch = false;
            requestSent = true;
        }

        // Picks the layout from the flags: data wins over error, and with neither, page 1 shows
        // the full progress layout and later pages the small bar.
        if(isDataLoaded)
        {
            if(credits.size() == 0)
            {
                showEmptyMessage();
            }
            else
                adapter.setCredits(credits);
        }
        else if(isErrorFound)
        {
            showInternetError();
        }
        else
        {
            if(pageNumber == 1)
                showProgressLayout();
            else
                showProgressBar();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Keeps this instance across configuration changes, so its presenter, credits and any
        // pending result survive while the view is rebuilt.
        setRetainInstance(true);

        if (getArguments() != null)
        {
            url = getArguments().getString(URL);
            creditType = getArguments().getInt(CREDIT_TYPE);
        }

        // creditType must be read first, because the module hands it to the presenter; injection
        // fills presenter, which onCreateView then needs.
        DaggerCreditsListFragmentComponent.builder().setModule(new CreditsListFragmentModule(getContext(), creditType)).build().inject(this);
    }


    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);

        //We put our data to savedInstanceState
        creditArrayList = new ArrayList<>();
        // Copies credits so the saved list is a snapshot of what is shown now.
        creditArrayList.addAll(credits);

        // layoutManager is null until onActivityCreated has run.
        if(layoutManager != null)
            recyclerViewState = layoutManager.onSaveInstanceState();

        Icepick.saveInstanceState(this, bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =  inflater.inflate(R.layout.fragment_credit_list,
                container, false);

        unbinder = ButterKnife.bind(this, view);

        // presenter must already be injected (see onCreate), otherwise this throws NullPointerException.
        presenter.attachView(this);

        // Restores the @State fields before onActivityCreated reads them.
        Icepick.restoreInstanceState(this, savedInstanceState);

        return view;
    }


    /**
     * Without a network it shows the error layout and sends nothing. With one, it clears any error
     * and asks for, say, page 3 as url + "&page=3".
     */
    private void loadPage(int number)
    {
        if(Network.isNetworkAvailable(getContext()))
        {
            hideInternetError();
            showProgressBar();
            presenter.loadCredits(url + "&page=" + String.valueOf(number));
        }
        else
            showInternetError();
    }


    @Override
    public void showCredits(List<Credit> credits)
    {
        isDataLoaded = true;
        hideInternetError();
        hideProgressLayout();
        hideProgressBar();

        // The new page is appended: with 20 shown and 20 arriving, size becomes 40 and the insert
        // starts at 40 - 20 = 20 for 20 items.
        this.credits.addAll(credits);

        // An empty first page gives the empty message; an empty later page leaves the size
        // non-zero and inserts nothing.
        if(this.credits.size() == 0)
            showEmptyMessage();
        else
        {
            showRecyclerViewLayout();
            adapter.notifyItemRangeInserted(this.credits.size() - credits.size(), credits.size());
        }
    }


    @Override
    public void showError(String error)
    {
        // Every failure, parse errors included, shows the internet error layout; the message is
        // not used.
        showInternetError();
    }


    public void showProgressBar()
    {
        if(progressBar != null && pageNumber != 1)
            progressBar.setVisibility(View.VISIBLE);
    }


    public void hideProgressBar()
    {
        if(progressBar != null && pageNumber != 1)
            progressBar.setVisibility(View.GONE);
    }


    public void onClick()
    {
        // Try-again button handler: repeats the request for the current pageNumber.
        loadPage(pageNumber);
    }


    public void setPopularPeopleTitle()
    {
        getActivity().setTitle(getString(R.string.popular_people));
    }


    public static CreditsListFragment newInstance(final String url, final int creditType) {
        CreditsListFragment fragment = new CreditsListFragment();

        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putInt(CREDIT_TYPE, creditType);

        fragment.setArguments(args);

        return fragment;
    }
}
