/*
 * Binds credits from a list shared with the fragment to RecyclerView rows and reports taps by
 * adapter position through OnItemClickListener. The isPopular flag, fixed at construction, chooses
 * the row layout and whether the second line of text is filled.
 */
package com.lanmefen.tv_movie.creditsListFragment;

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
import com.lanmefen.tv_movie.models.Credit;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CreditsListFragmentAdapter extends RecyclerView.Adapter<CreditsListFragmentAdapter.MyViewHolder> {

    //------------------------------------------Variables-------------------------------------------
    private Context context;
    /**
     * Same list object the fragment appends to, so its size changes drive getItemCount.
     */
    private List<Credit> credits;
    private boolean isPopular;

    private OnItemClickListener listener;


    //------------------------------------------Class------------------------------------------------
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //------------------------------------Bindings-----------------------------------------------
        CircleImageView photo;
        TextView name;
        TextView nameInMovie;


        //-----------------------------------Methods-------------------------------------------------
        MyViewHolder(View view) {
            super(view);
            // Binds photo, name and nameInMovie from the row before the holder is used; the whole
            // row is the click target.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the current adapter position, and the fragment looks the credit up in that
            // same shared list.
            listener.onItemClick(getAdapterPosition());
        }
    }

    //------------------------------Interface-------------------------------------------------------
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    //------------------------------------------Methods----------------------------------------------
    public CreditsListFragmentAdapter(Context context, List<Credit> credits, OnItemClickListener listener, boolean isPopular) {
        this.context = context;
        this.credits = credits;
        this.listener = listener;
        this.isPopular = isPopular;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Popular rows use credit_row_popular, all others credit_row.
        if(isPopular)
            itemView = LayoutInflater.from(context).inflate(R.layout.credit_row_popular, parent, false);
        else
            itemView = LayoutInflater.from(context).inflate(R.layout.credit_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Credit credit = credits.get(position);

        // The name shown comes from getId, where the model stores each entry's name.
        holder.name.setText(credit.getId());

        // Loads through the application context; the person icon shows while loading and on
        // failure, and the image appears without animation.
        Glide.with(context.getApplicationContext())
                .load(credit.getProfilePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_person_black_24dp))
                .error(ContextCompat.getDrawable(context, R.drawable.ic_person_black_24dp))
                .dontAnimate()
                .into(holder.photo);

        // Only non-popular rows fill nameInMovie, with the character or job text.
        if(!isPopular)
            holder.nameInMovie.setText(credit.getCharacter());
    }

    @Override
    public int getItemCount() {
        return credits.size();
    }

    /**
     * Swaps in a list and redraws every row; the fragment passes its own credits list here.
     */
    void setCredits(List<Credit> credits)
    {
        this.credits = credits;
        notifyDataSetChanged();
    }
}
