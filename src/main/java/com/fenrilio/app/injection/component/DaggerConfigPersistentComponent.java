/*
 * Supplies presenters to the app's activities, fragments and dialogs, using a parent
 * ApplicationComponent as the source of the ApiClient that every presenter is built from. The
 * Builder takes that parent, and the constructor runs initialize, which wraps one presenter
 * factory per screen family in a Dagger DoubleCheck provider fed by a DataManagerProvider.
 * activityComponent then hands out ActivityComponentImpl objects that point back to this instance,
 * and their inject methods give each screen its presenter through the matching members injector.
 * Cached presenters live here, so every ActivityComponentImpl made from one instance receives the
 * same presenter object from a given provider, while a few screens get a presenter built anew on
 * each injection.
 */
package com.fenrilio.app.injection.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.qr.presenter.QrPresenterFactory;
import app.qr.presenter.StatusFragment;
import app.qr.presenter.StatusFragmentInjector;

import com.fenrilio.app.activities_geosekapp.LoginGeosekApp;
import com.fenrilio.app.activities_geosekapp.LoginGeosekAppMembersInjector;
import com.fenrilio.app.injection.module.ActivityModule;
import com.fenrilio.app.ui.cards.CardsActivity;
import com.fenrilio.app.ui.cards.CardsActivityMembersInjector;
import com.fenrilio.app.ui.cards.CardsPresenter_Factory;
import com.fenrilio.app.ui.cards.detail.CardDetailActivity;
import com.fenrilio.app.ui.cards.detail.CardDetailActivityMembersInjector;
import com.fenrilio.app.ui.cards.detail.CardDetailPresenterFactory;
import com.fenrilio.app.ui.funds.FundsActivity;
import com.fenrilio.app.ui.funds.FundsActivityInjector;
import com.fenrilio.app.ui.funds.FundsPresenter;
import com.fenrilio.app.ui.funds.FundsPresenter_Factory;
import com.fenrilio.app.ui.funds.PaymentConfirmDialog;
import com.fenrilio.app.ui.funds.PaymentConfirmDialogInjector;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.home.HomeActivityMembersInjector;
import com.fenrilio.app.ui.home.HomePresenterFactory;
import com.fenrilio.app.ui.home.geosek.GeoSekActivity;
import com.fenrilio.app.ui.home.geosek.GeoSekActivityMembersInjector;
import com.fenrilio.app.ui.home.geosek.GeoSekPresenterFactory;
import com.fenrilio.app.ui.home.lodging.PayLodgingActivity;
import com.fenrilio.app.ui.home.lodging.PayLodgingFragment;
import com.fenrilio.app.ui.home.lodging.PayLodgingFragmentMembersInjector;
import com.fenrilio.app.ui.home.lodging.PayLodgingPresenter;
import com.fenrilio.app.ui.home.lodging.PayLodgingPresenterFactory;
import com.fenrilio.app.ui.home.map.ParkingMeterActivity;
import com.fenrilio.app.ui.home.map.ParkingMeterPresenter;
import com.fenrilio.app.ui.home.profile.ProfileActivity;
import com.fenrilio.app.ui.home.profile.ProfileMembersInjector;
import com.fenrilio.app.ui.home.profile.ProfilePresenter;
import com.fenrilio.app.ui.home.profile.ProfilePresenter_Factory;
import com.fenrilio.app.ui.login.ConfirmCodeActivity;
import com.fenrilio.app.ui.login.ConfirmCodeActivity_MembersInjector;
import com.fenrilio.app.ui.login.ConfirmCodePresenter;
import com.fenrilio.app.ui.login.ConfirmCodePresenter_Factory;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity_MembersInjector;
import com.fenrilio.app.ui.login.LoginWithPhonePresenter;
import com.fenrilio.app.ui.login.LoginWithPhonePresenter_Factory;
import com.fenrilio.app.ui.main.MainActivity;
import com.fenrilio.app.ui.main.MainActivity_MembersInjector;
import com.fenrilio.app.ui.main.MainPresenter;
import com.fenrilio.app.ui.main.MainPresenter_Factory;
import com.fenrilio.app.ui.payments.PaymentsActivity;
import com.fenrilio.app.ui.payments.PaymentsActivityMembersInjector;
import com.fenrilio.app.ui.payments.PaymentsPresenterFactory;
import com.fenrilio.app.ui.preference.PreferenceActivity;
import com.fenrilio.app.ui.preference.PreferenceActivityMembersInjector;
import com.fenrilio.app.ui.preference.PreferencePresenter;
import com.fenrilio.app.ui.preference.PreferencePresenterFactory;
import com.fenrilio.app.ui.register.RegisterActivity;
import com.fenrilio.app.ui.register.RegisterActivityMembersInjector;
import com.fenrilio.app.ui.register.RegisterPresenter;
import com.fenrilio.app.ui.register.RegisterPresenterFactory;
import com.fenrilio.app.ui.valet.ValetFragment;
import com.fenrilio.app.ui.valet.ValetFragmentMembersInjector;
import com.fenrilio.app.ui.valet.ValetPresenter;
import com.fenrilio.app.ui.valet.ValetPresenter_Factory;
import com.fenrilio.app.ui.vehicles.VehiclesActivity;
import com.fenrilio.app.ui.vehicles.VehiclesActivityMembersInjector;
import com.fenrilio.app.ui.vehicles.VehiclesPresenter_Factory;
import com.fenrilio.app.ui.vehicles.add.AddVehicleActivity;
import com.fenrilio.app.ui.vehicles.add.AddVehicleActivityMembersInjector;
import com.fenrilio.app.ui.vehicles.detail.DeleteVehiclePresenter_Factory;
import com.fenrilio.app.ui.vehicles.detail.VehicleDetailActivity;
import com.fenrilio.app.ui.vehicles.detail.VehicleDetailActivity_MembersInjector;

