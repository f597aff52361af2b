/*
 * Holds a QrCapture value made of a required id string and a required upload flag. Both are
 * checked non-null in the constructor, so equals and hashCode use them directly. The Builder
 * throws NullPointerException on a null setter argument, and build throws IllegalStateException
 * naming whichever of id and upload was never set.
 */
package com.fenrilio.shared.model.parkingLot.customData;

 abstract class $$AutoValue_QrCapture extends QrCapture {

  private final String id;
  /**
   * upload is a boxed Boolean but still required: the constructor rejects null.
   */
  private final Boolean upload;

   $$AutoValue_QrCapture(
      String id,
      Boolean upload) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (upload == null) {
      throw new NullPointerException("Null upload");
    }
    this.upload = upload;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public Boolean upload() {
    return upload;
  }

  @Override
  public String toString() {
    return "QrCapture{"
        + "id=" + id + ", "
        + "upload=" + upload
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QrCapture) {
      QrCapture that = (QrCapture) o;
      return (this.id.equals(that.id()))
          && (this.upload.equals(that.upload()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= upload.hashCode();
    return h$;
  }

  static class Builder extends QrCapture.Builder {
    private String id;
    private Boolean upload;
    Builder() {
    }
    @Override
    public QrCapture.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public QrCapture.Builder setUpload(Boolean upload) {
      if (upload == null) {
        throw new NullPointerException("Null upload");
      }
      this.upload = upload;
      return this;
    }
    @Override
    public QrCapture build() {
      // With neither value set, the message reads "Missing required properties: id upload".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (upload == null) {
        missing += " upload";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_QrCapture(
          this.id,
          this.upload);
    }
  }

}
