package com.fenrilio.shared.model.banwire;

/**
 * Value layer of DeleteCardResponse, which has no properties: every instance equals every other.
 */
abstract class $AutoValue_DeleteCardResponse extends DeleteCardResponse {

  $AutoValue_DeleteCardResponse() {
  }

  @Override
  public String toString() {
    return "DeleteCardResponse{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof DeleteCardResponse;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
