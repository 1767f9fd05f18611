/*
 * A dialog that edits one FilterOption through genre and sort spinners and two year pickers, then
 * hands the result to the Callback when its button is pressed. The option comes from the
 * "filter_option" argument on first show and from Icepick state after recreation. The spinner
 * listeners write into it as the user chooses, and the button adds the picker years before calling
 * back and dismissing. The caller must set the callback with setCallback, because the dialog holds
 * it only in a plain field.
 */
package com.lanmefen.tv_movie.discover;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.database.Controller;
import com.lanmefen.tv_movie.models.FilterOption;
import com.lanmefen.tv_movie.models.MediaType;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilterDialog extends DialogFragment {

    NumberPicker numberPicker;
    NumberPicker numberPicker2;
    Spinner spinnerFilterGenre;
    Spinner spinnerFilterSort;
    Button filterButton;

    /**
     * Not part of the saved state; only setCallback assigns it.
     */
    private Callback callback;

    /**
     * The single object that every listener and the button write into, and the one passed to the
     * callback.
     */
    @State FilterOption filterOption;

    /**
     * The first entry is "Any", followed by the genre names for the media type, so a spinner
     * position equals the genre position stored in the filter.
     */
    List<String> genreNames = new ArrayList<String>();



    static FilterDialog newInstance() {
        return new FilterDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();

        // set width based on current device's width
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        // For example, a 1080-pixel-wide display gives a 972-pixel-wide dialog; the height follows
        // the content.
        int width = (int) (point.x * 0.90);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onFilterApplied(FilterOption filterOption);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        ButterKnife.bind(this, view);
        // Restores filterOption before onViewCreated runs, and onViewCreated then keeps it instead
        // of rebuilding it from the arguments.
        Icepick.restoreInstanceState(this, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(savedInstanceState == null){
            // Wraps the caller's option in a new FilterOption. The argument must be present, since
            // getArguments() is read without a check.
            filterOption = new FilterOption((FilterOption) getArguments().getParcelable("filter_option"));
        }

        // The media type picks the genre source and the sort array; apart from that, both branches
        // build the same controls.
        if(filterOption.getMediaType() == MediaType.MOVIE){
            genreNames.add("Any");
            genreNames.addAll(Controller.instance.getMovieGenreNames());
            ArrayAdapter<String> genresAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, genreNames);
            genresAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFilterGenre.setAdapter(genresAdapter);

            // Genre position 0 selects "Any".
            if(filterOption.getGenrePosition() == 0){
                spinnerFilterGenre.setSelection(0);
            }
            else{
                spinnerFilterGenre.setSelection(filterOption.getGenrePosition());
            }

            // The sort spinner shows the entries of this array, and the sort listener reads the
            // same array by position, so the stored position and text refer to the same entry.
            ArrayAdapter<CharSequence> sortAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.sort_movies_array, android.R.layout.simple_spinner_item);
            sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFilterSort.setAdapter(sortAdapter);

            spinnerFilterSort.setSelection(filterOption.getSortPosition());
        }
        else{
            genreNames.add("Any");
            genreNames.addAll(Controller.instance.getTvGenreNames());
            ArrayAdapter<String> genresAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, genreNames);
            genresAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFilterGenre.setAdapter(genresAdapter);

            if(filterOption.getGenrePosition() == 0){
                spinnerFilterGenre.setSelection(0);
            }
            else{
                spinnerFilterGenre.setSelection(filterOption.getGenrePosition());
            }

            ArrayAdapter<CharSequence> sortAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.sort_tv_array, android.R.layout.simple_spinner_item);
            sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFilterSort.setAdapter(sortAdapter);

            spinnerFilterSort.setSelection(filterOption.getSortPosition());
        }


        spinnerFilterGenre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 ("Any") writes nothing. Any other position stores both the index and
                // the name at that index, which DiscoverFragment later turns into a genre id.
                if(pos != 0){
                    filterOption.setGenrePosition(pos);
                    if(filterOption.getMediaType() == MediaType.MOVIE){
                        filterOption.setGenreName(genreNames.get(pos));
                    }
                    else{
                        filterOption.setGenreName(genreNames.get(pos));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerFilterSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Stores the position and the array entry at that position; that entry becomes the
                // sort_by value in DiscoverFragment's URL.
                filterOption.setSortPosition(pos);
                if(filterOption.getMediaType() == MediaType.MOVIE){
                    filterOption.setSortOption(getActivity().getResources().getStringArray(R.array.sort_movies_array)[pos]);
                }
                else{
                    filterOption.setSortOption(getActivity().getResources().getStringArray(R.array.sort_tv_array)[pos]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });




        // Both pickers span 1900 to the current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        numberPicker.setMinValue(1900);
        numberPicker.setMaxValue(year);
        numberPicker.setWrapSelectorWheel(true);
        numberPicker.setValue(filterOption.getFromYear());
        // Blocking descendant focus keeps the picker's text field from taking focus, so years are
        // chosen by scrolling.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        numberPicker2.setMinValue(1900);
        numberPicker2.setMaxValue(year);
        numberPicker2.setWrapSelectorWheel(true);
        numberPicker2.setValue(filterOption.getToYear());
        numberPicker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The years are read from the pickers only here. They may be in either order,
                // since DiscoverFragment puts the smaller one first.
                filterOption.setFromYear(numberPicker.getValue());
                filterOption.setToYear(numberPicker2.getValue());

                // At sort position 0, the first entry of the matching array is written explicitly
                // before the callback runs.
                if(filterOption.getSortPosition() == 0){
                    if(filterOption.getMediaType() == MediaType.MOVIE){
                        filterOption.setSortOption(getActivity().getResources().getStringArray(R.array.sort_movies_array)[0]);
                    }
                    else{
                        filterOption.setSortOption(getActivity().getResources().getStringArray(R.array.sort_tv_array)[0]);
                    }
                }

                // The callback runs before dismiss, while the dialog is still added.
                callback.onFilterApplied(filterOption);
                dismiss();
            }
        });
    }


}
