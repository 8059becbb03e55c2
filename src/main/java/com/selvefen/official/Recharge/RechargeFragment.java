/*
 * Subclasses override only getUrl(), so one fetch, parse and display path serves every list whose
 * rows carry maincoin, curr, taka, bonas and methord. The request starts from onCreateView before
 * any adapter is set, so the list stays empty until the reply arrives. Each reply builds a fresh
 * list and a new adapter; a parse or network failure shows a generic error dialog and leaves the
 * previous contents in place.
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvefen.official.Link.Link;
import com.selvefen.official.R;
import com.selvefen.official.adpter.CoinAdapter;
import com.selvefen.official.model.Data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the coin packages fetched by GET from getUrl(), shown through CoinAdapter.
 */
public class RechargeFragment extends Fragment {
    private RecyclerView recyclerView;
    private CoinAdapter adpter;
    private ArrayList<Data> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_recharge, container, false);
        recyclerView=view.findViewById(R.id.coinlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        getdata();
        return view;
    }

    /**
     * The list's address; RcoinFragment returns the withdraw options instead.
     */
    protected String getUrl() {
        return Link.GET_COIN;
    }

    private void getdata() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        // getUrl() is resolved here through virtual dispatch, so a subclass override applies to
        // every fetch this method makes.
        StringRequest request=new StringRequest(Request.Method.GET, getUrl(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                try {
                    // A new list per reply means rows from an earlier fetch are dropped rather
                    // than duplicated.
                    list=new ArrayList<>();
                    JSONArray array=new JSONArray(response);
                    for (int i=0;i<array.length();i++){
                        JSONObject object=array.getJSONObject(i);
                        Data data=new Data();
                        data.setMaincoin(object.getString("maincoin"));
                        data.setCurr(object.getString("curr"));
                        data.setTaka(object.getString("taka"));
                        data.setBonas(object.getString("bonas"));
                        data.setMethord(object.getString("methord"));
                        list.add(data);
                    }
                    // The adapter is swapped in only after the whole array parsed, so one bad row
                    // leaves the screen unchanged instead of half-filled.
                    adpter=new CoinAdapter(getActivity(), list);
                    recyclerView.setAdapter(adpter);
                } catch (Exception e) {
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
        });
        // Each fetch builds its own Volley queue.
        Volley.newRequestQueue(getActivity()).add(request);
    }
}
