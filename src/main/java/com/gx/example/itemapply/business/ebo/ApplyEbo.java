/*
 * Stores and loads an application made of one parent row in TBL_SHENQING and its child rows in
 * TBL_SHENQING_C, which point to the parent through the parent's uuid. addApply inserts the parent
 * first and then each child inside one transaction, so either all rows are written or none are.
 * getAMMByUuid reads the parent and then its children into an ApplyMainModel that holds a
 * collection of ApplyChildModel. Both methods take a connection from the data source that
 * EjbConnDB returns for an empty name, and close it in finally.
 */
package com.gx.example.itemapply.business.ebo;

import com.gx.example.itemapply.business.ebi.ApplyEbi;
import com.gx.example.itemapply.business.valueobject.ApplyChildModel;
import com.gx.example.itemapply.business.valueobject.ApplyMainModel;
import com.gx.webpage.framework.objectidservice.dao.factory.ObjectIdFactory;
import com.gx.webpage.framework.util.db.EjbConnDB;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.sql.DataSource;

public class ApplyEbo
  implements ApplyEbi {
  public boolean addApply(ApplyMainModel amm) throws Exception {
    // The parent id is drawn before the connection opens and is reused as the foreign key of every
    // child row.
    String uuid = ObjectIdFactory.getObjectIdDAO().getNextObjectId();
    Connection conn = null;
    PreparedStatement pstmt = null;
    try {
      javax.sql.DataSource ds = EjbConnDB.getInstance().getDS("");
      conn = ds.getConnection();
      // With autocommit off, nothing is visible until the commit after the child loop, and a
      // failure in any insert rolls back all of them.
      conn.setAutoCommit(false);

      // The insert has no column list, so values must follow the table's column order: id,
      // applicant, title, description, then the time as a long.
      String sql = "insert into TBL_SHENQING values(?,?,?,?,?)";
      pstmt = conn.prepareStatement(sql);
      pstmt.setString(1, uuid);
      pstmt.setString(2, amm.getShenQingRen());
      pstmt.setString(3, amm.getTitle());
      pstmt.setString(4, amm.getDescription());
      pstmt.setLong(5, amm.getShiJian_Hidden());
      pstmt.executeUpdate();
      pstmt.close();

      // An empty child collection inserts only the parent; a null one throws NullPointerException,
      // which rolls back the parent insert.
      Iterator it = amm.getColChild().iterator();
      while (it.hasNext()) {
        ApplyChildModel acm = (ApplyChildModel) it.next();
        // Each child gets its own generated id, and its second column holds the parent uuid.
        String uuid_c = ObjectIdFactory.getObjectIdDAO().getNextObjectId();
        sql = "insert into TBL_SHENQING_C values(?,?,?,?)";

        pstmt = conn.prepareStatement(sql);
        pstmt.setString(1, uuid_c);
        pstmt.setString(2, uuid);
        pstmt.setString(3, acm.getFiles_Hidden());
        pstmt.setString(4, acm.getDescription_c());
        pstmt.executeUpdate();
        pstmt.close();
      }
      conn.commit();
    }
    catch (Exception e) {
      // conn is null when the failure comes before a connection was obtained, for example in
      // getDS.
      if (conn != null) {
        conn.rollback();
      }
      // Failures are rethrown rather than reported through the return value, so this method never
      // returns false.
      throw e;
    }
    finally {
      if (pstmt != null) {
        pstmt.close();
      }
      if (conn != null) {
        conn.close();
      }
    }

    return true;
  }

  /**
   * getAMMByUuid
   * @param uuid String
   * @throws Exception
   * @return ApplyMainModel
   */
  public ApplyMainModel getAMMByUuid(String uuid) throws Exception {
    // The model is created up front, so a uuid with no parent row yields a model with null strings
    // and a zero time instead of null.
    ApplyMainModel amm = new ApplyMainModel();
    Connection conn = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try {
      javax.sql.DataSource ds = EjbConnDB.getInstance().getDS("");
      conn = ds.getConnection();

      //取得父表记录
      String sql = "select * from TBL_SHENQING where uuid=?";

      pstmt = conn.prepareStatement(sql);
      pstmt.setString(1, uuid);
      rs = pstmt.executeQuery();

      // Only the first matching row is read, and mainUuid is taken from the argument rather than
      // from a column.
      if (rs.next()) {
        amm.setMainUuid(uuid);
        amm.setDescription(rs.getString("DESCRIPTION"));
        amm.setShenQingRen(rs.getString("SHENQINGREN"));
        amm.setShiJian_Hidden(rs.getLong("SHIJIAN"));
        amm.setTitle(rs.getString("TITLE"));
      }

      rs.close();
      pstmt.close();

      //取得子表记录
      sql = "select * from TBL_SHENQING_C where TBL_SHENQING_FK=?";

      pstmt = conn.prepareStatement(sql);
      pstmt.setString(1, uuid);
      rs = pstmt.executeQuery();
      Collection tempCol = new ArrayList();

      while (rs.next()) {
        ApplyChildModel acm = new ApplyChildModel();
        acm.setChildUuid(rs.getString("uuid"));
        acm.setDescription_c(rs.getString("DESCRIPTION"));
        acm.setFiles_Hidden(rs.getString("FILES"));
        tempCol.add(acm);
      }
      // Set even when no child rows match, so callers get an empty list rather than null from
      // getColChild.
      amm.setColChild(tempCol);

      rs.close();
      pstmt.close();
    }
    finally {
      if (pstmt != null) {
        pstmt.close();
      }
      if (conn != null) {
        conn.close();
      }
    }

    return amm;
  }

}
