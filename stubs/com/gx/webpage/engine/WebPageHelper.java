// Stand-in for the web-page engine's type of the same name: builds a page's models from the request.
package com.gx.webpage.engine;

import com.gx.webpage.component.model.WebPageModel;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

public class WebPageHelper {

  /**
   * Creates className and fills its properties from the request parameters of the same names.
   * With isMulti: one instance a row, row i taking the i-th value of each parameter.
   */
  public static Object getModelInstance(HttpServletRequest request, String className, WebPageModel wpm,
                                        boolean isMulti, boolean flag) throws Exception {
    Class modelClass = Class.forName(className);
    if (!isMulti) {
      Object model = modelClass.getDeclaredConstructor().newInstance();
      BeanUtils.populate(model, request.getParameterMap());
      return model;
    }
    List rows = new ArrayList();
    for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(modelClass)) {
      String[] values = request.getParameterValues(pd.getName());
      for (int i = 0; values != null && i < values.length; i++) {
        if (rows.size() <= i) {
          rows.add(modelClass.getDeclaredConstructor().newInstance());
        }
        BeanUtils.setProperty(rows.get(i), pd.getName(), values[i]);
      }
    }
    return rows;
  }
}
