// Stand-in for the Openpay Android SDK (not served by any registry): the result of a successful operation.
package mx.openpay.android;

public class OperationResult<T> {
    private final T result;

    public OperationResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
