/*
 * Holds a Bluetooth parameter set of three non-null strings (uuid, hw, key) as an immutable value
 * with field-by-field equality, hashing and text form. The constructor rejects null for every
 * field, so the accessors, equals and hashCode read fields without further checks. The nested
 * Builder collects values through chained setters, and its build method reports every unset field
 * at once before it creates an AutoValue_BluetoothParameters.
 */
package com.fenrilio.shared.model.parkingLot;

abstract class $$AutoValue_BluetoothParameters extends BluetoothParameters {

  private final String uuid;

  private final String hw;

  private final String key;

  $$AutoValue_BluetoothParameters(
      String uuid,
      String hw,
      String key) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one: uuid, then hw, then key.
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (hw == null) {
      throw new NullPointerException("Null hw");
    }
    this.hw = hw;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through the accessors of any BluetoothParameters, not only this class,
    // so another subclass holding equal strings also counts as equal.
    if (o instanceof BluetoothParameters) {
      BluetoothParameters that = (BluetoothParameters) o;
      return (this.uuid.equals(that.uuid()))
           && (this.hw.equals(that.hw()))
           && (this.key.equals(that.key()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in a fixed order multiplies by 1000003 and XORs in that
    // field's hash; int overflow wraps silently, and the fixed order means swapped field values
    // usually give a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= hw.hashCode();
    h$ *= 1000003;
    h$ ^= key.hashCode();
    return h$;
  }

  @Override
  public String hw() {
    return hw;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String toString() {
    return "BluetoothParameters{"
        + "uuid=" + uuid + ", "
        + "hw=" + hw + ", "
        + "key=" + key
        + "}";
  }

  @Override
  public String uuid() {
    return uuid;
  }

  static class Builder extends BluetoothParameters.Builder {
    private String uuid;
    private String hw;
    private String key;
    @Override
    public BluetoothParameters.Builder setUuid(String uuid) {
      if (uuid == null) {
        throw new NullPointerException("Null uuid");
      }
      this.uuid = uuid;
      return this;
    }
    @Override
    public BluetoothParameters.Builder setHw(String hw) {
      if (hw == null) {
        throw new NullPointerException("Null hw");
      }
      this.hw = hw;
      return this;
    }
    @Override
    public BluetoothParameters.Builder setKey(String key) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }
    @Override
    public BluetoothParameters build() {
      // Every setter refuses null, so a null field at this point means its setter was never
      // called.
      String missing = "";
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.hw == null) {
        missing += " hw";
      }
      if (this.key == null) {
        missing += " key";
      }
      if (!missing.isEmpty()) {
        // For example, with uuid and key never set, the message reads "Missing required
        // properties: uuid key".
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BluetoothParameters(
          this.uuid,
          this.hw,
          this.key);
    }
  }

}
