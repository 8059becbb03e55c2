/*
 * Lists MylotteryHistory entries with four header labels and a nested vertical RecyclerView of bet
 * rows. On each bind, up to seven numbered slots of the entry are turned into RowTabile objects in
 * slot order. They are handed to a new Lotterytabile adapter set on the row's inner list. A slot
 * whose number is null is left out, so the inner list has between zero and seven rows.
 */
package com.selvefen.official.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvefen.official.R;
import com.selvefen.official.model.MylotteryHistory;
import com.selvefen.official.model.RowTabile;

import de.codecrafters.tableview.TableView;

import java.util.ArrayList;
import java.util.List;

public class Lotteryhistory extends RecyclerView.Adapter<Lotteryhistory.HistoryViewHolder> {
    private Context context;
    private ArrayList<MylotteryHistory> list;
    private String br="\n";
    private Lotterytabile lotterytabile;

    public Lotteryhistory(Context context, ArrayList<MylotteryHistory> list) {
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_lotteryhistory,parent,false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
          MylotteryHistory item=list.get(position);
          // Header labels take the entry's values directly, with no prefix or formatting.
          holder.totalcoin.setText(item.getTotalcoin());
          holder.time.setText(item.getTime());
          holder.type.setText(item.getType());
          holder.name.setText(item.getLotteryname());

        // A fresh list per bind, so no bet rows carry over from the entry this row showed before.
        List<RowTabile> rowTabile = new ArrayList<>();

        // Each slot follows the same rule: the number becomes the bet number, and a non-null coin
        // becomes the strick value. A ramcoin becomes the rumbel only when a coin exists and the
        // ramcoin isn't the literal text "null". E.g. number1 "12", coin1 "5", ramcoin1 "null"
        // gives a row with bet 12, strick 5 and no rumbel; a null coin1 leaves only the bet
        // number.
        if (item.getNumber1()!=null) {
            RowTabile rowNew = new RowTabile();
            rowNew.setBetnumber(item.getNumber1());
            if (item.getCoin1()!=null){
                rowNew.setStrick(item.getCoin1());
                if (!item.getRamcoin1().equals("null")){
                    rowNew.setRumbel(item.getRamcoin1());
                }
            }
                rowTabile.add(rowNew);
            }
        // With number1 null and number2 set, slot two becomes the first inner row.
        if (item.getNumber2()!=null) {
            RowTabile rowNew = new RowTabile();
            rowNew.setBetnumber(item.getNumber2());
            if (item.getCoin2()!=null){
                rowNew.setStrick(item.getCoin2());

                if (!item.getRamcoin2().equals("null")){
                    rowNew.setRumbel(item.getRamcoin2());
                }
            }
              rowTabile.add(rowNew);
        }
        if (item.getNumber3()!=null) {
            RowTabile rowNew = new RowTabile();
            rowNew.setBetnumber(item.getNumber3());
            if (item.getCoin3()!=null){
                rowNew.setStrick(item.getCoin3());

                if (!item.getRamcoin3().equals("null")){
                    rowNew.setRumbel(item.getRamcoin3());
                }
            }
                rowTabile.add(rowNew);
            }
        if (item.getNumber4()!=null) {
            RowTabile rowNew = new RowTabile();
            rowNew.setBetnumber(item.getNumber4());
            if (item.getCoin4()!=null){
                rowNew.setStrick(item.getCoin4());

                if (!item.getRamcoin4().equals("null")){
                    rowNew.setRumbel(item.getRamcoin4());
                }
            }
                rowTabile.add(rowNew);
            }
        if (item.getNumber5()!=null) {
            RowTabile rowNew = new RowTabile();
            rowNew.setBetnumber(item.getNumber5());
            if (item.getCoin5()!=null){
                rowNew.setStrick(item.getCoin5());

                if (!item.getRamcoin5().equals("null")){
                    rowNew.setRumbel(item.getRamcoin5());
                }
            }

            rowTabile.add(rowNew);
        }if (item.getNumber6()!=null) {
            RowTabile rowNew = new RowTabile();
            rowNew.setBetnumber(item.getNumber6());
            if (item.getCoin6()!=null){
                rowNew.setStrick(item.getCoin6());

                if (!item.getRamcoin6().equals("null")){
                    rowNew.setRumbel(item.getRamcoin6());
                }
            }
                rowTabile.add(rowNew);
            } if (item.getNumber7()!=null) {
            RowTabile rowNew = new RowTabile();
            rowNew.setBetnumber(item.getNumber7());
            if (item.getCoin7()!=null){
                rowNew.setStrick(item.getCoin7());

                if (!item.getRamcoin7().equals("null")){
                    rowNew.setRumbel(item.getRamcoin7());
                }
            }
            rowTabile.add(rowNew);
        }

        // Layout manager and adapter are replaced on every bind, so a recycled inner list shows
        // only this entry's rows.
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The field holds only the adapter of the most recently bound row; each row's inner list
        // keeps its own.
        lotterytabile = new Lotterytabile(context, rowTabile);
        holder.recyclerView.setAdapter(lotterytabile);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the four header labels and the inner RecyclerView found in item_lotteryhistory.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder{
      private TextView totalcoin,name,type,time;
      private TableView tableView;
      private RecyclerView recyclerView;
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            totalcoin=itemView.findViewById(R.id.totalcoin_item);
            name=itemView.findViewById(R.id.name_items);
            type=itemView.findViewById(R.id.type_item);
            time=itemView.findViewById(R.id.time_item);
            // The inner list for bet rows; it gets its layout manager and adapter in
            // onBindViewHolder, not here.
            recyclerView=itemView.findViewById(R.id.item_recylerview);
        }
    }
}
