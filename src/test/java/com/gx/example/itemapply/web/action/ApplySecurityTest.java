/*
 * Checks that ApplySecurity sets a field's four flags from the TITLE value at the given row index,
 * and that u1 may view the page.
 */
package com.gx.example.itemapply.web.action;

import static org.junit.Assert.*;

import com.gx.webpage.component.model.AbstractComponentModel;
import com.gx.webpage.component.model.WebPageDbModel;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ApplySecurityTest {

  @Test
  public void valuesSetTheFieldFlags() throws Exception {
    WebPageDbModel wpdm = new WebPageDbModel();
    wpdm.getMapValues().put("TITLE", new String[] {"11", "15", "22", "33", "12"});
    // Per row as [show, canModify, viewModel, deleted]: 11 clears show, 15 clears canModify, 22
    // sets viewModel, 33 sets deleted, and 12 keeps the stub's defaults.
    String expected = "[false, true, false, false] [true, false, false, false] "
      + "[true, true, true, false] [true, true, false, true] [true, true, false, false] ";
    StringBuilder flags = new StringBuilder();
    for (int i = 0; i < 5; i++) {
      AbstractComponentModel cm = new ApplySecurity().setSecurityWebPageModel(
        new MockHttpServletRequest(), "u1", new AbstractComponentModel("TITLE") {}, wpdm, i);
      flags.append("[" + cm.getIsShow() + ", " + cm.getIsCanModify() + ", "
        + cm.getIsViewModel() + ", " + cm.getIsDeleted() + "] ");
    }
    assertEquals(expected, flags.toString());
    assertTrue(new ApplySecurity().canViewThePage("u1", "applyPage", true));
  }
}
