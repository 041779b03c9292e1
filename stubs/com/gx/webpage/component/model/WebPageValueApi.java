// Stand-in for the web-page engine's type of the same name: only what the module calls.
package com.gx.webpage.component.model;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface WebPageValueApi {
  public WebPageDbModel getWebPageDbModel(WebPageModel wpm, Map paramMap, String userId, HttpServletRequest request) throws Exception;
}
