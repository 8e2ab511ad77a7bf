/*
 * Request body for the version check. appType is always "user", and only version changes from call
 * to call.
 */
package fr.melvania.data.core.version.entity.body;

import com.google.gson.annotations.SerializedName;

public class VersionFormEntity {
  @SerializedName("appType") private String appType = "user";
  @SerializedName("version") private String version;

  public VersionFormEntity(String version) {
    this.version = version;
  }
}
