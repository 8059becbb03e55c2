/*
 * Signs a user in with email and password through Firebase Authentication and, on success, opens
 * the main activity and finishes the host. Click handlers validate the form before calling login,
 * switch the host's frame to the registration fragment, or open an external help link that carries
 * the stored user id. mAuth is assigned in onCreateView before the view is returned, so it is set
 * before any click can reach login.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selvefen.official.Link.UserMemory;
import com.selvefen.official.MainActivity;
import com.selvefen.official.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class Login extends Fragment {
    private EditText ed_email,ed_password;
    private FirebaseAuth mAuth;
    private Button loginbutton;
    private ProgressDialog progressDialog;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        TextView createhere = view.findViewById(R.id.createhere);
        ed_email = view.findViewById(R.id.ed_log_email);
        ed_password = view.findViewById(R.id.ed_password);
        loginbutton = view.findViewById(R.id.loginbutton);
        progressDialog = new ProgressDialog(getActivity());
        TextView forgetpassword = view.findViewById(R.id.forgetpassword);

        forgetpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The message ends with the value stored under the id key, which is empty if
                    // nothing was saved, and string concatenation turns a null from GIVE into the
                    // text "null".
                    Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=10000000000&text=I Forget My password. My Id is"+ UserMemory.GIVE(UserMemory.id,getActivity())));
                    startActivity(callIntent);
                }catch (Exception ex){
                    Toast.makeText(getActivity(),"Whats App Not Installed",Toast.LENGTH_SHORT).show();

                }


            }
        });
        loginbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = ed_email.getText().toString();
                String password = ed_password.getText().toString();
                // Checks stop at the first failure: email format first, then a non-empty password.
                // For example "a@b" fails the pattern because the domain has no dot, so the
                // password is never looked at; a password of one space counts as non-empty.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ed_email.setError("Enter Vallid Email ");
                    ed_email.requestFocus();
                } else if (password.isEmpty()) {
                    ed_password.setError("Enter You Password");
                    ed_password.requestFocus();
                } else {
                    login(email, password);
                }

            }
        });

        mAuth = FirebaseAuth.getInstance();
        createhere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpFragment(new Reqstition());
            }
        });

        return view;
    }

    /**
     * Replaces whatever is in the host's frame container; it relies on getActivity being non-null,
     * so it works only while the fragment is attached.
     */
    private void setUpFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();

    }
    private void login(String email, String password) {

        // The dialog cannot be cancelled, so it blocks input until a listener dismisses it on
        // failure; on success the host activity is finished instead.
        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();


        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Intent intent=new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                            // Finishing the host takes the auth screens out of the task, so Back
                            // from the main screen does not come back here.
                            getActivity().finish();


                        } else {

                            // The failure listener below shows the reason.
                            pDialog.dismiss();

                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                pDialog.dismiss();
                progressDialog.dismiss();
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Login Faild")
                        .setContentText(""+e.getLocalizedMessage())
                        .show();

            }
        });
    }
}
