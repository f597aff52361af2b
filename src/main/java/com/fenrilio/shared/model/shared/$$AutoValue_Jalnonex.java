package com.fenrilio.shared.model.shared;

/**
 * Value type of one Jalnonex barrier token. Its parcel form carries a null flag for each value, so none is required.
 */
abstract class $$AutoValue_Jalnonex extends Jalnonex {

  private final String token;

  private final String statusKey;

  private final String challengeKey;

  $$AutoValue_Jalnonex(
      String token,
      String statusKey,
      String challengeKey) {
    this.token = token;
    this.statusKey = statusKey;
    this.challengeKey = challengeKey;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String statusKey() {
    return statusKey;
  }

  @Override
  public String challengeKey() {
    return challengeKey;
  }

  @Override
  public String toString() {
    return "Jalnonex{"
        + "token=" + token + ", "
        + "statusKey=" + statusKey + ", "
        + "challengeKey=" + challengeKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Jalnonex) {
      Jalnonex that = (Jalnonex) o;
      return (this.token == null ? that.token() == null : this.token.equals(that.token()))
          && (this.statusKey == null ? that.statusKey() == null : this.statusKey.equals(that.statusKey()))
          && (this.challengeKey == null ? that.challengeKey() == null : this.challengeKey.equals(that.challengeKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    h$ ^= (statusKey == null) ? 0 : statusKey.hashCode();
    h$ *= 1000003;
    h$ ^= (challengeKey == null) ? 0 : challengeKey.hashCode();
    return h$;
  }

  static class Builder extends Jalnonex.Builder {
    private String token;
    private String statusKey;
    private String challengeKey;
    Builder() {
    }
    @Override
    public Jalnonex.Builder setToken(String token) {
      this.token = token;
      return this;
    }
    @Override
    public Jalnonex.Builder setStatusKey(String statusKey) {
      this.statusKey = statusKey;
      return this;
    }
    @Override
    public Jalnonex.Builder setChallengeKey(String challengeKey) {
      this.challengeKey = challengeKey;
      return this;
    }
    @Override
    public Jalnonex build() {
      return new AutoValue_Jalnonex(
          this.token,
          this.statusKey,
          this.challengeKey);
    }
  }

}
