/*
 * Shows tip images from Modetips links in a RecyclerView of PhotoViews, each loaded by Picasso
 * from Link.IMAGEURL plus the tip's link. Tapping an image builds a full-screen AlertDialog that
 * loads the same URL into a second PhotoView, with a Close button that dismisses it.
 */
package com.selvefen.official.adpter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.selvefen.official.Link.Link;
import com.selvefen.official.R;
import com.selvefen.official.model.Modetips;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Tipadapter extends RecyclerView.Adapter<Tipadapter.TipViewHolder> {
    private Context context;
    private ArrayList<Modetips> list;

    public Tipadapter(Context context, ArrayList<Modetips> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tipmode, parent, false);
        return new TipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TipViewHolder holder, int position) {
        // The anonymous click listener below captures tips, so the dialog shows the image of the
        // row that was bound at that time.
        Modetips tips = list.get(position);
        Picasso.get().load(Link.IMAGEURL + tips.getLink()).into(holder.image);
        // A new listener is set on every bind and replaces the one left by the row this holder
        // showed before.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full_screen_dialog style controls how the dialog fills the screen.
                final  AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.full_screen_dialog);
                LayoutInflater inflater =  LayoutInflater.from(context);
                // The layout is inflated without a parent because the dialog attaches it when
                // setView is used.
                final  View dialogView = inflater.inflate(R.layout.sample, null,false);
                 final  PhotoView imageView = dialogView.findViewById(R.id.dialog_imageview);
                Picasso.get().load(Link.IMAGEURL + tips.getLink()).into(imageView);
                builder.setView(dialogView);
                builder.setNeutralButton("Close!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // show() creates and displays the dialog; a new dialog is built on each tap.
                builder.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TipViewHolder extends RecyclerView.ViewHolder {
        private PhotoView image;

        public TipViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.photo_view);
        }
    }
}
