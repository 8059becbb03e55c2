/*
 * Shows the lottery history for the uid kept in UserMemory. When the view is created, it shows a
 * blocking progress dialog and posts that uid to Link.GET_LOTTERY_HISTORY. Each element of the
 * returned JSON array becomes a MylotteryHistory for the Lotteryhistory adapter. Every reply path
 * dismisses the dialog, then either installs the list, also revealing nodata for an empty array,
 * or shows an error dialog. The recycler view and nodata are bound before the request is sent
 * because the reply writes to both.
 */
package com.selvefen.official.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.selvefen.official.R;
import com.selvefen.official.adpter.Lotteryhistory;
import com.selvefen.official.model.MylotteryHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Lottery_history extends Fragment {
    private RecyclerView recyclerView;
    private Lotteryhistory adpter;
    /**
     * Rebuilt on each reply and passed to a new adapter, so the adapter holds this same instance.
     */
    private ArrayList<MylotteryHistory>list;
    /**
     * Stays hidden unless a reply holds an empty array; nothing hides it again, since each view
     * loads only once.
     */
    private TextView nodata;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_lottery_history, container, false);
        recyclerView=view.findViewById(R.id.lotteryhistory);
        // Fixed size tells RecyclerView that adapter changes won't resize the view itself, so it
        // can skip a relayout.
        recyclerView.setHasFixedSize(true);
        // Vertical and not reversed, so element 0 of the reply appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        nodata=view.findViewById(R.id.nodatas);
        getData_Fromdatabase();
        return view;
    }

    private void getData_Fromdatabase() {
        // Final so both listeners can dismiss this same dialog instance.
        final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading History");
        // Not cancelable, so back presses and outside taps cannot close it; only a reply path
        // does.
        pDialog.setCancelable(false);
        // Shown before the request is queued so it covers the whole wait.
        pDialog.show();

        // POST sends the map from getParams below as a form body.
        StringRequest request=new StringRequest(Request.Method.POST, Link.GET_LOTTERY_HISTORY, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {

                    // A fresh list per reply, so a second load would replace rather than append.
                    list=new ArrayList<>();
                    list.clear();
                    // The reply must be a JSON array; an object or other text throws and lands in
                    // the catch, which shows the parser's message.
                    JSONArray array=new JSONArray(s);
                    for (int i=0;i<array.length();i++){
                        JSONObject object=array.getJSONObject(i);

                        // One model per array element, filled from coin1 to coin20, number1 to
                        // number20, ramcoin1 to ramcoin20 and four plain fields.
                        MylotteryHistory history=new MylotteryHistory();
                        // getString returns the text "null" for a JSON null, so the contains check
                        // skips the setter and the model keeps its default. For example, {"coin1":
                        // null} skips setCoin1, while "25" is set. Any value containing that
                        // substring is skipped as well, and a missing key still throws.
                        String coin=object.getString("coin1");
                        if (!coin.contains("null")){
                            history.setCoin1(coin);
                        }
                        String coin2=object.getString("coin2");
                        if (!coin2.contains("null")){
                            history.setCoin2(coin2);
                        }
                        String coin3=object.getString("coin3");
                        if (!coin3.contains("null")){
                            history.setCoin3(coin3);
                        }
                        String coin4=object.getString("coin4");
                        if (!coin4.contains("null")){
                            history.setCoin4(coin4);
                        }
                        String coin5=object.getString("coin5");
                        if (!coin5.contains("null")){
                            history.setCoin5(coin5);
                        }
                        String coin6=object.getString("coin6");
                        if (!coin6.contains("null")){
                            history.setCoin6(coin6);
                        }
                        String coin7=object.getString("coin7");
                        if (!coin7.contains("null")){
                            history.setCoin7(coin7);
                        }
                        String coin8=object.getString("coin8");
                        if (!coin8.contains("null")){
                            history.setCoin8(coin8);
                        }
                        String coin9=object.getString("coin9");
                        if (!coin9.contains("null")){
                            history.setCoin9(coin9);
                        }
                        String coin10=object.getString("coin10");
                        if (!coin10.contains("null")){
                            history.setCoin10(coin10);
                        }
                        String coin11=object.getString("coin11");
                        if (!coin11.contains("null")){
                            history.setCoin11(coin11);
                        }
                        String coin12=object.getString("coin12");
                        if (!coin12.contains("null")){
                            history.setCoin12(coin12);
                        }
                        String coin13=object.getString("coin13");
                        if (!coin13.contains("null")){
                            history.setCoin13(coin13);
                        }
                        String coin14=object.getString("coin14");
                        if (!coin14.contains("null")){
                            history.setCoin14(coin14);
                        }
                        String coin15=object.getString("coin15");
                        if (!coin15.contains("null")){
                            history.setCoin15(coin15);
                        }
                        String coin16=object.getString("coin16");
                        if (!coin16.contains("null")){
                            history.setCoin16(coin16);
                        }
                        String coin17=object.getString("coin17");
                        if (!coin17.contains("null")){
                            history.setCoin17(coin17);
                        }
                        String coin18=object.getString("coin18");
                        if (!coin18.contains("null")){
                            history.setCoin18(coin18);
                        }
                        String coin19=object.getString("coin19");
                        if (!coin19.contains("null")){
                            history.setCoin19(coin19);
                        }
                        String coin20=object.getString("coin20");
                        if (!coin20.contains("null")){
                            history.setCoin20(coin20);
                        }
                        // The twenty number fields follow the same null-skipping rule as the
                        // coins.
                        String number1=object.getString("number1");
                        if (!number1.contains("null")){
                            history.setNumber1(number1);
                        }
                        String number2=object.getString("number2");
                        if (!number2.contains("null")){
                            history.setNumber2(number2);
                        }
                        String number3=object.getString("number3");
                        if (!number3.contains("null")){
                            history.setNumber3(number3);
                        }
                        String number4=object.getString("number4");
                        if (!number4.contains("null")){
                            history.setNumber4(number4);
                        }
                        String number5=object.getString("number5");
                        if (!number5.contains("null")){
                            history.setNumber5(number5);
                        }
                        String number6=object.getString("number6");
                        if (!number6.contains("null")){
                            history.setNumber6(number6);
                        }
                        String number7=object.getString("number7");
                        if (!number7.contains("null")){
                            history.setNumber7(number7);
                        }
                        String number8=object.getString("number8");
                        if (!number8.contains("null")){
                            history.setNumber8(number8);
                        }
                        String number9=object.getString("number9");
                        if (!number9.contains("null")){
                            history.setNumber9(number9);
                        }
                        String number10=object.getString("number10");
                        if (!number10.contains("null")){
                            history.setNumber10(number10);
                        }
                        String number11=object.getString("number11");
                        if (!number11.contains("null")){
                            history.setNumber11(number11);
                        }
                        String number12=object.getString("number12");
                        if (!number12.contains("null")){
                            history.setNumber12(number12);
                        }
                        String number13=object.getString("number13");
                        if (!number13.contains("null")){
                            history.setNumber13(number13);
                        }
                        String number14=object.getString("number14");
                        if (!number14.contains("null")){
                            history.setNumber14(number14);
                        }
                        String number15=object.getString("number15");
                        if (!number15.contains("null")){
                            history.setNumber15(number15);
                        }
                        String number16=object.getString("number16");
                        if (!number16.contains("null")){
                            history.setNumber16(number16);
                        }
                        String number17=object.getString("number17");
                        if (!number17.contains("null")){
                            history.setNumber17(number17);
                        }
                        String number18=object.getString("number18");
                        if (!number18.contains("null")){
                            history.setNumber18(number18);
                        }
                        String number19=object.getString("number19");
                        if (!number19.contains("null")){
                            history.setNumber19(number19);
                        }
                        String number20=object.getString("number20");
                        if (!number20.contains("null")){
                            history.setNumber20(number20);
                        }
                        // Unlike coins and numbers, the ramcoin fields are stored as received, so
                        // a JSON null becomes the string "null" in the model.
                        history.setRamcoin1(object.getString("ramcoin1"));
                        history.setRamcoin2(object.getString("ramcoin2"));
                        history.setRamcoin3(object.getString("ramcoin3"));
                        history.setRamcoin4(object.getString("ramcoin4"));
                        history.setRamcoin5(object.getString("ramcoin5"));

                        history.setRamcoin6(object.getString("ramcoin6"));
                        history.setRamcoin7(object.getString("ramcoin7"));
                        history.setRamcoin8(object.getString("ramcoin8"));
                        history.setRamcoin9(object.getString("ramcoin9"));
                        history.setRamcoin10(object.getString("ramcoin10"));

                        history.setRamcoin11(object.getString("ramcoin11"));
                        history.setRamcoin12(object.getString("ramcoin12"));
                        history.setRamcoin13(object.getString("ramcoin13"));
                        history.setRamcoin14(object.getString("ramcoin14"));
                        history.setRamcoin15(object.getString("ramcoin15"));

                        history.setRamcoin16(object.getString("ramcoin16"));
                        history.setRamcoin17(object.getString("ramcoin17"));
                        history.setRamcoin18(object.getString("ramcoin18"));
                        history.setRamcoin19(object.getString("ramcoin19"));
                        history.setRamcoin20(object.getString("ramcoin20"));
                        // Every key read here must exist in each element; a single missing one
                        // throws and discards all elements parsed so far.
                        history.setTotalcoin(object.getString("totalcoin"));
                        history.setTime(object.getString("time"));
                        history.setType(object.getString("type"));
                        history.setLotteryname(object.getString("lotteryname"));
                        list.add(history);
                    }
                    // An empty array reveals nodata but still goes on to install an adapter over
                    // the empty list and close the dialog.
                    if (list.size()<=0){
                        nodata.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is built per reply rather than updating an existing one, so no
                    // notify call is needed.
                    adpter=new Lotteryhistory(getActivity(), list);
                    recyclerView.setAdapter(adpter);
                    // The dialog closes only after the adapter is set, so the list is in place
                    // once it disappears.
                    pDialog.dismiss();
                } catch (Exception e) {
                    // Any exception lands here, including a JSONException for a missing key or a
                    // malformed reply; the dialog closes first so it never stays up behind the
                    // error.
                    pDialog.dismiss();
                    // A screen left before the reply came has no activity to show it on.
                    if (getActivity()==null) return;
                    // The title is fixed, while the content carries the exception's message, such
                    // as the JSONException text naming a missing key.
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("No  History Found")
                            .setContentText(e.getLocalizedMessage())
                            .show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Same close-then-report order as the parse path, with Volley's own message as the
                // content.
                pDialog.dismiss();
                if (getActivity()==null) return;
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("No History Found")
                        .setContentText(volleyError.getLocalizedMessage())
                        .show();
            }
        }){
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String,String>map=new HashMap<>();
                // Needs an attached fragment, since getActivity() supplies the context UserMemory
                // reads from.
                map.put("uid", UserMemory.GIVE("uid",getActivity()));
                return map;
            }
        };
        // A new request queue is created per load, and stopped once its request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // Stopping on the finish callback shuts down this queue's dispatcher threads once its
        // single request is done, so each load leaves none behind.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(request);
    }
}
