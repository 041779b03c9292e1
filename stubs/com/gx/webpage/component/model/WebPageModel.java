// Stand-in for the web-page engine's type of the same name: the page, known by its uuid.
package com.gx.webpage.component.model;

public class WebPageModel {
  private String pageUuid;

  public String getPageUuid() {
    return pageUuid;
  }
  public void setPageUuid(String pageUuid) {
    this.pageUuid = pageUuid;
  }
}
