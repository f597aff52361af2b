/*
 * Declares the injection entry points for activities, fragments and dialogs: each method takes one
 * target object and fills in its injected members from the bindings in scope. Methods are split
 * into inject and injectFragment and are told apart only by parameter type. Dagger injects only
 * the members visible from the declared parameter type, so passing a subclass through one of these
 * methods leaves the subclass's own injected fields unset.
 */
package com.fenrilio.app.injection.component;

import app.qr.presenter.StatusFragment;

import com.fenrilio.app.activities_geosekapp.LoginGeosekApp;
import com.fenrilio.app.injection.PerActivity;
import com.fenrilio.app.ui.cards.CardsActivity;
import com.fenrilio.app.ui.cards.detail.CardDetailActivity;
import com.fenrilio.app.ui.funds.FundsActivity;
import com.fenrilio.app.ui.funds.PaymentConfirmDialog;
import com.fenrilio.app.ui.home.HomeActivity;
import com.fenrilio.app.ui.home.geosek.GeoSekActivity;
import com.fenrilio.app.ui.home.lodging.PayLodgingActivity;
import com.fenrilio.app.ui.home.lodging.PayLodgingFragment;
import com.fenrilio.app.ui.home.map.ParkingMeterActivity;
import com.fenrilio.app.ui.home.profile.ProfileActivity;
import com.fenrilio.app.ui.login.ConfirmCodeActivity;
import com.fenrilio.app.ui.login.LoginWithPhoneActivity;
import com.fenrilio.app.ui.main.MainActivity;
import com.fenrilio.app.ui.payments.PaymentsActivity;
import com.fenrilio.app.ui.preference.PreferenceActivity;
import com.fenrilio.app.ui.register.RegisterActivity;
import com.fenrilio.app.ui.valet.ValetFragment;
import com.fenrilio.app.ui.vehicles.VehiclesActivity;
import com.fenrilio.app.ui.vehicles.add.AddVehicleActivity;
import com.fenrilio.app.ui.vehicles.detail.VehicleDetailActivity;

import app.signup.PhoneEntryFragment;
import app.signup.RegisterFragment;
import app.signup.VerifyCodeFragment;

import profile.ProfileFragment;

import app.qr.QrScanFragment;

import addvehicle.BottomSheetAddVehicle;

/**
 * This component inject dependencies to all Activities across the application
 */
@PerActivity
public interface ActivityComponent {

    /**
     * A new screen needs its own overload here with its exact class as the parameter; without it
     * the code does not compile, or, if a supertype overload matches, its fields stay null.
     */
    void inject(LoginWithPhoneActivity activity);

    void inject(RegisterActivity activity);

    void inject(MainActivity activity);
    /**
     * Fragment targets use the injectFragment name; each fragment class still needs its own
     * overload, just like the activities.
     */
    void injectFragment(VerifyCodeFragment fragment);

    void injectFragment(RegisterFragment fragment);
    //fragment phone entry
    void injectFragment(PhoneEntryFragment fragment);
    //profile fragment
    void injectFragment(ProfileFragment fragment);

    void inject(HomeActivity activity);
    //activities
    void inject(VehiclesActivity activity);
    void inject(GeoSekActivity activity);
    void inject(PayLodgingActivity activity);

    void injectFragment(PayLodgingFragment fragment);

    void inject(VehicleDetailActivity activity);

    void inject(ProfileActivity activity);


    void inject(CardsActivity activity);

    void inject(AddVehicleActivity activity);

    //FundsActivity
    void inject(FundsActivity activity);

    //card details
    void inject(CardDetailActivity activity);

    //payments activity
    void inject(PaymentsActivity activity);

    void injectFragment(BottomSheetAddVehicle fragment);
    void injectFragment(ValetFragment fragment);

    void inject(PreferenceActivity activity);

    void injectFragment(StatusFragment fragment);

    void injectFragment(QrScanFragment fragment);

    void inject(ParkingMeterActivity activity);

    void inject(ConfirmCodeActivity activity);

    void inject(PaymentConfirmDialog activity);

    void inject(LoginGeosekApp activity);

}
