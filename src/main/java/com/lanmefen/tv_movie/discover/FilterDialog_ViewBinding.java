/*
 * Looks up FilterDialog's two year pickers, two spinners and button by id and type when the dialog
 * is bound, and unbind clears the five fields again. Every lookup is required, so a missing or
 * mistyped view throws at bind time rather than leaving a field null.
 */
package com.lanmefen.tv_movie.discover;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class FilterDialog_ViewBinding implements Unbinder {
  private FilterDialog target;

  public FilterDialog_ViewBinding(FilterDialog target, View source) {
    this.target = target;

    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
    target.numberPicker2 = Utils.findRequiredViewAsType(source, R.id.numberPicker2, "field 'numberPicker2'", NumberPicker.class);
    target.spinnerFilterGenre = Utils.findRequiredViewAsType(source, R.id.spinner_filter_genre, "field 'spinnerFilterGenre'", Spinner.class);
    target.spinnerFilterSort = Utils.findRequiredViewAsType(source, R.id.spinner_filter_sort_by, "field 'spinnerFilterSort'", Spinner.class);
    target.filterButton = Utils.findRequiredViewAsType(source, R.id.btn_dialog_filter, "field 'filterButton'", Button.class);
  }

  @Override
  public void unbind() {
    FilterDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPicker = null;
    target.numberPicker2 = null;
    target.spinnerFilterGenre = null;
    target.spinnerFilterSort = null;
    target.filterButton = null;
  }
}
