/*
 * Fragment that requests the award table once each time its view is created, using a new Volley
 * queue that is stopped after that one request. A successful reply is read as a JSON array and
 * each element becomes an AwardModel with a name and four values for each of six categories. The
 * list and a new AwardAdapter then replace whatever the RecyclerView showed. If parsing fails or
 * the request fails, a SweetAlert error dialog is shown, unless the fragment has lost its activity
 * by then.
 */
package com.selvefen.official.award;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvefen.official.Link.Link;
import com.selvefen.official.R;
import com.selvefen.official.adpter.AwardAdapter;
import com.selvefen.official.model.AwardModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment that fetches the award table from Link.GET_AWARD and lists one AwardModel per JSON
 * object.
 */
public class Awaard extends Fragment {
    /**
     * Set in onCreateView and used later by the response callback to install the adapter.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced by a fresh list on each successful reply; it stays null until the first reply
     * arrives.
     */
    private ArrayList<AwardModel> list;
    private AwardAdapter adapter;

    public Awaard() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_awaard, container, false);
        recyclerView = view.findViewById(R.id.wared_recy);
        // Fixed size tells RecyclerView that changes to its items do not change its own size, so
        // it can skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Called from onCreateView, so a fragment whose view is rebuilt sends a new request each
        // time.
        getdata();
        return view;
    }

    /**
     * Must run while the fragment is attached, because the queue is created with getActivity() as
     * its context.
     */
    private void getdata() {
        StringRequest request = new StringRequest(Request.Method.GET, Link.GET_AWARD, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    list = new ArrayList<>();
                    list.clear();
                    // The body must be a top-level JSON array; an object or other text throws a
                    // JSONException, which leads to the error dialog.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        AwardModel awardModel = new AwardModel();
                        // getString throws when a key is missing, so one element without any of
                        // its 25 keys aborts the whole list and nothing new is shown.
                        awardModel.setName(object.getString("name"));
                        awardModel.setCata1(object.getString("cata1"));
                        awardModel.setCata2(object.getString("cata2"));
                        awardModel.setCata3(object.getString("cata3"));
                        awardModel.setCata4(object.getString("cata4"));
                        awardModel.setCata5(object.getString("cata5"));
                        awardModel.setCata6(object.getString("cata6"));
                        awardModel.setCata1_stright(object.getString("cata1_stright"));
                        awardModel.setCata2_stright(object.getString("cata2_stright"));
                        awardModel.setCata3_stright(object.getString("cata3_stright"));
                        awardModel.setCata4_stright(object.getString("cata4_stright"));
                        awardModel.setCata5_stright(object.getString("cata5_stright"));
                        awardModel.setCata6_stright(object.getString("cata6_stright"));
                        // The JSON keys end in "_rum" while the setters end in "_rumble"; for
                        // example cata1_rum fills setCata1_rumble.
                        awardModel.setCata1_rumble(object.getString("cata1_rum"));
                        awardModel.setCata2_rumble(object.getString("cata2_rum"));
                        awardModel.setCata3_rumble(object.getString("cata3_rum"));
                        awardModel.setCata4_rumble(object.getString("cata4_rum"));
                        awardModel.setCata5_rumble(object.getString("cata5_rum"));
                        awardModel.setCata6_rumble(object.getString("cata6_rum"));
                        awardModel.setCata1_des(object.getString("cata1_des"));
                        awardModel.setCata2_des(object.getString("cata2_des"));
                        awardModel.setCata3_des(object.getString("cata3_des"));
                        awardModel.setCata4_des(object.getString("cata4_des"));
                        awardModel.setCata5_des(object.getString("cata5_des"));
                        awardModel.setCata6_des(object.getString("cata6_des"));

                        list.add(awardModel);
                    }
                    // The adapter is attached only after the whole array has been parsed, so the
                    // screen never shows a half-built list.
                    adapter = new AwardAdapter(getActivity(), list);
                    recyclerView.setAdapter(adapter);
                } catch (Exception e) {
                    // A screen left before the reply came has no activity to show it on.
                    if (getActivity()==null) return;
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Something went wrong!")
                            .show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures, timeouts and HTTP error statuses arrive here instead of
                // onResponse and are guarded the same way.
                if (getActivity()==null) return;
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Something went wrong!")
                        .show();
            }
        });
        // The queue's threads are stopped once its request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        // A queue from newRequestQueue is already started, so adding the request sends it at once;
        // the finished listener is registered first so it is in place before the request can
        // complete.
        requestQueue.add(request);
    }
}
