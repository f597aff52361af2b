/*
 * Wraps one required url string in an immutable value object whose equality, hashing and printed
 * form depend on that string alone. It can be made directly or through the nested Builder, and
 * both refuse a null url, so every instance carries one.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_PaypalResponse extends PaypalResponse {

    private final String url;

    $$AutoValue_PaypalResponse(
            String url) {
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String toString() {
        return "PaypalResponse{"
                + "url=" + url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaypalResponse) {
            PaypalResponse that = (PaypalResponse) o;
            return (this.url.equals(that.url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a single field, the result is 1000003 XOR the url's hash code, so two responses
        // with equal urls hash the same.
        int h = 1;
        h *= 1000003;
        h ^= this.url.hashCode();
        return h;
    }

    static class Builder extends PaypalResponse.Builder {
        private String url;
        Builder() {
        }
        @Override
        public PaypalResponse.Builder setUrl(String url) {
            if (url == null) {
                throw new NullPointerException("Null url");
            }
            this.url = url;
            return this;
        }
        @Override
        public PaypalResponse build() {
            String missing = "";
            // If setUrl was never called, build throws IllegalStateException naming url instead of
            // returning an object.
            if (this.url == null) {
                missing += " url";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PaypalResponse(
                    this.url);
        }
    }

}
