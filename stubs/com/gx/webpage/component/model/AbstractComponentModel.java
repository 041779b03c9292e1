// Stand-in for the web-page engine's type of the same name: a field of a page, bound to a db column.
package com.gx.webpage.component.model;

import javax.servlet.http.HttpServletRequest;

public abstract class AbstractComponentModel {
  private final String trueDbColumnId;
  private boolean isShow = true;
  private boolean isCanModify = true;
  private boolean isViewModel = false;
  private boolean isDeleted = false;

  protected AbstractComponentModel(String trueDbColumnId) {
    this.trueDbColumnId = trueDbColumnId;
  }

  public String getTrueDbColumnId() {
    return trueDbColumnId;
  }

  /** The column's value at row index, null where there is none. */
  public String getTrueValue(HttpServletRequest request, WebPageDbModel wpdm, String columnId, int index, boolean flag) {
    String[] values = wpdm.getMapValues().get(columnId);
    return values == null || index < 0 || index >= values.length ? null : values[index];
  }

  public boolean getIsShow() {
    return isShow;
  }
  public void setIsShow(boolean isShow) {
    this.isShow = isShow;
  }
  public boolean getIsCanModify() {
    return isCanModify;
  }
  public void setIsCanModify(boolean isCanModify) {
    this.isCanModify = isCanModify;
  }
  public boolean getIsViewModel() {
    return isViewModel;
  }
  public void setIsViewModel(boolean isViewModel) {
    this.isViewModel = isViewModel;
  }
  public boolean getIsDeleted() {
    return isDeleted;
  }
  public void setIsDeleted(boolean isDeleted) {
    this.isDeleted = isDeleted;
  }
}
