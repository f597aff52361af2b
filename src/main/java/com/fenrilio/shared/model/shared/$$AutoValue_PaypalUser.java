/*
 * Holds six optional strings describing a user (token, baToken, email, firstName, lastName and
 * payerId) as an immutable value. No property is checked for null: the constructor stores whatever
 * it receives, and build never throws. An empty Builder therefore yields an object whose every
 * field is null. equals, hashCode and toString are each written to tolerate these nulls field by
 * field.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_PaypalUser extends PaypalUser {

    private final String token;
    private final String baToken;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String payerId;

    $$AutoValue_PaypalUser(
            String token,
            String baToken,
            String email,
            String firstName,
            String lastName,
            String payerId) {
        this.token = token;
        this.baToken = baToken;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.payerId = payerId;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public String baToken() {
        return baToken;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String payerId() {
        return payerId;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, so a user with only email set shows token=null and
        // baToken=null before the email value.
        return "PaypalUser{"
                + "token=" + token + ", "
                + "baToken=" + baToken + ", "
                + "email=" + email + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "payerId=" + payerId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaypalUser) {
            PaypalUser that = (PaypalUser) o;
            // Each field matches when both sides are null or when equals holds on the non-null
            // side; a null here against a non-null value there never matches. Values come through
            // the other object's accessors, so any PaypalUser is accepted.
            return ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
                    && ((this.baToken == null) ? (that.baToken() == null) : this.baToken.equals(that.baToken()))
                    && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
                    && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
                    && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
                    && ((this.payerId == null) ? (that.payerId() == null) : this.payerId.equals(that.payerId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0 before the next multiply. An all-null user therefore hashes
        // to 1 multiplied by 1000003 six times with int wraparound, the same value for every
        // all-null instance.
        int h = 1;
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        h *= 1000003;
        h ^= (baToken == null) ? 0 : this.baToken.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : this.firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : this.lastName.hashCode();
        h *= 1000003;
        h ^= (payerId == null) ? 0 : this.payerId.hashCode();
        return h;
    }

    static class Builder extends PaypalUser.Builder {
        private String token;
        private String baToken;
        private String email;
        private String firstName;
        private String lastName;
        private String payerId;
        Builder() {
        }
        @Override
        public PaypalUser.Builder setToken(String token) {
            this.token = token;
            return this;
        }
        @Override
        public PaypalUser.Builder setBaToken(String baToken) {
            this.baToken = baToken;
            return this;
        }
        @Override
        public PaypalUser.Builder setEmail(String email) {
            this.email = email;
            return this;
        }
        @Override
        public PaypalUser.Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }
        @Override
        public PaypalUser.Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }
        @Override
        public PaypalUser.Builder setPayerId(String payerId) {
            this.payerId = payerId;
            return this;
        }
        @Override
        public PaypalUser build() {
            // Unset properties are passed on as null because this builder has no required fields.
            // The builder keeps its values, so calling build twice returns two equal but separate
            // objects.
            return new AutoValue_PaypalUser(
                    this.token,
                    this.baToken,
                    this.email,
                    this.firstName,
                    this.lastName,
                    this.payerId);
        }
    }

}
