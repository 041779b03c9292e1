// Stand-in for the web-page engine's type of the same name: a page's values, column id -> one value a row.
package com.gx.webpage.component.model;

import java.util.HashMap;
import java.util.Map;

public class WebPageDbModel {
  private Map<String, String[]> mapValues = new HashMap<>();
  private String pageUuid;
  private int maxRow;

  public Map<String, String[]> getMapValues() {
    return mapValues;
  }
  public String getPageUuid() {
    return pageUuid;
  }
  public void setPageUuid(String pageUuid) {
    this.pageUuid = pageUuid;
  }
  public int getMaxRow() {
    return maxRow;
  }
  public void setMaxRow(int maxRow) {
    this.maxRow = maxRow;
  }
}
