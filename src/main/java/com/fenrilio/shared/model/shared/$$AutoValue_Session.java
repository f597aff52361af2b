package com.fenrilio.shared.model.shared;

/**
 * Value type of Session. All properties are required.
 */
abstract class $$AutoValue_Session extends Session {

  private final Long id;

  private final String token;

  private final Integer userId;

  private final Integer status;

  private final String ipAddress;

  private final String created;

  private final User user;

  $$AutoValue_Session(
      Long id,
      String token,
      Integer userId,
      Integer status,
      String ipAddress,
      String created,
      User user) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (ipAddress == null) {
      throw new NullPointerException("Null ipAddress");
    }
    this.ipAddress = ipAddress;
    if (created == null) {
      throw new NullPointerException("Null created");
    }
    this.created = created;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public Integer userId() {
    return userId;
  }

  @Override
  public Integer status() {
    return status;
  }

  @Override
  public String ipAddress() {
    return ipAddress;
  }

  @Override
  public String created() {
    return created;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public String toString() {
    return "Session{"
        + "id=" + id + ", "
        + "token=" + token + ", "
        + "userId=" + userId + ", "
        + "status=" + status + ", "
        + "ipAddress=" + ipAddress + ", "
        + "created=" + created + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Session) {
      Session that = (Session) o;
      return this.id.equals(that.id())
          && this.token.equals(that.token())
          && this.userId.equals(that.userId())
          && this.status.equals(that.status())
          && this.ipAddress.equals(that.ipAddress())
          && this.created.equals(that.created())
          && this.user.equals(that.user());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= userId.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= ipAddress.hashCode();
    h$ *= 1000003;
    h$ ^= created.hashCode();
    h$ *= 1000003;
    h$ ^= user.hashCode();
    return h$;
  }

  static class Builder extends Session.Builder {
    private Long id;
    private String token;
    private Integer userId;
    private Integer status;
    private String ipAddress;
    private String created;
    private User user;
    Builder() {
    }
    @Override
    public Session.Builder setId(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Session.Builder setToken(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }
    @Override
    public Session.Builder setUserId(Integer userId) {
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
    @Override
    public Session.Builder setStatus(Integer status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public Session.Builder setIpAddress(String ipAddress) {
      if (ipAddress == null) {
        throw new NullPointerException("Null ipAddress");
      }
      this.ipAddress = ipAddress;
      return this;
    }
    @Override
    public Session.Builder setCreated(String created) {
      if (created == null) {
        throw new NullPointerException("Null created");
      }
      this.created = created;
      return this;
    }
    @Override
    public Session.Builder setUser(User user) {
      if (user == null) {
        throw new NullPointerException("Null user");
      }
      this.user = user;
      return this;
    }
    @Override
    public Session build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.token == null) {
        missing += " token";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.ipAddress == null) {
        missing += " ipAddress";
      }
      if (this.created == null) {
        missing += " created";
      }
      if (this.user == null) {
        missing += " user";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Session(
          this.id,
          this.token,
          this.userId,
          this.status,
          this.ipAddress,
          this.created,
          this.user);
    }
  }

}
