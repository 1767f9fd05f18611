/*
 * Looks up the four views a movie row needs and assigns them to MoviesAdapter.MyViewHolder's
 * fields, then sets them to null again on unbind. Every lookup is required, so the row layout must
 * contain each id. Calling unbind a second time throws IllegalStateException.
 */
package com.lanmefen.tv_movie.common.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

public class MoviesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MoviesAdapter.MyViewHolder target;

public MoviesAdapter$MyViewHolder_ViewBinding(MoviesAdapter.MyViewHolder target, View view) {
    this.target = target;

    target.poster = Utils.findRequiredViewAsType(view, R.id.movie_item_poster, "field 'poster'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.movie_item_name, "field 'title'", TextView.class);
    target.titleBackground = Utils.findRequiredView(view, R.id.movie_item_title_background, "field 'titleBackground'");
    target.root = Utils.findRequiredView(view, R.id.movie_container, "field 'root'");
  }

@Override
  public void unbind() {
    MoviesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails at the null check above.
    this.target = null;

    target.poster = null;
    target.title = null;
    target.titleBackground = null;
    target.root = null;
  }
}
