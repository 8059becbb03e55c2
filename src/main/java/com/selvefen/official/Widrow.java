/*
 * Reads the chosen withdraw option's coin amount, money amount and method from the private "wid"
 * preferences, shows them, and asks for the receiving account number. Confirm refuses an empty
 * number. Otherwise it posts the user's uid and id from UserMemory, the three stored values, the
 * number and the current local time. Only a reply of exactly "sucess" counts as accepted: a
 * success dialog then opens a fresh MainActivity and closes this screen, while any other body is
 * shown as a warning and the user stays to retry.
 */
package com.selvefen.official;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvefen.official.Link.Link;
import com.selvefen.official.Link.UserMemory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Withdraw step: shows the option CoinAdapter saved in the "wid" preferences and posts it with the
 * receiving account number.
 */
public class Widrow extends AppCompatActivity {

    private TextView coin,taka,methords;
    private EditText number;
    /**
     * Read once in onCreate and reused by the request, so the values posted are the same ones
     * shown on screen.
     */
    private String maincoin,amount,methord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widrow);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        coin=findViewById(R.id.wid_coin);
        taka=findViewById(R.id.wid_taka);
        methords=findViewById(R.id.wid_methord);
        number=findViewById(R.id.wid_number);

        SharedPreferences sharedPreferences=getSharedPreferences("wid",Context.MODE_PRIVATE);
        // Missing keys fall back to "", so an empty field is shown and posted rather than a null.
        maincoin=sharedPreferences.getString("maincoin","");
        amount=sharedPreferences.getString("taka","");
        methord=sharedPreferences.getString("mehtord","");

        coin.setText(maincoin);
        taka.setText(amount);
        methords.setText(methord);

        Button button=findViewById(R.id.wid_confrim);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String n_number=number.getText().toString();
                // Only emptiness is checked; any non-empty text, even bare spaces, is sent as
                // typed.
                if (n_number.isEmpty()){
                    number.setError("Enter Number");
                    number.requestFocus();
                    return;
                }
                setWidrow(n_number);
            }
        });
    }

    private void setWidrow(final String n_number) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        // Non-cancelable, so it covers the screen until one of the callbacks dismisses it.
        pDialog.show();

        StringRequest request=new StringRequest(Request.Method.POST, Link.SET_WIDROW, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                // An exact, case-sensitive match; a trailing newline or any extra text sends the
                // reply to the warning branch.
                if (response.equals("sucess")){
                    new SweetAlertDialog(Widrow.this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Withdraw Sucessful")
                            .setConfirmText("Ok")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    // A new MainActivity is started, and its onCreate reloads the
                                    // user data after the withdrawal; finish() then removes this
                                    // screen from the stack.
                                    startActivity(new Intent(Widrow.this,MainActivity.class));
                                    finish();
                                }
                            })
                            .show();
                }else {
                    // The server's own text is shown, so its reason for refusing reaches the user.
                    new SweetAlertDialog(Widrow.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Withdraw Not Accepted")
                            .setContentText(""+response)
                            .show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                new SweetAlertDialog(Widrow.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Something went wrong!")
                        .show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params=new HashMap<>();
                // The timestamp is taken when Volley builds the request body, after the tap, in
                // the device's local time zone. Example: 2:05:09 pm on the device gives 14:05:09
                // in the HH:mm:ss part.
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String datetime = simpleDateFormat.format(calendar.getTime());

                params.put("uid",UserMemory.GIVE("uid",Widrow.this));
                params.put("id",UserMemory.GIVE("id",Widrow.this));
                params.put("maincoin",maincoin);
                params.put("taka",amount);
                params.put("methord",methord);
                params.put("number",n_number);
                params.put("time",datetime);
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }
}
