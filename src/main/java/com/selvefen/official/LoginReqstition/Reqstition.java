/*
 * Registers a new account in two stages: the form is checked field by field, then Firebase
 * Authentication creates an email/password user and, once that succeeds, a Volley POST sends the
 * profile with the new uid to the user-data endpoint. Only a response body containing the expected
 * marker opens the main activity and finishes the host; auth failures, request errors and other
 * replies show an error dialog and leave the form in place. A link swaps the shared frame back to
 * the login fragment.
 */
package com.selvefen.official.LoginReqstition;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvefen.official.Link.Link;
import com.selvefen.official.MainActivity;
import com.selvefen.official.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;
import com.yesterselga.countrypicker.CountryPicker;
import com.yesterselga.countrypicker.Theme;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Reqstition extends Fragment {

    private LinearLayout howtocrateacount;
    private FirebaseAuth mAuth;
    private ProgressDialog progressDialog;
    private EditText phonenumber,password,email,name,ref;
    private CheckBox checkBox;
    /**
     * The first entry is a placeholder; validation compares the selected text against the same
     * literal, so its wording must stay identical in both places.
     */
    String arraySpinner[]={"Select Currency","BDT","SAR","KWD","QAR","IND","THB","MMK","RM","USD","BHD","AED"};
    private Spinner currencySpinner;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reqstition, container, false);

        // The country sent to the server is this label's text, read at submit time.
        TextView countryname = view.findViewById(R.id.select_country_name);
        ImageView countryFlag = view.findViewById(R.id.select_country_flag);
        TextView signin = view.findViewById(R.id.allready_account);


        progressDialog = new ProgressDialog(getActivity());
        mAuth = FirebaseAuth.getInstance();

        phonenumber = view.findViewById(R.id.phonenumber);
        name = view.findViewById(R.id.name);
        password = view.findViewById(R.id.passwords);
        ref = view.findViewById(R.id.ref);
        email = view.findViewById(R.id.email);
        checkBox = view.findViewById(R.id.checkboxs);
        howtocrateacount = view.findViewById(R.id.howtocrateacount);




        CountryCodePicker ccp = view.findViewById(R.id.ccp);
        // Read once while the view is built, so a change made in the picker afterwards does not
        // reach this value.
        String code = ccp.getSelectedCountryCode();
        Button singinconfrim = view.findViewById(R.id.singinconfrim);

        howtocrateacount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{
                    Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=10000000000&text=How TO Create Account"));
                    startActivity(callIntent);
                }catch (Exception ex){
                    Toast.makeText(getActivity(),"Whats App Not Installed",Toast.LENGTH_SHORT).show();

                }


            }
        });

        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpFragment(new Login());
            }
        });

        final CountryPicker picker = CountryPicker.newInstance("Select Country", Theme.DARK);
        currencySpinner = view.findViewById(R.id.Spinner01);
        // The spinner starts on index 0, the placeholder, until the user picks a currency.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_item,arraySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(adapter);



        singinconfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkValidety(countryname,code);

            }
        });


        return view;
    }

    /**
     * Checks run in a fixed order and stop at the first problem, which gets a field error or a
     * dialog: name, phone, email presence, email format, password presence, password length,
     * currency, then the terms checkbox. Only when every check passes does Create_account run.
     */
    private void checkValidety( TextView countryname, String code) {
        String phone = phonenumber.getText().toString();
        String names = name.getText().toString();
        if (names.isEmpty()) {
            name.setError("Enter Your Name");
            name.requestFocus();
        } else if (phone.isEmpty()) {
            phonenumber.setError("Enter  phone No");
            phonenumber.requestFocus();
        } else {
            String emails = email.getText().toString();
            if (emails.isEmpty()) {
                email.setError("Enter Your email");
                email.requestFocus();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(emails).matches()) {
                email.setError("Enter Vallid Email ");
                email.requestFocus();
            } else {
                String passwords= password.getText().toString();
                if (passwords.isEmpty()){
                    password.setError("Enter Password");
                    password.requestFocus();
                }else if (passwords.length()<=5){

                    password.setError("Enter Valid");
                    password.requestFocus();

                }

                else if (currencySpinner.getSelectedItem().toString().equals("Select Currency")){
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...You Forget")
                            .setContentText("Select Currency")
                            .show();

                }else {
                    // An empty referral field is sent as the literal "NO Code"; any non-empty
                    // text, spaces included, is sent as typed.
                    String refcode="NO Code";
                    if (!ref.getText().toString().isEmpty()){
                        refcode=ref.getText().toString();
                    }
                    // Checked last, so every other field has already passed when this dialog
                    // appears.
                    if (!checkBox.isChecked()){
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Terms and Conditions")
                                .setContentText("Select Check Box")
                                .show();
                    }else {
                        Create_account(names, emails, passwords, phone, countryname.getText().toString(), currencySpinner.getSelectedItem().toString(), refcode);
                    }
                }



            }

        }
    }

    /**
     * Creates the auth user first and posts the profile only from the success branch, because the
     * POST needs the uid that creation produces.
     */
    private void Create_account(String names, String emails, String passwords, String phone, String countryname, String curency, String refcode) {

        // The dialog is modal and cannot be cancelled, which keeps the form from being submitted
        // again while the auth call runs.
        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();


           Calendar c = Calendar.getInstance();
        // Formats the device's local time as year-month-day and 24-hour time, so 3:05:09 PM
        // appears as 15:05:09 in the time part.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = df.format(c.getTime());

        mAuth.createUserWithEmailAndPassword(emails, passwords)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                           // On success the new user is signed in, so getUid returns that user's
                           // id; pDialog is closed here, before the POST starts.
                           final String uids = mAuth.getUid();
                            pDialog.dismiss();


                            StringRequest stringRequest = new StringRequest(Request.Method.POST, Link.APPUSERDATA,
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            // Success is a substring test on the raw body, so any
                                            // reply that contains the marker anywhere, even inside
                                            // a longer message, counts as success.
                                            if (response.contains("sucess")){
                                                progressDialog.dismiss();
                                                Intent intent=new Intent(getActivity(), MainActivity.class);
                                                startActivity(intent);
                                                getActivity().finish();

                                            }else {
                                                // Any other reply is shown verbatim as the dialog
                                                // message.
                                                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                        .setTitleText("Login Faild")
                                                        .setContentText(response)
                                                        .show();
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // Volley routes network failures and non-2xx HTTP
                                            // responses here rather than to onResponse.
                                            pDialog.dismiss();
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                    .setTitleText("Login Faild")
                                                    .setContentText(""+error.getLocalizedMessage())
                                                    .show();

                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() throws AuthFailureError {

                                    //Adding parameters to request
                                    Map<String, String> params = new HashMap<>();
                                    params.put("uid", uids);
                                    params.put("email", emails);
                                    params.put("name", names);
                                    params.put("phone", phone);
                                    params.put("date", strDate);
                                    params.put("currecny", curency);
                                    params.put("refcode", refcode);
                                    params.put("countryname", countryname);


                                    //returning parameter

                                    return params;

                                }
                            };

                            // A new queue is built from the current activity for each submission;
                            // adding the request starts it asynchronously.
                            RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
                            requestQueue.add(stringRequest);

                        } else {
                            pDialog.dismiss();
                            // Any failed creation, such as an email already registered, ends here
                            // with a fixed message instead of the task's exception text.
                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Login Faild")
                                    .setContentText("Something went wrong!")
                                    .show();
                        }
                    }
                });


    }

    /**
     * Swaps the host's frame to the given fragment; it needs the fragment to be attached so
     * getActivity is non-null.
     */
    private void setUpFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();

    }
}
