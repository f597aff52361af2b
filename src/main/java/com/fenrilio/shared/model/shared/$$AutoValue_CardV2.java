/*
 * Models a saved card as an immutable CardV2 value: id, brand, holder name, last four digits, a
 * list of CardToken entries and an optional default flag. The constructor and the Builder setters
 * reject null for the five required fields. isDefault alone may be null, and equals and hashCode
 * treat null as a value of its own. The Builder keeps partial state until build, which lists every
 * required field still missing before it creates the object.
 */
package com.fenrilio.shared.model.shared;

import java.util.List;

abstract class $$AutoValue_CardV2 extends CardV2 {

  private final Integer cardId;

  private final String brand;

  private final String holder;

  private final String last4;

  /**
   * The list is stored without copying, so edits to the caller's list change this card's equality
   * and hash.
   */
  private final List<CardToken> tokens;

  /**
   * Only this field may be null. A null flag and a set one give different cards in equals and
   * hashCode.
   */
  private final Short isDefault;

  $$AutoValue_CardV2(
      Integer cardId,
      String brand,
      String holder,
      String last4,
      List<CardToken> tokens,
      Short isDefault) {
    if (cardId == null) {
      throw new NullPointerException("Null cardId");
    }
    this.cardId = cardId;
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }
    this.brand = brand;
    if (holder == null) {
      throw new NullPointerException("Null holder");
    }
    this.holder = holder;
    if (last4 == null) {
      throw new NullPointerException("Null last4");
    }
    this.last4 = last4;
    if (tokens == null) {
      throw new NullPointerException("Null tokens");
    }
    this.tokens = tokens;
    this.isDefault = isDefault;
  }

  @Override
  public Integer cardId() {
    return cardId;
  }

  @Override
  public String brand() {
    return brand;
  }

  @Override
  public String holder() {
    return holder;
  }

  @Override
  public String last4() {
    return last4;
  }

  @Override
  public List<CardToken> tokens() {
    return tokens;
  }

  @Override
  public Short isDefault() {
    return isDefault;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardV2) {
      CardV2 that = (CardV2) o;
      return (this.cardId.equals(that.cardId()))
           && (this.brand.equals(that.brand()))
           && (this.holder.equals(that.holder()))
           && (this.last4.equals(that.last4()))
           && (this.tokens.equals(that.tokens()))
           && ((this.isDefault == null) ? (that.isDefault() == null) : this.isDefault.equals(that.isDefault()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cardId.hashCode();
    h$ *= 1000003;
    h$ ^= brand.hashCode();
    h$ *= 1000003;
    h$ ^= holder.hashCode();
    h$ *= 1000003;
    h$ ^= last4.hashCode();
    h$ *= 1000003;
    h$ ^= tokens.hashCode();
    h$ *= 1000003;
    // Null contributes 0, so a card without the flag hashes as if the flag's own hash were 0.
    h$ ^= (isDefault == null) ? 0 : isDefault.hashCode();
    return h$;
  }

  static class Builder extends CardV2.Builder {
    private Integer cardId;
    private String brand;
    private String holder;
    private String last4;
    private List<CardToken> tokens;
    private Short isDefault;
    Builder() {
    }
    @Override
    public CardV2.Builder setCardId(Integer cardId) {
      if (cardId == null) {
        throw new NullPointerException("Null cardId");
      }
      this.cardId = cardId;
      return this;
    }
    @Override
    public CardV2.Builder setBrand(String brand) {
      if (brand == null) {
        throw new NullPointerException("Null brand");
      }
      this.brand = brand;
      return this;
    }
    @Override
    public CardV2.Builder setHolder(String holder) {
      if (holder == null) {
        throw new NullPointerException("Null holder");
      }
      this.holder = holder;
      return this;
    }
    @Override
    public CardV2.Builder setLast4(String last4) {
      if (last4 == null) {
        throw new NullPointerException("Null last4");
      }
      this.last4 = last4;
      return this;
    }
    @Override
    public CardV2.Builder setTokens(List<CardToken> tokens) {
      if (tokens == null) {
        throw new NullPointerException("Null tokens");
      }
      this.tokens = tokens;
      return this;
    }
    /**
     * Unlike the other setters, this one accepts null, and calling it with null clears a flag set
     * earlier.
     */
    @Override
    public CardV2.Builder setIsDefault(Short isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public CardV2 build() {
      // isDefault is not checked here, so a builder with only the five required fields set still
      // builds, with a null flag.
      String missing = "";
      if (this.cardId == null) {
        missing += " cardId";
      }
      if (this.brand == null) {
        missing += " brand";
      }
      if (this.holder == null) {
        missing += " holder";
      }
      if (this.last4 == null) {
        missing += " last4";
      }
      if (this.tokens == null) {
        missing += " tokens";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CardV2(
          this.cardId,
          this.brand,
          this.holder,
          this.last4,
          this.tokens,
          this.isDefault);
    }
  }

}
