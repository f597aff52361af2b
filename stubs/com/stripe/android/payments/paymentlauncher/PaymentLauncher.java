// Stand-in for Stripe's PaymentLauncher (payments-core): a payment is confirmed on Stripe's servers, a billing service
// that cannot be reached here, so every confirmation ends as not paid (PaymentResult.Failed), on the main thread.
package com.stripe.android.payments.paymentlauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.ConfirmPaymentIntentParams;

public interface PaymentLauncher {
    Companion Companion = new Companion();

    void confirm(ConfirmPaymentIntentParams params);

    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult result);
    }

    final class Companion {
        public PaymentLauncher create(Fragment fragment, String publishableKey, String stripeAccountId, PaymentResultCallback callback) {
            return params -> new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentResult(
                    new PaymentResult.Failed(new IllegalStateException("Stripe cannot be reached: the payment was not made"))));
        }
    }
}
