/*
 * Hosts three favorite pages (movies, TV shows, people) in a ViewPager driven by a TabLayout, and
 * sets the activity title. onCreateView binds viewPager and tabLayout, onActivityCreated sets the
 * title and then builds the pager, and onDestroyView unbinds. The pages are MoviesList, TvList and
 * CreditList instances, each labelled with a string resource.
 */
package com.lanmefen.tv_movie.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.common.adapters.ViewPagerAdapter;

public class FavoriteFragment extends Fragment {


    /**
     * Assigned by FavoriteFragment_ViewBinding; null before onCreateView and after onDestroyView.
     */
    ViewPager viewPager;
    TabLayout tabLayout;


    private Unbinder binding;

    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    private void setupViewPager() {

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Pages are added in the order movies, TV shows, people, each with its tab title.
        adapter.addFragment(MoviesList.newInstance(), getString(R.string.movies));
        adapter.addFragment(TvList.newInstance(), getString(R.string.tv_shows));
        adapter.addFragment(CreditList.newInstance(), getString(R.string.people));

        viewPager.setAdapter(adapter);

        // The first color is for unselected tabs (white), the second for the selected tab
        // (accent).
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), android.R.color.white),
                ContextCompat.getColor(getContext(), R.color.colorAccent));
        tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // setupWithViewPager builds the tabs from the pager's adapter, so it must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_watch_list, container, false);

        binding = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // getActivity() is attached at this point in the lifecycle, so setting the title here does
        // not hit a null activity.
        setActivityTitle();
        setupViewPager();

    }

    /**
     * Overwrites the host activity's title with the favorite label.
     */
    public void setActivityTitle(){
        getActivity().setTitle(getString(R.string.favorite));
    }
}
