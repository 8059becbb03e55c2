/*
 * Hosts the sign-in and registration screens: it installs a custom action bar and puts the login
 * fragment into the frame container, which the fragments then swap by replacing.
 */
package com.selvefen.official.LoginReqstition;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selvefen.official.R;

public class AuthMain extends AppCompatActivity {

    public static  FrameLayout frame;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_main);
        frame=findViewById(R.id.frame);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.actionbar);


        setUpFragment(new Login());

    }

    /**
     * Uses replace without adding to the back stack, so Back leaves the activity instead of
     * showing the previous form.
     */
    private void setUpFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame,fragment).commit();

    }
}
