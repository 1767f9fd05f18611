/*
 * Binds a movie row's poster, title, year and character views to the holder's fields, and clears
 * them again in unbind.
 */
package com.lanmefen.tv_movie.personDetail.personMoviesFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonMoviesFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PersonMoviesFragmentAdapter.MyViewHolder target;

  public PersonMoviesFragmentAdapter$MyViewHolder_ViewBinding(PersonMoviesFragmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the row layout lacks that id.
    target.poster = Utils.findRequiredViewAsType(source, R.id.img_person_movie_poster, "field 'poster'", CircleImageView.class);
    target.movieName = Utils.findRequiredViewAsType(source, R.id.txt_person_movie_name, "field 'movieName'", TextView.class);
    target.releaseYear = Utils.findRequiredViewAsType(source, R.id.txt_person_movie_year, "field 'releaseYear'", TextView.class);
    target.nameInMovie = Utils.findRequiredViewAsType(source, R.id.txt_person_movie_as_name, "field 'nameInMovie'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonMoviesFragmentAdapter.MyViewHolder target = this.target;
    // unbind works once, and a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder's view fields are null, so binding a Movie to it would fail.
    target.poster = null;
    target.movieName = null;
    target.releaseYear = null;
    target.nameInMovie = null;
  }
}
