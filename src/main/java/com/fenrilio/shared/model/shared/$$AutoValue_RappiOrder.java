/*
 * Holds an order as an immutable value of six required strings: id, reference_id, qr_code,
 * deeplink, payment_url and universal_link. The constructor and the Builder both throw
 * NullPointerException on any null, and build throws IllegalStateException listing properties
 * never set, so every instance has all six non-null. Given that, equals and hashCode use every
 * field directly, with no null branch. The strings are stored exactly as given; nothing checks
 * their format or uniqueness.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_RappiOrder extends RappiOrder {

    private final String id;
    private final String reference_id;
    private final String qr_code;
    private final String deeplink;
    private final String payment_url;
    private final String universal_link;

    $$AutoValue_RappiOrder(
            String id,
            String reference_id,
            String qr_code,
            String deeplink,
            String payment_url,
            String universal_link) {
        // The first null found, in declaration order, decides the exception message; later
        // arguments are not examined.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (reference_id == null) {
            throw new NullPointerException("Null reference_id");
        }
        this.reference_id = reference_id;
        if (qr_code == null) {
            throw new NullPointerException("Null qr_code");
        }
        this.qr_code = qr_code;
        if (deeplink == null) {
            throw new NullPointerException("Null deeplink");
        }
        this.deeplink = deeplink;
        if (payment_url == null) {
            throw new NullPointerException("Null payment_url");
        }
        this.payment_url = payment_url;
        if (universal_link == null) {
            throw new NullPointerException("Null universal_link");
        }
        this.universal_link = universal_link;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String reference_id() {
        return reference_id;
    }

    @Override
    public String qr_code() {
        return qr_code;
    }

    @Override
    public String deeplink() {
        return deeplink;
    }

    @Override
    public String payment_url() {
        return payment_url;
    }

    @Override
    public String universal_link() {
        return universal_link;
    }

    @Override
    public String toString() {
        return "RappiOrder{"
                + "id=" + id + ", "
                + "reference_id=" + reference_id + ", "
                + "qr_code=" + qr_code + ", "
                + "deeplink=" + deeplink + ", "
                + "payment_url=" + payment_url + ", "
                + "universal_link=" + universal_link
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RappiOrder and reads its values through the accessors, so equality holds
        // across implementations when all six strings match exactly, case included.
        if (o instanceof RappiOrder) {
            RappiOrder that = (RappiOrder) o;
            // The && chain stops at the first field that differs, and id is compared first.
            return (this.id.equals(that.id()))
                    && (this.reference_id.equals(that.reference_id()))
                    && (this.qr_code.equals(that.qr_code()))
                    && (this.deeplink.equals(that.deeplink()))
                    && (this.payment_url.equals(that.payment_url()))
                    && (this.universal_link.equals(that.universal_link()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs six rounds of multiplying by 1000003 and XORing in a field hash. Each field enters
        // at a different round, so swapping values between two fields usually changes the hash
        // even though the same strings are present.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.reference_id.hashCode();
        h *= 1000003;
        h ^= this.qr_code.hashCode();
        h *= 1000003;
        h ^= this.deeplink.hashCode();
        h *= 1000003;
        h ^= this.payment_url.hashCode();
        h *= 1000003;
        h ^= this.universal_link.hashCode();
        return h;
    }

    static class Builder extends RappiOrder.Builder {
        private String id;
        private String reference_id;
        private String qr_code;
        private String deeplink;
        private String payment_url;
        private String universal_link;
        Builder() {
        }
        /**
         * Setters return this so calls can be chained, and each one rejects null immediately.
         */
        @Override
        public RappiOrder.Builder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public RappiOrder.Builder setReference_id(String reference_id) {
            if (reference_id == null) {
                throw new NullPointerException("Null reference_id");
            }
            this.reference_id = reference_id;
            return this;
        }
        @Override
        public RappiOrder.Builder setQr_code(String qr_code) {
            if (qr_code == null) {
                throw new NullPointerException("Null qr_code");
            }
            this.qr_code = qr_code;
            return this;
        }
        @Override
        public RappiOrder.Builder setDeeplink(String deeplink) {
            if (deeplink == null) {
                throw new NullPointerException("Null deeplink");
            }
            this.deeplink = deeplink;
            return this;
        }
        @Override
        public RappiOrder.Builder setPayment_url(String payment_url) {
            if (payment_url == null) {
                throw new NullPointerException("Null payment_url");
            }
            this.payment_url = payment_url;
            return this;
        }
        @Override
        public RappiOrder.Builder setUniversal_link(String universal_link) {
            if (universal_link == null) {
                throw new NullPointerException("Null universal_link");
            }
            this.universal_link = universal_link;
            return this;
        }
        @Override
        public RappiOrder build() {
            // Names every unset property in declaration order. A builder with only id set throws
            // with "Missing required properties: reference_id qr_code deeplink payment_url
            // universal_link".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.reference_id == null) {
                missing += " reference_id";
            }
            if (this.qr_code == null) {
                missing += " qr_code";
            }
            if (this.deeplink == null) {
                missing += " deeplink";
            }
            if (this.payment_url == null) {
                missing += " payment_url";
            }
            if (this.universal_link == null) {
                missing += " universal_link";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder keeps its values after build, so a second call returns another equal but
            // separate order.
            return new AutoValue_RappiOrder(
                    this.id,
                    this.reference_id,
                    this.qr_code,
                    this.deeplink,
                    this.payment_url,
                    this.universal_link);
        }
    }

}
