/*
 * Mutable holder that collects what a spot payment request needs: card, device session id, payment
 * method, spot, time, vehicle and zone. It offers plain getters and setters and checks no value.
 */
package com.fenrilio.shared.model.parkingMeter;

import com.fenrilio.shared.model.shared.CardV2;
import com.fenrilio.shared.model.shared.PaymentMethod;
import com.fenrilio.shared.model.shared.Vehicle;

public class SpotPaymentParams
{
  /**
   * CARD and FUNDS are short codes of the same type as mPaymentMethod. A new instance holds 0,
   * which equals neither until setPaymentMethod is called.
   */
  public static final short CARD = 1;
  public static final short FUNDS = 2;
  private CardV2 mCard;
  private String mDeviceSessionId;
  /**
   * The payment choice is kept twice, as this PaymentMethod object and as the short code in
   * mPaymentMethod, and each setter updates only its own field.
   */
  private PaymentMethod method;
  private short mPaymentMethod;
  private String mSpot;
  private Integer mTime;
  private Vehicle mVehicle;
  private Zone mZone;
  
  public CardV2 getCard()
  {
    return this.mCard;
  }
  
  public String getDeviceSessionId()
  {
    return this.mDeviceSessionId;
  }
  
  public PaymentMethod getMethod()
  {
    return this.method;
  }
  
  public short getPaymentMethod()
  {
    return this.mPaymentMethod;
  }
  
  public String getSpot()
  {
    return this.mSpot;
  }
  
  public Integer getTime()
  {
    return this.mTime;
  }
  
  public Vehicle getVehicle()
  {
    return this.mVehicle;
  }
  
  public Zone getZone()
  {
    return this.mZone;
  }
  
  public void setCard(CardV2 card)
  {
    this.mCard = card;
  }
  
  public void setDeviceSessionId(String deviceSessionId)
  {
    this.mDeviceSessionId = deviceSessionId;
  }
  
  public void setMethod(PaymentMethod method)
  {
    this.method = method;
  }
  
  public void setPaymentMethod(short paymentMethod)
  {
    this.mPaymentMethod = paymentMethod;
  }
  
  public void setSpot(String spot)
  {
    this.mSpot = spot;
  }
  
  public void setTime(Integer time)
  {
    this.mTime = time;
  }
  
  public void setVehicle(Vehicle vehicle)
  {
    this.mVehicle = vehicle;
  }
  
  public void setZone(Zone zone)
  {
    this.mZone = zone;
  }
}
