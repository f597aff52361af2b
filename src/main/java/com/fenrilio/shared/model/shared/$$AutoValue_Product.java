/*
 * Holds a product as an immutable value with four optional properties (product_id, name, price and
 * tax) and one required Subscription. The constructor and the Builder both reject a null
 * subscription, and build refuses to run if setSubscription was never called, so every instance
 * has one. equals and hashCode handle nulls in the four optional fields. The subscription is
 * compared and hashed directly, through Subscription's own equals and hashCode.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_Product extends Product {

    private final Integer product_id;
    private final String name;
    private final Double price;
    private final Double tax;
    private final Subscription subscription;

    $$AutoValue_Product(
            Integer product_id,
            String name,
            Double price,
            Double tax,
            Subscription subscription) {
        this.product_id = product_id;
        this.name = name;
        this.price = price;
        this.tax = tax;
        if (subscription == null) {
            throw new NullPointerException("Null subscription");
        }
        this.subscription = subscription;
    }

    @Override
    public Integer product_id() {
        return product_id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Double price() {
        return price;
    }

    @Override
    public Double tax() {
        return tax;
    }

    @Override
    public Subscription subscription() {
        return subscription;
    }

    @Override
    public String toString() {
        return "Product{"
                + "product_id=" + product_id + ", "
                + "name=" + name + ", "
                + "price=" + price + ", "
                + "tax=" + tax + ", "
                + "subscription=" + subscription
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Product) {
            Product that = (Product) o;
            return ((this.product_id == null) ? (that.product_id() == null) : this.product_id.equals(that.product_id()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
                    && ((this.tax == null) ? (that.tax() == null) : this.tax.equals(that.tax()))
                    && this.subscription.equals(that.subscription());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (product_id == null) ? 0 : this.product_id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        // Double.hashCode also derives from the bit pattern, keeping the hash consistent with the
        // Double.equals comparison above.
        h ^= (price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (tax == null) ? 0 : this.tax.hashCode();
        h *= 1000003;
        h ^= this.subscription.hashCode();
        return h;
    }

    static class Builder extends Product.Builder {
        private Integer product_id;
        private String name;
        private Double price;
        private Double tax;
        private Subscription subscription;
        Builder() {
        }
        /**
         * The optional setters do no checks, so calling one with null clears a value set earlier.
         */
        @Override
        public Product.Builder setProduct_id(Integer product_id) {
            this.product_id = product_id;
            return this;
        }
        @Override
        public Product.Builder setName(String name) {
            this.name = name;
            return this;
        }
        @Override
        public Product.Builder setPrice(Double price) {
            this.price = price;
            return this;
        }
        @Override
        public Product.Builder setTax(Double tax) {
            this.tax = tax;
            return this;
        }
        @Override
        public Product.Builder setSubscription(Subscription subscription) {
            if (subscription == null) {
                throw new NullPointerException("Null subscription");
            }
            this.subscription = subscription;
            return this;
        }
        @Override
        public Product build() {
            String missing = "";
            // subscription is the only required property. A builder given only name and price
            // throws IllegalStateException with "Missing required properties: subscription".
            if (this.subscription == null) {
                missing += " subscription";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Optional properties that were never set reach the constructor as null.
            return new AutoValue_Product(
                    this.product_id,
                    this.name,
                    this.price,
                    this.tax,
                    this.subscription);
        }
    }

}
