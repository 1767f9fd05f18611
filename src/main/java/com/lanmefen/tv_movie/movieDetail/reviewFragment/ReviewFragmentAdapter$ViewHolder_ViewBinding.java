package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

/**
 * Binds each holder's author and content text views; unbind() nulls them again.
 */
public class ReviewFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewFragmentAdapter.ViewHolder target;

  public ReviewFragmentAdapter$ViewHolder_ViewBinding(ReviewFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.txt_review_author, "field 'mAuthor'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.txt_review_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() throw instead of clearing again.
    this.target = null;

    target.mAuthor = null;
    target.mContent = null;
  }
}
