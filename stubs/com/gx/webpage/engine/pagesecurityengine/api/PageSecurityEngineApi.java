// Stand-in for the web-page engine's type of the same name: only what the module calls.
package com.gx.webpage.engine.pagesecurityengine.api;

import com.gx.webpage.component.model.AbstractComponentModel;
import com.gx.webpage.component.model.WebPageDbModel;

import javax.servlet.http.HttpServletRequest;

public interface PageSecurityEngineApi {
  public boolean canViewThePage(String userId, String pageUuid, boolean needException) throws Exception;

  public AbstractComponentModel setSecurityWebPageModel(HttpServletRequest request, String userId,
                                       AbstractComponentModel cm, WebPageDbModel wpdm, int index) throws Exception;
}
