/*
 * Openpay callback that stores the tokenization outcome, under the key "openpay", in the map it
 * shares with ApiClient.addCard, and then completes the pending Single with that map. All three
 * outcomes, the token or either exception, end in onSuccess. The Single therefore never signals an
 * error, and the receiver must check the type of the stored value.
 */
package app.api;

import io.reactivex.SingleEmitter;

import java.util.Map;

import mx.openpay.android.OperationCallBack;
import mx.openpay.android.OperationResult;
import mx.openpay.android.exceptions.OpenpayServiceException;
import mx.openpay.android.exceptions.ServiceUnavailableException;
import mx.openpay.android.model.Token;

import logging.Logger;

class TokenCallback implements OperationCallBack<Token> {
    final ApiClient apiClient;

    final Map results;

    final SingleEmitter<Map> continuation;

    @Override
    public void onCommunicationError(ServiceUnavailableException exception) {
        Logger.logError(exception);
        // The exception is stored and reported as success, so the card request still goes out,
        // just without a token.
        results.put("openpay", exception);
        continuation.onSuccess(results);
    }

    @Override
    public void onError(OpenpayServiceException exception) {
        Logger.logError(exception);
        results.put("openpay", exception);
        continuation.onSuccess(results);
    }

    @Override
    public void onSuccess(OperationResult<Token> operationResult) {
        results.put("openpay", operationResult.getResult());
        continuation.onSuccess(results);
    }

    TokenCallback(ApiClient apiClient, Map results, SingleEmitter<Map> continuation) {
        this.apiClient = apiClient;
        this.results = results;
        this.continuation = continuation;
    }
}
