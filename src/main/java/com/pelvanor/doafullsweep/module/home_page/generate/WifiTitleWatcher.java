/*
 * Text watcher that copies the full text of the network-name field into the generate view model's
 * wifiName after every change; the other two hooks do nothing.
 */
package com.pelvanor.doafullsweep.module.home_page.generate;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class WifiTitleWatcher implements TextWatcher {
    public final GenerateFragment fragment;

    @Override
    public final void afterTextChanged(@Nullable Editable s) {
        // This runs after every edit with the full text. String.valueOf turns a null Editable into
        // the text "null", so wifiName would hold "null", not blank text.
        fragment.getViewModel().wifiName.setValue(String.valueOf(s));
    }

    /**
     * Holds the fragment rather than the view model, so the view model is looked up on each change
     * through getViewModel.
     */
    public WifiTitleWatcher(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
