/*
 * Loads one application by uuid and flattens it into a WebPageDbModel for the page engine. Each
 * field becomes a String array stored under its upper-cased name: parent fields in one-element
 * arrays, child fields in arrays with one entry per child row. The row count passed to setMaxRow
 * is the number of children, so the child arrays and the row count stay the same length.
 */
package com.gx.example.itemapply.web.action;

import com.gx.example.itemapply.business.factory.Factory;
import com.gx.example.itemapply.business.valueobject.ApplyChildModel;
import com.gx.example.itemapply.business.valueobject.ApplyMainModel;
import com.gx.webpage.component.model.WebPageDbModel;
import com.gx.webpage.component.model.WebPageModel;
import com.gx.webpage.component.model.WebPageValueApi;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class ApplyValueAction implements WebPageValueApi {
  public ApplyValueAction() {
  }


  public WebPageDbModel getWebPageDbModel(WebPageModel wpm, Map paramMap, String userId,HttpServletRequest request)throws Exception{
    WebPageDbModel wpdm = new WebPageDbModel();
    String uuid = "";
    uuid = (String)paramMap.get("uuid");
    // Falls back to the TBL_SHENQING_FK parameter when uuid is absent or only whitespace.
    if(uuid==null||uuid.trim().length()==0){
      uuid = (String)paramMap.get("tbl_shenQing_fk".toUpperCase());
    }
    ApplyMainModel amm = Factory.getInstance().getApplyEbi().getAMMByUuid(uuid);

    String[] mainUuid = new String[1];
    String[] title = new String[1];
    String[] description = new String[1];
    String[] shenQingRen = new String[1];
    String[] shiJian = new String[1];

    mainUuid[0] = amm.getMainUuid();
    title[0] = amm.getTitle();
    description[0] = amm.getDescription();
    shenQingRen[0] = amm.getShenQingRen();
    // A uuid with no parent row gives the text "0" here and null in the other parent arrays.
    shiJian[0] = String.valueOf(amm.getShiJian_Hidden());

    // With zero children all four child arrays are empty and the max row is 0.
    int len = amm.getColChild().size();
    String[] childUuid = new String[len];
    String[] tbl_shenQing_fk = new String[len];
    String[] files = new String[len];
    String[] description_c = new String[len];

    Iterator it = amm.getColChild().iterator();
    int index = 0;
    while(it.hasNext()){
      ApplyChildModel acm=(ApplyChildModel) it.next();
      childUuid[index]=acm.getChildUuid();
      // Every child's foreign key is set to the uuid that was requested, not read back from the
      // database.
      tbl_shenQing_fk[index] = uuid;
      files[index] = acm.getFiles_Hidden();
      description_c[index] = acm.getDescription_c();
      index++;
    }

    // Keys are upper-cased, so "description_c" is stored as DESCRIPTION_C, separate from the
    // parent's DESCRIPTION.
    wpdm.getMapValues().put("mainUuid".toUpperCase(), mainUuid);
    wpdm.getMapValues().put("title".toUpperCase(), title);
    wpdm.getMapValues().put("description".toUpperCase(), description);
    wpdm.getMapValues().put("shenQingRen".toUpperCase(), shenQingRen);
    wpdm.getMapValues().put("shiJian".toUpperCase(), shiJian);
    wpdm.getMapValues().put("childUuid".toUpperCase(), childUuid);
    wpdm.getMapValues().put("tbl_shenQing_fk".toUpperCase(), tbl_shenQing_fk);
    wpdm.getMapValues().put("files".toUpperCase(), files);
    wpdm.getMapValues().put("description_c".toUpperCase(), description_c);

    wpdm.setPageUuid(wpm.getPageUuid());
    wpdm.setMaxRow(len);

    return wpdm;
  }

}
