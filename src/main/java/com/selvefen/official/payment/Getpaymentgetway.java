/*
 * Shows a fragment whose whole view is inflated from the fragment_getpaymentgetway layout, passing
 * false so the fragment manager attaches it to the container rather than the inflater.
 */
package com.selvefen.official.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvefen.official.R;

public class Getpaymentgetway extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_getpaymentgetway, container, false);
    }
}
