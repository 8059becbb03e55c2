/*
 * Shows a form for a receiver id and a coin amount and checks that neither is empty. It then POSTs
 * both, together with the signed-in user's stored uid and id, to Link.SENDCOIN through Volley. A
 * progress dialog that cannot be cancelled covers the request. The reply "sucess" opens a success
 * dialog, any other reply is shown as a warning with the server's text, and a network or HTTP
 * failure shows a generic error dialog.
 */
package com.selvefen.official.send;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvefen.official.Link.Link;
import com.selvefen.official.Link.UserMemory;
import com.selvefen.official.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends coin from the signed-in user to another user, named by id.
 */
public class Sendcoin extends Fragment {
    /**
     * Kept as fields so the click listener reads their text at tap time, not when the view is
     * created.
     */
    private EditText userid,coin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_sendcoin, container, false);
        userid=view.findViewById(R.id.send_userid);
        coin=view.findViewById(R.id.send_coin);
        Button send=view.findViewById(R.id.send_button);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String n_userid=userid.getText().toString();
                String n_coin=coin.getText().toString();
                // The user id is checked before the coin, so each tap shows only the first error
                // and returns before any request is made.
                if (n_userid.isEmpty()){
                    userid.setError("Enter User Id");
                    userid.requestFocus();
                    return;
                }
                // Only emptiness is checked here. Text such as "0" or "abc" goes to the server
                // unchanged.
                if (n_coin.isEmpty()){
                    coin.setError("Enter Coin");
                    coin.requestFocus();
                    return;
                }
                sendcoin(n_userid,n_coin);
            }
        });
        return view;
    }

    private void sendcoin(final String receiverid, final String n_coin) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        // The back button cannot dismiss the dialog, so it stays until one of the two listeners
        // below calls dismiss.
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest request=new StringRequest(Request.Method.POST, Link.SENDCOIN, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                // An exact, case-sensitive match. A reply such as "sucess\n" or "Success" falls
                // through to the warning branch.
                if (response.equals("sucess")){
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Send Sucessful")
                            .show();
                }else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Send Not Accepted")
                            .setContentText(""+response)
                            .show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Something went wrong!")
                        .show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params=new HashMap<>();
                // The sender is identified by two stored values, uid and id, both read from
                // UserMemory for the current activity.
                params.put("uid", UserMemory.GIVE("uid",getActivity()));
                params.put("id", UserMemory.GIVE("id",getActivity()));
                params.put("receiverid", receiverid);
                params.put("coin", n_coin);
                return params;
            }
        };
        // A fresh request queue is created for every send.
        Volley.newRequestQueue(getActivity()).add(request);
    }
}
