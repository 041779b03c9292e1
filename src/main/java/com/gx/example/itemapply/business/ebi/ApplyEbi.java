package com.gx.example.itemapply.business.ebi;

import com.gx.example.itemapply.business.valueobject.ApplyMainModel;

public interface ApplyEbi {

  /**
   * 添加申请
   * @param amm ApplyMainModel
   * @return boolean
   * @throws Exception
   */
  public boolean addApply(ApplyMainModel amm) throws Exception;

  /**
   * getAMMByUuid
   * @param uuid String
   * @throws Exception
   * @return ApplyMainModel
   */
  public ApplyMainModel getAMMByUuid(String uuid) throws Exception;

}
