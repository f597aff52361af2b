/*
 * Holds one page of payments: the results list plus limit and lastSeen, all three required to be
 * non-null. The constructor and the nested Builder's setters each reject null. build() reports
 * every unset property together before calling the AutoValue_PaymentCollection constructor.
 * equals, hashCode and toString read the same three fields in that order.
 */
package com.fenrilio.shared.model.shared;

import java.util.List;

abstract class $$AutoValue_PaymentCollection extends PaymentCollection {

  private final List<Payment> results;

  private final Integer limit;

  private final Long lastSeen;

  /**
   * The results list is kept as the same reference, not copied. Later changes to the caller's list
   * therefore show through results() and alter equals and hashCode.
   */
  $$AutoValue_PaymentCollection(
      List<Payment> results,
      Integer limit,
      Long lastSeen) {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    if (limit == null) {
      throw new NullPointerException("Null limit");
    }
    this.limit = limit;
    if (lastSeen == null) {
      throw new NullPointerException("Null lastSeen");
    }
    this.lastSeen = lastSeen;
  }

  @Override
  public List<Payment> results() {
    return results;
  }

  @Override
  public Integer limit() {
    return limit;
  }

  @Override
  public Long lastSeen() {
    return lastSeen;
  }

  @Override
  public String toString() {
    return "PaymentCollection{"
        + "results=" + results
        + ", "
        + "limit=" + limit
        + ", "
        + "lastSeen=" + lastSeen
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PaymentCollection. List equality follows List.equals, so both lists must hold
    // equal payments in the same order, and limit and lastSeen must match too.
    if (o instanceof PaymentCollection) {
      PaymentCollection that = (PaymentCollection) o;
      return this.results.equals(that.results())
          && this.limit.equals(that.limit())
          && this.lastSeen.equals(that.lastSeen());
    }
    return false;
  }

  /**
   * Each field's hash is XORed in after multiplying by 1000003, in the same order as equals, so
   * equal collections hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.results.hashCode();
    h *= 1000003;
    h ^= this.limit.hashCode();
    h *= 1000003;
    h ^= this.lastSeen.hashCode();
    return h;
  }

  static class Builder extends PaymentCollection.Builder {
    private List<Payment> results;
    private Integer limit;
    private Long lastSeen;
    Builder() {
    }
    @Override
    public PaymentCollection.Builder setResults(List<Payment> results) {
      if (results == null) {
        throw new NullPointerException("Null results");
      }
      this.results = results;
      return this;
    }
    @Override
    public PaymentCollection.Builder setLimit(Integer limit) {
      if (limit == null) {
        throw new NullPointerException("Null limit");
      }
      this.limit = limit;
      return this;
    }
    @Override
    public PaymentCollection.Builder setLastSeen(Long lastSeen) {
      if (lastSeen == null) {
        throw new NullPointerException("Null lastSeen");
      }
      this.lastSeen = lastSeen;
      return this;
    }
    /**
     * Checks all three properties before throwing; with only limit unset the message reads
     * "Missing required properties: limit".
     */
    @Override
    public PaymentCollection build() {
      String missing = "";
      if (this.results == null) {
        missing += " results";
      }
      if (this.limit == null) {
        missing += " limit";
      }
      if (this.lastSeen == null) {
        missing += " lastSeen";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentCollection(
          this.results,
          this.limit,
          this.lastSeen);
    }
  }

}
