/*
 * Builds the payment screen: it reads the order amount saved under "taka" in the "order"
 * preferences, adds a gateway fee, and shows the amount, the fee and the total. Three checkboxes
 * act as a single choice of payment method, kept in selectmethord. A dialog can replace the
 * deposit user id saved in the "dusrid" preferences. Continue is refused until a method is chosen.
 * It then writes the total and method to the "totaltaka" preferences, which Paymentstart reads,
 * and opens that screen.
 */
package com.selvefen.official.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.selvefen.official.Link.UserMemory;
import com.selvefen.official.R;

public class Payment extends AppCompatActivity {
    /**
     * maintaka shows the base amount, getway the fee, total their sum, and edituser opens the
     * dialog that changes the deposit id.
     */
    private TextView maintaka,getway,total,edituser;
    private RadioButton usrid;
    String TAKA;
    /**
     * Base amount plus fee, saved as "total" when Continue is pressed; Paymentstart sends it as
     * the payable amount.
     */
    float totals;
    /**
     * Each box's tag records its state: "t" means not selected and "s" means selected; the click
     * listeners read and rewrite these tags.
     */
    private CheckBox bkashbox,nagadbox,roketbox;
    /**
     * "non" means no method chosen and blocks Continue; the boxes set "bkash", "nagad" or "roket",
     * the exact strings Paymentstart matches to pick its image and message.
     */
    private String selectmethord="non";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        usrid=findViewById(R.id.userid);
        maintaka=findViewById(R.id.maintaka);
        getway=findViewById(R.id.gateway);
        total=findViewById(R.id.total);
        bkashbox=findViewById(R.id.checkb);
        nagadbox=findViewById(R.id.n_checkb);
        roketbox=findViewById(R.id.r_checkb);

        //action bar set
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.actionbar);

        edituser=findViewById(R.id.edit_uid);


        //profite calculate
        SharedPreferences preference=getSharedPreferences("order",Context.MODE_PRIVATE);
        // Defaults to "" when nothing was saved, and parseInt below then throws
        // NumberFormatException, so a numeric "taka" must be stored before this screen opens.
        TAKA=preference.getString("taka","");
        maintaka.setText(TAKA);

        int taka=Integer.parseInt(TAKA);
        // taka/100 is integer division, so the fee is 2 per full hundred: 250 gives 4.0, 99 gives
        // 0.0.
        float fee=(taka/100)*2;
        getway.setText(""+fee);

        // Continuing the 250 example, totals is 250 + 4.0 = 254.0, which is what the total view
        // shows.
        totals=taka+fee;
        total.setText(""+totals);


        // set the id
        String loginId=UserMemory.GIVE("id",this);
        // Runs when the screen is first created, so the stored deposit id is reset to the logged-in
        // id before it is read back below; a recreated screen keeps the id the user entered.
        if (savedInstanceState==null){
            saveuserid(loginId);
        }


        //set deposite userid
        SharedPreferences sharedPreferences=getSharedPreferences("dusrid",Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once, so this read already sees the id that
        // saveuserid stored just above.
        String depositId=sharedPreferences.getString("dusr","");
        usrid.setText("Depostie For ID :"+depositId);


        edituser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alterDailog();
            }
        });
        Button contonew=findViewById(R.id.contonew);
        contonew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any click while no box is selected only shows the toast and stays on this
                // screen.
                if (selectmethord.equals("non")){
                        Toast.makeText(Payment.this,"Select Payment Methord",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Paymentstart reads "total" and "methord" back from this same "totaltaka"
                    // file, so these keys must match there.
                    SharedPreferences preffer = getSharedPreferences("totaltaka", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preffer.edit();
                    editor.putFloat("total", totals);
                    editor.putString("methord", selectmethord);
                    editor.apply();


                    Intent intent = new Intent(Payment.this, Paymentstart.class);
                    startActivity(intent);
                }
            }
        });


        bkashbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A CheckBox toggles itself before this listener runs, so both branches set the
                // checked state explicitly from the tag rather than trusting the toggle.
                if (bkashbox.getTag().toString().equals("t")){
                    // Checking one box unchecks the other two and marks them off, so at most one
                    // method stays selected.
                    bkashbox.setChecked(true);
                    nagadbox.setChecked(false);
                    roketbox.setChecked(false);
                    bkashbox.setTag("s");
                    nagadbox.setTag("t");
                    roketbox.setTag("t");
                    selectmethord="bkash";
                }else {
                    bkashbox.setChecked(false);
                    bkashbox.setTag("t");
                    selectmethord="non";
                }
            }
        });

        nagadbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nagadbox.getTag().toString().equals("t")){

                    nagadbox.setChecked(true);
                    bkashbox.setChecked(false);
                    roketbox.setChecked(false);
                    nagadbox.setTag("s");
                    bkashbox.setTag("t");
                    roketbox.setTag("t");
                    selectmethord="nagad";
                }else {
                    nagadbox.setChecked(false);
                    nagadbox.setTag("t");
                    selectmethord="non";
                }
            }
        });
        roketbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roketbox.getTag().toString().equals("t")){
                      nagadbox.setChecked(false);
                      bkashbox.setChecked(false);
                      roketbox.setChecked(true);
                      roketbox.setTag("s");
                      nagadbox.setTag("t");
                      bkashbox.setTag("t");
                      selectmethord="roket";

                }else {
                     roketbox.setChecked(false);
                      roketbox.setTag("t");
                      selectmethord="non";
                }
            }
        });


    }

    /**
     * Builds a fresh dialog from the popup2 layout on every call. Close dismisses it with no
     * change. Confirm with an empty field shows a toast and dismisses it, also with no change.
     * Otherwise confirm saves the typed id through saveuserid and updates the label, so the stored
     * value and the shown value stay the same.
     */
    private void alterDailog(){
        final  AlertDialog dialog=new AlertDialog.Builder(this).create();
        View view= getLayoutInflater().inflate(R.layout.popup2, null);
        dialog.setView(view);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Button button=view.findViewById(R.id.confirm);
        ImageView close=view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final EditText newuserid=view.findViewById(R.id.newuserid);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userid=newuserid.getText().toString();
                if (userid.isEmpty()){
                    Toast.makeText(Payment.this,"You Have't Any User ID ",Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }else {
                    saveuserid(userid);
                    usrid.setText("Depostie For ID :"+userid);
                    dialog.dismiss();
                }
            }
        });



        dialog.create();
        dialog.show();
    }
    /**
     * Stores the deposit id under "dusr" in "dusrid"; Paymentstart later reads that key and sends
     * it as the order's orderid.
     */
    void saveuserid(String id) {
        SharedPreferences preffer = getSharedPreferences("dusrid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preffer.edit();
        editor.putString("dusr", id);
        editor.apply();
        editor.commit();


    }

}
