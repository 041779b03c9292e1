/*
 * Drives the item application module against its database. submit sends a mock form with one main
 * record and two child rows through ApplyAction's save command, and storedUuid reads the stored
 * key back by TITLE. The tests check the HTML reply and the stored record, overrun one column at a
 * time to force a failure, and load the page values by uuid or by foreign key. Each test uses its
 * own title, so storedUuid finds only that test's row.
 */
package com.gx.example.itemapply.web.action;

import static org.junit.Assert.*;

import com.gx.example.itemapply.business.factory.Factory;
import com.gx.example.itemapply.business.valueobject.ApplyChildModel;
import com.gx.example.itemapply.business.valueobject.ApplyMainModel;
import com.gx.webpage.component.compmodel.base.ButtonModel;
import com.gx.webpage.component.model.WebPageDbModel;
import com.gx.webpage.component.model.WebPageModel;
import com.gx.webpage.framework.util.db.EjbConnDB;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ApplyActionTest {
  private final WebPageModel page = new WebPageModel();

  /**
   * The two values each of files_Hidden and description_c make two child rows, row i pairing the
   * i-th value of each: the first row is firstFile with 报价, the second b.pdf with 发票.
   */
  private String submit(String title, String firstFile) throws Exception {
    MockHttpServletRequest request = new MockHttpServletRequest();
    request.addParameter("shenQingRen", "张三");
    request.addParameter("title", title);
    request.addParameter("description", "买电脑");
    request.addParameter("shiJian_Hidden", "1765929600000");
    request.addParameter("files_Hidden", firstFile, "b.pdf");
    request.addParameter("description_c", "报价", "发票");
    // The load test expects this page uuid back from getPageUuid on both loaded models.
    page.setPageUuid("applyPage");
    return new ApplyAction().doAction(request, "save", page, new ButtonModel());
  }

  private String storedUuid(String title) throws Exception {
    try (Connection conn = EjbConnDB.getInstance().getDS("").getConnection();
         PreparedStatement ps = conn.prepareStatement("select UUID from TBL_SHENQING where TITLE=?")) {
      ps.setString(1, title);
      ResultSet rs = ps.executeQuery();
      // Null when no row has the title, which the failure test uses to show the main row was not
      // kept.
      return rs.next() ? rs.getString(1) : null;
    }
  }

  @Test
  public void submitStoresTheApplicationWithItsRows() throws Exception {
    String reply = submit("submit", "a.doc");
    assertTrue(reply, reply.contains("<td>TestResponse</td><td>false</td>"));
    assertTrue(reply, reply.contains("<td>TestMessage</td><td>操作成功</td>"));

    ApplyMainModel amm = Factory.getInstance().getApplyEbi().getAMMByUuid(storedUuid("submit"));
    assertEquals("张三", amm.getShenQingRen());
    assertEquals("买电脑", amm.getDescription());
    assertEquals(1765929600000L, amm.getShiJian_Hidden());
    List rows = new ArrayList();
    for (Iterator it = amm.getColChild().iterator(); it.hasNext();) {
      ApplyChildModel acm = (ApplyChildModel) it.next();
      rows.add(acm.getFiles_Hidden() + ":" + acm.getDescription_c());
    }
    // The child collection's order is not relied on; natural order puts a.doc:报价 first.
    rows.sort(null);
    assertEquals(List.of("a.doc:报价", "b.pdf:发票"), rows);
  }

  @Test
  public void failedInsertAnswersTheErrorAndStoresNothing() throws Exception {
    String reply = submit("x".repeat(201), "a.doc");
    assertTrue(reply, reply.contains("<td>TestResponse</td><td>true</td>"));
    assertTrue(reply, reply.matches("(?s).*<td>操作失败了：.*TITLE.*</td>.*"));

    // The title is valid but the first child's file name is 201 characters long, so only a child
    // row fails, and the main row must still not remain.
    reply = submit("badRow", "f".repeat(201));
    assertTrue(reply, reply.matches("(?s).*<td>操作失败了：.*FILES.*</td>.*"));
    assertNull("main row rolled back", storedUuid("badRow"));
  }

  @Test
  public void loadFillsThePageByUuidOrForeignKey() throws Exception {
    submit("load", "a.doc");
    String uuid = storedUuid("load");
    Map params = new HashMap();
    params.put("uuid", uuid);
    WebPageDbModel byUuid = new ApplyValueAction().getWebPageDbModel(page, params, "u1", null);
    // A blank uuid with TBL_SHENQING_FK set must reach the same application through the foreign
    // key and give the same values as the uuid lookup.
    params.put("uuid", " ");
    params.put("TBL_SHENQING_FK", uuid);
    WebPageDbModel byFk = new ApplyValueAction().getWebPageDbModel(page, params, "u1", null);

    for (WebPageDbModel wpdm : new WebPageDbModel[] {byUuid, byFk}) {
      Map<String, String[]> values = wpdm.getMapValues();
      assertArrayEquals(new String[] {uuid}, values.get("MAINUUID"));
      assertArrayEquals(new String[] {"load"}, values.get("TITLE"));
      assertArrayEquals(new String[] {"1765929600000"}, values.get("SHIJIAN"));
      // Main columns hold one value and child columns one value per row: two rows, each carrying
      // the main uuid as its key, matching maxRow 2.
      assertArrayEquals(new String[] {uuid, uuid}, values.get("TBL_SHENQING_FK"));
      assertEquals(2, values.get("FILES").length);
      assertEquals(2, values.get("DESCRIPTION_C").length);
      assertEquals(2, wpdm.getMaxRow());
      assertEquals("applyPage", wpdm.getPageUuid());
    }
  }
}
