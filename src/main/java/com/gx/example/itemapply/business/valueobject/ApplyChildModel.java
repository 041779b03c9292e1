/*
 * Holds one child row of an application: its own id, the text of the FILES column and the child
 * description. ApplyEbo fills it when reading and reads it when inserting.
 */
package com.gx.example.itemapply.business.valueobject;

public class ApplyChildModel {
  private String childUuid;
  private String files_Hidden;
  private String description_c;

  public ApplyChildModel() {
  }

  public String getChildUuid() {
    return childUuid;
  }
  public void setChildUuid(String uuid) {
    this.childUuid = uuid;
  }
  public String getFiles_Hidden() {
    return files_Hidden;
  }
  public void setFiles_Hidden(String files) {
    this.files_Hidden = files;
  }
  public String getDescription_c() {
    return description_c;
  }
  public void setDescription_c(String description) {
    this.description_c = description;
  }

}
