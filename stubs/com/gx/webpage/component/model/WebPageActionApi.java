// Stand-in for the web-page engine's type of the same name: only what the module calls.
package com.gx.webpage.component.model;

import com.gx.webpage.component.compmodel.base.ButtonModel;

import javax.servlet.http.HttpServletRequest;

public interface WebPageActionApi {
  public String doAction(HttpServletRequest request, String command, WebPageModel wpm, ButtonModel bm) throws Exception;
}
