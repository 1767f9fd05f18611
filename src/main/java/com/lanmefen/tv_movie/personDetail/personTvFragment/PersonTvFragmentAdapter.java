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

/**
 * Shows TV credits from a list it shares by reference with the fragment.
 */
class PersonTvFragmentAdapter extends RecyclerView.Adapter<PersonTvFragmentAdapter.MyViewHolder> {

    private Context context;
    private List<TV> tvList;
    private OnItemClickListener listener;

    interface OnItemClickListener {

        void onItemClick(int adapterEntity);
    }


    PersonTvFragmentAdapter(Context c, List<TV> movies, OnItemClickListener listener) {
        context = c;
        tvList = movies;
        this.listener = listener;
    }


    @Override
    public MyViewHolder b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.person_tv_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void b(MyViewHolder holder, int position) {


        TV tv = tvList.get(position);
        holder.character.setText(tv.getCharacter());
        holder.tvName.setText(tv.getName());
        // Keeps the text before the first '-'. For example, "2014-09-22" becomes "2014", and a
        // date without '-' is shown whole.
        holder.relaseYear.setText(tv.getReleaseDate().split("-")[0]);
        // The TV logo appears while the poster loads and when it cannot be loaded.
        Glide.e(context).a(tv.getPosterPath())
                .a(DiskCacheStrategy.a)
                .b(ContextCompat.c(context, R.drawable.ic_tv_logo))
                .a(ContextCompat.c(context, R.drawable.ic_tv_logo))
                .b()
                .c()
                .a(holder.poster);

    }


    @Override
    public int a() {
        return tvList.size();
    }

    void updateList(List<TV> tvLists) {
        // The list is replaced by reference; later changes to the passed list are seen by the
        // adapter.
        this.tvList = tvLists;
        c();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CircleImageView poster;

        TextView tvName;
        TextView relaseYear;
        TextView character;



        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The f() value is passed on, and the fragment uses it as an index into its own list.
            listener.onItemClick(f());
        }

    }


}
