/*
 * Fills the holder's poster and its three text fields from the item layout by id, and clears them
 * in unbind, which throws if called twice.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmefen.tv_movie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonTvFragmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PersonTvFragmentAdapter.MyViewHolder target;

    public PersonTvFragmentAdapter$MyViewHolder_ViewBinding(PersonTvFragmentAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when its id is missing or the view
        // there has the wrong type; for example, a plain ImageView at img_person_tv_poster fails
        // the CircleImageView cast.
        target.poster = Utils.findRequiredViewAsType(source, R.id.img_person_tv_poster, "field 'poster'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_person_tv_name, "field 'tvName'", TextView.class);
        target.releaseYear = Utils.findRequiredViewAsType(source, R.id.txt_person_tv_year, "field 'releaseYear'", TextView.class);
        target.character = Utils.findRequiredViewAsType(source, R.id.txt_person_tv_as_name, "field 'character'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonTvFragmentAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.poster = null;
        target.tvName = null;
        target.releaseYear = null;
        target.character = null;
    }
}
