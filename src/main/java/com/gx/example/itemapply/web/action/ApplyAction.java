/*
 * Handles a page command by building an ApplyMainModel and its collection of ApplyChildModel from
 * the request through WebPageHelper, then saving them with addApply. Any exception from building
 * or saving is caught and reported in the returned HTML table, not thrown to the caller.
 */
package com.gx.example.itemapply.web.action;

import com.gx.example.itemapply.business.factory.Factory;
import com.gx.example.itemapply.business.valueobject.ApplyChildModel;
import com.gx.example.itemapply.business.valueobject.ApplyMainModel;
import com.gx.webpage.component.compmodel.base.ButtonModel;
import com.gx.webpage.component.model.WebPageActionApi;
import com.gx.webpage.component.model.WebPageModel;
import com.gx.webpage.engine.WebPageHelper;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public class ApplyAction
  implements WebPageActionApi {
  /**
   * doAction
   * @param request HttpServletRequest
   * @param command String
   * @param wpm WebPageModel
   * @param bm ButtonModel
   * @throws Exception
   * @return String
   */
  public String doAction(HttpServletRequest request, String command, WebPageModel wpm, ButtonModel bm) throws Exception {
    boolean isError = false;
    String msgStr = "操作成功";
    try {
      // The fourth argument is false for the single parent model and true for the child models,
      // which come back as a Collection.
      ApplyMainModel amm = (ApplyMainModel)
        WebPageHelper.getModelInstance(request, ApplyMainModel.class.getName(), wpm, false, true);
      Collection childModels = (Collection)
        WebPageHelper.getModelInstance(request, ApplyChildModel.class.getName(), wpm, true, true);
      amm.setColChild(childModels);

      Factory.getInstance().getApplyEbi().addApply(amm);

    }
    catch (Exception err) {
      // isError appears in the first row, so true there means failure; a null exception message is
      // shown as the text null.
      isError = true;
      msgStr = "操作失败了：" + err.getMessage();
    }

    return "<table><tr><td>TestResponse</td><td>"
    + isError
    + "</td></tr>"
    + "<tr><td>TestMessage</td><td>"
    + msgStr
    + "</td></tr></table>";

  }

}
