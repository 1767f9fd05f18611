/*
 * Holds one image item's view; ImagesAdapter$MyViewHolder_ViewBinding fills imageView, not this
 * constructor.
 */
package com.lanmefen.tv_movie.common.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class ImagesAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

	protected ImagesAdapter$MyViewHolder(View itemView) {
		super(itemView);
	}
}
