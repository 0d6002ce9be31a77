/*
 * Declares the Koin modules that build the app's ViewModels and its network API. viewModelModule
 * gives each screen a ViewModel whose constructor arguments are resolved by type from the Koin
 * graph through get(). Some screens also pass a Bundle when they request their ViewModel.
 * apiModule supplies the MyApi instance that get() calls can resolve.
 */
package app.di

import android.os.Bundle
import com.pelvanor.doafullsweep.data.net.MyApi
import com.pelvanor.doafullsweep.data.net.RetrofitServiceProvider
import com.pelvanor.doafullsweep.module.guide.GuideViewModel
import com.pelvanor.doafullsweep.module.home_page.HomePageViewModel
import com.pelvanor.doafullsweep.module.home_page.generate.GenerateViewModel
import com.pelvanor.doafullsweep.module.home_page.generate.list.GenerateListViewModel
import com.pelvanor.doafullsweep.module.home_page.generate.result.GenerateResultViewModel
import com.pelvanor.doafullsweep.module.home_tab.HomeTabViewModel
import com.pelvanor.doafullsweep.module.middle_page.MiddlePageViewModel
import com.pelvanor.doafullsweep.module.middle_page.scan.ScanViewModel
import com.pelvanor.doafullsweep.module.middle_page.scan.good.GoodDetailViewModel
import com.pelvanor.doafullsweep.module.mine.MineViewModel
import com.pelvanor.doafullsweep.module.mine.vip.VipViewModel
import com.pelvanor.doafullsweep.module.test_tab.TestTabViewModel
import com.pelvanor.doafullsweep.module.test_tab.test_list.TestListViewModel
import com.pelvanor.doafullsweep.module.test_tab.test_list.test.TestViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    /**
     * Each viewModel definition hands its instance to the requesting owner's ViewModelStore, so
     * the same instance survives configuration changes for that owner.
     */
    val viewModelModule = module {
        viewModel { GuideViewModel(get()) }
        viewModel { GenerateListViewModel(get()) }
        // Callers must supply a Bundle, for example with parametersOf(bundle), as the first
        // injection parameter; without it, resolving this definition fails.
        viewModel { (bundle: Bundle) -> GenerateViewModel(get(), bundle, get()) }
        viewModel { (bundle: Bundle) -> GenerateResultViewModel(get(), bundle) }
        viewModel { HomePageViewModel(get()) }
        viewModel { HomeTabViewModel(get()) }
        viewModel { MiddlePageViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { ScanViewModel(get()) }
        viewModel { (bundle: Bundle) -> GoodDetailViewModel(get(), bundle) }
        viewModel { TestTabViewModel(get()) }
        viewModel { TestListViewModel(get()) }
        viewModel { (bundle: Bundle) -> TestViewModel(get(), bundle, get()) }
        viewModel { (bundle: Bundle) -> VipViewModel(get(), bundle) }
    }
    val apiModule = module {
        // A single definition is created on first request and then reused, so every consumer
        // shares one MyApi.
        single<MyApi> { RetrofitServiceProvider().basePrefix() }
    }
}
