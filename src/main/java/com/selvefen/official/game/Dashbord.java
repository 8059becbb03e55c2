/*
 * Builds the dashboard panel. Each button or layout is wired to one of three actions: swap another
 * fragment into the activity's main container, start an activity, or open an external link. It
 * then fetches the slider images and ticker text from the server. Navigation through setUpFragment
 * replaces whatever sits in R.id.main_faim, so the dashboard itself is swapped out. The slider
 * request is sent once per onCreateView, and its reply writes into imageSlider and ticker, so both
 * must be bound first.
 */
package com.selvefen.official.game;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.selvefen.official.Link.Link;
import com.selvefen.official.R;
import com.selvefen.official.Recharge.RcoinFragment;
import com.selvefen.official.Recharge.RechargeFragment;
import com.selvefen.official.award.Awaard;
import com.selvefen.official.depo.Deposit;
import com.selvefen.official.send.Sendcoin;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Dashbord extends Fragment {

    private LinearLayout sportslayout,addmoney,telegram,tips;
    private TextView ticker;
    private Button cashout,livechat,history;
    private LottieAnimationView playtollery;
    private ImageSlider imageSlider;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_dashbord, container, false);

         ticker=view.findViewById(R.id.mywidget);
        // Android scrolls marquee text only in a selected TextView, so this is set before the
        // server text arrives.
        ticker.setSelected(true);
        sportslayout=view.findViewById(R.id.sp);
        addmoney=view.findViewById(R.id.addmoney);
        telegram=view.findViewById(R.id.telegram);
        cashout=view.findViewById(R.id.cashout);
        livechat=view.findViewById(R.id.livechat);
        history=view.findViewById(R.id.history);
        playtollery=view.findViewById(R.id.playlttery);
        tips=view.findViewById(R.id.tips);

        imageSlider = view.findViewById(R.id.image_slider);

        sportslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpFragment(new Winnerlist());
            }
        });
        livechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a chat link for a fixed phone number with a prefilled message; whichever
                // app claims the URL handles it.
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="+"15550000000"+"&text=Need Some Info"));
                startActivity(intent);
            }
        });
        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), Tip.class);
                startActivity(intent);
            }
        });
        playtollery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setUpFragment(new Awaard());
            }
        });
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpFragment(new Lottery_history());
            }
        });
        addmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpFragment(new RechargeFragment());
            }
        });
        cashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpFragment(new RcoinFragment());
            }
        });

        // Deposit and send are local, since nothing outside their listeners uses them; deposit
        // starts Deposit as its own activity rather than swapping a fragment.
        Button deposit=view.findViewById(R.id.dpcoin);
        deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Deposit.class));

            }
        });

        Button send=view.findViewById(R.id.sendmony);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setUpFragment(new Sendcoin());

            }
        });
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any failure to launch the link, such as no app for the URL, is swallowed, so the
                // tap just does nothing.
                try {
                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/sample_channel"));
                    startActivity(intent);
                }catch (Exception ignored){

                }
            }
        });


        // Runs last because the reply writes into imageSlider and ticker, which are found above.
        getsliderdata();
        return view;
    }

    /**
     * Posts to Link.GET_SLIDER and expects one JSON object with keys image1 to image5 and massage;
     * each image name is prefixed with Link.IMAGEURL to form its address.
     */
    private void getsliderdata() {

        final ArrayList<SlideModel> imageList = new ArrayList<>();

        StringRequest request=new StringRequest(Request.Method.POST, Link.GET_SLIDER, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {

                try {
                    JSONObject jsonObject=new JSONObject(s);
                        // All five images are collected before setImageList is called. If, for
                        // example, image3 is missing, getString throws after two adds, so the
                        // slider is never updated and the ticker keeps its old text.
                        imageList.add(new SlideModel(Link.IMAGEURL+jsonObject.getString("image1"), null, ScaleTypes.FIT));
                        imageList.add(new SlideModel(Link.IMAGEURL+jsonObject.getString("image2"), null, ScaleTypes.FIT));
                        imageList.add(new SlideModel(Link.IMAGEURL+jsonObject.getString("image3"), null, ScaleTypes.FIT));
                        imageList.add(new SlideModel(Link.IMAGEURL+jsonObject.getString("image4"), null, ScaleTypes.FIT));
                        imageList.add(new SlideModel(Link.IMAGEURL+jsonObject.getString("image5"), null, ScaleTypes.FIT));
                        imageSlider.setImageList(imageList);
                        ticker.setText(jsonObject.getString("massage"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors are ignored; the slider stays empty and the ticker keeps whatever
            // text it had.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        // Builds a new request queue each time the view is created, stopped once its request has
        // finished.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // Stopping ends the dispatcher threads this per-call queue started, so rebuilding the view
        // repeatedly does not leave old queues running.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(request);
    }

    private void setUpFragment(Fragment fragment) {
        // Uses the host activity's fragment manager, so this fragment must be attached; the new
        // fragment replaces the current one without being added to the back stack.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_faim, fragment).commit();
    }
}
