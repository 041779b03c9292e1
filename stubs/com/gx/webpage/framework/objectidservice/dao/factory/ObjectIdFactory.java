// Stand-in for the web-page engine's id service: a new unique id at every call.
package com.gx.webpage.framework.objectidservice.dao.factory;

import java.util.UUID;

public class ObjectIdFactory {
  public interface ObjectIdDAO {
    String getNextObjectId();
  }

  public static ObjectIdDAO getObjectIdDAO() {
    return () -> UUID.randomUUID().toString().replace("-", "");
  }
}
