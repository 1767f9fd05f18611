package com.lanmefen.tv_movie.licence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanmefen.tv_movie.R;

class LicenceAdapter extends RecyclerView.Adapter<LicenceAdapter.MyViewHolder> {

    private Context context;
    private String[] names;
    private String[] copyrights;

    LicenceAdapter(Context context, String[] names, String[] copyrights) {
        this.context = context;
        this.names = names;
        this.copyrights = copyrights;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (position != 0) {
            if (holder.name != null)
                holder.name.setText(names[position - 1]);
            if (holder.copyright != null)
                holder.copyright.setText(copyrights[position - 1]);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type 1 comes from getItemViewType for position 0 only, and every other position
        // uses the regular item layout.
        if (viewType == 1)
            view = LayoutInflater.from(context).inflate(R.layout.licence_item_first_row, parent, false);
        else
            view = LayoutInflater.from(context).inflate(R.layout.licence_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return names.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else
            return 2;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView copyright;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
