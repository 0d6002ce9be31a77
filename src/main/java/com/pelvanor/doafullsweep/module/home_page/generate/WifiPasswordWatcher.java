/*
 * Text watcher that copies the full text of the password field into the generate view model's
 * wifiPassword after every change; the other two hooks do nothing.
 */
package com.pelvanor.doafullsweep.module.home_page.generate;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class WifiPasswordWatcher implements TextWatcher {
    public final GenerateFragment fragment;

    @Override
    public final void afterTextChanged(@Nullable Editable s) {
        // The whole text is pushed after every edit. A null Editable becomes the string "null"
        // through String.valueOf, not a blank password.
        fragment.getViewModel().wifiPassword.setValue(String.valueOf(s));
    }

    /**
     * Holds the fragment rather than the view model, so the view model is looked up on each change
     * through getViewModel.
     */
    public WifiPasswordWatcher(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
