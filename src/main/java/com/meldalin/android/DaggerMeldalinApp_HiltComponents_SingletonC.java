/*
 * Builds and wires the app's object graph with Dagger and Hilt. A root component, made once by
 * Builder.build(), holds thirteen shared objects behind memoizing providers, each built only when
 * first asked for. Nested components for retained activity state, activities, fragments, views,
 * view models and services are each made by a builder that requires its Android object and keeps
 * references to its parents, so every level reads the same root providers. Activities, fragments,
 * views and services get their fields through member injectors, while view models are made fresh,
 * either with new or by factory methods on the activity component.
 */
package com.meldalin.android;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.meldalin.android.bottomsheetdialog.CommonSuccessBottomSheet;
import com.meldalin.android.bottomsheetdialog.CommonSuccessBottomSheet_MembersInjector;
import com.meldalin.android.bottomsheetdialog.PromoBottomSheetListener;
import com.meldalin.android.bottomsheetdialog.PromoBottomSheetListener_MembersInjector;
import com.meldalin.android.bottomsheetdialog.PromoEnterCodeBottomSheet;
import com.meldalin.android.bottomsheetdialog.PromoEnterCodeBottomSheet_MembersInjector;
import com.meldalin.android.bottomsheetdialog.PromoSuccessBottomSheet;
import com.meldalin.android.bottomsheetdialog.PromoSuccessBottomSheet_MembersInjector;
import com.meldalin.android.bottomsheetdialog.TopUpBottomSheetDialogFragment;
import com.meldalin.android.bottomsheetdialog.TopUpBottomSheetDialogFragment_MembersInjector;
import com.meldalin.android.service.MyFirebaseMessagingService;
import com.meldalin.android.service.MyFirebaseMessagingService_MembersInjector;
import com.meldalin.android.ui.changepassword.ChangePasswordActivity;
import com.meldalin.android.ui.changepassword.ChangePasswordViewModel;
import com.meldalin.android.ui.countrypicker.CountryPickerActivity;
import com.meldalin.android.ui.countrypicker.CountryPickerViewModel;
import com.meldalin.android.ui.editprofile.EditProfileActivity;
import com.meldalin.android.ui.editprofile.EditProfileActivity_MembersInjector;
import com.meldalin.android.ui.editprofile.EditProfileViewModel;
import com.meldalin.android.ui.endride.EndRideActivity;
import com.meldalin.android.ui.endride.EndRideActivity_MembersInjector;
import com.meldalin.android.ui.endride.EndRideViewModel;
import com.meldalin.android.ui.endride.dialog.HelmetLockDialog;
import com.meldalin.android.ui.endride.dialog.HelmetLockDialog_MembersInjector;
import com.meldalin.android.ui.endride.dialog.ManualEndRideDialog;
import com.meldalin.android.ui.endride.dialog.ManualEndRideDialog_MembersInjector;
import com.meldalin.android.ui.forgotpassword.ForgotPasswordActivity;
import com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel;
import com.meldalin.android.ui.getstarted.GetStartedActivity;
import com.meldalin.android.ui.getstarted.GetStartedViewModel;
import com.meldalin.android.ui.login.LoginActivity;
import com.meldalin.android.ui.login.LoginViewModel;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.MainViewModel;
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardActivity;
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel;
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveBottomSheet;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveIntroBottomSheet;
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveIntroBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveCountDownActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveFragment;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveFragment_MembersInjector;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel;
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel;
import com.meldalin.android.ui.main.menu.fleet.FleetActivity;
import com.meldalin.android.ui.main.menu.fleet.FleetViewModel;
import com.meldalin.android.ui.main.menu.fleet.dialog.FleetSuccessBottomSheet;
import com.meldalin.android.ui.main.menu.fleet.dialog.FleetSuccessBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.helpcenter.HelpActivity;
import com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel;
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity;
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsActivity;
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel;
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsActivity;
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsViewModel;
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleActivity;
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel;
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsActivity;
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectDatesBottomSheet;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectDatesBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog;
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog_MembersInjector;
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailViewModel;
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailsActivity;
import com.meldalin.android.ui.main.menu.payment.PaymentActivity;
import com.meldalin.android.ui.main.menu.payment.PaymentViewModel;
import com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionActivity;
import com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionViewModel;
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity;
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentViewModel;
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet;
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.payment.dialog.PayDepositBottomSheetDialog;
import com.meldalin.android.ui.main.menu.payment.dialog.PayDepositBottomSheetDialog_MembersInjector;
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet;
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet_MembersInjector;
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity;
import com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel;
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideActivity;
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideViewModel;
import com.meldalin.android.ui.main.menu.promos.PromoActivity;
import com.meldalin.android.ui.main.menu.promos.PromoViewModel;
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity;
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnViewModel;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity_MembersInjector;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueViewModel;
import com.meldalin.android.ui.main.menu.reportissue.ReportActivity;
import com.meldalin.android.ui.main.menu.reportissue.ReportViewModel;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity_MembersInjector;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryActivity;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryFragment;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryFragment_MembersInjector;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel;
import com.meldalin.android.ui.main.menu.ridepass.RidePassActivity;
import com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel;
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity;
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsViewModel;
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryActivity;
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryViewModel;
import com.meldalin.android.ui.main.menu.vehiclebroken.VehicleBrokenActivity;
import com.meldalin.android.ui.newpassword.NewPasswordActivity;
import com.meldalin.android.ui.newpassword.NewPasswordViewModel;
import com.meldalin.android.ui.onboarding.OnBoardingActivity;
import com.meldalin.android.ui.onboarding.OnBoardingViewModel;
import com.meldalin.android.ui.onboarding.fragment.OnBoardingFragment;
import com.meldalin.android.ui.profile.ProfileActivity;
import com.meldalin.android.ui.profile.ProfileViewModel;
import com.meldalin.android.ui.scanride.ScanRideActivity;
import com.meldalin.android.ui.scanride.ScanRideViewModel;
import com.meldalin.android.ui.showprofile.ShowProfileActivity;
import com.meldalin.android.ui.showprofile.ShowProfileViewModel;
import com.meldalin.android.ui.signup.SignUpActivity;
import com.meldalin.android.ui.signup.SignUpViewModel;
import com.meldalin.android.ui.sociallogin.SocialActivity;
import com.meldalin.android.ui.sociallogin.SocialViewModel;
import com.meldalin.android.ui.splash.SplashActivity;
import com.meldalin.android.ui.splash.SplashActivity_MembersInjector;
import com.meldalin.android.ui.summary.SummaryActivity;
import com.meldalin.android.ui.summary.SummaryViewModel;
import com.meldalin.android.ui.takephoto.TakePhotoActivity;
import com.meldalin.android.ui.takephoto.TakePhotoViewModel;
import com.meldalin.android.ui.verification.VerificationActivity;
import com.meldalin.android.ui.verification.VerificationViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomAppToolBar_MembersInjector;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomEditTextWithLabel_MembersInjector;
import com.meldalin.android.view.CustomPhoneNumberWithLabel;
import com.meldalin.android.view.CustomPhoneNumberWithLabel_MembersInjector;
import com.meldalin.common.di.ApiModule;
import com.meldalin.common.di.ApiModule_ProvideApiFactory;
import com.meldalin.common.di.ManagerModule;
import com.meldalin.common.di.ManagerModule_ProvideFirebaseManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideMeldalinLocationManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideResourceMangerFactory;
import com.meldalin.common.di.ManagerModule_ProvideRideManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideSessionManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideStripeManagerFactory;
import com.meldalin.common.di.ManagerModule_ProvideUploadS3ManagerFactory;
import com.meldalin.common.di.NetworkModule;
import com.meldalin.common.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.meldalin.common.di.NetworkModule_ProvideMoshiFactory;
import com.meldalin.common.di.NetworkModule_ProvideOkHttpClientFactory;
import com.meldalin.common.di.NetworkModule_ProvideRetrofitFactory;
import com.meldalin.common.di.RepositoryModule;
import com.meldalin.common.di.RepositoryModule_ProvideRemoteRepositoryFactory;
import com.meldalin.common.manager.BackgroundCallManager;
import com.meldalin.common.manager.FirebaseManager;
import com.meldalin.common.manager.MeldalinLocationManager;
import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.RideManager;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.Api;
import com.meldalin.common.repository.RemoteRepository;
import com.meldalin.common.ui.BaseActivity_MembersInjector;
import com.meldalin.common.ui.BaseFragment_MembersInjector;
import com.meldalin.common.ui.test.TestActivity;
import com.meldalin.common.ui.test.TestViewModel;
import com.meldalin.common.utility.dotloaders.DotsLoaderBaseView;
import com.meldalin.common.utility.dotloaders.DotsLoaderBaseView_MembersInjector;
import com.meldalin.common.utility.locationhelper.LocationService;
import com.meldalin.common.utility.locationhelper.LocationService_MembersInjector;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Only a holder for the nested classes: the private constructor means no instance is ever made,
 * and builder() is the single way in.
 */
