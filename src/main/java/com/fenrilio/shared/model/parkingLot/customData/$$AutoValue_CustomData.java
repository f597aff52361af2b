/*
 * Holds the four values of a CustomData response (success flag, message, nested Data and type
 * code) in final fields that the constructor sets once, and gives them value semantics through
 * equals, hashCode and toString. Any of the four may be null: a null field equals only null and
 * adds 0 to the hash. The nested Builder collects values through chained setters, and build passes
 * them straight to AutoValue_CustomData, so fields left unset stay null instead of failing.
 */
package com.fenrilio.shared.model.parkingLot.customData;

 abstract class $$AutoValue_CustomData extends CustomData {

  private final Boolean success;
  private final String message;
  private final Data data;
  private final Integer type;

   $$AutoValue_CustomData(
      Boolean success,
      String message,
      Data data,
      Integer type) {
    this.success = success;
    this.message = message;
    this.data = data;
    this.type = type;
  }

  @Override
  public Boolean success() {
    return success;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public Data data() {
    return data;
  }

  @Override
  public Integer type() {
    return type;
  }

  @Override
  public String toString() {
    return "CustomData{"
        + "success=" + success + ", "
        + "message=" + message + ", "
        + "data=" + data + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is instanceof CustomData rather than an exact class match, so any CustomData whose
    // accessors return equal values compares equal. The other side is read through its accessors,
    // not its fields.
    if (o instanceof CustomData) {
      CustomData that = (CustomData) o;
      return (this.success == null ? that.success() == null : this.success.equals(that.success()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.data == null ? that.data() == null : this.data.equals(that.data()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies the running value by 1000003 and then XORs in its own
    // hash. Field order therefore changes the result, and int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (success == null) ? 0 : this.success.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : this.message.hashCode();
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    return h$;
  }

  /**
   * This builder is mutable and does no checking. Setters return this for chaining and accept
   * null, and build never throws for missing values. Reusing one Builder after build keeps its
   * earlier values.
   */
  static class Builder extends CustomData. Builder {
    private Boolean success;
    private String message;
    private Data data;
    private Integer type;
    Builder() {
    }
    @Override
    public CustomData. Builder setSuccess(Boolean success) {
      this.success = success;
      return this;
    }
    @Override
    public CustomData. Builder setMessage(String message) {
      this.message = message;
      return this;
    }
    @Override
    public CustomData. Builder setData(Data data) {
      this.data = data;
      return this;
    }
    @Override
    public CustomData. Builder setType(Integer type) {
      this.type = type;
      return this;
    }
    @Override
    public CustomData build() {
      return new AutoValue_CustomData(
          this.success,
          this.message,
          this.data,
          this.type);
    }
  }

}
