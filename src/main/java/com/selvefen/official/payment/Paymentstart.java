/*
 * Takes the payment chosen on the previous screen to the server. On start it reads the total and
 * method that Payment saved in "totaltaka", shows that method's image and transfer instructions,
 * and asks Link.GET_PAYMENT for the number to pay into. Confirm checks the transaction id, amount
 * and sender number, then posts an order to Link.SET_ORDER. The order combines those fields with
 * the deposit id from "dusrid", coin values from the "order" preferences and ids from UserMemory.
 * A "sucess" reply sends the user back to MainActivity, and any other reply or a network error
 * shows a dialog and stays here.
 */
package com.selvefen.official.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class Paymentstart extends AppCompatActivity {

    private TextView payableamount;
    private CircleImageView circleImageView;
    private EditText amount,txnumber,number;
    private TextView massage,paymentnumber;
    /**
     * Taka total saved by Payment, sent as "payable"; it is 0 when nothing was saved.
     */
    private float total;
    /**
     * Method string saved by Payment, used for the image, the fetch request and the order's
     * "methord" field.
     */
    private String methord;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentstart);

        //initilization
        payableamount=findViewById(R.id.payableamont);
        circleImageView=findViewById(R.id.circelimage);

        //action bar set
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.actionbar);

        //initilization
        amount=findViewById(R.id.amount);
        txnumber=findViewById(R.id.txid);
        number=findViewById(R.id.number);
        massage=findViewById(R.id.massage_p);
        paymentnumber=findViewById(R.id.paymetnumber);

        Button button=findViewById(R.id.confrimorder);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        check_validety();
            }
        });

        SharedPreferences sharedPreferences=getSharedPreferences("totaltaka",Context.MODE_PRIVATE);

        SharedPreferences sharedPreference=getSharedPreferences("dusrid",Context.MODE_PRIVATE);
        total=sharedPreferences.getFloat("total",0);

        methord=sharedPreferences.getString("methord","");

        // Any value other than the three names, such as "" when nothing was saved, leaves the
        // layout's default image and message untouched.
        if (methord.equals("bkash")){
            circleImageView.setImageResource(R.drawable.bkash);
            massage.setText("Please make your transfer in current "+ methord +" number shown below. "+
                    "Ensure you entered correct transition number");
        } else if (methord.equals("nagad")) {
            circleImageView.setImageResource(R.drawable.nogod);
            massage.setText("Please make your transfer in current "+ methord +" number shown below. "+
                    "Ensure you entered correct transition number");
        } else if (methord.equals("roket")) {
            circleImageView.setImageResource(R.drawable.roket);
            massage.setText("Please make your transfer in current "+ methord +" number shown below. "+
                    "Ensure you entered correct transition number");
        }

        payableamount.setText(""+total);

        payinfo(methord);
        // The request above runs asynchronously, so this placeholder shows at once and is replaced
        // only if the response parses.
        paymentnumber.setText("this is payment number");
    }
    /**
     * Shows a progress dialog that the user cannot cancel. It is dismissed on every outcome: after
     * a parsed response, after a parse failure, and on a network error. So the screen never stays
     * blocked waiting on this call.
     */
    private void payinfo(final String methord){
        //show spin
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest request=new StringRequest(Request.Method.POST, Link.GET_PAYMENT, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //hide spin
                try {
                    pDialog.dismiss();
                    // A reply that is not JSON, or that has no "number" key, throws a
                    // JSONException and goes to the catch, which shows an "error" toast and keeps
                    // the placeholder.
                    JSONObject jsonObject=new JSONObject(response);
                    paymentnumber.setText(jsonObject.getString("number"));
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(),"error",Toast.LENGTH_LONG).show();
                    pDialog.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(),"error",Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params=new HashMap<>();
                params.put("methord",methord);
                return params;
            }
        };
        // The queue's threads are stopped once its request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(request);
    }

    /**
     * Checks the fields in a fixed order: transaction id, then amount, then sender number. The
     * first empty one gets an error and focus and stops the check. Only when all three have text
     * is the order sent. Content is not validated beyond being non-empty.
     */
    private void check_validety(){
        String n_txid=txnumber.getText().toString();
        String n_amount=amount.getText().toString();
        String n_sendernumber=number.getText().toString();

        if (n_txid.isEmpty()){
            txnumber.setError("Enter Number ");
            txnumber.requestFocus();
            return;
        }
        if (n_amount.isEmpty()){
            amount.setError("Enter  Amount");
            amount.requestFocus();
            return;
        }
        if (n_sendernumber.isEmpty()){
            number.setError("Enter Number ");
            number.requestFocus();
            return;
        }
        setData_into_database(n_sendernumber,n_amount,n_txid);
    }

    private void setData_into_database(final String sendernumber, final String amount, final String txid){
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        SharedPreferences sharedPreference=getSharedPreferences("dusrid",Context.MODE_PRIVATE);
        // Deposit id chosen on the Payment screen, or "" if none was ever saved.
        final String deposite=sharedPreference.getString("dusr","");

        SharedPreferences sharedPreferences=getSharedPreferences("order",Context.MODE_PRIVATE);
        final String maincoin= sharedPreferences.getString("maincoin","");
        final String bonascoin= sharedPreferences.getString("bonas","");
        final String offermethrd= sharedPreferences.getString("mehtord","");
        final String offertake=sharedPreferences.getString("taka","");

        // Sum of the stored main and bonus coins; for example "100" and "10" give 110.0. An empty
        // or non-numeric value throws NumberFormatException here, after the progress dialog is
        // already showing.
        final  float total=Float.parseFloat(maincoin)+Float.parseFloat(bonascoin);

        SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault());
        String n_orderid = format.format(new Date());


        StringRequest request=new StringRequest(Request.Method.POST, Link.SET_ORDER, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                // Only the exact body "sucess" counts as accepted; any other text, even with extra
                // whitespace, takes the warning branch.
                if (response.equals("sucess")){
                    new SweetAlertDialog(Paymentstart.this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Order Sucessful")
                            .setContentText("Thank You "+UserMemory.GIVE("name",Paymentstart.this))
                            .setConfirmText("Ok")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    // finish() after starting MainActivity removes this screen
                                    // from the back stack, so Back cannot return to the paid
                                    // order.
                                    startActivity(new Intent(Paymentstart.this,MainActivity.class));
                                    finish();
                                }
                            })
                            .show();
                }
                else {
                    new SweetAlertDialog(Paymentstart.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Your Order Is Not accepet")
                            .setContentText("Tray Agine ")
                            .setConfirmText("Ok")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();

                                }
                            })
                            .show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // The progress dialog is dismissed first so this error dialog is not hidden behind
                // it.
                new SweetAlertDialog(Paymentstart.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Something went wrong!")
                        .show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params=new HashMap<>();

                Calendar calendar = Calendar.getInstance();
                // Uses the default locale, and the formatted time is taken when Volley builds the
                // body, not when Confirm was pressed.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String datetime = simpleDateFormat.format(calendar.getTime());

                params.put("uid",UserMemory.GIVE("uid",Paymentstart.this));
                params.put("id",UserMemory.GIVE("id",Paymentstart.this));
                // The server's orderid field carries the deposit id from the "dusrid" preferences.
                params.put("orderid",deposite);
                params.put("amount",amount);
                params.put("sendernumber",sendernumber);
                params.put("trid",txid);
                // The taka total saved by Payment; the local total above is the coin sum.
                params.put("payable",""+Paymentstart.this.total);
                params.put("methord",methord);
                // Unqualified total here is the local coin sum, not the payable field used two
                // lines above.
                params.put("totalcoin",""+total);
                params.put("bonascoin",bonascoin);
                params.put("maincoin",maincoin);
                // The base taka amount and the offer method come straight from the "order"
                // preferences, as they were saved.
                params.put("p_taka",offertake);
                params.put("p_methord",offermethrd);
                params.put("time",datetime);

                return  params;
            }
        };

        // The queue's threads are stopped once its request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Each call makes its own queue, and this listener shuts that queue down once its single
        // request ends.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(request);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
