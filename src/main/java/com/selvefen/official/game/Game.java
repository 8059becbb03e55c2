/*
 * Runs a number-bet entry screen: it loads six categories from the server, lets the user fill up
 * to twenty rows of number, coin and optional third-column amount, and posts the bet after
 * confirmation. get_gamedata's response fills the spinner and the per-category cata fields, while
 * getLayoutIds binds the rows and attaches watchers that recompute the totals through setDisplay
 * on every edit. The start button runs checkBet, which tests the selection and the stored balance
 * before set_gamesetup validates each filled row. When all pass, collect_lotterydata copies the
 * texts into the upper-case String fields and the dialog's confirm button hands them to
 * startLottery.
 */
package com.selvefen.official.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvefen.official.Link.Link;
import com.selvefen.official.Link.UserMemory;
import com.selvefen.official.MainActivity;
import com.selvefen.official.R;
import com.selvefen.official.depo.Deposit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Game extends AppCompatActivity {
    private int max=3;
    /**
     * Number of the next row the add-line handler reveals. It starts at 6, and each tap shows
     * layout<layview> and increments it, so after row 20 is shown it holds 21 and later taps match
     * no branch.
     */
    private int layview=6;
    /**
     * Game id taken from the launching intent's "id" extra and sent unchanged as the lotteryid
     * form field when the bet is posted.
     */
    private String lotteryid;
    /**
     * Containers for rows 6 through 20 only. The add-line handler makes them visible one at a
     * time, and nothing in this class hides a row again or touches rows 1 to 5.
     */
    private RelativeLayout layout6,layout7,layout8,layout9,layout10,layout11,layout12,layout13,layout14,layout15,layout16,layout17,layout18,layout19,layout20;
    /**
     * Per-row number fields. Their required length is the selected category's cata_dig value,
     * flagged live by setGame and enforced on submit by valid_check.
     */
    private  EditText number1,number2,number3,number4,number5,number6,number7,number8,number9,number10,number11,number12,number13,number14,number15,number16,number17,number18,number19,number20;
    /**
     * Per-row coin fields. setDisplay adds every non-empty one to the gross total, and valid_check
     * requires the coin whenever its row is in use.
     */
    private EditText coin1,coin2,coin3,coin4,coin5,coin6,coin7,coin8,coin9,coin10,coin11,coin12,coin13,coin14,coin15,coin16,coin17,coin18,coin19,coin20;
    /**
     * Per-row third-column fields, bound to the ramble ids. Their amounts count toward the total
     * exactly like coins, and set_gamesetup demands them only when the category's column count is
     * 3.
     */
    private EditText rnumber1,rnumber2,rnumber3,rnumber4,rnumber5,rnumber6,rnumber7,rnumber8,rnumber9,rnumber10,rnumber11,rnumber12,rnumber13,rnumber14,rnumber15,rnumber16,rnumber17,rnumber18,rnumber19,rnumber20;
    /**
     * Snapshot of the row texts taken by collect_lotterydata and sent by startLottery. A field
     * is null when its row was empty at the last confirmation.
     */
    private String NUMBER1,NUMBER2,NUMBER3,NUMBER4,NUMBER5,NUMBER6,NUMBER7,NUMBER8,NUMBER9,NUMBER10,NUMBER11,NUMBER12,NUMBER13,NUMBER14,NUMBER15,NUMBER16,NUMBER17,NUMBER18,NUMBER19,NUMBER20;
    /**
     * Coin texts copied by collect_lotterydata and sent as coin1 to coin20, exactly as typed and
     * without parsing.
     */
    private String COIN1,COIN2,COIN3,COIN4,COIN5,COIN6,COIN7,COIN8,COIN9,COIN10,COIN11,COIN12,COIN13,COIN14,COIN15,COIN16,COIN17,COIN18,COIN19,COIN20;
    /**
     * Third-column texts copied by collect_lotterydata and sent as ramcoin1 to ramcoin20.
     */
    private String Rumbel1,Rumbel2,Rumbel3,Rumbel4,Rumbel5,Rumbel6,Rumbel7,Rumbel8,Rumbel9,Rumbel10,Rumbel11,Rumbel12,Rumbel13,Rumbel14,Rumbel15,Rumbel16,Rumbel17,Rumbel18,Rumbel19,Rumbel20;
    /**
     * Second copy of each row's number text, set in the same chained assignment as NUMBERn and
     * sent as ram1 to ram20, so it is null exactly when NUMBERn is null.
     */
    private String rumberlnumber1,rumberlnumber2,rumberlnumber3,rumberlnumber4,rumberlnumber5,rumberlnumber6,rumberlnumber7,rumberlnumber8,rumberlnumber9,rumberlnumber10;
    private String rumberlnumber11,rumberlnumber12,rumberlnumber13,rumberlnumber14,rumberlnumber15,rumberlnumber16,rumberlnumber17,rumberlnumber18,rumberlnumber19,rumberlnumber20;
    /**
     * Gross sum, discount and net amount written by setDisplay; nothing writes them before the
     * first edit in any row field, so they keep their layout text until then.
     */
    private TextView totalcoinsum,discount,betcoin;
    /**
     * Category chooser. Its items come only from the game-info response, so until that arrives
     * getSelectedItem gives null and every String.valueOf of the selection reads "null".
     */
    private Spinner selectgame;
    /**
     * Name from the intent's "gamename" extra; it is shown in the title view and sent as the
     * single form field of the game-info request.
     */
    private String gamename;
    private TextView name,time,date;
    /**
     * Starts at the float default 0 and changes only inside setDisplay, so the bet stays 0 until
     * some coin or third-column field holds a number.
     */
    private float totalBetcoin;
    String[] arraySpinner =   { "Select Your Bet Type", "3UP Game", "Down Game", "3UP Single Digit","Down Single Digit","3UP Game Total", "Down Game Total"};
    /**
     * Backing list of the spinner adapter. Index 0 holds the prompt and indexes 1 to 6 the
     * category names in cata order; the list is only appended to and never cleared.
     */
    private ArrayList<String> list= new ArrayList<String>();
    /**
     * Last gross and net totals from setDisplay. TOTALCOIN is a sum of ints widened to float, so
     * any fraction comes from the discount alone.
     */
    private float AFTER_DESCOUNT_TOTAL,TOTALCOIN=0;
    private float bonas;
    /**
     * Category names from the server. Every category branch in setTouchable, checkBet, setGame and
     * setDisplay matches the spinner text against these with equals, in order 1 to 6, so two equal
     * names would always take the earlier branch.
     */
    private String cata1,cata2,cata3,cata4,cata5,cata6;
    /**
     * Column counts per category, in the same order as the names; they decide whether a row of
     * that category needs its third field.
     */
    private String cata1_col,cata2_col,cata3_col,cata4_col,cata5_col,cata6_col;
    /**
     * Required number length per category. setGame and set_gamesetup parse it with
     * Integer.parseInt, so it must be integer text such as "3".
     */
    private String cata1_dig,cata2_dig,cata3_dig,cata4_dig,cata5_dig,cata6_dig;
    /**
     * Discount percent per category, parsed with Float.parseFloat by setDisplay on every edit.
     * Example: "10" turns a gross of 500 into a discount of 50.
     */
    private String cata1_des,cata2_des,cata3_des,cata4_des,cata5_des,cata6_des;

    /**
     * Order matters here: the layout is set before any lookup, the game-info request is sent, and
     * getLayoutIds binds the row fields before either click handler or any text watcher can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // Every findViewById below searches this layout, so it has to be set first.
         setContentView(R.layout.fragment_game);

        // These three views are written only by setDisplay, which runs from the row watchers and
        // once more before the confirmation dialog.
        totalcoinsum=findViewById(R.id.totalcoin_main);
        discount=findViewById(R.id.discountcoin);
        betcoin=findViewById(R.id.betcoin);


        bonas=10;
        date=findViewById(R.id.date);
        // The date view and, a few statements later, the time view both get the creation moment in
        // the device locale's default date-time style; neither is refreshed while the screen stays
        // open.
        DateFormat df = DateFormat.getDateTimeInstance();
        Date dateobj = new Date();
        String currdate = df.format(dateobj);
        date.setText(""+currdate);


        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that provides one. Showing only the custom view replaces the title with the
        // actionbar layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar);




        // The spinner stays empty until get_gamedata's response attaches the adapter.
        selectgame=findViewById(R.id.selectgame);
        name=findViewById(R.id.lottery_name);
        // A missing "id" extra leaves lotteryid null, and startLottery still puts it into the
        // request body.
        Intent intent=getIntent();
        // A missing "gamename" extra leaves gamename null; the request below is still sent with
        // it.
        gamename=intent.getStringExtra("gamename");
        lotteryid=intent.getStringExtra("id");




        // The request completes after onCreate returns, on the main thread. By then getLayoutIds has
        // already looked up the row views that the response-driven code uses.
        get_gamedata(gamename);
        // The title is set at once from the intent, independently of the game-info response.
        name.setText(gamename);
        time=findViewById(R.id.time);
        // Same formatter style as the date view, so both views normally show the same text.
        DateFormat df2 = DateFormat.getDateTimeInstance();
        Date dateobj2 = new Date();
        String currdate2 = df2.format(dateobj2);
        time.setText(""+currdate2);


        // Binds all row views and attaches their watchers. The add-line handler and checkBet both
        // read these fields, so this call must stay ahead of the listeners below.
        getLayoutIds();


        // The start button only starts validation; nothing is posted until the confirmation
        // dialog's confirm button is pressed.
        Button start=findViewById(R.id.startlottery);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBet();
            }
        });



        TextView addnew=findViewById(R.id.addmoreline);
        addnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reveals the next row. Example: after two taps layview is 8, so the third tap
                // shows layout8 and sets layview to 9. At 21 no branch matches and the tap is
                // ignored.
                if(layview==6){
                    layout6.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==7){
                    layout7.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==8){
                    layout8.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==9){
                    layout9.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==10){
                    layout10.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==11){
                    layout11.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==12){
                    layout12.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==13){
                    layout13.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==14){
                    layout14.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==15){
                    layout15.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==16){
                    layout16.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==17){
                    layout17.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==18){
                    layout18.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==19){
                    layout19.setVisibility(View.VISIBLE);
                    layview++;
                }
                else if(layview==20){
                    layout20.setVisibility(View.VISIBLE);
                    layview++;
                }



            }
        });






    }

    /**
     * Fetches the category setup for gamename by a form POST to Link.GET_GAMEINFO and, on the main
     * thread, fills list, the spinner and the cata fields. Until that succeeds every cata field is
     * null, so each equals test elsewhere returns false and the category branches fall through.
     */
    private void get_gamedata(final String gamename) {
            // Non-cancelable progress dialog; both listeners dismiss it, so it covers the screen
            // until the request ends either way.
            final SweetAlertDialog pDialog = new SweetAlertDialog(Game.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText("Loading");
            pDialog.setCancelable(false);
            pDialog.show();

            StringRequest sr  = new StringRequest(Request.Method.POST, Link.GET_GAMEINFO, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {

                    try {
                        // A body that is not a JSON object throws here, and the catch shows the
                        // parser's message.
                        JSONObject obj=new JSONObject(response);
                        // The prompt entry sits at position 0, so cataN sits at position N.
                        // checkBet and setDisplay compare the selection with this exact string.
                        list.add("Select Your Bet Type");
                        // Each getString throws when its key is absent and ends the block at that
                        // key: entries and fields set before it keep their values, and the adapter
                        // is never attached, so the spinner stays empty.
                        list.add(obj.getString("cata1"));
                        // The names are stored as fields as well as listed, because the other
                        // methods compare the selection with these fields rather than with list.
                        cata1=obj.getString("cata1");
                        cata2=obj.getString("cata2");
                        cata3=obj.getString("cata3");
                        cata4=obj.getString("cata4");
                        cata5=obj.getString("cata5");
                        cata6=obj.getString("cata6");
                        list.add(obj.getString("cata2"));
                        list.add(obj.getString("cata3"));
                        list.add(obj.getString("cata4"));
                        list.add(obj.getString("cata5"));
                        list.add(obj.getString("cata6"));

                        // The adapter wraps list itself, so position 0 is the prompt that checkBet
                        // and setDisplay test for. The dropdown uses the same item layout as the
                        // closed spinner.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Game.this, android.R.layout.simple_spinner_item, list);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
                        // Attaching the adapter selects position 0, the prompt. No item-selected
                        // listener is registered, so choosing a category does not rerun
                        // setDisplay; the discount shown changes only with the next edit in a row
                        // field.
                        selectgame.setAdapter(adapter);


                        // cata_colN is compared with "3" in setTouchable and parsed as an int in
                        // set_gamesetup. It must hold integer text for the validation to run.
                        cata1_col=obj.getString("cata_col1");
                        cata2_col=obj.getString("cata_col2");
                        cata3_col=obj.getString("cata_col3");
                        cata4_col=obj.getString("cata_col4");
                        cata5_col=obj.getString("cata_col5");
                        cata6_col=obj.getString("cata_col6");
                        // These strings become exact digit counts in setGame and valid_check, not
                        // upper bounds: with "3", both "12" and "1234" are rejected.
                        cata1_dig=obj.getString("cata_max_lenth1");
                        cata2_dig=obj.getString("cata_max_lenth2");
                        cata3_dig=obj.getString("cata_max_lenth3");
                        cata4_dig=obj.getString("cata_max_lenth4");
                        cata5_dig=obj.getString("cata_max_lenth5");
                        cata6_dig=obj.getString("cata_max_lenth6");
                        // Discount percents, read again by setDisplay on every call.
                        cata1_des=obj.getString("cata1_des");
                        cata2_des=obj.getString("cata2_des");
                        cata3_des=obj.getString("cata3_des");
                        cata4_des=obj.getString("cata4_des");
                        cata5_des=obj.getString("cata5_des");
                        cata6_des=obj.getString("cata6_des");




                        // Dismissed only after every field is stored, so the progress dialog hides
                        // the half-loaded setup.
                        pDialog.dismiss();
                    }
                    catch (Exception e){
                        // The progress dialog is dismissed first; the local declared next shadows
                        // it with the error dialog for the rest of the block.
                        pDialog.dismiss();
                        SweetAlertDialog pDialog = new SweetAlertDialog(Game.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText(""+e.getLocalizedMessage());
                        pDialog.show();
                    }






                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    pDialog.dismiss();
                    // Network and HTTP errors land here. The text is the error's localized
                    // message, and when that is null the concatenation shows the word "null".
                    SweetAlertDialog pDialog = new SweetAlertDialog(Game.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText(""+error.getLocalizedMessage());
                    pDialog.show();

                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Form fields of the POST body; Volley encodes them as
                    // application/x-www-form-urlencoded.
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("gamename", gamename);


                    return param;
                }
            };
            // A new queue is created for this single request instead of a shared one.
            RequestQueue requestQueue = Volley.newRequestQueue(Game.this);
            // The queue's threads are stopped once its request has finished.
            requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
            // Adding starts the request; onCreate goes on without waiting for the response.
            requestQueue.add(sr);

    }

    /**
     * Posts the whole bet to Link.SET_LOTTERY. sweetAlertDialog is the confirmation dialog; it is
     * closed only when the server replies with the success word.
     */
    private void startLottery(final SweetAlertDialog sweetAlertDialog) {

        // Covers the screen with a non-cancelable progress dialog while the bet is sent; the
        // confirmation dialog stays open underneath it.
        final SweetAlertDialog pDialog = new SweetAlertDialog(Game.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        // The timestamp is taken once, when the request is built, in the device's default time
        // zone, and the final string is captured for getParams.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String lotterytime=format.format(calendar.getTime());
        StringRequest sr = new StringRequest(Request.Method.POST, Link.SET_LOTTERY, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before the branch, so the progress dialog is gone in both outcomes.
                pDialog.dismiss();
                // Only a body equal to "sucess" counts as accepted. For example "sucess\n" or a
                // JSON body goes to the warning branch, which shows the raw body and leaves the
                // confirmation dialog open for another press.
                if(response.contentEquals("sucess")){
                    // Closes the confirmation dialog so only the result dialog remains.
                    sweetAlertDialog.dismiss();
                    // The result dialog cannot be cancelled, so its only way out is the OK button
                    // below.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Game.this);
                    alertDialog.setTitle("Lottery Sucess!");
                    alertDialog.setMessage("Wait For Result");

                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int which) {
                            // Opens MainActivity and finishes this one, so this activity leaves
                            // the back stack together with the entered rows.
                            Intent intent=new Intent(Game.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });



                    alertDialog.setCancelable(false);
                    alertDialog.show();



                }
                else{
                    SweetAlertDialog pDialog = new SweetAlertDialog(Game.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Responce Error")
                            .setContentText(""+response.toString());
                    pDialog.show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // Network or HTTP failure: the progress dialog is gone, the localized message is
                // shown, and the confirmation dialog stays open for a retry.
                SweetAlertDialog pDialog = new SweetAlertDialog(Game.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText(""+error.getLocalizedMessage());
                pDialog.show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Body fields: uid, the category name, lotteryid, totalcoin, time, and four groups
                // of twenty row values, so the key set is the same whatever rows were filled.
                HashMap<String, String> param = new HashMap<String, String>();
                // The uid comes from UserMemory, the same store that checkBet reads the balance
                // from.
                param.put("uid", UserMemory.GIVE("uid",Game.this));
                // The category goes out as its display text, not as a position in the spinner.
                param.put("type", selectgame.getSelectedItem().toString());
                param.put("lotteryid", lotteryid);
                // String.valueOf of a float gives text such as "450.0", so the server receives a
                // decimal form even for whole amounts.
                param.put("totalcoin", String.valueOf(totalBetcoin));
                param.put("time", lotterytime);

                // Every lottery key is present for all twenty rows; an unused row contributes the
                // text "null" rather than being left out.
                param.put("lottery1", String.valueOf(NUMBER1));
                param.put("lottery2", String.valueOf(NUMBER2));
                param.put("lottery3", String.valueOf(NUMBER3));
                param.put("lottery4", String.valueOf(NUMBER4));
                param.put("lottery5", String.valueOf(NUMBER5));
                param.put("lottery6", String.valueOf(NUMBER6));
                param.put("lottery7", String.valueOf(NUMBER7));
                param.put("lottery8", String.valueOf(NUMBER8));
                param.put("lottery9", String.valueOf(NUMBER9));
                param.put("lottery10", String.valueOf(NUMBER10));
                param.put("lottery11", String.valueOf(NUMBER11));
                param.put("lottery12", String.valueOf(NUMBER12));
                param.put("lottery13", String.valueOf(NUMBER13));
                param.put("lottery14", String.valueOf(NUMBER14));
                param.put("lottery15", String.valueOf(NUMBER15));
                param.put("lottery16", String.valueOf(NUMBER16));
                param.put("lottery17", String.valueOf(NUMBER17));
                param.put("lottery18", String.valueOf(NUMBER18));
                param.put("lottery19", String.valueOf(NUMBER19));
                param.put("lottery20", String.valueOf(NUMBER20));


                // coinN carries the coin text exactly as typed, so a value such as "050" reaches
                // the server unchanged.
                param.put("coin1", String.valueOf(COIN1));
                param.put("coin2", String.valueOf(COIN2));
                param.put("coin3", String.valueOf(COIN3));
                param.put("coin4", String.valueOf(COIN4));
                param.put("coin5", String.valueOf(COIN5));
                param.put("coin6", String.valueOf(COIN6));
                param.put("coin7", String.valueOf(COIN7));
                param.put("coin8", String.valueOf(COIN8));
                param.put("coin9", String.valueOf(COIN9));
                param.put("coin10", String.valueOf(COIN10));
                param.put("coin11", String.valueOf(COIN11));
                param.put("coin12", String.valueOf(COIN12));
                param.put("coin13", String.valueOf(COIN13));
                param.put("coin14", String.valueOf(COIN14));
                param.put("coin15", String.valueOf(COIN15));
                param.put("coin16", String.valueOf(COIN16));
                param.put("coin17", String.valueOf(COIN17));
                param.put("coin18", String.valueOf(COIN18));
                param.put("coin19", String.valueOf(COIN19));
                param.put("coin20", String.valueOf(COIN20));


                // ramcoinN carries row N's third-column text, or "null" when that field was empty
                // at confirmation.
                param.put("ramcoin1", String.valueOf(Rumbel1));
                param.put("ramcoin2", String.valueOf(Rumbel2));
                param.put("ramcoin3", String.valueOf(Rumbel3));
                param.put("ramcoin4", String.valueOf(Rumbel4));
                param.put("ramcoin5", String.valueOf(Rumbel5));
                param.put("ramcoin6", String.valueOf(Rumbel6));
                param.put("ramcoin7", String.valueOf(Rumbel7));
                param.put("ramcoin8", String.valueOf(Rumbel8));
                param.put("ramcoin9", String.valueOf(Rumbel9));
                param.put("ramcoin10", String.valueOf(Rumbel10));
                param.put("ramcoin11", String.valueOf(Rumbel11));
                param.put("ramcoin12", String.valueOf(Rumbel12));
                param.put("ramcoin13", String.valueOf(Rumbel13));
                param.put("ramcoin14", String.valueOf(Rumbel14));
                param.put("ramcoin15", String.valueOf(Rumbel15));
                param.put("ramcoin16", String.valueOf(Rumbel16));
                param.put("ramcoin17", String.valueOf(Rumbel17));
                param.put("ramcoin18", String.valueOf(Rumbel18));
                param.put("ramcoin19", String.valueOf(Rumbel19));
                param.put("ramcoin20", String.valueOf(Rumbel20));


                // ramN repeats the row's number from rumberlnumberN, so it always equals lotteryN
                // in the same request.
                param.put("ram1",String.valueOf(rumberlnumber1));
                param.put("ram2",String.valueOf(rumberlnumber2));
                param.put("ram3",String.valueOf(rumberlnumber3));
                param.put("ram4",String.valueOf(rumberlnumber4));
                param.put("ram5",String.valueOf(rumberlnumber5));
                param.put("ram6",String.valueOf(rumberlnumber6));
                param.put("ram7",String.valueOf(rumberlnumber7));
                param.put("ram8",String.valueOf(rumberlnumber8));
                param.put("ram9",String.valueOf(rumberlnumber9));
                param.put("ram10",String.valueOf(rumberlnumber10));
                param.put("ram11",String.valueOf(rumberlnumber11));
                param.put("ram12",String.valueOf(rumberlnumber12));
                param.put("ram13",String.valueOf(rumberlnumber13));
                param.put("ram14",String.valueOf(rumberlnumber14));
                param.put("ram15",String.valueOf(rumberlnumber15));
                param.put("ram16",String.valueOf(rumberlnumber16));
                param.put("ram17",String.valueOf(rumberlnumber17));
                param.put("ram18",String.valueOf(rumberlnumber18));
                param.put("ram19",String.valueOf(rumberlnumber19));
                param.put("ram20",String.valueOf(rumberlnumber20));











                return param;
            }
        };
        // Each call creates its own request queue, stopped once its request has finished, and the
        // request runs asynchronously. Volley delivers both listeners on the main thread, which
        // lets them touch dialogs and views directly.
        RequestQueue requestQueue = Volley.newRequestQueue(Game.this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(sr);

    }

    /**
     * Sets the state of a row's third-column field from the current category. A matched category
     * with column count "3" makes it focusable in touch mode, and a matched one with any other
     * count leaves it as it is. No match, which covers the prompt and the "null" reading before
     * the categories load, clears the field and makes it unfocusable. It always returns true.
     */
    private boolean setTouchable(EditText rnumber) {
        String selected=String.valueOf(selectgame.getSelectedItem());

                if(selected.equals(cata1)){
                    if(cata1_col.equals("3")){
                        rnumber.setFocusableInTouchMode(true);
                    }

                }

                else if(selected.equals(cata2)){
                    if(cata2_col.equals("3")){
                        rnumber.setFocusableInTouchMode(true);
                    }

                }
                else if(selected.equals(cata3)){
                    if(cata3_col.equals("3")){
                        rnumber.setFocusableInTouchMode(true);
                    }
                }
                else if(selected.equals(cata4)){
                    if(cata4_col.equals("3")){
                        rnumber.setFocusableInTouchMode(true);
                    }
                }
                else if(selected.equals(cata5)){
                    if(cata5_col.equals("3")){
                        rnumber.setFocusableInTouchMode(true);
                    }
                }
                else if(selected.equals(cata6)){
                    if(cata6_col.equals("3")){
                        rnumber.setFocusableInTouchMode(true);

                    }
                }

                else {
                    // setText("") runs this field's watcher, so setDisplay drops the amount from
                    // the totals at once.
                    rnumber.setText("");
                    rnumber.setFocusable(false);

                }

        return true;
    }

    /**
     * Runs on the start button: rejects the prompt, compares the stored balance with the net bet,
     * rejects a zero bet, and passes the matched category's settings to set_gamesetup. Example:
     * balance 400 with net 450 shows the deposit prompt; balance 500 with net 450 under the first
     * category goes on to row validation. A selection matching no category ends without any
     * dialog.
     */
    private void checkBet() {
        String selected=String.valueOf(selectgame.getSelectedItem());

        // Only the exact prompt text is caught here; before the categories load the selection
        // reads "null" and passes this test.
        if(selected.equals("Select Your Bet Type")){
            new SweetAlertDialog(Game.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Select Your Bet Type")
                    .show();
            return;

        }
        // The balance is stored as text and must parse as an int. The comparison widens it to
        // float, so 450 against a net of 450.0 passes.
        int balance= Integer.parseInt(UserMemory.GIVE("totalcoin",Game.this));
        if(balance>=totalBetcoin){
            // Tested after the balance, so a zero bet reaches this error whatever the balance is.
            if(totalBetcoin==0){
                new SweetAlertDialog(Game.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Coin Faild")
                        .setContentText("Chose  Number's and Enter  Bet Coin")
                        .show();
                return;

            }
            // Each branch passes the category's name, column count and digit count; the first
            // equal name wins.
            if(selected.equals(cata1)){
                set_gamesetup(cata1,cata1_col,cata1_dig,cata1_des);

        }

            else if(selected.equals(cata2)){
                set_gamesetup(cata2,cata2_col,cata2_dig,cata1_des);

            }
            else if(selected.equals(cata3)){
                set_gamesetup(cata3,cata3_col,cata3_dig,cata1_des);

            }
            else if(selected.equals(cata4)){
                set_gamesetup(cata4,cata4_col,cata4_dig,cata1_des);

            }
            else if(selected.equals(cata5)){
                set_gamesetup(cata5,cata5_col,cata5_dig,cata1_des);

            }
            else if(selected.equals(cata6)){
                set_gamesetup(cata6,cata6_col,cata6_dig,cata1_des);

            }
        }
        else {

            // Not enough coin: the dialog's confirm button starts the Deposit activity without
            // finishing this one.
            SweetAlertDialog pDialog = new SweetAlertDialog(Game.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("You Don't Have Enough Coin ")
                    .setContentText("Depeosite Now")
                    .setConfirmButton("Deposite", new SweetAlertDialog.OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Intent intent=new Intent(Game.this,Deposit.class);
                            startActivity(intent);
                        }
                    });




                    pDialog.show();
        }




    }

    /**
     * Validates rows 1 to 20 in order and returns at the first failure, leaving the error on the
     * field that failed. A row is checked when any of its three fields has text: valid_check
     * requires an exact-length number and a coin, and for column count 3 emtycheck also requires
     * the third field. Example: digits 3, column count 3, row 1 with "123" and "50" and an empty
     * third field fails with "Enter Coin" there.
     */
    private void set_gamesetup(String catatype,String column,String digit,String desctount) {
        // Both strings must be integer text; parseInt runs before any row is checked.
        int col=Integer.parseInt(column);
        int dig=Integer.parseInt(digit);


       // The number block comes first, and the coin and third-field blocks below repeat the same
       // validation, so a row holding only a coin or only a third amount still needs a valid
       // number and coin.
       if(!number1.getText().toString().isEmpty()){
           boolean check=valid_check(number1,coin1,dig);
           if(!check){
               return;
           }
           else if(col==3){
               boolean chececoin=emtycheck(rnumber1);
               if(!chececoin){
                   return;
               }
           }

       }
        // Coin present: the row must pass valid_check, and under column count 3 it is validated
        // again before the third field is required.
        if(!coin1.getText().toString().isEmpty()){
            boolean check=valid_check(number1,coin1,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number1,coin1,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber1);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // A typed third amount alone is enough to make the row count as used.
        if(!rnumber1.getText().toString().isEmpty()){
            boolean check=valid_check(number1,coin1,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number1,coin1,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber1);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Rows 2 to 20 repeat row 1's three blocks with their own fields. Each return leaves the
        // later rows unchecked, so only the first bad row shows its errors.
        if(!number2.getText().toString().isEmpty()){
            boolean check=valid_check(number2,coin2,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber2);
                if(!chececoin){
                    return;
                }
            }


        }
        if(!coin2.getText().toString().isEmpty()){
            boolean check=valid_check(number2,coin2,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number2,coin2,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber2);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }
        if(!rnumber2.getText().toString().isEmpty()){
            boolean check=valid_check(number2,coin2,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number2,coin2,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber2);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Example for row 3 with digits 2: "7" in number3 fails valid_check with "Max Lenth 2",
        // and the checks for rows 4 to 20 never run.
        if(!number3.getText().toString().isEmpty()){
            boolean check=valid_check(number3,coin3,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber3);
                if(!chececoin){
                    return;
                }
            }


        }
        if(!coin3.getText().toString().isEmpty()){
            boolean check=valid_check(number3,coin3,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number3,coin3,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber3);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber3.getText().toString().isEmpty()){
            boolean check=valid_check(number3,coin3,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number3,coin3,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber3);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // A coin of "0" is not empty, so it passes here; the amount itself is never compared, and
        // checkBet has already required the net bet across all rows to be nonzero.
        if(!number4.getText().toString().isEmpty()){
            boolean check=valid_check(number4,coin4,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber4);
                if(!chececoin){
                    return;
                }
            }


        }
        if(!coin4.getText().toString().isEmpty()){
            boolean check=valid_check(number4,coin4,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number4,coin4,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber4);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }
        if(!rnumber4.getText().toString().isEmpty()){
            boolean check=valid_check(number4,coin4,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number4,coin4,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber4);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Under column count 3, row 5 with "123", "50" and "20" passes all three blocks; under
        // column count 2 the same row passes and its 20 still counts toward the total.
        if(!number5.getText().toString().isEmpty()){
            boolean check=valid_check(number5,coin5,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber5);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin5.getText().toString().isEmpty()){
            boolean check=valid_check(number5,coin5,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number5,coin5,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber5);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber5.getText().toString().isEmpty()){
            boolean check=valid_check(number5,coin5,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number5,coin5,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber5);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Row 6 is the first row with a container; visibility is not tested anywhere in these
        // checks, so only the field texts decide whether a row is checked.
        if(!number6.getText().toString().isEmpty()){
            boolean check=valid_check(number6,coin6,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber6);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin6.getText().toString().isEmpty()){
            boolean check=valid_check(number6,coin6,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number6,coin6,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber6);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber6.getText().toString().isEmpty()){
            boolean check=valid_check(number6,coin6,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number6,coin6,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber6);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Length counts every character, so with digits 3 a number "12 " of three characters
        // passes the length test.
        if(!number7.getText().toString().isEmpty()){
            boolean check=valid_check(number7,coin7,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber7);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin7.getText().toString().isEmpty()){
            boolean check=valid_check(number7,coin7,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number7,coin7,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber7);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber7.getText().toString().isEmpty()){
            boolean check=valid_check(number7,coin7,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number7,coin7,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber7);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Row 8 with digits 3 and number "1234" fails with "Max Lenth 3", because the length must
        // match exactly, not stay below the count.
        if(!number8.getText().toString().isEmpty()){
            boolean check=valid_check(number8,coin8,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber8);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin8.getText().toString().isEmpty()){
            boolean check=valid_check(number8,coin8,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number8,coin8,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber8);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber8.getText().toString().isEmpty()){
            boolean check=valid_check(number8,coin8,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number8,coin8,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber8);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Under column count 3, row 9 with a third amount but an empty number fails in the
        // third-field block, because valid_check examines the whole row before emtycheck runs.
        if(!number9.getText().toString().isEmpty()){
            boolean check=valid_check(number9,coin9,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber9);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin9.getText().toString().isEmpty()){
            boolean check=valid_check(number9,coin9,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number9,coin9,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber9);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber9.getText().toString().isEmpty()){
            boolean check=valid_check(number9,coin9,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number9,coin9,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber9);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Row 10 with digits 4, number "1234", an empty coin and a third amount fails already in
        // the number block, since valid_check needs the coin too.
        if(!number10.getText().toString().isEmpty()){
            boolean check=valid_check(number10,coin10,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber10);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin10.getText().toString().isEmpty()){
            boolean check=valid_check(number10,coin10,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number10,coin10,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber10);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber10.getText().toString().isEmpty()){
            boolean check=valid_check(number10,coin10,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number10,coin10,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber10);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // A failing row 11 stops the checks before rows 12 to 20 even when those rows are also
        // wrong, so the rows are corrected one failure at a time.
        if(!number11.getText().toString().isEmpty()){
            boolean check=valid_check(number11,coin11,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber11);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin11.getText().toString().isEmpty()){
            boolean check=valid_check(number11,coin11,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number11,coin11,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber11);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber11.getText().toString().isEmpty()){
            boolean check=valid_check(number11,coin11,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number11,coin11,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber11);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // A failure here also means no confirmation dialog and no new snapshot: the upper-case
        // fields still hold whatever the last successful pass copied until the next one clears
        // them.
        if(!number12.getText().toString().isEmpty()){
            boolean check=valid_check(number12,coin12,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber12);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin12.getText().toString().isEmpty()){
            boolean check=valid_check(number12,coin12,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number12,coin12,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber12);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber12.getText().toString().isEmpty()){
            boolean check=valid_check(number12,coin12,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number12,coin12,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber12);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Row 13 follows the same rule as every other row: the number block, the coin block and
        // the third-field block each start the same validation when their own field holds text.
        if(!number13.getText().toString().isEmpty()){
            boolean check=valid_check(number13,coin13,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber13);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin13.getText().toString().isEmpty()){
            boolean check=valid_check(number13,coin13,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number13,coin13,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber13);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber13.getText().toString().isEmpty()){
            boolean check=valid_check(number13,coin13,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number13,coin13,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber13);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Row 14 with digits 2 and column count 3: "45", "20" and "10" pass, while "45", "20" and
        // an empty third field fail in the number block with "Enter Coin" on the third field.
        if(!number14.getText().toString().isEmpty()){
            boolean check=valid_check(number14,coin14,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber14);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin14.getText().toString().isEmpty()){
            boolean check=valid_check(number14,coin14,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number14,coin14,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber14);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber14.getText().toString().isEmpty()){
            boolean check=valid_check(number14,coin14,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number14,coin14,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber14);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // The column count is parsed once at the top, so every row here is judged under the same
        // category settings.
        if(!number15.getText().toString().isEmpty()){
            boolean check=valid_check(number15,coin15,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber15);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin15.getText().toString().isEmpty()){
            boolean check=valid_check(number15,coin15,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number15,coin15,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber15);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber15.getText().toString().isEmpty()){
            boolean check=valid_check(number15,coin15,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number15,coin15,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber15);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // For row 16, as for the others, emptiness is tested on the raw text, so a field holding
        // only a space counts as filled.
        if(!number16.getText().toString().isEmpty()){
            boolean check=valid_check(number16,coin16,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber16);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin16.getText().toString().isEmpty()){
            boolean check=valid_check(number16,coin16,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number16,coin16,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber16);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber16.getText().toString().isEmpty()){
            boolean check=valid_check(number16,coin16,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number16,coin16,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber16);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Row 17 with every field empty is skipped entirely; the same holds for any row left blank
        // between filled ones.
        if(!number17.getText().toString().isEmpty()){
            boolean check=valid_check(number17,coin17,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber17);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin17.getText().toString().isEmpty()){
            boolean check=valid_check(number17,coin17,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number17,coin17,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber17);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber17.getText().toString().isEmpty()){
            boolean check=valid_check(number17,coin17,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number17,coin17,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber17);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Rows past the last revealed container are normally blank and skipped, so the checks cost
        // only the three emptiness tests per row.
        if(!number18.getText().toString().isEmpty()){
            boolean check=valid_check(number18,coin18,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber18);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin18.getText().toString().isEmpty()){
            boolean check=valid_check(number18,coin18,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number18,coin18,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber18);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber18.getText().toString().isEmpty()){
            boolean check=valid_check(number18,coin18,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number18,coin18,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber18);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Row 19 uses the same digit count as row 1; there is no per-row length rule.
        if(!number19.getText().toString().isEmpty()){
            boolean check=valid_check(number19,coin19,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber19);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin19.getText().toString().isEmpty()){
            boolean check=valid_check(number19,coin19,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number19,coin19,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber19);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        if(!rnumber19.getText().toString().isEmpty()){
            boolean check=valid_check(number19,coin19,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number19,coin19,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber19);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // Last row. Once it passes, nothing else is validated before the snapshot, and the net
        // total was already compared with the balance in checkBet.
        if(!number20.getText().toString().isEmpty()){
            boolean check=valid_check(number20,coin20,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chececoin=emtycheck(rnumber20);
                if(!chececoin){
                    return;
                }
            }

        }
        if(!coin20.getText().toString().isEmpty()){
            boolean check=valid_check(number20,coin20,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number20,coin20,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber20);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }

        // After this block every filled row has passed, so the snapshot and confirmation below can
        // run.
        if(!rnumber20.getText().toString().isEmpty()){
            boolean check=valid_check(number20,coin20,dig);
            if(!check){
                return;
            }
            else if(col==3){
                boolean chek=valid_check(number20,coin20,dig);
                if(chek){
                    boolean chececoin=emtycheck(rnumber20);
                    if(!chececoin){
                        return;
                    }

                }
                else {
                    return;
                }

            }


        }


        // collect_lotterydata always returns true, so this branch runs whenever every row has
        // passed. setDisplay runs again so totalBetcoin matches the texts just copied before the
        // amount is shown.
        if(collect_lotterydata()){
            setDisplay();
            // The dialog shows the net amount. Its confirm button hands the dialog to
            // startLottery, which closes it only on accepted bets, while cancel just dismisses it.
            SweetAlertDialog pDialog = new SweetAlertDialog(Game.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            pDialog.setTitleText("Confram Lottery")
                    .setContentText("Amount "+totalBetcoin)
                    .setCustomImage(R.mipmap.ic_launcher)
                    .setConfirmButton("Confrim", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Each press sends a new request; the progress dialog that
                            // startLottery shows covers the screen until that request ends.
                            startLottery(sDialog);

                        }
                    })
                    .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    })
                    .show();
        }



    }

    //collect lottery



    private boolean collect_lotterydata(){
        // The copies of the previous confirmation are cleared first, and a field is copied only
        // when it is non-empty, so a row emptied since then is sent as "null" like an unused one.
        NUMBER1=NUMBER2=NUMBER3=NUMBER4=NUMBER5=NUMBER6=NUMBER7=NUMBER8=NUMBER9=NUMBER10=NUMBER11=NUMBER12=NUMBER13=NUMBER14=NUMBER15=NUMBER16=NUMBER17=NUMBER18=NUMBER19=NUMBER20=null;
        COIN1=COIN2=COIN3=COIN4=COIN5=COIN6=COIN7=COIN8=COIN9=COIN10=COIN11=COIN12=COIN13=COIN14=COIN15=COIN16=COIN17=COIN18=COIN19=COIN20=null;
        Rumbel1=Rumbel2=Rumbel3=Rumbel4=Rumbel5=Rumbel6=Rumbel7=Rumbel8=Rumbel9=Rumbel10=Rumbel11=Rumbel12=Rumbel13=Rumbel14=Rumbel15=Rumbel16=Rumbel17=Rumbel18=Rumbel19=Rumbel20=null;
        rumberlnumber1=rumberlnumber2=rumberlnumber3=rumberlnumber4=rumberlnumber5=rumberlnumber6=rumberlnumber7=rumberlnumber8=rumberlnumber9=rumberlnumber10=null;
        rumberlnumber11=rumberlnumber12=rumberlnumber13=rumberlnumber14=rumberlnumber15=rumberlnumber16=rumberlnumber17=rumberlnumber18=rumberlnumber19=rumberlnumber20=null;
        // Each non-empty number goes into both NUMBERn and rumberlnumbern through one chained
        // assignment, read again from the field.
        if(!number1.getText().toString().isEmpty()) {
            rumberlnumber1=NUMBER1=number1.getText().toString();
        }
        if(!number2.getText().toString().isEmpty()) {
            rumberlnumber2=NUMBER2=number2.getText().toString();
        }
        if(!number3.getText().toString().isEmpty()) {
            rumberlnumber3=NUMBER3=number3.getText().toString();
        }
        if(!number4.getText().toString().isEmpty()) {
            rumberlnumber4=NUMBER4=number4.getText().toString();
        }
        if(!number5.getText().toString().isEmpty()) {
            rumberlnumber5=NUMBER5=number5.getText().toString();
        }
        if(!number6.getText().toString().isEmpty()) {
            rumberlnumber6=NUMBER6=number6.getText().toString();
        }
        if(!number7.getText().toString().isEmpty()) {
            rumberlnumber7=NUMBER7=number7.getText().toString();
        }

        if(!number8.getText().toString().isEmpty()) {
            rumberlnumber8=NUMBER8=number8.getText().toString();
        }
        if(!number9.getText().toString().isEmpty()) {
            rumberlnumber9=NUMBER9=number9.getText().toString();
        }
        if(!number10.getText().toString().isEmpty()) {
            rumberlnumber10=NUMBER10=number10.getText().toString();
        }
        if(!number11.getText().toString().isEmpty()) {
            rumberlnumber11=NUMBER11=number11.getText().toString();
        }

        if(!number12.getText().toString().isEmpty()) {
            rumberlnumber12=NUMBER12=number12.getText().toString();
        }
        if(!number13.getText().toString().isEmpty()) {
            rumberlnumber13=NUMBER13=number13.getText().toString();
        }
        if(!number14.getText().toString().isEmpty()) {
            rumberlnumber14=NUMBER14=number14.getText().toString();
        }
        if(!number15.getText().toString().isEmpty()) {
            rumberlnumber15=NUMBER15=number15.getText().toString();
        }
        if(!number16.getText().toString().isEmpty()) {
            rumberlnumber16=NUMBER16=number16.getText().toString();
        }

        if(!number17.getText().toString().isEmpty()) {
            rumberlnumber17=NUMBER17=number17.getText().toString();
        }
        if(!number18.getText().toString().isEmpty()) {
            rumberlnumber18=NUMBER18=number18.getText().toString();
        }
        if(!number19.getText().toString().isEmpty()) {
            rumberlnumber19=NUMBER19=number19.getText().toString();
        }
        if(!number20.getText().toString().isEmpty()) {
            rumberlnumber20=NUMBER20=number20.getText().toString();
        }



        // Coin texts are copied as they stand, without parsing or trimming.
        if(!coin1.getText().toString().isEmpty()){
            COIN1=coin1.getText().toString();
        }
        if(!coin2.getText().toString().isEmpty()){
            COIN2=coin2.getText().toString();
        }
        if(!coin3.getText().toString().isEmpty()){
            COIN3=coin3.getText().toString();
        }
        if(!coin4.getText().toString().isEmpty()){
            COIN4=coin4.getText().toString();
        }
        if(!coin5.getText().toString().isEmpty()){
            COIN5=coin5.getText().toString();
        }
        if(!coin6.getText().toString().isEmpty()){
            COIN6=coin6.getText().toString();
        }
        if(!coin7.getText().toString().isEmpty()){
            COIN7=coin7.getText().toString();
        }
        if(!coin8.getText().toString().isEmpty()){
            COIN8=coin8.getText().toString();
        }
        if(!coin9.getText().toString().isEmpty()){
            COIN9=coin9.getText().toString();
        }
        if(!coin10.getText().toString().isEmpty()){
            COIN10=coin10.getText().toString();
        }

        if(!coin11.getText().toString().isEmpty()){
            COIN11=coin11.getText().toString();
        }
        if(!coin12.getText().toString().isEmpty()){
            COIN12=coin12.getText().toString();
        }
        if(!coin13.getText().toString().isEmpty()){
            COIN13=coin13.getText().toString();
        }
        if(!coin14.getText().toString().isEmpty()){
            COIN14=coin14.getText().toString();
        }
        if(!coin15.getText().toString().isEmpty()){
            COIN15=coin15.getText().toString();
        }
        if(!coin16.getText().toString().isEmpty()){
            COIN16=coin16.getText().toString();
        }

        if(!coin17.getText().toString().isEmpty()){
            COIN17=coin17.getText().toString();
        }
        if(!coin18.getText().toString().isEmpty()){
            COIN18=coin18.getText().toString();
        }
        if(!coin19.getText().toString().isEmpty()){
            COIN19=coin19.getText().toString();
        }
        if(!coin20.getText().toString().isEmpty()){
            COIN20=coin20.getText().toString();
        }


        // Third-column texts are copied whether or not the category demanded them, so a filled
        // field under column count 2 is still sent.
        if(!rnumber1.getText().toString().isEmpty()){
            Rumbel1=rnumber1.getText().toString();
        }
        if(!rnumber2.getText().toString().isEmpty()){
            Rumbel2=rnumber2.getText().toString();
        }
        if(!rnumber3.getText().toString().isEmpty()){
            Rumbel3=rnumber3.getText().toString();
        }
        if(!rnumber4.getText().toString().isEmpty()){
            Rumbel4=rnumber4.getText().toString();
        }
        if(!rnumber5.getText().toString().isEmpty()){
            Rumbel5=rnumber5.getText().toString();
        }
        if(!rnumber6.getText().toString().isEmpty()){
            Rumbel6=rnumber6.getText().toString();
        }
        if(!rnumber7.getText().toString().isEmpty()){
            Rumbel7=rnumber7.getText().toString();
        }
        if(!rnumber8.getText().toString().isEmpty()){
            Rumbel8=rnumber8.getText().toString();
        }

        if(!rnumber9.getText().toString().isEmpty()){
            Rumbel9=rnumber9.getText().toString();
        }
        if(!rnumber10.getText().toString().isEmpty()){
            Rumbel10=rnumber10.getText().toString();
        }
        if(!rnumber11.getText().toString().isEmpty()){
            Rumbel11=rnumber11.getText().toString();
        }
        if(!rnumber12.getText().toString().isEmpty()){
            Rumbel12=rnumber12.getText().toString();
        }
        if(!rnumber13.getText().toString().isEmpty()){
            Rumbel13=rnumber13.getText().toString();
        }
        if(!rnumber14.getText().toString().isEmpty()){
            Rumbel14=rnumber14.getText().toString();
        }
        if(!rnumber15.getText().toString().isEmpty()){
            Rumbel15=rnumber15.getText().toString();
        }

        if(!rnumber16.getText().toString().isEmpty()){
            Rumbel16=rnumber16.getText().toString();
        }
        if(!rnumber17.getText().toString().isEmpty()){
            Rumbel17=rnumber17.getText().toString();
        }
        if(!rnumber18.getText().toString().isEmpty()){
            Rumbel18=rnumber18.getText().toString();
        }
        if(!rnumber19.getText().toString().isEmpty()){
            Rumbel19=rnumber19.getText().toString();
        }
        if(!rnumber20.getText().toString().isEmpty()){
            Rumbel20=rnumber20.getText().toString();
        }



        // There is no failing path, so the caller's check always succeeds.
        return true;
    }

    //chek validation
    private boolean valid_check(EditText num,EditText coins,int digits){
        // Checks one row: the number must have exactly "digits" characters and the coin must be
        // non-empty. Example: with digits 3, "123" with coin "50" passes, while "12" or an empty
        // coin fails.
        int stage1,stage2;
        if(num.getText().toString().isEmpty()){
            num.setError("Enter Lottery Number");
            num.requestFocus();
            stage1=0;
        }
        else {
            stage1=1;
        }

        // An empty coin triggers both this block and the next; the later setError wins, so "Enter
        // More  Coin" is the message left on the field.
        if(coins.getText().toString().isEmpty()){
            coins.setError("Enter Lottery Number");
            coins.requestFocus();

        }
        // stage2 follows coin emptiness only; any non-empty coin, even "0", sets it to 1.
        if(coins.getText().length() <=0){
            coins.setError("Enter More  Coin");
            coins.requestFocus();
            stage2=0;
        }
        else {
            stage2=1;
        }

        // This test also runs when the number is empty. With digits 3, an empty field has length 0,
        // which differs from 3, so "Max Lenth 3" replaces the earlier "Enter Lottery Number" error
        // and is the message the user sees.
        if(num.getText().length()!=digits){
            num.setError("Max Lenth "+digits);
            num.requestFocus();
            stage1=0;
        }

        // Both stages must be 1. Focus ends on the last field that got an error, which is the
        // number field whenever its length is wrong.
        if(stage1==0 ||stage2==0 ){
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Requires the third-column field to hold text. It returns false with "Enter Coin" on an empty
     * field and true otherwise; the value itself is not checked, so "0" passes.
     */
    private boolean emtycheck(EditText num){
        if(num.getText().toString().isEmpty()){
            num.setError("Enter Coin");
            num.requestFocus();
            return false;
        }
        if(num.getText().length() <=0){
            num.setError("Enter  More Coin");
            num.requestFocus();
            return false;
        }
        else {
            return true;
        }
    }


    /**
     * Binds the fifteen row containers and the sixty row fields, then attaches one watcher per
     * field. Number watchers refresh the totals and check length; coin watchers refresh the
     * totals, flag lengths outside 1 to 5 characters and update the third field; third-field
     * watchers refresh the totals. All binding comes before the watchers, since a watcher on one
     * field reads the others.
     */
    private void getLayoutIds(){
        // lay6 to lay20 match layout6 to layout20, the rows the add-line handler reveals.
        layout6=findViewById(R.id.lay6);
        layout7=findViewById(R.id.lay7);
        layout8=findViewById(R.id.lay8);
        layout9=findViewById(R.id.lay9);
        layout10=findViewById(R.id.lay10);
        layout11=findViewById(R.id.lay11);
        layout12=findViewById(R.id.lay12);
        layout13=findViewById(R.id.lay13);
        layout14=findViewById(R.id.lay14);
        layout15=findViewById(R.id.lay15);
        layout16=findViewById(R.id.lay16);
        layout17=findViewById(R.id.lay17);
        layout18=findViewById(R.id.lay18);
        layout19=findViewById(R.id.lay19);
        layout20=findViewById(R.id.lay20);
        number1=findViewById(R.id.number1);
        number2=findViewById(R.id.number2);
        number3=findViewById(R.id.number3);
        number4=findViewById(R.id.number4);
        number5=findViewById(R.id.number5);
        number6=findViewById(R.id.number6);
        number7=findViewById(R.id.number7);
        number8=findViewById(R.id.number8);
        number9=findViewById(R.id.number9);
        number10=findViewById(R.id.number10);
        number11=findViewById(R.id.number11);
        number12=findViewById(R.id.number12);
        number13=findViewById(R.id.number13);
        number14=findViewById(R.id.number14);
        number15=findViewById(R.id.number15);
        number16=findViewById(R.id.number16);
        number17=findViewById(R.id.number17);
        number18=findViewById(R.id.number18);
        number19=findViewById(R.id.number19);
        number20=findViewById(R.id.number20);

        coin1=findViewById(R.id.coin1);
        coin2=findViewById(R.id.coin2);
        coin3=findViewById(R.id.coin3);
        coin4=findViewById(R.id.coin4);
        coin5=findViewById(R.id.coin5);
        coin6=findViewById(R.id.coin6);
        coin7=findViewById(R.id.coin7);
        coin8=findViewById(R.id.coin8);
        coin9=findViewById(R.id.coin9);
        coin10=findViewById(R.id.coin10);
        coin11=findViewById(R.id.coin11);
        coin12=findViewById(R.id.coin12);
        coin13=findViewById(R.id.coin13);
        coin14=findViewById(R.id.coin14);
        coin15=findViewById(R.id.coin15);
        coin16=findViewById(R.id.coin16);
        coin17=findViewById(R.id.coin17);
        coin18=findViewById(R.id.coin18);
        coin19=findViewById(R.id.coin19);
        coin20=findViewById(R.id.coin20);

        // The third-column fields use the ramble ids, one per row in the same order as the numbers
        // and coins.
        rnumber1=findViewById(R.id.ramble1);
        rnumber2=findViewById(R.id.ramble2);
        rnumber3=findViewById(R.id.ramble3);
        rnumber4=findViewById(R.id.ramble4);
        rnumber5=findViewById(R.id.ramble5);
        rnumber6=findViewById(R.id.ramble6);
        rnumber7=findViewById(R.id.ramble7);
        rnumber8=findViewById(R.id.ramble8);
        rnumber9=findViewById(R.id.ramble9);
        rnumber10=findViewById(R.id.ramble10);
        rnumber11=findViewById(R.id.ramble11);
        rnumber12=findViewById(R.id.ramble12);
        rnumber13=findViewById(R.id.ramble13);
        rnumber14=findViewById(R.id.ramble14);
        rnumber15=findViewById(R.id.ramble15);
        rnumber16=findViewById(R.id.ramble16);
        rnumber17=findViewById(R.id.ramble17);
        rnumber18=findViewById(R.id.ramble18);
        rnumber19=findViewById(R.id.ramble19);
        rnumber20=findViewById(R.id.ramble20);

        // onTextChanged fires on each edit of the field, so the totals and the length flag follow
        // every keystroke.
        number1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setDisplay does not read number fields; the call keeps the totals current
                // alongside the other watchers.
                setDisplay();
                // Passing the same row's third field lets setGame update it under the first
                // category.
                setGame(number1,rnumber1);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Rows 2 to 20 use the same watcher with their own pair of fields; a mismatched pair would
        // check one row and update another row's third field.
        number2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number2,rnumber2);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number3,rnumber3);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number4,rnumber4);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number5,rnumber5);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Row 6's watcher runs whenever its text changes, whether or not its container has been
        // revealed.
        number6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number6,rnumber6);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number7,rnumber7);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number8,rnumber8);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number9,rnumber9);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number10,rnumber10);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number11,rnumber11);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number12,rnumber12);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number13,rnumber13);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number14.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number14,rnumber14);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number15.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number15,rnumber15);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number16.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number16,rnumber16);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number17.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number17,rnumber17);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number18.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number18,rnumber18);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        number19.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number19,rnumber19);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Last number watcher; the coin watchers below follow the same row order.
        number20.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                setGame(number20,rnumber20);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each coin watcher refreshes the totals and then flags the coin by text length alone:
        // empty or more than five characters gets the error. Example: "99999" has five characters
        // and passes, "100000" has six and is flagged.
        coin1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setDisplay runs before the length check, so the totals already include the new
                // coin when any error appears.
                setDisplay();


                String coi=coin1.getText().toString();
                int count1=coi.length();
                // Deleting the last character makes the length 0, so the error appears as soon as
                // the field is emptied, and requestFocus pulls focus back to this coin.
                if(count1 <=0 || count1 >5){
                    coin1.setError("1 To 10000 MAx");
                    coin1.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after the edit is committed; setTouchable reads only the
                // spinner, so each coin edit reapplies the category's rule to this row's third
                // field.
                setTouchable(rnumber1);

            }
        });

        // Same as coin1's watcher with row 2's fields; only the error text differs.
        coin2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin2.getText().toString();
                int count1=coi.length();
                if(count1 <= 0 || count1 >5){
                    coin2.setError("10 To 10000 MAx");
                    coin2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber2);

            }
        });

        coin3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin3.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin3.setError("10 To 10000 MAx");
                    coin3.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber3);

            }
        });
        coin4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin4.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin4.setError("10 To 10000 MAx");
                    coin4.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber4);

            }
        });
        coin5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin5.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin5.setError("10 To 10000 MAx");
                    coin5.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber5);

            }
        });

        // From coin2 on, every coin watcher repeats coin2's logic with its own row's coin and
        // third field.
        coin6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin6.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin6.setError("10 To 10000 MAx");
                    coin6.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber6);

            }
        });

        coin7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin7.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin7.setError("10 To 10000 MAx");
                    coin7.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber7);

            }
        });
        coin8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin8.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin8.setError("10 To 10000 MAx");
                    coin8.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber8);

            }
        });

        coin9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin9.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin9.setError("10 To 10000 MAx");
                    coin9.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber9);

            }
        });

        coin10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin10.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin10.setError("10 To 10000 MAx");
                    coin10.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber10);

            }
        });

        coin11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin11.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin11.setError("10 To 10000 MAx");
                    coin11.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber11);

            }
        });
        coin12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin12.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin12.setError("10 To 10000 MAx");
                    coin12.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber12);

            }
        });
        coin13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin13.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin13.setError("10 To 10000 MAx");
                    coin13.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber13);

            }
        });

        coin14.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin14.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin14.setError("10 To 10000 MAx");
                    coin14.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber14);

            }
        });

        coin15.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin15.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin15.setError("10 To 10000 MAx");
                    coin15.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber15);

            }
        });

        coin16.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin16.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin16.setError("10 To 10000 MAx");
                    coin16.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber16);

            }
        });
        coin17.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin17.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin17.setError("10 To 10000 MAx");
                    coin17.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber17);

            }
        });

        coin18.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin18.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1  >5){
                    coin18.setError("10 To 10000 MAx");
                    coin18.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber18);

            }
        });

        coin19.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin19.getText().toString();
                int count1=coi.length();
                if(count1 <=0 || count1 >5){
                    coin19.setError("10 To 10000 MAx");
                    coin19.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber19);

            }
        });

        // Last coin watcher; its length rule and third-field update are the same as the others.
        coin20.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
                String coi=coin20.getText().toString();
                int count1=coi.length();
                // Example: "12345" passes, while "" or "123456" gets the error.
                if(count1 <=0||count1>5){
                    coin20.setError("10 To 10000 MAx Max");
                    coin20.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTouchable(rnumber20);

            }
        });
        //ramdom check conditions
        rnumber1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The third field has no live check of its own; its amount only feeds the totals,
                // and set_gamesetup tests its presence on submit.
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Rows 2 to 20 repeat this totals-only watcher on their own third field.
        rnumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rnumber14.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rnumber15.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rnumber16.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber17.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rnumber18.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rnumber19.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Last third-field watcher; with it every one of the sixty row fields reruns setDisplay on
        // change.
        rnumber20.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDisplay();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Flags num when its length differs from the selected category's digit count. rnumber is the
     * same row's third-column field.
     */
    private void setGame(EditText num,EditText rnumber) {
        // The selection is read again for each comparison; only the first category also updates
        // the third field's state here.
        int digits;
        String ent_number=num.getText().toString();
        if(String.valueOf(selectgame.getSelectedItem()).equals(cata1)){
            digits=Integer.parseInt(cata1_dig);
            // setTouchable is called in this branch alone; under the other categories the third
            // field changes only through the coin watchers.
            setTouchable(rnumber);

        }
        else if(String.valueOf(selectgame.getSelectedItem()).equals(cata2)){
            digits=Integer.parseInt(cata2_dig);


        }
        else if(String.valueOf(selectgame.getSelectedItem()).equals(cata3)){
            digits=Integer.parseInt(cata3_dig);
        }
        else if(String.valueOf(selectgame.getSelectedItem()).equals(cata4)){
            digits=Integer.parseInt(cata4_dig);
        }
        else if(String.valueOf(selectgame.getSelectedItem()).equals(cata5)){
            digits=Integer.parseInt(cata5_dig);
        }
        else if(String.valueOf(selectgame.getSelectedItem()).equals(cata6)){
            digits=Integer.parseInt(cata6_dig);
        }

        else {
            // No category matched: digits is 0, so any non-empty number is flagged "Digit Only 0"
            // and only an empty field passes.
            digits=0;
        }
        int count=ent_number.length();
        // Example with digits 3: typing "12" flags the field and "123" passes; deleting back to ""
        // flags it again, because 0 differs from 3.
        if(count!=digits){
            num.setError("Digit Only "+digits);
            num.requestFocus();
        }


    }

    /**
     * Recomputes the gross total, the discount and the net bet from all 40 coin and third-column
     * fields, then writes all three TextViews. Every watcher in getLayoutIds calls it, so the
     * figures follow each keystroke.
     */
    private void setDisplay() {
        // Empty fields count as 0; every non-empty one must be integer text for parseInt.
        int coin1int,coin2int,coin3int,coin4int,coin5int,coin6int,coin7int,coin8int,coin9int,coin10int,coin11int,coin12int,coin13int,coin14int,coin15int,coin16int,coin17int,coin18int,coin19int,coin20int,
                r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,r19,r20;
        // The third fields are read first, then the coins; both groups enter the same sum.
        if(!rnumber1.getText().toString().isEmpty()) {
            r1=Integer.parseInt(rnumber1.getText().toString());
        }
        else {
            r1=0;
        }
        if(!rnumber2.getText().toString().isEmpty()) {
            r2=Integer.parseInt(rnumber2.getText().toString());
        }
        else {
            r2=0;
        }

        if(!rnumber3.getText().toString().isEmpty()) {
            r3=Integer.parseInt(rnumber3.getText().toString());
        }
        else {
            r3=0;
        }


        if(!rnumber4.getText().toString().isEmpty()) {
            r4=Integer.parseInt(rnumber4.getText().toString());
        }
        else {
            r4=0;
        }
        if(!rnumber5.getText().toString().isEmpty()) {
            r5=Integer.parseInt(rnumber5.getText().toString());
        }
        else {
            r5=0;
        }
        if(!rnumber6.getText().toString().isEmpty()) {
            r6=Integer.parseInt(rnumber6.getText().toString());
        }
        else {
            r6=0;
        }

        if(!rnumber7.getText().toString().isEmpty()) {
            r7=Integer.parseInt(rnumber7.getText().toString());
        }
        else {
            r7=0;
        }
        if(!rnumber8.getText().toString().isEmpty()) {
            r8=Integer.parseInt(rnumber8.getText().toString());
        }
        else {
            r8=0;
        }
        if(!rnumber9.getText().toString().isEmpty()) {
            r9=Integer.parseInt(rnumber9.getText().toString());
        }
        else {
            r9=0;
        }
        if(!rnumber10.getText().toString().isEmpty()) {
            r10=Integer.parseInt(rnumber10.getText().toString());
        }
        else {
            r10=0;
        }

        if(!rnumber11.getText().toString().isEmpty()) {
            r11=Integer.parseInt(rnumber11.getText().toString());
        }
        else {
            r11=0;
        }
        if(!rnumber12.getText().toString().isEmpty()) {
            r12=Integer.parseInt(rnumber12.getText().toString());
        }
        else {
            r12=0;
        }
        if(!rnumber13.getText().toString().isEmpty()) {
            r13=Integer.parseInt(rnumber13.getText().toString());
        }
        else {
            r13=0;
        }
        if(!rnumber14.getText().toString().isEmpty()) {
            r14=Integer.parseInt(rnumber14.getText().toString());
        }
        else {
            r14=0;
        }

        if(!rnumber15.getText().toString().isEmpty()) {
            r15=Integer.parseInt(rnumber15.getText().toString());
        }
        else {
            r15=0;
        }
        if(!rnumber16.getText().toString().isEmpty()) {
            r16=Integer.parseInt(rnumber16.getText().toString());
        }
        else {
            r16=0;
        }
        if(!rnumber17.getText().toString().isEmpty()) {
            r17=Integer.parseInt(rnumber17.getText().toString());
        }
        else {
            r17=0;
        }
        if(!rnumber18.getText().toString().isEmpty()) {
            r18=Integer.parseInt(rnumber18.getText().toString());
        }
        else {
            r18=0;
        }

        if(!rnumber19.getText().toString().isEmpty()) {
            r19=Integer.parseInt(rnumber19.getText().toString());
        }
        else {
            r19=0;
        }
        if(!rnumber20.getText().toString().isEmpty()) {
            r20=Integer.parseInt(rnumber20.getText().toString());
        }
        else {
            r20=0;
        }

        // Coins are parsed as whole numbers, so a text like "12.5" cannot be read as a coin.
        if(!coin1.getText().toString().isEmpty()) {
            coin1int=Integer.parseInt(coin1.getText().toString());
        }
        else {
            coin1int=0;
        }
        if(!coin2.getText().toString().isEmpty()) {
            coin2int=Integer.parseInt(coin2.getText().toString());
        }
        else {
            coin2int=0;
        }
        if(!coin3.getText().toString().isEmpty()) {
            coin3int=Integer.parseInt(coin3.getText().toString());
        }
        else {
            coin3int=0;
        }

        if(!coin4.getText().toString().isEmpty()) {
            coin4int=Integer.parseInt(coin4.getText().toString());
        }
        else {
            coin4int=0;
        }
        if(!coin5.getText().toString().isEmpty()) {
            coin5int=Integer.parseInt(coin5.getText().toString());
        }
        else {
            coin5int=0;
        }
        if(!coin6.getText().toString().isEmpty()) {
            coin6int=Integer.parseInt(coin6.getText().toString());
        }
        else {
            coin6int=0;
        }
        if(!coin7.getText().toString().isEmpty()) {
            coin7int=Integer.parseInt(coin7.getText().toString());
        }
        else {
            coin7int=0;
        }

        if(!coin8.getText().toString().isEmpty()) {
            coin8int=Integer.parseInt(coin8.getText().toString());
        }
        else {
            coin8int=0;
        }
        if(!coin9.getText().toString().isEmpty()) {
            coin9int=Integer.parseInt(coin9.getText().toString());
        }
        else {
            coin9int=0;
        }
        if(!coin10.getText().toString().isEmpty()) {
            coin10int=Integer.parseInt(coin10.getText().toString());
        }
        else {
            coin10int=0;
        }
        if(!coin11.getText().toString().isEmpty()) {
            coin11int=Integer.parseInt(coin11.getText().toString());
        }
        else {
            coin11int=0;
        }

        if(!coin12.getText().toString().isEmpty()) {
            coin12int=Integer.parseInt(coin12.getText().toString());
        }
        else {
            coin12int=0;
        }

        if(!coin13.getText().toString().isEmpty()) {
            coin13int=Integer.parseInt(coin13.getText().toString());
        }
        else {
            coin13int=0;
        }
        if(!coin14.getText().toString().isEmpty()) {
            coin14int=Integer.parseInt(coin14.getText().toString());
        }
        else {
            coin14int=0;
        }

        if(!coin15.getText().toString().isEmpty()) {
            coin15int=Integer.parseInt(coin15.getText().toString());
        }
        else {
            coin15int=0;
        }
        if(!coin16.getText().toString().isEmpty()) {
            coin16int=Integer.parseInt(coin16.getText().toString());
        }
        else {
            coin16int=0;
        }
        if(!coin17.getText().toString().isEmpty()) {
            coin17int=Integer.parseInt(coin17.getText().toString());
        }
        else {
            coin17int=0;
        }
        if(!coin18.getText().toString().isEmpty()) {
            coin18int=Integer.parseInt(coin18.getText().toString());
        }
        else {
            coin18int=0;
        }

        if(!coin19.getText().toString().isEmpty()) {
            coin19int=Integer.parseInt(coin19.getText().toString());
        }
        else {
            coin19int=0;
        }
        if(!coin20.getText().toString().isEmpty()) {
            coin20int=Integer.parseInt(coin20.getText().toString());
        }
        else {
            coin20int=0;
        }


        // The forty ints are added as int and then widened to float. Example: coins 100 and 200
        // with a third amount of 50 give a gross of 350.0.
        TOTALCOIN=coin1int+coin2int+coin3int+coin4int+coin5int+coin6int+coin7int+coin8int+coin9int+coin10int+coin11int+coin12int+coin13int+coin14int+coin15int+coin16int+coin17int+coin18int+coin19int+coin20int
                +r1+r2+r3+r4+r5+r6+r7+r8+r9+r10+r11+r12+r13+r14+r15+r16+r17+r18+r19+r20;
        // The spinner holds items only once the game-info response has been applied. This method
        // runs from every text watcher; before that, or when the request failed, the selection
        // reads "null", matches no category and gives no discount.
        String selected=String.valueOf(selectgame.getSelectedItem());

        // percent stays 0 for the prompt and for any selection that matches no category.
        float percent=0;


        if(selected.equals("Select Your Bet Type")){
            percent=0;
        }
        else if(selected.equals(cata1)){

            // The selected category's cataN_des must be float text, since Float.parseFloat reads
            // it on every edit.
            percent=Float.parseFloat(cata1_des);

        }

        else if(selected.equals(cata2)){
            percent=Float.parseFloat(cata2_des);

        }
        else if(selected.equals(cata3)){
            percent=Float.parseFloat(cata3_des);
        }
        else if(selected.equals(cata4)){
            percent=Float.parseFloat(cata4_des);
        }
        else if(selected.equals(cata5)){
            percent=Float.parseFloat(cata5_des);
        }
        else if(selected.equals(cata6)){
            percent=Float.parseFloat(cata6_des);
        }


        float descountamount;
        // Dividing by 100 first keeps the float math: a total of 500 at 10 percent gives 5.0 times
        // 10, a discount of 50.0 and a net of 450.0. A total of 333 at 10 percent gives about 33.3
        // and a net of about 299.7.
        descountamount=TOTALCOIN/100*percent;
        AFTER_DESCOUNT_TOTAL=TOTALCOIN-descountamount;
        // The views get the float's default text, such as "50.0", with no rounding or currency
        // formatting.
        discount.setText(""+descountamount);
        totalcoinsum.setText(""+TOTALCOIN);
        betcoin.setText(""+AFTER_DESCOUNT_TOTAL);
        // totalBetcoin is the after-discount figure. checkBet compares it with the stored balance,
        // the confirmation dialog shows it, and startLottery sends it as totalcoin.
        totalBetcoin=AFTER_DESCOUNT_TOTAL;




    }



}
