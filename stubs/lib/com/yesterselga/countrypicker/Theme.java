// Stand-in for CountryPicker (com.github.yesterselga:country-picker-android), written from the app's
// callers: the picker's colour theme.
package com.yesterselga.countrypicker;

public enum Theme {
    DARK
}