public final class DaggerMeldalinApp_HiltComponents_SingletonC {
  private DaggerMeldalinApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder. Each build() from it yields a separate root with its
   * own providers, so two roots never share a SessionManager, RemoteRepository or any other
   * memoized object.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the root exists. Every field stays null until its setter or
   * build() fills it, and build() supplies a default for each one except applicationContextModule.
   */
  public static final class Builder {
    private ApiModule apiModule;

    /**
     * The one module that must be passed in. build() throws if it is still null, because every
     * provideContext call in the graph reads the application context from this instance.
     */
    private ApplicationContextModule applicationContextModule;

    private ManagerModule managerModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * A null is rejected at once with a NullPointerException rather than later in build(). Calling
     * the same setter twice keeps the second module. Every setter returns this, so the calls can
     * be chained in any order.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Required before build(). The module is stored as given, and every context argument in
     * SingletonCImpl and in the view model factories of ActivityCImpl is read from this exact
     * object.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The null check still runs even though the argument is dropped afterwards, so a null here
      // throws just like the setters that keep their module.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Same pattern as the method above: checked for null, then discarded, and the builder is
      // returned unchanged.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * A module set here replaces the default that build() would create. Cases 0 and 7 through 12
     * of SingletonCImpl.SwitchingProvider then call their factory methods with this instance.
     */
    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    /**
     * The network module is used by cases 3 through 6, which build Retrofit, Moshi, OkHttpClient
     * and the logging interceptor.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The repository module is used only by case 1, which builds RemoteRepository.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Fills in defaults and then creates the root. Example:
     * builder().applicationContextModule(m).build() gives a root that uses m plus four newly made
     * default modules. The defaults are written back into the builder, so a second build() on the
     * same builder reuses those module objects but still creates a fresh root with fresh, empty
     * providers.
     */
    public MeldalinApp_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when the module was never
      // set. The apiModule default above is stored before this check, so a failed build still
      // leaves that builder field filled.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // Nothing in the graph is built yet. The new root only wires providers, so the cost of
      // creating Retrofit, OkHttpClient and the managers falls on the first get() that needs them.
      return new SingletonCImpl(apiModule, applicationContextModule, managerModule, networkModule, repositoryModule);
    }
  }

  /**
   * The root component. All nested components keep a reference to it and read its module and
   * provider fields directly, so every screen, dialog, view and service under one root receives
   * the same shared objects.
   */
  private static final class SingletonCImpl extends MeldalinApp_HiltComponents.SingletonC {
    /**
     * Module fields are read on every SwitchingProvider get() and by the view model factories in
     * ActivityCImpl, which call provideContext on applicationContextModule each time. They are
     * final and are assigned in the constructor before any provider can run.
     */
    private final ApiModule apiModule;

    private final ApplicationContextModule applicationContextModule;

    private final ManagerModule managerModule;

    private final RepositoryModule repositoryModule;

    private final NetworkModule networkModule;

    /**
     * Self reference handed to every SwitchingProvider and every child builder, so all of them
     * point at this one root.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field holds a DoubleCheck around a SwitchingProvider. The first get() builds
     * the value and stores it, and later calls, from any thread, return that same object. The
     * fields are assigned once, in initialize, and never reassigned.
     */
    private Provider<Moshi> provideMoshiProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Api> provideApiProvider;

    private Provider<MeldalinLocationManager> provideMeldalinLocationManagerProvider;

    private Provider<RemoteRepository> provideRemoteRepositoryProvider;

    private Provider<FirebaseManager> provideFirebaseManagerProvider;

    /**
     * Named after its module method, not after its type: this field yields the
     * BackgroundCallManager built by case 0.
     */
    private Provider<BackgroundCallManager> provideUploadS3ManagerProvider;

    private Provider<ResourceManger> provideResourceMangerProvider;

    /**
     * Also named after its module method: it yields the PaymentManager built by case 11.
     */
    private Provider<PaymentManager> provideStripeManagerProvider;

    private Provider<RideManager> provideRideManagerProvider;

    /**
     * Stores the five modules, then wraps every binding in a provider. No object of the graph is
     * created during construction.
     */
    private SingletonCImpl(ApiModule apiModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ManagerModule managerModuleParam, NetworkModule networkModuleParam,
        RepositoryModule repositoryModuleParam) {
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.managerModule = managerModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.networkModule = networkModuleParam;
      // Runs after the five module assignments. initialize only creates wrappers, but the
      // SwitchingProvider cases read module fields, so those fields must be set before anything
      // can call get().
      initialize(apiModuleParam, applicationContextModuleParam, managerModuleParam, networkModuleParam, repositoryModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ManagerModule managerModuleParam, final NetworkModule networkModuleParam,
        final RepositoryModule repositoryModuleParam) {
      // The order of these assignments does not decide the build order, because no value is built
      // here. The number passed to each SwitchingProvider is the case that builds it in get(): id
      // 4 is Moshi, id 0 is BackgroundCallManager. A provider given the wrong id would pass the
      // wrong type through the unchecked cast, and the mismatch would appear only at the caller as
      // a ClassCastException.
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 4));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 6));
      this.provideSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 7));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 2));
      this.provideMeldalinLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<MeldalinLocationManager>(singletonCImpl, 8));
      this.provideRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRepository>(singletonCImpl, 1));
      this.provideFirebaseManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseManager>(singletonCImpl, 9));
      this.provideUploadS3ManagerProvider = DoubleCheck.provider(new SwitchingProvider<BackgroundCallManager>(singletonCImpl, 0));
      this.provideResourceMangerProvider = DoubleCheck.provider(new SwitchingProvider<ResourceManger>(singletonCImpl, 10));
      this.provideStripeManagerProvider = DoubleCheck.provider(new SwitchingProvider<PaymentManager>(singletonCImpl, 11));
      // Every provider field is set before the constructor returns. Cases in SwitchingProvider
      // read sibling fields such as provideUploadS3ManagerProvider only inside get(), so the order
      // within this method does not matter.
      this.provideRideManagerProvider = DoubleCheck.provider(new SwitchingProvider<RideManager>(singletonCImpl, 12));
    }

    /**
     * Entry point for the application object. It delegates to injectMeldalinApp2, which returns
     * the instance, and drops that return value.
     */
    @Override
    public void injectMeldalinApp(MeldalinApp meldalinApp) {
      injectMeldalinApp2(meldalinApp);
    }

    /**
     * No binding adds to this set, so it is always empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call makes a new builder, and each build() on it gives a new ActivityRetainedCImpl with
     * its own lifecycle object, while the root providers stay shared by all of them.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder per call. Each service component built from it points back at this
     * root, so services see the same SessionManager and RideManager as activities do.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The order matters for when things get built. The first line asks for BackgroundCallManager,
     * which creates RemoteRepository and, through it, MeldalinLocationManager. So the second line
     * receives the memoized location manager rather than building one. The third line builds
     * ResourceManger. After this method, eleven of the thirteen singletons exist; only
     * PaymentManager (11) and RideManager (12) are still unbuilt.
     */
    private MeldalinApp injectMeldalinApp2(MeldalinApp instance) {
      MeldalinApp_MembersInjector.injectBackgroundCallManager(instance, provideUploadS3ManagerProvider.get());
      MeldalinApp_MembersInjector.injectMeldalinLocationManager(instance, provideMeldalinLocationManagerProvider.get());
      MeldalinApp_MembersInjector.injectRes(instance, provideResourceMangerProvider.get());
      return instance;
    }

    /**
     * One class serves all thirteen bindings, with the id choosing the case. It keeps no cache
     * itself: memoization comes only from the DoubleCheck wrapping in initialize, so get() on a
     * bare SwitchingProvider would build a new object every time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Valid ids are 0 to 12. Any other value reaches the default branch and throws an
       * AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // A case may call get() on other providers, so the first request walks the graph depth
        // first. Example: the first get() for RemoteRepository (1) asks for Api (2). Api asks for
        // Retrofit (3), which asks for Moshi (4) and OkHttpClient (5). OkHttpClient asks for
        // HttpLoggingInterceptor (6) and SessionManager (7). Last, RemoteRepository asks for
        // MeldalinLocationManager (8). The graph has no cycle. A case that reached its own type
        // through these fields would recurse on its first use.
        switch (id) {
          case 0: // com.meldalin.common.manager.BackgroundCallManager 
          // Arguments are evaluated left to right, so RemoteRepository and its whole subtree are
          // built before SessionManager is asked for. By then SessionManager is already memoized
          // from the OkHttpClient step, and FirebaseManager only needs that same instance. A first
          // get() here therefore builds ten objects, cases 0 through 9.
          return (T) ManagerModule_ProvideUploadS3ManagerFactory.provideUploadS3Manager(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideFirebaseManagerProvider.get());

          case 1: // com.meldalin.common.repository.RemoteRepository 
          // Api comes first, so the network chain is complete before the context is read and
          // before the location manager is asked for. The context is not behind a provider:
          // provideContext is called afresh here and reads the module's stored context.
          return (T) RepositoryModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(singletonCImpl.repositoryModule, singletonCImpl.provideApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideMeldalinLocationManagerProvider.get());

          case 2: // com.meldalin.common.repository.Api 
          // Api is made from the memoized Retrofit, so every holder of Api shares one Retrofit
          // and, through it, one OkHttpClient.
          return (T) ApiModule_ProvideApiFactory.provideApi(singletonCImpl.apiModule, singletonCImpl.provideRetrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          // Moshi is requested before OkHttpClient because of left-to-right argument evaluation.
          // Neither one depends on the other in this graph.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 4: // com.squareup.moshi.Moshi 
          // A leaf: built from the network module alone, with no other provider call.
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.networkModule);

          case 5: // okhttp3.OkHttpClient 
          // Pulls in the logging interceptor, then the context, then SessionManager. On the usual
          // first path, which starts from case 0 or case 1, this is where SessionManager is first
          // built.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideLoggingInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get());

          case 6: // okhttp3.logging.HttpLoggingInterceptor 
          // Another leaf that needs only the network module.
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.networkModule);

          case 7: // com.meldalin.common.manager.SessionManager 
          // Needs only the context, yet it is read by cases 0, 5, 9, 10 and 11 and by almost every
          // inject method below, all of which receive this one memoized instance.
          return (T) ManagerModule_ProvideSessionManagerFactory.provideSessionManager(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.meldalin.common.manager.MeldalinLocationManager 
          // A leaf on the context. MainViewModel also reads this provider and gets the instance
          // already held by RemoteRepository.
          return (T) ManagerModule_ProvideMeldalinLocationManagerFactory.provideMeldalinLocationManager(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.meldalin.common.manager.FirebaseManager 
          // Depends only on SessionManager, so a first request for it builds at most two objects.
          return (T) ManagerModule_ProvideFirebaseManagerFactory.provideFirebaseManager(singletonCImpl.managerModule, singletonCImpl.provideSessionManagerProvider.get());

          case 10: // com.meldalin.common.manager.ResourceManger 
          // Needs the context and SessionManager. It is not on RemoteRepository's path, so the
          // first request for it, usually from injectMeldalinApp2, adds exactly one object once
          // SessionManager exists.
          return (T) ManagerModule_ProvideResourceMangerFactory.provideResourceManger(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get());

          case 11: // com.meldalin.common.manager.PaymentManager 
          // Needs the context, SessionManager and RemoteRepository. Nothing in the application
          // injection asks for it, so it is first built by whichever activity, bottom sheet or
          // SplashActivity is injected first. With the app already injected, that step adds only
          // this one object.
          return (T) ManagerModule_ProvideStripeManagerFactory.provideStripeManager(singletonCImpl.managerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideRemoteRepositoryProvider.get());

          // If nothing has been built yet, a first get() here builds eleven objects: cases 0
          // through 9, reached through BackgroundCallManager, and then RideManager itself.
          case 12: // com.meldalin.common.manager.RideManager 
          // RideManager reuses the memoized BackgroundCallManager and MeldalinLocationManager. The
          // location manager is the same object RemoteRepository and MeldalinApp received.
          return (T) ManagerModule_ProvideRideManagerFactory.provideRideManager(singletonCImpl.managerModule, singletonCImpl.provideUploadS3ManagerProvider.get(), singletonCImpl.provideMeldalinLocationManagerProvider.get());

          // Reached only for an id outside 0 to 12.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the root and each activity component. It owns one memoized
   * ActivityRetainedLifecycle and hands out activity builders that carry both itself and the root.
   */
  private static final class ActivityRetainedCImpl extends MeldalinApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same object for the
      // life of this component. Another retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. Each activity component it builds refers back to this retained
      // component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching scheme as the root's, with 0 as the only valid id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory takes no arguments. The DoubleCheck in initialize is what makes the result
          // one per component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Records the chain of parent components for a view created inside a fragment. It declares
   * nothing to inject, so building it only stores the four references.
   */
  private static final class ViewWithFragmentCImpl extends MeldalinApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * One per fragment. Every dialog and bottom sheet below takes its shared objects straight from
   * the root. Among the inject methods, only RideHistoryFragment's reaches into the activity
   * component, to get its view model.
   */
  private static final class FragmentCImpl extends MeldalinApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method here only forwards to a private method with a 2 suffix. That
     * method sets fields in order and returns the instance, and the forwarder drops the return
     * value.
     */
    @Override
    public void injectCommonSuccessBottomSheet(CommonSuccessBottomSheet commonSuccessBottomSheet) {
      injectCommonSuccessBottomSheet2(commonSuccessBottomSheet);
    }

    @Override
    public void injectPromoBottomSheetListener(PromoBottomSheetListener promoBottomSheetListener) {
      injectPromoBottomSheetListener2(promoBottomSheetListener);
    }

    @Override
    public void injectPromoEnterCodeBottomSheet(
        PromoEnterCodeBottomSheet promoEnterCodeBottomSheet) {
      injectPromoEnterCodeBottomSheet2(promoEnterCodeBottomSheet);
    }

    @Override
    public void injectPromoSuccessBottomSheet(PromoSuccessBottomSheet promoSuccessBottomSheet) {
      injectPromoSuccessBottomSheet2(promoSuccessBottomSheet);
    }

    @Override
    public void injectTopUpBottomSheetDialogFragment(
        TopUpBottomSheetDialogFragment topUpBottomSheetDialogFragment) {
      injectTopUpBottomSheetDialogFragment2(topUpBottomSheetDialogFragment);
    }

    @Override
    public void injectHelmetLockDialog(HelmetLockDialog helmetLockDialog) {
      injectHelmetLockDialog2(helmetLockDialog);
    }

    @Override
    public void injectManualEndRideDialog(ManualEndRideDialog manualEndRideDialog) {
      injectManualEndRideDialog2(manualEndRideDialog);
    }

    @Override
    public void injectDrinkDriveBottomSheet(DrinkDriveBottomSheet drinkDriveBottomSheet) {
      injectDrinkDriveBottomSheet2(drinkDriveBottomSheet);
    }

    @Override
    public void injectDrinkDriveIntroBottomSheet(
        DrinkDriveIntroBottomSheet drinkDriveIntroBottomSheet) {
      injectDrinkDriveIntroBottomSheet2(drinkDriveIntroBottomSheet);
    }

    @Override
    public void injectDrinkDriveFragment(DrinkDriveFragment drinkDriveFragment) {
      injectDrinkDriveFragment2(drinkDriveFragment);
    }

    @Override
    public void injectFleetSuccessBottomSheet(FleetSuccessBottomSheet fleetSuccessBottomSheet) {
      injectFleetSuccessBottomSheet2(fleetSuccessBottomSheet);
    }

    @Override
    public void injectSelectDatesBottomSheet(SelectDatesBottomSheet selectDatesBottomSheet) {
      injectSelectDatesBottomSheet2(selectDatesBottomSheet);
    }

    @Override
    public void injectSuccessBottomSheetDialog(SuccessBottomSheetDialog successBottomSheetDialog) {
      injectSuccessBottomSheetDialog2(successBottomSheetDialog);
    }

    @Override
    public void injectCVVAuthorizationBottomSheet(
        CVVAuthorizationBottomSheet cVVAuthorizationBottomSheet) {
      injectCVVAuthorizationBottomSheet2(cVVAuthorizationBottomSheet);
    }

    @Override
    public void injectPayDepositBottomSheetDialog(
        PayDepositBottomSheetDialog payDepositBottomSheetDialog) {
      injectPayDepositBottomSheetDialog2(payDepositBottomSheetDialog);
    }

    @Override
    public void injectPaymentOptionBottomSheet(
        PaymentOptionBottomSheet paymentOptionBottomSheet) {
      injectPaymentOptionBottomSheet2(paymentOptionBottomSheet);
    }

    @Override
    public void injectRideHistoryFragment(RideHistoryFragment rideHistoryFragment) {
      injectRideHistoryFragment2(rideHistoryFragment);
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
      injectOnBoardingFragment2(onBoardingFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory factory, so a fragment and its activity see the
      // same empty key set. Each call builds a new one through the activity component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along, so views inside the fragment are linked to it as
      // well as to the activity.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private CommonSuccessBottomSheet injectCommonSuccessBottomSheet2(
        CommonSuccessBottomSheet instance) {
      // Only ResourceManger is set. If the app was injected first, the provider returns the object
      // built then.
      CommonSuccessBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private PromoBottomSheetListener injectPromoBottomSheetListener2(
        PromoBottomSheetListener instance) {
      // Sets four fields in the order shown. PaymentManager may be built here if no earlier
      // injection asked for it. Its other inputs, SessionManager and RemoteRepository, were
      // requested just before it, so only PaymentManager itself is new.
      PromoBottomSheetListener_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      PromoBottomSheetListener_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      PromoBottomSheetListener_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      PromoBottomSheetListener_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private PromoEnterCodeBottomSheet injectPromoEnterCodeBottomSheet2(
        PromoEnterCodeBottomSheet instance) {
      // Sets ResourceManger alone, like the promo and common success sheets.
      PromoEnterCodeBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private PromoSuccessBottomSheet injectPromoSuccessBottomSheet2(
        PromoSuccessBottomSheet instance) {
      // Same single field as PromoEnterCodeBottomSheet.
      PromoSuccessBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private TopUpBottomSheetDialogFragment injectTopUpBottomSheetDialogFragment2(
        TopUpBottomSheetDialogFragment instance) {
      // Five fields, the most of any fragment here, including both PaymentManager and RideManager.
      // If only the app was injected before, these two steps add exactly two objects, because
      // everything they depend on already exists.
      TopUpBottomSheetDialogFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      TopUpBottomSheetDialogFragment_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      TopUpBottomSheetDialogFragment_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      TopUpBottomSheetDialogFragment_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      TopUpBottomSheetDialogFragment_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      return instance;
    }

    private HelmetLockDialog injectHelmetLockDialog2(HelmetLockDialog instance) {
      // ResourceManger first, then RemoteRepository. ManualEndRideDialog below takes the same pair
      // in the same order.
      HelmetLockDialog_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      HelmetLockDialog_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      return instance;
    }

    private ManualEndRideDialog injectManualEndRideDialog2(ManualEndRideDialog instance) {
      // Same two fields as HelmetLockDialog.
      ManualEndRideDialog_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      ManualEndRideDialog_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      return instance;
    }

    private DrinkDriveBottomSheet injectDrinkDriveBottomSheet2(DrinkDriveBottomSheet instance) {
      // SessionManager and ResourceManger. DrinkDriveIntroBottomSheet below sets the same pair in
      // the same order.
      DrinkDriveBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      DrinkDriveBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private DrinkDriveIntroBottomSheet injectDrinkDriveIntroBottomSheet2(
        DrinkDriveIntroBottomSheet instance) {
      // Same pair as DrinkDriveBottomSheet.
      DrinkDriveIntroBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      DrinkDriveIntroBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private DrinkDriveFragment injectDrinkDriveFragment2(DrinkDriveFragment instance) {
      // The view model is made with new and takes no arguments, so it touches no provider and each
      // injection gets its own. BaseFragment_MembersInjector sets it before the subclass's
      // ResourceManger field.
      BaseFragment_MembersInjector.injectViewModel(instance, new DrinkDriveIntroViewModel());
      DrinkDriveFragment_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private FleetSuccessBottomSheet injectFleetSuccessBottomSheet2(
        FleetSuccessBottomSheet instance) {
      // ResourceManger only.
      FleetSuccessBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private SelectDatesBottomSheet injectSelectDatesBottomSheet2(SelectDatesBottomSheet instance) {
      // The two keep-vehicle sheets, this one and SuccessBottomSheetDialog, each receive only
      // ResourceManger.
      SelectDatesBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private SuccessBottomSheetDialog injectSuccessBottomSheetDialog2(
        SuccessBottomSheetDialog instance) {
      // ResourceManger only, shared with every other holder of it.
      SuccessBottomSheetDialog_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private CVVAuthorizationBottomSheet injectCVVAuthorizationBottomSheet2(
        CVVAuthorizationBottomSheet instance) {
      // Four fields: RemoteRepository, SessionManager, PaymentManager and ResourceManger.
      // PayDepositBottomSheetDialog below uses the same order.
      CVVAuthorizationBottomSheet_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      CVVAuthorizationBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      CVVAuthorizationBottomSheet_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      CVVAuthorizationBottomSheet_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private PayDepositBottomSheetDialog injectPayDepositBottomSheetDialog2(
        PayDepositBottomSheetDialog instance) {
      // Same four fields as CVVAuthorizationBottomSheet. Neither of the two asks for RideManager.
      PayDepositBottomSheetDialog_MembersInjector.injectRemoteRepository(instance, singletonCImpl.provideRemoteRepositoryProvider.get());
      PayDepositBottomSheetDialog_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      PayDepositBottomSheetDialog_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      PayDepositBottomSheetDialog_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private PaymentOptionBottomSheet injectPaymentOptionBottomSheet2(
        PaymentOptionBottomSheet instance) {
      // Three fields. The ResourceManger goes through injectResourceManger, a differently named
      // member than the injectRes used by the other classes here.
      PaymentOptionBottomSheet_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      PaymentOptionBottomSheet_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      PaymentOptionBottomSheet_MembersInjector.injectResourceManger(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private RideHistoryFragment injectRideHistoryFragment2(RideHistoryFragment instance) {
      // The view model comes from activityCImpl.rideHistoryViewModel(), which builds a new one on
      // each call, so this fragment and RideHistoryActivity each hold their own
      // RideHistoryViewModel rather than sharing one.
      BaseFragment_MembersInjector.injectViewModel(instance, activityCImpl.rideHistoryViewModel());
      RideHistoryFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      RideHistoryFragment_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      RideHistoryFragment_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      // Only the view model is set, made with new. OnBoardingActivity gets a separate
      // OnBoardingViewModel the same way.
      BaseFragment_MembersInjector.injectViewModel(instance, new OnBoardingViewModel());
      return instance;
    }
  }

  /**
   * One per custom view attached to an activity. Each of its four inject methods sets only
   * ResourceManger from the root.
   */
  private static final class ViewCImpl extends MeldalinApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectCustomAppToolBar(CustomAppToolBar customAppToolBar) {
      // Forwards like the fragment inject methods. The private method's return value is dropped.
      injectCustomAppToolBar2(customAppToolBar);
    }

    @Override
    public void injectCustomEditTextWithLabel(CustomEditTextWithLabel customEditTextWithLabel) {
      injectCustomEditTextWithLabel2(customEditTextWithLabel);
    }

    @Override
    public void injectCustomPhoneNumberWithLabel(
        CustomPhoneNumberWithLabel customPhoneNumberWithLabel) {
      injectCustomPhoneNumberWithLabel2(customPhoneNumberWithLabel);
    }

    @Override
    public void injectDotsLoaderBaseView(DotsLoaderBaseView dotsLoaderBaseView) {
      injectDotsLoaderBaseView2(dotsLoaderBaseView);
    }

    private CustomAppToolBar injectCustomAppToolBar2(CustomAppToolBar instance) {
      // If a view is inflated before anything else has asked for ResourceManger, this call builds
      // it together with SessionManager, which is two objects.
      CustomAppToolBar_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private CustomEditTextWithLabel injectCustomEditTextWithLabel2(
        CustomEditTextWithLabel instance) {
      // Same single field as the toolbar.
      CustomEditTextWithLabel_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private CustomPhoneNumberWithLabel injectCustomPhoneNumberWithLabel2(
        CustomPhoneNumberWithLabel instance) {
      // Same single field again: ResourceManger from the root.
      CustomPhoneNumberWithLabel_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private DotsLoaderBaseView injectDotsLoaderBaseView2(DotsLoaderBaseView instance) {
      // The loader view also takes only ResourceManger, like the three views above.
      DotsLoaderBaseView_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }
  }

  /**
   * One per activity. It stores the Activity for the two view models that need it, and holds the
   * factory methods that build each screen's view model on demand.
   */
  private static final class ActivityCImpl extends MeldalinApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Passed only to RideQuestionViewModel and RideDetailsViewModel. Every other view model gets
     * the application context instead.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;


    }

    /**
     * Each public inject method forwards to its private 2 method. The order in which fields are
     * set is decided there.
     */
    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectCountryPickerActivity(CountryPickerActivity countryPickerActivity) {
      injectCountryPickerActivity2(countryPickerActivity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity2(editProfileActivity);
    }

    @Override
    public void injectEndRideActivity(EndRideActivity endRideActivity) {
      injectEndRideActivity2(endRideActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectGetStartedActivity(GetStartedActivity getStartedActivity) {
      injectGetStartedActivity2(getStartedActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectAddNewCardActivity(AddNewCardActivity addNewCardActivity) {
      injectAddNewCardActivity2(addNewCardActivity);
    }

    @Override
    public void injectRideQuestionActivity(RideQuestionActivity rideQuestionActivity) {
      injectRideQuestionActivity2(rideQuestionActivity);
    }

    @Override
    public void injectDrinkDriveCountDownActivity(
        DrinkDriveCountDownActivity drinkDriveCountDownActivity) {
      injectDrinkDriveCountDownActivity2(drinkDriveCountDownActivity);
    }

    @Override
    public void injectDrinkDriveIntroActivity(DrinkDriveIntroActivity drinkDriveIntroActivity) {
      injectDrinkDriveIntroActivity2(drinkDriveIntroActivity);
    }

    @Override
    public void injectPreRideSafetyActivity(PreRideSafetyActivity preRideSafetyActivity) {
      injectPreRideSafetyActivity2(preRideSafetyActivity);
    }

    @Override
    public void injectFleetActivity(FleetActivity fleetActivity) {
      injectFleetActivity2(fleetActivity);
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void injectHelpWebActivity(HelpWebActivity helpWebActivity) {
      injectHelpWebActivity2(helpWebActivity);
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity contactUsActivity) {
      injectContactUsActivity2(contactUsActivity);
    }

    @Override
    public void injectMyTicketsActivity(MyTicketsActivity myTicketsActivity) {
      injectMyTicketsActivity2(myTicketsActivity);
    }

    @Override
    public void injectScanVehicleActivity(ScanVehicleActivity scanVehicleActivity) {
      injectScanVehicleActivity2(scanVehicleActivity);
    }

    @Override
    public void injectTicketDetailsActivity(TicketDetailsActivity ticketDetailsActivity) {
      injectTicketDetailsActivity2(ticketDetailsActivity);
    }

    @Override
    public void injectKeepVehicleActivity(KeepVehicleActivity keepVehicleActivity) {
      injectKeepVehicleActivity2(keepVehicleActivity);
    }

    @Override
    public void injectKeepDetailsActivity(KeepDetailsActivity keepDetailsActivity) {
      injectKeepDetailsActivity2(keepDetailsActivity);
    }

    @Override
    public void injectNewReservationActivity(NewReservationActivity newReservationActivity) {
      injectNewReservationActivity2(newReservationActivity);
    }

    @Override
    public void injectReservationDetailsActivity(
        ReservationDetailsActivity reservationDetailsActivity) {
      injectReservationDetailsActivity2(reservationDetailsActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectBankSelectionActivity(BankSelectionActivity bankSelectionActivity) {
      injectBankSelectionActivity2(bankSelectionActivity);
    }

    @Override
    public void injectCheckoutPaymentActivity(CheckoutPaymentActivity checkoutPaymentActivity) {
      injectCheckoutPaymentActivity2(checkoutPaymentActivity);
    }

    @Override
    public void injectWalletActivity(WalletActivity walletActivity) {
      injectWalletActivity2(walletActivity);
    }

    @Override
    public void injectProblemWithMyPassRideActivity(
        ProblemWithMyPassRideActivity problemWithMyPassRideActivity) {
      injectProblemWithMyPassRideActivity2(problemWithMyPassRideActivity);
    }

    @Override
    public void injectPromoActivity(PromoActivity promoActivity) {
      injectPromoActivity2(promoActivity);
    }

    @Override
    public void injectReferAndEarnActivity(ReferAndEarnActivity referAndEarnActivity) {
      injectReferAndEarnActivity2(referAndEarnActivity);
    }

    @Override
    public void injectReportBikeIssueActivity(ReportBikeIssueActivity reportBikeIssueActivity) {
      injectReportBikeIssueActivity2(reportBikeIssueActivity);
    }

    @Override
    public void injectReportActivity(ReportActivity reportActivity) {
      injectReportActivity2(reportActivity);
    }

    @Override
    public void injectRideDetailsActivity(RideDetailsActivity rideDetailsActivity) {
      injectRideDetailsActivity2(rideDetailsActivity);
    }

    @Override
    public void injectRideHistoryActivity(RideHistoryActivity rideHistoryActivity) {
      injectRideHistoryActivity2(rideHistoryActivity);
    }

    @Override
    public void injectRidePassActivity(RidePassActivity ridePassActivity) {
      injectRidePassActivity2(ridePassActivity);
    }

    @Override
    public void injectRidePassDetailsActivity(RidePassDetailsActivity ridePassDetailsActivity) {
      injectRidePassDetailsActivity2(ridePassDetailsActivity);
    }

    @Override
    public void injectTransactionHistoryActivity(
        TransactionHistoryActivity transactionHistoryActivity) {
      injectTransactionHistoryActivity2(transactionHistoryActivity);
    }

    @Override
    public void injectVehicleBrokenActivity(VehicleBrokenActivity vehicleBrokenActivity) {
      injectVehicleBrokenActivity2(vehicleBrokenActivity);
    }

    @Override
    public void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity) {
      injectNewPasswordActivity2(newPasswordActivity);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectScanRideActivity(ScanRideActivity scanRideActivity) {
      injectScanRideActivity2(scanRideActivity);
    }

    @Override
    public void injectShowProfileActivity(ShowProfileActivity showProfileActivity) {
      injectShowProfileActivity2(showProfileActivity);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
      injectSignUpActivity2(signUpActivity);
    }

    @Override
    public void injectSocialActivity(SocialActivity socialActivity) {
      injectSocialActivity2(socialActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSummaryActivity(SummaryActivity summaryActivity) {
      injectSummaryActivity2(summaryActivity);
    }

    @Override
    public void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity) {
      injectTakePhotoActivity2(takePhotoActivity);
    }

    @Override
    public void injectVerificationActivity(VerificationActivity verificationActivity) {
      injectVerificationActivity2(verificationActivity);
    }

    @Override
    public void injectTestActivity(TestActivity testActivity) {
      injectTestActivity2(testActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory factory on each call, pairing the empty key set with a new
      // ViewModelCBuilder for this root and retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty, matching the empty map in ViewModelCImpl, so no view model is registered by key.
      // Screens here receive theirs through injectViewModel instead.
      return Collections.<String>emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call. It needs a SavedStateHandle and a ViewModelLifecycle before
      // build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment builders carry this activity component, which FragmentCImpl uses for
      // getHiltInternalFactoryFactory and for rideHistoryViewModel.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View builders also carry this activity component, though ViewCImpl takes everything it
      // injects from the root.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each factory method below returns a new object on every call and caches nothing, so two
     * screens, or a screen and a fragment, never share a view model through this component. Only
     * the injected arguments are shared.
     */
    private CountryPickerViewModel countryPickerViewModel() {
      return new CountryPickerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private EditProfileViewModel editProfileViewModel() {
      // Context first, then RemoteRepository. Calling this builds the repository subtree if it
      // does not exist yet.
      return new EditProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private EndRideViewModel endRideViewModel() {
      // Four arguments, including RideManager. Because injectViewModel runs first in
      // injectEndRideActivity2, this may be where RideManager is first built, before the
      // activity's own injectRideManager step.
      return new EndRideViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideRideManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    private GetStartedViewModel getStartedViewModel() {
      // Context, RemoteRepository and SessionManager, in that order.
      return new GetStartedViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    private MainViewModel mainViewModel() {
      // Six arguments, the most of any factory here: context, SessionManager, FirebaseManager,
      // RemoteRepository, ResourceManger and MeldalinLocationManager, evaluated in that order.
      return new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideFirebaseManagerProvider.get(), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideResourceMangerProvider.get(), singletonCImpl.provideMeldalinLocationManagerProvider.get());
    }

    private AddNewCardViewModel addNewCardViewModel() {
      return new AddNewCardViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private RideQuestionViewModel rideQuestionViewModel() {
      // Gets this component's Activity, not the application context, followed by SessionManager
      // and RemoteRepository.
      return new RideQuestionViewModel(activity, singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private PreRideSafetyViewModel preRideSafetyViewModel() {
      // Context and RemoteRepository. AddNewCardViewModel above takes the same two.
      return new PreRideSafetyViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private FleetViewModel fleetViewModel() {
      // Context, RemoteRepository and ResourceManger. MyTicketsViewModel and PaymentViewModel take
      // the same three.
      return new FleetViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideResourceMangerProvider.get());
    }

    private HelpViewModel helpViewModel() {
      // Used by both HelpActivity and HelpWebActivity as a factory, but each call returns a
      // separate object.
      return new HelpViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideResourceMangerProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    private ContactUsViewModel contactUsViewModel() {
      // Context only, so no provider is touched.
      return new ContactUsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private MyTicketsViewModel myTicketsViewModel() {
      return new MyTicketsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideResourceMangerProvider.get());
    }

    private ScanVehicleViewModel scanVehicleViewModel() {
      return new ScanVehicleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private TicketDetailsViewModel ticketDetailsViewModel() {
      return new TicketDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private KeepVehicleViewModel keepVehicleViewModel() {
      // This and the next three keep-vehicle view models take only the context, so their
      // construction touches no provider.
      return new KeepVehicleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private KeepDetailsViewModel keepDetailsViewModel() {
      return new KeepDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private NewReservationViewModel newReservationViewModel() {
      return new NewReservationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ReservationDetailViewModel reservationDetailViewModel() {
      return new ReservationDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private PaymentViewModel paymentViewModel() {
      // Context, RemoteRepository and ResourceManger, with no PaymentManager.
      return new PaymentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideResourceMangerProvider.get());
    }

    private BankSelectionViewModel bankSelectionViewModel() {
      // Context only, like ContactUsViewModel.
      return new BankSelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private CheckoutPaymentViewModel checkoutPaymentViewModel() {
      return new CheckoutPaymentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private WalletViewModel walletViewModel() {
      return new WalletViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private ProblemWithMyPassRideViewModel problemWithMyPassRideViewModel() {
      return new ProblemWithMyPassRideViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private PromoViewModel promoViewModel() {
      // Four arguments, in the order context, RemoteRepository, SessionManager, ResourceManger.
      return new PromoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideResourceMangerProvider.get());
    }

    private ReferAndEarnViewModel referAndEarnViewModel() {
      return new ReferAndEarnViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get(), singletonCImpl.provideSessionManagerProvider.get());
    }

    private ReportBikeIssueViewModel reportBikeIssueViewModel() {
      return new ReportBikeIssueViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private ReportViewModel reportViewModel() {
      return new ReportViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private RideDetailsViewModel rideDetailsViewModel() {
      // Takes RemoteRepository first and this component's Activity second, the reverse of
      // RideQuestionViewModel's order, which puts the Activity first.
      return new RideDetailsViewModel(singletonCImpl.provideRemoteRepositoryProvider.get(), activity);
    }

    private RideHistoryViewModel rideHistoryViewModel() {
      // Also called from FragmentCImpl for RideHistoryFragment, so it runs once per activity
      // injection and once per fragment injection.
      return new RideHistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private RidePassViewModel ridePassViewModel() {
      // Context and ResourceManger, without RemoteRepository.
      return new RidePassViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideResourceMangerProvider.get());
    }

    private RidePassDetailsViewModel ridePassDetailsViewModel() {
      // Context only.
      return new RidePassDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private TransactionHistoryViewModel transactionHistoryViewModel() {
      return new TransactionHistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private ScanRideViewModel scanRideViewModel() {
      return new ScanRideViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private ShowProfileViewModel showProfileViewModel() {
      return new ShowProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private SocialViewModel socialViewModel() {
      return new SocialViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private SummaryViewModel summaryViewModel() {
      // Takes RemoteRepository alone, with no context. TestViewModel below does the same.
      return new SummaryViewModel(singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private TakePhotoViewModel takePhotoViewModel() {
      return new TakePhotoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private VerificationViewModel verificationViewModel() {
      return new VerificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private TestViewModel testViewModel() {
      return new TestViewModel(singletonCImpl.provideRemoteRepositoryProvider.get());
    }

    private ChangePasswordActivity injectChangePasswordActivity2(
        ChangePasswordActivity instance) {
      // This is the base pattern most activities below follow: injectViewModel first, then
      // SessionManager, PaymentManager, RideManager, FirebaseManager and ResourceManger. If
      // nothing but the app was injected before, the first such activity builds PaymentManager at
      // its injectPaymentManager step and RideManager at the next step, each a single new object.
      // Here the view model is made with new and takes nothing from the graph.
      BaseActivity_MembersInjector.injectViewModel(instance, new ChangePasswordViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private CountryPickerActivity injectCountryPickerActivity2(CountryPickerActivity instance) {
      // The view model comes from countryPickerViewModel(), which needs only the context, so no
      // provider is called until the base fields are set.
      BaseActivity_MembersInjector.injectViewModel(instance, countryPickerViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      // editProfileViewModel() runs before any base setter and requests RemoteRepository, so that
      // subtree exists before SessionManager is set on the activity.
      BaseActivity_MembersInjector.injectViewModel(instance, editProfileViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      // The subclass field is injected after all base class fields. This BackgroundCallManager is
      // the same object MeldalinApp received.
      EditProfileActivity_MembersInjector.injectBackgroundCallManager(instance, singletonCImpl.provideUploadS3ManagerProvider.get());
      return instance;
    }

    private EndRideActivity injectEndRideActivity2(EndRideActivity instance) {
      // endRideViewModel() runs before the base setters, so RemoteRepository, RideManager and
      // SessionManager are requested first. BackgroundCallManager is set last, as a subclass
      // field.
      BaseActivity_MembersInjector.injectViewModel(instance, endRideViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      EndRideActivity_MembersInjector.injectBackgroundCallManager(instance, singletonCImpl.provideUploadS3ManagerProvider.get());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity2(
        ForgotPasswordActivity instance) {
      // ForgotPasswordViewModel is made with new, with no inputs from the graph.
      BaseActivity_MembersInjector.injectViewModel(instance, new ForgotPasswordViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private GetStartedActivity injectGetStartedActivity2(GetStartedActivity instance) {
      // getStartedViewModel() requests RemoteRepository and SessionManager before the base setters
      // run.
      BaseActivity_MembersInjector.injectViewModel(instance, getStartedViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // LoginViewModel is made with new, so only the five base manager fields draw on the root.
      BaseActivity_MembersInjector.injectViewModel(instance, new LoginViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // mainViewModel() asks for six inputs. If MainActivity were the first thing injected, that
      // call alone would build ten objects: SessionManager, FirebaseManager, the RemoteRepository
      // chain of seven including MeldalinLocationManager, and ResourceManger.
      BaseActivity_MembersInjector.injectViewModel(instance, mainViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private AddNewCardActivity injectAddNewCardActivity2(AddNewCardActivity instance) {
      // addNewCardViewModel() uses the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, addNewCardViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private RideQuestionActivity injectRideQuestionActivity2(RideQuestionActivity instance) {
      // rideQuestionViewModel() receives the Activity this component was built with.
      BaseActivity_MembersInjector.injectViewModel(instance, rideQuestionViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private DrinkDriveCountDownActivity injectDrinkDriveCountDownActivity2(
        DrinkDriveCountDownActivity instance) {
      // DrinkDriveCountDownActivity and DrinkDriveIntroActivity both get a new
      // DrinkDriveIntroViewModel, as DrinkDriveFragment does. None of the three shares one.
      BaseActivity_MembersInjector.injectViewModel(instance, new DrinkDriveIntroViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private DrinkDriveIntroActivity injectDrinkDriveIntroActivity2(
        DrinkDriveIntroActivity instance) {
      // A fresh DrinkDriveIntroViewModel, separate from the count-down screen's.
      BaseActivity_MembersInjector.injectViewModel(instance, new DrinkDriveIntroViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private PreRideSafetyActivity injectPreRideSafetyActivity2(PreRideSafetyActivity instance) {
      // preRideSafetyViewModel() needs the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, preRideSafetyViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private FleetActivity injectFleetActivity2(FleetActivity instance) {
      // fleetViewModel() requests RemoteRepository and ResourceManger before the base fields are
      // set.
      BaseActivity_MembersInjector.injectViewModel(instance, fleetViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private HelpActivity injectHelpActivity2(HelpActivity instance) {
      // helpViewModel() reads ResourceManger and then SessionManager, the reverse of the base
      // setters' order.
      BaseActivity_MembersInjector.injectViewModel(instance, helpViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private HelpWebActivity injectHelpWebActivity2(HelpWebActivity instance) {
      // Uses the same helpViewModel() factory as HelpActivity and gets a separate instance.
      BaseActivity_MembersInjector.injectViewModel(instance, helpViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
      // contactUsViewModel() draws only on the context.
      BaseActivity_MembersInjector.injectViewModel(instance, contactUsViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private MyTicketsActivity injectMyTicketsActivity2(MyTicketsActivity instance) {
      // myTicketsViewModel() requests RemoteRepository and ResourceManger.
      BaseActivity_MembersInjector.injectViewModel(instance, myTicketsViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private ScanVehicleActivity injectScanVehicleActivity2(ScanVehicleActivity instance) {
      // scanVehicleViewModel() requests RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, scanVehicleViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private TicketDetailsActivity injectTicketDetailsActivity2(TicketDetailsActivity instance) {
      // ticketDetailsViewModel() requests RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, ticketDetailsViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private KeepVehicleActivity injectKeepVehicleActivity2(KeepVehicleActivity instance) {
      // keepVehicleViewModel() needs only the context. The next three keep-vehicle screens follow
      // the same shape with their own factories.
      BaseActivity_MembersInjector.injectViewModel(instance, keepVehicleViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private KeepDetailsActivity injectKeepDetailsActivity2(KeepDetailsActivity instance) {
      // Context-only view model, then the base fields.
      BaseActivity_MembersInjector.injectViewModel(instance, keepDetailsViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private NewReservationActivity injectNewReservationActivity2(NewReservationActivity instance) {
      // Context-only view model, then the base fields.
      BaseActivity_MembersInjector.injectViewModel(instance, newReservationViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private ReservationDetailsActivity injectReservationDetailsActivity2(
        ReservationDetailsActivity instance) {
      // The factory is named reservationDetailViewModel and feeds ReservationDetailsActivity. It
      // needs only the context.
      BaseActivity_MembersInjector.injectViewModel(instance, reservationDetailViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      // paymentViewModel() takes RemoteRepository and ResourceManger. PaymentManager reaches this
      // screen only through the base setter, not through the view model.
      BaseActivity_MembersInjector.injectViewModel(instance, paymentViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private BankSelectionActivity injectBankSelectionActivity2(BankSelectionActivity instance) {
      // bankSelectionViewModel() uses the context only.
      BaseActivity_MembersInjector.injectViewModel(instance, bankSelectionViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private CheckoutPaymentActivity injectCheckoutPaymentActivity2(
        CheckoutPaymentActivity instance) {
      // checkoutPaymentViewModel() uses the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, checkoutPaymentViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private WalletActivity injectWalletActivity2(WalletActivity instance) {
      // walletViewModel() uses the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, walletViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private ProblemWithMyPassRideActivity injectProblemWithMyPassRideActivity2(
        ProblemWithMyPassRideActivity instance) {
      // problemWithMyPassRideViewModel() uses the context only.
      BaseActivity_MembersInjector.injectViewModel(instance, problemWithMyPassRideViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private PromoActivity injectPromoActivity2(PromoActivity instance) {
      // promoViewModel() requests four inputs including SessionManager, so SessionManager is
      // fetched twice in this method, both times as the same instance.
      BaseActivity_MembersInjector.injectViewModel(instance, promoViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private ReferAndEarnActivity injectReferAndEarnActivity2(ReferAndEarnActivity instance) {
      // referAndEarnViewModel() also asks for SessionManager before the base setter does.
      BaseActivity_MembersInjector.injectViewModel(instance, referAndEarnViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private ReportBikeIssueActivity injectReportBikeIssueActivity2(
        ReportBikeIssueActivity instance) {
      // The base fields, then BackgroundCallManager as a subclass field. EndRideActivity,
      // EditProfileActivity and RideDetailsActivity are the other activities here that receive it.
      BaseActivity_MembersInjector.injectViewModel(instance, reportBikeIssueViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      ReportBikeIssueActivity_MembersInjector.injectBackgroundCallManager(instance, singletonCImpl.provideUploadS3ManagerProvider.get());
      return instance;
    }

    private ReportActivity injectReportActivity2(ReportActivity instance) {
      // reportViewModel() also serves VehicleBrokenActivity, each call producing a new object.
      BaseActivity_MembersInjector.injectViewModel(instance, reportViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private RideDetailsActivity injectRideDetailsActivity2(RideDetailsActivity instance) {
      // rideDetailsViewModel() gets RemoteRepository and the Activity. BackgroundCallManager is
      // added last, as it is for EndRideActivity.
      BaseActivity_MembersInjector.injectViewModel(instance, rideDetailsViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      RideDetailsActivity_MembersInjector.injectBackgroundCallManager(instance, singletonCImpl.provideUploadS3ManagerProvider.get());
      return instance;
    }

    private RideHistoryActivity injectRideHistoryActivity2(RideHistoryActivity instance) {
      // rideHistoryViewModel() called here and from FragmentCImpl gives separate instances.
      BaseActivity_MembersInjector.injectViewModel(instance, rideHistoryViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private RidePassActivity injectRidePassActivity2(RidePassActivity instance) {
      // ridePassViewModel() needs ResourceManger but not RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, ridePassViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private RidePassDetailsActivity injectRidePassDetailsActivity2(
        RidePassDetailsActivity instance) {
      // ridePassDetailsViewModel() uses the context only.
      BaseActivity_MembersInjector.injectViewModel(instance, ridePassDetailsViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private TransactionHistoryActivity injectTransactionHistoryActivity2(
        TransactionHistoryActivity instance) {
      // transactionHistoryViewModel() uses the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, transactionHistoryViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private VehicleBrokenActivity injectVehicleBrokenActivity2(VehicleBrokenActivity instance) {
      // Reuses reportViewModel(), so this screen gets the same kind of view model as
      // ReportActivity but never the same object.
      BaseActivity_MembersInjector.injectViewModel(instance, reportViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private NewPasswordActivity injectNewPasswordActivity2(NewPasswordActivity instance) {
      // NewPasswordViewModel is made with new.
      BaseActivity_MembersInjector.injectViewModel(instance, new NewPasswordViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      // OnBoardingViewModel is made with new, separate from the one OnBoardingFragment receives.
      BaseActivity_MembersInjector.injectViewModel(instance, new OnBoardingViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      // ProfileViewModel is made with new. ShowProfileActivity below uses a factory that takes
      // RemoteRepository instead.
      BaseActivity_MembersInjector.injectViewModel(instance, new ProfileViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private ScanRideActivity injectScanRideActivity2(ScanRideActivity instance) {
      // scanRideViewModel() uses the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, scanRideViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private ShowProfileActivity injectShowProfileActivity2(ShowProfileActivity instance) {
      // showProfileViewModel() uses the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, showProfileViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
      // SignUpViewModel is made with new.
      BaseActivity_MembersInjector.injectViewModel(instance, new SignUpViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private SocialActivity injectSocialActivity2(SocialActivity instance) {
      // socialViewModel() uses the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, socialViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // SplashActivity gets only two fields, through its own injector: no view model and no
      // BaseActivity setters. Its PaymentManager request may build that object, but nothing here
      // asks for RideManager.
      SplashActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      SplashActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      return instance;
    }

    private SummaryActivity injectSummaryActivity2(SummaryActivity instance) {
      // summaryViewModel() takes RemoteRepository alone.
      BaseActivity_MembersInjector.injectViewModel(instance, summaryViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private TakePhotoActivity injectTakePhotoActivity2(TakePhotoActivity instance) {
      // takePhotoViewModel() uses the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, takePhotoViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private VerificationActivity injectVerificationActivity2(VerificationActivity instance) {
      // verificationViewModel() uses the context and RemoteRepository.
      BaseActivity_MembersInjector.injectViewModel(instance, verificationViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }

    private TestActivity injectTestActivity2(TestActivity instance) {
      // testViewModel() takes RemoteRepository alone, like SummaryViewModel.
      BaseActivity_MembersInjector.injectViewModel(instance, testViewModel());
      BaseActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      BaseActivity_MembersInjector.injectPaymentManager(instance, singletonCImpl.provideStripeManagerProvider.get());
      BaseActivity_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      BaseActivity_MembersInjector.injectFirebaseManager(instance, singletonCImpl.provideFirebaseManagerProvider.get());
      BaseActivity_MembersInjector.injectRes(instance, singletonCImpl.provideResourceMangerProvider.get());
      return instance;
    }
  }

  /**
   * Built through ViewModelCBuilder. It exposes an empty map, so it supplies no view model by
   * name.
   */
  private static final class ViewModelCImpl extends MeldalinApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Always empty. Together with the empty key set in ActivityCImpl, this means no view model
      // is looked up by key.
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  /**
   * Builds one ActivityCImpl per activity. The activity must be set first. build() can be called
   * again and gives a new component each time.
   */
  private static final class ActivityCBuilder implements MeldalinApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called. The setter refuses a null, so build() sees either a real
     * Activity or nothing.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null throws a NullPointerException here, and a missing call makes build() throw an
      // IllegalStateException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new component shares the root and the retained component held by this builder.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds FragmentCImpl. The fragment is required, as the activity is in ActivityCBuilder.
   */
  private static final class FragmentCBuilder implements MeldalinApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The activity component is passed along so the fragment can reach its view model factories.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds ViewCImpl for a view in an activity. The view is required.
   */
  private static final class ViewCBuilder implements MeldalinApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds ViewWithFragmentCImpl. It needs a view and carries all four parent references.
   */
  private static final class ViewWithFragmentCBuilder implements MeldalinApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Both inputs are required. It builds a ViewModelCImpl bound to this root and retained
   * component.
   */
  private static final class ViewModelCBuilder implements MeldalinApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ViewModelC build() {
      // SavedStateHandle is checked first, so when both inputs are missing the exception names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Takes no Android object, so build() never fails and each call returns a new retained
   * component.
   */
  private static final class ActivityRetainedCBuilder implements MeldalinApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MeldalinApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds ServiceCImpl. The service must be set.
   */
  private static final class ServiceCBuilder implements MeldalinApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MeldalinApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * One per service. Both inject methods take a single field from the root.
   */
  private static final class ServiceCImpl extends MeldalinApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMyFirebaseMessagingService(
        MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    @Override
    public void injectLocationService(LocationService locationService) {
      injectLocationService2(locationService);
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      // Only SessionManager, the same object nearly every screen also holds.
      MyFirebaseMessagingService_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      return instance;
    }

    private LocationService injectLocationService2(LocationService instance) {
      // Only RideManager. If this service is injected before any activity or bottom sheet that
      // needs RideManager, this is where it is built. With the app already injected, that adds one
      // object.
      LocationService_MembersInjector.injectRideManager(instance, singletonCImpl.provideRideManagerProvider.get());
      return instance;
    }
  }
}
