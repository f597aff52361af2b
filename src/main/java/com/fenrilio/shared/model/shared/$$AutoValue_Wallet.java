/*
 * Holds an immutable wallet record of six values and creates it through a nested builder. The
 * constructor and the builder's setters reject null for id, accountNumber, currencyId and funds,
 * while userId and user may be null. build() then checks that those four were set before passing
 * all six to AutoValue_Wallet. equals, hashCode and toString read the same six values in the same
 * order, so a property added to one of them has to be added to all three to keep equal wallets
 * hashing alike.
 */
package com.fenrilio.shared.model.shared;

import java.math.BigDecimal;

abstract class $$AutoValue_Wallet extends Wallet {

  private final Integer id;

  private final Integer userId;

  private final String accountNumber;

  private final Integer currencyId;

  private final BigDecimal funds;

  private final User user;

  /**
   * Required values are checked in parameter order, so when several are null the exception names
   * only the first; for example, a null id together with a null funds reports Null id.
   */
  $$AutoValue_Wallet(
      Integer id,
      Integer userId,
      String accountNumber,
      Integer currencyId,
      BigDecimal funds,
      User user) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.userId = userId;
    if (accountNumber == null) {
      throw new NullPointerException("Null accountNumber");
    }
    this.accountNumber = accountNumber;
    if (currencyId == null) {
      throw new NullPointerException("Null currencyId");
    }
    this.currencyId = currencyId;
    if (funds == null) {
      throw new NullPointerException("Null funds");
    }
    this.funds = funds;
    this.user = user;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Integer userId() {
    return userId;
  }

  @Override
  public String accountNumber() {
    return accountNumber;
  }

  @Override
  public Integer currencyId() {
    return currencyId;
  }

  @Override
  public BigDecimal funds() {
    return funds;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public String toString() {
    return "Wallet{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "accountNumber=" + accountNumber + ", "
        + "currencyId=" + currencyId + ", "
        + "funds=" + funds + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Wallet, not only this class, can be equal, because the other side is read through its
    // accessors. funds uses BigDecimal.equals, which also compares scale, so funds of 1.0 and 1.00
    // make two wallets unequal.
    if (o instanceof Wallet) {
      Wallet that = (Wallet) o;
      return this.id.equals(that.id())
          && (this.userId == null ? that.userId() == null : this.userId.equals(that.userId()))
          && this.accountNumber.equals(that.accountNumber())
          && this.currencyId.equals(that.currencyId())
          && this.funds.equals(that.funds())
          && (this.user == null ? that.user() == null : this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running int by 1000003 and XORs in one property's hash, with
    // overflow wrapping. A null userId or user adds 0. Each property is multiplied a different
    // number of times, so swapping two values usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : this.userId.hashCode();
    h *= 1000003;
    h ^= this.accountNumber.hashCode();
    h *= 1000003;
    h ^= this.currencyId.hashCode();
    h *= 1000003;
    h ^= this.funds.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    return h;
  }

  /**
   * Fields start null and are filled by the setters. A required setter throws at once on null, so
   * build() can only see null for a property that was never set.
   */
  static class Builder extends Wallet.Builder {
    private Integer id;
    private Integer userId;
    private String accountNumber;
    private Integer currencyId;
    private BigDecimal funds;
    private User user;
    Builder() {
    }
    @Override
    public Wallet.Builder setId(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Wallet.Builder setUserId(Integer userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Wallet.Builder setAccountNumber(String accountNumber) {
      if (accountNumber == null) {
        throw new NullPointerException("Null accountNumber");
      }
      this.accountNumber = accountNumber;
      return this;
    }
    @Override
    public Wallet.Builder setCurrencyId(Integer currencyId) {
      if (currencyId == null) {
        throw new NullPointerException("Null currencyId");
      }
      this.currencyId = currencyId;
      return this;
    }
    @Override
    public Wallet.Builder setFunds(BigDecimal funds) {
      if (funds == null) {
        throw new NullPointerException("Null funds");
      }
      this.funds = funds;
      return this;
    }
    @Override
    public Wallet.Builder setUser(User user) {
      this.user = user;
      return this;
    }
    @Override
    public Wallet build() {
      // Names of unset required properties are appended with a leading space. For example, a
      // builder with only id and funds unset fails with Missing required properties: id funds.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.accountNumber == null) {
        missing += " accountNumber";
      }
      if (this.currencyId == null) {
        missing += " currencyId";
      }
      if (this.funds == null) {
        missing += " funds";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Wallet(
          this.id,
          this.userId,
          this.accountNumber,
          this.currencyId,
          this.funds,
          this.user);
    }
  }

}