import app.api.ApiClient;
import app.signup.PhoneEntryFragment;
import app.signup.PhoneEntryFragmentMembersInjector;
import app.signup.PhoneEntryPresenterFactory;
import app.signup.RegisterFragment;
import app.signup.RegisterFragmentMembersInjector;
import app.signup.VerifyCodeFragment;

import app.vehicle.VehicleRegisterPresenter;
import app.vehicle.VehicleRegisterPresenter_Factory;

import app.qr.QrAccessPresenterFactory;
import app.qr.QrScanFragment;
import app.qr.QrScanFragmentInjector;

import addvehicle.BottomSheetAddVehicle;
import addvehicle.BottomSheetAddVehicleInjector;

import profile.ProfileFragment;
import profile.ProfileFragmentMembersInjector;
import profile.ProfilePresenterFactory;

import javax.inject.Provider;

import parkingmeter.ParkingMeterActivityInjector;
import parkingmeter.ParkingMeterPresenterFactory;

/**
 * Holds the long-lived presenter providers, so the presenters outlast any single
 * ActivityComponentImpl created from this object.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Each provider field is assigned exactly once in initialize, during construction, before
   * activityComponent can be called, so the nested injector always reads filled-in fields.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * A raw Provider returns Object from get(); the injection helpers below pass that value straight
   * on, and cast it where the injector needs a typed presenter.
   */
  private Provider cardsPresenterProvider;

  private Provider cardDetailPresenterProvider;

  private Provider<FundsPresenter> fundsPresenterProvider;

  private Provider vehiclesPresenterProvider;

  private Provider<VehicleRegisterPresenter> addVehiclePresenterProvider;

  private Provider vehicleDetailPresenterProvider;

  private Provider registerFormPresenterProvider;

  private Provider phoneFormPresenterProvider;

  private Provider profileFragmentPresenterProvider;

  private Provider statusPresenterProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<ValetPresenter> valetPresenterProvider;



  /**
   * The single ApiClient source passed to every factory in initialize, so all cached presenters
   * draw on the same parent component.
   */
  private Provider<ApiClient> dataManagerProvider;

  private Provider homePresenterProvider;

  /**
   * A self reference handed to each ActivityComponentImpl so the child can reach this object's
   * provider fields and applicationComponent.
   */
  private final DaggerConfigPersistentComponent configPersistentComponent = this;

  /**
   * Kept beyond initialize because the uncached presenter methods in ActivityComponentImpl call
   * dataManager() on it directly at injection time.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * parent; the field is stored before initialize so later reads from the child see it.
   */
  private DaggerConfigPersistentComponent(final ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
    initialize(applicationComponent);}

  /**
   * Collects the one required dependency, the ApplicationComponent, before the component can be
   * created.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;


    /**
     * checkBuilderRequirement throws IllegalStateException when applicationComponent was never
     * set; each build call yields a new component with its own set of cached presenters.
     */
    public ConfigPersistentComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerConfigPersistentComponent(applicationComponent);
    }

    /**
     * Rejects null right away with a NullPointerException, so a null parent fails here rather than
     * later in build; calling it again replaces the earlier value.
     */
    public Builder applicationComponent(final ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Private so the only way to get a Builder is the static builder() method.
     */
    private Builder() {}
  }

  /**
   * Entry point: builder().applicationComponent(app).build() is the required call order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new ActivityComponentImpl, but all of them share this object's DoubleCheck
   * providers, so two screens injected through different children still receive the same cached
   * presenter.
   */
  @Override
  public ActivityComponent activityComponent(final ActivityModule activityModule) {
    // A null module fails here with a NullPointerException before any child object is built.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(configPersistentComponent, activityModule);
  }

  /**
   * Adapts the parent's dataManager() into a Provider, so the presenter factories can ask for the
   * ApiClient lazily instead of receiving it at wiring time.
   */
  private static final class DataManagerProvider implements Provider<ApiClient> {
    private final ApplicationComponent applicationComponent;

    DataManagerProvider(final ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Asks the parent on every call and does no caching of its own; checkNotNullFromComponent
     * throws NullPointerException if the parent returns null, which surfaces when a factory first
     * needs the client.
     */
    @Override
    public ApiClient get() {
      return Preconditions.checkNotNullFromComponent(this.applicationComponent.dataManager());
    }
  }

  /**
   * Builds the full provider graph; only the constructor calls it, so every provider is ready
   * before the object escapes.
   */
  private void initialize(final ApplicationComponent component) {

    // Must run first: each factory below captures dataManagerProvider when created, and a later
    // assignment would hand them null.
    this.dataManagerProvider = new DataManagerProvider(component);
    // DoubleCheck.provider caches the first object the factory returns; for example, the first
    // get() builds a MainPresenter and every later get(), from any child, returns that same
    // object.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create((dataManagerProvider)));
    this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create(this.dataManagerProvider));
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenterFactory.create(this.dataManagerProvider));
    this.cardsPresenterProvider = DoubleCheck.provider(CardsPresenter_Factory.create(this.dataManagerProvider));
    this.cardDetailPresenterProvider = DoubleCheck.provider(CardDetailPresenterFactory.create(this.dataManagerProvider));
    this.fundsPresenterProvider = DoubleCheck.provider(FundsPresenter_Factory.create(this.dataManagerProvider));
    this.vehiclesPresenterProvider = DoubleCheck.provider(VehiclesPresenter_Factory.create(this.dataManagerProvider));
    this.addVehiclePresenterProvider = DoubleCheck.provider(VehicleRegisterPresenter_Factory.create(this.dataManagerProvider));
    this.vehicleDetailPresenterProvider = DoubleCheck.provider(DeleteVehiclePresenter_Factory.create(this.dataManagerProvider));
    // The fully qualified name keeps this factory apart from the imported ui.register
    // RegisterPresenterFactory used two lines above for registerPresenterProvider.
    this.registerFormPresenterProvider = DoubleCheck.provider(app.signup.RegisterPresenterFactory.create(this.dataManagerProvider));
    this.phoneFormPresenterProvider = DoubleCheck.provider(PhoneEntryPresenterFactory.create(this.dataManagerProvider));
    this.profileFragmentPresenterProvider = DoubleCheck.provider(ProfilePresenterFactory.create(this.dataManagerProvider));
    this.statusPresenterProvider = DoubleCheck.provider(QrPresenterFactory.create(this.dataManagerProvider));

    // This single cached ProfilePresenter is shared by ProfileActivity and LoginGeosekApp, since
    // both injection helpers read this provider.
    this.profilePresenterProvider = DoubleCheck.provider(ProfilePresenter_Factory.create(this.dataManagerProvider));

    this.valetPresenterProvider = DoubleCheck.provider(ValetPresenter_Factory.create(this.dataManagerProvider));

    // Assigns fields declared at the end of the class; their position does not matter because
    // initialize runs in the constructor before any read.
    this.parkingMeterPresenterProvider = DoubleCheck.provider(ParkingMeterPresenterFactory.create(this.dataManagerProvider));
    this.payLodgingPresenterProvider = DoubleCheck.provider(PayLodgingPresenterFactory.create(this.dataManagerProvider));

    this.qrScanPresenterProvider = DoubleCheck.provider(QrAccessPresenterFactory.create(this.dataManagerProvider));
    this.paymentsPresenterProvider = DoubleCheck.provider(PaymentsPresenterFactory.create(this.dataManagerProvider));
  }

  /**
   * Per-screen injector: each public inject or injectFragment call forwards to a private helper
   * that writes a presenter into the target through its members injector.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * The parent component whose cached providers and applicationComponent supply every presenter
     * handed out here.
     */
    private final DaggerConfigPersistentComponent configPersistentComponent;

    /**
     * Only the parent reference is stored; the module argument is not kept in any field.
     */
    private ActivityComponentImpl(final DaggerConfigPersistentComponent configPersistentComponent,
        final ActivityModule activityModuleParam) {
      this.configPersistentComponent = configPersistentComponent;

    }


    /**
     * The helpers return the injected object, but these overrides discard it, since injection
     * works by mutating the passed screen.
     */
    @Override
    public void inject(final MainActivity mainActivity) {
      injectMainActivity(mainActivity);}



    @Override
    public void inject(final HomeActivity homeActivity) { injectHomeActivity(homeActivity);}

    @Override
    public void inject(final RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);}

    @Override
    public void inject(final CardsActivity cardsActivity) {
      injectCardsActivity(cardsActivity);}

    @Override
    public void inject(final CardDetailActivity cardDetailActivity) {
      injectCardDetailActivity(cardDetailActivity);}

    @Override
    public void inject(final FundsActivity fundsActivity) {
      injectFundsActivity(fundsActivity);}

    @Override
    public void inject(final VehiclesActivity vehiclesActivity) {
      injectVehiclesActivity(vehiclesActivity);}

    @Override
    public void inject(final AddVehicleActivity addVehicleActivity) {
      injectAddVehicleActivity(addVehicleActivity);}

    @Override
    public void inject(final VehicleDetailActivity vehicleDetailActivity) {
      injectVehicleDetailActivity(vehicleDetailActivity);}

    @Override
    public void inject(final LoginWithPhoneActivity loginWithPhoneActivity) {
      injectLoginWithPhoneActivity(loginWithPhoneActivity);}

    @Override
    public void inject(final ConfirmCodeActivity confirmCodeActivity) {
      injectConfirmCodeActivity(confirmCodeActivity);}

    /**
     * Fragment targets use the injectFragment overloads; Java picks the overload from the static
     * argument type, so each fragment class reaches its own helper.
     */
    @Override
    public void injectFragment(final RegisterFragment registerFormFragment) {
      injectRegisterFormFragment(registerFormFragment);}

    @Override
    public void injectFragment(final PhoneEntryFragment phoneFormFragment) {
      injectPhoneFormFragment(phoneFormFragment);}

    @Override
    public void injectFragment(final ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);}

    @Override
    public void injectFragment(final StatusFragment statusFragment) {
      injectStatusFragment(statusFragment);}

    @Override
    public void injectFragment(final QrScanFragment qrScanFragment) {
      injectQrScanFragment(qrScanFragment);}

    @Override
    public void injectFragment(final BottomSheetAddVehicle bottomSheetAddVehicle) {
      injectBottomSheetAddVehicle(bottomSheetAddVehicle);}


    @Override
    public void inject(final ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);}

    @Override
    public void inject(final GeoSekActivity geoSekActivity) {
      injectGeoSekActivity(geoSekActivity);}

    @Override
    public void inject(final PreferenceActivity preferenceActivity) {
      injectPreferenceActivity(preferenceActivity);}

    @Override
    public void injectFragment(final ValetFragment valetFragment) {
      injectValetPaymentFragment(valetFragment);}

    @Override
    public void inject(final PayLodgingActivity payLodgingActivity) {
    }

    @Override
    public void injectFragment(final PayLodgingFragment payLodgingFragment) {
      injectPayLodgingFragment(payLodgingFragment);}


    @Override
    public void inject(final ParkingMeterActivity parkingMeterActivity) {
      injectParkingMeterActivity(parkingMeterActivity);}


    @Override
    public void injectFragment(final VerifyCodeFragment verifyCodeFragment) {
    }

    /**
     * The dialog is given the same cached FundsPresenter as FundsActivity, because both helpers
     * read fundsPresenterProvider.
     */
    @Override
    public void inject(PaymentConfirmDialog confirmDialog) {
      injectBottomSheetDialogPay(confirmDialog);
    }

    @Override
    public void inject(final PaymentsActivity paymentsActivity) {
      injectPaymentsActivity(paymentsActivity);}

    /**
     * LoginGeosekApp is injected through injectProfile, not injectPresenter, with the shared
     * ProfilePresenter.
     */
    @Override
    public void inject(LoginGeosekApp loginGeosekApp) {
      injectLoginGeosekApp(loginGeosekApp);
    }

    /**
     * The cast narrows the typed provider's result to the injector's parameter type; the presenter
     * comes from the parent's cached provider, so repeated injections reuse one instance.
     */
    private MainActivity injectMainActivity(final MainActivity mainActivity) {
      MainActivity_MembersInjector.injectPresenter(mainActivity, (MainPresenter) this.configPersistentComponent.mainPresenterProvider.get());
      return mainActivity;}

    private HomeActivity injectHomeActivity(final HomeActivity homeActivity) {
      HomeActivityMembersInjector.injectPresenter(homeActivity, this.configPersistentComponent.homePresenterProvider.get());
      return homeActivity;}

    private RegisterActivity injectRegisterActivity(final RegisterActivity registerActivity) {
      RegisterActivityMembersInjector.injectPresenter(registerActivity, (RegisterPresenter) this.configPersistentComponent.registerPresenterProvider.get());
      return registerActivity;}

    /**
     * This injector's method is injectMembers rather than injectPresenter, and it receives the raw
     * provider's value without a cast.
     */
    private CardsActivity injectCardsActivity(final CardsActivity cardsActivity) {
      CardsActivityMembersInjector.injectMembers(cardsActivity, this.configPersistentComponent.cardsPresenterProvider.get());
      return cardsActivity;}

    private CardDetailActivity injectCardDetailActivity(final CardDetailActivity cardDetailActivity) {
      CardDetailActivityMembersInjector.injectPresenter(cardDetailActivity, this.configPersistentComponent.cardDetailPresenterProvider.get());
      return cardDetailActivity;}

    private FundsActivity injectFundsActivity(final FundsActivity fundsActivity) {
      FundsActivityInjector.injectPresenter(fundsActivity,(FundsPresenter)
              this.configPersistentComponent.fundsPresenterProvider.get());
      return fundsActivity;}

    private VehiclesActivity injectVehiclesActivity(final VehiclesActivity vehiclesActivity) {
      VehiclesActivityMembersInjector.injectPresenter(vehiclesActivity,
              this.configPersistentComponent.vehiclesPresenterProvider.get());
      return vehiclesActivity;}

    /**
     * AddVehicleActivity and BottomSheetAddVehicle both read addVehiclePresenterProvider, so
     * within one parent component they share a single VehicleRegisterPresenter.
     */
    private AddVehicleActivity injectAddVehicleActivity(final AddVehicleActivity addVehicleActivity) {
      AddVehicleActivityMembersInjector.injectPresenter(addVehicleActivity,
              (VehicleRegisterPresenter)this.configPersistentComponent.addVehiclePresenterProvider.get());
      return addVehicleActivity;}

    private VehicleDetailActivity injectVehicleDetailActivity(final VehicleDetailActivity vehicleDetailActivity) {
      VehicleDetailActivity_MembersInjector.injectPresenter(vehicleDetailActivity,
              this.configPersistentComponent.vehicleDetailPresenterProvider.get());
      return vehicleDetailActivity;}

    /**
     * Unlike most helpers, the presenter here comes from loginWithPhonePresenter(), which calls
     * the factory on each injection with no DoubleCheck cache in this class.
     */
    private LoginWithPhoneActivity injectLoginWithPhoneActivity(final LoginWithPhoneActivity loginWithPhoneActivity) {
      LoginWithPhoneActivity_MembersInjector.injectPresenter(loginWithPhoneActivity,
              loginWithPhonePresenter());
      return loginWithPhoneActivity;}

    /**
     * Same uncached path as the phone login screen: confirmCodePresenter() is called for every
     * injection of this activity.
     */
    private ConfirmCodeActivity injectConfirmCodeActivity(final ConfirmCodeActivity confirmCodeActivity) {
      ConfirmCodeActivity_MembersInjector.injectPresenter(confirmCodeActivity,
              confirmCodePresenter());
      return confirmCodeActivity;}

    private RegisterFragment injectRegisterFormFragment(final RegisterFragment registerFormFragment) {
      RegisterFragmentMembersInjector.injectPresenter(registerFormFragment,
              this.configPersistentComponent.registerFormPresenterProvider.get());
      return registerFormFragment;}

    private PhoneEntryFragment injectPhoneFormFragment(final PhoneEntryFragment phoneFormFragment) {
      PhoneEntryFragmentMembersInjector.injectPresenter(phoneFormFragment,
              this.configPersistentComponent.phoneFormPresenterProvider.get());
      return phoneFormFragment;}

    private ProfileFragment injectProfileFragment(final ProfileFragment profileFragment) {
      ProfileFragmentMembersInjector.injectPresenter(profileFragment,
              this.configPersistentComponent.profileFragmentPresenterProvider.get());
      return profileFragment;}

    private StatusFragment injectStatusFragment(final StatusFragment statusFragment) {
      StatusFragmentInjector.injectPresenter(statusFragment,
              this.configPersistentComponent.statusPresenterProvider.get());
      return statusFragment;}

    private QrScanFragment injectQrScanFragment(final QrScanFragment qrScanFragment) {
      QrScanFragmentInjector.injectPresenter(qrScanFragment,
              this.configPersistentComponent.qrScanPresenterProvider.get());
      return qrScanFragment;}

    /**
     * Takes the same cached presenter as AddVehicleActivity, so state held in that presenter is
     * visible to both screens.
     */
    private BottomSheetAddVehicle injectBottomSheetAddVehicle(final BottomSheetAddVehicle bottomSheetAddVehicle) {
      BottomSheetAddVehicleInjector.injectPresenter(bottomSheetAddVehicle,
              (VehicleRegisterPresenter)this.configPersistentComponent.addVehiclePresenterProvider.get());
      return bottomSheetAddVehicle;
    }

    /**
     * Fetches the ApiClient from the parent at call time and passes the instance itself, not a
     * provider, to the factory; a null from dataManager() throws NullPointerException before the
     * factory runs.
     */
    private ConfirmCodePresenter confirmCodePresenter() {
      return ConfirmCodePresenter_Factory.create(Preconditions.checkNotNullFromComponent(this.configPersistentComponent.applicationComponent.dataManager()));
    }

    /**
     * Uses the factory's newInstance with the client fetched now, so each call goes through the
     * factory again instead of reusing a cached presenter.
     */
    private LoginWithPhonePresenter loginWithPhonePresenter() {
      return LoginWithPhonePresenter_Factory.newInstance((Preconditions.checkNotNullFromComponent(this.configPersistentComponent.applicationComponent.dataManager())));
    }


    private ProfileActivity injectProfileActivity(final ProfileActivity profileActivity) {
      ProfileMembersInjector.injectPresenter(profileActivity,
              (ProfilePresenter)this.configPersistentComponent.profilePresenterProvider.get());
      return profileActivity;}

    /**
     * Built per call from the parent's current ApiClient, with no caching in this class; the
     * result is typed Object and handed straight to the GeoSek injector.
     */
    private Object geoSekPresenter() {
      return GeoSekPresenterFactory.create(Preconditions.checkNotNullFromComponent(this.configPersistentComponent.applicationComponent.dataManager()));
    }

    /**
     * Each injection of GeoSekActivity calls geoSekPresenter() again rather than reading a cached
     * provider.
     */
    private GeoSekActivity injectGeoSekActivity(final GeoSekActivity geoSekActivity) {
      GeoSekActivityMembersInjector.injectPresenter(geoSekActivity, geoSekPresenter());
      return geoSekActivity;}

    private PreferenceActivity injectPreferenceActivity(final PreferenceActivity preferenceActivity) {
      PreferenceActivityMembersInjector.injectPresenter(preferenceActivity, preferencePresenter());
      return preferenceActivity;}

    /**
     * Same uncached pattern: the client is checked for null and handed to createPresenter on every
     * PreferenceActivity injection.
     */
    private PreferencePresenter preferencePresenter() {
      return PreferencePresenterFactory.createPresenter(Preconditions.checkNotNullFromComponent(this.configPersistentComponent.applicationComponent.dataManager()));
    }

    /**
     * Maps the ValetFragment overload to this helper, which writes the cached ValetPresenter
     * through ValetFragmentMembersInjector.
     */
    private ValetFragment injectValetPaymentFragment(final ValetFragment valetFragment) {
      ValetFragmentMembersInjector.injectPresenter(valetFragment,
              (ValetPresenter) this.configPersistentComponent.valetPresenterProvider.get());
      return valetFragment;}

    /**
     * Reads payLodgingPresenterProvider, one of the providers assigned near the end of initialize,
     * and casts its result to PayLodgingPresenter.
     */
    private PayLodgingFragment injectPayLodgingFragment(final PayLodgingFragment payLodgingFragment) {
      PayLodgingFragmentMembersInjector.injectPresenter(payLodgingFragment,(PayLodgingPresenter) this.configPersistentComponent.payLodgingPresenterProvider.get());
      return payLodgingFragment;}

    /**
     * The ParkingMeterPresenter comes from the cached provider, so re-injecting after the screen
     * is recreated hands back the same object while this parent lives.
     */
    private ParkingMeterActivity injectParkingMeterActivity(final ParkingMeterActivity parkingMeterActivity) {
      ParkingMeterActivityInjector.injectPresenter(parkingMeterActivity,(ParkingMeterPresenter) this.configPersistentComponent.parkingMeterPresenterProvider.get());
      return parkingMeterActivity;}

    /**
     * The helper's name differs from the dialog class, but it targets PaymentConfirmDialog and
     * feeds it the cached FundsPresenter.
     */
    private PaymentConfirmDialog injectBottomSheetDialogPay(final PaymentConfirmDialog confirmDialog) {
      PaymentConfirmDialogInjector.injectPresenter(confirmDialog,
              (FundsPresenter) this.configPersistentComponent.fundsPresenterProvider.get());
      return confirmDialog;
    }

    /**
     * Uses the raw paymentsPresenterProvider and passes its value without a cast to the payments
     * injector.
     */
    private PaymentsActivity injectPaymentsActivity(final PaymentsActivity paymentsActivity) {
      PaymentsActivityMembersInjector.injectPresenter( paymentsActivity,
                      this.configPersistentComponent.paymentsPresenterProvider.get());
      return paymentsActivity;
    }

    /**
     * Gives the login screen the shared ProfilePresenter through injectProfile; for example,
     * ProfileActivity injected first creates the presenter and this call then reuses it.
     */
    private LoginGeosekApp injectLoginGeosekApp(final LoginGeosekApp loginGeosekApp) {
      LoginGeosekAppMembersInjector.injectProfile(loginGeosekApp,
              (ProfilePresenter) this.configPersistentComponent.profilePresenterProvider.get());
      return loginGeosekApp;
    }
  }

  /**
   * These late fields follow the same rule as those at the top: each is set once in initialize and
   * read only through ActivityComponentImpl.
   */
  private Provider<PayLodgingPresenter> payLodgingPresenterProvider;

  private Provider<ParkingMeterPresenter> parkingMeterPresenterProvider;
  /**
   * Raw like the other untyped providers, so get() yields Object and the QR scan and payments
   * helpers pass it on without a cast.
   */
  private Provider qrScanPresenterProvider;
  private Provider paymentsPresenterProvider;
}
