/*
 * Lists winners in a RecyclerView, one item_winner layout per WinnerModerl, showing game type,
 * winner name, coin amount and lottery name. The user id is shown with its last two characters
 * masked.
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
import com.selvefen.official.model.WinnerModerl;

import java.util.ArrayList;

public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.WinnerViewHolder> {
    private Context context;
    private ArrayList<WinnerModerl> list;

    public WinnerAdapter(Context context, ArrayList<WinnerModerl> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_winner, parent, false);
        return new WinnerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WinnerViewHolder holder, int position) {
        WinnerModerl winnerModerl = list.get(position);
        // The user id must be non-null and at least two characters long, otherwise substring
        // throws; a two-character id such as "AB" becomes just "xx".
        String id = winnerModerl.getUserid();
        // Mask the last two characters of the user id. For example, "A1234" keeps "A12" and is
        // shown as "A12xx".
        String masked = id.substring(0, id.length() - 2) + "xx";
        holder.gametype.setText(winnerModerl.getGametype());
        holder.windername.setText(winnerModerl.getWinnername());
        holder.coin.setText(winnerModerl.getCoin());
        holder.lotteryname.setText(winnerModerl.getLotteryname());
        // Only the masked id is put on screen; the full id stays in the model.
        holder.userid.setText(masked);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        private TextView windername, gametype, coin, lotteryname, userid;

        public WinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            lotteryname = itemView.findViewById(R.id.lottery_name_w);
            windername = itemView.findViewById(R.id.winner_name);
            coin = itemView.findViewById(R.id.winner_coin);
            gametype = itemView.findViewById(R.id.winner_gametype);
            userid = itemView.findViewById(R.id.item_plarid);
        }
    }
}
