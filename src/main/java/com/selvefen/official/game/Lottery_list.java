/*
 * Lists the available lotteries in a two-column grid. When the view is created, it shows a
 * blocking progress dialog and fetches Link.GET_LOTTERY with GET. Array elements whose massage
 * field lacks "GLO" are kept and handed as Lotterymodel objects to the Lotterylist adapter. Any
 * request or parsing failure closes the dialog and shows an error dialog.
 */
package com.selvefen.official.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.selvefen.official.adpter.Lotterylist;
import com.selvefen.official.model.Lotterymodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Lottery_list extends Fragment {

    private RecyclerView recyclerView;
    private Lotterylist adpter;
    private ArrayList<Lotterymodel>list;
    private ImageView ads;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_lottery_list, container, false);

        recyclerView=view.findViewById(R.id.lotterylist);
        // Two columns, so items fill left to right in reply order.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));

        getdata();
        return view;
    }
    private void getdata() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();
        // No parameters are sent, and the reply must be a JSON array.
        StringRequest request=new StringRequest(Request.Method.GET, Link.GET_LOTTERY, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {

                    list=new ArrayList<>();
                    list.clear();
                    JSONArray array=new JSONArray(s);
                    for (int i=0;i<array.length();i++){
                        JSONObject object=array.getJSONObject(i);
                        // Read before the filter, so every element, even a skipped one, needs a
                        // massage key or the whole reply fails.
                        String massage=object.getString("massage");
                        // Elements whose massage contains "GLO" anywhere are left out; for
                        // example, of three elements where one has it, the grid shows two.
                        if (!massage.contains("GLO")){
                            Lotterymodel lotterymodel=new Lotterymodel();
                            lotterymodel.setDate(object.getString("date"));
                            lotterymodel.setName(object.getString("name"));
                            lotterymodel.setType(object.getString("type"));
                            // The reply's prize key feeds setPrizel and timeup feeds setUptime;
                            // the names differ between the reply and the model.
                            lotterymodel.setPrizel(object.getString("prize"));
                            lotterymodel.setId(object.getString("id"));
                            lotterymodel.setUptime(object.getString("timeup"));
                            lotterymodel.setMassage(object.getString("massage"));
                            list.add(lotterymodel);
                        }
                    }
                    // Dismissed before the adapter is set; an empty or fully filtered array gives
                    // an empty grid with no message.
                    pDialog.dismiss();
                    adpter=new Lotterylist(getActivity(), list);
                    recyclerView.setAdapter(adpter);
                    adpter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any parse error, whether the reply is not a JSON array or a key is missing,
                    // shows the same fixed text rather than the exception's message.
                    pDialog.dismiss();
                    // A screen left before the reply came has no activity to show it on.
                    if (getActivity()==null) return;
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error")
                            .setContentText("No Lotttery Available Yet.")
                            .show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Request errors show Volley's own message under a fixed title instead.
                pDialog.dismiss();
                if (getActivity()==null) return;
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Not found new Lottery")
                        .setContentText(volleyError.getLocalizedMessage())
                        .show();
            }
        });

        // A new request queue is created each time the view is built, and stopped once its
        // request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // Each view build leaves no queue threads running once its single request is done.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(request);
    }
}
