/*
 * Carries one parent application row together with its child rows between the web actions and
 * ApplyEbo, which fills it from a query or writes it out as inserts.
 */
package com.gx.example.itemapply.business.valueobject;

import java.util.Collection;

public class ApplyMainModel {
  private String mainUuid;
  private String shenQingRen;
  private String title;
  private String description;
  /**
   * Kept as a long, written with setLong and read with getLong; ApplyValueAction turns it into
   * decimal text.
   */
  private long shiJian_Hidden;
  /**
   * Raw collection whose elements ApplyEbo and ApplyValueAction cast to ApplyChildModel, so any
   * other element type fails with ClassCastException.
   */
  private Collection colChild;

  public ApplyMainModel() {
  }

  public String getMainUuid() {
    return mainUuid;
  }
  public void setMainUuid(String uuid) {
    this.mainUuid = uuid;
  }
  public String getShenQingRen() {
    return shenQingRen;
  }
  public void setShenQingRen(String shenQingRen) {
    this.shenQingRen = shenQingRen;
  }
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }
  public long getShiJian_Hidden() {
    return shiJian_Hidden;
  }
  public void setShiJian_Hidden(long shiJian) {
    this.shiJian_Hidden = shiJian;
  }
  public Collection getColChild() {
    return colChild;
  }
  public void setColChild(Collection colChild) {
    this.colChild = colChild;
  }

}
