/*
 * Shows Data entries as tappable coin rows inflated from item_purchase_coin. A row whose bonas
 * value is not "no" gets a transparent background and a bonus label; a tap saves its values to the
 * "order" preferences and opens Payment. A row whose bonas is "no" is drawn red; a tap opens
 * Widrow after saving to the "wid" preferences, but only if its methord is not "no". The methords
 * label is decided last, after both branches.
 */
package com.selvefen.official.adpter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvefen.official.R;
import com.selvefen.official.Widrow;
import com.selvefen.official.model.Data;
import com.selvefen.official.payment.Payment;

import java.util.ArrayList;

public class CoinAdapter extends RecyclerView.Adapter<CoinAdapter.CoinViewHolder> {
    private Context context;
    private ArrayList<Data> list;
    public CoinAdapter(Context context, ArrayList<Data> list) {
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_purchase_coin,parent,false);
        return new CoinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {
        // Final so the click listener below can read this row's entry when tapped.
        final Data data=list.get(position);
        holder.tvdaimond.setText(""+data.getMaincoin());
        // Amount reads as currency then taka, e.g. curr "C" and taka "500" give "C 500".
        holder.amount.setText(data.getCurr()+" "+data.getTaka());
        if (!data.getBonas().equals("no")){
            holder.bonas.setText("Bonas "+data.getBonas());
            holder.bonas.setVisibility(View.VISIBLE);
            // Shows the currency first; it is replaced by the methord at the end of this method
            // when methord is not "no".
            holder.methords.setText(""+data.getCurr());
            // A recycled row may have been drawn as a withdraw row.
            holder.main.setBackgroundColor(Color.TRANSPARENT);
            holder.methords.setVisibility(View.VISIBLE);
        }else {

            holder.bonas.setVisibility(View.GONE);
            holder.main.setBackgroundColor(Color.RED);
            holder.methords.setVisibility(View.GONE);
        }

        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch is chosen again at tap time from the same entry, so it matches how
                // the row was drawn.
                if (!data.getBonas().equals("no")) {
                    Intent intent = new Intent(context, Payment.class);
                    SharedPreferences.Editor editor =context.getSharedPreferences("order", Context.MODE_PRIVATE).edit();
                    editor.putString("maincoin", data.getMaincoin());
                    editor.putString("bonas", data.getBonas());
                    editor.putString("mehtord", data.getMethord());
                    editor.putString("taka", data.getTaka());
                    // commit also writes synchronously, so the values are stored before Payment
                    // starts.
                    editor.apply();
                    editor.commit();
                  context.startActivity(intent);
                }else {

                    // A red row whose methord is "no" ignores taps.
                    if (!data.getMethord().equals("no")){
                        Intent intent = new Intent(context, Widrow.class);
                        SharedPreferences.Editor editor =context.getSharedPreferences("wid", Context.MODE_PRIVATE).edit();
                        editor.putString("maincoin", data.getMaincoin());
                        editor.putString("mehtord", data.getMethord());
                        editor.putString("taka", data.getTaka());
                        editor.apply();
                        editor.commit();
                        context.startActivity(intent);
                    }

                }
            }
        });
        // Runs after both branches: a red row with a methord shows the label again even though its
        // branch hid it, and a bonus row's currency text is replaced.
        if (!data.getMethord().equals("no")){
            holder.methords.setVisibility(View.VISIBLE);
            holder.methords.setText(data.getMethord());
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class CoinViewHolder extends RecyclerView.ViewHolder{
        private TextView tvdaimond,bonas,amount;
        private TextView methords;
        private LinearLayout main;
        public CoinViewHolder(@NonNull View itemView) {
            super(itemView);
            tvdaimond=itemView.findViewById(R.id.tvCoin);
            bonas=itemView.findViewById(R.id.tvLabel2);
            amount=itemView.findViewById(R.id.tvAmount);
            methords=itemView.findViewById(R.id.tvAmounts);
            main=itemView.findViewById(R.id.main_);
        }
    }
}
