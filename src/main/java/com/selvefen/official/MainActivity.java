/*
 * Shows the dashboard first and swaps between the dashboard and the lottery list when the two
 * action-bar buttons are tapped, replacing whatever sits in main_faim. On creation it also posts
 * the Firebase uid to the user-data endpoint behind a non-cancelable progress dialog. A JSON
 * object reply is copied field by field into the private "user" preferences under the UserMemory
 * keys, so anything reading those preferences sees the values only after this reply lands. A reply
 * that isn't JSON, or lacks any expected key, is shown verbatim in an error dialog; a network
 * failure shows a generic one.
 */
package com.selvefen.official;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.auth.FirebaseAuth;
import com.selvefen.official.Link.Link;
import com.selvefen.official.Link.UserMemory;
import com.selvefen.official.game.Dashbord;
import com.selvefen.official.game.Lottery_list;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Host of the main screens: fragments are swapped into main_faim, and the signed-in user's data is
 * loaded into the "user" preferences that UserMemory.GIVE reads.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The custom actionbar layout only shows because DISPLAY_SHOW_CUSTOM is set here, which
        // also hides the default title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        Button home=findViewById(R.id.home);
        Button lottery=findViewById(R.id.lottery);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new fragment instance, so the dashboard's view state is not
                // kept between switches.
                setUpFragment(new Dashbord());
            }
        });
        lottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpFragment(new Lottery_list());
            }
        });

        // The dashboard is placed before the user-data request is even queued, so the two proceed
        // independently of each other.
        setUpFragment(new Dashbord());
        getUserData();
    }

    private void setUpFragment(Fragment fragment) {
        // replace removes any fragment already in main_faim; with no back-stack entry, Back leaves
        // the activity rather than returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_faim, fragment).commit();
    }

    private void getUserData() {
        // Non-cancelable, so it stays up until either the success or the error callback dismisses
        // it.
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest request=new StringRequest(Request.Method.POST, Link.GET_USERDATA, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the progress dialog closes even when the parsing
                // below throws.
                pDialog.dismiss();
                try {
                    JSONObject object=new JSONObject(response);
                    // One editor gathers every field and commit() writes them synchronously in one
                    // step; getString throws on a missing key before commit is reached, so a
                    // partial reply stores nothing at all.
                    SharedPreferences.Editor editor=getSharedPreferences("user",Context.MODE_PRIVATE).edit();
                    editor.putString(UserMemory.uid,object.getString(UserMemory.uid));
                    editor.putString(UserMemory.name,object.getString(UserMemory.name));
                    editor.putString(UserMemory.phone,object.getString(UserMemory.phone));
                    editor.putString(UserMemory.country,object.getString(UserMemory.country));
                    editor.putString(UserMemory.member,object.getString(UserMemory.member));
                    editor.putString(UserMemory.account_status,object.getString(UserMemory.account_status));
                    editor.putString(UserMemory.curency,object.getString(UserMemory.curency));
                    editor.putString(UserMemory.id,object.getString(UserMemory.id));
                    editor.putString(UserMemory.refcode,object.getString(UserMemory.refcode));
                    editor.putString(UserMemory.joindate,object.getString(UserMemory.joindate));
                    editor.putString(UserMemory.total_coin_win,object.getString(UserMemory.total_coin_win));
                    editor.putString(UserMemory.tota_coin_loss,object.getString(UserMemory.tota_coin_loss));
                    editor.putString(UserMemory.total_bet_loss,object.getString(UserMemory.total_bet_loss));
                    editor.putString(UserMemory.total_bet_win,object.getString(UserMemory.total_bet_win));
                    editor.putString(UserMemory.totalcoin,object.getString(UserMemory.totalcoin));
                    editor.commit();
                } catch (Exception e) {
                    // Shows the raw reply body, so a plain-text message from the server reaches
                    // the user as it was sent.
                    new SweetAlertDialog(MainActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText(""+response)
                            .show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Something went wrong!")
                        .show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params=new HashMap<>();
                // The uid is taken from FirebaseAuth rather than from the preferences, because
                // this request is what fills the preferences.
                params.put("uid", FirebaseAuth.getInstance().getUid());
                return params;
            }
        };
        // A new Volley request queue is built for each call.
        Volley.newRequestQueue(this).add(request);
    }
}
