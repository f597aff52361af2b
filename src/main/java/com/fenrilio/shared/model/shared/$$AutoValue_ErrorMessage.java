package com.fenrilio.shared.model.shared;

/**
 * Value type of ErrorMessage. All properties may be null.
 */
abstract class $$AutoValue_ErrorMessage extends ErrorMessage {

  private final Integer code;

  private final String message;

  private final Integer status;

  private final String name;

  $$AutoValue_ErrorMessage(
      Integer code,
      String message,
      Integer status,
      String name) {
    this.code = code;
    this.message = message;
    this.status = status;
    this.name = name;
  }

  @Override
  public Integer code() {
    return code;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public Integer status() {
    return status;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ErrorMessage{"
        + "code=" + code + ", "
        + "message=" + message + ", "
        + "status=" + status + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorMessage) {
      ErrorMessage that = (ErrorMessage) o;
      return (this.code == null ? that.code() == null : this.code.equals(that.code()))
          && (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.status == null ? that.status() == null : this.status.equals(that.status()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    return h$;
  }

  static class Builder extends ErrorMessage.Builder {
    private Integer code;
    private String message;
    private Integer status;
    private String name;
    Builder() {
    }
    @Override
    public ErrorMessage.Builder setCode(Integer code) {
      this.code = code;
      return this;
    }
    @Override
    public ErrorMessage.Builder setMessage(String message) {
      this.message = message;
      return this;
    }
    @Override
    public ErrorMessage.Builder setStatus(Integer status) {
      this.status = status;
      return this;
    }
    @Override
    public ErrorMessage.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ErrorMessage build() {
      return new AutoValue_ErrorMessage(
          this.code,
          this.message,
          this.status,
          this.name);
    }
  }

}
