// Example: plays the web-page engine's part from the command line (not the engine itself).
// Submits name=value arguments as a request, loads every stored application into its page,
// and runs the page security on each field.
package com.gx.webpage.engine;

import com.gx.example.itemapply.web.action.ApplyAction;
import com.gx.example.itemapply.web.action.ApplySecurity;
import com.gx.example.itemapply.web.action.ApplyValueAction;
import com.gx.webpage.component.compmodel.base.ButtonModel;
import com.gx.webpage.component.model.AbstractComponentModel;
import com.gx.webpage.component.model.WebPageDbModel;
import com.gx.webpage.component.model.WebPageModel;
import com.gx.webpage.framework.util.db.EjbConnDB;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Map;

import org.springframework.mock.web.MockHttpServletRequest;

public class ExampleEngine {
  public static void main(String[] args) throws Exception {
    PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
    MockHttpServletRequest request = new MockHttpServletRequest();
    for (String arg : args) {
      int eq = arg.indexOf('=');
      request.addParameter(arg.substring(0, eq), arg.substring(eq + 1));
    }
    WebPageModel page = new WebPageModel();
    page.setPageUuid("itemapply");
    String user = "example";
    out.println(new ApplyAction().doAction(request, "submit", page, new ButtonModel()));

    ApplySecurity security = new ApplySecurity();
    out.println("canViewThePage: " + security.canViewThePage(user, page.getPageUuid(), false));
    try (Connection conn = EjbConnDB.getInstance().getDS("").getConnection();
         ResultSet rs = conn.createStatement().executeQuery("select UUID from TBL_SHENQING")) {
      while (rs.next()) {
        WebPageDbModel wpdm = new ApplyValueAction().getWebPageDbModel(page, Map.of("uuid", rs.getString(1)), user, request);
        out.println("application " + rs.getString(1) + ", maxRow " + wpdm.getMaxRow());
        for (Map.Entry<String, String[]> column : wpdm.getMapValues().entrySet()) {
          out.println("  " + column.getKey() + " " + Arrays.toString(column.getValue()));
          for (int i = 0; i < column.getValue().length; i++) {
            AbstractComponentModel cm = security.setSecurityWebPageModel(
              request, user, new AbstractComponentModel(column.getKey()) {}, wpdm, i);
            out.println("    row " + i + " " + column.getValue()[i] + ": show " + cm.getIsShow()
              + ", canModify " + cm.getIsCanModify() + ", viewModel " + cm.getIsViewModel() + ", deleted " + cm.getIsDeleted());
          }
        }
      }
    }
  }
}
