/*
 * Shows the credits returned by the database Controller as a vertical list and switches to an
 * empty-state message when there are none. onCreateView inflates the layout and binds the view
 * fields through ButterKnife, onActivityCreated loads the credits and wires the adapter, and
 * onDestroyView releases the binding. Tapping a row opens PersonDetailActivity with the Credit at
 * that position.
 */
package com.lanmefen.tv_movie.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.creditsListFragment.CreditsListFragmentAdapter;
import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.Credit;
import com.lanmefen.tv_movie.personDetail.PersonDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CreditList extends Fragment {

    /**
     * Package-private so CreditList_ViewBinding can assign them on bind and null them on unbind;
     * they are only usable between onCreateView and onDestroyView.
     */
    RecyclerView creditRecyclerView;
    View recyclerViewLayout;
    View emptyRecyclerViewLayout;
    TextView emptyRecyclerViewText;

    private Unbinder binding;
    /**
     * Starts as an empty list and is replaced in onActivityCreated; the click lambda reads this
     * field when a row is tapped, so it indexes the same list given to the adapter.
     */
    private List<Credit> credits = new ArrayList<>();

    public static CreditList newInstance() {
        return new CreditList();
    }

    /**
     * Hides the list container and shows the empty container with the credit message; it needs the
     * bound views, so it only runs after onCreateView.
     */
    private void showEmptyState() {
        recyclerViewLayout.setVisibility(View.GONE);
        emptyRecyclerViewLayout.setVisibility(View.VISIBLE);
        emptyRecyclerViewText.setText(getString(R.string.empty_credit_message_favorite));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four view fields; a second unbind on the same binding throws
        // IllegalStateException.
        binding.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credit_list, container, false);

        // The binding is created here, and onDestroyView() relies on it being non-null.
        binding = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaded before the adapter is built because the adapter receives this exact list
        // reference.
        credits = Controller.instance.getAllCredits();
        final CreditsListFragmentAdapter adapter = new CreditsListFragmentAdapter(getContext(), credits,
                position -> {
                    final Intent intent = new Intent(getActivity(), PersonDetailActivity.class);
                    // The Credit at the tapped position travels in the intent under the key
                    // "person".
                    intent.putExtra("person", credits.get(position));
                    startActivity(intent);
                }, true);
        creditRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        creditRecyclerView.setHasFixedSize(true);
        creditRecyclerView.setAdapter(adapter);

        // Checked only once, after the adapter is set; a list that is empty at load time stays on
        // the empty layout.
        if (credits.size() == 0){
            showEmptyState();
        }

    }
}
