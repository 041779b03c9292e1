/*
 * Page security hook that lets every user see every page and changes each component according to
 * its current field value.
 */
package com.gx.example.itemapply.web.action;

import com.gx.webpage.component.model.AbstractComponentModel;
import com.gx.webpage.component.model.WebPageDbModel;
import com.gx.webpage.engine.pagesecurityengine.api.PageSecurityEngineApi;

import javax.servlet.http.HttpServletRequest;

public class ApplySecurity
  implements PageSecurityEngineApi {
  /**
   * canViewThePage
   *
   * @param userId String
   * @param pageUuid String
   * @param needException boolean
   * @return boolean
   */
  public boolean canViewThePage(String userId, String pageUuid, boolean needException) throws Exception {

    // Returns true whatever the user, page or needException flag, so this check never throws.
    return true;

  }

  public AbstractComponentModel setSecurityWebPageModel(HttpServletRequest request, String userId,
                                       AbstractComponentModel cm, WebPageDbModel wpdm, int index) throws Exception {
    // The value is read for the component's own database column at the given row; 11 hides it, 15
    // clears its modifiable flag, 22 switches it to view mode, 33 marks it deleted, and null or
    // any other value leaves it unchanged.
    String value = cm.getTrueValue(request, wpdm, cm.getTrueDbColumnId(), index, false);
    if (value != null && value.equals("11")) {
      cm.setIsShow(false);
    }

    if (value != null && value.equals("15")) {
      cm.setIsCanModify(false);
    }

    if (value != null && value.equals("22")) {
      cm.setIsViewModel(true);
    }

    if (value != null && value.equals("33")) {
      cm.setIsDeleted(true);
    }

    // The same instance is returned after being changed in place.
    return cm;
  }
}
