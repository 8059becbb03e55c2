/*
 * Fetches a JSON array of objects carrying a link field with GET, builds one Modetips per entry
 * and hands the whole list to a new Tipadapter. The request starts in onCreate behind a
 * non-cancelable progress dialog that both callbacks dismiss first. A reply that isn't an array,
 * or any entry missing link, drops the whole batch and shows a generic error dialog, as does a
 * network failure.
 */
package com.selvefen.official.game;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvefen.official.Link.Link;
import com.selvefen.official.R;
import com.selvefen.official.adpter.Tipadapter;
import com.selvefen.official.model.Modetips;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the game tip images fetched by GET from Link.GET_LINK.
 */
public class Tip extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ArrayList<Modetips> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        recyclerView=findViewById(R.id.tiplist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getdata();
    }

    private void getdata() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest request=new StringRequest(Request.Method.GET, Link.GET_LINK, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                try {
                    // Rebuilt for each reply, so only the latest fetch is shown.
                    list=new ArrayList<>();
                    JSONArray array=new JSONArray(response);
                    for (int i=0;i<array.length();i++){
                        JSONObject object=array.getJSONObject(i);
                        Modetips modetips=new Modetips();
                        // Android's getString also accepts non-string JSON values and returns
                        // their text form.
                        modetips.setLink(object.getString("link"));
                        list.add(modetips);
                    }
                    // The adapter is created only after every entry parsed, with this activity as
                    // its context.
                    recyclerView.setAdapter(new Tipadapter(Tip.this, list));
                } catch (Exception e) {
                    new SweetAlertDialog(Tip.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Something went wrong!")
                            .show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                new SweetAlertDialog(Tip.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Something went wrong!")
                        .show();
            }
        });
        // Each fetch builds its own Volley queue.
        Volley.newRequestQueue(this).add(request);
    }
}
