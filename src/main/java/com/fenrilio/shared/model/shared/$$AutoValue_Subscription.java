package com.fenrilio.shared.model.shared;

/**
 * Value type of Subscription. Its parcel form carries null flags, so none is required.
 */
abstract class $$AutoValue_Subscription extends Subscription {

  private final Integer plan_id;

  private final Long lodging_id;

  private final Long charge_date;

  private final Integer current_period;

  private final Long period_end_date;

  $$AutoValue_Subscription(
      Integer plan_id,
      Long lodging_id,
      Long charge_date,
      Integer current_period,
      Long period_end_date) {
    this.plan_id = plan_id;
    this.lodging_id = lodging_id;
    this.charge_date = charge_date;
    this.current_period = current_period;
    this.period_end_date = period_end_date;
  }

  @Override
  public Integer plan_id() {
    return plan_id;
  }

  @Override
  public Long lodging_id() {
    return lodging_id;
  }

  @Override
  public Long charge_date() {
    return charge_date;
  }

  @Override
  public Integer current_period() {
    return current_period;
  }

  @Override
  public Long period_end_date() {
    return period_end_date;
  }

  @Override
  public String toString() {
    return "Subscription{"
        + "plan_id=" + plan_id + ", "
        + "lodging_id=" + lodging_id + ", "
        + "charge_date=" + charge_date + ", "
        + "current_period=" + current_period + ", "
        + "period_end_date=" + period_end_date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Subscription) {
      Subscription that = (Subscription) o;
      return (this.plan_id == null ? that.plan_id() == null : this.plan_id.equals(that.plan_id()))
          && (this.lodging_id == null ? that.lodging_id() == null : this.lodging_id.equals(that.lodging_id()))
          && (this.charge_date == null ? that.charge_date() == null : this.charge_date.equals(that.charge_date()))
          && (this.current_period == null ? that.current_period() == null : this.current_period.equals(that.current_period()))
          && (this.period_end_date == null ? that.period_end_date() == null : this.period_end_date.equals(that.period_end_date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (plan_id == null) ? 0 : plan_id.hashCode();
    h$ *= 1000003;
    h$ ^= (lodging_id == null) ? 0 : lodging_id.hashCode();
    h$ *= 1000003;
    h$ ^= (charge_date == null) ? 0 : charge_date.hashCode();
    h$ *= 1000003;
    h$ ^= (current_period == null) ? 0 : current_period.hashCode();
    h$ *= 1000003;
    h$ ^= (period_end_date == null) ? 0 : period_end_date.hashCode();
    return h$;
  }

  static class Builder extends Subscription.Builder {
    private Integer plan_id;
    private Long lodging_id;
    private Long charge_date;
    private Integer current_period;
    private Long period_end_date;
    Builder() {
    }
    @Override
    public Subscription.Builder setPlan_id(Integer plan_id) {
      this.plan_id = plan_id;
      return this;
    }
    @Override
    public Subscription.Builder setLodging_id(Long lodging_id) {
      this.lodging_id = lodging_id;
      return this;
    }
    @Override
    public Subscription.Builder setCharge_date(Long charge_date) {
      this.charge_date = charge_date;
      return this;
    }
    @Override
    public Subscription.Builder setCurrent_period(Integer current_period) {
      this.current_period = current_period;
      return this;
    }
    @Override
    public Subscription.Builder setPeriod_end_date(Long period_end_date) {
      this.period_end_date = period_end_date;
      return this;
    }
    @Override
    public Subscription build() {
      return new AutoValue_Subscription(
          this.plan_id,
          this.lodging_id,
          this.charge_date,
          this.current_period,
          this.period_end_date);
    }
  }

}
