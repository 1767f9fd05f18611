/*
 * Displays a list of TV credits, one row per item, each with character, name, first-air year and
 * poster, and reports taps by position to a listener. The adapter reads the list it was given by
 * reference. updateList swaps in a new list and redraws every row.
 */
package com.lanmefen.tv_movie.personDetail.personTvFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.TV;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

class PersonTvFragmentAdapter extends RecyclerView.Adapter<PersonTvFragmentAdapter.MyViewHolder> {

    private Context context;
    private List<TV> tvList;
    private OnItemClickListener listener;

    interface OnItemClickListener {

        void onItemClick(int position);
    }


    PersonTvFragmentAdapter(Context context, List<TV> tvList, OnItemClickListener listener) {
        this.context = context;
        this.tvList = tvList;
        this.listener = listener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.person_tv_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        TV tv = tvList.get(position);
        holder.character.setText(tv.getCharacter());
        holder.tvName.setText(tv.getName());
        // Keeps the text before the first hyphen, which is the year in a year-month-day string; a
        // string with no hyphen is shown whole.
        holder.releaseYear.setText(tv.getFirstAirDate().split("-")[0]);
        // The same TV logo shows while the poster loads and when loading fails, and every cached
        // form of the image is kept on disk.
        Glide.with(context).load(tv.getPosterPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_tv_logo))
                .error(ContextCompat.getDrawable(context, R.drawable.ic_tv_logo))
                .centerCrop()
                .dontAnimate()
                .into(holder.poster);

    }


    @Override
    public int getItemCount() {
        return tvList.size();
    }

    void updateList(List<TV> tvLists) {
        this.tvList = tvLists;
        // notifyDataSetChanged rebinds all visible rows, since the new list can differ from the
        // old one anywhere.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircleImageView poster;

        TextView tvName;
        TextView releaseYear;
        TextView character;



        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable, and the holder reports its own adapter position to the
            // listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The getAdapterPosition() value is passed on, and the fragment uses it as an index into its own list.
            listener.onItemClick(getAdapterPosition());
        }

    }


}
