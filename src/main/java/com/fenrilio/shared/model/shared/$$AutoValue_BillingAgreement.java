/*
 * Holds a billing agreement's token id and PayPal link list behind the BillingAgreement accessors.
 * It bases equality, hashing and the text form on those two values. Instances come from the
 * constructor or from the nested Builder, whose setters reject null and whose build call reports
 * every value still unset.
 */
package com.fenrilio.shared.model.shared;

import java.util.List;

abstract class $$AutoValue_BillingAgreement extends BillingAgreement {

  private final String token_id;

  private final List<PaypalLink> links;

  $$AutoValue_BillingAgreement(
      String token_id,
      List<PaypalLink> links) {
    if (token_id == null) {
      throw new NullPointerException("Null token_id");
    }
    this.token_id = token_id;
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    // The list is kept as passed in, so later changes to the caller's list show through links(),
    // equals and hashCode.
    this.links = links;
  }

  @Override
  public String token_id() {
    return token_id;
  }

  @Override
  public List<PaypalLink> links() {
    return links;
  }

  @Override
  public String toString() {
    return "BillingAgreement{"
        + "token_id=" + token_id + ", "
        + "links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BillingAgreement matches here, not only this class, because the other side is read
    // through its accessors.
    if (o instanceof BillingAgreement) {
      BillingAgreement that = (BillingAgreement) o;
      return (this.token_id.equals(that.token_id()))
           && (this.links.equals(that.links()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field's hash, with
    // int overflow wrapping silently. For example, a token_id hash of 5 turns the first step's
    // 1000003 into 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= token_id.hashCode();
    h$ *= 1000003;
    h$ ^= links.hashCode();
    return h$;
  }

  static class Builder extends BillingAgreement.Builder {
    private String token_id;
    private List<PaypalLink> links;
    Builder() {
    }
    @Override
    public BillingAgreement.Builder setToken_id(String token_id) {
      if (token_id == null) {
        throw new NullPointerException("Null token_id");
      }
      this.token_id = token_id;
      return this;
    }
    @Override
    public BillingAgreement.Builder setLinks(List<PaypalLink> links) {
      if (links == null) {
        throw new NullPointerException("Null links");
      }
      this.links = links;
      return this;
    }
    @Override
    public BillingAgreement build() {
      // Each unset field adds its name with a leading space. An empty builder therefore throws
      // "Missing required properties: token_id links".
      String missing = "";
      if (this.token_id == null) {
        missing += " token_id";
      }
      if (this.links == null) {
        missing += " links";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BillingAgreement(
          this.token_id,
          this.links);
    }
  }

}
