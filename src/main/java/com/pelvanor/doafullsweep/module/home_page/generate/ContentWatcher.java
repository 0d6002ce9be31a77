/*
 * Text watcher that copies the full text of an edit field into the generate view model's linkUrl
 * after every change; the before-change and on-change hooks do nothing.
 */
package com.pelvanor.doafullsweep.module.home_page.generate;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public final class ContentWatcher implements TextWatcher {
    public final GenerateFragment fragment;

    @Override
    public final void afterTextChanged(@Nullable Editable s) {
        // The full current text is stored on each change. String.valueOf maps a null Editable to
        // the literal text "null" rather than a blank URL.
        fragment.getViewModel().linkUrl.setValue(String.valueOf(s));
    }

    /**
     * Holds the fragment rather than the view model, so the view model is looked up on each change
     * through getViewModel.
     */
    public ContentWatcher(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
