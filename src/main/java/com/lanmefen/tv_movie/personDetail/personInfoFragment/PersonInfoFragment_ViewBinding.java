/*
 * Connects PersonInfoFragment's view fields and its try-again click to the views in an inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id and stores it on the
 * fragment, and unbind clears the same fields and the click listener. One binding object serves
 * one bind and one unbind.
 */
package com.lanmefen.tv_movie.personDetail.personInfoFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class PersonInfoFragment_ViewBinding implements Unbinder {
  private PersonInfoFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View tryAgainButton;

  public PersonInfoFragment_ViewBinding(final PersonInfoFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the layout lacks
    // that id, so the layout and these ids must stay in step.
    target.biographyTV = Utils.findRequiredViewAsType(source, R.id.txt_person_biography, "field 'biographyTV'", TextView.class);
    target.genderContainer = Utils.findRequiredView(source, R.id.cont_person_Gender, "field 'genderContainer'");
    target.genderTV = Utils.findRequiredViewAsType(source, R.id.txt_person_gender, "field 'genderTV'", TextView.class);
    target.knownAsContainer = Utils.findRequiredView(source, R.id.cont_person_known_as, "field 'knownAsContainer'");
    target.knownAsTV = Utils.findRequiredViewAsType(source, R.id.txt_person_known_as, "field 'knownAsTV'", TextView.class);
    target.birthdayContainer = Utils.findRequiredView(source, R.id.cont_person_birthday, "field 'birthdayContainer'");
    target.birthdayTV = Utils.findRequiredViewAsType(source, R.id.txt_person_birth_day, "field 'birthdayTV'", TextView.class);
    target.placeOfBirthContainer = Utils.findRequiredView(source, R.id.cont_person_place_of_birth, "field 'placeOfBirthContainer'");
    target.placeOfBirthTV = Utils.findRequiredViewAsType(source, R.id.txt_person_birth_place, "field 'placeOfBirthTV'", TextView.class);
    target.homepageContainer = Utils.findRequiredView(source, R.id.cont_person_homepage, "field 'homepageContainer'");
    target.homepageTV = Utils.findRequiredViewAsType(source, R.id.txt_person_homepage, "field 'homepageTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_person_images, "field 'recyclerView'", RecyclerView.class);
    target.mainContainer = Utils.findRequiredView(source, R.id.cont_main, "field 'mainContainer'");
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progressbar_layout, "field 'progressBarLayout'");
    target.internetErrorLayout = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_internet_try_again, "method 'onClick'");
    tryAgainButton = view;
    // The debouncing listener drops repeat clicks until the main thread has handled the first one,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoFragment target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field leaves the fragment holding no views after unbind, so any of these
    // fields read afterwards is null.
    target.biographyTV = null;
    target.genderContainer = null;
    target.genderTV = null;
    target.knownAsContainer = null;
    target.knownAsTV = null;
    target.birthdayContainer = null;
    target.birthdayTV = null;
    target.placeOfBirthContainer = null;
    target.placeOfBirthTV = null;
    target.homepageContainer = null;
    target.homepageTV = null;
    target.recyclerView = null;
    target.mainContainer = null;
    target.progressBarLayout = null;
    target.internetErrorLayout = null;

    // Removing the listener stops the button from calling back into the fragment.
    tryAgainButton.setOnClickListener(null);
    tryAgainButton = null;
  }
}
