/*
 * Holds an immutable link made of three required strings, href, rel and method, and gives it value
 * semantics. Instances come either from the constructor or from the nested Builder. The Builder's
 * setters collect values one at a time, and its build call checks that all three were set before
 * constructing the object. Both paths reject null for every property, so equals, hashCode and
 * toString use the fields without null checks.
 */
package com.fenrilio.shared.model.shared;

abstract class $$AutoValue_PaypalLink extends PaypalLink {

    private final String href;
    private final String rel;
    private final String method;

    $$AutoValue_PaypalLink(
            String href,
            String rel,
            String method) {
        // Null checks run in parameter order, so when several arguments are null the exception
        // names the first one: href before rel before method.
        if (href == null) {
            throw new NullPointerException("Null href");
        }
        this.href = href;
        if (rel == null) {
            throw new NullPointerException("Null rel");
        }
        this.rel = rel;
        if (method == null) {
            throw new NullPointerException("Null method");
        }
        this.method = method;
    }

    @Override
    public String href() {
        return href;
    }

    @Override
    public String rel() {
        return rel;
    }

    @Override
    public String method() {
        return method;
    }

    @Override
    public String toString() {
        return "PaypalLink{"
                + "href=" + href + ", "
                + "rel=" + rel + ", "
                + "method=" + method
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other side through the accessors of any PaypalLink, not just this class, so
        // two different implementations holding the same three strings are equal.
        if (o instanceof PaypalLink) {
            PaypalLink that = (PaypalLink) o;
            return (this.href.equals(that.href()))
                    && (this.rel.equals(that.rel()))
                    && (this.method.equals(that.method()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash; int overflow simply wraps. Equal fields always give equal results, which keeps
        // hashCode consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= this.href.hashCode();
        h *= 1000003;
        h ^= this.rel.hashCode();
        h *= 1000003;
        h ^= this.method.hashCode();
        return h;
    }

    static class Builder extends PaypalLink.Builder {
        private String href;
        private String rel;
        private String method;
        Builder() {
        }
        @Override
        public PaypalLink.Builder setHref(String href) {
            if (href == null) {
                throw new NullPointerException("Null href");
            }
            this.href = href;
            return this;
        }
        @Override
        public PaypalLink.Builder setRel(String rel) {
            if (rel == null) {
                throw new NullPointerException("Null rel");
            }
            this.rel = rel;
            return this;
        }
        @Override
        public PaypalLink.Builder setMethod(String method) {
            if (method == null) {
                throw new NullPointerException("Null method");
            }
            this.method = method;
            return this;
        }
        @Override
        public PaypalLink build() {
            // Collects the name of each unset property with a leading space. With only href set,
            // it becomes " rel method" and the exception reads "Missing required properties: rel
            // method". Setters already refuse null, so a field is null here only if its setter was
            // never called.
            String missing = "";
            if (this.href == null) {
                missing += " href";
            }
            if (this.rel == null) {
                missing += " rel";
            }
            if (this.method == null) {
                missing += " method";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PaypalLink(
                    this.href,
                    this.rel,
                    this.method);
        }
    }

}
