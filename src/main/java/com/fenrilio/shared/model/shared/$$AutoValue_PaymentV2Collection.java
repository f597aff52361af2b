/*
 * Holds a list of PaymentV2 records together with a lastSeen value, both required to be non-null.
 * The constructor, the nested Builder's setters and build() each enforce that. build() then passes
 * both values to the AutoValue_PaymentV2Collection constructor.
 */
package com.fenrilio.shared.model.shared;

import java.util.List;

abstract class $$AutoValue_PaymentV2Collection extends PaymentV2Collection {

  private final Long lastSeen;

  private final List<PaymentV2> data;

  /**
   * Parameters come in the order lastSeen, then data. The list is stored without copying, so later
   * changes by the caller show through data().
   */
  $$AutoValue_PaymentV2Collection(
      Long lastSeen,
      List<PaymentV2> data) {
    if (lastSeen == null) {
      throw new NullPointerException("Null lastSeen");
    }
    this.lastSeen = lastSeen;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public Long lastSeen() {
    return lastSeen;
  }

  @Override
  public List<PaymentV2> data() {
    return data;
  }

  @Override
  public String toString() {
    return "PaymentV2Collection{"
        + "lastSeen=" + lastSeen
        + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PaymentV2Collection; the data lists must hold equal records in the same order.
    if (o instanceof PaymentV2Collection) {
      PaymentV2Collection that = (PaymentV2Collection) o;
      return this.lastSeen.equals(that.lastSeen())
          && this.data.equals(that.data());
    }
    return false;
  }

  /**
   * With lastSeen 5L, the first step gives 1000003 ^ 5 = 1000006. That result is multiplied by
   * 1000003, wrapping on overflow, and XORed with data.hashCode().
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.lastSeen.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  static class Builder extends PaymentV2Collection.Builder {
    private Long lastSeen;
    private List<PaymentV2> data;
    Builder() {
    }
    @Override
    public PaymentV2Collection.Builder setLastSeen(Long lastSeen) {
      if (lastSeen == null) {
        throw new NullPointerException("Null lastSeen");
      }
      this.lastSeen = lastSeen;
      return this;
    }
    @Override
    public PaymentV2Collection.Builder setData(List<PaymentV2> data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    /**
     * A builder with neither property set fails with "Missing required properties: lastSeen data".
     */
    @Override
    public PaymentV2Collection build() {
      String missing = "";
      if (this.lastSeen == null) {
        missing += " lastSeen";
      }
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentV2Collection(
          this.lastSeen,
          this.data);
    }
  }

}
