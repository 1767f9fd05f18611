/*
 * Shows each review's author and content in an item_review row, reading from the list it was
 * given. It keeps that list by reference, so items the caller appends appear once the caller
 * notifies the adapter. A tap anywhere on a row reports that row's adapter position to the click
 * listener.
 */
package com.lanmefen.tv_movie.movieDetail.reviewFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanmefen.tv_movie.R;
import com.lanmefen.tv_movie.models.Review;

import java.util.List;

class ReviewFragmentAdapter extends RecyclerView.Adapter<ReviewFragmentAdapter.ViewHolder> {

    private OnItemClickListener clickListener;
    private List<Review> reviews;
    private Context context;

    ReviewFragmentAdapter(Context context, List<Review> reviews, OnItemClickListener listener){
        this.context = context;
        this.reviews = reviews;
        this.clickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @SuppressWarnings("all")
        TextView mAuthor;

        @SuppressWarnings("all")
        TextView mContent;

        public ViewHolder (View itemView){
            super(itemView);
            // Binding in the constructor looks up the holder's two text views once, when the row
            // is created, not on every bind.
            ButterKnife.bind(this,itemView);
            // The holder itself is the row's click listener and forwards to the adapter's
            // listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Review review = reviews.get(position);

        holder.mAuthor.setText(review.getAuthor());
        holder.mContent.setText(review.getContent());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_review, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's size, so it changes as soon as the caller adds to that list.
        return reviews.size();
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
