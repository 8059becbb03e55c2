/*
 * Shows Lotterymodel entries as lottery rows from ittem_lottery with name, message, prize image,
 * end date and a live countdown. Binding turns the entry's date into a "yyyy-MM-dd HH:mm:ss" end
 * time, shows it and starts a once-per-second countdown posted on the row's view. Tapping play
 * recomputes the minutes left and opens Game with the entry's type, id, image and message. It does
 * so only if the end time is in the future and at least uptime minutes remain; otherwise, or if
 * parsing fails, it shows a "Time Up" error dialog.
 */
package com.selvefen.official.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.selvefen.official.Link.Link;
import com.selvefen.official.R;
import com.selvefen.official.game.Game;
import com.selvefen.official.model.Lotterymodel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class Lotterylist extends RecyclerView.Adapter<Lotterylist.LotteryViewHolder> {
    private Context context;
    private ArrayList<Lotterymodel>list;
    /**
     * Shared by all rows and overwritten on every bind and every tap; these fields hold no per-row
     * state.
     */
    private String endDateTime;
    private String endDate;

    public Lotterylist(Context context, ArrayList<Lotterymodel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public LotteryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.ittem_lottery,parent,false);
        return new LotteryViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(@NonNull LotteryViewHolder holder, int position) {
        final Lotterymodel item=list.get(position);
        // A rebound row's countdown for the lottery it showed before stops at its next tick.
        holder.countdown=null;
        // Seconds are appended so the value fits the "yyyy-MM-dd HH:mm:ss" pattern once the "T"
        // separator becomes a space. Dates without "T" get no countdown.
        endDateTime=item.getDate()+":00";
        if (endDateTime.contains("T")){
           endDate=endDateTime.replace("T"," ");
            holder.endDate.setText(endDate);
            countdownstart(holder,endDate);
        }
        try {
            // Link.IMAGEURL plus the entry's prizel value forms the image address; any exception
            // is swallowed so a bad image never stops binding.
            Picasso.get().load(Link.IMAGEURL+item.getPrizel()).into(holder.icon);
        }catch (Exception e){
        }
        // The literal text "null" means no message; otherwise a newline is appended after the
        // message.
        if (!Objects.equals(item.getMassage(), "null")) {
            holder.massage.setText(item.getMassage()+"\n");
        }else {
            holder.massage.setText("");
        }
        holder.name.setText(item.getName());
        holder.playnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputed on click because endDateTime and endDate are fields shared by all
                // rows. They hold the last bound row's value, not this row's.
                endDateTime=item.getDate()+":00";
               if (endDateTime.contains("T")){
                    endDate=endDateTime.replace("T"," ");
                try {

                        SimpleDateFormat dateFormat = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss");
                        // Parsed in the device's default time zone, since SimpleDateFormat uses it
                        // when no zone is set.
                        Date oldDate = dateFormat.parse(endDate);
                        Date currentDate = new Date();
                        // Tapping after the end time shows the error and opens nothing.
                        if (currentDate.after(oldDate)) {
                            new SweetAlertDialog(context,SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Oops...")
                                    .setContentText("Time Up For  Lottery ")
                                    .show();
                            return;
                        } else {

                            //end time
                            long diff = oldDate.getTime() - currentDate.getTime();

                            // Splits the remaining milliseconds into whole days, hours and
                            // minutes; seconds are dropped. E.g. 93,780,000 ms left gives 1 day, 2
                            // hours, 3 minutes.
                            long days = diff / (24 * 60 * 60 * 1000);

                            diff -= days * (24 * 60 * 60 * 1000);

                            long hours = diff / (60 * 60 * 1000);

                            diff -= hours * (60 * 60 * 1000);


                            long minutes = diff / (60 * 1000);
                            float totalminut=(hours*60)+minutes;
                            float mul=24* 60;
                            // Total minutes left: 1 day, 2 hours, 3 minutes gives 1440 + 123 =
                            // 1563. With an uptime of 60 the game opens; it is refused once fewer
                            // than 60 minutes remain.
                            float sum=(days* mul)+totalminut;
                            // A non-numeric uptime throws NumberFormatException, which the catch
                            // below turns into the same error dialog.
                            if (sum>=Integer.parseInt(item.getUptime())){
                                Intent intent = new Intent(context, Game.class);
                                intent.putExtra("gamename",item.getType());
                                intent.putExtra("id", item.getId());
                                intent.putExtra("image", item.getPrizel());
                                intent.putExtra("massage", item.getMassage());
                                context.startActivity(intent);
                            }else {
                                new SweetAlertDialog(context,SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Oops...")
                                        .setContentText("Time Up For  Lottery ")
                                        .show();
                            }



                        }

                    } catch (Exception e) {
                        // Covers parse errors of the end time as well; every failure path shows
                        // the same dialog.
                        e.printStackTrace();
                        new SweetAlertDialog(context,SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Time Up For  Lottery ")
                                .show();
                }

            }

            }

        });

    }

    /**
     * Starts a countdown to endDate on the given row, redrawing the day, hour, minute and second
     * labels once a second. A tick stops itself as soon as holder.countdown points to another
     * runnable, which happens when the row is rebound.
     */
    @SuppressLint("DefaultLocale")
    private void countdownstart(LotteryViewHolder holder,String endDate) {
        // The ticks are posted on the row's own view: they wait while the row is off the window and
        // end with it.
        final Runnable runnable=new Runnable() {
            @Override
            public void run() {
                // Checked before rescheduling, so an outdated runnable ends instead of posting
                // itself again.
                if (holder.countdown!=this){
                    return;
                }
                // Rescheduled before the work, so a failed parse or any exception below does not
                // end the countdown.
                holder.itemView.postDelayed(this,1000);
                try {

                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss");
                    Date oldDate = dateFormat.parse(endDate);
                    Date currentDate = new Date();
                    // Once the end time has passed, the labels are left as last drawn while ticks
                    // keep being posted.
                    if (currentDate.after(oldDate)) {

                    } else {

                        //end time
                        long diff = oldDate.getTime() - currentDate.getTime();

                        // E.g. 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second,
                        // shown as 01, 01, 01, 01.
                        long days = diff / (24 * 60 * 60 * 1000);

                        diff -= days * (24 * 60 * 60 * 1000);

                        long hours = diff / (60 * 60 * 1000);

                        diff -= hours * (60 * 60 * 1000);


                        long minutes = diff / (60 * 1000);

                        diff -= minutes * (60 * 1000);


                        long seconds = diff / 1000;

                        // %02d pads to two digits, e.g. 7 becomes "07"; 100 or more days show all
                        // their digits.
                        String daysLeft = String.format("%02d", days);

                        String hrsLeft = String.format("%02d", hours);

                        String minsLeft = String.format("%02d", minutes);

                        String secLeft = String.format("%02d", seconds);



                        holder.daysLeft.setText(daysLeft);
                        holder.hrsLeft.setText(hrsLeft);
                        holder.minLeft.setText(minsLeft);
                        holder.secLeft.setText(secLeft);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // Set before the first post, so the first tick finds itself current.
        holder.countdown=runnable;
        holder.itemView.postDelayed(runnable,1000);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LotteryViewHolder extends RecyclerView.ViewHolder{
        private TextView name,prize,massage;
       private CircleImageView icon;
        private LottieAnimationView playnow;
        private TextView daysLeft, hrsLeft, minLeft, secLeft;
        private TextView endDate;
        /**
         * The runnable currently allowed to tick for this row; null when no countdown should run.
         */
        private Runnable countdown;
        public LotteryViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.item_name);
            prize=itemView.findViewById(R.id.prize);
            playnow=itemView.findViewById(R.id.playnow);
            massage=itemView.findViewById(R.id.massageItem);
            daysLeft=itemView.findViewById(R.id.days_left);
            hrsLeft=itemView.findViewById(R.id.hrs_left);
            minLeft=itemView.findViewById(R.id.min_left);
            secLeft=itemView.findViewById(R.id.sec_left);
            endDate=itemView.findViewById(R.id.end_date);
            icon=itemView.findViewById(R.id.lottery_icon);

        }
    }
}
