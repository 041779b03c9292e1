/*
 * Lazily created single Factory whose getApplyEbi returns a new ApplyEbo on each call, typed as
 * ApplyEbi.
 */
package com.gx.example.itemapply.business.factory;

import com.gx.example.itemapply.business.ebi.ApplyEbi;
import com.gx.example.itemapply.business.ebo.ApplyEbo;

public class Factory {
  private static Factory aFactory = null;

  private Factory() {}

  public static Factory getInstance(){
    if(aFactory==null){
      aFactory = new Factory();
    }
    return aFactory;
  }

  public ApplyEbi getApplyEbi(){
    return new ApplyEbo();
  }

}
