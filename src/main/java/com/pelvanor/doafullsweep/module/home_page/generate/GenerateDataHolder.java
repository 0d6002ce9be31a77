/*
 * Bundles a GenerateViewModel with a one-argument Kotlin callback in final fields set once by the
 * constructor.
 */
package com.pelvanor.doafullsweep.module.home_page.generate;

import kotlin.jvm.functions.Function1;

public final class GenerateDataHolder {
    public final GenerateViewModel viewModel;
    public final Function1 callback;

    public GenerateDataHolder(GenerateViewModel viewModel, Function1 callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }
}
