/*
 * Fills two vertical lists from two independent GET requests that start together in onCreateView:
 * draw results go through ResultAdapter and winners through WinnerAdapter. Each request shows its
 * own non-cancelable progress dialog, so two dialogs can be up at once, and they close in whatever
 * order the replies arrive. Every reply builds a fresh model list, and a new adapter is set only
 * after the whole array parsed. A bad entry or a network failure shows a generic error dialog and
 * leaves that list as it was, without affecting the other request.
 */
package com.selvefen.official.game;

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
import com.selvefen.official.adpter.ResultAdapter;
import com.selvefen.official.adpter.WinnerAdapter;
import com.selvefen.official.model.ResultModel;
import com.selvefen.official.model.WinnerModerl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Draw results above, winners below, each fetched by GET with no parameters.
 */
public class Winnerlist extends Fragment {
    private RecyclerView resultlist,winnerlist;
    private ArrayList<ResultModel> results;
    private ArrayList<WinnerModerl> winners;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_winnerlist, container, false);
        resultlist=view.findViewById(R.id.resultlist);
        resultlist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        winnerlist=view.findViewById(R.id.winnerlist);
        winnerlist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        getresult();
        getwinner();
        return view;
    }

    private void getresult() {
        // A separate dialog from getwinner's, captured by this request's callbacks so each one
        // dismisses only its own.
        final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest request=new StringRequest(Request.Method.GET, Link.GET_RESULT, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                try {
                    // Replaced on each reply; the adapter set earlier keeps the old list until a
                    // new adapter is set.
                    results=new ArrayList<>();
                    JSONArray array=new JSONArray(response);
                    for (int i=0;i<array.length();i++){
                        JSONObject object=array.getJSONObject(i);
                        ResultModel resultModel=new ResultModel();
                        resultModel.setLotteryname(object.getString("lotteryname"));
                        resultModel.setTime(object.getString("time"));
                        resultModel.setFirstname(object.getString("firstname"));
                        // Keys must match the reply exactly, spelling included, or getString
                        // throws and the whole batch is dropped.
                        resultModel.setFristprize(object.getString("fristprize"));
                        // A JSON null leaves the field null, so the adapter hides the second prize.
                        if (!object.isNull("secondname")){
                            // On Android, getString turns a JSON null into the text "null", which
                            // is why isNull is checked first.
                            resultModel.setSecondname(object.getString("secondname"));
                        }
                        // Checked separately from secondname, so a result can carry a name without
                        // a prize, or a prize without a name.
                        if (!object.isNull("secondprize")){
                            resultModel.setSecondprize(object.getString("secondprize"));
                        }
                        // Unlike the second place, third-place fields are read without a check, so
                        // every entry must carry both keys.
                        resultModel.setThreedname(object.getString("threedname"));
                        resultModel.setThreeprize(object.getString("threeprize"));
                        resultModel.setLogo(object.getString("logo"));
                        results.add(resultModel);
                    }
                    // Set only after the whole array parsed, so one bad entry leaves the previous
                    // results in place.
                    resultlist.setAdapter(new ResultAdapter(getActivity(), results));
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
        Volley.newRequestQueue(getActivity()).add(request);
    }

    private void getwinner() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();

        // Same flow as getresult but against the winners endpoint; all five fields are required in
        // every entry.
        StringRequest request=new StringRequest(Request.Method.GET, Link.GET_WINNER, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pDialog.dismiss();
                try {
                    winners=new ArrayList<>();
                    JSONArray array=new JSONArray(response);
                    for (int i=0;i<array.length();i++){
                        JSONObject object=array.getJSONObject(i);
                        WinnerModerl winnerModerl=new WinnerModerl();
                        winnerModerl.setUserid(object.getString("userid"));
                        winnerModerl.setGametype(object.getString("gametype"));
                        winnerModerl.setWinnername(object.getString("winnername"));
                        winnerModerl.setCoin(object.getString("coin"));
                        winnerModerl.setLotteryname(object.getString("lotteryname"));
                        winners.add(winnerModerl);
                    }
                    // A new adapter per reply, built on the freshly parsed winners list.
                    winnerlist.setAdapter(new WinnerAdapter(getActivity(), winners));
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
        // Each call builds its own Volley queue, so the two requests run on separate queues.
        Volley.newRequestQueue(getActivity()).add(request);
    }
}
