/*
 * Fills history rows from Historymodel entries using item_history: transaction id, methord, coin,
 * taka, date and a status label. The id and status labels are reset or hidden on each bind, so
 * recycled rows never keep the previous entry's values.
 */
package com.selvefen.official.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvefen.official.R;
import com.selvefen.official.model.Historymodel;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private Context context;
    private ArrayList<Historymodel> list;
    /**
     * The list is stored as given; its current size is the item count.
     */
    public HistoryAdapter(Context context, ArrayList<Historymodel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_history,parent,false);
        return  new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        Historymodel item=list.get(position);
        // "no" means the entry has no transaction id; the id label is visible only when one
        // exists.
        if (!item.getTrxid().equals("no")){
            holder.trxid.setVisibility(View.VISIBLE);
            holder.trxid.setText(item.getTrxid());
        }else {
            holder.trxid.setVisibility(View.GONE);
        }
        // These three values are shown behind fixed English labels, e.g. a taka of 200 reads
        // "Taka: 200".
        holder.methord.setText("Methord: "+item.getMethord());
        holder.coin.setText("Money: "+item.getCoin());
        holder.taka.setText("Taka: "+item.getTaka());
        holder.date.setText(item.getDate());
        String status=item.getStatus();
        // Status "1" means pending and "2" means completed, shown in green. Any other code shows no
        // status text. A recycled row first loses the previous entry's text and colour.
        holder.status.setText("");
        // The date label's colour list serves as the neutral status colour, so status text that is
        // not "Completed" matches the date's colours.
        holder.status.setTextColor(holder.date.getTextColors());
        if (status.equals("1")){
            holder.status.setText("Pending");
        }
        // The two checks are separate ifs; since a status equals at most one of the codes, at most
        // one of them applies.
        if (status.equals("2")){
            holder.status.setText("Completed");
            holder.status.setTextColor(Color.GREEN);

        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds the six labels of a history row, looked up once per inflated view.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder{
        private TextView date,status,coin,taka,methord,trxid;
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            date=itemView.findViewById(R.id.item_date);
            status=itemView.findViewById(R.id.item_status);
            coin=itemView.findViewById(R.id.item_coin);
            taka=itemView.findViewById(R.id.item_taka);
            methord=itemView.findViewById(R.id.item_methord);
            trxid=itemView.findViewById(R.id.item_trxid);
        }
    }
}
