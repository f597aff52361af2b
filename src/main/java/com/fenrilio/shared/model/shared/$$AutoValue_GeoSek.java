package com.fenrilio.shared.model.shared;

/**
 * Value type of GeoSek. All properties may be null.
 */
abstract class $$AutoValue_GeoSek extends GeoSek {

  private final String message;

  private final Boolean success;

  private final String url;

  $$AutoValue_GeoSek(
      String message,
      Boolean success,
      String url) {
    this.message = message;
    this.success = success;
    this.url = url;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public Boolean success() {
    return success;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "GeoSek{"
        + "message=" + message + ", "
        + "success=" + success + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoSek) {
      GeoSek that = (GeoSek) o;
      return (this.message == null ? that.message() == null : this.message.equals(that.message()))
          && (this.success == null ? that.success() == null : this.success.equals(that.success()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (success == null) ? 0 : success.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  static class Builder extends GeoSek.Builder {
    private String message;
    private Boolean success;
    private String url;
    Builder() {
    }
    @Override
    public GeoSek.Builder setMessage(String message) {
      this.message = message;
      return this;
    }
    @Override
    public GeoSek.Builder setSuccess(Boolean success) {
      this.success = success;
      return this;
    }
    @Override
    public GeoSek.Builder setUrl(String url) {
      this.url = url;
      return this;
    }
    @Override
    public GeoSek build() {
      return new AutoValue_GeoSek(
          this.message,
          this.success,
          this.url);
    }
  }

}
