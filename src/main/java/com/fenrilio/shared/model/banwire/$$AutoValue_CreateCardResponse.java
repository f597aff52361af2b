/*
 * Holds the six values of a card-creation response as immutable, nullable fields, and gives the
 * value-based behavior for `CreateCardResponse`. The constructor stores each argument as given,
 * and each accessor returns its field. `equals` and `hashCode` cover all six fields, and any field
 * may be null. The nested `Builder` collects values through chained setters. Its `build()` passes
 * them to `AutoValue_CreateCardResponse`, the final subclass that adds parcel support.
 */
package com.fenrilio.shared.model.banwire;

abstract class $$AutoValue_CreateCardResponse extends CreateCardResponse {

  private final Integer id;

  private final String token;

  private final String task;

  private final Boolean result;

  private final Boolean exists;

  private final String error;

  /**
   * No argument is checked, so any field may be null, and the accessors return null for it.
   */
  $$AutoValue_CreateCardResponse(
      Integer id,
      String token,
      String task,
      Boolean result,
      Boolean exists,
      String error) {
    this.id = id;
    this.token = token;
    this.task = task;
    this.result = result;
    this.exists = exists;
    this.error = error;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String task() {
    return task;
  }

  @Override
  public Boolean result() {
    return result;
  }

  @Override
  public Boolean exists() {
    return exists;
  }

  @Override
  public String error() {
    return error;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null", for example "id=null".
    return "CreateCardResponse{"
        + "id=" + id + ", "
        + "token=" + token + ", "
        + "task=" + task + ", "
        + "result=" + result + ", "
        + "exists=" + exists + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so an instance of any `CreateCardResponse`
    // subclass compares equal when all six values match. Two nulls count as equal, and null
    // against a value does not.
    if (o instanceof CreateCardResponse) {
      CreateCardResponse that = (CreateCardResponse) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
           && ((this.task == null) ? (that.task() == null) : this.task.equals(that.task()))
           && ((this.result == null) ? (that.result() == null) : this.result.equals(that.result()))
           && ((this.exists == null) ? (that.exists() == null) : this.exists.equals(that.exists()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order `equals` checks them: multiply by 1000003, then XOR the
    // field's hash, using 0 for null. The int arithmetic wraps on overflow. For example, after the
    // first step h is 1000003, and a null id leaves it at 1000003. Equal objects therefore always
    // get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (task == null) ? 0 : this.task.hashCode();
    h *= 1000003;
    h ^= (result == null) ? 0 : this.result.hashCode();
    h *= 1000003;
    h ^= (exists == null) ? 0 : this.exists.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : this.error.hashCode();
    return h;
  }

  /**
   * Every field starts null, and a field never set stays null in the built object. Each setter
   * returns this so calls can be chained. Calling a setter twice keeps the last value.
   */
  static class Builder extends CreateCardResponse.Builder {
    private Integer id;
    private String token;
    private String task;
    private Boolean result;
    private Boolean exists;
    private String error;
    @Override
    public CreateCardResponse.Builder setId(Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public CreateCardResponse.Builder setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public CreateCardResponse.Builder setTask(String task) {
      this.task = task;
      return this;
    }

    @Override
    public CreateCardResponse.Builder setResult(Boolean result) {
      this.result = result;
      return this;
    }

    @Override
    public CreateCardResponse.Builder setExists(Boolean exists) {
      this.exists = exists;
      return this;
    }

    @Override
    public CreateCardResponse.Builder setError(String error) {
      this.error = error;
      return this;
    }

    @Override
    public CreateCardResponse build() {
      // Each call makes a new instance from the current values. The builder stays usable
      // afterwards, so `build()` can be called again.
      return new AutoValue_CreateCardResponse(
          this.id,
          this.token,
          this.task,
          this.result,
          this.exists,
          this.error);
    }
  }

}
