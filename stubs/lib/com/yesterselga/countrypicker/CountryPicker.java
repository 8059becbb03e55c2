// Stand-in for CountryPicker (com.github.yesterselga:country-picker-android), written from the app's
// callers: a dialog fragment that only holds its title and theme; the app never shows it.
package com.yesterselga.countrypicker;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class CountryPicker extends DialogFragment {

    public static CountryPicker newInstance(String title, Theme theme) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("theme", theme == null ? null : theme.name());
        picker.setArguments(args);
        return picker;
    }
}
