/*
 * Binds a list of AwardModel items to RecyclerView rows inflated from item_awart, one row per list
 * entry. Each row has a name label and six numbered categories. Each category shows four values:
 * the cata text, a stright value prefixed with "1x", a rumble value and a des value followed by
 * "%". The ViewHolder looks up all 25 labels once when a row is inflated, and onBindViewHolder
 * only fills them, so a recycled row is fully rewritten on every bind.
 */
package com.selvefen.official.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvefen.official.R;
import com.selvefen.official.model.AwardModel;

import java.util.ArrayList;

public class AwardAdapter extends RecyclerView.Adapter<AwardAdapter.AwardViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied: getItemCount reads its size on each call, so changes to the
     * caller's list show once the adapter is notified.
     */
    private ArrayList<AwardModel> list;

    public AwardAdapter(Context context, ArrayList<AwardModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout parameters come from it.
        View view= LayoutInflater.from(context).inflate(R.layout.item_awart,parent,false);
        return new AwardViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull AwardViewHolder holder, int position) {
        AwardModel item=list.get(position);
        holder.cata1.setText(item.getCata1());
        holder.cata2.setText(item.getCata2());
        holder.cata3.setText(item.getCata3());
        holder.cata4.setText(item.getCata4());
        holder.cata5.setText(item.getCata5());
        holder.cata6.setText(item.getCata6());
        holder.name.setText(item.getName());
        // String concatenation turns each stright value into text, e.g. a value of 5 is shown as
        // "1x5".
        holder.cata_stright1.setText("1x"+item.getCata1_stright());
        holder.cata_stright2.setText("1x"+item.getCata2_stright());
        holder.cata_stright3.setText("1x"+item.getCata3_stright());
        holder.cata_stright4.setText("1x"+item.getCata4_stright());
        holder.cata_stright5.setText("1x"+item.getCata5_stright());
        holder.cata_stright6.setText("1x"+item.getCata6_stright());
        // Only the first rumble label gets the "1x" prefix; the other five receive the getter's
        // value directly.
        holder.cata1_rum.setText("1x"+item.getCata1_rumble());
        holder.cata2_rum.setText(item.getCata2_rumble());
        holder.cata3_rum.setText(item.getCata3_rumble());
        holder.cata4_rum.setText(item.getCata4_rumble());
        holder.cata5_rum.setText(item.getCata5_rumble());
        holder.cata6_rum.setText(item.getCata6_rumble());
        // Each des value is shown with a percent sign, e.g. 20 becomes "20%".
        holder.cata1_dis.setText(item.getCata1_des()+"%");
        holder.cata2_dis.setText(item.getCata2_des()+"%");
        holder.cata3_dis.setText(item.getCata3_des()+"%");
        holder.cata4_dis.setText(item.getCata4_des()+"%");
        holder.cata5_dis.setText(item.getCata5_des()+"%");
        holder.cata6_dis.setText(item.getCata6_des()+"%");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views so binding does no findViewById searches; the fields are read by the
     * enclosing adapter in onBindViewHolder.
     */
    public class AwardViewHolder extends RecyclerView.ViewHolder{
      private TextView cata1,cata2,cata3,cata4,cata5,cata6;
        private TextView cata_stright1,cata_stright2,cata_stright3,cata_stright4,cata_stright5,cata_stright6;
        private TextView cata1_rum,cata2_rum,cata3_rum,cata4_rum,cata5_rum,cata6_rum;
        private TextView cata1_dis,cata2_dis,cata3_dis,cata4_dis,cata5_dis,cata6_dis;

        private TextView name;
        public AwardViewHolder(@NonNull View itemView) {
            super(itemView);
            cata1=itemView.findViewById(R.id.cata1);
            cata2=itemView.findViewById(R.id.cata2);
            cata3=itemView.findViewById(R.id.cata3);
            cata4=itemView.findViewById(R.id.cata4);
            cata5=itemView.findViewById(R.id.cata5);
            cata6=itemView.findViewById(R.id.cata6);
            // The _s ids map to the stright labels, _r to the rumble labels and _d to the des
            // labels.
            cata_stright1=itemView.findViewById(R.id.cata1_s);
            cata_stright2=itemView.findViewById(R.id.cata2_s);
            cata_stright3=itemView.findViewById(R.id.cata3_s);
            cata_stright4=itemView.findViewById(R.id.cata4_s);
            cata_stright5=itemView.findViewById(R.id.cata5_s);
            cata_stright6=itemView.findViewById(R.id.cata6_s);
            cata1_rum=itemView.findViewById(R.id.cata1_r);
            cata2_rum=itemView.findViewById(R.id.cata2_r);
            cata3_rum=itemView.findViewById(R.id.cata3_r);
            cata4_rum=itemView.findViewById(R.id.cata4_r);
            cata5_rum=itemView.findViewById(R.id.cata5_r);
            cata6_rum=itemView.findViewById(R.id.cata6_r);
            cata1_dis=itemView.findViewById(R.id.cata1_d);
            cata2_dis=itemView.findViewById(R.id.cata2_d);
            cata3_dis=itemView.findViewById(R.id.cata3_d);
            cata4_dis=itemView.findViewById(R.id.cata4_d);
            cata5_dis=itemView.findViewById(R.id.cata5_d);
            cata6_dis=itemView.findViewById(R.id.cata6_d);

            // The name label uses the lotery_names id, unlike the category labels, whose ids
            // follow the cataN, cataN_s, cataN_r, cataN_d pattern.
            name=itemView.findViewById(R.id.lotery_names);
        }
    }
}
