/*
 * Shows the signed-in user's wallet entries in one vertical list. The list and adapter are created
 * once in onCreateView, and each fetch appends to that same list and notifies the adapter, so
 * orders come first and withdrawals follow them. A fetch posts the uid read through
 * UserMemory.GIVE and parses a JSON array of records carrying trxid, methord, coin, taka, date and
 * status. Any parse or network failure shows a generic error dialog and ends the chain.
 */
package com.selvefen.official.Recharge;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.selvefen.official.adpter.HistoryAdapter;
import com.selvefen.official.model.Historymodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The wallet's history: the user's orders and withdrawals in one list.
 */
public class HistoryFragment extends Fragment {
    private RecyclerView recyclerView;
    private HistoryAdapter adpter;
    /**
     * Shared by both fetches and the adapter; rows are only added here, never cleared, and a new
     * view starts a fresh list.
     */
    private ArrayList<Historymodel> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_history, container, false);
        recyclerView=view.findViewById(R.id.historylist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        list=new ArrayList<>();
        // The adapter keeps this same list, so later adds appear once notifyDataSetChanged is
        // called.
        adpter=new HistoryAdapter(getActivity(), list);
        recyclerView.setAdapter(adpter);

        // The withdrawals are asked for once the orders have arrived.
        getdata(Link.GET_PURCHESS);
        return view;
    }

    /**
     * Posts the uid to url and appends the returned entries to the shared list.
     */
    private void getdata(final String url) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest request=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                try {
                    JSONArray array=new JSONArray(response);
                    // An empty array adds no rows but still goes on to trigger the withdrawal
                    // fetch.
                    for (int i=0;i<array.length();i++){
                        JSONObject object=array.getJSONObject(i);
                        Historymodel historymodel=new Historymodel();
                        historymodel.setTrxid(object.getString("trxid"));
                        historymodel.setMethord(object.getString("methord"));
                        historymodel.setCoin(object.getString("coin"));
                        historymodel.setTaka(object.getString("taka"));
                        historymodel.setDate(object.getString("date"));
                        historymodel.setStatus(object.getString("status"));
                        list.add(historymodel);
                    }
                    adpter.notifyDataSetChanged();
                    // Only the orders fetch chains the withdrawal fetch, and this url check is
                    // what stops the recursion after the second call. Example: orders return 3
                    // rows and withdrawals 2, so the list ends with 5 rows, orders first.
                    if (url.equals(Link.GET_PURCHESS)){
                        getdata(Link.GET_WIDROW_HISTORY);
                    }
                } catch (Exception e) {
                    // A record missing a field makes getString throw mid-loop; rows already added
                    // from that batch stay in the list, but the adapter is not notified and no
                    // withdrawal fetch follows.
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Something went wrong!")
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
                // The uid is read from the preferences MainActivity fills, not from FirebaseAuth.
                params.put("uid", UserMemory.GIVE("uid",getActivity()));
                return params;
            }
        };
        Volley.newRequestQueue(getActivity()).add(request);
    }
}
