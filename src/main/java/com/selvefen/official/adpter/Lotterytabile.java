/*
 * Shows a list of RowTabile rows in a RecyclerView, one item_tabole_row layout per row with three
 * text cells for bet number, rumbel and strick. Each view holder looks up its three TextViews once
 * when it is created, so binding a recycled row only sets their text.
 */
package com.selvefen.official.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvefen.official.R;
import com.selvefen.official.model.RowTabile;

import java.util.List;

public class Lotterytabile extends RecyclerView.Adapter<Lotterytabile.RowViewHolder> {

    private Context context;
    List<RowTabile> rowTabiles;

    public Lotterytabile(Context context, List<RowTabile> rowTabiles) {
        this.context = context;
        this.rowTabiles=rowTabiles;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View  view= LayoutInflater.from(context).inflate(R.layout.item_tabole_row,parent,false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        // Binding is skipped when the list is null or empty; otherwise the row at the given
        // position is read directly.
        if(rowTabiles!=null&&rowTabiles.size()>0)
        {
            RowTabile rowTabile=rowTabiles.get(position);
            holder.betNumber.setText(rowTabile.getBetnumber());
            // The getter and view names do not match: getRumbel fills the rumberl view and
            // getStrick fills the strick view, so a new column needs its getter, view field and id
            // wired by hand.
            holder.rumberl.setText(rowTabile.getRumbel());
            holder.strick.setText(rowTabile.getStrick());
        }
    }

    @Override
    public int getItemCount() {
        return rowTabiles.size();
    }

    public class RowViewHolder extends  RecyclerView.ViewHolder{
        private TextView betNumber,strick,rumberl;
        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
            betNumber=itemView.findViewById(R.id.row_betNumber);
            strick=itemView.findViewById(R.id.row_strick);
            rumberl=itemView.findViewById(R.id.row_rumberl);
        }
    }
}
