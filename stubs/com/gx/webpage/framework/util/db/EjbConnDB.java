// Stand-in for the web-page engine's DataSource lookup: an H2 database whose URL is the system
// property itemapply.db.url; by default in memory for the JVM's life, made from schema.sql.
package com.gx.webpage.framework.util.db;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

public class EjbConnDB {
  private static final EjbConnDB instance = new EjbConnDB();

  public static EjbConnDB getInstance() {
    return instance;
  }

  public DataSource getDS(String name) {
    JdbcDataSource ds = new JdbcDataSource();
    ds.setURL(System.getProperty("itemapply.db.url",
      "jdbc:h2:mem:itemapply;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
    return ds;
  }
}
