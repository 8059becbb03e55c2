/*
 * Shows lottery results in a RecyclerView, one item_result layout per ResultModel, with its name,
 * time, three prize names with their results, and a logo. The holder finds every view once;
 * binding fills them from the model, tidies the time text, loads the logo through Picasso, and
 * shows or hides the second-prize block.
 */
package com.selvefen.official.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvefen.official.Link.Link;
import com.selvefen.official.R;
import com.selvefen.official.model.ResultModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The list is kept as given, so whoever owns it must call the adapter's notify methods after
 * changing it.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewholder> {
     private Context context;
     private ArrayList<ResultModel> list;
     private String br="\n";

    public ResultAdapter(Context context, ArrayList<ResultModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ResultViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_result,parent,false);
        return  new ResultViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewholder holder, int position) {
        ResultModel resultModel=list.get(position);
        holder.name.setText(resultModel.getLotteryname());
        // Every "T" in the time is replaced by a space, so a value shaped like dateTtime is shown
        // as date time; a time without "T" is shown unchanged.
        String time=resultModel.getTime();
        if(time.contains("T")){
            holder.date.setText(time.replace("T"," "));
        }else {
            holder.date.setText(resultModel.getTime());
        }
        holder.frisname.setText(resultModel.getFirstname());
        holder.fristres.setText(resultModel.getFristprize());
        holder.towname.setText(resultModel.getSecondname());
        holder.towres.setText(resultModel.getSecondprize());
        holder.threename.setText(resultModel.getThreedname());
        holder.threnameres.setText(resultModel.getThreeprize());
        // The logo URL is Link.IMAGEURL followed by the logo name; Picasso loads it asynchronously
        // and puts it in the ImageView once it arrives.
        Picasso.get().load(Link.IMAGEURL+resultModel.getLogo()).into(holder.logo);
       // The second-prize block is visible only when both the second name and the second prize
       // are non-null.
       if(resultModel.getSecondname() != null && resultModel.getSecondprize() != null){
           holder.slay.setVisibility(View.VISIBLE);
       }else {
           // Both branches set the visibility because a recycled holder keeps what its previous
           // row set; GONE also takes the block out of the layout, so the row gets shorter.
           holder.slay.setVisibility(View.GONE);
       }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The view ids differ from the field names (thardp fills threename, second fills towname,
     * fristprit fills frisname), so match them against item_result before renaming.
     */
    public class ResultViewholder extends RecyclerView.ViewHolder {
        private TextView  name, date;
        private TextView fristres,threename,threnameres,towres,towname,frisname;
        private ImageView logo;
        private LinearLayout slay;
        public ResultViewholder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.reset_lottery_name);
            date = itemView.findViewById(R.id.result_date);
            fristres = itemView.findViewById(R.id.result_frist_prize);
            threename = itemView.findViewById(R.id.thardp);
            threnameres = itemView.findViewById(R.id.thard_res);
            towname = itemView.findViewById(R.id.second);
            towres = itemView.findViewById(R.id.result_second_prize);
            frisname=itemView.findViewById(R.id.fristprit);
            logo=itemView.findViewById(R.id.image_golti);
            slay=itemView.findViewById(R.id.slay);
        }
    }
}
